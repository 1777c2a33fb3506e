// Stand-in for io.realm.internal.RealmObjectProxy (realm-android-library): the interface of the
// generated proxy classes. The in-memory store keeps the model objects themselves, so no model
// object implements it and the models' "this instanceof RealmObjectProxy" checks stay false.
package io.realm.internal;

public interface RealmObjectProxy {
  void realm$injectObjectContext();
}
