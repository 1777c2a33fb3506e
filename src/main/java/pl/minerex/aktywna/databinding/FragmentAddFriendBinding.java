/*
 * Gives typed references to the views of the fragment_add_friend layout: an add button, a content
 * layout, a text input, an included offline view and a recycler view. inflate builds the tree,
 * attaches it only on request, and passes the root to bind. bind checks the ids in that order,
 * binds the offline view through OfflineViewBinding, and builds the instance only when all five
 * are present. Otherwise it throws with the first missing id.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import pl.minerex.aktywna.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentAddFriendBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Read from the id searchInput, so the field name and the resource id differ.
   */
  @NonNull
  public final EditText friendInput;

  /**
   * A nested binding, so the offline layout's children are reached through it rather than through
   * this class.
   */
  @NonNull
  public final OfflineViewBinding offlineView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAddFriendBinding(@NonNull RelativeLayout rootView, @NonNull Button addButton,
      @NonNull LinearLayout contentLayout, @NonNull EditText friendInput,
      @NonNull OfflineViewBinding offlineView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.contentLayout = contentLayout;
    this.friendInput = friendInput;
    this.offlineView = offlineView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's root, which bind casts to RelativeLayout; parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFriendBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The lookup order sets which id is reported. If both addButton and recyclerView are
      // missing, addButton is named.
      id = R.id.addButton;
      Button addButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The id searchInput is shared with the add-city screen, but the lookup is confined to this
      // root, so the views stay separate.
      id = R.id.searchInput;
      EditText friendInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (friendInput == null) {
        break missingId;
      }

      id = R.id.offlineView;
      View offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }
      // Bound right after its root is found and before the recycler view lookup.
      OfflineViewBinding binding_offlineView = OfflineViewBinding.bind(offlineView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups succeed, so a root of another class
      // fails with ClassCastException rather than with the missing-id message.
      return new FragmentAddFriendBinding((RelativeLayout) rootView, addButton, contentLayout,
          friendInput, binding_offlineView, recyclerView);
    }
    // Reached only by a break, so id holds exactly the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
