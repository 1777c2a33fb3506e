/*
 * Wraps the row_challenge_comment view tree, holding its container, a CircleImageView avatar and
 * two TextViews, nameText and messageText. inflate creates the tree and passes it to bind. bind
 * resolves the four children by id in turn and throws NullPointerException naming the first absent
 * one.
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
 * Binding for row_challenge_comment.
 */
public final class RowChallengeCommentBinding {
    private final LinearLayout rootView;

    public final LinearLayout container;

    /**
     * The assignment in bind casts the found view to this type, so a view of a different class
     * under R.id.avatar fails there with ClassCastException.
     */
    public final CircleImageView avatar;

    public final TextView nameText;

    public final TextView messageText;

    private RowChallengeCommentBinding(LinearLayout rootView, LinearLayout container, CircleImageView avatar, TextView nameText, TextView messageText) {
        this.rootView = rootView;
        this.container = container;
        this.avatar = avatar;
        this.nameText = nameText;
        this.messageText = messageText;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflation never attaches directly; the root is added to parent only when attachToParent is
     * true, so parent must then be non-null.
     */
    public static RowChallengeCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_challenge_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowChallengeCommentBinding bind(View rootView) {
        int id;
        // For example, with container and avatar present but nameText absent, id holds
        // R.id.nameText at the break and the message ends with that id's resource name.
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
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

            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            return new RowChallengeCommentBinding((LinearLayout) rootView, container, avatar, nameText, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
