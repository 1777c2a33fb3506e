// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (play-services-maps):
// makes the marker images the map renderer draws.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
  public static final float HUE_GREEN = 120.0f;

  private BitmapDescriptorFactory() {
  }

  public static BitmapDescriptor defaultMarker(float hue) {
    return new BitmapDescriptor(hue, 0);
  }

  public static BitmapDescriptor fromResource(int resourceId) {
    return new BitmapDescriptor(0f, resourceId);
  }
}
