/*
 * Lists calendar events as cards showing a formatted date, a time line and the event title, with
 * null entries shown as loading rows. getItemViewType decides per position which holder
 * onCreateViewHolder inflates, and onBindViewHolder fills event rows or starts the loading
 * spinner. Taps on an event's layout go to a RecyclerViewItemClickedListener with the event and
 * its position.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.RowCalendarListEventBinding;
import pl.minerex.aktywna.databinding.RowLoadingItemBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.CalendarEvent;
import pl.minerex.aktywna.other.LoadingViewHolder;
import pl.minerex.aktywna.other.Tr;

public class CalendarEventListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List events;
    SimpleDateFormat dateTimeFormat;
    SimpleDateFormat dateFormat;
    SimpleDateFormat timeFormat;
    private MainActivity activity;
    private RecyclerViewItemClickedListener listener;
    /**
     * Codes for getItemViewType; onCreateViewHolder builds an event row only for viewTypeEvent and
     * a loading row for anything else.
     */
    private final int viewTypeEvent = 0;
    private final int viewTypeLoading = 1;

    public CalendarEventListAdapter(MainActivity activity, List events, RecyclerViewItemClickedListener listener) {
        this.events = events;
        this.activity = activity;
        this.listener = listener;
        // Date text is parsed as year-month-day hours and minutes; dateFormat gives day, full
        // month name and year, timeFormat hours and minutes, both in the activity's locale.
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", activity.getCurrentLocale());
        dateFormat = new SimpleDateFormat("dd MMMM yyyy", activity.getCurrentLocale());
        timeFormat = new SimpleDateFormat("HH:mm", activity.getCurrentLocale());
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        RowCalendarListEventBinding binding;

        CustomViewHolder(RowCalendarListEventBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return events != null ? events.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the loading row
        return events.get(position) == null ? viewTypeLoading : viewTypeEvent;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof CustomViewHolder) {
            CustomViewHolder holder = (CustomViewHolder)viewHolder;
            final CalendarEvent event = (CalendarEvent)events.get(i);
            // titleText gets the formatted date and dateText the time after the text returned for
            // R.string.time, separated by a space.
            try {
                Date d = dateTimeFormat.parse(event.date);
                String time = timeFormat.format(d);
                holder.binding.titleText.setText(dateFormat.format(d));
                holder.binding.dateText.setText(Tr.getString(R.string.time) + " " + time);
            }
            catch(Exception e) {
                e.printStackTrace();
                holder.binding.titleText.setText(event.date != null ? event.date : "");
                holder.binding.dateText.setText("");
            }

            holder.binding.detailText.setText(event.title);
            // Position tag for the click handler, which checks it against the current size before
            // calling a non-null listener.
            holder.binding.layout.setTag(i);
            holder.binding.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = (int)view.getTag();
                    if (pos >= 0 && pos < events.size()) {
                        if (listener != null)
                            listener.onItemClicked((CalendarEvent)events.get(pos), pos);
                    }
                }
            });
        }
        else {
            // Loading rows carry no data; the bar is set to spin without showing progress.
            LoadingViewHolder holder = (LoadingViewHolder)viewHolder;
            holder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == viewTypeEvent)
            return new CustomViewHolder(RowCalendarListEventBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        else
            return new LoadingViewHolder(RowLoadingItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }
}
