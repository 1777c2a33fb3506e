/*
 * Lists challenge invitations as rows with a thumbnail, title, type name, the inviter's name and
 * accept and decline buttons. A null entry in the list becomes a loading row with a spinning
 * progress bar. Each handler reads the bind-time position from its view's tag and ignores
 * positions outside the current list. Tapping the body sends the invitation and its position to
 * RecyclerViewItemClickedListener, while accept and decline send only the position to
 * AcceptRejectListener. That listener therefore has to find the invitation in the list it shares
 * with this adapter.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.RowChallengeInvitationBinding;
import pl.minerex.aktywna.databinding.RowLoadingItemBinding;
import pl.minerex.aktywna.interfaces.AcceptRejectListener;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.ChallengeInvitation;
import pl.minerex.aktywna.other.LoadingViewHolder;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;

public class ChallengeInvitationAdapter extends RecyclerView.Adapter
{
    private final int loadingViewType = 1;
    private final int contentViewType = 0;
    private MainActivity activity;
    private List<ChallengeInvitation> items;
    private RecyclerViewItemClickedListener listener;
    private AcceptRejectListener acceptRejectListener;

    public ChallengeInvitationAdapter(MainActivity activity, List<ChallengeInvitation> items, RecyclerViewItemClickedListener listener, AcceptRejectListener acceptRejectListener) {
        this.items = items;
        this.activity = activity;
        this.listener = listener;
        this.acceptRejectListener = acceptRejectListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks a loading placeholder.
        return this.items.get(position) == null ? loadingViewType : contentViewType;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CustomViewHolder) {

            final CustomViewHolder customViewHolder = (CustomViewHolder) holder;

            ChallengeInvitation item = items.get(position);

            // A null or empty path loads the placeholder directly. Otherwise the URL comes from
            // Utils.buildMediaUrl, with the placeholder as the error image, scaled to fit inside
            // the image view.
            if(item.thumbnailUrl == null || item.thumbnailUrl.equals("")) {
                Picasso.get().load(R.drawable.image_placeholder).into(customViewHolder.binding.image);
            }
            else {
                String url = Utils.buildMediaUrl(item.thumbnailUrl, true);
                Picasso.get().load(url).error(R.drawable.image_placeholder).fit().centerInside().into(customViewHolder.binding.image);
            }
            customViewHolder.binding.subtitleText.setText(item.title);
            // The type name is shown exactly as received, with no lookup or capitalization.
            customViewHolder.binding.statusText.setText(item.typeName);
            // Builds "<invited by text> First Last" from the inviter's names.
            customViewHolder.binding.titleText.setText(Tr.getString(R.string.invitation_invited_by) + " "+item.firstName+" "+item.lastName);

            // The position is stored in the tag so the click handler can recover which row was
            // tapped.
            customViewHolder.binding.body.setTag(position);
            customViewHolder.binding.body.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int)v.getTag();
                    if (position >= 0 && position < items.size()) {
                        if(listener != null) {
                            listener.onItemClicked(items.get(position), position);
                        }
                    }
                }
            });

            // Emptied so that a recycled row shows no views left from an earlier bind. This
            // adapter adds none back.
            customViewHolder.binding.tagsLayout.removeAllViews();

            // The accept and decline buttons each carry the position and call the matching method
            // on AcceptRejectListener.
            customViewHolder.binding.acceptButton.setTag(position);
            customViewHolder.binding.acceptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int)v.getTag();
                    if (position >= 0 && position < items.size()) {
                        if(acceptRejectListener != null) {
                            acceptRejectListener.onAccept(position);
                        }
                    }
                }
            });

            customViewHolder.binding.declineButton.setTag(position);
            customViewHolder.binding.declineButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int)v.getTag();
                    if (position >= 0 && position < items.size()) {
                        if(acceptRejectListener != null) {
                            acceptRejectListener.onReject(position);
                        }
                    }
                }
            });
        }
        else {
            ((LoadingViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than contentViewType gets a loading holder.
        if (viewType == contentViewType) {
            return new CustomViewHolder(RowChallengeInvitationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new LoadingViewHolder(RowLoadingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Keeps the generated binding for onBindViewHolder.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder {
        RowChallengeInvitationBinding binding;

        CustomViewHolder(RowChallengeInvitationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
