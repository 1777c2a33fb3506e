/*
 * Shows calendar events as single text lines of start time and title and passes taps to a
 * RecyclerViewItemClickedListener. bindItem does the work for onBindViewHolder: it parses the
 * event's date text and keeps only the time. The parse and output formats are built once in the
 * constructor with the activity's current locale.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pl.minerex.aktywna.databinding.RowCalendarEventBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.CalendarEvent;

public class CalendarEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List events;
    SimpleDateFormat dateTimeFormat;
    SimpleDateFormat timeFormat;
    private MainActivity activity;
    private RecyclerViewItemClickedListener listener;

    public void bindItem(CustomViewHolder holder, final int i) {
        final CalendarEvent event = (CalendarEvent)events.get(i);
        // The date text is parsed as year-month-day then hours and minutes; only hours and minutes
        // are kept, so the row reads as the time, a dash and the title.
        try {
            Date d = dateTimeFormat.parse(event.date);
            String time = timeFormat.format(d);
            holder.binding.text.setText(time + " - " + event.title);
        }
        catch(Exception e) {
            e.printStackTrace();
            holder.binding.text.setText(event.date + " - " + event.title);
        }

        // The tag holds the position for the click handler, which drops it when it no longer fits
        // the list and skips the call when no listener was given.
        holder.binding.text.setTag(i);
        holder.binding.text.setOnClickListener(new View.OnClickListener() {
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

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        RowCalendarEventBinding binding;

        CustomViewHolder(RowCalendarEventBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public CalendarEventAdapter(MainActivity activity, List events, RecyclerViewItemClickedListener listener) {
        this.events = events;
        this.activity = activity;
        this.listener = listener;
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", activity.getCurrentLocale());
        timeFormat = new SimpleDateFormat("HH:mm", activity.getCurrentLocale());
    }

    @Override
    public CalendarEventAdapter.CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CustomViewHolder(RowCalendarEventBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        return events != null ? events.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        bindItem((CustomViewHolder)viewHolder, i);
    }
}
