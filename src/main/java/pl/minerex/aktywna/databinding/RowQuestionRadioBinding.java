/*
 * Wraps the row_question_radio layout by inflating it and binding the required RadioButton below
 * its LinearLayout root; the root doubles as rootView and container. bind casts the root first and
 * then looks up the button, so a wrong root type and a missing button fail with different
 * exceptions.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.R;

public final class RowQuestionRadioBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RadioButton radioButton;

  private RowQuestionRadioBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.container = container;
    this.radioButton = radioButton;
  }

  @NonNull
  public static RowQuestionRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's own root, which is what bind expects; true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.row_question_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuestionRadioBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = 2131297025;
      // The view is matched by id anywhere below the root, not only among its direct children.
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      return new RowQuestionRadioBinding((LinearLayout) rootView, container, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
