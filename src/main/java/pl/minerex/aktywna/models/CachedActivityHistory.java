/*
 * Realm-stored record that ties an object id, a friend id and an activity id to an ordered list of
 * HistoryPoint locations.
 */
package pl.minerex.aktywna.models;

import io.realm.RealmList;
import io.realm.RealmObject;

public class CachedActivityHistory extends RealmObject {

    public int objectId;
    public int friendId;
    public int activityId;
    public RealmList<HistoryPoint> locations;

}
