/*
 * Stores one Android location fix as a Realm row and rebuilds a Location from it.
 * createFromAndroidLocation copies each reading into a new managed object inside a write
 * transaction, using -9999 for readings the fix lacks. toAndroidLocation reverses this and skips
 * the -9999 fields, so the rebuilt Location reports those readings as absent. Readings that only
 * newer platform levels offer are read or written only when the running SDK has them.
 */
package pl.minerex.aktywna.models;

import android.location.Location;
import android.os.Build;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.Date;

import pl.minerex.aktywna.other.Utils;

public class RealmLocation extends RealmObject {
  private static final String TAG = "RealmLocation";

  public String mProvider;

  public long mTime;

  public long mElapsedRealtimeNanos;
  public double mElapsedRealtimeUncertaintyNanos;

  public double mLatitude;
  public double mLongitude;
  public double mAltitude;

  public float mSpeed;
  public float mBearing;
  public float mHorizontalAccuracyMeters;
  public float mVerticalAccuracyMeters;
  public float mSpeedAccuracyMetersPerSecond;
  public float mBearingAccuracyDegrees;

  public int autopause;

  public boolean isLastLocation;

  /**
   * Device wall-clock time in milliseconds when the row was created, separate from mTime, which is
   * the time the fix itself carries.
   */
  public long deviceTimestamp;

  /**
   * Realm needs this public no-argument constructor. It starts every reading at zero, not at the
   * -9999 marker, and isLastLocation at false.
   */
  public RealmLocation() {
    isLastLocation = false;
    autopause = 0;

    mTime = 0;

    mElapsedRealtimeNanos = 0;
    mElapsedRealtimeUncertaintyNanos = 0;

    mLatitude = 0;
    mLongitude = 0;
    mAltitude = 0;

    mSpeed = 0;
    mBearing = 0;
    mHorizontalAccuracyMeters = 0;
    mVerticalAccuracyMeters = 0;
    mSpeedAccuracyMetersPerSecond = 0;
    mBearingAccuracyDegrees = 0;

    deviceTimestamp = 0;
  }

  public static RealmLocation createFromAndroidLocation(
      Location location, boolean isLast, int autopause) {

    Realm realm = Realm.getDefaultInstance();
    // The returned flag is passed unchanged to commitRealmTransaction at the end, so the two calls
    // must stay paired around all the writes below.
    final boolean isInTransaction = Utils.beginRealmTransaction("createFromAndroidLocation");

    // createObject makes a managed row and needs an open write transaction, which is why it comes
    // after the begin call; every field below is written on this managed row.
    RealmLocation realmLocation = realm.createObject(RealmLocation.class);

    realmLocation.autopause = autopause;

    realmLocation.mProvider = location.getProvider();

    realmLocation.mTime = location.getTime();

    realmLocation.mElapsedRealtimeNanos = location.getElapsedRealtimeNanos();
    // Stays 0 below Android Q, where Location has no elapsed-realtime uncertainty.
    realmLocation.mElapsedRealtimeUncertaintyNanos = 0;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      realmLocation.mElapsedRealtimeUncertaintyNanos = location.getElapsedRealtimeUncertaintyNanos();
    }

    realmLocation.mLatitude = location.getLatitude();
    realmLocation.mLongitude = location.getLongitude();
    // -9999 marks a value the location does not provide
    realmLocation.mAltitude = location.hasAltitude() ? location.getAltitude() : -9999;

    realmLocation.mSpeed = location.hasSpeed() ? location.getSpeed() : -9999;
    realmLocation.mBearing = location.hasBearing() ? location.getBearing() : (float) -9999;
    realmLocation.mHorizontalAccuracyMeters = location.hasAccuracy() ? location.getAccuracy() : -9999;

    // These three start at 0 and get a reading or the -9999 marker only from Android O, where
    // Location gains these accuracies; below O they stay 0.
    realmLocation.mVerticalAccuracyMeters = 0;
    realmLocation.mSpeedAccuracyMetersPerSecond = 0;
    realmLocation.mBearingAccuracyDegrees = 0;

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      realmLocation.mVerticalAccuracyMeters = location.hasVerticalAccuracy() ? location.getVerticalAccuracyMeters() : -9999;
      realmLocation.mSpeedAccuracyMetersPerSecond = location.hasSpeedAccuracy() ? location.getSpeedAccuracyMetersPerSecond() : -9999;
      realmLocation.mBearingAccuracyDegrees = location.hasBearingAccuracy() ? location.getBearingAccuracyDegrees() : -9999;
    }

    realmLocation.isLastLocation = isLast;

    realmLocation.deviceTimestamp = new Date().getTime();

    // Committing only after every field is set writes the whole row in one transaction.
    Utils.commitRealmTransaction(isInTransaction, "createFromAndroidLocation");

    return realmLocation;
  }

  public Location toAndroidLocation() {
    // The result is a new plain Location, so changing it does not change this row.
    Location location = new Location(mProvider);

    location.setTime(mTime);

    location.setElapsedRealtimeNanos(mElapsedRealtimeNanos);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      location.setElapsedRealtimeUncertaintyNanos(mElapsedRealtimeUncertaintyNanos);
    }

    location.setLatitude(mLatitude);
    location.setLongitude(mLongitude);
    // A setter runs only for a real reading, so a -9999 field leaves the matching has method
    // false. For example, mSpeed = -9999 skips setSpeed and hasSpeed() stays false. Float fields
    // compare against -9999 converted to float, which is exact.
    if (mAltitude != -9999) location.setAltitude(mAltitude);

    if (mSpeed != -9999) location.setSpeed(mSpeed);
    if (mBearing != -9999) location.setBearing(mBearing);
    if (mHorizontalAccuracyMeters != -9999) location.setAccuracy(mHorizontalAccuracyMeters);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (mVerticalAccuracyMeters != -9999) location.setVerticalAccuracyMeters(mVerticalAccuracyMeters);
      if (mSpeedAccuracyMetersPerSecond != -9999) location.setSpeedAccuracyMetersPerSecond(mSpeedAccuracyMetersPerSecond);
      if (mBearingAccuracyDegrees != -9999) location.setBearingAccuracyDegrees(mBearingAccuracyDegrees);
    }

    return location;
  }

  /**
   * Accessors in the form the other Realm models use; callers read and write through these.
   */
  public double realmGet$mLatitude() {
    return mLatitude;
  }

  public double realmGet$mLongitude() {
    return mLongitude;
  }

  public double realmGet$mAltitude() {
    return mAltitude;
  }

  public long realmGet$mTime() {
    return mTime;
  }

  public long realmGet$mElapsedRealtimeNanos() {
    return mElapsedRealtimeNanos;
  }

  public float realmGet$mSpeed() {
    return mSpeed;
  }

  public float realmGet$mHorizontalAccuracyMeters() {
    return mHorizontalAccuracyMeters;
  }

  public int realmGet$autopause() {
    return autopause;
  }

  public long realmGet$deviceTimestamp() {
    return deviceTimestamp;
  }

  /**
   * The only setter here; it lets a caller change the last-location flag after the row exists, and
   * on a managed row that write needs an open transaction.
   */
  public void realmSet$isLastLocation(boolean isLastLocation) {
    this.isLastLocation = isLastLocation;
  }
}
