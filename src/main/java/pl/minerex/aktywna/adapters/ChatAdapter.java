/*
 * Shows a chat conversation as a RecyclerView list with three row layouts: messages whose sender
 * id matches the logged-in user id from RestSingleton, messages from the other side with the
 * friend's avatar, and a progress row for null entries. getItemViewType picks the layout.
 * onCreateViewHolder inflates the matching binding. onBindViewHolder then fills the row according
 * to which holder class it receives. The message list is held by reference, so the caller edits it
 * and notifies the adapter. Taps on a message row go to the click listener with the message and
 * its position.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import pl.minerex.aktywna.databinding.RowChatFriendBinding;
import pl.minerex.aktywna.databinding.RowChatMeBinding;
import pl.minerex.aktywna.databinding.RowLoadingItemBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.ChatMessage;
import pl.minerex.aktywna.models.Friend;
import pl.minerex.aktywna.other.LoadingViewHolder;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.RestSingleton;

public class ChatAdapter extends RecyclerView.Adapter {

    /**
     * Shared with the caller. Entries are ChatMessage objects or null, and a null entry is drawn
     * as a loading row.
     */
    private List messages;
    private MainActivity activity;

    private RecyclerViewItemClickedListener clickListener;

    /**
     * These values must stay distinct because onCreateViewHolder compares against them, and any
     * value other than the first two gets the loading layout.
     */
    private final int viewTypeMe = 0;
    private final int viewTypeFriend = 1;
    private final int viewTypeLoading = 2;

    private Friend friend;
    /**
     * Public so the caller can replace the avatar. It takes effect only when the friend already
     * has a nonempty image; otherwise the fixed drawable is shown whatever this holds.
     */
    public String imageOverride;

    public ChatAdapter(MainActivity activity, List values, Friend friend, RecyclerViewItemClickedListener clickListener) {
        this.messages = values;
        this.activity = activity;

        this.friend = friend;

        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return messages != null ? messages.size() : 0;
    }

    @Override
    public int getItemViewType(int position)
    {
        Object item = this.messages.get(position);

        if (item == null) return viewTypeLoading;

        ChatMessage chatMessage = (ChatMessage) item;
        if (chatMessage == null) return viewTypeLoading;

        // fromId is an int and the stored user id is a string, so the int is turned into text
        // before comparing. For example, fromId 42 matches only a userId of exactly "42", so "042"
        // counts as the friend.
        if (Integer.toString(chatMessage.fromId).equals(RestSingleton.getInstance(activity).userId))
            return viewTypeMe;
        else
            return viewTypeFriend;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        View.OnClickListener onClick;

        if (holder instanceof ChatMeViewHolder) {
            ChatMeViewHolder chatMeViewHolder = (ChatMeViewHolder) holder;

            ChatMessage chatMessage = (ChatMessage)this.messages.get(position);

            chatMeViewHolder.binding.messageText.setText(chatMessage.message);

            // The position is stored on the view at bind time and read back on click, because a
            // recycled holder is rebound with a new position. The bounds check drops a click that
            // arrives after the list has shrunk.
            chatMeViewHolder.binding.content.setTag(position);
            onClick = new View.OnClickListener() {
                public void onClick(View view) {
                    int position = (int)view.getTag();
                    if (position < 0 || position >= messages.size() || clickListener == null)
                        return;
                    clickListener.onItemClicked((ChatMessage)messages.get(position), position);
                }
            };
            chatMeViewHolder.binding.content.setOnClickListener(onClick);
        }
        else if (holder instanceof ChatFriendViewHolder) {
            ChatFriendViewHolder chatFriendViewHolder = (ChatFriendViewHolder) holder;
            ChatMessage chatMessage = (ChatMessage)this.messages.get(position);

            chatFriendViewHolder.binding.nameText.setText(chatMessage.message);

            RequestCreator req;
            // With no friend or an empty image string, the fixed drawable is loaded directly.
            // Otherwise the image URL is built, and the same drawable is shown if the download
            // fails.
            if (friend == null || friend.image == null || friend.image.equals("")) {
                req = Picasso.get().load(2131165409);
            }
            else {
                String url = Utils.buildImageUrl(friend.image);
                if (imageOverride != null)
                    url = Utils.buildImageUrl(imageOverride);
                req = Picasso.get().load(url).error(2131165409).fit().centerInside();
            }
            // Each bind starts a new Picasso load into the avatar, which replaces any request
            // still pending from the row's previous use.
            req.into(chatFriendViewHolder.binding.avatar);

            chatFriendViewHolder.binding.content.setTag(position);
            onClick = new View.OnClickListener() {
                public void onClick(View view) {
                    int position = (int)view.getTag();
                    if (position < 0 || position >= messages.size() || clickListener == null)
                        return;
                    clickListener.onItemClicked((ChatMessage)messages.get(position), position);
                }
            };
            chatFriendViewHolder.binding.content.setOnClickListener(onClick);
        }
        else {
            // Any holder that is neither of the two message kinds is treated as the loading row
            // and just gets an indeterminate progress bar.
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == viewTypeMe) {
            RowChatMeBinding binding = RowChatMeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ChatMeViewHolder(binding);
        }
        else if (viewType == viewTypeFriend) {
            RowChatFriendBinding binding = RowChatFriendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ChatFriendViewHolder(binding);
        }
        else {
            RowLoadingItemBinding binding = RowLoadingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LoadingViewHolder(binding);
        }
    }

    class ChatMeViewHolder extends RecyclerView.ViewHolder {
        RowChatMeBinding binding;

        ChatMeViewHolder(RowChatMeBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    class ChatFriendViewHolder extends RecyclerView.ViewHolder {
        RowChatFriendBinding binding;

        ChatFriendViewHolder(RowChatFriendBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
