/*
 * Wraps the chat screen's views in one object: a RelativeLayout root with a send button, a message
 * EditText and a RecyclerView of messages. inflate builds the layout and hands its root to bind;
 * bind can also be used on an existing root. A missing child makes bind throw a
 * NullPointerException naming it.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import pl.minerex.aktywna.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentChatBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final RecyclerView messageList;

  private FragmentChatBinding(@NonNull RelativeLayout rootView, @NonNull Button sendButton,
      @NonNull EditText messageEdit, @NonNull RecyclerView messageList) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.messageEdit = messageEdit;
    this.messageList = messageList;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, and attaching is done by addView, so
    // bind always gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this block for the throw, with id still set to the ID that was not
    // found.
    missingId: {
      id = 2131296466;
      Button sendButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = 2131296634;
      EditText messageEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      // This list is looked up under the same ID number as the lists in the challenges, city games
      // and control point bindings, so one list ID is shared across those layouts.
      id = 2131297036;
      RecyclerView messageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a root of another type fails here.
      return new FragmentChatBinding((RelativeLayout) rootView, sendButton, messageEdit,
          messageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
