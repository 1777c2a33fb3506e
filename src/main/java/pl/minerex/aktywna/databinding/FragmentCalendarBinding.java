/*
 * Gives typed access to the fragment_calendar layout: two Buttons, a LinearLayout and a ViewPager
 * inside a RelativeLayout root. The holder is made only through bind, either directly on an
 * existing view or via inflate, which inflates the layout without attaching it and then binds it.
 * Because bind refuses to construct the holder unless all four lookups succeed, callers can use
 * every field without null checks.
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

public final class FragmentCalendarBinding {
    public final Button firstButton;
    public final Button secondButton;
    public final LinearLayout buttonLayout;
    public final ViewPager viewPager;
    private final RelativeLayout rootView;

    /**
     * bind walks the children in declaration order and stops at the first null; id tracks which
     * view that was, so a missing ViewPager leaves id at 2131297413 for the message.
     */
    public static FragmentCalendarBinding bind(View view) {
        int id;
        Button firstButton = (Button) ViewBindings.findChildViewById(view, 2131296397);
        if (firstButton != null) {
            id = 2131296439;
            Button secondButton = (Button) ViewBindings.findChildViewById(view, 2131296439);
            if (secondButton != null) {
                id = 2131296482;
                LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296482);
                if (buttonLayout != null) {
                    id = 2131297413;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, 2131297413);
                    if (viewPager != null) {
                        return new FragmentCalendarBinding((RelativeLayout) view, firstButton, secondButton, buttonLayout, viewPager);
                    }
                }
            }
        } else {
            id = 2131296397;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentCalendarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_calendar, viewGroup, false);
        // Attaching is done here rather than by the inflater so that the returned root, not the
        // parent, reaches bind.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private FragmentCalendarBinding(RelativeLayout rootView, Button firstButton, Button secondButton, LinearLayout buttonLayout, ViewPager viewPager) {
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
