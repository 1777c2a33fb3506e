/*
 * Binds the row_activity_type layout: its root, an inner LinearLayout, an icon, a name label and a
 * check box. inflate builds the tree and hands it to bind, which requires all four children by ID
 * and throws on the first one missing, giving its resource name. All references are fixed at
 * construction, so the binding keeps pointing at the tree it was built from.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.R;

/**
 * Binding for row_activity_type.
 */
public final class RowActivityTypeBinding {
    private final LinearLayout rootView;

    /**
     * A child found by R.id.layout, not the root itself.
     */
    public final LinearLayout layout;

    public final ImageView icon;

    public final TextView nameText;

    public final CheckBox checkBox;

    private RowActivityTypeBinding(LinearLayout rootView, LinearLayout layout, ImageView icon, TextView nameText, CheckBox checkBox) {
        this.rootView = rootView;
        this.layout = layout;
        this.icon = icon;
        this.nameText = nameText;
        this.checkBox = checkBox;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent is passed to the inflater for layout params only; attaching afterwards needs a
     * non-null parent.
     */
    public static RowActivityTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_activity_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowActivityTypeBinding bind(View rootView) {
        int id;
        // Lookups run in the order layout, icon, nameText, checkBox; a break leaves id at the
        // first missing one and skips the rest.
        missingId: {
            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // Example: a tree holding every view except checkBox clears three checks and breaks
            // here, so the message names "id/checkBox".
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            return new RowActivityTypeBinding((LinearLayout) rootView, layout, icon, nameText, checkBox);
        }
        // Reached only by a break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
