/*
 * Wraps the inflated fragment_route_details_info layout as typed references: two buttons, four
 * LinearLayouts, a ConstraintLayout, a ScrollView and four TextViews, plus the RelativeLayout
 * root. inflate builds the tree and passes its root to bind. bind looks up the twelve children in
 * ascending ID order and, if every one exists, passes them to the private constructor in that same
 * order. A missing child aborts bind with an exception naming it, so no binding is ever built with
 * null fields.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.minerex.aktywna.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout R.layout.fragment_route_details_info
 */
public final class FragmentRouteDetailsInfoBinding {
    /**
     * Exposed only through getRoot. It is the view bind received, cast to RelativeLayout.
     */
    private final RelativeLayout root;

    public final Button firstButton;
    public final Button secondButton;

    /**
     * Declared here before the LinearLayouts, but the constructor and bind both handle it after
     * them.
     */
    public final ConstraintLayout constraintLayout;

    public final LinearLayout firstLayout;
    public final LinearLayout fourthLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;

    public final ScrollView scrollView;

    public final TextView firstTextView;
    public final TextView fourthTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    /**
     * Unlike the field declarations, the parameters follow bind's lookup order. Several parameters
     * share a type, so reordering either list without the other compiles but silently swaps views.
     */
    private FragmentRouteDetailsInfoBinding(RelativeLayout root,
            Button firstButton, Button secondButton,
            LinearLayout firstLayout, LinearLayout secondLayout,
            LinearLayout thirdLayout, LinearLayout fourthLayout,
            ConstraintLayout constraintLayout, ScrollView scrollView,
            TextView firstTextView, TextView secondTextView,
            TextView thirdTextView, TextView fourthTextView) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.constraintLayout = constraintLayout;
        this.scrollView = scrollView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static FragmentRouteDetailsInfoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {
        // Inflates without attaching so that bind gets the layout root rather than parent. When
        // attachToRoot is true, the root is added to parent by hand, and a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_route_details_info, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // If bind throws here, an attached root stays in parent.
        return bind(root);
    }

    /**
     * The order of checks fixes which view is reported when several are missing: only the first
     * failure in ascending ID order is named. A view found with an unexpected class fails its cast
     * rather than reporting it as missing.
     */
    public static FragmentRouteDetailsInfoBinding bind(View rootView) {
        // Required views are looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Breaking out of this labelled block skips the return and falls through to the error path
        // below.
        missingId:
        {
            // id always holds the ID being searched for, so after a break it identifies the view
            // that was absent.
            id = 2131296426;
            Button firstButton = (Button) ViewBindings.findChildViewById(rootView, 2131296426);
            if (firstButton == null) {
                break missingId;
            }
            id = 2131296446;
            Button secondButton = (Button) ViewBindings.findChildViewById(rootView, 2131296446);
            if (secondButton == null) {
                break missingId;
            }
            id = 2131296483;
            LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296483);
            if (firstLayout == null) {
                break missingId;
            }
            id = 2131296592;
            LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296592);
            if (secondLayout == null) {
                break missingId;
            }
            id = 2131296594;
            LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296594);
            if (thirdLayout == null) {
                break missingId;
            }
            id = 2131296790;
            LinearLayout fourthLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296790);
            if (fourthLayout == null) {
                break missingId;
            }
            id = 2131296828;
            // Typed as androidx ConstraintLayout, so the element behind this ID must be that class
            // or a subclass.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131296828);
            if (constraintLayout == null) {
                break missingId;
            }
            id = 2131297061;
            // Only the ScrollView itself is required. Whatever it contains is reached through the
            // other lookups, which search the whole tree.
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, 2131297061);
            if (scrollView == null) {
                break missingId;
            }
            id = 2131297233;
            TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131297233);
            if (firstTextView == null) {
                break missingId;
            }
            id = 2131297234;
            TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131297234);
            if (secondTextView == null) {
                break missingId;
            }
            id = 2131297243;
            TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131297243);
            if (thirdTextView == null) {
                break missingId;
            }
            id = 2131297244;
            TextView fourthTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131297244);
            if (fourthTextView == null) {
                break missingId;
            }

            // The root is cast only at this point, after every child has been found.
            return new FragmentRouteDetailsInfoBinding((RelativeLayout) rootView, firstButton,
                    secondButton, firstLayout, secondLayout, thirdLayout, fourthLayout,
                    constraintLayout, scrollView, firstTextView, secondTextView, thirdTextView,
                    fourthTextView);
        }
        // Turns the failed numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
