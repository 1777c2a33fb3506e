/*
 * Binds row_active_place: the root LinearLayout plus a details container, an icon and three text
 * views. inflate produces the tree and passes it to bind, which looks the five children up by ID
 * in order and throws on the first miss, naming it. The fields are final and assigned only in the
 * private constructor, so a caller holds one fixed set of views per row.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.R;

/**
 * Binding for row_active_place.
 */
public final class RowActivePlaceBinding {
    private final LinearLayout rootView;

    /**
     * A child container found by ID, distinct from rootView.
     */
    public final LinearLayout detailsLayout;

    public final ImageView icon;

    public final TextView nameText;

    public final TextView distanceText;

    public final TextView timeText;

    /**
     * nameText, distanceText and timeText are all TextView, so the argument order in bind is what
     * keeps each field on its own view.
     */
    private RowActivePlaceBinding(LinearLayout rootView, LinearLayout detailsLayout, ImageView icon, TextView nameText, TextView distanceText, TextView timeText) {
        this.rootView = rootView;
        this.detailsLayout = detailsLayout;
        this.icon = icon;
        this.nameText = nameText;
        this.distanceText = distanceText;
        this.timeText = timeText;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached so parent only sets layout params, then attaches manually; parent must be
     * non-null when attachToParent is true.
     */
    public static RowActivePlaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_active_place, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowActivePlaceBinding bind(View rootView) {
        int id;
        // The lookup order detailsLayout, icon, nameText, distanceText, timeText fixes which ID
        // the error names when more than one view is absent.
        missingId: {
            id = R.id.detailsLayout;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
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

            id = R.id.distanceText;
            TextView distanceText = ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
                break missingId;
            }

            // Last lookup: reaching the constructor below means all five children were found.
            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            return new RowActivePlaceBinding((LinearLayout) rootView, detailsLayout, icon, nameText, distanceText, timeText);
        }
        // Example: if only timeText is missing, four lookups succeed, this one breaks out, and the
        // message ends with "id/timeText".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
