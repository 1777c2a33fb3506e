/*
 * Binds the row_help_item layout to four public view fields by looking up three children under its
 * root. inflate creates the view and may attach it, then delegates to bind, which throws naming
 * the first missing ID.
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

public final class RowHelpItemBinding {
    private final LinearLayout rootView;

    /**
     * Filled from the child with ID R.id.arrowImage.
     */
    public final ImageView iconImage;

    public final LinearLayout contentLayout;

    public final LinearLayout containerLayout;

    /**
     * Filled from the child with ID R.id.descriptionText.
     */
    public final TextView titleText;

    public static RowHelpItemBinding bind(View view) {
        // The lookup order is arrowImage, contentLayout, descriptionText, and id follows it so the
        // error names the first gap.
        int id = R.id.arrowImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.arrowImage);
        if (imageView != null) {
            id = R.id.contentLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.contentLayout);
            if (linearLayout != null) {
                LinearLayout linearLayout2 = (LinearLayout) view;
                id = R.id.descriptionText;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.descriptionText);
                if (textView != null) {
                    // The root appears as both rootView and containerLayout.
                    return new RowHelpItemBinding(linearLayout2, imageView, linearLayout, linearLayout2, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    private RowHelpItemBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView) {
        this.rootView = linearLayout;
        this.iconImage = imageView;
        this.contentLayout = linearLayout2;
        this.containerLayout = linearLayout3;
        this.titleText = textView;
    }

    public static RowHelpItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Same pattern as the other rows: inflate unattached, add only on request, then validate
        // through bind.
        View inflate = layoutInflater.inflate(R.layout.row_help_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
