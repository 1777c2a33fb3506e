/*
 * Shows suggested friends, each with a picture, a full name and an icon whose image follows the
 * invitation status. bindSuggestedFriend loads the picture through Picasso. Taps on the actions
 * area go to the RecyclerViewItemClickedListener, and taps on the icon go to the InviteListener
 * with only the position. The icon is enabled only for status 0, so rows with any other status
 * show an icon that takes no taps.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import pl.minerex.aktywna.databinding.RowSuggestedFriendBinding;
import pl.minerex.aktywna.interfaces.InviteListener;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.FriendSearchResult;
import pl.minerex.aktywna.other.Utils;

public class SuggestedFriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FriendSearchResult> results;
    private MainActivity activity;
    private RecyclerViewItemClickedListener listener;
    /**
     * Kept apart from listener: it receives only the row position, and only from the icon.
     */
    private InviteListener inviteListener;
    
    public void bindSuggestedFriend(final CustomViewHolder holder, int position) {
        FriendSearchResult result = results.get(position);

        // A null or empty name shows the bundled drawable; otherwise the URL comes from
        // Utils.buildMediaUrl, and the same drawable is the error image if the load fails.
        if (result.image != null && !result.image.equals("")) {
            Picasso.get().load(Utils.buildMediaUrl(result.image, true)).error(2131165476)
                    .fit()
                    .centerInside()
                    .into(holder.binding.badgeImage);
        } else {
            Picasso.get().load(2131165476).into(holder.binding.badgeImage);
        }

        holder.binding.nameText.setText(result.firstName+" "+result.lastName);

        // Only actionsLayout carries the item click, not the whole row.
        holder.binding.actionsLayout.setTag(position);
        holder.binding.actionsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position =(int) v.getTag();
                if (position>=0 && position < results.size()) {
                    if (listener != null) {
                        listener.onItemClicked(results.get(position), position);
                    }
                }
            }
        });

        // The icon is made visible on every bind because a recycled row may have been hidden by an
        // earlier unknown status.
        holder.binding.avatarImage.setVisibility(View.VISIBLE);

        // the icon depends on the invitation status; unknown statuses hide it
        int status = result.status != null ? result.status : 0;
        // Each status from 0 to 3 picks its own drawable. For example, a null status is treated as
        // 0, so it gets the first drawable and an enabled icon.
        if(status == 0) {
            holder.binding.avatarImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, 2131165304));
        }
        else if(status == 1) {
            holder.binding.avatarImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, 2131165398));
        }
        else if(status == 2) {
            holder.binding.avatarImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, 2131165303));
        }
        else if(status == 3) {
            holder.binding.avatarImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, 2131165322));
        }
        else {
            holder.binding.avatarImage.setVisibility(View.INVISIBLE);
        }
        holder.binding.avatarImage.setTag(position);
        // Enabled only for status 0, so statuses 1 to 3 show a disabled icon, and an unknown
        // status is both hidden and disabled.
        holder.binding.avatarImage.setEnabled(status == 0);
        holder.binding.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position =(int) v.getTag();
                // Positions left over from rows bound before the list shrank are ignored.
                if (position>=0 && position < results.size()) {
                    if (inviteListener != null) {
                        inviteListener.onInvite(position);
                    }
                }
            }
        });
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowSuggestedFriendBinding binding = RowSuggestedFriendBinding.inflate(layoutInflater, parent, false);

        return new CustomViewHolder(binding);
    }

    public SuggestedFriendsAdapter(MainActivity activity, List<FriendSearchResult> results, RecyclerViewItemClickedListener listener, InviteListener inviteListener) {
        this.results = results;
        this.activity = activity;
        this.listener = listener;
        this.inviteListener = inviteListener;
    }

    @Override
    public int getItemCount() {
        return results != null ? results.size() : 0;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomViewHolder vh = (CustomViewHolder) holder;
        bindSuggestedFriend(vh, position);
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {
        RowSuggestedFriendBinding binding;

        public CustomViewHolder(RowSuggestedFriendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
