/*
 * Wraps the row_badge view tree and keeps typed handles to its contentLayout, icon, titleText and
 * subtitleText children. Callers either call inflate, which builds the tree and then hands it to
 * bind, or call bind on a tree they already have. bind looks each child up in a fixed order and
 * throws on the first one that is absent, so a returned binding always has all four child fields
 * non-null.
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
 * Binding for row_badge.
 */
public final class RowBadgeBinding {
    private final LinearLayout rootView;

    public final LinearLayout contentLayout;

    public final ImageView icon;

    public final TextView titleText;

    public final TextView subtitleText;

    private RowBadgeBinding(LinearLayout rootView, LinearLayout contentLayout, ImageView icon, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflation passes false so the parent only supplies layout parameters. The root is added by
     * hand when attachToParent is true, which needs a non-null parent.
     */
    public static RowBadgeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowBadgeBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the view that was not found.
        // For example, with icon absent, id is R.id.icon when the block exits.
        missingId: {
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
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

            return new RowBadgeBinding((LinearLayout) rootView, contentLayout, icon, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
