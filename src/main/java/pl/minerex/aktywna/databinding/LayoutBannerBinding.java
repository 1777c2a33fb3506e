/*
 * Binds a RelativeLayout root holding one ImageView, and exposes the root a second time as
 * contentLayout.
 */
package pl.minerex.aktywna.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

public final class LayoutBannerBinding {
    public final ImageView bannerImage;
    public final RelativeLayout contentLayout;
    private final RelativeLayout rootView;

    public static LayoutBannerBinding bind(View view) {
        // The root is cast before the lookup, so a wrong root type fails before a missing image
        // can be reported.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296714);
        if (imageView != null) {
            // The root is passed twice, so rootView and contentLayout are the same object.
            return new LayoutBannerBinding(relativeLayout, relativeLayout, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296714)));
    }

    private LayoutBannerBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ImageView imageView) {
        this.rootView = relativeLayout;
        this.contentLayout = relativeLayout2;
        this.bannerImage = imageView;
    }
}
