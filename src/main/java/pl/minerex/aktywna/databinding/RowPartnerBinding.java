/*
 * Binds the row_partner layout to six public fields over a LinearLayout root. bind finds a logo, a
 * background image, a ConstraintLayout and two texts in that order, throwing with the first
 * missing ID. inflate builds the row, attaches it only on request, then returns the result of
 * bind.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import pl.minerex.aktywna.R;

public final class RowPartnerBinding {

    private final LinearLayout rootView;

    public final ImageView backgroundImage;

    public final LinearLayout containerLayout;

    public final ConstraintLayout contentLayout;

    public final ImageView logoImage;

    public final TextView subtitleText;

    public final TextView titleText;

    public static RowPartnerBinding bind(View view) {
        // id follows logoImage, backgroundImage, contentLayout, nameText and descriptionText; for
        // example, with only descriptionText missing, the message names that resource.
        int id = R.id.logoImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.logoImage);
        if (imageView != null) {
            id = R.id.backgroundImage;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.backgroundImage);
            if (imageView2 != null) {
                id = R.id.contentLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.contentLayout);
                if (constraintLayout != null) {
                    // The root is cast after the three non-text lookups succeed; a root of another
                    // type raises ClassCastException at this point.
                    LinearLayout linearLayout = (LinearLayout) view;
                    id = R.id.nameText;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.nameText);
                    if (textView != null) {
                        id = R.id.descriptionText;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.descriptionText);
                        if (textView2 != null) {
                            // The root is passed as the first and fifth arguments; nameText
                            // becomes titleText and descriptionText becomes subtitleText.
                            return new RowPartnerBinding(linearLayout, imageView, imageView2, constraintLayout, linearLayout, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The two ImageView parameters map to logoImage and then backgroundImage, so swapping them in
     * bind would compile but mislabel the images.
     */
    private RowPartnerBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.logoImage = imageView;
        this.backgroundImage = imageView2;
        this.contentLayout = constraintLayout;
        this.containerLayout = linearLayout2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public static RowPartnerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, viewGroup must be non-null because addView is called on it.
        View viewInflate = layoutInflater.inflate(R.layout.row_partner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
