/*
 * Binds the fragment_records layout: a Button and a RecyclerView under a RelativeLayout root.
 * inflate creates the tree and passes it to bind, which looks up both children by id and throws
 * naming the first one missing.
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

public final class FragmentRecordsBinding {
  private final RelativeLayout root;

  /**
   * Holds the Button found under R.id.recordsButton.
   */
  public final Button button;

  public final RecyclerView recyclerView;

  private FragmentRecordsBinding(RelativeLayout root, Button button,
      RecyclerView recyclerView) {
    this.root = root;
    this.button = button;
    this.recyclerView = recyclerView;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  public static FragmentRecordsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRecordsBinding bind(View rootView) {
    // The id is set before each lookup so the first missing view can be reported.
    int id;
    missingId: {
      // Cast to Button, so a view of another class under this id throws ClassCastException rather
      // than reaching the missing-view path.
      id = R.id.recordsButton;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both children exist; rootView must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new FragmentRecordsBinding((RelativeLayout) rootView, button, recyclerView);
    }
    // For example, with recordsButton present and recyclerView absent, id equals R.id.recyclerView
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
