/*
 * Gives typed references to the views of the fragment_add_city layout: a text input, an included
 * offline view and a recycler view. inflate builds the tree, optionally attaches it, and passes
 * the root to bind. bind looks each view up in order, wraps the offline view in its own binding,
 * and throws with the first missing id before building any instance.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import pl.minerex.aktywna.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentAddCityBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Read from the id searchInput, so the field name and the resource id differ.
   */
  @NonNull
  public final EditText cityInput;

  @NonNull
  public final OfflineViewBinding offlineView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAddCityBinding(@NonNull RelativeLayout rootView, @NonNull EditText cityInput,
      @NonNull OfflineViewBinding offlineView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cityInput = cityInput;
    this.offlineView = offlineView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's root for bind; with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_add_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCityBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The id searchInput also backs the input of the add-friend screen; it is resolved only
      // within this root, so the two screens do not collide.
      id = R.id.searchInput;
      EditText cityInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.offlineView;
      View offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the recycler view lookup.
      OfflineViewBinding binding_offlineView = OfflineViewBinding.bind(offlineView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentAddCityBinding((RelativeLayout) rootView, cityInput, binding_offlineView,
          recyclerView);
    }
    // Reached only by a break, so id names the single lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
