/*
 * Lets the user choose a city from the list held by RestSingleton, narrowed by the text typed in
 * the input. The fragment and its CitiesAdapter share the cities list. On every text change
 * filterCities clears and refills that same list and then notifies the adapter. onItemClicked
 * stores the chosen city's id in RestSingleton and then goes back.
 */
package pl.minerex.aktywna.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import pl.minerex.aktywna.adapters.CitiesAdapter;
import pl.minerex.aktywna.databinding.FragmentAddCityBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.City;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.rest.RestSingleton;

public class AddCityFragment extends Fragment implements RecyclerViewItemClickedListener<City> {

    /**
     * This is the same list instance the adapter displays, so it is changed in place and never
     * reassigned after onCreateView.
     */
    ArrayList cities;
    CitiesAdapter adapter;

    private FragmentAddCityBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentAddCityBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();

        final MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity == null) return rootView;

        // Hidden from the start; nothing in this fragment makes it visible.
        binding.offlineView.offlineLayout.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new MyContentLinearLayoutManager(mainActivity));

        cities = new ArrayList<City>();
        adapter = new CitiesAdapter(mainActivity, cities, this, this);
        binding.recyclerView.setAdapter(adapter);

        binding.cityInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                filterCities();
            }
        });
        // Runs once before any typing; with an empty input this fills the list with every city.
        filterCities();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onItemClicked(City item, int index) {
        if (binding == null) return;

        final MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity == null) return;

        final Context context = getContext();
        if (context == null) return;

        RestSingleton rest = RestSingleton.getInstance(mainActivity);
        // The id is stored as a string, so id 7 becomes "7".
        rest.userCityId = String.valueOf(item.id);

        // Leaves this screen right after the choice is stored.
        mainActivity.onBackPressed();
    }

    public void filterCities() {
        if (binding == null) return;

        final Context context = getContext();
        if (context == null) return;

        final MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity == null) return;

        String query = binding.cityInput.getText().toString();

        binding.offlineView.offlineLayout.setVisibility(View.GONE);
        // Cleared before refilling, so results of an earlier query do not remain.
        cities.clear();

        RestSingleton rest = RestSingleton.getInstance(context);
        ArrayList allCities = rest.cities;

        // The match ignores case and looks for the text anywhere in the name, so "dgo" matches
        // "Minerex". An empty query lists every city.
        if (!query.equals("")) {
            for (int i = 0; i < allCities.size(); i++) {
                City city = (City)allCities.get(i);
                if (city.name.toLowerCase().contains(query.toLowerCase())) {
                    // Adds the element from RestSingleton's list, so the adapter shows the same
                    // City objects that RestSingleton holds.
                    cities.add(allCities.get(i));
                }
            }
        } else {
            cities.addAll(allCities);
        }
        // One full refresh after the list is rebuilt, because items may have been both removed and
        // added.
        adapter.notifyDataSetChanged();
    }
}
