/*
 * Holds typed references to the views of the row_suggested_friend layout, whose root is a
 * LinearLayout. inflate builds the layout unattached, adds it to parent if asked, and hands the
 * root to bind. bind looks up each required child by id and either builds the binding or throws,
 * naming the first id it could not find.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import de.hdodenhof.circleimageview.CircleImageView;

import pl.minerex.aktywna.R;

/**
 * Binding for row_suggested_friend.
 */
public final class RowSuggestedFriendBinding {
    /**
     * The row's top view, reachable only through getRoot; bind fills it by casting the view it was
     * given.
     */
    private final LinearLayout rootView;

    public final CircleImageView badgeImage;

    public final TextView nameText;

    public final LinearLayout actionsLayout;

    public final ImageView avatarImage;

    private RowSuggestedFriendBinding(LinearLayout rootView, CircleImageView badgeImage, TextView nameText, LinearLayout actionsLayout, ImageView avatarImage) {
        this.rootView = rootView;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.actionsLayout = actionsLayout;
        this.avatarImage = avatarImage;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflating with attach set to false and then calling addView means the returned root is
     * always the row itself rather than parent, so bind gets the row's own root. With
     * attachToParent true, a null parent throws on addView.
     */
    public static RowSuggestedFriendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_suggested_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout or the final cast throws ClassCastException. Any other views
     * in the layout are not bound.
     */
    public static RowSuggestedFriendBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the id of the view that
        // was missing, and the message names exactly that one.
        missingId: {
            id = R.id.badgeImage;
            CircleImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.actionsLayout;
            LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionsLayout == null) {
                break missingId;
            }

            id = R.id.avatarImage;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            return new RowSuggestedFriendBinding((LinearLayout) rootView, badgeImage, nameText, actionsLayout, avatarImage);
        }
        // getResourceName turns the numeric id into its resource name in package:type/entry form
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
