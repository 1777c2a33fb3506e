/*
 * Shows the user's records in a two-column grid, filtered by the sport currently chosen in the
 * shared RestSingleton. onCreateView builds the list and adapter and then calls refreshSport.
 * refreshSport picks the sport, labels the button, sets sportFilterId and calls loadRecords.
 * loadRecords asks GraphQLManager for the records and, on success, swaps the contents of the
 * shared list on the UI thread before notifying the adapter. The button opens the activity type
 * screen, and tapping a record opens its history details; each entry point returns early once
 * binding is null.
 */
package pl.minerex.aktywna.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.filter.ActivityFilter;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.RecordsAdapter;
import pl.minerex.aktywna.databinding.FragmentRecordsBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.interfaces.UniCallback;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Record;
import pl.minerex.aktywna.models.Sport;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.rest.GraphQLManager;
import pl.minerex.aktywna.rest.RestSingleton;

public class RecordsFragment extends Fragment implements RecyclerViewItemClickedListener<Record> {

    /**
     * Null means records of every sport are requested; refreshSport sets it from the current
     * sport, turning id 0 into null.
     */
    Integer sportFilterId = null;

    /**
     * Handed to the adapter in onCreateView and changed in place by loadRecords (clear, then
     * addAll), so the adapter keeps reading the same instance.
     */
    ArrayList<Record> records;

    RecordsAdapter adapter;
    GridLayoutManager layoutManager;

    private FragmentRecordsBinding binding;

    public RecordsFragment() { }

    /**
     * Builds a filter for the current user's records that are not deleted or deleted by the user,
     * and adds the sport id only when one is set.
     */
    private void loadRecords() {

        if (binding == null) { return; }

        Context context = getContext();
        if (context == null) { return; }

        String userId = RestSingleton.getInstance(context).userId;

        ActivityFilter filter = ActivityFilter.builder()
                .withUserId(userId)
                .withDeleted(false)
                .withDeletedByUser(false)
                .build();

        if (sportFilterId != null) {
            filter = ActivityFilter.builder()
                    .withUserId(userId)
                    .withSportId(sportFilterId)
                    .withDeleted(false)
                    .withDeletedByUser(false)
                    .build();
        }

        GraphQLManager.getInstance(context).getRecords(filter, new UniCallback<List<Record>>() {
            @Override
            public void onSuccess(List<Record> serverRecords) {
                // The reply can arrive after onDestroyView, so a null binding means the view is
                // gone and nothing is updated.
                if (binding == null) { return; }
                MainActivity activity = (MainActivity)getActivity();
                // The list is changed on the UI thread because the adapter reads it there; doing
                // it on the callback thread could race with drawing.
                if(activity != null) { activity.runOnUiThread(() -> {
                    records.clear();
                    records.addAll(serverRecords);
                    notifyAdapterOnSuccess();
                }); }
            }

            @Override
            public void onFailure(Throwable ex) {
                if (binding == null) { return; }
                MainActivity activity = (MainActivity)getActivity();
                // On failure the list keeps its previous contents and the adapter is only notified
                // again.
                if(activity != null) { activity.runOnUiThread(this::notifyAdapterOnFailure); }
            }

            private void notifyAdapterOnSuccess() {
                adapter.notifyDataSetChanged();
            }

            private void notifyAdapterOnFailure() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentRecordsBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) { return view; }

        layoutManager = new GridLayoutManager(activity,2);
        binding.recyclerView.setLayoutManager(layoutManager);

        records = new ArrayList<>();
        adapter = new RecordsAdapter(activity, records, this);
        binding.recyclerView.setAdapter(adapter);

        // Must come after records and adapter exist, because refreshSport ends in loadRecords,
        // whose callback writes to both.
        refreshSport();

        binding.button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openFilteredRecords();
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late network callbacks and click handlers see null and return instead of
        // touching a dead view.
        binding = null;
    }

    /**
     * Opens the activity_type screen with filtered_mode set to true and parent set to records.
     */
    public void openFilteredRecords() {

        if (binding == null) { return; }

        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) { return; }

        Bundle bundle = new Bundle();
        bundle.putBoolean("filtered_mode", true);
        bundle.putString("parent", "records");

        activity.displayView(R.layout.fragment_activity_type, false, "activity_type", bundle);
    }

    @Override
    public void onItemClicked(Record record, int position) {

        if (binding == null) { return; }

        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) { return; }

        Bundle bundle = new Bundle();
        // The record's historyItem is wrapped with Parceler so it can travel in the Bundle to the
        // details screen.
        bundle.putParcelable("history_item", Parcels.wrap(record.historyItem));
        bundle.putString("toolbarTitle", Tr.getString(R.string.history_details));

        activity.displayView(R.layout.fragment_history_details, false, "history_details", bundle);
    }

    /**
     * Returns the sport at recordsSportIndex when that index lies within selectableSports. For
     * example, with four sports and index 2 it returns the third. With index -1 or 7 it falls back
     * to the second sport, so the list must then hold at least two entries. Without a context it
     * returns a new, empty Sport.
     */
    public Sport getCurrentSport() {

        Context context = getContext();
        if (context == null) { return new Sport(); }

        for(int i = 0; i< RestSingleton.getInstance(context).selectableSports.size(); i++) {
            // Returns the selectable sport whose index equals recordsSportIndex, when that index is
            // within the list.
            if(i== RestSingleton.getInstance(context).recordsSportIndex) {
                return RestSingleton.getInstance(context).selectableSports.get(i);
            }
        }

        // No matching index: fall back to the second sport and mark it active
        RestSingleton.getInstance(context).selectableSports.get(1).isCurrentlyActive = true;
        return RestSingleton.getInstance(context).selectableSports.get(1);
    }

    public void refreshSport() {

        if (binding == null) { return; }

        Context context = getContext();
        if (context == null) { return; }

        Sport sport = getCurrentSport();
        // setupResources is given the context before the sport's name is shown on the button.
        sport.setupResources(context);

        binding.button.setText(sport.name);

        // A sport id of 0 means no sport filter
        sportFilterId = sport.id == 0 ? null : sport.id;

        // sportFilterId is set just above because loadRecords reads it to decide whether to add
        // the sport to the filter.
        loadRecords();
    }
}
