/*
 * Inflates or wraps the fragment_goals_inside layout and exposes its button, RecyclerView and
 * included offline view as typed final fields. inflate builds the view tree and hands it to bind.
 * bind looks up each required child by resource ID and returns a fully populated binding, or
 * throws naming the first view it could not find. Callers read the fields and use getRoot as the
 * view to display.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import pl.minerex.aktywna.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentGoalsInsideBinding {
    private final RelativeLayout rootView;
    public final Button button;
    /**
     * Nested binding for the included offline view, built in bind from that include's root view.
     */
    public final OfflineViewBinding offline;
    public final RecyclerView recycler;

    private FragmentGoalsInsideBinding(RelativeLayout rootView2, Button button2, OfflineViewBinding offline2, RecyclerView recycler2) {
        this.rootView = rootView2;
        this.button = button2;
        this.offline = offline2;
        this.recycler = recycler2;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attach set to false so LayoutInflater returns the layout root, not the parent,
     * and that root is what bind receives; attaching is done by hand afterwards. parent must be
     * non-null when attachToParent is true.
     */
    public static FragmentGoalsInsideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_goals_inside, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGoalsInsideBinding bind(View rootView2) {
        // i always holds the ID currently being looked up, so when the chain stops at a null the
        // message names that view; for example, a missing recycler leaves i at 2131297036.
        int i = 2131296389;
        Button button2 = (Button) ViewBindings.findChildViewById(rootView2, 2131296389);
        if (button2 != null) {
            i = 2131296941;
            View offline2 = ViewBindings.findChildViewById(rootView2, 2131296941);
            if (offline2 != null) {
                OfflineViewBinding bind = OfflineViewBinding.bind(offline2);
                i = 2131297036;
                RecyclerView recycler2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, 2131297036);
                if (recycler2 != null) {
                    return new FragmentGoalsInsideBinding((RelativeLayout) rootView2, button2, bind, recycler2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
