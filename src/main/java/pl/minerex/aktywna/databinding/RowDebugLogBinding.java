/*
 * Wraps the row_debug_log view tree, a LinearLayout root with titleText and messageText TextViews.
 * inflate builds the tree and delegates to bind, which requires both views and throws naming the
 * first one missing.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.R;

/**
 * Binding for row_debug_log.
 */
public final class RowDebugLogBinding {
    private final LinearLayout rootView;

    public final TextView titleText;

    public final TextView messageText;

    private RowDebugLogBinding(LinearLayout rootView, TextView titleText, TextView messageText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The inflater never attaches; the root is added only when attachToParent is true, so parent
     * may be null only when it is false.
     */
    public static RowDebugLogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_debug_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowDebugLogBinding bind(View rootView) {
        int id;
        // titleText is looked up first, so a tree lacking both views reports titleText's id.
        // messageText's id is reported only when titleText is present.
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            return new RowDebugLogBinding((LinearLayout) rootView, titleText, messageText);
        }
        // Reached only through a break, with id still set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
