/*
 * Wraps the row_chat_friend view tree, keeping handles to its content layout, a CircleImageView
 * avatar and the nameText TextView. inflate builds the tree and delegates to bind. bind looks up
 * the three ids in order, throws on the first one absent, and otherwise returns a binding with all
 * fields set.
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
 * Binding for row_chat_friend.
 */
public final class RowChatFriendBinding {
    private final LinearLayout rootView;

    public final LinearLayout content;

    public final CircleImageView avatar;

    public final TextView nameText;

    private RowChatFriendBinding(LinearLayout rootView, LinearLayout content, CircleImageView avatar, TextView nameText) {
        this.rootView = rootView;
        this.content = content;
        this.avatar = avatar;
        this.nameText = nameText;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passing false keeps inflate from attaching, so attachment follows attachToParent alone; a
     * null parent with true fails in addView.
     */
    public static RowChatFriendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_chat_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowChatFriendBinding bind(View rootView) {
        int id;
        // For example, a tree holding content and nameText but no avatar exits at the second check
        // with id equal to R.id.avatar, so nameText is never looked up.
        missingId: {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            return new RowChatFriendBinding((LinearLayout) rootView, content, avatar, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
