/*
 * Binds fragment_challenge_comments: a Button, a RecyclerView and a SwipeRefreshLayout under a
 * RelativeLayout root. inflate inflates the layout unattached, adds it to the parent when z is
 * true, and passes the root to bind, which constructs the holder only once all three lookups
 * return views.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import pl.minerex.aktywna.R;

public final class FragmentChallengeCommentsBinding {
    public final Button button;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    private final RelativeLayout rootView;

    public static FragmentChallengeCommentsBinding bind(View view) {
        int id;
        // Children are fetched in the order Button, RecyclerView, SwipeRefreshLayout; if, say, the
        // Button and the refresh layout are both missing, only the Button's ID 2131296387 is
        // reported.
        Button button = (Button) ViewBindings.findChildViewById(view, 2131296387);
        if (button != null) {
            id = 2131297036;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297036);
            if (recyclerView != null) {
                id = 2131297135;
                // The result is cast to SwipeRefreshLayout; a view of another type under this ID
                // would raise ClassCastException rather than the missing-view error.
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131297135);
                if (refreshLayout != null) {
                    return new FragmentChallengeCommentsBinding((RelativeLayout) view, button, recyclerView, refreshLayout);
                }
            }
        } else {
            id = 2131296387;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentChallengeCommentsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_challenge_comments, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private FragmentChallengeCommentsBinding(RelativeLayout rootView, Button button, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.button = button;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
