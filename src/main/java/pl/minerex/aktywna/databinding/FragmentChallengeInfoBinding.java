/*
 * Binds the fragment_challenge_info layout, which has an included banner plus thirteen directly
 * looked-up children: three Buttons, three ImageViews, two LinearLayouts, a ConstraintLayout, a
 * ProgressBar and three TextViews, all under a RelativeLayout root. inflate builds the layout
 * unattached, attaches it on request and calls bind. bind first wraps the included banner in its
 * own LayoutBannerBinding, then checks the rest in ascending ID order, and throws
 * NullPointerException naming the first one it cannot find. The private constructor stores each
 * reference once, so the fields never change after bind returns.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import pl.minerex.aktywna.R;

public final class FragmentChallengeInfoBinding {
    public final LayoutBannerBinding bannerView;
    public final ConstraintLayout constraintLayout;
    public final Button firstButton;
    public final ImageView firstImage;
    public final LinearLayout firstLayout;
    public final ProgressBar progressBar;
    public final LinearLayout secondLayout;
    public final Button secondButton;
    public final ImageView secondImage;
    public final Button thirdButton;
    public final ImageView thirdImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    private final RelativeLayout rootView;

    public static FragmentChallengeInfoBinding bind(View view) {
        // Here id is never set before a lookup; instead each failed null check has a matching else
        // branch that assigns the ID just tried, and control then falls to the single throw.
        int id;
        View findViewById = ViewBindings.findChildViewById(view, 2131296363);
        if (findViewById != null) {
            // The banner is an included layout, so the found view is handed to
            // LayoutBannerBinding.bind, which can itself throw for its own children before any
            // later lookup here runs.
            LayoutBannerBinding bind = LayoutBannerBinding.bind(findViewById);
            // From this point the order of lookups decides which view is reported: with both the
            // first image and the progress bar absent, the image's ID 2131296420 is named because
            // its check fails first.
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131296420);
            if (firstImage != null) {
                Button firstButton = (Button) ViewBindings.findChildViewById(view, 2131296436);
                if (firstButton != null) {
                    Button secondButton = (Button) ViewBindings.findChildViewById(view, 2131296438);
                    if (secondButton != null) {
                        ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131296471);
                        if (secondImage != null) {
                            Button thirdButton = (Button) ViewBindings.findChildViewById(view, 2131296473);
                            if (thirdButton != null) {
                                LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296483);
                                if (firstLayout != null) {
                                    LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296648);
                                    if (secondLayout != null) {
                                        ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(view, 2131296763);
                                        if (thirdImage != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296807);
                                            if (constraintLayout != null) {
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131297001);
                                                if (progressBar != null) {
                                                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131297231);
                                                    if (titleText != null) {
                                                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, 2131297362);
                                                        if (subtitleText != null) {
                                                            TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, 2131297369);
                                                            if (descriptionText != null) {
                                                                // Arguments follow lookup order, not field
                                                                // declaration order, and the constructor assigns
                                                                // each by parameter name, so the call and the
                                                                // constructor's parameter list must be kept in step
                                                                // when a view is added or removed.
                                                                return new FragmentChallengeInfoBinding((RelativeLayout) view, bind, firstImage, firstButton, secondButton, secondImage, thirdButton, firstLayout, secondLayout, thirdImage, constraintLayout, progressBar, titleText, subtitleText, descriptionText);
                                                            }
                                                            // Reached only when every other view was found and
                                                            // the description text alone is missing.
                                                            id = 2131297369;
                                                        } else {
                                                            id = 2131297362;
                                                        }
                                                    } else {
                                                        id = 2131297231;
                                                    }
                                                } else {
                                                    id = 2131297001;
                                                }
                                            } else {
                                                id = 2131296807;
                                            }
                                        } else {
                                            id = 2131296763;
                                        }
                                    } else {
                                        id = 2131296648;
                                    }
                                } else {
                                    id = 2131296483;
                                }
                            } else {
                                id = 2131296473;
                            }
                        } else {
                            id = 2131296471;
                        }
                    } else {
                        id = 2131296438;
                    }
                } else {
                    id = 2131296436;
                }
            } else {
                id = 2131296420;
            }
        } else {
            // Outermost else: the banner itself was not found, so nothing else was looked up.
            id = 2131296363;
        }
        // Every else branch ends here; getResourceName turns the recorded id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentChallengeInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is inflated with attachToRoot false so the RelativeLayout root, not the
        // parent, is returned and bound; when z is true it is then added to viewGroup, which must
        // not be null.
        View inflate = layoutInflater.inflate(R.layout.fragment_challenge_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Fourteen views plus the root are stored unchanged; bannerView keeps the wrapper binding, not
     * the raw included view.
     */
    private FragmentChallengeInfoBinding(RelativeLayout rootView, LayoutBannerBinding bannerView, ImageView firstImage, Button firstButton, Button secondButton, ImageView secondImage, Button thirdButton, LinearLayout firstLayout, LinearLayout secondLayout, ImageView thirdImage, ConstraintLayout constraintLayout, ProgressBar progressBar, TextView titleText, TextView subtitleText, TextView descriptionText) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.firstImage = firstImage;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.secondImage = secondImage;
        this.thirdButton = thirdButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdImage = thirdImage;
        this.constraintLayout = constraintLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
