/*
 * Binds the fragment_market_research layout: its RelativeLayout root, an included footer wrapped
 * in its own PollFooterBinding, and a RecyclerView. inflate creates the tree and hands it to bind,
 * which looks up the footer first and then the list, throwing with the first missing id.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import pl.minerex.aktywna.R;

public final class FragmentMarketResearchBinding {
  private final RelativeLayout root;

  /**
   * Nested binding built in bind from the included view with id pollFooter, rather than the raw
   * View.
   */
  public final PollFooterBinding pollFooter;

  public final RecyclerView recyclerView;

  private FragmentMarketResearchBinding(RelativeLayout root,
      PollFooterBinding pollFooter, RecyclerView recyclerView) {
    this.root = root;
    this.pollFooter = pollFooter;
    this.recyclerView = recyclerView;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  public static FragmentMarketResearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_research, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMarketResearchBinding bind(View rootView) {
    // The id is set before each lookup so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.pollFooter;
      View pollFooter = ViewBindings.findChildViewById(rootView, id);
      if (pollFooter == null) {
        break missingId;
      }
      // The nested bind runs before recyclerView is checked; if it throws, that exception passes
      // up unchanged and the remaining lookup never happens.
      PollFooterBinding binding_pollFooter = PollFooterBinding.bind(pollFooter);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMarketResearchBinding((RelativeLayout) rootView, binding_pollFooter,
          recyclerView);
    }
    // Reached only by a break, so id is pollFooter or recyclerView, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
