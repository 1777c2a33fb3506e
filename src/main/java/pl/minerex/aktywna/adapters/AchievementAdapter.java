/*
 * RecyclerView adapter for a list of Achievement items in which null entries stand for loading
 * rows. getItemViewType picks the row type from the entry, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder fills achievement rows, using the sports list held by
 * RestSingleton to choose an icon. Row clicks look up the entry by a position stored in the view's
 * tag and pass it to the listener.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.minerex.aktywna.databinding.RowAchievementBinding;
import pl.minerex.aktywna.databinding.RowLoadingItemBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Achievement;
import pl.minerex.aktywna.models.Sport;
import pl.minerex.aktywna.other.LoadingViewHolder;
import pl.minerex.aktywna.rest.RestSingleton;

public class AchievementAdapter extends RecyclerView.Adapter {
    private final int TYPE_ACHIEVEMENT = 0;
    private final int TYPE_LOADING = 1;

    /**
     * Owned by the caller; entries may be null as loading markers, and a null list shows no rows.
     */
    private List achievements;
    private MainActivity activity;
    private RecyclerViewItemClickedListener listener;


    public AchievementAdapter(MainActivity activity, List achievements, RecyclerViewItemClickedListener listener) {
        this.achievements = achievements;
        this.activity = activity;
        this.listener = listener;
    }

    //  getItemCount
    @Override
    public int getItemCount() {

        if (achievements != null) {
            return achievements.size();
        }
        return 0;
    }

    //  onCreateViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_ACHIEVEMENT) {
            return new CustomViewHolder(RowAchievementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new LoadingViewHolder(RowLoadingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    //  getItemViewType
    @Override
    public int getItemViewType(int position) {

        Object item = achievements.get(position);

        if (item == null) {
            return TYPE_LOADING;
        } else {
            return TYPE_ACHIEVEMENT;
        }
    }

    //  onBindViewHolder
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof CustomViewHolder) {
            CustomViewHolder customHolder = (CustomViewHolder)holder;
            Achievement item = (Achievement) achievements.get(position);

            //  Icons
            RestSingleton singleton = RestSingleton.getInstance(activity);
            Sport sport = null;
            // Linear scan that matches the sport's int id, as text, against the item's sportId
            // string; the first match wins.
            for (Sport sportItem : singleton.sports) {
                String sportID = Integer.toString(sportItem.id);
                if (sportID.equals(item.sportId)) {
                    sport = sportItem;
                    break;
                }
            }
            // Each branch sets visibility in both directions because holders are recycled and
            // would otherwise keep the previous row's state; an unmatched sport keeps its space
            // through INVISIBLE.
            if (sport != null) {
                // Done achievements get activityResID and all others get activityNonActResID.
                customHolder.binding.icon1.setImageResource(item.isDone() ? sport.activityResID : sport.activityNonActResID);
                customHolder.binding.icon1.setVisibility(View.VISIBLE);
            } else {
                customHolder.binding.icon1.setVisibility(View.INVISIBLE);
            }

            //  ProgressBar
            if (item.progress == null) {
                // With no progress value, the bar is hidden with GONE and takes no space.
                customHolder.binding.progressBar.setVisibility(View.GONE);
            } else {
                customHolder.binding.progressBar.setVisibility(View.VISIBLE);
                customHolder.binding.progressBar.setProgress(item.progress.intValue());
            }

            //  subtitleText
            customHolder.binding.subtitleText.setText(item.pointsForAchievement);

            //  icon3
            customHolder.binding.icon3.setVisibility(
                item.pointsForAchievement.equals("0")
                    ? (item.isDone() ? View.VISIBLE : View.INVISIBLE)
                    : View.INVISIBLE);

            // The points layout shows for any points value other than "0", while icon3 shows only
            // for a done achievement worth "0" points.
            customHolder.binding.middleLayout.setVisibility(
                    !item.pointsForAchievement.equals("0")
                            ? View.VISIBLE
                            : View.INVISIBLE);

            //  titleText
            customHolder.binding.titleText.setText(item.getDescription(activity));

            //  contentRoot
            customHolder.binding.contentRoot.setTag(position);
            // The tag and the listener are set on every bind, so a recycled view reports its
            // current position.
            customHolder.binding.contentRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int id = (int)view.getTag();
                    // The stored position is checked against the current list size because the
                    // list may have changed since binding.
                    if (id >= 0 && id < achievements.size() && listener != null) {
                        listener.onItemClicked((Achievement) achievements.get(id), id);
                    }
                }
            });
        } else {
            LoadingViewHolder loadingHolder = (LoadingViewHolder)holder;
            // Loading rows only need their spinner set to indeterminate.
            loadingHolder.progressBar.setIndeterminate(true);
        }
    }

    //  CustomViewHolder
    class CustomViewHolder extends RecyclerView.ViewHolder {

        RowAchievementBinding binding;

        //  CustomViewHolder
        CustomViewHolder(RowAchievementBinding rowItem) {
            super(rowItem.getRoot());

            this.binding = rowItem;
        }

    }
}
