/*
 * Binds the row_history_item layout, whose root is a RelativeLayout, to nine public fields.
 * inflate produces the tree and optionally attaches it; bind finds seven children in order and
 * throws naming the first missing one. The constructor parameter order differs from the field
 * order, so the mapping from found view to field is fixed only by the call in bind.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import pl.minerex.aktywna.R;

public final class RowHistoryItemBinding {
    private final RelativeLayout rootView;

    /**
     * Receives the child found under R.id.detailsLayout, through the constructor's fifth
     * parameter.
     */
    public final RelativeLayout contentLayout;

    public final ImageView imageView2;

    /**
     * Receives the root view itself, through the constructor's fourth parameter, and so equals
     * rootView.
     */
    public final RelativeLayout containerLayout;

    /**
     * Holds the view found under R.id.historyImage; imageView2 holds R.id.iconImage.
     */
    public final ImageView imageView;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView valueText1;

    public final TextView valueText;

    public final TextView extraText;

    public static RowHistoryItemBinding bind(View view) {
        // The lookup order is historyImage, iconImage, detailsLayout, headerText, subtitleText,
        // detailText, infoText, extraText; id tracks each step for the error message.
        int id = R.id.historyImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.historyImage);
        if (imageView != null) {
            id = R.id.iconImage;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iconImage);
            if (imageView2 != null) {
                // The root is cast after the two image lookups, so a non-RelativeLayout root
                // throws ClassCastException only once both images exist.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                id = R.id.detailsLayout;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.detailsLayout);
                if (relativeLayout2 != null) {
                    id = R.id.headerText;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.headerText);
                    if (textView != null) {
                        id = R.id.subtitleText;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.subtitleText);
                        if (textView2 != null) {
                            id = R.id.detailText;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.detailText);
                            if (textView3 != null) {
                                id = R.id.infoText;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.infoText);
                                if (textView4 != null) {
                                    id = R.id.extraText;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.extraText);
                                    if (textView5 != null) {
                                        // titleText gets headerText, valueText1 gets detailText
                                        // and valueText gets infoText; the root is passed as both
                                        // the first and fourth arguments.
                                        return new RowHistoryItemBinding(relativeLayout, imageView, imageView2, relativeLayout, relativeLayout2, textView, textView2, textView3, textView4, textView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * The fourth and fifth parameters go to containerLayout and contentLayout in that order,
     * matching the root and detailsLayout arguments from bind.
     */
    private RowHistoryItemBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = relativeLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.containerLayout = relativeLayout2;
        this.contentLayout = relativeLayout3;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText1 = textView3;
        this.valueText = textView4;
        this.extraText = textView5;
    }

    public static RowHistoryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The flag alone controls attachment, and the returned binding always wraps the newly
        // inflated root.
        View inflate = layoutInflater.inflate(R.layout.row_history_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
