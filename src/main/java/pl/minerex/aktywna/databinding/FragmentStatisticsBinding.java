/*
 * Gives typed access to R.layout.fragment_statistics, a RelativeLayout root with five icons, four
 * text views, a LinearLayout and two sub-layouts that have bindings of their own. bind finds each
 * child by ID in order; for the two sub-layouts it finds the container view and passes it to the
 * nested binding's bind, storing that binding object rather than the view. Only when all twelve
 * lookups pass does it call the private constructor; otherwise a NullPointerException names the
 * first missing ID. inflate builds the tree and delegates to bind.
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
import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.R;

public final class FragmentStatisticsBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the view with ID date_layout; reach that sub-layout's children
   * through it.
   */
  @NonNull
  public final ActivityDateLayoutBinding dateLayout;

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

  /**
   * Nested binding built from the view with ID offline_view.
   */
  @NonNull
  public final OfflineViewBinding offlineView;

  /**
   * Holds the view with ID second_section.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  /**
   * The four label fields do not follow their IDs in sequence: firstLabel is first_text,
   * secondLabel third_text, thirdLabel ninth_text and fourthLabel eighth_text.
   */
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  private FragmentStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityDateLayoutBinding dateLayout, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull ImageView fifthImage,
      @NonNull OfflineViewBinding offlineView, @NonNull LinearLayout layoutContainer,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
      @NonNull TextView fourthLabel) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.offlineView = offlineView;
    this.layoutContainer = layoutContainer;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.date_layout;
      // Typed as a plain View since only the nested bind below uses it; the null check comes
      // before handing it on.
      View dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if ActivityDateLayoutBinding.bind throws, its error
      // surfaces first and the icons below are never checked.
      ActivityDateLayoutBinding binding_dateLayout = ActivityDateLayoutBinding.bind(dateLayout);

      id = R.id.first_icon;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.third_icon;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.fourth_icon;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.fifth_icon;
      ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      // Same pattern as date_layout: the found view goes to OfflineViewBinding.bind before lookups
      // continue.
      id = R.id.offline_view;
      View offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }
      OfflineViewBinding binding_offlineView = OfflineViewBinding.bind(offlineView);

      id = R.id.second_section;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // ninth_text is looked up before eighth_text, so a layout missing both reports ninth_text.
      id = R.id.ninth_text;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.eighth_text;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      // Passes the nested binding objects, not the raw views, and requires the root to be a
      // RelativeLayout for the cast.
      return new FragmentStatisticsBinding((RelativeLayout) rootView, binding_dateLayout, firstImage,
          secondImage, thirdImage, fourthImage, fifthImage, binding_offlineView, layoutContainer,
          firstLabel, secondLabel, thirdLabel, fourthLabel);
    }
    // When date_layout and all five icons exist but offline_view does not, id is R.id.offline_view
    // and the message ends in id/offline_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
