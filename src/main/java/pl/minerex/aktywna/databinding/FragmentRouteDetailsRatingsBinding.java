/*
 * Wraps the inflated fragment_route_details_ratings layout as a button, a RecyclerView and a
 * SwipeRefreshLayout under a RelativeLayout root. inflate builds the tree and passes the root to
 * bind. bind finds the three children in ascending ID order and throws, naming the first missing
 * one, if any is absent.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pl.minerex.aktywna.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout R.layout.fragment_route_details_ratings
 */
public final class FragmentRouteDetailsRatingsBinding {
    private final RelativeLayout root;

    public final Button button;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentRouteDetailsRatingsBinding(RelativeLayout root,
            Button button, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.button = button;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static FragmentRouteDetailsRatingsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {
        // Always inflated unattached so that the returned view is the layout root. The manual
        // addView needs a non-null parent when attachToRoot is true.
        View root = inflater.inflate(R.layout.fragment_route_details_ratings, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRouteDetailsRatingsBinding bind(View rootView) {
        // Required views are looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // id is updated before each lookup so that the error path reports the view that
            // failed.
            id = 2131296392;
            Button button = (Button) ViewBindings.findChildViewById(rootView, 2131296392);
            if (button == null) {
                break missingId;
            }
            id = 2131297036;
            // Found under the same numeric ID that the other recycler-holding bindings in this
            // package use.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131297036);
            if (recyclerView == null) {
                break missingId;
            }
            id = 2131297135;
            // Typed as the androidx SwipeRefreshLayout, so the element behind this ID must be that
            // class.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, 2131297135);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The RelativeLayout cast on the root
            // happens here.
            return new FragmentRouteDetailsRatingsBinding((RelativeLayout) rootView, button,
                    recyclerView, swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
