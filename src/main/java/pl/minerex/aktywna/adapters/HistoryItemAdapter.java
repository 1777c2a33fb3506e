/*
 * Lists past workout history entries with loading placeholders and an optional mode for picking
 * two entries. Each row shows a sport icon, a start time parsed from ISO strings with a fallback
 * for six-digit fractions, distance, duration, calories and an average speed computed from
 * distance and duration. Outside selection mode a tap goes to the item listener. In selection mode
 * a tap toggles the item's selected flag, keeps at most two picks in firstSelected and
 * secondSelected, and reports the tapped position to the selection listener. A selected row swaps
 * its sport icon for a checkmark.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.RowHistoryItemBinding;
import pl.minerex.aktywna.databinding.RowLoadingItemBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.interfaces.SomethingChangedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.HistoryItem;
import pl.minerex.aktywna.models.Sport;
import pl.minerex.aktywna.other.LoadingViewHolder;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.RestSingleton;

public class HistoryItemAdapter extends RecyclerView.Adapter
{
    /**
     * While true, taps select or deselect rows instead of opening them.
     */
    public boolean selectionMode = false;
    /**
     * Positions of the two picked rows, or -1 for an empty slot; callers can read them to find
     * what was chosen.
     */
    public int firstSelected = -1;
    public int secondSelected = -1;
    SimpleDateFormat isoMicrosFormat;
    SimpleDateFormat isoFormat;
    SimpleDateFormat displayFormat;
    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;
    private List items;
    private MainActivity activity;
    private RecyclerViewItemClickedListener listener;
    private SomethingChangedListener selectionListener;

    public HistoryItemAdapter(MainActivity activity, List items, RecyclerViewItemClickedListener listener, SomethingChangedListener selectionListener)
    {
        this.items = items;
        this.activity = activity;
        this.listener = listener;
        // The start time is tried first with isoFormat, then with this micros pattern after
        // trimming, and shown through displayFormat.
        isoMicrosFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", activity.getCurrentLocale());
        isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", activity.getCurrentLocale());
        displayFormat = new SimpleDateFormat("dd MMMM yyyy - HH:mm", activity.getCurrentLocale());
        this.selectionListener = selectionListener;
    }

    @Override
    public int getItemCount()
    {
        return items != null? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Null list entries are loading placeholders.
        return items.get(position) == null? viewTypeLoading : viewTypeItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (holder instanceof CustomViewHolder)
        {
            CustomViewHolder customViewHolder = (CustomViewHolder)holder;
            HistoryItem d = (HistoryItem)items.get(position);

            int rid = 0;
            // An unselected row looks up its sport by numeric id in the shared sports list from
            // RestSingleton; a selected row shows the checkmark instead.
            if (!d.selected)
            {
                List<Sport> sports = RestSingleton.getInstance(activity).sports;
                for (Sport sport : sports)
                {
                    if (sport.id == Integer.parseInt(d.sportId))
                    {
                        rid = sport.activityResID;
                        break;
                    }
                }
            }
            else
            {
                rid = R.drawable.ic_checkmark_circle_outline;
            }

            // If no sport matches, rid stays 0.
            customViewHolder.binding.imageView.setImageResource(rid);

            try {
                // If this parse fails, the second attempt below handles dates with a
                // fractional-second part.
                Date startTime = isoFormat.parse(d.beginDate);
                customViewHolder.binding.subtitleText.setText(displayFormat.format(startTime));
            } catch (Exception e)
            {
                e.printStackTrace();

                try {
                    // The regex keeps the first three of six fractional digits, so ".123456"
                    // becomes ".123", before parsing with the micros pattern; if that also fails
                    // the raw string is shown.
                    Date startTime = isoMicrosFormat.parse(d.beginDate.replaceFirst("(\\.\\d{3})\\d{3}", "$1"));
                    customViewHolder.binding.subtitleText.setText(displayFormat.format(startTime));
                } catch (ParseException pe) {
                    pe.printStackTrace();

                    customViewHolder.binding.subtitleText.setText(d.beginDate);
                }
            }

            // Distance is formatted straight from its stored string.
            customViewHolder.binding.valueText1.setText(Utils.formatStringMeters(activity, d.distance));

            try {
                // Duration is stored as a string of whole seconds; if it can't be parsed, the raw
                // string is shown.
                String time = Utils.formatHoursMinutesSeconds(Integer.parseInt(d.time));
                customViewHolder.binding.extraText.setText(time);
            } catch (Exception e)
            {
                e.printStackTrace();
                customViewHolder.binding.extraText.setText(d.time);
            }

            customViewHolder.binding.titleText.setText(d.calories + " " + Tr.getString(R.string.kcal));

            // Average speed from distance and duration in seconds
            try {
                // Seconds are turned into hours before dividing, so a distance of 10 over 1800
                // seconds gives 10 / 0.5 = 20. A zero duration gives a speed of 0 instead of
                // dividing by zero.
                double distance = Double.parseDouble(d.distance);
                Integer timeSport = Integer.valueOf(Integer.parseInt(d.time));
                double time = (double)timeSport;
                double speed  = time / 3600.0;
                speed = speed != 0 ? distance / speed : 0;
                customViewHolder.binding.valueText.setText(Utils.formatSpeed(activity, speed));
            } catch (Exception e)
            {
                e.printStackTrace();
                // If distance or time can't be parsed, the stored avgSpeed string is shown with
                // the average speed label.
                customViewHolder.binding.valueText.setText(d.avgSpeed + " " + Tr.getString(R.string.average_speed_label));
            }

            // The second image is always hidden in this list.
            customViewHolder.binding.imageView2.setVisibility(View.GONE);

            customViewHolder.binding.containerLayout.setTag(Integer.valueOf(position));
            customViewHolder.binding.containerLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    try {
                        int position = (int) v.getTag();
                        if (position >= 0 && position < items.size())
                        {
                            // In selection mode at most two items can be selected at once
                            if (selectionMode)
                            {
                                // Deselecting frees whichever slot held this position, so a later
                                // pick fills that slot again.
                                HistoryItem item = (HistoryItem)items.get(position);

                                if (item.selected) {
                                    item.selected = false;
                                    notifyItemChanged(position);

                                    if (firstSelected == position)
                                        firstSelected = -1;
                                    else if (secondSelected == position)
                                        secondSelected = -1;
                                } else {
                                    // The first free slot takes the pick; if both slots are full
                                    // the tap changes nothing, but the listener below is still
                                    // told.
                                    if (firstSelected == -1) {
                                        item.selected = true;
                                        firstSelected = position;
                                        notifyItemChanged(position);
                                    }
                                    else if (secondSelected == -1) {
                                        item.selected = true;
                                        secondSelected = position;
                                        notifyItemChanged(position);
                                    }
                                }

                                // Called on every tap in selection mode, whether or not the
                                // selection changed.
                                if (selectionListener != null)
                                    selectionListener.onSomethingChanged(position);
                            }
                            else if (listener != null)
                                listener.onItemClicked((HistoryItem)items.get(position), position);
                        }
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });
        }
        else
        {
            // Holders other than CustomViewHolder come only from the loading branch of
            // onCreateViewHolder.
            LoadingViewHolder vh = (LoadingViewHolder)holder;
            vh.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == viewTypeItem) {
            return new CustomViewHolder(RowHistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new LoadingViewHolder(RowLoadingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder
    {
        RowHistoryItemBinding binding;

        CustomViewHolder(RowHistoryItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
