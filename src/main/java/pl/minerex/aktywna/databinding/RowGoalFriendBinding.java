/*
 * Binds the row_goal_friend layout to typed fields so callers avoid repeated view lookups. inflate
 * builds the view tree, optionally adds it to a parent, then passes it to bind. bind checks each
 * required child in a fixed order and either returns a filled binding or throws, naming the first
 * missing ID. Since the private constructor only copies references, every binding built by bind
 * has all ten public fields set.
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

public final class RowGoalFriendBinding {
    /**
     * This is the same object as containerLayout, because bind passes the cast root view into both
     * slots.
     */
    private final LinearLayout rootView;

    public final ImageView avatarImage;

    public final LinearLayout contentLayout;

    public final LinearLayout containerLayout;

    public final ImageView imageView;

    public final ProgressBar progressBar;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Holds the view that bind finds under R.id.valueText1; no lookup uses an ID called extraText.
     */
    public final TextView extraText;

    public final TextView valueText2;

    public final TextView valueText3;

    public static RowGoalFriendBinding bind(View view) {
        // id always holds the lookup in progress, so the final throw reports the first child that
        // is missing. For example, if avatarImage and imageView exist but contentLayout does not,
        // id is R.id.contentLayout when control falls through.
        int id = R.id.avatarImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.avatarImage);
        if (imageView != null) {
            id = R.id.imageView;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
            if (imageView2 != null) {
                id = R.id.contentLayout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.contentLayout);
                if (linearLayout != null) {
                    // The root is cast rather than looked up, so a root of another type fails here
                    // with ClassCastException, not with the missing-view message.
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
                                        id = R.id.valueText3;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.valueText3);
                                        if (textView5 != null) {
                                            // Reached only when all nine lookups succeed; the root
                                            // is passed twice so that it fills both rootView and
                                            // containerLayout.
                                            return new RowGoalFriendBinding(linearLayout2, imageView, imageView2, linearLayout, linearLayout2, progressBar, textView, textView2, textView3, textView4, textView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A failed lookup at any depth falls out of the nested ifs to here, and getResourceName
        // turns the numeric ID into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The argument order must match the call in bind: root, the two images, contentLayout, root
     * again, progress bar, then the five text views in lookup order.
     */
    private RowGoalFriendBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout2, LinearLayout linearLayout3, ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = linearLayout;
        this.avatarImage = imageView;
        this.imageView = imageView2;
        this.contentLayout = linearLayout2;
        this.containerLayout = linearLayout3;
        this.progressBar = progressBar;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.extraText = textView3;
        this.valueText2 = textView4;
        this.valueText3 = textView5;
    }

    public static RowGoalFriendBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout params, while the
        // flag below decides whether the view is attached.
        View inflate = layoutInflater.inflate(R.layout.row_goal_friend, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, because addView is called
            // on it directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
