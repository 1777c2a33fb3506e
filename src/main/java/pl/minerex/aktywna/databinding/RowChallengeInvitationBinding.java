/*
 * Wraps the row_challenge_invitation view tree and exposes typed handles to its body, image, three
 * TextViews, a FlowLayout of tags, and two buttons, acceptButton and declineButton. inflate
 * creates the tree and hands it to bind, and bind can also be called on a tree inflated elsewhere.
 * bind resolves the eight ids in declaration order and returns a binding only when every one is
 * found; otherwise it throws, naming the first missing id. getRoot returns the LinearLayout that
 * bind was given.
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
import org.apmem.tools.layouts.FlowLayout;

import pl.minerex.aktywna.R;

/**
 * Binding for row_challenge_invitation.
 */
public final class RowChallengeInvitationBinding {
    private final LinearLayout rootView;

    public final LinearLayout body;

    public final ImageView image;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView statusText;

    /**
     * A FlowLayout from org.apmem.tools; the assignment in bind requires the view under
     * R.id.tagsLayout to be of that type.
     */
    public final FlowLayout tagsLayout;

    public final Button acceptButton;

    public final Button declineButton;

    private RowChallengeInvitationBinding(LinearLayout rootView, LinearLayout body, ImageView image, TextView titleText, TextView subtitleText, TextView statusText, FlowLayout tagsLayout, Button acceptButton, Button declineButton) {
        this.rootView = rootView;
        this.body = body;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.tagsLayout = tagsLayout;
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The tree is inflated detached and added only when attachToParent is true. With true, parent
     * cannot be null or addView throws.
     */
    public static RowChallengeInvitationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_challenge_invitation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowChallengeInvitationBinding bind(View rootView) {
        int id;
        // id is overwritten before every lookup and read only after a break, which gives the
        // exception the id of the lookup that returned null. The six lookups before acceptButton
        // must all pass before it is even tried.
        missingId: {
            id = R.id.body;
            LinearLayout body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.tagsLayout;
            FlowLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagsLayout == null) {
                break missingId;
            }

            id = R.id.acceptButton;
            Button acceptButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }

            id = R.id.declineButton;
            Button declineButton = ViewBindings.findChildViewById(rootView, id);
            if (declineButton == null) {
                break missingId;
            }

            // rootView is cast only here, after all lookups succeed, so a non-LinearLayout root is
            // reported by ClassCastException, not by the missing-view message.
            return new RowChallengeInvitationBinding((LinearLayout) rootView, body, image, titleText, subtitleText, statusText, tagsLayout, acceptButton, declineButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
