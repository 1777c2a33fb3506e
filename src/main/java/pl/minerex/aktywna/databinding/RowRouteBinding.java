/*
 * Binds the row_route layout into a holder of eight child views: a FlowLayout, three ImageViews, a
 * ConstraintLayout and three TextViews. The LinearLayout root is also exposed as container.
 * inflate creates the tree and passes it to bind, which performs eight lookups in a fixed order
 * and returns the holder only when all of them succeed. The first failed lookup aborts with a
 * NullPointerException carrying that view's resource name, so later views are never checked.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import org.apmem.tools.layouts.FlowLayout;

import pl.minerex.aktywna.R;

public final class RowRouteBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FlowLayout from the org.apmem layouts library; the view under this id must be of that class
   * for the cast in bind to pass.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  /**
   * Declared as ConstraintLayout, while RowRecordBinding, RowRouteRatingBinding and
   * RowSelectFriendBinding take a LinearLayout or RelativeLayout under the same lookup id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private RowRouteBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flowLayout,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout container, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root; the flag check below decides whether the root is
    // added to it.
    View root = inflater.inflate(R.layout.row_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRouteBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = 2131296663;
      // The assignment checks the lookup's generic return type, so a view of another class under
      // this id throws ClassCastException.
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = 2131296731;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131296774;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131296778;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131296792;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root is cast only after five lookups succeed, so a root of the wrong type is noticed
      // late.
      LinearLayout container = (LinearLayout) rootView;

      id = 2131297234;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131297289;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eight views were found.
      id = 2131297338;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new RowRouteBinding((LinearLayout) rootView, flowLayout, firstImage, secondImage,
          thirdImage, constraintLayout, container, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
