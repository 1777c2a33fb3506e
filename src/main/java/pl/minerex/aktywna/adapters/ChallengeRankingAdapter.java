/*
 * Shows the ranking rows for one challenge in one of two modes. In grouped mode each row is
 * numbered by its list position; in individual mode it is numbered by the item's own position and
 * may carry a group subtitle. The public mode fields are set by the owner and read only when rows
 * bind, so a change shows only after a rebind, for example through setItems. Loading the avatar
 * and filling the stats text are handed to static helpers in ChallengeRankingFragment. Rows that
 * belong to the current ranking get white text and a different background, and all of these values
 * are set again on every bind so recycled rows do not keep them.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.RowLoadingItemBinding;
import pl.minerex.aktywna.databinding.RowRankingGroupBinding;
import pl.minerex.aktywna.fragments.ChallengeRankingFragment;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Challenge;
import pl.minerex.aktywna.models.ChallengeDetails;
import pl.minerex.aktywna.models.ChallengeRankingItem;
import pl.minerex.aktywna.other.LoadingViewHolder;
import pl.minerex.aktywna.other.RankingMode;
import pl.minerex.aktywna.rest.RestSingleton;

public class ChallengeRankingAdapter extends RecyclerView.Adapter
{
    private final int loadingViewType = 1;
    private final int contentViewType = 0;
    private MainActivity activity;
    private List<ChallengeRankingItem> items;
    private RecyclerViewItemClickedListener listener;
    /**
     * These settings decide how rows are named, numbered and highlighted, and they are passed on
     * to the fragment helpers. The selected ids may be null.
     */
    public boolean grouped = true;
    public RankingMode rankingMode = RankingMode.cities;
    public Integer selectedGroupId = null;
    public Integer selectedCityId = null;
    private Challenge challenge;
    private ChallengeDetails details;

    /**
     * Replaces the list reference without copying it and rebinds every row, so any mode fields
     * changed before this call take effect.
     */
    public void setItems(List<ChallengeRankingItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public ChallengeRankingAdapter(MainActivity activity, List<ChallengeRankingItem> items, Challenge challenge, ChallengeDetails details, RecyclerViewItemClickedListener listener) {
        this.items = items;
        this.activity = activity;
        this.challenge = challenge;
        this.details = details;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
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

            ChallengeRankingItem item = items.get(position);
            // This return is reached only if the entry is null while the holder is a content
            // holder.
            if(item == null) return;

            // Both helpers get the holder's views plus the challenge, details and mode values.
            // bindRankingItem fills fourthText and firstText and also receives the RestSingleton
            // isBusy flag.
            ChallengeRankingFragment.loadAvatar(customViewHolder.binding.imageView, item, challenge, grouped, rankingMode);
            ChallengeRankingFragment.bindRankingItem(challenge, details, customViewHolder.binding.fourthText, item, grouped, selectedGroupId, selectedCityId, customViewHolder.binding.firstText, RestSingleton.getInstance(activity).isBusy);

            if(grouped) {
                // The rank comes from the list index. For example, index 0 shows "1. <name>", and
                // secondText is cleared.
                customViewHolder.binding.thirdText.setText((position + 1) + ". " + item.getRankingName(grouped, rankingMode));
                customViewHolder.binding.secondText.setText("");
            }
            else {
                // Only in individual mode does this method itself set firstText's visibility,
                // following isBusy.
                customViewHolder.binding.firstText.setVisibility(RestSingleton.getInstance(activity).isBusy ? View.VISIBLE : View.GONE);

                // The rank comes from the item's own position field rather than from its index in
                // the list.
                customViewHolder.binding.thirdText.setText(item.position + ". " + item.getRankingName(grouped, rankingMode));
                // The subtitle stays empty when there is no group name or when it equals
                // "AktywnaRywalizacja". Otherwise it shows the group-form name from
                // getRankingName(true, ...).
                if(item.groupName == null || item.groupName.equals("AktywnaRywalizacja")) {
                    customViewHolder.binding.secondText.setText("");
                }
                else {
                    customViewHolder.binding.secondText.setText(item.getRankingName(true, rankingMode));
                }

            }

            // Highlighted rows use white for all four texts and another background resource. Other
            // rows use the primary and accent colours on a transparent background.
            boolean inCurrentRanking = item.isInCurrentRanking(activity, challenge, grouped, rankingMode);
            int titleTextColor = inCurrentRanking ? R.color.white : R.color.textColorPrimary;
            int statsTextColor = inCurrentRanking ? R.color.white : R.color.colorAccent;
            customViewHolder.binding.thirdText.setTextColor(ContextCompat.getColor(activity, titleTextColor));
            customViewHolder.binding.secondText.setTextColor(ContextCompat.getColor(activity, titleTextColor));
            customViewHolder.binding.fourthText.setTextColor(ContextCompat.getColor(activity, statsTextColor));
            customViewHolder.binding.firstText.setTextColor(ContextCompat.getColor(activity, statsTextColor));
            customViewHolder.binding.container.setBackgroundResource(inCurrentRanking ? 2131034246 : R.color.transparent);

            // The bind-time position is stored in the tag, and the bounds check skips a click made
            // after the list has shrunk.
            customViewHolder.binding.container.setTag(position);
            customViewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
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
        }
        else {
            ((LoadingViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than contentViewType gets a loading holder.
        if (viewType == contentViewType) {
            return new CustomViewHolder(RowRankingGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new LoadingViewHolder(RowLoadingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Keeps the generated binding for onBindViewHolder.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        RowRankingGroupBinding binding;

        CustomViewHolder(RowRankingGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
