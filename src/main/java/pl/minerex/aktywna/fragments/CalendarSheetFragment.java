/*
 * Shows a month calendar that marks the days holding events and, below it, the events of the
 * selected day. When the view is built and each time the shown month changes, fetchEvents clears
 * the lists and asks the server for events in a window around the calendar's current date. The
 * reply fills allEvents and the collection of marked days, and then applyDecorator redraws the
 * marks. Selecting a day filters allEvents into dayEvents, which the adapter shows sorted by time.
 * Tapping an event opens its details screen.
 */
package pl.minerex.aktywna.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.CalendarEventAdapter;
import pl.minerex.aktywna.databinding.FragmentCalendarSheetBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.CalendarEvent;
import pl.minerex.aktywna.other.EventDecorator;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.parceler.Parcels;

public class CalendarSheetFragment extends Fragment implements RecyclerViewItemClickedListener<CalendarEvent> {

    private FragmentCalendarSheetBinding binding;
    /**
     * Events of the selected day. This is the list the adapter shows, refilled in place on each
     * selection.
     */
    ArrayList<CalendarEvent> dayEvents;
    /**
     * Every event in the last fetched date window, used as the source for filtering by day.
     */
    ArrayList<CalendarEvent> allEvents;
    CalendarEventAdapter adapter;
    /**
     * Days that hold at least one event, handed to the decorator. A day appears once per event, so
     * days with several events repeat.
     */
    Collection<CalendarDay> calendarDays;
    /**
     * The decorator currently on the calendar, kept so that it can be removed before a new one is
     * added.
     */
    EventDecorator decorator;

    /**
     * dateFormat formats request dates as yyyy-MM-dd, and dateTimeFormat parses event times as
     * yyyy-MM-dd HH:mm. Both are created in onCreateView with the activity's locale.
     */
    SimpleDateFormat dateFormat;
    SimpleDateFormat dateTimeFormat;

    public CalendarSheetFragment() {
        // Required empty public constructor
    }

    /**
     * Loads events for a window around the calendar's current date. The window starts 14 days
     * before that date, and because 59 days are then added, it ends 45 days after it. For the 1st
     * of a 30-day month, it reaches the 16th of the next month. The lists are cleared first so
     * that no stale rows show while the request runs.
     */
    private void fetchEvents() {
        if (binding == null) return;

        allEvents.clear();
        dayEvents.clear();
        adapter.notifyDataSetChanged();
        CalendarDay date = binding.calendarView.getCurrentDate();
        Calendar cal = Calendar.getInstance();
        // Only the calendar date is set. The time of day left over from getInstance does not
        // matter, because only yyyy-MM-dd is sent.
        cal.set(date.getYear(), date.getMonth(), date.getDay());
        cal.add(Calendar.DATE, -14);
        Date firstDay = cal.getTime();
        cal.add(Calendar.DATE, 59);
        Date lastDay = cal.getTime();

        String first = dateFormat.format(firstDay);
        String last = dateFormat.format(lastDay);

        Context context = getContext();
        if (context == null) return;
        RestSingleton.getInstance(context).api.getCalendarEventsInRange(RestSingleton.getInstance(context).sessionId, 2, first, last).enqueue(new Callback<GenericDataResponse<List<CalendarEvent>>>() {
            @Override
            public void onFailure(Call<GenericDataResponse<List<CalendarEvent>>> call, Throwable t) {
                if (binding == null) return;
                // A failed request only logs. allEvents and dayEvents stay empty from the clear
                // above, while the marks from the previous fetch remain on the calendar.
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<GenericDataResponse<List<CalendarEvent>>> call, Response<GenericDataResponse<List<CalendarEvent>>> response) {
                if (binding == null) return;

                GenericDataResponse<List<CalendarEvent>> data = response.body();

                if (response.isSuccessful() && data != null) {
                    // The list is replaced rather than merged, so the reply that arrives last
                    // defines the window.
                    allEvents.clear();
                    allEvents.addAll(data.data);
                    calendarDays.clear();

                    for (CalendarEvent event : allEvents) {
                        // Each event gets its calendarDay set up with dateTimeFormat. An event
                        // left with a null calendarDay is not marked and never matches a selected
                        // day.
                        event.setupCalendarDay(dateTimeFormat);
                        if (event.calendarDay != null) calendarDays.add(event.calendarDay);
                    }
                    // Any earlier selection is dropped, because its rows came from the old window.
                    dayEvents.clear();
                    adapter.notifyDataSetChanged();
                    applyDecorator();
                }
            }
        });
    }

