// Stand-in for io.realm.RealmResults (realm-android-library): the objects a RealmQuery found,
// taken from the in-memory store (see Realm.java) when findAll() ran.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
  private final Realm.Store store;
  private final List<E> objects;

  RealmResults(Realm.Store store, List<E> objects) {
    this.store = store;
    this.objects = objects;
  }

  @Override
  public E get(int location) {
    return objects.get(location);
  }

  @Override
  public int size() {
    return objects.size();
  }

  @Override
  public boolean isValid() {
    return Realm.isOpen(store);
  }
}
