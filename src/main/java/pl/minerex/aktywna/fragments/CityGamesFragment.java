/*
 * Shows a list of city games for one chosen city, or for all cities, with a button that opens a
 * city picker. onCreateView builds the adapter over the shared games list and takes the user's
 * city id from RestSingleton. updateCityLabel then checks that id against the cities that have
 * games, and only after that does loadGames request the games. loadGames empties the list before
 * the GraphQLManager request; its callback drops replies for a city that is no longer selected and
 * swaps in the new games on the UI thread. Every callback checks binding, which onDestroyView sets
 * to null, so late replies after the view is gone do nothing. Tapping a game opens the details
 * view with the game in a Bundle.
 */
package pl.minerex.aktywna.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.CityGameAdapter;
import pl.minerex.aktywna.databinding.FragmentCityGamesBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.interfaces.UniCallback;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.City;
import pl.minerex.aktywna.models.CityGame;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.GraphQLManager;
import pl.minerex.aktywna.rest.RestSingleton;

import org.parceler.Parcels;

public class CityGamesFragment extends Fragment implements RecyclerViewItemClickedListener<CityGame>
{
    //Struktury danych
    ArrayList<CityGame> games;


    //Kontrolki
    private FragmentCityGamesBinding binding;

    /**
     * Built in onCreateView over the same games list object, so any change to games shows only
     * after notifyDataSetChanged.
     */
    CityGameAdapter adapter;
    /**
     * An empty string means all cities; otherwise it holds the decimal text of a City id, which is
     * the form updateCityLabel and showCityPicker compare and write.
     */
    String cityId = "";

    /**
     * The list is emptied and the offline view hidden at once, before the request. The callback
     * may run off the UI thread, so it posts list changes through runOnUiThread.
     */
    private void loadGames()
    {
        if(binding == null) return;

        MainActivity mainActivity = (MainActivity)getActivity();
        if(mainActivity == null) return;

        // Captured at request time so the callback can compare it with the current cityId. For
        // example, if city "5" is picked and then all cities (""), the late reply for "5" no
        // longer matches and is dropped.
        final String requestCityId = cityId;

        final UniCallback<List<CityGame>> callback = new UniCallback<List<CityGame>>()
        {

            @Override
            public void onSuccess(List<CityGame> games)
            {
                // binding is null once onDestroyView has run, so a reply that arrives after the
                // view is gone changes nothing.
                if(binding == null) return;
                if(games == null) return;
                // A result for a city that is no longer selected is ignored.
                if(!requestCityId.equals(cityId)) return;

                MainActivity mainActivity = (MainActivity)getActivity();
                if(mainActivity == null) return;

                // Sport resources are set up for each received game before the list swap is
                // posted, so they exist by the time the adapter binds rows.
                for(CityGame game : games)
                    mainActivity.setupSportResources(game.sports);

                // The lambda parameter games shadows the field, so the field is named through
                // CityGamesFragment.this. Clear, addAll and notify run together on the UI thread
                // so the adapter never sees a half-filled list.
                mainActivity.runOnUiThread(() -> {
                    CityGamesFragment.this.games.clear();
                    CityGamesFragment.this.games.addAll(games);
                    refreshGames();
                });
            }

            @Override
            public void onFailure(Throwable error)
            {
                if(binding == null) return;
                // Uses the mainActivity taken when loadGames started, not a fresh getActivity()
                // call.
                if(mainActivity != null) mainActivity.runOnUiThread(() -> showOffline());
            }

            private void showOffline()
            {
                binding.offlineView.offlineLayout.setVisibility(View.VISIBLE);
            }

            private void refreshGames()
            {
                adapter.notifyDataSetChanged();
            }

        };

        // Resets the offline notice and empties the list so that games from an earlier city are
        // not shown while the new request runs.
        binding.offlineView.offlineLayout.setVisibility(View.GONE);
        games.clear();
        adapter.notifyDataSetChanged();

        GraphQLManager.getInstance(mainActivity).getFilteredCityGames(false, cityId, callback);
    }

