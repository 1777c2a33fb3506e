/*
 * Binds a RelativeLayout root holding a button, an included offline view and a recycler view.
 * inflate builds the tree and hands it to bind, which resolves the children in that order, wraps
 * the included view with OfflineViewBinding.bind, and throws naming the first child it cannot
 * find.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class FragmentFriendsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Nested binding built from the child view found by id, so its views belong to this same tree.
   */
  @NonNull
  public final OfflineViewBinding offlineView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFriendsBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull OfflineViewBinding offlineView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.offlineView = offlineView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The tree is inflated detached and added to parent only on request; parent must be non-null in
   * that case.
   */
  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492979, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = 2131296388;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296941;
      View offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }
      // Runs only once the included view is known to be non-null; exceptions from the nested bind
      // pass through unchanged.
      OfflineViewBinding binding_offlineView = OfflineViewBinding.bind(offlineView);

      id = 2131297036;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentFriendsBinding((RelativeLayout) rootView, button, binding_offlineView,
          recyclerView);
    }
    // The message names the resource of whichever id was being checked when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
