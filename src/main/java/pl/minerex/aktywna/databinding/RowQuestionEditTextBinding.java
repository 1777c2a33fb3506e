/*
 * Wraps the row_question_edit_text layout: inflate builds it, and bind finds the required EditText
 * under the LinearLayout root. It stores that view as editText and the root as both rootView and
 * container. A missing EditText ends in a NullPointerException carrying the resource name of its
 * id.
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

import pl.minerex.aktywna.R;

public final class RowQuestionEditTextBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout container;

  private RowQuestionEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText textView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.editText = textView;
    this.container = container;
  }

  @NonNull
  public static RowQuestionEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_question_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuestionEditTextBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = 2131296622;
      EditText textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      return new RowQuestionEditTextBinding((LinearLayout) rootView, textView, container);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message;
    // it runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
