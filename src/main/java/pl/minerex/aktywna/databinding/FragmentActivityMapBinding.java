/*
 * Gives typed references to the views of the fragment_activity_map layout, whose root is a
 * ConstraintLayout. inflate builds the tree, attaches it only on request, and calls bind. bind
 * finds each required view in a fixed order and binds the four included sub-layouts through their
 * own binding classes. Several fields carry different names from the ids they are read from, so
 * the mapping is recorded on the lookups below.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import pl.minerex.aktywna.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentActivityMapBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the view with id autopause_layout.
   */
  @NonNull
  public final LayoutAutopauseBinding autoPause;

  /**
   * Bound from the view with id activity_buttons_layout.
   */
  @NonNull
  public final LayoutActivityButtonsBinding controls;

  /**
   * Read from the id info_layout, not container_layout.
   */
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Read from the id imageView; the constructor receives it as imageView and stores it under this
   * name.
   */
  @NonNull
  public final ImageView navigateButton;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Bound from the view with id start_gps_layout.
   */
  @NonNull
  public final LayoutStartGpsBinding gpsWait;

  /**
   * Bound from the view with id stop_activity_layout.
   */
  @NonNull
  public final LayoutStopActivityBinding holdToStop;

  /**
   * Read from the id second_text, so firstText and second_text refer to the same view.
   */
  @NonNull
  public final TextView firstText;

  /**
   * Read from the id seventh_text.
   */
  @NonNull
  public final TextView secondText;

  private FragmentActivityMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAutopauseBinding autopauseLayout,
      @NonNull LayoutActivityButtonsBinding activityButtonsLayout,
      @NonNull LinearLayout containerLayout, @NonNull ImageView imageView,
      @NonNull FrameLayout mapContainer, @NonNull LayoutStartGpsBinding startGpsLayout,
      @NonNull LayoutStopActivityBinding stopActivityLayout, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.autoPause = autopauseLayout;
    this.controls = activityButtonsLayout;
    this.containerLayout = containerLayout;
    this.navigateButton = imageView;
    this.mapContainer = mapContainer;
    this.gpsWait = startGpsLayout;
    this.holdToStop = stopActivityLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's root, which bind casts to ConstraintLayout; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityMapBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.autopause_layout;
      View autopauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (autopauseLayout == null) {
        break missingId;
      }
      LayoutAutopauseBinding binding_autopauseLayout = LayoutAutopauseBinding.bind(autopauseLayout);

      id = R.id.activity_buttons_layout;
      View activityButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityButtonsLayout == null) {
        break missingId;
      }
      LayoutActivityButtonsBinding binding_activityButtonsLayout = LayoutActivityButtonsBinding.bind(activityButtonsLayout);

      // The field is named containerLayout but is filled from info_layout; changing either name
      // without the other breaks the binding.
      id = R.id.info_layout;
      LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.start_gps_layout;
      View startGpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (startGpsLayout == null) {
        break missingId;
      }
      LayoutStartGpsBinding binding_startGpsLayout = LayoutStartGpsBinding.bind(startGpsLayout);

      id = R.id.stop_activity_layout;
      View stopActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (stopActivityLayout == null) {
        break missingId;
      }
      LayoutStopActivityBinding binding_stopActivityLayout = LayoutStopActivityBinding.bind(stopActivityLayout);

      // The field order and the id order differ here: firstText takes second_text and secondText
      // takes seventh_text. A missing second_text is reported before seventh_text.
      id = R.id.second_text;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.seventh_text;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup succeeds, so a root of another
      // class fails here with ClassCastException rather than with the missing-id message.
      return new FragmentActivityMapBinding((ConstraintLayout) rootView, binding_autopauseLayout,
          binding_activityButtonsLayout, containerLayout, imageView, mapContainer,
          binding_startGpsLayout, binding_stopActivityLayout, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
