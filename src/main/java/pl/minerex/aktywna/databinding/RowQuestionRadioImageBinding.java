/*
 * Binds the row_question_radio_image layout the same way RowQuestionRadioBinding binds the plain
 * radio row. It requires a RadioButton under the same id and exposes the LinearLayout root as
 * container and rootView. Both holders therefore offer the same two public fields, container and
 * radioButton.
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

public final class RowQuestionRadioImageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RadioButton radioButton;

  private RowQuestionRadioImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.container = container;
    this.radioButton = radioButton;
  }

  @NonNull
  public static RowQuestionRadioImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView only when asked, keeps bind working on the
    // row's own root in both cases.
    View root = inflater.inflate(R.layout.row_question_radio_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuestionRadioImageBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = 2131297025;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      return new RowQuestionRadioImageBinding((LinearLayout) rootView, container, radioButton);
    }
    // Only the RadioButton lookup can reach here, so the message always names its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
