/*
 * Does for the row_question_checkbox_image layout what RowQuestionCheckboxBinding does for the
 * plain checkbox row. inflate builds the tree, and bind requires a CheckBox under the same id used
 * there. The LinearLayout root serves as both rootView and container, so the two holders expose
 * the same public fields, checkBox and container.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.R;

public final class RowQuestionCheckboxImageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout container;

  private RowQuestionCheckboxImageBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
  }

  @NonNull
  public static RowQuestionCheckboxImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding the root to it is left to the
    // attachToParent check.
    View root = inflater.inflate(R.layout.row_question_checkbox_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuestionCheckboxImageBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = 2131296505;
      // If the found view is not a CheckBox, the cast on assignment fails with ClassCastException
      // instead of taking the missing-view path.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      return new RowQuestionCheckboxImageBinding((LinearLayout) rootView, checkBox, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
