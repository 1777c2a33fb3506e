/*
 * Binds a summary layout whose RelativeLayout root holds two Buttons, two ImageViews, a
 * LinearLayout and eight TextViews, all exposed as public fields. Only bind is provided, so the
 * caller supplies an inflated root. bind resolves thirteen child IDs in a fixed order inside
 * nested null checks. The first one that fails leaves its ID in id, and the single throw after the
 * nesting reports it. The root is also exposed as rootLayout, so that field and the private
 * rootView refer to the same view.
 */
package pl.minerex.aktywna.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutActivityFinishedBinding {
    public final LinearLayout summaryLayout;
    public final TextView labelEight;
    public final TextView labelFive;
    public final TextView labelFour;
    public final TextView labelOne;
    public final TextView labelSeven;
    public final TextView labelSix;
    public final TextView labelThree;
    public final TextView labelTwo;
    public final ImageView bottomIcon;
    public final Button detailsButton;
    public final Button secondaryButton;
    public final RelativeLayout rootLayout;
    private final RelativeLayout rootView;
    public final ImageView topIcon;

    public static LayoutActivityFinishedBinding bind(View view) {
        // The lookup order is the two buttons, the two images, the LinearLayout, then the eight
        // TextViews in ascending ID order. It only affects which missing view gets reported.
        int id = 2131296467;
        Button button = (Button) ViewBindings.findChildViewById(view, 2131296467);
        if (button != null) {
            id = 2131296469;
            // The second Button becomes secondaryButton and the first becomes detailsButton,
            // following their position in the constructor call.
            Button button2 = (Button) ViewBindings.findChildViewById(view, 2131296469);
            if (button2 != null) {
                id = 2131296726;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296726);
                if (imageView != null) {
                    id = 2131296753;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131296753);
                    if (imageView2 != null) {
                        id = 2131296809;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296809);
                        if (linearLayout != null) {
                            // The root is cast here, before the TextView lookups. A root of the
                            // wrong type therefore throws ClassCastException even when some later
                            // child is also missing.
                            RelativeLayout relativeLayout = (RelativeLayout) view;
                            id = 2131297226;
                            // The eight TextViews that follow become labelOne through labelEight
                            // in this same order.
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297226);
                            if (textView != null) {
                                id = 2131297227;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131297227);
                                if (textView2 != null) {
                                    id = 2131297235;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131297235);
                                    if (textView3 != null) {
                                        id = 2131297242;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131297242);
                                        if (textView4 != null) {
                                            id = 2131297351;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131297351);
                                            if (textView5 != null) {
                                                id = 2131297364;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131297364);
                                                if (textView6 != null) {
                                                    id = 2131297368;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131297368);
                                                    if (textView7 != null) {
                                                        id = 2131297370;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131297370);
                                                        if (textView8 != null) {
                                                            // relativeLayout appears twice, first as rootView
                                                            // and then as rootLayout.
                                                            return new LayoutActivityFinishedBinding(relativeLayout, button, button2, imageView, imageView2, linearLayout, relativeLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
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
                }
            }
        }
        // Reached for any of the thirteen failed lookups. getResourceName converts the recorded id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The constructor takes fifteen views. The eight TextView parameters share a type, so their
     * position in the call alone decides which label field each view lands in, and a swap would
     * compile without error.
     */
    private LayoutActivityFinishedBinding(RelativeLayout relativeLayout, Button button, Button button2, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        this.rootView = relativeLayout;
        this.detailsButton = button;
        this.secondaryButton = button2;
        this.topIcon = imageView;
        this.bottomIcon = imageView2;
        this.summaryLayout = linearLayout;
        // rootLayout is the same object as rootView, which makes the root reachable through a
        // public field.
        this.rootLayout = relativeLayout2;
        this.labelOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
        this.labelFour = textView4;
        this.labelFive = textView5;
        this.labelSix = textView6;
        this.labelSeven = textView7;
        this.labelEight = textView8;
    }
}
