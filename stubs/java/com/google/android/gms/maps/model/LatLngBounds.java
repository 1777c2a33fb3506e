// Stand-in for com.google.android.gms.maps.model.LatLngBounds (play-services-maps): the smallest
// box holding the included points, crossing the 180th meridian where that box is narrower.
package com.google.android.gms.maps.model;

public final class LatLngBounds {
  public final LatLng southwest;
  public final LatLng northeast;

  /**
   * Unlike the real class, which rejects a null corner or a southwest latitude above the northeast
   * one, this stub stores any pair as given.
   */
  public LatLngBounds(LatLng southwest, LatLng northeast) {
    this.southwest = southwest;
    this.northeast = northeast;
  }

  public LatLng getCenter() {
    double west = southwest.longitude;
    double east = northeast.longitude;
    if (west > east) {
      east += 360.0;
    }
    return new LatLng((southwest.latitude + northeast.latitude) / 2.0, (west + east) / 2.0);
  }

  @Override
  public String toString() {
    return "LatLngBounds{southwest=" + southwest + ", northeast=" + northeast + "}";
  }

  public static final class Builder {
    private double south = Double.POSITIVE_INFINITY;
    private double north = Double.NEGATIVE_INFINITY;
    private double west = Double.NaN;
    private double east = Double.NaN;

    public Builder include(LatLng point) {
      south = Math.min(south, point.latitude);
      north = Math.max(north, point.latitude);
      double lng = point.longitude;
      if (Double.isNaN(west)) {
        west = lng;
        east = lng;
      } else if (!(west <= east ? west <= lng && lng <= east : west <= lng || lng <= east)) {
        // widen towards whichever side needs the shorter step
        if ((west - lng + 360.0) % 360.0 < (lng - east + 360.0) % 360.0) {
          west = lng;
        } else {
          east = lng;
        }
      }
      return this;
    }

    public LatLngBounds build() {
      if (Double.isNaN(west)) {
        throw new IllegalStateException("no included points");
      }
      return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
    }
  }
}
