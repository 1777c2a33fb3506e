/*
 * Caches the six child views of the row_activity_rating layout alongside its root. inflate creates
 * the tree and calls bind, which searches for contentLayout, icon1, titleText, subtitleText,
 * valueText and unitText in that order. bind throws a NullPointerException naming the first one
 * that is absent. The constructor only stores references, so every field points into the same view
 * tree as getRoot.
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
 * Binding for row_activity_rating.
 */
public final class RowActivityRatingBinding {
    private final LinearLayout rootView;

    public final LinearLayout contentLayout;

    public final ImageView icon1;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final TextView unitText;

    /**
     * Four TextView parameters sit side by side, so only the matching order in bind keeps
     * titleText, subtitleText, valueText and unitText on their own views.
     */
    private RowActivityRatingBinding(LinearLayout rootView, LinearLayout contentLayout, ImageView icon1, TextView titleText, TextView subtitleText, TextView valueText, TextView unitText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.icon1 = icon1;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent only lends layout params to the inflater; when attachToParent is true the root is
     * added explicitly, so parent cannot be null then.
     */
    public static RowActivityRatingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_activity_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowActivityRatingBinding bind(View rootView) {
        int id;
        // Each lookup first stores its ID in id, which the code after this block reads to report
        // the failing view; no further lookups run after a break.
        missingId: {
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.icon1;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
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

            // Example: with valueText and unitText both absent, the search breaks here and only
            // valueText is named.
            id = R.id.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.unitText;
            TextView unitText = ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }

            // The root cast runs after all six lookups and throws ClassCastException if the root
            // is not a LinearLayout.
            return new RowActivityRatingBinding((LinearLayout) rootView, contentLayout, icon1, titleText, subtitleText, valueText, unitText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
