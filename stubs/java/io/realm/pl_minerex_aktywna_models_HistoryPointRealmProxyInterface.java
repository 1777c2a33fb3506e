// Stand-in for the interface that Realm's annotation processor generates for the model HistoryPoint
// (io.realm, realm-android-library): the realmGet$/realmSet$ accessors the model defines.
package io.realm;

public interface pl_minerex_aktywna_models_HistoryPointRealmProxyInterface {
  String realmGet$accuracy();
  String realmGet$activityId();
  String realmGet$altitude();
  Integer realmGet$autopause();
  String realmGet$date();
  String realmGet$latitude();
  String realmGet$longitude();
  String realmGet$pointId();
  String realmGet$speed();
  void realmSet$accuracy(String value);
  void realmSet$activityId(String value);
  void realmSet$altitude(String value);
  void realmSet$autopause(Integer value);
  void realmSet$date(String value);
  void realmSet$latitude(String value);
  void realmSet$longitude(String value);
  void realmSet$pointId(String value);
  void realmSet$speed(String value);
}
