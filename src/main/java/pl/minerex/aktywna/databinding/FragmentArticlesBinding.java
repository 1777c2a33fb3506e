/*
 * Gives typed references to the fragment_articles layout's included offline view and its recycler
 * view. inflate builds the tree, attaches it only on request, and passes the root to bind. bind
 * finds the offline view, wraps it in an OfflineViewBinding, then finds the recycler view, and
 * throws with the first missing id before any instance exists.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import pl.minerex.aktywna.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentArticlesBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, so the offline layout's children are reached through its fields.
   */
  @NonNull
  public final OfflineViewBinding offlineView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentArticlesBinding(@NonNull RelativeLayout rootView,
      @NonNull OfflineViewBinding offlineView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.offlineView = offlineView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's root for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticlesBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.offlineView;
      View offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }
      // Bound as soon as its root is found, before the recycler view lookup, so a missing recycler
      // view is reported only after this step.
      OfflineViewBinding binding_offlineView = OfflineViewBinding.bind(offlineView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after both lookups, so a root of another class fails with
      // ClassCastException rather than with the missing-id message.
      return new FragmentArticlesBinding((RelativeLayout) rootView, binding_offlineView,
          recyclerView);
    }
    // Reached only by a break, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
