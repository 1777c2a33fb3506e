/*
 * Wraps the inflated fragment_select_friends layout, whose RelativeLayout root also serves as its
 * container, together with one RecyclerView. bind checks for that single child and throws, naming
 * it, if it is absent.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import pl.minerex.aktywna.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout R.layout.fragment_select_friends
 */
public final class FragmentSelectFriendsBinding {
    private final RelativeLayout root;

    /**
     * Refers to the same object as root, because bind uses the top-level view itself as the
     * container.
     */
    public final RelativeLayout containerLayout;

    public final RecyclerView recyclerView;

    private FragmentSelectFriendsBinding(RelativeLayout root,
            RelativeLayout containerLayout, RecyclerView recyclerView) {
        this.root = root;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static FragmentSelectFriendsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {
        // Inflated unattached so that bind receives the layout root. When attachToRoot is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_select_friends, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSelectFriendsBinding bind(View rootView) {
        // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException ahead of the missing-view check.
        RelativeLayout containerLayout = (RelativeLayout) rootView;

        int id;
        missingId:
        {
            id = 2131297036;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131297036);
            if (recyclerView == null) {
                break missingId;
            }

            // The same rootView is passed twice, filling both root and containerLayout.
            return new FragmentSelectFriendsBinding((RelativeLayout) rootView, containerLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
