/*
 * Turns the row_question_checkbox layout into a holder of typed view references. inflate builds
 * the view tree and passes its root to bind. bind finds the required CheckBox below the root, then
 * casts the root to LinearLayout and stores it as both rootView and container.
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

public final class RowQuestionCheckboxBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout container;

  private RowQuestionCheckboxBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
  }

  @NonNull
  public static RowQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the row, while parent still supplies layout
    // parameters; attaching happens only on request below.
    View root = inflater.inflate(R.layout.row_question_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuestionCheckboxBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Any failed lookup breaks out of this block to the throw, which reports the id assigned last.
    missingId: {
      id = 2131296505;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      return new RowQuestionCheckboxBinding((LinearLayout) rootView, checkBox, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
