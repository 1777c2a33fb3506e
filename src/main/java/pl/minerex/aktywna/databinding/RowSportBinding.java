/*
 * Wraps the row_sport view tree and holds handles to its container layout, a label TextView and a
 * CheckBox. inflate builds the tree and passes it to bind. bind looks up the three ids in that
 * order and returns a binding only when all are present.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.R;

/**
 * Binding for row_sport.
 */
public final class RowSportBinding {
    private final LinearLayout rootView;

    public final LinearLayout container;

    public final TextView label;

    public final CheckBox checkBox;

    private RowSportBinding(LinearLayout rootView, LinearLayout container, TextView label, CheckBox checkBox) {
        this.rootView = rootView;
        this.container = container;
        this.label = label;
        this.checkBox = checkBox;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passing false keeps the new root unattached while still using parent for layout parameters.
     * With attachToParent true, parent must be non-null for addView.
     */
    public static RowSportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_sport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowSportBinding bind(View rootView) {
        int id;
        // For example, with container and label found but checkBox absent, id is R.id.checkBox at
        // the break and the thrown message ends with that id's resource name.
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            return new RowSportBinding((LinearLayout) rootView, container, label, checkBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
