/*
 * Binds a page layout whose ScrollView root holds an ImageView, a LinearLayout and two TextViews.
 * inflate inflates the layout without attaching, attaches it by hand if asked, and passes the root
 * to bind. bind checks the four children in order and builds the binding only when all are
 * present; otherwise it throws a NullPointerException naming the missing one.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutOnboardingPageBinding {
    public final TextView descriptionText;
    public final ImageView illustrationImage;
    private final ScrollView rootView;
    public final LinearLayout textContainer;
    public final TextView titleText;

    public static LayoutOnboardingPageBinding bind(View view) {
        // The order is image, container, then the two texts. The first missing one sets the id
        // that is reported.
        int id = 2131296748;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296748);
        if (imageView != null) {
            id = 2131296807;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296807);
            if (linearLayout != null) {
                id = 2131297233;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297233);
                if (textView != null) {
                    id = 2131297369;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131297369);
                    if (textView2 != null) {
                        // The ScrollView cast is made only once all four children are found, so a
                        // missing child is reported ahead of a wrong root type.
                        return new LayoutOnboardingPageBinding((ScrollView) view, imageView, linearLayout, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutOnboardingPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attach false applies its layout params to the page while still
        // returning the page root, which bind needs.
        View inflate = layoutInflater.inflate(2131493024, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the ScrollView type itself, so callers can scroll it without a cast.
     */
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * textView and textView2 are both TextViews, so their order in the call decides which becomes
     * titleText and which becomes descriptionText.
     */
    private LayoutOnboardingPageBinding(ScrollView scrollView, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = scrollView;
        this.illustrationImage = imageView;
        this.textContainer = linearLayout;
        this.titleText = textView;
        this.descriptionText = textView2;
    }
}
