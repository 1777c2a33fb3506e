// Stand-in for com.google.android.gms.location.GeofencingClient (play-services-location, which
// needs Google Play services): a simulated device. It keeps the geofences the app registers (one
// registry per JVM, like the device's), and sends ENTER/EXIT transitions to their PendingIntents
// when the device's position crosses a circle. Answers are the real play-services-tasks Tasks.
// Test hooks: moveDevice(Location) sets the device's position; getRegisteredGeofences();
// resetDevice() forgets everything.
package com.google.android.gms.location;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.SystemClock;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GeofencingClient {
  /** GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES: an app may have 100 at a time. */
  private static final int GEOFENCE_TOO_MANY_GEOFENCES = 1001;
  /** GeofenceStatusCodes.GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION. */
  private static final int GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION = 1004;
  private static final int MAX_GEOFENCES = 100;

  private static final class Registered {
    final Geofence geofence;
    final PendingIntent pendingIntent;
    final Context context;
    boolean inside;

    Registered(Geofence geofence, PendingIntent pendingIntent, Context context) {
      this.geofence = geofence;
      this.pendingIntent = pendingIntent;
      this.context = context;
    }
  }

  private static final Map<String, Registered> registry = new LinkedHashMap<>();
  /**
   * Geofences stay here after removal or expiry, so GeofencingEvent can find a geofence from its
   * request ID. The library's transition intents carry the geofences themselves.
   */
  private static final Map<String, Geofence> everAdded = new LinkedHashMap<>();
  private static Location deviceLocation;

  private final Context context;

  GeofencingClient(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  /**
   * Fails only without fine-location permission or past 100 geofences. The library also fails with
   * GEOFENCE_NOT_AVAILABLE when the device's location service is off.
   */
  public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
    if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      return Tasks.forException(new ApiException(new Status(GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION)));
    }
    synchronized (registry) {
      dropExpired();
      int total = registry.size();
      for (Geofence geofence : request.getGeofences()) {
        if (!registry.containsKey(geofence.getRequestId())) {
          total++;
        }
      }
      if (total > MAX_GEOFENCES) {
        return Tasks.forException(new ApiException(new Status(GEOFENCE_TOO_MANY_GEOFENCES)));
      }
      for (Geofence geofence : request.getGeofences()) {
        Registered entry = new Registered(geofence, pendingIntent, context);
        entry.inside = deviceLocation != null && contains(geofence, deviceLocation);
        registry.put(geofence.getRequestId(), entry);
        everAdded.put(geofence.getRequestId(), geofence);
        if (deviceLocation != null) {
          // Only the ENTER and EXIT initial triggers act. INITIAL_TRIGGER_DWELL, which is on by
          // default, is ignored, and no DWELL transition is ever sent, whereas the library sends
          // DWELL after the loitering delay.
          if (entry.inside && (request.getInitialTrigger() & GeofencingRequest.INITIAL_TRIGGER_ENTER) != 0) {
            send(entry, Geofence.GEOFENCE_TRANSITION_ENTER);
          } else if (!entry.inside && (request.getInitialTrigger() & GeofencingRequest.INITIAL_TRIGGER_EXIT) != 0) {
            send(entry, Geofence.GEOFENCE_TRANSITION_EXIT);
          }
        }
      }
    }
    return Tasks.forResult(null);
  }

  /**
   * Removes by request ID only, skipping IDs that are not registered. The library also has a
   * removeGeofences(PendingIntent) overload.
   */
  public Task<Void> removeGeofences(List<String> geofenceRequestIds) {
    synchronized (registry) {
      for (String id : geofenceRequestIds) {
        registry.remove(id);
      }
    }
    return Tasks.forResult(null);
  }

  // ---- test hooks: the device ----

  /** The device is now at this position: geofences whose circle it entered or left report it. */
  public static void moveDevice(Location location) {
    synchronized (registry) {
      deviceLocation = location;
      dropExpired();
      for (Registered entry : registry.values()) {
        boolean inside = contains(entry.geofence, location);
        if (inside != entry.inside) {
          entry.inside = inside;
          send(entry, inside ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT);
        }
      }
    }
  }

  public static List<Geofence> getRegisteredGeofences() {
    synchronized (registry) {
      dropExpired();
      List<Geofence> geofences = new ArrayList<>();
      for (Registered entry : registry.values()) {
        geofences.add(entry.geofence);
      }
      return geofences;
    }
  }

  public static void resetDevice() {
    synchronized (registry) {
      registry.clear();
      everAdded.clear();
      deviceLocation = null;
    }
  }

  // ---- the device's work ----

  static Geofence geofenceAdded(String requestId) {
    synchronized (registry) {
      return everAdded.get(requestId);
    }
  }

  private static void dropExpired() {
    long now = SystemClock.elapsedRealtime();
    registry.values().removeIf(entry -> entry.geofence.getExpirationTime() != Geofence.NEVER_EXPIRE
        && entry.geofence.getExpirationTime() <= now);
  }

  private static boolean contains(Geofence geofence, Location location) {
    float[] distance = new float[1];
    Location.distanceBetween(geofence.getLatitude(), geofence.getLongitude(), location.getLatitude(), location.getLongitude(), distance);
    return distance[0] <= geofence.getRadius();
  }

  private static void send(Registered entry, int transition) {
    if ((entry.geofence.getTransitionTypes() & transition) == 0) {
      return;
    }
    Intent fillIn = new Intent();
    fillIn.putExtra(GeofencingEvent.EXTRA_TRANSITION, transition);
    fillIn.putStringArrayListExtra(GeofencingEvent.EXTRA_GEOFENCE_IDS, new ArrayList<>(Collections.singletonList(entry.geofence.getRequestId())));
    if (deviceLocation != null) {
      fillIn.putExtra(GeofencingEvent.EXTRA_LOCATION, deviceLocation);
    }
    try {
      entry.pendingIntent.send(entry.context, 0, fillIn);
    } catch (PendingIntent.CanceledException e) {
      // the app cancelled the PendingIntent: the device can no longer reach it
    }
  }
}
