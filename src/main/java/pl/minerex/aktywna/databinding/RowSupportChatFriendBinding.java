/*
 * Binds the required child views of the row_support_chat_friend layout, a LinearLayout row.
 * inflate builds the row without attaching it, adds it to parent on request, and passes it to
 * bind. bind resolves the children in a fixed order and returns a binding only if every one
 * exists. Otherwise it throws a NullPointerException naming the first missing id. Unlike
 * RowSupportChatMeBinding, this row also requires avatarImage.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import de.hdodenhof.circleimageview.CircleImageView;

import pl.minerex.aktywna.R;

/**
 * Binding for row_support_chat_friend.
 */
public final class RowSupportChatFriendBinding {
    /**
     * The row's root, exposed through getRoot; bind fills it by casting the view it receives.
     */
    private final LinearLayout rootView;

    public final LinearLayout container;

    public final CircleImageView avatarImage;

    public final TextView messageText;

    /**
     * Typed only as View, so a widget of any kind with this id satisfies the lookup.
     */
    public final View divider;

    public final ImageView statusImage;

    public final Button actionButton;

    private RowSupportChatFriendBinding(LinearLayout rootView, LinearLayout container, CircleImageView avatarImage, TextView messageText, View divider, ImageView statusImage, Button actionButton) {
        this.rootView = rootView;
        this.container = container;
        this.avatarImage = avatarImage;
        this.messageText = messageText;
        this.divider = divider;
        this.statusImage = statusImage;
        this.actionButton = actionButton;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The layout is always inflated unattached so that the row itself, not parent, is what bind
     * receives. parent must be non-null when attachToParent is true, or addView throws.
     */
    public static RowSupportChatFriendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_support_chat_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the cast in the return throws ClassCastException once
     * all lookups succeed.
     */
    public static RowSupportChatFriendBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id just
        // searched for. Later lookups are skipped, so only the first missing view is reported.
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.avatarImage;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.statusImage;
            ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
            if (statusImage == null) {
                break missingId;
            }

            id = R.id.actionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            return new RowSupportChatFriendBinding((LinearLayout) rootView, container, avatarImage, messageText, divider, statusImage, actionButton);
        }
        // getResourceName converts the numeric id into its package:type/entry name so the message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
