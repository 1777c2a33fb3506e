// Stand-in for com.google.android.gms.maps.model.MarkerOptions (play-services-maps): what
// GoogleMap.addMarker makes a marker from.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
  private LatLng position;
  private String title;
  private String snippet;
  private BitmapDescriptor icon;
  private float zIndex;

  public MarkerOptions position(LatLng latlng) {
    if (latlng == null) {
      throw new IllegalArgumentException("latlng cannot be null - a position is required.");
    }
    this.position = latlng;
    return this;
  }

  public MarkerOptions title(String title) {
    this.title = title;
    return this;
  }

  public MarkerOptions snippet(String snippet) {
    this.snippet = snippet;
    return this;
  }

  public MarkerOptions icon(BitmapDescriptor iconDescriptor) {
    this.icon = iconDescriptor;
    return this;
  }

  public MarkerOptions zIndex(float zIndex) {
    this.zIndex = zIndex;
    return this;
  }

  public LatLng getPosition() {
    return position;
  }

  public String getTitle() {
    return title;
  }

  public String getSnippet() {
    return snippet;
  }

  public BitmapDescriptor getIcon() {
    return icon;
  }

  public float getZIndex() {
    return zIndex;
  }
}
