/*
 * Wraps the change-password screen's views in one object: a RelativeLayout root with a submit
 * button and three EditText fields for the current, new and confirmation password. inflate builds
 * the layout and passes its root to bind, or bind is called on an existing root. bind finds each
 * child in a fixed order and throws a NullPointerException naming the first absent one, so a
 * returned instance has no null fields.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.minerex.aktywna.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentChangePasswordBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText newPasswordEdit;

  @NonNull
  public final EditText confirmPasswordEdit;

  private FragmentChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button submitButton, @NonNull EditText passwordEdit,
      @NonNull EditText newPasswordEdit, @NonNull EditText confirmPasswordEdit) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.passwordEdit = passwordEdit;
    this.newPasswordEdit = newPasswordEdit;
    this.confirmPasswordEdit = confirmPasswordEdit;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only supplies layout parameters, and addView
    // attaches when asked, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block straight to the throw, and id is left pointing at
    // that child's ID.
    missingId: {
      id = 2131296413;
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131296625;
      EditText passwordEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = 2131296636;
      EditText newPasswordEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEdit == null) {
        break missingId;
      }

      id = 2131296637;
      // The confirmation field is checked last; if both new and confirmation fields are missing,
      // the message names the new-password field.
      EditText confirmPasswordEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEdit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; the four found children are
      // stored as they are.
      return new FragmentChangePasswordBinding((RelativeLayout) rootView, submitButton,
          passwordEdit, newPasswordEdit, confirmPasswordEdit);
    }
    // The missing ID is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
