/*
 * Shows calendar events in a scrolling list that grows one page at a time. loadPage sends one
 * paged request at a time, guarded by the loading flag. The scroll listener calls it again when
 * the end of the list comes within five rows of the last visible row, provided the last response
 * reported more items. The server's paging info and an offset are kept between requests, and a
 * call made while paging is still null clears the list instead of appending. Tapping a row opens
 * the event details screen.
 */
package pl.minerex.aktywna.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.CalendarEventListAdapter;
import pl.minerex.aktywna.databinding.FragmentCalendarListBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.CalendarEvent;
import pl.minerex.aktywna.models.PagingInfo;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.parceler.Parcels;

public class CalendarListFragment extends Fragment implements RecyclerViewItemClickedListener<CalendarEvent> {

    private FragmentCalendarListBinding binding;
    /**
     * Read by the scroll listener to measure how close the list is to its end.
     */
    LinearLayoutManager layoutManager;
    CalendarEventListAdapter adapter;
    /**
     * Backing list shared with the adapter; while a later page loads, its last element is null.
     */
    ArrayList<CalendarEvent> events;

    /**
     * Set at the start of a request and cleared in its callback, so scrolling cannot start a
     * second request while one is pending.
     */
    private boolean loading;
    private int firstVisiblePosition, lastVisiblePosition;
    /**
     * How many rows before the end of the list the next page is requested.
     */
    private int visibleThreshold = 5;

    /**
     * Offset of the most recently requested page. It moves forward by the server's page size
     * before each later request and moves back if that request fails.
     */
    private int currentOffset = 0;
    private final int pageSize = 10;

    /**
     * Paging info from the last successful response. While it is null, loadPage treats its call as
     * a fresh load and clears the list.
     */
    PagingInfo paging;

    public CalendarListFragment() {
        // Required empty public constructor
    }

    /**
     * Requests the next page and appends it to events. Example: with paging null and the offset at
     * 0, it asks for offset 0 and size 10. Once a response sets paging with pageSize 10, the next
     * call asks for offset 10 and shows a loading row until the reply.
     */
    private void loadPage() {
        if (binding == null) return;
        if (loading) return;
        loading = true;
        if (paging != null) {
            // The offset is advanced before the request so that it names the page being fetched.
            currentOffset += paging.pageSize;
            // null item shows the loading row at the end of the list
            events.add(null);
            adapter.notifyItemInserted(events.size() - 1);
        } else {
            events.clear();
            adapter.notifyDataSetChanged();
        }

        Context context = getContext();
        if (context == null) return;
        // The callbacks run later on, so each one checks binding before touching the list.
        RestSingleton.getInstance(context).api.getCalendarEventsPaged(RestSingleton.getInstance(context).sessionId, 2, currentOffset, pageSize).enqueue(new Callback<GenericDataResponse<List<CalendarEvent>>>() {
            @Override
            public void onFailure(Call<GenericDataResponse<List<CalendarEvent>>> call, Throwable t) {
                // The view may be gone by the time the call fails, because binding is null after
                // onDestroyView.
                if (binding == null) return;
                t.printStackTrace();
                loading = false;
                // The loading row is dropped only if it is still the last element.
                if (events.size() > 0 && events.get(events.size() - 1) == null) {
                    events.remove(events.size() - 1);
                }
                if (paging != null) {
                    // Rolls the offset back so the same page is asked for again next time. On a
                    // fresh load the offset was never advanced, so nothing is undone.
                    currentOffset -= paging.pageSize;
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onResponse(Call<GenericDataResponse<List<CalendarEvent>>> call, Response<GenericDataResponse<List<CalendarEvent>>> response) {
                if (binding == null) return;
                loading = false;
                if (events.size() > 0 && events.get(events.size() - 1) == null) {
                    events.remove(events.size() - 1);
                }

                GenericDataResponse<List<CalendarEvent>> data = response.body();

                if (response.isSuccessful() && data != null) {
                    // The new page lands after the rows already loaded. Replacing paging here
                    // decides whether scrolling may ask for more.
                    events.addAll(data.data);
                    adapter.notifyDataSetChanged();
                    paging = data.paging;
                } else {
                    if (paging != null) {
                        // An unsuccessful reply or an empty body undoes the offset step just like
                        // a network failure.
                        currentOffset -= paging.pageSize;
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCalendarListBinding.inflate(inflater, container, false);
        RelativeLayout view = binding.getRoot();

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return view;

        layoutManager = new MyContentLinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);

        events = new ArrayList<>();
        adapter = new CalendarEventListAdapter(activity, events, this);
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (binding == null) return;

                // Detect if we should load more
                firstVisiblePosition = layoutManager.getItemCount();
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                if (!loading && firstVisiblePosition <= lastVisiblePosition + visibleThreshold) {
                    if (paging != null && paging.hasMoreItems) {
                        Log.d("CalendarFragment", "load more");
                        // Posting runs loadPage after this scroll callback returns, because
                        // loadPage changes the adapter.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                loadPage();
                            }
                        });
                    }
                }
            }
        });

        // Load data
        loadPage();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that network callbacks and scroll events arriving later see the view is gone
        // and do nothing.
        binding = null;
    }

    @Override
    public void onItemClicked(CalendarEvent item, int position) {
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        Bundle bundle = new Bundle();
        bundle.putParcelable("event", Parcels.wrap(item));
        bundle.putString("toolbarTitle", item.title);
        activity.displayView(R.layout.fragment_event_details, false, "our_event_details", bundle);
    }

}
