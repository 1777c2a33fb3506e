/*
 * Binds row_add_city to its root, an inner container and two text views. inflate builds the tree
 * and hands it to bind, which looks up container, nameText and detailText in order. bind throws a
 * NullPointerException naming the first one not found.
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
 * Binding for row_add_city.
 */
public final class RowAddCityBinding {
    private final LinearLayout rootView;

    /**
     * Found by R.id.container among the root's descendants, so it is a separate view from
     * rootView.
     */
    public final LinearLayout container;

    public final TextView nameText;

    public final TextView detailText;

    /**
     * nameText and detailText share a type, so the argument order in bind is what keeps them
     * apart.
     */
    private RowAddCityBinding(LinearLayout rootView, LinearLayout container, TextView nameText, TextView detailText) {
        this.rootView = rootView;
        this.container = container;
        this.nameText = nameText;
        this.detailText = detailText;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Attaches manually when asked, and parent must then be non-null; otherwise parent is used
     * only for layout params.
     */
    public static RowAddCityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_add_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowAddCityBinding bind(View rootView) {
        int id;
        // id tracks the current lookup so the error path can name the missing view; later lookups
        // are skipped after a break.
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.detailText;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a LinearLayout.
            return new RowAddCityBinding((LinearLayout) rootView, container, nameText, detailText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
