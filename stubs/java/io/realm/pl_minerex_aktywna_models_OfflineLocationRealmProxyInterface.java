// Stand-in for the interface that Realm's annotation processor generates for the model OfflineLocation
// (io.realm, realm-android-library): the realmGet$/realmSet$ accessors the model defines.
package io.realm;

public interface pl_minerex_aktywna_models_OfflineLocationRealmProxyInterface {
  double realmGet$accuracy();
  double realmGet$altitude();
  int realmGet$autopause();
  String realmGet$deviceDate();
  String realmGet$formattedDate();
  double realmGet$latitude();
  double realmGet$longitude();
  double realmGet$speed();
  void realmSet$accuracy(double value);
  void realmSet$altitude(double value);
  void realmSet$autopause(int value);
  void realmSet$deviceDate(String value);
  void realmSet$formattedDate(String value);
  void realmSet$latitude(double value);
  void realmSet$longitude(double value);
  void realmSet$speed(double value);
}
