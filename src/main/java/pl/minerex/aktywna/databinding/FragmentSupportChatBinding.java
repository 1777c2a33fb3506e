/*
 * Binds a chat-style layout: a RelativeLayout root with a Button, an EditText, an ImageView and a
 * RecyclerView, each exposed as a public field. bind throws as soon as any lookup fails instead of
 * nesting the checks, but the result matches the other bindings: the lookups run in a fixed order
 * and the first missing view raises NullPointerException with its resource name. inflate builds
 * the layout and hands its root to bind.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSupportChatBinding {
    public final ImageView attachImage;
    public final EditText messageInput;
    public final RecyclerView messageList;
    private final RelativeLayout rootView;
    public final Button sendButton;

    public static FragmentSupportChatBinding bind(View view) {
        // The lookups run button, input, image, list. When several views are absent, this order
        // decides which ID is reported.
        int id = 2131296466;
        Button button = (Button) ViewBindings.findChildViewById(view, 2131296466);
        // An early throw here means none of the later lookups run once a view is missing.
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131296634;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131296634);
        if (editText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131296717;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296717);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131297036;
        // This is the last lookup. Only when it succeeds is the root cast and the binding built.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297036);
        if (recyclerView != null) {
            // The root cast to RelativeLayout happens only after all four children are found, so a
            // missing child is reported before a wrong root type is.
            return new FragmentSupportChatBinding((RelativeLayout) view, button, editText, imageView, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentSupportChatBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attach is false during inflation so the returned view is the layout root. When
        // attachToParent is true the view is then added to viewGroup by hand.
        View inflate = layoutInflater.inflate(2131493013, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each parameter after the root has a distinct widget type, so putting two arguments in the
     * wrong order fails to compile instead of binding the wrong view.
     */
    private FragmentSupportChatBinding(RelativeLayout relativeLayout, Button button, EditText editText, ImageView imageView, RecyclerView recyclerView) {
        this.rootView = relativeLayout;
        this.sendButton = button;
        this.messageInput = editText;
        this.attachImage = imageView;
        this.messageList = recyclerView;
    }
}
