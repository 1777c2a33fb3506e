/*
 * Binds the confirmation dialog layout, a LinearLayout root with one text field. inflate loads
 * dialog_confirmation and bind looks up the edit_text child, throwing a NullPointerException that
 * names the id if it is absent.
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

public final class DialogConfirmationBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself; getRoot returns the same object.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText editText;

  private DialogConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull EditText editText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.editText = editText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout root for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    missingId: {
      // Taken before any id is set, so it never triggers the missing-view path; id is assigned
      // before the only break, which the message below relies on.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      return new DialogConfirmationBinding((LinearLayout) rootView, contentLayout, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
