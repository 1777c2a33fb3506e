// Stand-in for com.google.android.gms.maps.model.LatLng (play-services-maps, whose map renderer
// needs Google Play services). Holds a position; the latitude is clamped to [-90, 90] and the
// longitude wrapped to [-180, 180), as the real class does. android-maps-utils reads the fields.
package com.google.android.gms.maps.model;

public final class LatLng {
  public final double latitude;
  public final double longitude;

  public LatLng(double latitude, double longitude) {
    if (-180.0 <= longitude && longitude < 180.0) {
      this.longitude = longitude;
    } else {
      this.longitude = ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
    }
    this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LatLng)) {
      return false;
    }
    LatLng other = (LatLng) o;
    return Double.doubleToLongBits(latitude) == Double.doubleToLongBits(other.latitude)
        && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(other.longitude);
  }

  @Override
  public int hashCode() {
    long bits = Double.doubleToLongBits(latitude);
    int result = 31 + (int) (bits ^ (bits >>> 32));
    bits = Double.doubleToLongBits(longitude);
    return result * 31 + (int) (bits ^ (bits >>> 32));
  }

  @Override
  public String toString() {
    return "lat/lng: (" + latitude + "," + longitude + ")";
  }
}
