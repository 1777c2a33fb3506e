/*
 * Binds the fragment_prize_details layout: a Button, an ImageView, a ConstraintLayout and seven
 * TextViews under a RelativeLayout root. inflate builds the tree and passes it to bind, which
 * resolves the ten children by id in a fixed order and throws naming the first missing one. Most
 * public fields are named differently from their ids, and the constructor maps them by argument
 * position. Two of the ids, thirdTextView and fourthTextView, are also used in
 * fragment_notification_details; each lookup searches only under the given rootView.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import pl.minerex.aktywna.R;

public final class FragmentPrizeDetailsBinding {
  private final RelativeLayout root;

  /**
   * Holds the Button found under R.id.prizeButton.
   */
  public final Button requestButton;

  public final ImageView imageView;

  /**
   * Holds the view found under R.id.objectV2.
   */
  public final ConstraintLayout constraintLayout;

  /**
   * titleTextView through instructionsTitle hold prizeFirstTextView through prizeFifthTextView, in
   * that order.
   */
  public final TextView titleTextView;

  public final TextView descriptionTextView;

  public final TextView instructionsTextView;

  public final TextView pointsTextView;

  public final TextView instructionsTitle;

  /**
   * Holds the TextView found under R.id.thirdTextView.
   */
  public final TextView codeEdit;

  /**
   * Holds the TextView found under R.id.fourthTextView.
   */
  public final TextView urlEdit;

  /**
   * Seven TextView parameters in a row are assigned by position, so a change to bind's argument
   * order would swap text fields without any compile error.
   */
  private FragmentPrizeDetailsBinding(RelativeLayout root, Button button,
      ImageView imageView, ConstraintLayout constraintLayout,
      TextView firstTextView, TextView secondTextView,
      TextView thirdTextView, TextView fourthTextView,
      TextView fifthTextView, TextView sixthTextView,
      TextView seventhTextView) {
    this.root = root;
    this.requestButton = button;
    this.imageView = imageView;
    this.constraintLayout = constraintLayout;
    this.titleTextView = firstTextView;
    this.descriptionTextView = secondTextView;
    this.instructionsTextView = thirdTextView;
    this.pointsTextView = fourthTextView;
    this.instructionsTitle = fifthTextView;
    this.codeEdit = sixthTextView;
    this.urlEdit = seventhTextView;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * attachToRoot is false; attaching, when asked, is done by addView and needs a non-null parent.
   */
  public static FragmentPrizeDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prize_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPrizeDetailsBinding bind(View rootView) {
    // The id is set before each lookup so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.prizeButton;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.prizeImageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Cast to ConstraintLayout, so a view of another class under this id makes bind throw
      // ClassCastException instead of the missing-view exception.
      id = R.id.objectV2;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.prizeFirstTextView;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.prizeSecondTextView;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.prizeThirdTextView;
      TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.prizeFourthTextView;
      TextView fourthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.prizeFifthTextView;
      TextView fifthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      // The sixth text view comes from the unprefixed id thirdTextView, not prizeSixthTextView,
      // and becomes codeEdit.
      id = R.id.thirdTextView;
      TextView sixthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      // Likewise the unprefixed id fourthTextView becomes urlEdit.
      id = R.id.fourthTextView;
      TextView seventhTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; rootView must also be a RelativeLayout or the
      // cast throws ClassCastException.
      return new FragmentPrizeDetailsBinding((RelativeLayout) rootView, button, imageView,
          constraintLayout, firstTextView, secondTextView, thirdTextView, fourthTextView,
          fifthTextView, sixthTextView, seventhTextView);
    }
    // If, for example, every prize-prefixed view is found but thirdTextView is absent, id equals
    // R.id.thirdTextView and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
