// Stand-in for com.google.android.gms.maps.UiSettings (play-services-maps): the map's controls
// and gestures, all on at first as on a real map.
package com.google.android.gms.maps;

/**
 * The setters only store flags here; unlike on a real map, none of them shows, hides or redraws
 * anything.
 */
public final class UiSettings {
  private boolean scrollGesturesEnabled = true;
  private boolean zoomGesturesEnabled = true;
  private boolean tiltGesturesEnabled = true;
  private boolean rotateGesturesEnabled = true;
  private boolean compassEnabled = true;
  private boolean mapToolbarEnabled = true;
  private boolean myLocationButtonEnabled = true;
  /**
   * This starts true here, unlike the Maps SDK, where the zoom controls stay off until they are
   * enabled.
   */
  private boolean zoomControlsEnabled = true;

  UiSettings() {
  }

  public void setAllGesturesEnabled(boolean enabled) {
    scrollGesturesEnabled = enabled;
    zoomGesturesEnabled = enabled;
    tiltGesturesEnabled = enabled;
    rotateGesturesEnabled = enabled;
  }

  public void setCompassEnabled(boolean enabled) {
    compassEnabled = enabled;
  }

  public void setMapToolbarEnabled(boolean enabled) {
    mapToolbarEnabled = enabled;
  }

  public void setMyLocationButtonEnabled(boolean enabled) {
    myLocationButtonEnabled = enabled;
  }

  public void setZoomControlsEnabled(boolean enabled) {
    zoomControlsEnabled = enabled;
  }

  public boolean isScrollGesturesEnabled() {
    return scrollGesturesEnabled;
  }

  public boolean isZoomGesturesEnabled() {
    return zoomGesturesEnabled;
  }

  public boolean isTiltGesturesEnabled() {
    return tiltGesturesEnabled;
  }

  public boolean isRotateGesturesEnabled() {
    return rotateGesturesEnabled;
  }

  public boolean isCompassEnabled() {
    return compassEnabled;
  }

  public boolean isMapToolbarEnabled() {
    return mapToolbarEnabled;
  }

  public boolean isMyLocationButtonEnabled() {
    return myLocationButtonEnabled;
  }

  public boolean isZoomControlsEnabled() {
    return zoomControlsEnabled;
  }
}
