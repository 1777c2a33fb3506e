/*
 * Wraps the city game info screen's views in one object: a RelativeLayout root with two buttons, a
 * LinearLayout tab strip, a logo ImageView, a ConstraintLayout content area and three TextViews
 * for title, subtitle and description. inflate builds the layout and passes its root to bind, or
 * bind is called on a root the caller already has. bind looks the eight children up one after
 * another and throws a NullPointerException naming the first one missing, so every field of a
 * returned instance holds a view.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import pl.minerex.aktywna.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentCityGameInfoBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Only bind calls this constructor, after every lookup succeeded, which is what keeps each final
   * field non-null.
   */
  private FragmentCityGameInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton, @NonNull LinearLayout tabLayout,
      @NonNull ImageView logoImage, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.tabLayout = tabLayout;
    this.logoImage = logoImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done without attaching so the parent only provides layout parameters; addView
    // attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_city_game_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityGameInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps out of this labelled block to the shared throw, with id left at the ID
    // that failed.
    missingId: {
      id = 2131296432;
      Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131296438;
      Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131296648;
      LinearLayout tabLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131296763;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The content area is a ConstraintLayout nested inside the RelativeLayout root and is found
      // by ID like the other children.
      id = 2131296807;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297356;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297362;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131297369;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The cast means bind accepts only a RelativeLayout root; a different root type fails with a
      // ClassCastException.
      return new FragmentCityGameInfoBinding((RelativeLayout) rootView, firstButton, secondButton,
          tabLayout, logoImage, contentLayout, titleText, subtitleText, descriptionText);
    }
    // getResourceName turns the failing numeric ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