    /**
     * Replaces the calendar's event marks with a pale red decorator over calendarDays. The old
     * decorator is removed first so that decorators don't pile up with every fetch. It is called
     * once in onCreateView, before any days are known, and again after each successful fetch.
     */
    private void applyDecorator() {
        if (binding == null) return;
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;
        if (decorator != null) binding.calendarView.removeDecorator(decorator);
        decorator = new EventDecorator(ContextCompat.getColor(activity, (R.color.pale_red)), calendarDays);
        binding.calendarView.addDecorator(decorator);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCalendarSheetBinding.inflate(inflater, container, false);
        RelativeLayout view = binding.getRoot();

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return view;

        // Both formats are built here, before fetchEvents or any selection can use them.
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", activity.getCurrentLocale());
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", activity.getCurrentLocale());

        MyContentLinearLayoutManager layoutManager = new MyContentLinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);

        dayEvents = new ArrayList<>();
        allEvents = new ArrayList<>();
        calendarDays = new ArrayList<>();
        adapter = new CalendarEventAdapter(activity, dayEvents, this);
        binding.recyclerView.setAdapter(adapter);

        applyDecorator();

        binding.calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                if (binding == null) return;
                // The list is cleared first; if the day was deselected rather than selected, it
                // stays empty.
                dayEvents.clear();

                if (selected) {
                    Log.i("CalendarFragment", "selectedDate: " + date.toString());

                    for (CalendarEvent event : allEvents) {
                        // Events are matched by calendarDay, so an event whose day was never set
                        // up is never listed.
                        if (event.calendarDay != null && event.calendarDay.equals(date)) {
                            dayEvents.add(event);
                        }
                    }
                    // Sorts the day's events by their date text parsed as yyyy-MM-dd HH:mm. A
                    // value that fails to parse compares as equal instead of stopping the sort.
                    Collections.sort(dayEvents, new Comparator<CalendarEvent>() {
                        @Override
                        public int compare(CalendarEvent o1, CalendarEvent o2) {
                            try {
                                Date date1 = dateTimeFormat.parse(o1.date);
                                Date date2 = dateTimeFormat.parse(o2.date);
                                return date1.compareTo(date2);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return 0;
                            }
                        }
                    });
                }
                adapter.notifyDataSetChanged();
            }
        });


        binding.calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                if (binding == null) return;
                // The day list is emptied at once, because its events belong to the month just
                // left.
                dayEvents.clear();
                adapter.notifyDataSetChanged();
                binding.calendarView.invalidateDecorators();
                Log.d("CalendarFragment", "onMonthChanged: " + binding.calendarView.getCurrentDate());
                // Refetches for the new current date, which moves the window and rebuilds the
                // marks.
                fetchEvents();
            }
        });

        // First fetch for the month that is shown when the view opens.
        fetchEvents();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late network callbacks and calendar listeners return without touching
        // the view.
        binding = null;
    }

    @Override
    public void onItemClicked(CalendarEvent item, int position) {
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        Bundle bundle = new Bundle();
        bundle.putParcelable("event", Parcels.wrap(item));
        bundle.putString("toolbarTitle", item.title);
        activity.displayView(R.layout.fragment_event_details, false, "event_details", bundle);
    }

}
