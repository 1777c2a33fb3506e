/*
 * Holds one LocationManager and at most one GPS listener in static fields, so init must run before
 * requestUpdates. requestUpdates removes any listener already registered, then registers a new one
 * that hands each fix to the service on the main looper. createRequest turns a sport's interval
 * and smallest displacement into a high-accuracy request, whose interval and minimum distance
 * requestUpdates passes to the GPS provider.
 */
package pl.minerex.aktywna.other;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.os.Looper;

import pl.minerex.aktywna.main.LocationService;
import pl.minerex.aktywna.models.Sport;

/**
 * GPS updates for LocationService through Android's LocationManager. Each fix goes to
 * LocationService.onNewLocation.
 */
public class LocationUpdatesManager {
    private static LocationManager locationManager;
    private static LocationListener locationListener;

    public static void init(Context context, LocationService service) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The interval and the smallest displacement come from the sport.
     */
    public static LocationRequest createRequest(Sport sport) {
        return new LocationRequest.Builder(sport.getDesiredLocationUpdateInterval())
                .setMinUpdateDistanceMeters(sport.getSmallestDisplacement())
                .setQuality(LocationRequest.QUALITY_HIGH_ACCURACY)
                .build();
    }

    @SuppressLint("MissingPermission")
    public static void requestUpdates(LocationService service, LocationRequest request) {
        // Dropping the previous listener first keeps a second call from leaving two listeners,
        // each sending fixes to the service.
        removeUpdates();
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                service.onNewLocation(location);
            }
        };
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getIntervalMillis(),
                request.getMinUpdateDistanceMeters(), locationListener, Looper.getMainLooper());
    }

    public static void removeUpdates() {
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        // Cleared in every case, so a second removeUpdates call finds nothing to remove.
        locationListener = null;
    }
}
