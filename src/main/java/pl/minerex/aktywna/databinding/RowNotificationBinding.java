/*
 * Binds the row_notification layout, rooted in a RelativeLayout, to four public fields. bind looks
 * up an icon and two texts in order and throws naming the first missing ID; inflate produces the
 * row and may attach it first.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import pl.minerex.aktywna.R;

public final class RowNotificationBinding {

    private final RelativeLayout rootView;

    public final RelativeLayout containerLayout;

    public final ImageView iconImage;

    /**
     * Holds the child found under R.id.descriptionText.
     */
    public final TextView subtitleText;

    /**
     * Holds the child found under R.id.subtitleText, not a view with a title ID.
     */
    public final TextView titleText;

    public static RowNotificationBinding bind(View view) {
        int id = R.id.iconImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconImage);
        if (imageView != null) {
            // The cast happens only after iconImage is found, so a missing icon is reported before
            // any type mismatch at the root.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            id = R.id.subtitleText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.subtitleText);
            if (textView != null) {
                id = R.id.descriptionText;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.descriptionText);
                if (textView2 != null) {
                    // The root is passed as both the first and third arguments, so containerLayout
                    // and rootView refer to one view.
                    return new RowNotificationBinding(relativeLayout, imageView, relativeLayout, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private RowNotificationBinding(RelativeLayout relativeLayout, ImageView imageView, RelativeLayout relativeLayout2, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.iconImage = imageView;
        this.containerLayout = relativeLayout2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public static RowNotificationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.row_notification, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
