/*
 * Binds a RelativeLayout root with two TextViews. bind resolves them in order, throws
 * NullPointerException for the first one missing, and stores the root under three fields.
 */
package pl.minerex.aktywna.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutAutopauseBinding {
    public final RelativeLayout autoPauseIndicator;
    public final RelativeLayout banner;
    public final TextView messageText;
    private final RelativeLayout rootView;
    public final TextView titleText;

    public static LayoutAutopauseBinding bind(View view) {
        // The root is cast before any lookup, so a root of the wrong type fails with
        // ClassCastException before any missing child can be reported.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        int id = 2131297212;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297212);
        if (textView != null) {
            id = 2131297214;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131297214);
            if (textView2 != null) {
                // The root is passed twice, and the constructor then stores its second copy in
                // both autoPauseIndicator and banner.
                return new LayoutAutopauseBinding(relativeLayout, relativeLayout, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private LayoutAutopauseBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        // rootView, autoPauseIndicator and banner all end up as the same RelativeLayout.
        this.autoPauseIndicator = relativeLayout2;
        this.banner = relativeLayout2;
        this.titleText = textView;
        this.messageText = textView2;
    }
}
