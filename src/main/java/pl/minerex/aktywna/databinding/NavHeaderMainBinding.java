/*
 * Gives typed access to the nav_header_main views: a spacer, a circular avatar from the hdodenhof
 * CircleImageView library, and two text views. inflate builds the tree and hands it to bind, which
 * finds the four children by ID in a fixed order. bind throws a NullPointerException naming the
 * first one not found. All fields are final and set once in the private constructor, so a binding
 * only comes from inflate or bind.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import de.hdodenhof.circleimageview.CircleImageView;

import pl.minerex.aktywna.R;

/**
 * Binding for nav_header_main.
 */
public final class NavHeaderMainBinding {
    private final LinearLayout rootView;

    /**
     * Kept as a plain View, so callers get no widget-specific methods on it.
     */
    public final View statusBarSpacer;

    public final CircleImageView avatarImage;

    public final TextView nameText;

    public final TextView cityText;

    private NavHeaderMainBinding(LinearLayout rootView, View statusBarSpacer, CircleImageView avatarImage, TextView nameText, TextView cityText) {
        this.rootView = rootView;
        this.statusBarSpacer = statusBarSpacer;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.cityText = cityText;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent is passed to the inflater only for layout params; the explicit addView afterwards
     * needs a non-null parent when attachToParent is true.
     */
    public static NavHeaderMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nav_header_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NavHeaderMainBinding bind(View rootView) {
        int id;
        // The order statusBarSpacer, avatarImage, nameText, cityText decides which ID is reported
        // when several are missing: if both text views are absent, only nameText is named.
        missingId: {
            id = R.id.statusBarSpacer;
            View statusBarSpacer = ViewBindings.findChildViewById(rootView, id);
            if (statusBarSpacer == null) {
                break missingId;
            }

            id = R.id.avatarImage;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.cityText;
            TextView cityText = ViewBindings.findChildViewById(rootView, id);
            if (cityText == null) {
                break missingId;
            }

            return new NavHeaderMainBinding((LinearLayout) rootView, statusBarSpacer, avatarImage, nameText, cityText);
        }
        // Example: a tree lacking avatarImage breaks out after the second lookup, and the message
        // ends with "id/avatarImage".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
