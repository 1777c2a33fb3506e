/*
 * Binds the fragment_our_events layout, exposing an included view as an OfflineViewBinding and a
 * RecyclerView under a RelativeLayout root. inflate creates the tree from the layout and passes it
 * to bind, which resolves the included view, then the list, and throws naming the first id it
 * cannot find.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import pl.minerex.aktywna.R;

public final class FragmentOurEventsBinding {
  private final RelativeLayout root;

  /**
   * Nested binding over the view with id offlineView, under a field name that differs from that
   * id.
   */
  public final OfflineViewBinding layoutNoData;

  public final RecyclerView recyclerView;

  private FragmentOurEventsBinding(RelativeLayout root,
      OfflineViewBinding offlineView, RecyclerView recyclerView) {
    this.root = root;
    this.layoutNoData = offlineView;
    this.recyclerView = recyclerView;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  public static FragmentOurEventsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_our_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOurEventsBinding bind(View rootView) {
    // The id is set before each lookup so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.offlineView;
      View offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }
      // An exception from the nested bind propagates as is and skips the recyclerView lookup.
      OfflineViewBinding binding_offlineView = OfflineViewBinding.bind(offlineView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; rootView must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new FragmentOurEventsBinding((RelativeLayout) rootView, binding_offlineView,
          recyclerView);
    }
    // id names offlineView when that lookup failed, otherwise recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
