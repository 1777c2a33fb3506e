/*
 * Typed view holder for fragment_challenge_city_details: two Buttons, a LinearLayout and a
 * ViewPager in a RelativeLayout root. Creation always goes through bind, which finds each child by
 * resource ID in a fixed order; the first lookup returning null stops the chain and throws
 * NullPointerException with that ID's resource name. inflate supplies bind with a freshly
 * inflated, unattached root and adds it to the parent itself when asked.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;
import pl.minerex.aktywna.R;

public final class FragmentChallengeCityDetailsBinding {
    public final Button firstButton;
    public final Button secondButton;
    public final LinearLayout buttonLayout;
    public final ViewPager viewPager;
    private final RelativeLayout rootView;

    public static FragmentChallengeCityDetailsBinding bind(View view) {
        int id;
        // Only this first lookup records its ID after failing, in the else branch; every later
        // step writes id before looking, so the thrown message always names the view that was not
        // found.
        Button firstButton = (Button) ViewBindings.findChildViewById(view, 2131296410);
        if (firstButton != null) {
            id = 2131296457;
            Button secondButton = (Button) ViewBindings.findChildViewById(view, 2131296457);
            if (secondButton != null) {
                id = 2131296482;
                LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296482);
                if (buttonLayout != null) {
                    id = 2131297413;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, 2131297413);
                    if (viewPager != null) {
                        return new FragmentChallengeCityDetailsBinding((RelativeLayout) view, firstButton, secondButton, buttonLayout, viewPager);
                    }
                }
            }
        } else {
            id = 2131296410;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * z plays the part of the inflater's attachToRoot flag, but attaching happens after inflation
     * so that bind gets the layout root.
     */
    public static FragmentChallengeCityDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_challenge_city_details, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private FragmentChallengeCityDetailsBinding(RelativeLayout rootView, Button firstButton, Button secondButton, LinearLayout buttonLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.buttonLayout = buttonLayout;
        this.viewPager = viewPager;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
