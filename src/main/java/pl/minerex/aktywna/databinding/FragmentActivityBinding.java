/*
 * Gives typed references to the many views of the fragment_activity layout: four included
 * sub-layouts, six image slots, seven text slots, and the container, main and bottom layouts.
 * inflate builds the tree, attaches it only on request, and passes its root to bind. bind checks
 * each id in a fixed order, binding every included sub-layout through its own binding class as
 * soon as its root is found. It builds the instance only when all of them exist. The root doubles
 * as mainLayout, so that field needs no lookup of its own.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.minerex.aktywna.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutAutopauseBinding autopauseLayout;

  @NonNull
  public final LayoutActivityButtonsBinding activityButtonsLayout;

  /**
   * Found under container_layout and cast to LinearLayout, so the layout must declare a
   * LinearLayout under that id or the cast fails.
   */
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * One of six image slots, first_image through sixth_image, each a required ImageView; the names
   * say nothing more about their content.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView sixthImage;

  /**
   * The same object as the root view. It has no lookup, so it can never be the id reported as
   * missing.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LayoutStartGpsBinding startGpsLayout;

  @NonNull
  public final LayoutStopActivityBinding stopActivityLayout;

  /**
   * One of seven required text slots, first_text through seventh_text, all looked up after the
   * image slots and the included layouts.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  private FragmentActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAutopauseBinding autopauseLayout,
      @NonNull LayoutActivityButtonsBinding activityButtonsLayout,
      @NonNull LinearLayout containerLayout, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull ImageView fourthImage,
      @NonNull ImageView fifthImage, @NonNull ImageView sixthImage,
      @NonNull RelativeLayout mainLayout, @NonNull LinearLayout bottomLayout,
      @NonNull LayoutStartGpsBinding startGpsLayout,
      @NonNull LayoutStopActivityBinding stopActivityLayout, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull TextView seventhText) {
    this.rootView = rootView;
    this.autopauseLayout = autopauseLayout;
    this.activityButtonsLayout = activityButtonsLayout;
    this.containerLayout = containerLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.mainLayout = mainLayout;
    this.bottomLayout = bottomLayout;
    this.startGpsLayout = startGpsLayout;
    this.stopActivityLayout = stopActivityLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's root, which bind casts to RelativeLayout; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. If both
      // third_image and first_text are absent, third_image is named, because it comes first.
      id = R.id.autopause_layout;
      View autopauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (autopauseLayout == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found, before the next lookup, so
      // included layouts are bound in the same order as plain views.
      LayoutAutopauseBinding binding_autopauseLayout = LayoutAutopauseBinding.bind(autopauseLayout);

      id = R.id.activity_buttons_layout;
      View activityButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityButtonsLayout == null) {
        break missingId;
      }
      LayoutActivityButtonsBinding binding_activityButtonsLayout = LayoutActivityButtonsBinding.bind(activityButtonsLayout);

      id = R.id.container_layout;
      LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.first_image;
      ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.fourth_image;
      ImageView fourthImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.fifth_image;
      ImageView fifthImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = R.id.sixth_image;
      ImageView sixthImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sixthImage == null) {
        break missingId;
      }

      // The main layout is the root view itself.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // bottom_layout is looked up after the root is taken as mainLayout; the cast above happens
      // mid-sequence, so a non-RelativeLayout root fails here before the remaining lookups.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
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

      id = R.id.first_text;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixth_text;
      TextView sixthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.seventh_text;
      TextView seventhText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      // mainLayout is passed twice, as the root and as the mainLayout field, so getRoot() and
      // mainLayout return the same object.
      return new FragmentActivityBinding(mainLayout, binding_autopauseLayout,
          binding_activityButtonsLayout, containerLayout, firstImage, secondImage, thirdImage,
          fourthImage, fifthImage, sixthImage, mainLayout, bottomLayout, binding_startGpsLayout,
          binding_stopActivityLayout, firstText, secondText, thirdText, fourthText, fifthText,
          sixthText, seventhText);
    }
    // Only reached by breaking out of the labelled block, so id holds the failed lookup;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
