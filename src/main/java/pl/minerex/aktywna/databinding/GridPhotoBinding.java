/*
 * Binds a single-cell layout whose SquareRelativeLayout root holds one ImageView, using the same
 * inflate-then-bind path as the other bindings.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.other.SquareRelativeLayout;

public final class GridPhotoBinding {
    public final ImageView photoImage;
    private final SquareRelativeLayout rootView;

    public static GridPhotoBinding bind(View view) {
        // There is only one lookup, so no id variable is kept and the same constant is repeated in
        // the exception message.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296763);
        if (imageView != null) {
            return new GridPhotoBinding((SquareRelativeLayout) view, imageView);
        }
        // Thrown when the ImageView is absent. A root that is not a SquareRelativeLayout fails at
        // the cast above instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296763)));
    }

    public static GridPhotoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so bind receives the cell root, then adds it to viewGroup
        // only when attachToParent is true.
        View inflate = layoutInflater.inflate(2131493015, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the SquareRelativeLayout type itself, so callers need no cast.
     */
    public SquareRelativeLayout getRoot() {
        return this.rootView;
    }

    private GridPhotoBinding(SquareRelativeLayout squareRelativeLayout, ImageView imageView) {
        this.rootView = squareRelativeLayout;
        this.photoImage = imageView;
    }
}
