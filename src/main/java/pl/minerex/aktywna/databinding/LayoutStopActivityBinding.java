/*
 * Wraps layout_stop_activity: inflate creates the tree, and bind looks up holdBar, the only view
 * it requires. The root LinearLayout is stored as rootView, holdLayout and panel, and the bar as
 * holdBar and progress, so both names in each group point at the same object.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.R;

/**
 * Binding for layout_stop_activity. ActivityFragment and ActivityMapFragment name the same views differently, so
 * each view has a field under either name.
 */
public final class LayoutStopActivityBinding {
    private final LinearLayout rootView;

    public final LinearLayout holdLayout;

    public final LinearLayout panel;

    public final ProgressBar holdBar;

    public final ProgressBar progress;

    /**
     * One ProgressBar argument feeds two fields; there is no separate progress view.
     */
    private LayoutStopActivityBinding(LinearLayout rootView, ProgressBar holdBar) {
        this.rootView = rootView;
        this.holdLayout = rootView;
        this.panel = rootView;
        this.holdBar = holdBar;
        this.progress = holdBar;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflated without attaching, so parent only shapes layout params; attaching is done
     * afterwards and requires parent to be non-null.
     */
    public static LayoutStopActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_stop_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutStopActivityBinding bind(View rootView) {
        int id;
        // With a single required view, breaking out of this block can only mean holdBar is absent,
        // and id then holds R.id.holdBar for the message.
        missingId: {
            id = R.id.holdBar;
            ProgressBar holdBar = ViewBindings.findChildViewById(rootView, id);
            if (holdBar == null) {
                break missingId;
            }

            // Throws ClassCastException, rather than the NullPointerException below, if the root
            // is not a LinearLayout.
            return new LayoutStopActivityBinding((LinearLayout) rootView, holdBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
