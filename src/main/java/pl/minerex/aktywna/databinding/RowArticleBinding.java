/*
 * Binds row_article: its root, a content container, an icon, and title and summary text views.
 * inflate creates the tree and calls bind, which finds the four children by ID in a fixed order.
 * bind throws on the first one absent and reports its resource name. Each field is final and set
 * once, so a binding stays tied to one inflated row.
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
 * Binding for row_article.
 */
public final class RowArticleBinding {
    private final LinearLayout rootView;

    public final LinearLayout contentLayout;

    public final ImageView icon;

    public final TextView titleText;

    public final TextView summaryText;

    /**
     * titleText and summaryText are both TextView, so swapping their arguments in bind would
     * compile yet bind them to the wrong views.
     */
    private RowArticleBinding(LinearLayout rootView, LinearLayout contentLayout, ImageView icon, TextView titleText, TextView summaryText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.titleText = titleText;
        this.summaryText = summaryText;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent only supplies layout params during inflation; when attachToParent is true the root is
     * added afterwards, which needs a non-null parent.
     */
    public static RowArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowArticleBinding bind(View rootView) {
        int id;
        // contentLayout, icon, titleText and summaryText are checked in that order; id holds the
        // one being searched, so a break leaves the first missing ID.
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

            // Example: a row lacking only summaryText gets through three checks and breaks here,
            // and the message ends with "id/summaryText".
            id = R.id.summaryText;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            return new RowArticleBinding((LinearLayout) rootView, contentLayout, icon, titleText, summaryText);
        }
        // Reached only through a break; getResourceName turns id into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
