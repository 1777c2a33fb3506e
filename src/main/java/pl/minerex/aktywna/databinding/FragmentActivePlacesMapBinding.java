/*
 * Gives typed references to the views of the fragment_active_places_map layout. inflate builds the
 * tree and optionally attaches it to a parent, then hands the root to bind. bind finds the button,
 * the map container and the map view in that order, and throws with the first missing id before
 * any instance is built.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.minerex.aktywna.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentActivePlacesMapBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Declared as plain View, so the layout may put any view class under this id without changing
   * this type; callers cast it if they need a specific widget.
   */
  @NonNull
  public final View mapView;

  private FragmentActivePlacesMapBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull FrameLayout mapContainer, @NonNull View mapView) {
    this.rootView = rootView;
    this.button = button;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivePlacesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's root for bind; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_active_places_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivePlacesMapBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mapView;
      // There is no cast here, unlike the other lookups, so any view class with this id is
      // accepted.
      View mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new FragmentActivePlacesMapBinding((RelativeLayout) rootView, button, mapContainer,
          mapView);
    }
    // Reached only by a break, with id still set to the failed lookup, so the message names
    // exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
