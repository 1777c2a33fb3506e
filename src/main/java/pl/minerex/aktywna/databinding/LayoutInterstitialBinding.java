/*
 * Binds a RelativeLayout root that holds a plain View and two ImageViews. inflate builds the
 * layout and hands its root to bind, which checks the three children in order and throws for the
 * first one missing. The root is also stored as contentLayout, and getRootView returns the private
 * rootView.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

public final class LayoutInterstitialBinding {
    public final RelativeLayout contentLayout;
    public final ImageView bottomImage;
    public final View overlay;
    private final RelativeLayout rootView;
    public final ImageView topImage;

    public static LayoutInterstitialBinding bind(View view) {
        int id = 2131296653;
        // This child is kept as a plain View with no cast, so a widget of any type with this ID is
        // accepted.
        View findChild = ViewBindings.findChildViewById(view, 2131296653);
        if (findChild != null) {
            id = 2131296727;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296727);
            if (imageView != null) {
                id = 2131296757;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131296757);
                if (imageView2 != null) {
                    // The root cast happens only after all three children are found.
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    // Arguments go root, plain view, first image, second image, then the root
                    // again. The two ImageViews share a type, so swapping them would compile and
                    // bind them to the wrong fields.
                    return new LayoutInterstitialBinding(relativeLayout, findChild, imageView, imageView2, relativeLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutInterstitialBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attach is false during inflation so bind receives the layout root. The view is added to
        // viewGroup afterwards only when attachToParent is true.
        View inflate = layoutInflater.inflate(2131493022, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The accessor here is named getRootView, so callers of this binding use that name.
     */
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    private LayoutInterstitialBinding(RelativeLayout relativeLayout, View view, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.overlay = view;
        this.topImage = imageView;
        this.bottomImage = imageView2;
        this.contentLayout = relativeLayout2;
    }
}
