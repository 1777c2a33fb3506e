/*
 * Binds the fragment_poll layout: an included footer wrapped as PollFooterBinding and a
 * RecyclerView under a RelativeLayout root. bind looks up the footer, then the list, and throws
 * with the first missing id; inflate builds the tree and delegates to bind.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import pl.minerex.aktywna.R;

public final class FragmentPollBinding {
  private final RelativeLayout root;

  /**
   * Nested binding built from the view with id pollFooter; the field name differs from that id.
   */
  public final PollFooterBinding evaluationLayout;

  /**
   * Holds the RecyclerView found under R.id.recyclerView.
   */
  public final RecyclerView list2;

  private FragmentPollBinding(RelativeLayout root, PollFooterBinding pollFooter,
      RecyclerView recyclerView) {
    this.root = root;
    this.evaluationLayout = pollFooter;
    this.list2 = recyclerView;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  public static FragmentPollBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPollBinding bind(View rootView) {
    // The id is set before each lookup so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.pollFooter;
      View pollFooter = ViewBindings.findChildViewById(rootView, id);
      if (pollFooter == null) {
        break missingId;
      }
      // The nested bind runs before the RecyclerView lookup, so any exception it raises passes up
      // first and recyclerView is never checked.
      PollFooterBinding binding_pollFooter = PollFooterBinding.bind(pollFooter);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentPollBinding((RelativeLayout) rootView, binding_pollFooter, recyclerView);
    }
    // id is pollFooter or recyclerView, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
