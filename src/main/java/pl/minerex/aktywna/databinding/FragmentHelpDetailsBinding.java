/*
 * Binds the fragment_help_details layout: a support button, top and bottom LinearLayouts, an
 * image, four TextViews, a WebView and a footer LinearLayout, all held as public final fields
 * under a RelativeLayout root. inflate produces the view tree and always routes it through bind,
 * so both entry points apply the same checks. bind requires every one of the ten children, since
 * none is optional. A single absent ID aborts with a NullPointerException rather than producing a
 * partial binding.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.minerex.aktywna.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentHelpDetailsBinding {
    private final RelativeLayout rootView;
    public final Button contactSupportButton;
    public final TextView descriptionText;
    public final LinearLayout footerLayout;
    public final TextView footerText;
    public final ImageView image;
    public final LinearLayout layoutBottom;
    public final LinearLayout layoutTop;
    public final TextView subtitleText;
    public final TextView titleTextView;
    public final WebView webView;

    /**
     * Parameters arrive in bind's lookup order, which differs from the field declaration order.
     * titleText2 is stored in titleTextView and button2 in contactSupportButton, so names do not
     * line up one to one.
     */
    private FragmentHelpDetailsBinding(RelativeLayout rootView2, Button button2, LinearLayout layoutTop2, LinearLayout layoutBottom2, ImageView image2, TextView titleText2, TextView subtitleText2, TextView descriptionText2, TextView footerText2, WebView webView2, LinearLayout footerLayout2) {
        this.rootView = rootView2;
        this.contactSupportButton = button2;
        this.layoutTop = layoutTop2;
        this.layoutBottom = layoutBottom2;
        this.image = image2;
        this.titleTextView = titleText2;
        this.subtitleText = subtitleText2;
        this.descriptionText = descriptionText2;
        this.footerText = footerText2;
        this.webView = webView2;
        this.footerLayout = footerLayout2;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * The layout is inflated without attaching so the returned view is the layout's own root. When
     * attachToParent is true, the root is added to parent afterwards, which therefore must not be
     * null.
     */
    public static FragmentHelpDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_help_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHelpDetailsBinding bind(View rootView2) {
        // Uses the same button ID, 2131296415, as FragmentHelpBinding's contactButton. Each lookup
        // first records its ID in i, so the exception names the view that broke the chain.
        int i = 2131296415;
        Button button2 = (Button) ViewBindings.findChildViewById(rootView2, 2131296415);
        if (button2 != null) {
            i = 2131296547;
            // Each cast is applied to a possibly null result, which is allowed. A view found under
            // an expected ID but of a different class throws ClassCastException instead of the
            // missing-view error.
            LinearLayout layoutTop2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, 2131296547);
            if (layoutTop2 != null) {
                i = 2131296692;
                LinearLayout layoutBottom2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, 2131296692);
                if (layoutBottom2 != null) {
                    i = 2131296748;
                    ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView2, 2131296748);
                    if (image2 != null) {
                        i = 2131297268;
                        TextView titleText2 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297268);
                        if (titleText2 != null) {
                            i = 2131297292;
                            TextView subtitleText2 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297292);
                            if (subtitleText2 != null) {
                                i = 2131297369;
                                TextView descriptionText2 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297369);
                                if (descriptionText2 != null) {
                                    i = 2131297391;
                                    TextView footerText2 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297391);
                                    if (footerText2 != null) {
                                        i = 2131297431;
                                        // The WebView is required like every other child. A layout
                                        // variant without it fails binding entirely rather than
                                        // leaving webView null.
                                        WebView webView2 = (WebView) ViewBindings.findChildViewById(rootView2, 2131297431);
                                        if (webView2 != null) {
                                            i = 2131297438;
                                            LinearLayout footerLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, 2131297438);
                                            if (footerLayout2 != null) {
                                                // Reached only when all ten lookups succeed. The
                                                // root must be a RelativeLayout, or this cast fails.
                                                return new FragmentHelpDetailsBinding((RelativeLayout) rootView2, button2, layoutTop2, layoutBottom2, image2, titleText2, subtitleText2, descriptionText2, footerText2, webView2, footerLayout2);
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
        // The last assigned i identifies the failure. For example, if webView is absent, i is
        // 2131297431 and the message carries that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
