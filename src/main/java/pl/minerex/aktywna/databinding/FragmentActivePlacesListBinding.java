/*
 * Gives typed references to the views of the fragment_active_places_list layout, so callers need
 * no id lookups of their own. inflate builds the view tree from that layout, adds it to a parent
 * only when asked, and passes the tree's root to bind. bind looks up the button, offline view,
 * progress bar and recycler view in that order and wraps the offline view in an
 * OfflineViewBinding. It calls the private constructor only after all four are found, so an
 * instance never holds a missing view.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import pl.minerex.aktywna.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentActivePlacesListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final OfflineViewBinding offlineView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentActivePlacesListBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull OfflineViewBinding offlineView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.offlineView = offlineView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivePlacesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and that
    // root is the view bind expects; the parent still supplies layout parameters. Because the root
    // is attached afterwards, parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_active_places_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivePlacesListBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.offlineView;
      View offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }
      OfflineViewBinding binding_offlineView = OfflineViewBinding.bind(offlineView);

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentActivePlacesListBinding((RelativeLayout) rootView, button,
          binding_offlineView, progressBar, recyclerView);
    }
    // This line is reached only through a break, so id still holds the lookup that failed. If the
    // button was absent, the message names the button id even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
