// Stand-in for io.realm.RealmList (realm-android-library): the list type of Realm model
// properties. Elements deleted from the store are taken out of the lists that hold them.
package io.realm;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {
  /** Set when the object holding this list is deleted. */
  transient boolean removed;

  public RealmList() {
  }

  @Override
  public boolean isValid() {
    return !removed;
  }

  /** Deletes every element from the store and empties the list. */
  public boolean deleteAllFromRealm() {
    if (isEmpty()) {
      return false;
    }
    Map<Realm.Store, List<RealmObject>> byStore = new IdentityHashMap<>();
    for (E element : this) {
      if (element instanceof RealmObject && ((RealmObject) element).store != null) {
        byStore.computeIfAbsent(((RealmObject) element).store, s -> new ArrayList<>()).add((RealmObject) element);
      }
    }
    for (Map.Entry<Realm.Store, List<RealmObject>> entry : byStore.entrySet()) {
      entry.getKey().delete(entry.getValue());
    }
    clear();
    return true;
  }

  /** Removes the element at the index and deletes it from the store. */
  public void deleteFromRealm(int location) {
    E element = remove(location);
    if (element instanceof RealmObject && ((RealmObject) element).store != null) {
      ((RealmObject) element).deleteFromRealm();
    }
  }
}
