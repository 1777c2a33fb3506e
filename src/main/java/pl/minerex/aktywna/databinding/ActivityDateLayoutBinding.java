/*
 * Holds direct references to the views of a date screen: five buttons, two nested linear layouts
 * and a date text under a LinearLayout root. bind looks up each child by id in a fixed order,
 * while the root itself is cast and kept both as the private root and as containerLayout. If any
 * lookup returns null, control leaves the labeled block and a NullPointerException names the id
 * that was missing.
 */
package pl.minerex.aktywna.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.R;

public final class ActivityDateLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the first_button id and selectButton from second_button; field names differ from
   * the ids, so check bind for the mapping.
   */
  @NonNull
  public final Button sportButton;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final Button fifthButton;

  /**
   * selectionLayout comes from first_layout and compareLayout from second_layout.
   */
  @NonNull
  public final LinearLayout selectionLayout;

  @NonNull
  public final LinearLayout compareLayout;

  /**
   * The root view itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Bound from the date_text_view id.
   */
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateRangeText;

  private ActivityDateLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull Button thirdButton, @NonNull Button fourthButton,
      @NonNull Button fifthButton, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout containerLayout,
      @NonNull TextView dateTextView) {
    this.rootView = rootView;
    this.sportButton = firstButton;
    this.selectButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.selectionLayout = firstLayout;
    this.compareLayout = secondLayout;
    this.containerLayout = containerLayout;
    this.dateText = dateTextView;
    this.dateRangeText = dateTextView;
  }

  @NonNull
  public static ActivityDateLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the error message can name it.
    int id;
    missingId: {
      id = R.id.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.fourth_button;
      Button fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.fifth_button;
      Button fifthButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthButton == null) {
        break missingId;
      }

      id = R.id.first_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // The root gets no id check; a root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view error.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      return new ActivityDateLayoutBinding((LinearLayout) rootView, firstButton, secondButton,
          thirdButton, fourthButton, fifthButton, firstLayout, secondLayout, containerLayout,
          dateTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
