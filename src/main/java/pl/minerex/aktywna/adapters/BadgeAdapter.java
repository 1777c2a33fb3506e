/*
 * Lists badges with an icon, name and description and passes row taps to a
 * RecyclerViewItemClickedListener. The icon depends on the badge's achieved flag and is loaded by
 * Picasso through Utils.buildMediaUrl, falling back to a default badge image. Each row stores its
 * position in a tag that the click handler reads back.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.RowBadgeBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Badge;
import pl.minerex.aktywna.other.LoadingViewHolder;
import pl.minerex.aktywna.other.Utils;

public class BadgeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List badges;
    private MainActivity activity;
    private RecyclerViewItemClickedListener listener;
    public boolean clickable;

    public BadgeAdapter(MainActivity activity, List badges, boolean clickable, RecyclerViewItemClickedListener listener) {
        this.badges = badges;
        this.activity = activity;
        this.listener = listener;
        this.clickable = clickable;
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {
        RowBadgeBinding binding;

        CustomViewHolder(RowBadgeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return badges != null ? badges.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof CustomViewHolder) {
            final CustomViewHolder holder = (CustomViewHolder)viewHolder;
            final Badge badge = (Badge)badges.get(i);

            // Achieved badges use activeIcon, others inactiveIcon; a null or empty value skips the
            // load and shows the default image directly.
            String icon = badge.achieved ? badge.activeIcon : badge.inactiveIcon;
            (icon != null && !icon.equals("") ?
                Picasso.get().load(Utils.buildMediaUrl(icon, true)).error(R.drawable.default_badge_image).fit().centerInside() :
                Picasso.get().load(R.drawable.default_badge_image))
                .into(holder.binding.icon);
            holder.binding.subtitleText.setText(badge.name);
            holder.binding.titleText.setText(badge.description);
            // The tag is read when the row is tapped and checked against the current list size
            // before the listener receives the badge.
            holder.binding.contentLayout.setTag(i);

            holder.binding.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = (int)view.getTag();
                    if (pos >= 0 && pos < badges.size()) {
                        if (listener != null)
                            listener.onItemClicked((Badge)badges.get(pos), pos);
                    }
                }
            });
        }
        else {
            LoadingViewHolder holder = (LoadingViewHolder)viewHolder;
            holder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every view type gets a badge row.
        return new CustomViewHolder(RowBadgeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }
}
