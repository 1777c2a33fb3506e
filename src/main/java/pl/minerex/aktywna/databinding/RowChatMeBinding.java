/*
 * Wraps the row_chat_me view tree and keeps handles to its content LinearLayout and messageText
 * TextView. inflate creates the tree and hands it to bind, which needs both ids present.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.R;

/**
 * Binding for row_chat_me.
 */
public final class RowChatMeBinding {
    /**
     * Returned by getRoot; it is the same view that was given to bind.
     */
    private final LinearLayout rootView;

    public final LinearLayout content;

    public final TextView messageText;

    private RowChatMeBinding(LinearLayout rootView, LinearLayout content, TextView messageText) {
        this.rootView = rootView;
        this.content = content;
        this.messageText = messageText;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RowChatMeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_chat_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up content, then messageText, under rootView. The first null ends the labelled block,
     * and the id last assigned is turned into a resource name for the exception.
     */
    public static RowChatMeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout here, so passing a view of another type throws
            // ClassCastException.
            return new RowChatMeBinding((LinearLayout) rootView, content, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