    /**
     * Looks for the city whose id text equals cityId among the cities with games and puts its name
     * on the button. If cityId is empty or matches none, it is reset to "" so the next load asks
     * for all cities. For example, a saved id "12" with no city 12 in the list becomes "" and the
     * label reads all cities.
     */
    private void updateCityLabel()
    {
        if(binding == null) return;

        final Context context = getContext();
        if(context == null) return;

        if(!cityId.equals(""))
        {
            final RestSingleton restSingleton = RestSingleton.getInstance(context);
            final ArrayList<City> cities = restSingleton.getCitiesWithGames();
            for(City city : cities)
            {
                if(Integer.toString(city.id).equals(cityId))
                {
                    binding.button.setText(city.name);
                    return;
                }
            }
        }

        cityId = "";
        binding.button.setText(R.string.city_games_all_cities);
    }

    //=============================================================================================
    //===== Metody fragmentu ======================================================================
    //=============================================================================================

    /**
     * Override do obsługi onCreateView
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        //Zwiazanie xml
        binding = FragmentCityGamesBinding.inflate(inflater, container, false);
        RelativeLayout root = binding.getRoot();

        MainActivity activity = (MainActivity)getActivity();
        // Without a MainActivity the root is returned with no adapter, list or click listener set
        // up.
        if(activity == null) return root;

        binding.offlineView.offlineLayout.setVisibility(View.GONE);

        //Ustawienie layout managera, adaptera i przypisanie adaptera
        binding.gameList.setLayoutManager(new MyContentLinearLayoutManager(activity));
        // games must exist before the adapter that wraps it and before loadGames, which clears it.
        games = new ArrayList<>();
        adapter = new CityGameAdapter(activity, games, this);
        binding.gameList.setAdapter(adapter);

        Utils.tintButtonDrawables(
                getContext(),
                binding.button
        );

        final RestSingleton restSingleton = RestSingleton.getInstance(activity);
        // Starts from the user's saved city. updateCityLabel runs before loadGames so an id that
        // matches no city is cleared to all cities before the request.
        cityId = restSingleton.userCityId;
        updateCityLabel();

        //Wczytanie wpisow
        loadGames();

        //Listener onClick
        binding.button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showCityPicker();
            }
        });

        return root;
    }



    /**
     * Override do obsługi onDestroyView
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Nulling binding is the signal every callback and dialog handler checks to detect a
        // destroyed view.
        binding = null;
    }

    //=============================================================================================
    //===== Metody fragmentu ======================================================================
    //=============================================================================================

    /**
     * Metoda pokazująca okno wybierania miasta
     */
    public void showCityPicker()
    {
        if(binding == null) return;

        final Context context = getContext();
        if(context == null) return;

        final RestSingleton restSingleton = RestSingleton.getInstance(context);

        final ArrayList<City> cities = restSingleton.getCitiesWithGames();
        // Entry 0 is all cities, so city names are shifted by one. With 3 cities the array has 4
        // entries, and city index 2 sits at slot 3.
        final CharSequence[] cityNames = new CharSequence[cities.size() + 1];
        cityNames[0] = Tr.getString(R.string.city_games_all_cities);

        for(int index = 0; index < cities.size(); index++) cityNames[index + 1] = cities.get(index).name;

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        builder.setTitle(Tr.getString(R.string.city_picker_title));
        builder.setItems(cityNames, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                // which 0 clears the filter. Any other value indexes the same cities list the
                // names came from at which - 1, stored as the id's decimal text.
                if(which == 0) cityId = "";
                else cityId = "" + cities.get(which - 1).id;
                updateCityLabel();

                loadGames();
            }
        });
        builder.show();
    }

    //=============================================================================================
    //===== Metody callbacków =====================================================================
    //=============================================================================================

    /**
     * Metoda obsługująca kliknięcie elementu na liście gier miejskich
     * @param city Kliknięta gra miejska
     * @param index Indeks elementu listy
     */
    @Override
    public void onItemClicked(CityGame city, int index)
    {
        if(binding == null) return;

        MainActivity mainActivity = (MainActivity)getActivity();
        if(mainActivity == null) return;

        Bundle args = new Bundle();
        // The game is wrapped with Parceler under the key city_game, with its title under
        // toolbarTitle, for the view that displayView opens.
        args.putParcelable("city_game", Parcels.wrap(city));
        args.putString("toolbarTitle", city.title);

        Log.d("CityGamesFragment", "Bundle size: " + Utils.getBundleSize(args));

        mainActivity.displayView(R.layout.fragment_city_game_details, false, "city_game_details", args);
    }



}
