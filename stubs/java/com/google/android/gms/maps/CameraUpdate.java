// Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps): a camera move made
// by CameraUpdateFactory, worked out against the map's size when the map applies it.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
  static final float MIN_ZOOM = 2.0f;
  static final float MAX_ZOOM = 21.0f;

  private final LatLng target;
  private final Float zoom;
  private final LatLngBounds bounds;
  private final int padding;

  CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds, int padding) {
    this.target = target;
    this.zoom = zoom;
    this.bounds = bounds;
    this.padding = padding;
  }

  /** The camera after this update, for a map of width x height pixels at the given density. */
  CameraPosition apply(CameraPosition current, int width, int height, float density) {
    if (bounds == null) {
      float newZoom = zoom != null ? Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)) : current.zoom;
      return new CameraPosition(target, newZoom, current.tilt, current.bearing);
    }
    // Largest zoom at which the bounds fit inside the map less the padding on each side; a world
    // tile is 256 dp wide at zoom 0.
    double west = bounds.southwest.longitude;
    double east = bounds.northeast.longitude;
    double lngSpan = (east >= west ? east - west : east + 360.0 - west) / 360.0;
    double latSpan = GoogleMap.mercatorY(bounds.northeast.latitude) - GoogleMap.mercatorY(bounds.southwest.latitude);
    double fitX = lngSpan > 0 ? (width - 2.0 * padding) / (256.0 * density * lngSpan) : Double.MAX_VALUE;
    double fitY = latSpan > 0 ? (height - 2.0 * padding) / (256.0 * density * latSpan) : Double.MAX_VALUE;
    double fit = Math.min(fitX, fitY);
    float newZoom = fit == Double.MAX_VALUE ? MAX_ZOOM : (float) (Math.log(fit) / Math.log(2));
    newZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, newZoom));
    return new CameraPosition(bounds.getCenter(), newZoom, 0f, 0f);
  }
}
