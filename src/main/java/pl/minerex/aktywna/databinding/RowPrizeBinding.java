/*
 * Binds the row_prize layout, which has the same structure as the partner row plus a progress bar,
 * to seven public fields. bind checks six children in a fixed order and throws naming the first
 * missing ID, and inflate builds and optionally attaches the row before calling bind. Because the
 * constructor is private, every instance comes from bind with each field set.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import pl.minerex.aktywna.R;

public final class RowPrizeBinding {

    private final LinearLayout rootView;

    public final ImageView backgroundImage;

    public final LinearLayout containerLayout;

    public final ConstraintLayout contentLayout;

    public final ImageView logoImage;

    /**
     * Found under R.id.progressBar, after contentLayout and the root cast but before the two
     * texts.
     */
    public final ProgressBar progressBar;

    public final TextView subtitleText;

    public final TextView titleText;

    public static RowPrizeBinding bind(View view) {
        // The lookup order is logoImage, backgroundImage, contentLayout, progressBar, nameText,
        // descriptionText; id is reset before each one so the throw reports the first gap.
        int id = R.id.logoImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.logoImage);
        if (imageView != null) {
            id = R.id.backgroundImage;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.backgroundImage);
            if (imageView2 != null) {
                id = R.id.contentLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.contentLayout);
                if (constraintLayout != null) {
                    // The root is cast rather than looked up, and it is done only after the first
                    // three children are found.
                    LinearLayout linearLayout = (LinearLayout) view;
                    id = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                    if (progressBar != null) {
                        id = R.id.nameText;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.nameText);
                        if (textView != null) {
                            id = R.id.descriptionText;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.descriptionText);
                            if (textView2 != null) {
                                // All six lookups succeeded; the root fills both rootView and
                                // containerLayout, nameText becomes titleText and descriptionText
                                // becomes subtitleText.
                                return new RowPrizeBinding(linearLayout, imageView, imageView2, constraintLayout, linearLayout, progressBar, textView, textView2);
                            }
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
     * The parameter order is root, logo, background, contentLayout, root, progress bar, title,
     * subtitle, and it must line up with the single call in bind.
     */
    private RowPrizeBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, LinearLayout linearLayout2, ProgressBar progressBar, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.logoImage = imageView;
        this.backgroundImage = imageView2;
        this.contentLayout = constraintLayout;
        this.containerLayout = linearLayout2;
        this.progressBar = progressBar;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public static RowPrizeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The row is inflated unattached so that the flag alone decides whether it joins viewGroup
        // before binding.
        View viewInflate = layoutInflater.inflate(R.layout.row_prize, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
