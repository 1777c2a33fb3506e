/*
 * Lists calendar events, fetched once each time the view is created through RestSingleton's
 * api.getCalendarEvents with the session id and the argument 1. A successful response replaces the
 * whole list. A failure shows the no-data layout. Tapping an event opens the event details screen
 * with the Parceler-wrapped event under "event".
 */
package pl.minerex.aktywna.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.OurEventAdapter;
import pl.minerex.aktywna.databinding.FragmentOurEventsBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.CalendarEvent;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.parceler.Parcels;

public class OurEventsFragment extends Fragment implements RecyclerViewItemClickedListener<CalendarEvent> {
    private FragmentOurEventsBinding binding;

    /**
     * Raw list shared with the adapter; it changes only on a successful response.
     */
    ArrayList items;
    OurEventAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = FragmentOurEventsBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();

        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) {
            return rootView;
        }

        // Hidden at first and shown only by onFailure, so a successful but empty response leaves
        // an empty list without the no-data message.
        binding.layoutNoData.noDataContainer.setVisibility(View.GONE);

        RecyclerView.LayoutManager layoutManager = new MyContentLinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);

        items = new ArrayList<>();
        adapter = new OurEventAdapter(activity, items, this);
        binding.recyclerView.setAdapter(adapter);


        Callback<GenericDataResponse<List<CalendarEvent>>> callback = new Callback<GenericDataResponse<List<CalendarEvent>>>() {
            @Override
            public void onResponse(Call<GenericDataResponse<List<CalendarEvent>>> call, Response<GenericDataResponse<List<CalendarEvent>>> response) {
                // The response can arrive after onDestroyView, when the binding is null and the
                // views must not be touched.
                if (binding == null) {
                    return;
                }
                GenericDataResponse<List<CalendarEvent>> data = response.body();
                if (response.isSuccessful() && data != null) {
                    // Replaces rather than appends, so each response fully defines what is listed.
                    items.clear();
                    items.addAll(data.data);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<GenericDataResponse<List<CalendarEvent>>> call, Throwable t) {
                if (binding == null) {
                    return;
                }
                // Existing items stay in place; only the no-data layout is shown over them.
                t.printStackTrace();
                binding.layoutNoData.noDataContainer.setVisibility(View.VISIBLE);
            }
        };

        // Retrofit's enqueue runs the request in the background and delivers the callback on the
        // Android main thread, so the adapter is notified there directly.
        RestSingleton.getInstance(activity).api.getCalendarEvents(
            RestSingleton.getInstance(activity).sessionId,
            1
        ).enqueue(callback);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onItemClicked(CalendarEvent item, int position) {
        if (binding == null) {
            return;
        }

        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) {
            return;
        }

        // The details screen gets the whole event under "event" and its title for the toolbar.
        Bundle params = new Bundle();
        params.putParcelable("event", Parcels.wrap(item));
        params.putString("toolbarTitle", item.title);
        activity.displayView(R.layout.fragment_event_details, false, "event_details", params);
    }
}
