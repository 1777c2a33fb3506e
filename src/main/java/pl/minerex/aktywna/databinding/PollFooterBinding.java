/*
 * Binds poll_footer to its root LinearLayout and its single submit button. inflate builds the tree
 * and calls bind, which requires submitButton and throws otherwise.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.R;

/**
 * Binding for poll_footer.
 */
public final class PollFooterBinding {
    private final LinearLayout rootView;

    public final Button submitButton;

    private PollFooterBinding(LinearLayout rootView, Button submitButton) {
        this.rootView = rootView;
        this.submitButton = submitButton;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * When attachToParent is true the root is added to parent after inflation, so parent must be
     * non-null then.
     */
    public static PollFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.poll_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PollFooterBinding bind(View rootView) {
        int id;
        // A break from this block can only come from the one lookup, which leaves id as
        // R.id.submitButton for the error.
        missingId: {
            id = R.id.submitButton;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            return new PollFooterBinding((LinearLayout) rootView, submitButton);
        }
        // The message reads "Missing required view with ID: " plus the full resource name, for
        // instance one ending in "id/submitButton".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
