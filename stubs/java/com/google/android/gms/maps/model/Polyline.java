// Stand-in for com.google.android.gms.maps.model.Polyline (play-services-maps): a line that
// GoogleMap.addPolyline put on the map.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
  private final List<LatLng> points;
  private final int color;
  private final float width;
  private final Runnable onRemove;

  /** Made by the map; onRemove takes it off the map. */
  public Polyline(PolylineOptions options, Runnable onRemove) {
    this.points = new ArrayList<>(options.getPoints());
    this.color = options.getColor();
    this.width = options.getWidth();
    this.onRemove = onRemove;
  }

  public List<LatLng> getPoints() {
    return new ArrayList<>(points);
  }

  public int getColor() {
    return color;
  }

  public float getWidth() {
    return width;
  }

  public void remove() {
    onRemove.run();
  }
}
