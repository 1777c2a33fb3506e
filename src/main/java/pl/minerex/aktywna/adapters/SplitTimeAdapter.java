/*
 * Shows split times as rows with a distance, a pace, a total time and a progress bar.
 * bindSplitTime formats the three texts through Utils, then picks one colour for both the bar and
 * the icon: a default one, or a fastest or slowest one when the split carries that flag. The bar
 * length comes from paceProgress. Row clicks go to the RecyclerViewItemClickedListener with the
 * SplitTime and its position.
 */
package pl.minerex.aktywna.adapters;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.minerex.aktywna.databinding.RowSplitTimeBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.SplitTime;
import pl.minerex.aktywna.other.Utils;

public class SplitTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SplitTime> times;
    /**
     * Serves as the Context for distance formatting and for colour and resource lookups.
     */
    private MainActivity activity;
    private RecyclerViewItemClickedListener listener;

    public void bindSplitTime(final CustomViewHolder holder, int position) {
        SplitTime st = times.get(position);

        holder.binding.firstText.setText(Utils.formatMetersWithUnit(activity, st.distance));

        try
        {
            // The cast truncates, so a time of 125.9 is formatted as 125 seconds; any exception
            // while formatting leaves the cell empty rather than breaking the bind.
            int seconds = (int)st.time;
            holder.binding.thirdText.setText(Utils.formatHoursMinutesSeconds(seconds));
        }
        catch (Exception e) {e.printStackTrace(); holder.binding.thirdText.setText("");}

        try
        {
            // pace is scaled by 60 and truncated before formatting, so a pace of 5.5 is passed on
            // as 330.
            holder.binding.secondText.setText(Utils.formatMinutesSeconds((int)(st.pace*60f),false));
        }
        catch (Exception e) {e.printStackTrace(); holder.binding.secondText.setText("");}

        // The default colour for ordinary splits. The fastest flag is tested before the slowest,
        // so a split carrying both flags gets the fastest icon and colour.
        int color = 2131034244;
        if (st.showFastestIcon)
        {
            holder.binding.imageView.setVisibility(View.VISIBLE);
            holder.binding.imageView.setImageResource(2131165675);
            color = 2131034245;
        }
        else if (st.showSlowestIcon)
        {
            holder.binding.imageView.setVisibility(View.VISIBLE);
            holder.binding.imageView.setImageResource(2131165710);
            color = 2131034927;
        }
        else
        {
            // INVISIBLE keeps the icon's space in the layout. It must be set here because a
            // recycled row may still show the icon of an earlier split.
            holder.binding.imageView.setVisibility(View.INVISIBLE);
        }
        holder.binding.progressBar.setProgressTintList(ColorStateList.valueOf(activity.getResources().getColor(color)));
        // The same colour reaches both widgets, as a tint list on the bar and as a colour filter
        // on the icon.
        holder.binding.imageView.setColorFilter(androidx.core.content.ContextCompat.getColor(activity, color));
        // paceProgress is scaled by 100 and truncated, so 0.75 gives 75 and 0.999 gives 99.
        holder.binding.progressBar.setProgress((int)(st.paceProgress*100f));

        holder.binding.container.setTag(position);
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position =(int) v.getTag();
                // Positions from rows bound before the list shrank fail this check and are
                // ignored.
                if (position>=0 && position < times.size()) {
                    if (listener != null) {
                        listener.onItemClicked(times.get(position), position);
                    }
                }
            }
        });
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowSplitTimeBinding binding = RowSplitTimeBinding.inflate(layoutInflater, parent, false);

        return new CustomViewHolder(binding);
    }

    public SplitTimeAdapter(MainActivity activity, List<SplitTime> times, RecyclerViewItemClickedListener listener) {
        this.times = times;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return times != null ? times.size() : 0;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomViewHolder vh = (CustomViewHolder) holder;
        bindSplitTime(vh, position);
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {
        RowSplitTimeBinding binding;

        public CustomViewHolder(RowSplitTimeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
