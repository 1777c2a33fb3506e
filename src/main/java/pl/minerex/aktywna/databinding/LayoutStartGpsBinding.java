/*
 * Resolves the layout_start_gps views into one object: inflate builds the tree and passes it to
 * bind, which finds accuracyBar and then skipButton by ID and throws on the first one missing. The
 * constructor stores the root LinearLayout in three fields, the bar in two and the button in two.
 * Each pair or triple therefore refers to one view, and a change made through any of them is
 * visible through the others. Only two lookups happen; the root itself needs none.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.R;

/**
 * Binding for layout_start_gps. ActivityFragment and ActivityMapFragment name the same views differently, so
 * each view has a field under either name.
 */
public final class LayoutStartGpsBinding {
    private final LinearLayout rootView;

    public final LinearLayout accuracyLayout;

    public final LinearLayout panel;

    public final ProgressBar accuracyBar;

    public final ProgressBar progress;

    public final Button skipButton;

    public final Button cancelButton;

    /**
     * Takes three views and spreads them over seven fields; none of the seven is null once bind
     * has succeeded.
     */
    private LayoutStartGpsBinding(LinearLayout rootView, ProgressBar accuracyBar, Button skipButton) {
        this.rootView = rootView;
        this.accuracyLayout = rootView;
        this.panel = rootView;
        this.accuracyBar = accuracyBar;
        this.progress = accuracyBar;
        this.skipButton = skipButton;
        this.cancelButton = skipButton;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent provides layout params only; when attachToParent is true the root is added by hand,
     * which needs a non-null parent.
     */
    public static LayoutStartGpsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_start_gps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutStartGpsBinding bind(View rootView) {
        int id;
        // id is set before every lookup so the throw below can name whichever view was absent; a
        // missing accuracyBar stops the search before skipButton is tried.
        missingId: {
            id = R.id.accuracyBar;
            ProgressBar accuracyBar = ViewBindings.findChildViewById(rootView, id);
            if (accuracyBar == null) {
                break missingId;
            }

            id = R.id.skipButton;
            Button skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }

            return new LayoutStartGpsBinding((LinearLayout) rootView, accuracyBar, skipButton);
        }
        // Reached only through a break; the resource name turns the numeric id into a readable
        // name such as "pl.minerex.aktywna:id/skipButton".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
