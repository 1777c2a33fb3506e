/*
 * Binds the fragment_badges_main layout: two Buttons, a LinearLayout and a ViewPager under a
 * RelativeLayout root. inflate creates the layout detached, optionally attaches it to the given
 * parent, and passes it to bind. bind fetches the four children in a fixed order and returns a
 * holder only if all exist; otherwise it throws NullPointerException naming the first absent one.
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

public final class FragmentBadgesMainBinding {
    public final Button firstButton;
    public final Button secondButton;
    public final LinearLayout buttonLayout;
    public final ViewPager viewPager;
    private final RelativeLayout rootView;

    public static FragmentBadgesMainBinding bind(View view) {
        int id;
        // The first lookup has no id assignment in front of it and the else branch sets id on
        // failure, while later lookups set id beforehand, so either way id matches the view that
        // was missing.
        Button firstButton = (Button) ViewBindings.findChildViewById(view, 2131296382);
        if (firstButton != null) {
            id = 2131296476;
            Button secondButton = (Button) ViewBindings.findChildViewById(view, 2131296476);
            if (secondButton != null) {
                id = 2131296482;
                LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296482);
                if (buttonLayout != null) {
                    id = 2131297413;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, 2131297413);
                    if (viewPager != null) {
                        return new FragmentBadgesMainBinding((RelativeLayout) view, firstButton, secondButton, buttonLayout, viewPager);
                    }
                }
            }
        } else {
            id = 2131296382;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentBadgesMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // With z true, viewGroup must be non-null since addView is called on it; with z false the
        // parent may be null and then serves only the inflater's layout params.
        View inflate = layoutInflater.inflate(R.layout.fragment_badges_main, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private FragmentBadgesMainBinding(RelativeLayout rootView, Button firstButton, Button secondButton, LinearLayout buttonLayout, ViewPager viewPager) {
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
