/*
 * Realm-persisted record of one activity. It holds ids, summary numbers (speed, distance, calories
 * and time), a route id, three completion flags and an ordered list of OfflineLocation points. The
 * realmGet$ and realmSet$ methods fulfil the Realm proxy interface and here only read or write the
 * matching field. A Realm proxy subclass can override them to reach managed storage.
 */
package pl.minerex.aktywna.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_minerex_aktywna_models_OfflineActivityRealmProxyInterface;

public class OfflineActivity extends RealmObject
    implements pl_minerex_aktywna_models_OfflineActivityRealmProxyInterface {
  public int objectId;
  public int activityId;
  public int sportId;
  public float averageSpeed;
  public float distance;
  public int calories;
  public String routeId;
  public float time;
  /**
   * All three flags start false on a new instance.
   */
  public boolean endQueryDone;
  public boolean beginQueryDone;
  public boolean hasEnded;
  /**
   * Ordered child points; this stays null on a new unmanaged instance until a list is assigned.
   */
  public RealmList<OfflineLocation> locations;

  /**
   * Only a Realm proxy instance gets its object context injected. A plain new OfflineActivity
   * stays unmanaged, with zeros, false and nulls as its field values.
   */
  public OfflineActivity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Getters return the field exactly as stored, with no conversion.
   */
  @Override
  public int realmGet$activityId() {
    return activityId;
  }

  @Override
  public float realmGet$averageSpeed() {
    return averageSpeed;
  }

  @Override
  public boolean realmGet$beginQueryDone() {
    return beginQueryDone;
  }

  @Override
  public int realmGet$calories() {
    return calories;
  }

  @Override
  public float realmGet$distance() {
    return distance;
  }

  @Override
  public boolean realmGet$endQueryDone() {
    return endQueryDone;
  }

  @Override
  public boolean realmGet$hasEnded() {
    return hasEnded;
  }

  @Override
  public RealmList<OfflineLocation> realmGet$locations() {
    return locations;
  }

  @Override
  public int realmGet$objectId() {
    return objectId;
  }

  @Override
  public String realmGet$routeId() {
    return routeId;
  }

  @Override
  public int realmGet$sportId() {
    return sportId;
  }

  @Override
  public float realmGet$time() {
    return time;
  }

  /**
   * Setters assign without checks, so negative numbers or a null list are kept as given.
   */
  @Override
  public void realmSet$activityId(int activityId) {
    this.activityId = activityId;
  }

  @Override
  public void realmSet$averageSpeed(float averageSpeed) {
    this.averageSpeed = averageSpeed;
  }

  @Override
  public void realmSet$beginQueryDone(boolean beginQueryDone) {
    this.beginQueryDone = beginQueryDone;
  }

  @Override
  public void realmSet$calories(int calories) {
    this.calories = calories;
  }

  @Override
  public void realmSet$distance(float distance) {
    this.distance = distance;
  }

  @Override
  public void realmSet$endQueryDone(boolean endQueryDone) {
    this.endQueryDone = endQueryDone;
  }

  @Override
  public void realmSet$hasEnded(boolean hasEnded) {
    this.hasEnded = hasEnded;
  }

  @Override
  public void realmSet$locations(RealmList<OfflineLocation> locations) {
    this.locations = locations;
  }

  @Override
  public void realmSet$objectId(int objectId) {
    this.objectId = objectId;
  }

  @Override
  public void realmSet$routeId(String routeId) {
    this.routeId = routeId;
  }

  @Override
  public void realmSet$sportId(int sportId) {
    this.sportId = sportId;
  }

  @Override
  public void realmSet$time(float time) {
    this.time = time;
  }
}
