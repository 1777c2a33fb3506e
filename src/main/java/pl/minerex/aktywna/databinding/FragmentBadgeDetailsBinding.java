/*
 * Holds typed references to the views of the fragment_badge_details layout: a FrameLayout, two
 * Buttons, two ImageViews and three TextViews under a RelativeLayout root. Callers either call
 * inflate, which builds the layout and hands its root to bind, or call bind directly on a view
 * that is already inflated. bind looks up every child by a fixed resource ID and builds the holder
 * only when all eight are found, so each public field is non-null once an instance exists. All
 * fields are final and set once in the private constructor, so the holder never changes after
 * creation.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import pl.minerex.aktywna.R;

public final class FragmentBadgeDetailsBinding {
    public final FrameLayout frameContainer;
    public final Button firstButton;
    public final Button secondButton;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    private final RelativeLayout rootView;

    public static FragmentBadgeDetailsBinding bind(View view) {
        // id always holds the ID being looked up, so when the chain breaks the exception names the
        // first missing view; for example, if the first Button is absent, id is still 2131296454
        // at the throw.
        int id = 2131296362;
        FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131296362);
        if (frameContainer != null) {
            id = 2131296454;
            Button firstButton = (Button) ViewBindings.findChildViewById(view, 2131296454);
            if (firstButton != null) {
                id = 2131296468;
                Button secondButton = (Button) ViewBindings.findChildViewById(view, 2131296468);
                if (secondButton != null) {
                    id = 2131296719;
                    ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131296719);
                    if (firstImage != null) {
                        id = 2131296772;
                        ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131296772);
                        if (secondImage != null) {
                            id = 2131297215;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131297215);
                            if (titleText != null) {
                                id = 2131297233;
                                TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, 2131297233);
                                if (subtitleText != null) {
                                    id = 2131297369;
                                    TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, 2131297369);
                                    if (descriptionText != null) {
                                        // The root is cast to RelativeLayout only after every
                                        // child is found; a root of another type fails here with
                                        // ClassCastException instead of the missing-view error.
                                        return new FragmentBadgeDetailsBinding((RelativeLayout) view, frameContainer, firstButton, secondButton, firstImage, secondImage, titleText, subtitleText, descriptionText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed null check; getResourceName turns id into its full resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentBadgeDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the layout's own root rather than the parent,
        // which bind needs, while the parent still supplies layout params; when z is true the root
        // is added by hand, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_badge_details, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private FragmentBadgeDetailsBinding(RelativeLayout rootView, FrameLayout frameContainer, Button firstButton, Button secondButton, ImageView firstImage, ImageView secondImage, TextView titleText, TextView subtitleText, TextView descriptionText) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
