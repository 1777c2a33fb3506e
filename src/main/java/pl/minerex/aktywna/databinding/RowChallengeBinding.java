/*
 * Wraps the row_challenge view tree and holds handles to eight of its views: panel, two
 * ImageViews, three TextViews, container and button. inflate creates the tree under an optional
 * parent and hands it to bind. bind searches for each id in the order the fields are declared and
 * stops at the first absent one, reporting it by resource name. Otherwise it builds a binding
 * whose child fields are all non-null, and getRoot returns the outer LinearLayout that bind
 * received.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.R;

/**
 * Binding for row_challenge.
 */
public final class RowChallengeBinding {
    /**
     * Set from the view passed to bind, cast to LinearLayout; the public fields are all views
     * found beneath it.
     */
    private final LinearLayout rootView;

    public final LinearLayout panel;

    public final ImageView badge;

    public final ImageView image;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView statusText;

    public final LinearLayout container;

    public final Button button;

    private RowChallengeBinding(LinearLayout rootView, LinearLayout panel, ImageView badge, ImageView image, TextView titleText, TextView subtitleText, TextView statusText, LinearLayout container, Button button) {
        this.rootView = rootView;
        this.panel = panel;
        this.badge = badge;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.container = container;
        this.button = button;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passing false to the inflater and calling addView afterwards takes layout parameters from
     * the parent while leaving attachment to the attachToParent flag.
     */
    public static RowChallengeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_challenge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowChallengeBinding bind(View rootView) {
        int id;
        // All eight lookups share one id variable, and the exception reports whichever assignment
        // ran last before a null was met. Reordering these steps therefore changes which view a
        // broken layout names first.
        missingId: {
            id = R.id.panel;
            LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }

            id = R.id.badge;
            ImageView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // Constructor arguments follow the field order, and panel through button each come
            // from a lookup that has already passed its null check.
            return new RowChallengeBinding((LinearLayout) rootView, panel, badge, image, titleText, subtitleText, statusText, container, button);
        }
        // Only reached by a break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
