// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps, whose map renderer needs
// Google Play services): a renderer that keeps the markers, polylines, camera, map type, settings
// and listeners the app sets, and draws the lines and markers (Web Mercator projection) on its
// SupportMapFragment's view and in snapshot(). There are no map tiles.
// Test hooks stand for the user: clickMarker, clickInfoWindow, clickMap, dragCamera,
// changeMyLocation; and getMarkers, getPolylines, getInfoWindowMarker, getInfoWindowView show
// what is on the map.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
  public static final int MAP_TYPE_NONE = 0;
  public static final int MAP_TYPE_NORMAL = 1;
  public static final int MAP_TYPE_SATELLITE = 2;
  public static final int MAP_TYPE_TERRAIN = 3;
  public static final int MAP_TYPE_HYBRID = 4;

  public interface InfoWindowAdapter {
    View getInfoContents(Marker marker);

    View getInfoWindow(Marker marker);
  }

  public interface OnCameraMoveStartedListener {
    int REASON_GESTURE = 1;
    int REASON_API_ANIMATION = 2;
    int REASON_DEVELOPER_ANIMATION = 3;

    void onCameraMoveStarted(int reason);
  }

  public interface OnInfoWindowClickListener {
    void onInfoWindowClick(Marker marker);
  }

  public interface OnMapClickListener {
    void onMapClick(LatLng point);
  }

  public interface OnMarkerClickListener {
    boolean onMarkerClick(Marker marker);
  }

  public interface OnMyLocationChangeListener {
    void onMyLocationChange(Location location);
  }

  public interface SnapshotReadyCallback {
    void onSnapshotReady(Bitmap snapshot);
  }

  private final SupportMapFragment fragment;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final UiSettings uiSettings = new UiSettings();
  private final List<Marker> markers = new ArrayList<>();
  private final List<Polyline> polylines = new ArrayList<>();
  private CameraPosition camera = new CameraPosition(new LatLng(0, 0), CameraUpdate.MIN_ZOOM, 0f, 0f);
  private int mapType = MAP_TYPE_NORMAL;
  private boolean myLocationEnabled;
  private Location myLocation;
  private Marker infoWindowMarker;
  private View infoWindowView;
  private InfoWindowAdapter infoWindowAdapter;
  private OnCameraMoveStartedListener onCameraMoveStartedListener;
  private OnInfoWindowClickListener onInfoWindowClickListener;
  private OnMapClickListener onMapClickListener;
  private OnMarkerClickListener onMarkerClickListener;
  private OnMyLocationChangeListener onMyLocationChangeListener;

  GoogleMap(SupportMapFragment fragment) {
    this.fragment = fragment;
  }

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(options, this::invalidate);
    markers.add(marker);
    invalidate();
    return marker;
  }

  public Polyline addPolyline(PolylineOptions options) {
    Polyline[] added = new Polyline[1];
    added[0] = new Polyline(options, () -> {
      polylines.remove(added[0]);
      invalidate();
    });
    polylines.add(added[0]);
    invalidate();
    return added[0];
  }

  public void clear() {
    markers.clear();
    polylines.clear();
    infoWindowMarker = null;
    infoWindowView = null;
    invalidate();
  }

  public void moveCamera(CameraUpdate update) {
    moveCamera(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
  }

  /** Jumps to the end of the animation at once. */
  public void animateCamera(CameraUpdate update) {
    moveCamera(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
  }

  private void moveCamera(CameraUpdate update, int reason) {
    if (onCameraMoveStartedListener != null) {
      onCameraMoveStartedListener.onCameraMoveStarted(reason);
    }
    int[] size = size();
    camera = update.apply(camera, size[0], size[1], density());
    invalidate();
  }

  public CameraPosition getCameraPosition() {
    return camera;
  }

  public int getMapType() {
    return mapType;
  }

  public void setMapType(int type) {
    mapType = type;
    invalidate();
  }

  public UiSettings getUiSettings() {
    return uiSettings;
  }

  public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
    infoWindowAdapter = adapter;
  }

  public void setMyLocationEnabled(boolean enabled) {
    Context context = fragment.requireContext();
    if (enabled
        && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
    }
    myLocationEnabled = enabled;
  }

  public boolean isMyLocationEnabled() {
    return myLocationEnabled;
  }

  public Location getMyLocation() {
    if (!myLocationEnabled) {
      throw new IllegalStateException("MyLocation layer not enabled");
    }
    return myLocation;
  }

  public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
    onCameraMoveStartedListener = listener;
  }

  public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
    onInfoWindowClickListener = listener;
  }

  public void setOnMapClickListener(OnMapClickListener listener) {
    onMapClickListener = listener;
  }

  public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    onMarkerClickListener = listener;
  }

  public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
    onMyLocationChangeListener = listener;
  }

  /** Draws the map into a bitmap of the map's size and hands it over on the main looper. */
  public void snapshot(SnapshotReadyCallback callback) {
    int[] size = size();
    Bitmap bitmap = Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888);
    draw(new Canvas(bitmap), size[0], size[1]);
    handler.post(() -> callback.onSnapshotReady(bitmap));
  }

  // ---- test hooks: what a user does on the map ----

  /** The user taps a shown marker; unless the listener consumes the tap, the camera centres on
   * the marker and its info window opens. */
  public void clickMarker(Marker marker) {
    if (!markers.contains(marker) || !marker.isVisible()) {
      throw new IllegalStateException("The marker is not shown on this map");
    }
    if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) {
      return;
    }
    moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), camera.zoom),
        OnCameraMoveStartedListener.REASON_API_ANIMATION);
    View view = infoWindowAdapter != null ? infoWindowAdapter.getInfoWindow(marker) : null;
    if (view == null && infoWindowAdapter != null) {
      view = infoWindowAdapter.getInfoContents(marker);
    }
    if (view != null || marker.getTitle() != null) {
      infoWindowMarker = marker;
      infoWindowView = view;
    }
  }

  /** The user taps the open info window. */
  public void clickInfoWindow() {
    if (infoWindowMarker == null) {
      throw new IllegalStateException("No info window is open");
    }
    if (onInfoWindowClickListener != null) {
      onInfoWindowClickListener.onInfoWindowClick(infoWindowMarker);
    }
  }

  /** The user taps the map (not a marker): the info window closes. */
  public void clickMap(LatLng point) {
    infoWindowMarker = null;
    infoWindowView = null;
    if (onMapClickListener != null) {
      onMapClickListener.onMapClick(point);
    }
  }

  /** The user pans or zooms the map by hand; nothing moves while those gestures are off. */
  public void dragCamera(CameraUpdate update) {
    if (uiSettings.isScrollGesturesEnabled() || uiSettings.isZoomGesturesEnabled()) {
      moveCamera(update, OnCameraMoveStartedListener.REASON_GESTURE);
    }
  }

  /** The device reports a new position to the my-location layer (only while it is enabled). */
  public void changeMyLocation(Location location) {
    if (!myLocationEnabled) {
      return;
    }
    myLocation = location;
    if (onMyLocationChangeListener != null) {
      onMyLocationChangeListener.onMyLocationChange(location);
    }
  }

  public List<Marker> getMarkers() {
    return new ArrayList<>(markers);
  }

  public List<Polyline> getPolylines() {
    return new ArrayList<>(polylines);
  }

  public Marker getInfoWindowMarker() {
    return infoWindowMarker;
  }

  /** The adapter's view of the open info window; null when none is open or it is the default. */
  public View getInfoWindowView() {
    return infoWindowView;
  }

  // ---- rendering ----

  /** Northward Web Mercator coordinate of a latitude, as a fraction of the world's height. */
  static double mercatorY(double latitude) {
    double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
    return Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
  }

  private float density() {
    return fragment.getContext() != null ? fragment.getResources().getDisplayMetrics().density : 1f;
  }

  /** The map view's size, or the screen's while the view is not laid out. */
  private int[] size() {
    View view = fragment.getView();
    if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
      return new int[] {view.getWidth(), view.getHeight()};
    }
    DisplayMetrics metrics = fragment.getResources().getDisplayMetrics();
    return new int[] {metrics.widthPixels, metrics.heightPixels};
  }

  private void invalidate() {
    View view = fragment.getView();
    if (view != null) {
      view.invalidate();
    }
  }

  private PointF toScreen(LatLng point, int width, int height) {
    double world = 256.0 * density() * Math.pow(2, camera.zoom);
    double dx = (point.longitude - camera.target.longitude) / 360.0;
    dx -= Math.floor(dx + 0.5);
    double dy = mercatorY(camera.target.latitude) - mercatorY(point.latitude);
    return new PointF((float) (width / 2.0 + dx * world), (float) (height / 2.0 + dy * world));
  }

  void draw(Canvas canvas, int width, int height) {
    switch (mapType) {
      case MAP_TYPE_NONE:
        canvas.drawColor(Color.TRANSPARENT);
        break;
      case MAP_TYPE_SATELLITE:
      case MAP_TYPE_HYBRID:
        canvas.drawColor(0xff2b3a2c);
        break;
      case MAP_TYPE_TERRAIN:
        canvas.drawColor(0xffe8e4d8);
        break;
      default:
        canvas.drawColor(0xfff2efe9);
    }
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setStrokeJoin(Paint.Join.ROUND);
    for (Polyline line : polylines) {
      Path path = new Path();
      List<LatLng> points = line.getPoints();
      for (int i = 0; i < points.size(); i++) {
        PointF p = toScreen(points.get(i), width, height);
        if (i == 0) {
          path.moveTo(p.x, p.y);
        } else {
          path.lineTo(p.x, p.y);
        }
      }
      paint.setColor(line.getColor());
      paint.setStrokeWidth(line.getWidth());
      canvas.drawPath(path, paint);
    }
    Context context = fragment.getContext();
    if (context == null) {
      return;
    }
    List<Marker> ordered = new ArrayList<>(markers);
    ordered.sort((a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
    int defaultSize = (int) (24 * density());
    for (Marker marker : ordered) {
      if (!marker.isVisible()) {
        continue;
      }
      Drawable icon = (marker.getIcon() != null ? marker.getIcon() : BitmapDescriptorFactory.defaultMarker(0f)).toDrawable(context);
      if (icon == null) {
        continue;
      }
      int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : defaultSize;
      int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : defaultSize;
      PointF p = toScreen(marker.getPosition(), width, height);
      // anchored at the middle of its bottom edge
      icon.setBounds((int) p.x - w / 2, (int) p.y - h, (int) p.x + w / 2, (int) p.y);
      icon.draw(canvas);
    }
  }
}
