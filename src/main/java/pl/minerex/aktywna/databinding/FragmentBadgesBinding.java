/*
 * Binds the fragment_badges layout: an included offline view, wrapped in its own
 * OfflineViewBinding, and a RecyclerView under a RelativeLayout root. inflate builds the layout
 * without attaching it, optionally adds it to the parent, then passes its root to bind, which
 * throws if either child is missing.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import pl.minerex.aktywna.R;

public final class FragmentBadgesBinding {
    public final OfflineViewBinding offlineView;
    public final RecyclerView recyclerView;
    private final RelativeLayout rootView;

    public static FragmentBadgesBinding bind(View view) {
        int id;
        View findViewById = ViewBindings.findChildViewById(view, 2131296941);
        if (findViewById != null) {
            // The included view is bound before the RecyclerView is looked up, so any exception
            // OfflineViewBinding.bind raises for its own children comes before the RecyclerView
            // check.
            OfflineViewBinding bind = OfflineViewBinding.bind(findViewById);
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297036);
            if (recyclerView != null) {
                return new FragmentBadgesBinding((RelativeLayout) view, bind, recyclerView);
            }
            // Here id is set after the failed lookup rather than before it, each branch naming the
            // view that was not found.
            id = 2131297036;
        } else {
            id = 2131296941;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentBadgesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_badges, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private FragmentBadgesBinding(RelativeLayout rootView, OfflineViewBinding offlineView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.offlineView = offlineView;
        this.recyclerView = recyclerView;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
