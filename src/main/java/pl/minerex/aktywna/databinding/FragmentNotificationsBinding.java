/*
 * Binds the fragment_notifications layout: a Button, an included view wrapped as
 * OfflineViewBinding, and a RecyclerView under a RelativeLayout root. bind resolves them in that
 * order and throws with the first missing id; inflate creates the tree and delegates to bind.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import pl.minerex.aktywna.R;

public final class FragmentNotificationsBinding {
  private final RelativeLayout root;

  public final Button button;

  /**
   * Nested binding built from the view with id offlineView; the field name differs from that id.
   */
  public final OfflineViewBinding layoutNoData;

  public final RecyclerView recyclerView;

  private FragmentNotificationsBinding(RelativeLayout root, Button button,
      OfflineViewBinding offlineView, RecyclerView recyclerView) {
    this.root = root;
    this.button = button;
    this.layoutNoData = offlineView;
    this.recyclerView = recyclerView;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  public static FragmentNotificationsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNotificationsBinding bind(View rootView) {
    // The id is set before each lookup so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.offlineView;
      // Left uncast because it is only handed on to OfflineViewBinding.bind.
      View offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }
      // Runs before the RecyclerView lookup, so an exception from the nested bind escapes first
      // and the recyclerView check is skipped.
      OfflineViewBinding binding_offlineView = OfflineViewBinding.bind(offlineView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentNotificationsBinding((RelativeLayout) rootView, button,
          binding_offlineView, recyclerView);
    }
    // id here is whichever of button, offlineView or recyclerView was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
