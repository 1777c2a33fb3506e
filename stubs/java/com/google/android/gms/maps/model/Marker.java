// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps): a marker that
// GoogleMap.addMarker put on the map; changes to it redraw the map.
package com.google.android.gms.maps.model;

public final class Marker {
  private final Runnable onChange;
  private LatLng position;
  private final String title;
  private final String snippet;
  private BitmapDescriptor icon;
  private final float zIndex;
  private boolean visible = true;
  private Object tag;

  /** Made by the map; onChange redraws it. */
  public Marker(MarkerOptions options, Runnable onChange) {
    this.onChange = onChange;
    this.position = options.getPosition();
    this.title = options.getTitle();
    this.snippet = options.getSnippet();
    this.icon = options.getIcon();
    this.zIndex = options.getZIndex();
  }

  public LatLng getPosition() {
    return position;
  }

  public void setPosition(LatLng latlng) {
    if (latlng == null) {
      throw new IllegalArgumentException("latlng cannot be null - a position is required.");
    }
    this.position = latlng;
    onChange.run();
  }

  public String getTitle() {
    return title;
  }

  public String getSnippet() {
    return snippet;
  }

  /** For the map renderer: the current image, null for the default pin. */
  public BitmapDescriptor getIcon() {
    return icon;
  }

  public void setIcon(BitmapDescriptor iconDescriptor) {
    this.icon = iconDescriptor;
    onChange.run();
  }

  public float getZIndex() {
    return zIndex;
  }

  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
    onChange.run();
  }

  public Object getTag() {
    return tag;
  }

  public void setTag(Object tag) {
    this.tag = tag;
  }
}
