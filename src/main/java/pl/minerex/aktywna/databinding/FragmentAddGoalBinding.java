/*
 * Gives typed references to the views of the fragment_add_goal layout: three buttons, a checkbox,
 * a name input, two linear layouts and a title text, all under a RelativeLayout root. inflate
 * builds the tree, attaches it only on request, and passes the root to bind. bind looks each id up
 * in a fixed order and throws with the first missing one. It calls the private constructor only
 * when all eight are found, so no field of a built instance is null.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.minerex.aktywna.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentAddGoalBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of three required buttons read from firstButton, secondButton and thirdButton; the ids
   * carry no further meaning in this class.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  /**
   * Read from the id check_box, which uses a different naming style from the other ids here.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText nameInput;

  /**
   * First of two required LinearLayout containers, read from first_layout and second_layout.
   */
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView titleText;

  private FragmentAddGoalBinding(@NonNull RelativeLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull Button thirdButton, @NonNull CheckBox checkBox,
      @NonNull EditText nameInput, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.checkBox = checkBox;
    this.nameInput = nameInput;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.titleText = titleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's root, the view bind expects; parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_add_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddGoalBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The buttons are checked first, so a missing button is reported even if later views such as
      // titleText are also absent.
      id = R.id.firstButton;
      Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      Button thirdButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      // Each cast must match the view class in the layout. A check_box view of another class fails
      // with ClassCastException here rather than with the missing-id message.
      id = R.id.check_box;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      // Both layouts are cast to LinearLayout, so the layout file must keep them as LinearLayout
      // or a subclass.
      id = R.id.first_layout;
      LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eight lookups succeed.
      return new FragmentAddGoalBinding((RelativeLayout) rootView, firstButton, secondButton,
          thirdButton, checkBox, nameInput, firstLayout, secondLayout, titleText);
    }
    // Reached only by breaking out of the block, so id holds the one failed lookup, and
    // getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
