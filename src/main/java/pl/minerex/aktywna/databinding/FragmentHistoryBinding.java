/*
 * Binds the fragment_history layout and exposes two nested bindings: an included date layout as
 * ActivityDateLayoutBinding and an included offline view as OfflineViewBinding. It also exposes an
 * image, two LinearLayouts, a RecyclerView and a TextView. inflate creates the tree and passes it
 * to bind, which looks up seven children by resource ID in ascending order. bind returns a binding
 * only if every child is present and otherwise throws a NullPointerException naming the first
 * absent ID.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.minerex.aktywna.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentHistoryBinding {
    /**
     * Nested binding built from the root view of the included date layout at ID 2131296329.
     */
    public final ActivityDateLayoutBinding dateLayout;
    public final ImageView image;
    public final LinearLayout layout;
    public final OfflineViewBinding offline;
    public final RecyclerView recycler;
    private final RelativeLayout rootView;
    public final LinearLayout secondLayout;
    public final TextView textView;

    /**
     * Parameters follow bind's lookup order. offline2 is the nested OfflineViewBinding already
     * built from the include, stored in offline.
     */
    private FragmentHistoryBinding(RelativeLayout rootView2, ActivityDateLayoutBinding dateLayout2, ImageView image2, LinearLayout layout2, OfflineViewBinding offline2, RecyclerView recycler2, LinearLayout secondLayout2, TextView textView2) {
        this.rootView = rootView2;
        this.dateLayout = dateLayout2;
        this.image = image2;
        this.layout = layout2;
        this.offline = offline2;
        this.recycler = recycler2;
        this.secondLayout = secondLayout2;
        this.textView = textView2;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching so the layout root is returned. A null parent is acceptable only
     * when attachToParent is false, because addView is called on it otherwise.
     */
    public static FragmentHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHistoryBinding bind(View rootView2) {
        // The first lookup is the date include. Its binding is created immediately, before any
        // later view is checked, and is simply dropped if a later lookup fails.
        int i = 2131296329;
        View view = ViewBindings.findChildViewById(rootView2, 2131296329);
        if (view != null) {
            ActivityDateLayoutBinding dateLayout2 = ActivityDateLayoutBinding.bind(view);
            i = 2131296714;
            ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView2, 2131296714);
            if (image2 != null) {
                i = 2131296825;
                LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, 2131296825);
                if (layout2 != null) {
                    i = 2131296941;
                    // Same offline ID, 2131296941, and recycler ID, 2131297036, as in
                    // FragmentGoalsInsideBinding and FragmentHelpBinding.
                    View offline2 = ViewBindings.findChildViewById(rootView2, 2131296941);
                    if (offline2 != null) {
                        OfflineViewBinding bind = OfflineViewBinding.bind(offline2);
                        i = 2131297036;
                        RecyclerView recycler2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, 2131297036);
                        if (recycler2 != null) {
                            i = 2131297136;
                            LinearLayout secondLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, 2131297136);
                            if (secondLayout2 != null) {
                                i = 2131297360;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297360);
                                if (textView2 != null) {
                                    // Only reached with all seven children found; the root itself
                                    // must be a RelativeLayout for this cast to succeed.
                                    return new FragmentHistoryBinding((RelativeLayout) rootView2, dateLayout2, image2, layout2, bind, recycler2, secondLayout2, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the ID of the lookup that returned null; for example, without secondLayout
        // it is 2131297136.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
