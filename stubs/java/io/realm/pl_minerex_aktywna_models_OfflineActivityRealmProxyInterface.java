// Stand-in for the interface that Realm's annotation processor generates for the model OfflineActivity
// (io.realm, realm-android-library): the realmGet$/realmSet$ accessors the model defines.
package io.realm;

import pl.minerex.aktywna.models.OfflineLocation;

public interface pl_minerex_aktywna_models_OfflineActivityRealmProxyInterface {
  int realmGet$activityId();
  float realmGet$averageSpeed();
  boolean realmGet$beginQueryDone();
  int realmGet$calories();
  float realmGet$distance();
  boolean realmGet$endQueryDone();
  boolean realmGet$hasEnded();
  RealmList<OfflineLocation> realmGet$locations();
  int realmGet$objectId();
  String realmGet$routeId();
  int realmGet$sportId();
  float realmGet$time();
  void realmSet$activityId(int value);
  void realmSet$averageSpeed(float value);
  void realmSet$beginQueryDone(boolean value);
  void realmSet$calories(int value);
  void realmSet$distance(float value);
  void realmSet$endQueryDone(boolean value);
  void realmSet$hasEnded(boolean value);
  void realmSet$locations(RealmList<OfflineLocation> value);
  void realmSet$objectId(int value);
  void realmSet$routeId(String value);
  void realmSet$sportId(int value);
  void realmSet$time(float value);
}
