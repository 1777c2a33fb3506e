// Stand-in for com.google.android.gms.location.Geofence (play-services-location, which needs
// Google Play services): a circular region the device watches (see GeofencingClient).
package com.google.android.gms.location;

import android.os.SystemClock;

public interface Geofence {
  int GEOFENCE_TRANSITION_ENTER = 1;
  int GEOFENCE_TRANSITION_EXIT = 2;
  int GEOFENCE_TRANSITION_DWELL = 4;
  long NEVER_EXPIRE = -1L;

  String getRequestId();

  double getLatitude();

  double getLongitude();

  float getRadius();

  /** Elapsed-realtime millis at which the device drops the geofence, or NEVER_EXPIRE. */
  long getExpirationTime();

  /**
   * The library's interface also has getLoiteringDelay and getNotificationResponsiveness, which
   * this stub lacks.
   */
  int getTransitionTypes();

  final class Builder {
    private String requestId;
    private double latitude;
    private double longitude;
    private float radius;
    private boolean regionSet;
    private long expirationDuration = NEVER_EXPIRE;
    private int transitionTypes;

    public Builder setRequestId(String requestId) {
      this.requestId = requestId;
      return this;
    }

    public Builder setCircularRegion(double latitude, double longitude, float radius) {
      this.latitude = latitude;
      this.longitude = longitude;
      this.radius = radius;
      this.regionSet = true;
      return this;
    }

    public Builder setExpirationDuration(long durationMillis) {
      this.expirationDuration = durationMillis;
      return this;
    }

    public Builder setTransitionTypes(int transitionTypes) {
      this.transitionTypes = transitionTypes;
      return this;
    }

    /**
     * These are the only checks made. The library's builder also rejects a DWELL transition
     * without a non-negative loitering delay, and this stub has no setter for that delay.
     */
    public Geofence build() {
      if (requestId == null) {
        throw new IllegalArgumentException("Request ID not set.");
      }
      if (transitionTypes == 0) {
        throw new IllegalArgumentException("Transitions types not set.");
      }
      if (!regionSet) {
        throw new IllegalArgumentException("Geofence region not set.");
      }
      final String id = requestId;
      final double lat = latitude;
      final double lng = longitude;
      final float r = radius;
      final long expiration = expirationDuration < 0 ? NEVER_EXPIRE : SystemClock.elapsedRealtime() + expirationDuration;
      final int types = transitionTypes;
      return new Geofence() {
        @Override
        public String getRequestId() {
          return id;
        }

        @Override
        public double getLatitude() {
          return lat;
        }

        @Override
        public double getLongitude() {
          return lng;
        }

        @Override
        public float getRadius() {
          return r;
        }

        @Override
        public long getExpirationTime() {
          return expiration;
        }

        @Override
        public int getTransitionTypes() {
          return types;
        }

        @Override
        public String toString() {
          return "Geofence[" + id + " " + lat + ", " + lng + " r=" + r + "m types=" + types + "]";
        }
      };
    }
  }
}
