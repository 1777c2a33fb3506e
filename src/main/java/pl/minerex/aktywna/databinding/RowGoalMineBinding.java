/*
 * Binds the row_goal_mine layout to nine typed fields. It follows the same inflate-then-bind path:
 * bind looks up eight children in a fixed order and throws on the first one that is missing. It
 * differs from the friend row only in having no third value text, and here each value text field
 * keeps the ID it was found under.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import pl.minerex.aktywna.R;

public final class RowGoalMineBinding {
    /**
     * This is the same LinearLayout instance as containerLayout, and it is the view that bind was
     * given.
     */
    private final LinearLayout rootView;

    public final ImageView avatarImage;

    public final LinearLayout contentLayout;

    public final LinearLayout containerLayout;

    public final ImageView imageView;

    public final ProgressBar progressBar;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView valueText1;

    public final TextView valueText2;

    public static RowGoalMineBinding bind(View view) {
        // id is updated before each lookup, so if valueText2 alone is absent the exception names
        // R.id.valueText2.
        int id = R.id.avatarImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.avatarImage);
        if (imageView != null) {
            id = R.id.imageView;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
            if (imageView2 != null) {
                id = R.id.contentLayout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.contentLayout);
                if (linearLayout != null) {
                    // The cast happens after contentLayout is found, so a root of the wrong type
                    // is reported only when the first three children exist.
                    LinearLayout linearLayout2 = (LinearLayout) view;
                    id = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                    if (progressBar != null) {
                        id = R.id.titleText;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.titleText);
                        if (textView != null) {
                            id = R.id.subtitleText;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.subtitleText);
                            if (textView2 != null) {
                                id = R.id.valueText1;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.valueText1);
                                if (textView3 != null) {
                                    id = R.id.valueText2;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.valueText2);
                                    if (textView4 != null) {
                                        // All eight children were found; the root fills both the
                                        // first and the fifth constructor slots.
                                        return new RowGoalMineBinding(linearLayout2, imageView, imageView2, linearLayout, linearLayout2, progressBar, textView, textView2, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This message is produced only for a missing child; a null view passed to bind would fail
        // earlier, at the first lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each parameter maps one to one onto a field in declaration order; reordering the bind call
     * would silently swap views of the same type.
     */
    private RowGoalMineBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout2, LinearLayout linearLayout3, ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.avatarImage = imageView;
        this.imageView = imageView2;
        this.contentLayout = linearLayout2;
        this.containerLayout = linearLayout3;
        this.progressBar = progressBar;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText1 = textView3;
        this.valueText2 = textView4;
    }

    public static RowGoalMineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated unattached so that attachment depends only on attachToParent.
        View inflate = layoutInflater.inflate(R.layout.row_goal_mine, viewGroup, false);
        if (attachToParent) {
            // addView runs before bind, so a bind failure leaves the half-checked row already
            // inside the parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
