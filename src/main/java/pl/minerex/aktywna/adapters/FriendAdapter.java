/*
 * Shows the friends list, each row with an avatar, the full name and buttons that depend on the
 * friend's status. New invitations get accept and reject buttons, and accepted friends get a
 * profile button plus the last message and how long ago it was sent. Other statuses get a cancel
 * button. onBindViewHolder delegates to bindFriend, which reads the friend at that position from
 * the shared list and resets every view's visibility on each bind, because holders are reused. Row
 * taps pass the Friend to the click listener, while the button listeners receive only the
 * position.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pl.minerex.aktywna.databinding.RowFriendBinding;
import pl.minerex.aktywna.interfaces.AcceptRejectListener;
import pl.minerex.aktywna.interfaces.CancelListener;
import pl.minerex.aktywna.interfaces.FriendProfileListener;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Friend;
import pl.minerex.aktywna.other.Utils;

public class FriendAdapter extends RecyclerView.Adapter {

    private List friends;
    private MainActivity activity;
    private RecyclerViewItemClickedListener clickListener;
    private AcceptRejectListener acceptRejectListener;
    private FriendProfileListener profileListener;
    private CancelListener cancelListener;
    /**
     * Parses lastMessageDate in the form "yyyy-MM-dd HH:mm:ss" using the activity's current
     * locale. It is created once per adapter and reused for every row.
     */
    SimpleDateFormat dateFormat;

    public FriendAdapter(MainActivity activity, List values,
                         RecyclerViewItemClickedListener onItemClicked, AcceptRejectListener acceptRejectListener, FriendProfileListener profileListener, CancelListener cancelListener) {
        this.friends = values;
        this.activity = activity;
        this.clickListener = onItemClicked;
        this.acceptRejectListener = acceptRejectListener;
        this.profileListener = profileListener;
        this.cancelListener = cancelListener;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", this.activity.getCurrentLocale());
    }

    @Override
    public int getItemCount() {
        return friends != null ? friends.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CustomViewHolder customViewHolder = (CustomViewHolder) holder;
        this.bindFriend(customViewHolder, position);
    }

    public void bindFriend(CustomViewHolder holder, int position) {
        Friend friend = (Friend)this.friends.get(position);

        RequestCreator req;
        // An empty or missing image loads the fixed drawable directly. Otherwise the media URL is
        // built and the same drawable is the error image.
        if (friend.image == null || friend.image.equals("")) {
            req = Picasso.get().load(2131165476);
        }
        else {
            String url = Utils.buildMediaUrl(friend.image, true);
            req = Picasso.get().load(url).error(2131165476).fit().centerInside();
        }
        req.into(holder.binding.icon4);

        holder.binding.timeText.setText(friend.firstName + " " + friend.lastName);

        // Each clickable view stores the position it was bound to. Its handler reads it back and
        // ignores positions past the end of the current list.
        holder.binding.wrapper.setTag(position);
        holder.binding.wrapper.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int position = (int)view.getTag();
                if (position < 0 || position >= friends.size() || clickListener == null)
                    return;
                clickListener.onItemClicked((Friend)friends.get(position), position);
            }
        });

        // accept/reject buttons are shown for new invitations and for status 1 with direction 2
        boolean isInvitation = (friend.status == 0 || (friend.status == 1 && friend.invitationDirection == 2));

        // These two views are the reject and accept buttons, so they appear only when isInvitation
        // is true.
        holder.binding.avatar.setVisibility(isInvitation ? View.VISIBLE : View.GONE);
        holder.binding.icon3.setVisibility(isInvitation ? View.VISIBLE : View.GONE);

        // The extras view shows only for friends that are neither invitations nor status 2. For
        // example, status 1 with direction 1 shows it, while status 0, status 2, or status 1 with
        // direction 2 hide it.
        holder.binding.extras.setVisibility(!isInvitation && friend.status != 2 ? View.VISIBLE : View.GONE);

        // The message body is hidden first, so a row reused from a status-2 friend does not keep
        // the old message. It is shown again below only when both the message and its date are
        // present.
        holder.binding.icon2.setVisibility(friend.status == 2 ? View.VISIBLE : View.GONE);
        holder.binding.body.setVisibility(View.GONE);

        if (friend.status == 2 && friend.lastMessage != null && friend.lastMessageDate != null) {
            holder.binding.nameText.setText(friend.lastMessage);
            // The raw date string is set first so it stays visible if parsing or formatting
            // throws. The exception is only printed, and the body is still shown.
            holder.binding.statusText.setText(friend.lastMessageDate);

            try {
                Date d = dateFormat.parse(friend.lastMessageDate);
                String s = Utils.formatTimeSince(d);
                holder.binding.statusText.setText(s);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            holder.binding.body.setVisibility(View.VISIBLE);
        }

        // The cancel button copies the extras visibility, so it must run after the extras
        // visibility is set above.
        holder.binding.icon1.setVisibility(holder.binding.extras.getVisibility());

        holder.binding.icon1.setTag(position);
        holder.binding.icon1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int position = (int)view.getTag();
                if (position < 0 || position >= friends.size() || cancelListener == null)
                    return;
                cancelListener.onCancel(position);
            }
        });

        // The avatar view triggers onReject and icon3 triggers onAccept, both with the bound
        // position.
        holder.binding.avatar.setTag(position);
        holder.binding.avatar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int position = (int)view.getTag();
                if (position < 0 || position >= friends.size() || acceptRejectListener == null)
                    return;
                acceptRejectListener.onReject(position);
            }
        });

        holder.binding.icon3.setTag(position);
        holder.binding.icon3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int position = (int)view.getTag();
                if (position < 0 || position >= friends.size() || acceptRejectListener == null)
                    return;
                acceptRejectListener.onAccept(position);
            }
        });

        // The profile button, visible only for status 2, passes the position to the profile
        // listener.
        holder.binding.icon2.setTag(position);
        holder.binding.icon2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int position = (int)view.getTag();
                if (position < 0 || position >= friends.size() || profileListener == null)
                    return;
                profileListener.onFriendProfileClicked(position);
            }
        });
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowFriendBinding binding = RowFriendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CustomViewHolder(binding);
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {
        RowFriendBinding binding;

        CustomViewHolder(RowFriendBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
