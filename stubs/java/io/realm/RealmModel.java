// Stand-in for io.realm.RealmModel (realm-android-library): the marker interface of Realm model
// classes. Realm's native library is Android-only; see Realm.java for the in-memory store.
package io.realm;

public interface RealmModel {
}
