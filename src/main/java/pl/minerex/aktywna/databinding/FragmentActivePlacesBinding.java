/*
 * Holds direct references to the views of the fragment_active_places layout so callers avoid
 * repeated lookups. A caller either gets a new view tree from inflate, which hands it to bind, or
 * passes an existing tree straight to bind. bind resolves the two buttons and the ViewPager by ID
 * and fails on the first one that is absent. The resulting object is immutable, and its root is
 * reachable only through getRoot.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import pl.minerex.aktywna.R;

/**
 * Binding for fragment_active_places.
 */
public final class FragmentActivePlacesBinding {
    private final RelativeLayout rootView;

    public final Button firstButton;

    public final Button secondButton;

    public final ViewPager viewPager;

    private FragmentActivePlacesBinding(RelativeLayout rootView, Button firstButton, Button secondButton, ViewPager viewPager) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.viewPager = viewPager;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attach set to false, so parent only supplies layout params, then adds the root
     * itself when attachToParent is true; parent must be non-null in that case or addView throws.
     */
    public static FragmentActivePlacesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_active_places, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentActivePlacesBinding bind(View rootView) {
        int id;
        // Each lookup writes its ID into id before searching, so a break out of this block leaves
        // the ID of the first missing view for the error below. firstButton, secondButton and
        // viewPager are checked in that order, and the later ones are skipped after a miss.
        missingId: {
            id = R.id.firstButton;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.secondButton;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast runs only after all three views are found, and it throws ClassCastException
            // if the layout root is not a RelativeLayout.
            return new FragmentActivePlacesBinding((RelativeLayout) rootView, firstButton, secondButton, viewPager);
        }
        // getResourceName yields the full name, for example "pl.minerex.aktywna:id/viewPager" when
        // only the pager is absent, so the message names the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
