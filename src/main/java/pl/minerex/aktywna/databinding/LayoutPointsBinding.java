/*
 * Binds a LinearLayout root with two TextViews. bind resolves them in order, throws for the first
 * one missing, and exposes the root again as contentLayout.
 */
package pl.minerex.aktywna.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutPointsBinding {
    public final LinearLayout contentLayout;
    public final TextView labelText;
    public final TextView pointsText;
    private final LinearLayout rootView;

    public static LayoutPointsBinding bind(View view) {
        // The root is cast before any lookup, so a non-LinearLayout root fails with
        // ClassCastException before missing children are checked.
        LinearLayout linearLayout = (LinearLayout) view;
        int id = 2131297315;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297315);
        if (textView != null) {
            id = 2131297317;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131297317);
            if (textView2 != null) {
                // The root goes in twice, so rootView and contentLayout are one object. The two
                // TextViews follow in lookup order.
                return new LayoutPointsBinding(linearLayout, linearLayout, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The first TextView becomes pointsText and the second labelText. Both share a type, so only
     * their position in the call keeps them apart.
     */
    private LayoutPointsBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.contentLayout = linearLayout2;
        this.pointsText = textView;
        this.labelText = textView2;
    }
}
