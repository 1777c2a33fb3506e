/*
 * Binds the row_offline_act layout to a LinearLayout root and four text views looked up in order.
 * bind casts the root first, then throws naming the first text ID that is missing. inflate creates
 * the row and may attach it before calling bind.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import pl.minerex.aktywna.R;

public final class RowOfflineActBinding {

    private final LinearLayout rootView;

    public final LinearLayout containerLayout;

    public final TextView fourthText;

    public final TextView secondText;

    public final TextView thirdText;

    /**
     * Filled from the child with ID R.id.firstText.
     */
    public final TextView titleText;

    public static RowOfflineActBinding bind(View view) {
        // The cast comes before any lookup, so a root of the wrong type fails with
        // ClassCastException even when all four texts exist.
        LinearLayout linearLayout = (LinearLayout) view;
        // id starts at firstText and moves through secondText, thirdText and fourthText; for
        // example, a missing thirdText yields a message naming that resource.
        int id = R.id.firstText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.firstText);
        if (textView != null) {
            id = R.id.secondText;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.secondText);
            if (textView2 != null) {
                id = R.id.thirdText;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.thirdText);
                if (textView3 != null) {
                    id = R.id.fourthText;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.fourthText);
                    if (textView4 != null) {
                        // The root object is stored twice, as both rootView and containerLayout.
                        return new RowOfflineActBinding(linearLayout, linearLayout, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    private RowOfflineActBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.containerLayout = linearLayout2;
        this.titleText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
    }

    /**
     * Attachment is decided by the flag, and bind validates the row whether or not it was
     * attached.
     */
    public static RowOfflineActBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.row_offline_act, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
