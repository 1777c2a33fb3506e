/*
 * Binds the fragment_partners layout: two included views, each wrapped in its own binding, and a
 * RecyclerView, all under a RelativeLayout root. bind resolves offlineView, then layoutPoints,
 * then recyclerView, building each nested binding as soon as its view is found, and throws with
 * the first missing id. inflate creates the tree and delegates to bind.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import pl.minerex.aktywna.R;

public final class FragmentPartnersBinding {
  private final RelativeLayout root;

  /**
   * Nested binding built from the view with id offlineView.
   */
  public final OfflineViewBinding layoutNoData;

  /**
   * Nested binding built from the view with id layoutPoints.
   */
  public final LayoutPointsBinding layoutPoints;

  public final RecyclerView recyclerView;

  private FragmentPartnersBinding(RelativeLayout root,
      OfflineViewBinding offlineView, LayoutPointsBinding layoutPoints,
      RecyclerView recyclerView) {
    this.root = root;
    this.layoutNoData = offlineView;
    this.layoutPoints = layoutPoints;
    this.recyclerView = recyclerView;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  public static FragmentPartnersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_partners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPartnersBinding bind(View rootView) {
    // The id is set before each lookup so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.offlineView;
      View offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }
      // Built before layoutPoints is looked up, so if this nested bind throws, neither later
      // lookup runs and its exception is what the caller sees.
      OfflineViewBinding binding_offlineView = OfflineViewBinding.bind(offlineView);

      id = R.id.layoutPoints;
      View layoutPoints = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoints == null) {
        break missingId;
      }
      // Same ordering rule: an exception here escapes before recyclerView is checked.
      LayoutPointsBinding binding_layoutPoints = LayoutPointsBinding.bind(layoutPoints);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All three parts are present here; rootView must still be a RelativeLayout or this cast
      // throws ClassCastException.
      return new FragmentPartnersBinding((RelativeLayout) rootView, binding_offlineView,
          binding_layoutPoints, recyclerView);
    }
    // For example, when offlineView and layoutPoints are found but recyclerView is not, id equals
    // R.id.recyclerView and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
