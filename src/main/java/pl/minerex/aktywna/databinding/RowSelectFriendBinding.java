/*
 * Binds the row_select_friend layout: inflate builds it, and bind looks up a CheckBox, a
 * CircleImageView, a RelativeLayout and a TextView below the LinearLayout root, in that order. The
 * first missing view stops binding with a NullPointerException naming its resource. Otherwise the
 * holder keeps the root as rootView and container and returns it from getRoot.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.minerex.aktywna.R;

public final class RowSelectFriendBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library; the view found in bind must
   * be of that class for the cast on assignment to succeed.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  private RowSelectFriendBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull CircleImageView avatar, @NonNull RelativeLayout bodyLayout,
      @NonNull LinearLayout container, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.avatar = avatar;
    this.bodyLayout = bodyLayout;
    this.container = container;
    this.nameText = nameText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_select_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectFriendBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = 2131296513;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131296782;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131296792;
      // Here the shared body id must resolve to a RelativeLayout; RowRecordBinding and
      // RowRouteRatingBinding expect a LinearLayout under it, and RowRouteBinding a
      // ConstraintLayout.
      RelativeLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      // The root cast follows three lookups, so a missing checkbox, avatar or body is reported
      // before a wrong root type.
      LinearLayout container = (LinearLayout) rootView;

      id = 2131297289;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new RowSelectFriendBinding((LinearLayout) rootView, checkBox, avatar, bodyLayout,
          container, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
