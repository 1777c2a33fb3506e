// Stand-in for com.google.android.gms.location.GeofencingRequest (play-services-location): the
// geofences to add and which transition to report at once for the device's current position.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public class GeofencingRequest {
  public static final int INITIAL_TRIGGER_ENTER = 1;
  public static final int INITIAL_TRIGGER_EXIT = 2;
  public static final int INITIAL_TRIGGER_DWELL = 4;

  private final List<Geofence> geofences;
  private final int initialTrigger;

  private GeofencingRequest(List<Geofence> geofences, int initialTrigger) {
    this.geofences = geofences;
    this.initialTrigger = initialTrigger;
  }

  public List<Geofence> getGeofences() {
    return new ArrayList<>(geofences);
  }

  public int getInitialTrigger() {
    return initialTrigger;
  }

  public static final class Builder {
    private final List<Geofence> geofences = new ArrayList<>();
    private int initialTrigger = INITIAL_TRIGGER_ENTER | INITIAL_TRIGGER_DWELL;

    /**
     * Checks only for null. The library also rejects a geofence that Geofence.Builder did not
     * make.
     */
    public Builder addGeofence(Geofence geofence) {
      if (geofence == null) {
        throw new IllegalArgumentException("geofence can't be null.");
      }
      geofences.add(geofence);
      return this;
    }

    public Builder setInitialTrigger(int initialTrigger) {
      this.initialTrigger = initialTrigger & (INITIAL_TRIGGER_ENTER | INITIAL_TRIGGER_EXIT | INITIAL_TRIGGER_DWELL);
      return this;
    }

    public GeofencingRequest build() {
      if (geofences.isEmpty()) {
        throw new IllegalArgumentException("No geofence has been added to this request.");
      }
      return new GeofencingRequest(new ArrayList<>(geofences), initialTrigger);
    }
  }
}
