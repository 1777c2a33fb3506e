/*
 * Binds a RelativeLayout root holding an ImageView, a CircleIndicator and a ViewPager, and exposes
 * the root again as contentLayout. Only bind is offered, so the root must already be inflated.
 * Lookups run image, indicator, pager and stop at the first missing one, whose ID is reported in
 * the NullPointerException.
 */
package pl.minerex.aktywna.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import me.relex.circleindicator.CircleIndicator;

public final class LayoutOnboardingBinding {
    public final RelativeLayout contentLayout;
    public final ImageView illustrationImage;
    public final CircleIndicator pageIndicator;
    private final RelativeLayout rootView;
    public final ViewPager viewPager;

    public static LayoutOnboardingBinding bind(View view) {
        int id = 2131296728;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296728);
        if (imageView != null) {
            id = 2131296788;
            // Cast to CircleIndicator from the circleindicator library. A view of another type
            // under this ID throws ClassCastException.
            CircleIndicator circleIndicator = (CircleIndicator) ViewBindings.findChildViewById(view, 2131296788);
            if (circleIndicator != null) {
                // The root is cast between lookups, after the image and indicator are found but
                // before the pager is searched for.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                id = 2131297413;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, 2131297413);
                if (viewPager != null) {
                    // The root is passed twice, so rootView and contentLayout are the same object.
                    return new LayoutOnboardingBinding(relativeLayout, imageView, circleIndicator, relativeLayout, viewPager);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private LayoutOnboardingBinding(RelativeLayout relativeLayout, ImageView imageView, CircleIndicator circleIndicator, RelativeLayout relativeLayout2, ViewPager viewPager) {
        this.rootView = relativeLayout;
        this.illustrationImage = imageView;
        this.pageIndicator = circleIndicator;
        this.contentLayout = relativeLayout2;
        this.viewPager = viewPager;
    }
}
