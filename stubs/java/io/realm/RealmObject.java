// Stand-in for io.realm.RealmObject (realm-android-library): the base class of the Realm models.
// An object is managed once Realm.createObject has put it in the in-memory store (see Realm.java).
package io.realm;

public abstract class RealmObject implements RealmModel {
  /** The store holding this object; null while unmanaged. */
  transient Realm.Store store;
  /** Set once the object is deleted from its store. */
  transient boolean removed;

  public final boolean isValid() {
    return !removed && (store == null || Realm.isOpen(store));
  }

  public final void deleteFromRealm() {
    if (store == null) {
      throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
    }
    if (removed) {
      throw new IllegalStateException("Object malformed: missing object in Realm.");
    }
    store.delete(java.util.Collections.singletonList(this));
  }
}
