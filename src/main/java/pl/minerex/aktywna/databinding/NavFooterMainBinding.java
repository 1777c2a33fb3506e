/*
 * Wraps the nav_footer_main layout, which has no child views looked up by ID, so the binding
 * carries only its root.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import pl.minerex.aktywna.R;

/**
 * Binding for nav_footer_main.
 */
public final class NavFooterMainBinding {
    private final LinearLayout rootView;

    private NavFooterMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static NavFooterMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nav_footer_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No lookups happen here, so the only failure is a ClassCastException when rootView is not a
     * LinearLayout; a null rootView is stored as it is.
     */
    public static NavFooterMainBinding bind(View rootView) {
        return new NavFooterMainBinding((LinearLayout) rootView);
    }
}
