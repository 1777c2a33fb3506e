/*
 * Gives fixed, non-null references to five children of the fragment_challenge_details layout,
 * namely three Buttons, a LinearLayout and a ViewPager, plus its RelativeLayout root. bind
 * resolves the children one by one by resource ID and throws NullPointerException naming the first
 * that is absent, so a holder never exists with a missing view. inflate inflates the layout
 * without attaching it, attaches it when asked, and delegates to bind.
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

public final class FragmentChallengeDetailsBinding {
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final LinearLayout buttonLayout;
    public final ViewPager viewPager;
    private final RelativeLayout rootView;

    /**
     * id follows the lookup in progress; for example, if the first two Buttons are found but the
     * third is not, id is 2131296458 when control falls through to the throw.
     */
    public static FragmentChallengeDetailsBinding bind(View view) {
        int id;
        Button firstButton = (Button) ViewBindings.findChildViewById(view, 2131296435);
        if (firstButton != null) {
            id = 2131296457;
            Button secondButton = (Button) ViewBindings.findChildViewById(view, 2131296457);
            if (secondButton != null) {
                id = 2131296458;
                Button thirdButton = (Button) ViewBindings.findChildViewById(view, 2131296458);
                if (thirdButton != null) {
                    id = 2131296482;
                    LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296482);
                    if (buttonLayout != null) {
                        id = 2131297413;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, 2131297413);
                        if (viewPager != null) {
                            return new FragmentChallengeDetailsBinding((RelativeLayout) view, firstButton, secondButton, thirdButton, buttonLayout, viewPager);
                        }
                    }
                }
            }
        } else {
            id = 2131296435;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentChallengeDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_challenge_details, viewGroup, false);
        // Requires a non-null viewGroup when z is true, since addView is then called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private FragmentChallengeDetailsBinding(RelativeLayout rootView, Button firstButton, Button secondButton, Button thirdButton, LinearLayout buttonLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.buttonLayout = buttonLayout;
        this.viewPager = viewPager;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
