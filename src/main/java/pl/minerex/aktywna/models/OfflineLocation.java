/*
 * Realm-persisted sample of one position, stored in an activity's location list. It holds
 * coordinates, altitude, accuracy, speed, two date strings and an autopause int. Each realmGet$
 * and realmSet$ pair meets the Realm proxy interface by reading or writing its field directly.
 */
package pl.minerex.aktywna.models;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_minerex_aktywna_models_OfflineLocationRealmProxyInterface;

public class OfflineLocation extends RealmObject
    implements pl_minerex_aktywna_models_OfflineLocationRealmProxyInterface {
  /**
   * Both dates are kept as strings; this class does no parsing or format check.
   */
  public String deviceDate;
  public String formattedDate;
  public double latitude;
  public double longitude;
  public double altitude;
  public double accuracy;
  public double speed;
  public int autopause;

  /**
   * Context injection happens only when the instance is a Realm proxy. Otherwise the object is
   * unmanaged and its numbers start at 0.
   */
  public OfflineLocation() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public double realmGet$accuracy() {
    return accuracy;
  }

  @Override
  public double realmGet$altitude() {
    return altitude;
  }

  @Override
  public int realmGet$autopause() {
    return autopause;
  }

  @Override
  public String realmGet$deviceDate() {
    return deviceDate;
  }

  @Override
  public String realmGet$formattedDate() {
    return formattedDate;
  }

  @Override
  public double realmGet$latitude() {
    return latitude;
  }

  @Override
  public double realmGet$longitude() {
    return longitude;
  }

  @Override
  public double realmGet$speed() {
    return speed;
  }

  /**
   * Values are stored as given, with no range check on coordinates, accuracy or speed.
   */
  @Override
  public void realmSet$accuracy(double accuracy) {
    this.accuracy = accuracy;
  }

  @Override
  public void realmSet$altitude(double altitude) {
    this.altitude = altitude;
  }

  @Override
  public void realmSet$autopause(int autopause) {
    this.autopause = autopause;
  }

  @Override
  public void realmSet$deviceDate(String deviceDate) {
    this.deviceDate = deviceDate;
  }

  @Override
  public void realmSet$formattedDate(String formattedDate) {
    this.formattedDate = formattedDate;
  }

  @Override
  public void realmSet$latitude(double latitude) {
    this.latitude = latitude;
  }

  @Override
  public void realmSet$longitude(double longitude) {
    this.longitude = longitude;
  }

  @Override
  public void realmSet$speed(double speed) {
    this.speed = speed;
  }
}
