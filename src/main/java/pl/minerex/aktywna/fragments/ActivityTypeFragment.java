/*
 * Shows a list of sports in a RecyclerView, taking the list and the adapter mode from the fragment
 * arguments. onCreateView inflates the binding and attaches the layout manager. onViewCreated then
 * reads "filtered_mode", "multiselect_mode" and "parent" and gives an ActivityTypeAdapter one of
 * three lists held by RestSingleton. In filtered mode it first flags the sport that the parent
 * screen has selected. The binding is cleared in onDestroyView, so code that runs later checks it
 * before touching views.
 */
package pl.minerex.aktywna.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import pl.minerex.aktywna.adapters.ActivityTypeAdapter;
import pl.minerex.aktywna.databinding.FragmentActivityTypeBinding;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Sport;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.rest.RestSingleton;

public class ActivityTypeFragment extends Fragment {

    ActivityTypeAdapter adapter;

    private FragmentActivityTypeBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentActivityTypeBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();

        final Context context = getContext();
        // Without a context the view is returned with no layout manager attached.
        if (context == null) return rootView;

        binding.recyclerView.setLayoutManager(new MyContentLinearLayoutManager(context));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (binding == null) return;

        final Bundle bundle = getArguments();
        // With no arguments no adapter is set, and the list stays empty.
        if (bundle != null) {

            final boolean filteredMode = bundle.getBoolean("filtered_mode", false);
            final boolean multiselectMode = bundle.getBoolean("multiselect_mode", false);
            // The fallback value "default" matches none of the three parents below, so the
            // isCurrentlyActive flags keep whatever values they already had.
            final String parent = bundle.getString("parent", "default");

            final MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity == null) return;

            // Filtered mode is tested first, so when both flags are true the filtered list is used
            // and multiSelect is not set.
            if (filteredMode) {
                final RestSingleton rest = RestSingleton.getInstance(mainActivity);
                mainActivity.setupSportResources(rest.selectableSports);
                // Mark the sport currently chosen on the parent screen
                for (int i = 0; i < RestSingleton.getInstance(mainActivity).selectableSports.size(); i++) {
                    Sport sport = (Sport) RestSingleton.getInstance(mainActivity).selectableSports.get(i);

                    if (parent.equals("stats")) {
                        // Only the sport at the stored index ends up true. With statsSportIndex 2,
                        // item 2 is flagged and every other item is cleared.
                        sport.isCurrentlyActive = i == rest.statsSportIndex;
                    } else if (parent.equals("history")) {
                        sport.isCurrentlyActive = i == rest.historySportIndex;
                    } else if (parent.equals("records")) {
                        sport.isCurrentlyActive = i == rest.recordsSportIndex;
                    }
                }
                adapter = new ActivityTypeAdapter(mainActivity, RestSingleton.getInstance(mainActivity).selectableSports, parent);
            } else if (multiselectMode) {
                RestSingleton rest = RestSingleton.getInstance(mainActivity);
                mainActivity.setupSportResources(rest.activeSports);
                adapter = new ActivityTypeAdapter(mainActivity, RestSingleton.getInstance(mainActivity).activeSports, parent);
                adapter.multiSelect = true;
            } else {
                // When neither mode is set the full sports list is used, and setupSportResources
                // is not called first.
                adapter = new ActivityTypeAdapter(mainActivity, RestSingleton.getInstance(mainActivity).sports, parent);
            }

            binding.recyclerView.setAdapter(adapter);
        }
    }
}
