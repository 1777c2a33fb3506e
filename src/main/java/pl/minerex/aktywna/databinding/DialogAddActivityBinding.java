/*
 * Binds the add-activity dialog layout: two buttons and two text fields inside a LinearLayout
 * root. inflate loads dialog_add_activity and passes the view to bind, which finds each child by
 * id in order and throws a NullPointerException naming the first id not present. containerLayout
 * and getRoot give the same root object.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.R;

public final class DialogAddActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from add_activity_first_button; the second button and both edit texts follow the same id
   * naming.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  /**
   * The root view itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  private DialogAddActivityBinding(@NonNull LinearLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull LinearLayout containerLayout,
      @NonNull EditText firstEditText, @NonNull EditText secondEditText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.containerLayout = containerLayout;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout root for bind; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.add_activity_first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.add_activity_second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // Cast of the root between lookups; it can only fail as a ClassCastException, never as a
      // missing id.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.add_activity_first_edit_text;
      EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.add_activity_second_edit_text;
      EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      return new DialogAddActivityBinding((LinearLayout) rootView, firstButton, secondButton,
          containerLayout, firstEditText, secondEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
