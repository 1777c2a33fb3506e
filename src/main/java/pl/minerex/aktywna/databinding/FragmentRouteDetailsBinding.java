/*
 * Wraps the inflated fragment_route_details layout as typed references to its two buttons, a
 * LinearLayout and a ViewPager. inflate builds the tree and hands the root to bind. bind finds the
 * four children in ascending ID order and, if all exist, stores them with the RelativeLayout root.
 * If any child is absent, it throws naming the first missing one.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import pl.minerex.aktywna.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout R.layout.fragment_route_details
 */
public final class FragmentRouteDetailsBinding {
    private final RelativeLayout root;

    public final Button firstButton;
    public final Button secondButton;

    public final LinearLayout contentLayout;

    public final ViewPager viewPager;

    private FragmentRouteDetailsBinding(RelativeLayout root, Button firstButton,
            Button secondButton, LinearLayout contentLayout,
            ViewPager viewPager) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static FragmentRouteDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {
        // Inflated unattached so that the returned root is the layout's own view. Attaching to
        // parent, which must then be non-null, is done by hand.
        View root = inflater.inflate(R.layout.fragment_route_details, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRouteDetailsBinding bind(View rootView) {
        // Required views are looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // Each ID is stored before its lookup so that a break reports exactly this view.
            id = 2131296435;
            Button firstButton = (Button) ViewBindings.findChildViewById(rootView, 2131296435);
            if (firstButton == null) {
                break missingId;
            }
            id = 2131296459;
            Button secondButton = (Button) ViewBindings.findChildViewById(rootView, 2131296459);
            if (secondButton == null) {
                break missingId;
            }
            id = 2131296482;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296482);
            if (contentLayout == null) {
                break missingId;
            }
            id = 2131297413;
            // Typed as androidx ViewPager, so the element behind this ID must be that class.
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, 2131297413);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all four children are found.
            return new FragmentRouteDetailsBinding((RelativeLayout) rootView, firstButton,
                    secondButton, contentLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
