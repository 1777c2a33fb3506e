/*
 * Binds the row_our_event layout: a LinearLayout root holding a background image, a
 * ConstraintLayout and two texts. bind looks these up in order and throws naming the first missing
 * ID; inflate creates the row and optionally attaches it before delegating to bind.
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

public final class RowOurEventBinding {

    private final LinearLayout rootView;

    public final LinearLayout containerLayout;

    /**
     * This is a ConstraintLayout, unlike the root, so its cast in bind depends on the layout
     * declaring that type under R.id.contentLayout.
     */
    public final ConstraintLayout contentLayout;

    /**
     * Holds the view found under R.id.backgroundImage.
     */
    public final ImageView imageView;

    public final TextView subtitleText;

    public final TextView titleText;

    public static RowOurEventBinding bind(View view) {
        // The lookup order is backgroundImage, contentLayout, eventTitleText, descriptionText; id
        // records each step for the error message.
        int id = R.id.backgroundImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.backgroundImage);
        if (imageView != null) {
            id = R.id.contentLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.contentLayout);
            if (constraintLayout != null) {
                // The root cast sits between the second and third lookups, so a wrong root type
                // surfaces only when the first two children exist.
                LinearLayout linearLayout = (LinearLayout) view;
                id = R.id.eventTitleText;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.eventTitleText);
                if (textView != null) {
                    id = R.id.descriptionText;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.descriptionText);
                    if (textView2 != null) {
                        // titleText gets eventTitleText and subtitleText gets descriptionText, and
                        // the root is passed for both rootView and containerLayout.
                        return new RowOurEventBinding(linearLayout, imageView, constraintLayout, linearLayout, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    private RowOurEventBinding(LinearLayout linearLayout, ImageView imageView, ConstraintLayout constraintLayout, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.imageView = imageView;
        this.contentLayout = constraintLayout;
        this.containerLayout = linearLayout2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public static RowOurEventBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.row_our_event, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
