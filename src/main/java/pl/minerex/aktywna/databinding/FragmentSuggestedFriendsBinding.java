/*
 * Binds a RelativeLayout root that holds an included offline view and a RecyclerView, wrapping the
 * included view in its own OfflineViewBinding. bind looks up the two children in order and throws
 * NullPointerException for the first one missing. inflate builds the layout and passes its root to
 * bind.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSuggestedFriendsBinding {
    public final RecyclerView friendsList;
    public final OfflineViewBinding offlineView;
    private final RelativeLayout rootView;

    public static FragmentSuggestedFriendsBinding bind(View view) {
        // The included view is looked up first, so if both children are absent its ID is the one
        // reported.
        int id = 2131296941;
        View findChild = ViewBindings.findChildViewById(view, 2131296941);
        if (findChild != null) {
            // The child is found as a plain View and wrapped by OfflineViewBinding.bind, so
            // offlineView holds a binding object, not a raw View. The wrapping happens before the
            // RecyclerView lookup.
            OfflineViewBinding bind = OfflineViewBinding.bind(findChild);
            id = 2131297036;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297036);
            if (recyclerView != null) {
                // Casting the root to RelativeLayout throws ClassCastException if bind is given a
                // view of another type.
                return new FragmentSuggestedFriendsBinding((RelativeLayout) view, bind, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentSuggestedFriendsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout root rather than the parent,
        // then attaches by hand when attachToParent is true.
        View inflate = layoutInflater.inflate(2131493012, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private FragmentSuggestedFriendsBinding(RelativeLayout relativeLayout, OfflineViewBinding offlineViewBinding, RecyclerView recyclerView) {
        this.rootView = relativeLayout;
        this.offlineView = offlineViewBinding;
        this.friendsList = recyclerView;
    }
}
