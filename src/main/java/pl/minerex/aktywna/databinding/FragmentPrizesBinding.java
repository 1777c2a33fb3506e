/*
 * Binds the fragment_prizes layout: two included views, each wrapped in its own binding, and a
 * RecyclerView under a RelativeLayout root. bind resolves offlineView, layoutPoints and
 * recyclerView in that order and throws with the first missing id; inflate builds the tree and
 * delegates to bind. The layout ids match fragment_partners, though the fields here carry other
 * names.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import pl.minerex.aktywna.R;

public final class FragmentPrizesBinding {
  private final RelativeLayout root;

  /**
   * Nested binding built from the view with id offlineView.
   */
  public final OfflineViewBinding progressBarPanel;

  /**
   * Nested binding built from the view with id layoutPoints.
   */
  public final LayoutPointsBinding pointsHeader;

  /**
   * Holds the RecyclerView found under R.id.recyclerView.
   */
  public final RecyclerView mList;

  private FragmentPrizesBinding(RelativeLayout root,
      OfflineViewBinding offlineView, LayoutPointsBinding layoutPoints,
      RecyclerView recyclerView) {
    this.root = root;
    this.progressBarPanel = offlineView;
    this.pointsHeader = layoutPoints;
    this.mList = recyclerView;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  public static FragmentPrizesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPrizesBinding bind(View rootView) {
    // The id is set before each lookup so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.offlineView;
      View offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }
      // Built before the next lookup, so an exception from this nested bind escapes before
      // layoutPoints or recyclerView is checked.
      OfflineViewBinding binding_offlineView = OfflineViewBinding.bind(offlineView);

      id = R.id.layoutPoints;
      View layoutPoints = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoints == null) {
        break missingId;
      }
      // An exception here likewise skips the recyclerView lookup.
      LayoutPointsBinding binding_layoutPoints = LayoutPointsBinding.bind(layoutPoints);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentPrizesBinding((RelativeLayout) rootView, binding_offlineView,
          binding_layoutPoints, recyclerView);
    }
    // id is the first of offlineView, layoutPoints or recyclerView whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
