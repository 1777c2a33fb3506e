// Stand-in for com.google.android.gms.location.GeofencingEvent (play-services-location): reads a
// geofence transition that the simulated device (GeofencingClient) sent to a PendingIntent.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public class GeofencingEvent {
  static final String EXTRA_TRANSITION = "com.google.android.location.intent.extra.transition";
  static final String EXTRA_GEOFENCE_IDS = "com.google.android.location.intent.extra.geofence_list";
  static final String EXTRA_LOCATION = "com.google.android.location.intent.extra.triggering_location";

  private final int transition;
  private final List<Geofence> geofences;
  private final Location location;

  private GeofencingEvent(int transition, List<Geofence> geofences, Location location) {
    this.transition = transition;
    this.geofences = geofences;
    this.location = location;
  }

  public static GeofencingEvent fromIntent(Intent intent) {
    if (intent == null) {
      return null;
    }
    List<Geofence> geofences = null;
    ArrayList<String> ids = intent.getStringArrayListExtra(EXTRA_GEOFENCE_IDS);
    if (ids != null) {
      geofences = new ArrayList<>();
      for (String id : ids) {
        Geofence geofence = GeofencingClient.geofenceAdded(id);
        if (geofence != null) {
          geofences.add(geofence);
        }
      }
    }
    return new GeofencingEvent(intent.getIntExtra(EXTRA_TRANSITION, -1), geofences, intent.getParcelableExtra(EXTRA_LOCATION));
  }

  /** Only transitions are ever sent, so an event read from an intent that is not one has an error. */
  public boolean hasError() {
    return transition == -1;
  }

  public int getGeofenceTransition() {
    return transition;
  }

  public List<Geofence> getTriggeringGeofences() {
    return geofences;
  }

  public Location getTriggeringLocation() {
    return location;
  }
}
