/*
 * Binds the fragment_notification_details layout: a RelativeLayout root holding a LinearLayout, a
 * FrameLayout, an ImageView and four TextViews. bind looks them up by id in declaration order and
 * stops at the first missing one, reporting its resource name. inflate only builds the tree from
 * the layout and delegates to bind. Several public fields have names that differ from the ids they
 * come from, so the constructor is where ids are mapped to fields.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import pl.minerex.aktywna.R;

public final class FragmentNotificationDetailsBinding {
  private final RelativeLayout root;

  /**
   * Holds the view found under R.id.linearLayout.
   */
  public final LinearLayout imageContainer;

  public final FrameLayout frameLayout;

  /**
   * Holds the view found under R.id.imageView.
   */
  public final ImageView image;

  public final TextView firstTextView;

  public final TextView secondTextView;

  /**
   * Holds the view found under R.id.thirdTextView; the other three text fields keep their ids'
   * names.
   */
  public final TextView textSubtitle;

  public final TextView fourthTextView;

  /**
   * Arguments arrive in bind's lookup order and are assigned by position; because the four
   * TextView parameters share a type, the compiler cannot catch a swapped order.
   */
  private FragmentNotificationDetailsBinding(RelativeLayout root,
      LinearLayout linearLayout, FrameLayout frameLayout,
      ImageView imageView, TextView firstTextView,
      TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView) {
    this.root = root;
    this.imageContainer = linearLayout;
    this.frameLayout = frameLayout;
    this.image = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.textSubtitle = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  public static FragmentNotificationDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is true the view is added afterwards with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNotificationDetailsBinding bind(View rootView) {
    // The id is set before each lookup so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.fourthTextView;
      TextView fourthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException after all
      // seven children were found.
      return new FragmentNotificationDetailsBinding((RelativeLayout) rootView, linearLayout,
          frameLayout, imageView, firstTextView, secondTextView, thirdTextView, fourthTextView);
    }
    // If, say, the first three lookups succeed and firstTextView is missing, id is
    // R.id.firstTextView here and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
