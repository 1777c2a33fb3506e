/*
 * Wraps the control point details screen's views in one object: a RelativeLayout root with two
 * buttons, a RecyclerView of points, a ScrollView and three TextViews for title, subtitle and
 * description. inflate builds the layout and passes its root to bind, or bind is called on an
 * existing root. bind looks up the seven children in a fixed order and throws a
 * NullPointerException naming the first one missing, so no field of a returned instance is null.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import pl.minerex.aktywna.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentControlPointDetailsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final RecyclerView pointList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  private FragmentControlPointDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton, @NonNull RecyclerView pointList,
      @NonNull ScrollView scrollView, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.pointList = pointList;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControlPointDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done by addView, so bind gets
    // the same root in both cases.
    View root = inflater.inflate(R.layout.fragment_control_point_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlPointDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the shared throw, with id left at the ID of the absent child.
    missingId: {
      id = 2131296391;
      Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131296395;
      Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131297036;
      RecyclerView pointList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pointList == null) {
        break missingId;
      }

      // The ScrollView is a child of the root found by ID; the root itself is still the
      // RelativeLayout.
      id = 2131297061;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131297229;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297233;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The description text uses the same ID number as the description in the city game info
      // binding.
      id = 2131297369;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The cast means bind only accepts a RelativeLayout root; any other type fails with a
      // ClassCastException.
      return new FragmentControlPointDetailsBinding((RelativeLayout) rootView, firstButton,
          secondButton, pointList, scrollView, titleText, subtitleText, descriptionText);
    }
    // The failing numeric ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
