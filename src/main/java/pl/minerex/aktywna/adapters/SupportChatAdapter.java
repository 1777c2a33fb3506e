/*
 * Shows a support chat with three row kinds: the user's own messages, messages written by an
 * admin, and a loading row for null entries. getItemViewType picks the kind for each entry,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder dispatches on the
 * holder's class. Both message kinds share bindAttachment, which chooses between plain text, an
 * inline image and a file button and sends their taps to the AttachmentListener. Taps on the
 * message container go to the RecyclerViewItemClickedListener.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import pl.minerex.aktywna.databinding.RowLoadingItemBinding;
import pl.minerex.aktywna.databinding.RowSupportChatFriendBinding;
import pl.minerex.aktywna.databinding.RowSupportChatMeBinding;
import pl.minerex.aktywna.interfaces.AttachmentListener;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.ChatMessage;
import pl.minerex.aktywna.other.LoadingViewHolder;
import pl.minerex.aktywna.other.Utils;

public class SupportChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These three values must agree between getItemViewType and onCreateViewHolder; any other
     * value falls through to the loading layout.
     */
    private final int viewTypeMe = 0;
    private final int viewTypeFriend = 1;
    private final int viewTypeLoading = 2;

    private List<ChatMessage> messages;
    private MainActivity activity;
    private RecyclerViewItemClickedListener listener;
    private AttachmentListener attachmentListener;

    public String thumbnail;

    /**
     * The click handlers call the listener argument, not a field, and both callers pass
     * attachmentListener for it.
     */
    private void bindAttachment(final ChatMessage msg, int position, AttachmentListener listener, TextView messageText, View divider, ImageView imageView, Button btnFile) {
        // A message without a file hides the divider, image and button and shows the text, which a
        // recycled row might have hidden.
        if(!msg.hasFile()) {
            divider.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            btnFile.setVisibility(View.GONE);
            messageText.setVisibility(View.VISIBLE);
            return;
        }
        // With a file, the text and divider appear only when the message is non-empty, so a bare
        // attachment shows neither an empty text nor a divider line.
        messageText.setVisibility(msg.message.isEmpty()?View.GONE:View.VISIBLE);

        divider.setVisibility(msg.message.isEmpty()?View.GONE:View.VISIBLE);
        // Image files are shown inline, with the bundled drawable displayed during loading and
        // after a failed load; any other file gets the button instead.
        if(msg.isImageFile()) {
            btnFile.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            String url = Utils.buildImageUrl(msg.file);
            Picasso.get().load(url)
                    .placeholder(2131165476)
                    .error(2131165476)
                    .fit()
                    .centerInside()
                    .into(imageView);
            imageView.setTag(position);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    if (position >= 0 && position < messages.size()) {
                        if (listener != null) {
                            // The message passed on is the one captured at bind time, while the
                            // position comes from the tag; the bounds check guards only the
                            // position.
                            listener.onImageAttachmentClicked(msg, position);
                        }
                    }
                }
            });
        }
        else {
            btnFile.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);

            btnFile.setTag(position);
            btnFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    if (position >= 0 && position < messages.size()) {
                        if (listener != null) {
                            listener.onAttachmentClicked(msg, position);
                        }
                    }
                }
            });
        }
    }

    class ChatMeViewHolder extends RecyclerView.ViewHolder {
        RowSupportChatMeBinding binding;

        public ChatMeViewHolder(RowSupportChatMeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class ChatFriendViewHolder extends RecyclerView.ViewHolder {
        RowSupportChatFriendBinding binding;

        public ChatFriendViewHolder(RowSupportChatFriendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public SupportChatAdapter(MainActivity activity, List<ChatMessage> messages, RecyclerViewItemClickedListener listener, AttachmentListener attachmentListener) {
        this.messages = messages;
        this.activity = activity;
        this.listener = listener;
        this.attachmentListener = attachmentListener;
    }

    @Override
    public int getItemCount() {
        return messages != null ? messages.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry becomes a loading row, for example a null appended at the end to show a
        // spinner while more messages load.
        if (messages.get(position) == null) {
            return viewTypeLoading;
        }

        ChatMessage cm = messages.get(position);
        if (cm==null)
            return viewTypeLoading;

        // messages written by an admin are shown on the other side
        return cm.adminId != null?viewTypeFriend : viewTypeMe;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are told apart by class, so this relies on onCreateViewHolder returning a
        // distinct holder class for each view type.
        if(holder instanceof ChatMeViewHolder) {
            ChatMeViewHolder h = (ChatMeViewHolder) holder;
            ChatMessage msg = messages.get(position);
            h.binding.messageText.setText(msg.message);

            bindAttachment(msg, position, attachmentListener, h.binding.messageText, h.binding.divider, h.binding.statusImage, h.binding.actionButton);

            h.binding.container.setTag(position);
            h.binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position =(int) v.getTag();
                    if (position>=0 && position < messages.size()) {
                        if (listener != null) {
                            listener.onItemClicked(messages.get(position), position);
                        }
                    }
                }
            });
            return;
        }

        if(holder instanceof ChatFriendViewHolder) {
            ChatFriendViewHolder h = (ChatFriendViewHolder) holder;
            ChatMessage msg = messages.get(position);
            h.binding.messageText.setText(msg.message);

            // Admin rows always show the same bundled avatar.
            h.binding.avatarImage.setImageResource(2131165576);

            bindAttachment(msg, position, attachmentListener, h.binding.messageText, h.binding.divider, h.binding.statusImage, h.binding.actionButton);

            h.binding.container.setTag(position);
            h.binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position =(int) v.getTag();
                    if (position>=0 && position < messages.size()) {
                        if (listener != null) {
                            listener.onItemClicked(messages.get(position), position);
                        }
                    }
                }
            });
            return;
        }
        // Any holder that is not a message holder is cast to LoadingViewHolder, which
        // onCreateViewHolder returns for every other view type.
        LoadingViewHolder lvh = (LoadingViewHolder) holder;
        lvh.progressBar.setIndeterminate(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // i is the value returned by getItemViewType for the row being created.
        if (i == viewTypeMe) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            RowSupportChatMeBinding binding = RowSupportChatMeBinding.inflate(layoutInflater, parent, false);

            return new ChatMeViewHolder(binding);
        }
        if (i == viewTypeFriend) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            RowSupportChatFriendBinding binding = RowSupportChatFriendBinding.inflate(layoutInflater, parent, false);

            return new ChatFriendViewHolder(binding);
        }

        // Covers viewTypeLoading and any unexpected view type.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowLoadingItemBinding binding = RowLoadingItemBinding.inflate(layoutInflater, parent, false);

        return new LoadingViewHolder(binding);
    }
}
