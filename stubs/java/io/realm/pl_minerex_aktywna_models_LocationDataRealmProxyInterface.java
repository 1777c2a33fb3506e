// Stand-in for the interface that Realm's annotation processor generates for the model LocationData
// (io.realm, realm-android-library): the realmGet$/realmSet$ accessors the model defines.
package io.realm;

import pl.minerex.aktywna.models.RealmLocation;

public interface pl_minerex_aktywna_models_LocationDataRealmProxyInterface {
  RealmList<RealmLocation> realmGet$allLocations();
  long realmGet$autoPauseActivationTime();
  long realmGet$autoPauseDeactivationTime();
  int realmGet$hours();
  boolean realmGet$isAfterPause();
  boolean realmGet$isAutoPaused();
  boolean realmGet$isPaused();
  boolean realmGet$isRunning();
  boolean realmGet$justStarted();
  long realmGet$lastActivityUpdateTime();
  long realmGet$lastAutoPauseTime();
  long realmGet$lastLocationTime();
  RealmList<RealmLocation> realmGet$lastLocations();
  float realmGet$mCalories();
  float realmGet$mDistance();
  RealmLocation realmGet$mLastLocation();
  float realmGet$mSpeedAvg();
  int realmGet$milliSeconds();
  long realmGet$millisecondTime();
  int realmGet$minutes();
  boolean realmGet$preparingGps();
  int realmGet$seconds();
  int realmGet$sportId();
  long realmGet$startTime();
  long realmGet$timeBuff();
  long realmGet$updateTime();
  void realmSet$allLocations(RealmList<RealmLocation> value);
  void realmSet$autoPauseActivationTime(long value);
  void realmSet$autoPauseDeactivationTime(long value);
  void realmSet$hours(int value);
  void realmSet$isAfterPause(boolean value);
  void realmSet$isAutoPaused(boolean value);
  void realmSet$isPaused(boolean value);
  void realmSet$isRunning(boolean value);
  void realmSet$justStarted(boolean value);
  void realmSet$lastActivityUpdateTime(long value);
  void realmSet$lastAutoPauseTime(long value);
  void realmSet$lastLocationTime(long value);
  void realmSet$lastLocations(RealmList<RealmLocation> value);
  void realmSet$mCalories(float value);
  void realmSet$mDistance(float value);
  void realmSet$mLastLocation(RealmLocation value);
  void realmSet$mSpeedAvg(float value);
  void realmSet$milliSeconds(int value);
  void realmSet$millisecondTime(long value);
  void realmSet$minutes(int value);
  void realmSet$preparingGps(boolean value);
  void realmSet$seconds(int value);
  void realmSet$sportId(int value);
  void realmSet$startTime(long value);
  void realmSet$timeBuff(long value);
  void realmSet$updateTime(long value);
}
