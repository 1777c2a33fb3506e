/*
 * Binds a RelativeLayout root that holds an included offline view (exposed as emptyLayout), a
 * ProgressBar and a RecyclerView. bind resolves them in that order through three nested checks and
 * builds the binding only when all three exist. inflate inflates the layout and passes its root to
 * bind.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class FragmentWeatherBinding {
    public final RecyclerView recyclerView;
    public final OfflineViewBinding emptyLayout;
    public final ProgressBar progressBar;
    private final RelativeLayout rootView;

    public static FragmentWeatherBinding bind(View view) {
        // id is updated before each lookup, so the throw at the end names whichever child failed
        // first.
        int id = 2131296941;
        View findChild = ViewBindings.findChildViewById(view, 2131296941);
        if (findChild != null) {
            // The included view is wrapped in OfflineViewBinding before the progress bar is
            // searched for.
            OfflineViewBinding bind = OfflineViewBinding.bind(findChild);
            id = 2131297001;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131297001);
            if (progressBar != null) {
                id = 2131297036;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297036);
                if (recyclerView != null) {
                    return new FragmentWeatherBinding((RelativeLayout) view, bind, progressBar, recyclerView);
                }
            }
        }
        // This is reached for any of the three missing children, with id set to the one that was
        // not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentWeatherBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attach is false here so bind gets the layout root; when attachToParent is true the view
        // is attached afterwards by hand.
        View inflate = layoutInflater.inflate(2131493014, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * The included view's binding is stored as emptyLayout. FragmentSuggestedFriendsBinding binds
     * the same included ID as offlineView.
     */
    private FragmentWeatherBinding(RelativeLayout relativeLayout, OfflineViewBinding offlineViewBinding, ProgressBar progressBar, RecyclerView recyclerView) {
        this.rootView = relativeLayout;
        this.emptyLayout = offlineViewBinding;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
