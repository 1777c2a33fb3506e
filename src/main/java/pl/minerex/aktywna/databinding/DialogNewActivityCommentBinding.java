/*
 * Binds the dialog for commenting on an activity: two text fields and a MaterialRatingBar under a
 * LinearLayout root. inflate loads dialog_new_activity_comment and bind finds each child by id,
 * throwing a NullPointerException that names the first absent id. contentLayout is the root
 * itself.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import pl.minerex.aktywna.R;

public final class DialogNewActivityCommentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Bound from the edit_text id, which the confirmation dialog also uses; each lookup searches
   * only under this binding's root.
   */
  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  /**
   * Rating widget from the materialratingbar library, bound from the ratingBar id.
   */
  @NonNull
  public final MaterialRatingBar ratingBar;

  private DialogNewActivityCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull EditText firstEditText,
      @NonNull EditText secondEditText, @NonNull MaterialRatingBar ratingBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.ratingBar = ratingBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout root for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewActivityCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    missingId: {
      // Cast of the root before any id is set; a root of another type throws ClassCastException
      // rather than the missing-view error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.edit_text;
      EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.second_edit_text;
      EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The two EditText arguments share a type, so their order here decides which field gets
      // which view.
      return new DialogNewActivityCommentBinding((LinearLayout) rootView, contentLayout,
          firstEditText, secondEditText, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
