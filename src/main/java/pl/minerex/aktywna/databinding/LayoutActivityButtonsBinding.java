/*
 * Binds a row of activity controls: a LinearLayout root, two inner LinearLayouts, four ImageViews
 * and four TextViews. Only bind is offered, so callers must pass a root that is already inflated.
 * bind checks ten IDs in order, each check nested inside the previous success, and id records the
 * one being tried so the single throw at the end reports it. Several fields alias one another:
 * buttonRow is the root itself, and two pairs of ImageView fields each share one view.
 */
package pl.minerex.aktywna.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutActivityButtonsBinding {
    public final LinearLayout buttonRow;
    public final TextView fourthLabel;
    public final ImageView holdButton;
    public final ImageView stopButton;
    public final TextView startStopLabel;
    public final LinearLayout firstButtonLayout;
    public final ImageView toggleButton;
    public final ImageView startStopButton;
    public final LinearLayout lastLayout;
    private final LinearLayout rootView;
    public final TextView sportName;
    public final ImageView secondIcon;
    public final TextView thirdLabel;
    public final ImageView mapButton;

    public static LayoutActivityButtonsBinding bind(View view) {
        // The first lookup is the inner LinearLayout stored as firstButtonLayout. If it is
        // missing, its ID is reported even when other children are missing too.
        int id = 2131296330;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296330);
        if (linearLayout != null) {
            // The root is cast only after the first child is found, so a root of the wrong type
            // throws ClassCastException only when that child exists.
            LinearLayout linearLayout2 = (LinearLayout) view;
            id = 2131296713;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296713);
            if (imageView != null) {
                id = 2131296760;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131296760);
                if (imageView2 != null) {
                    id = 2131296775;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131296775);
                    if (imageView3 != null) {
                        id = 2131296777;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, 2131296777);
                        if (imageView4 != null) {
                            id = 2131297129;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131297129);
                            if (linearLayout3 != null) {
                                id = 2131297201;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297201);
                                if (textView != null) {
                                    id = 2131297281;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131297281);
                                    if (textView2 != null) {
                                        id = 2131297353;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131297353);
                                        if (textView3 != null) {
                                            id = 2131297357;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131297357);
                                            if (textView4 != null) {
                                                // The root is passed twice, first as rootView and
                                                // then as buttonRow. Many parameters share a type,
                                                // so an argument in the wrong position still
                                                // compiles and silently binds the wrong view; the
                                                // call must match the constructor's order exactly.
                                                return new LayoutActivityButtonsBinding(linearLayout2, linearLayout, linearLayout2, imageView, imageView2, imageView3, imageView4, linearLayout3, textView, textView2, textView3, textView4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the ten lookups returns null, with id holding that lookup's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * linearLayout2 is the first child looked up and becomes firstButtonLayout; linearLayout4 is
     * looked up later and becomes lastLayout.
     */
    private LayoutActivityButtonsBinding(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout4, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.firstButtonLayout = linearLayout2;
        this.buttonRow = linearLayout3;
        this.toggleButton = imageView;
        // startStopButton is the same ImageView as toggleButton, so a listener or image set
        // through one field applies to the other.
        this.startStopButton = imageView;
        this.secondIcon = imageView2;
        this.mapButton = imageView3;
        this.holdButton = imageView4;
        // stopButton and holdButton likewise refer to one ImageView.
        this.stopButton = imageView4;
        this.lastLayout = linearLayout4;
        // The four TextViews map in lookup order to startStopLabel, sportName, thirdLabel and
        // fourthLabel.
        this.startStopLabel = textView;
        this.sportName = textView2;
        this.thirdLabel = textView3;
        this.fourthLabel = textView4;
    }
}
