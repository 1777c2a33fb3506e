/*
 * Wraps the row_friend view tree and holds handles to eleven of its views: the wrapper, body and
 * extras layouts, a CircleImageView avatar, three TextViews and four ImageViews, icon1 to icon4.
 * inflate builds the tree and hands it to bind, which finds the eleven ids one after another in
 * declaration order. A single missing view stops bind with a NullPointerException naming its id;
 * otherwise every child field of the returned binding is non-null. getRoot gives back the
 * LinearLayout passed to bind.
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
 * Binding for row_friend.
 */
public final class RowFriendBinding {
    private final LinearLayout rootView;

    public final LinearLayout wrapper;

    public final CircleImageView avatar;

    public final LinearLayout body;

    public final TextView nameText;

    public final TextView statusText;

    public final TextView timeText;

    /**
     * Declared and looked up between timeText and extras, ahead of icon1 to icon3. The number in
     * the name does not match its place in the lookup order.
     */
    public final ImageView icon4;

    public final LinearLayout extras;

    public final ImageView icon1;

    public final ImageView icon2;

    public final ImageView icon3;

    private RowFriendBinding(LinearLayout rootView, LinearLayout wrapper, CircleImageView avatar, LinearLayout body, TextView nameText, TextView statusText, TextView timeText, ImageView icon4, LinearLayout extras, ImageView icon1, ImageView icon2, ImageView icon3) {
        this.rootView = rootView;
        this.wrapper = wrapper;
        this.avatar = avatar;
        this.body = body;
        this.nameText = nameText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.icon4 = icon4;
        this.extras = extras;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached, so layout parameters still come from parent. addView runs only when
     * attachToParent is true, and then parent must be non-null.
     */
    public static RowFriendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowFriendBinding bind(View rootView) {
        int id;
        // Each lookup writes id first, so a break always leaves id on the failing view. If extras
        // is absent, seven lookups succeed, id is R.id.extras at the break, and icon1, icon2 and
        // icon3 are never searched for.
        missingId: {
            id = R.id.wrapper;
            LinearLayout wrapper = ViewBindings.findChildViewById(rootView, id);
            if (wrapper == null) {
                break missingId;
            }

            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.body;
            LinearLayout body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.icon4;
            ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
            if (icon4 == null) {
                break missingId;
            }

            id = R.id.extras;
            LinearLayout extras = ViewBindings.findChildViewById(rootView, id);
            if (extras == null) {
                break missingId;
            }

            // icon1 to icon3 are searched after extras. A tree missing both icon1 and icon4
            // reports icon4, since icon4 comes earlier.
            id = R.id.icon1;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon2;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.icon3;
            ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            // Twelve arguments in field order, with the root cast to LinearLayout first. A root of
            // another type throws ClassCastException here even though every child was found.
            return new RowFriendBinding((LinearLayout) rootView, wrapper, avatar, body, nameText, statusText, timeText, icon4, extras, icon1, icon2, icon3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
