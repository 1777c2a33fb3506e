// Stand-in for io.realm.OrderedRealmCollection (realm-android-library): a list of Realm objects,
// implemented by RealmList and RealmResults.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
  boolean isValid();
}
