/*
 * Shows a paged, filterable list of routes and opens a route's details when one is tapped.
 * `loadRoutes` builds a server-side `PlaceFilter` from the city and length choices. It then drops,
 * on the client, routes below the minimum rating or without the chosen sport, and appends the rest
 * to the adapter's list. The city, length and rating dialogs, and `reloadWithSelectedSport`, each
 * set their filter field and reset `pagingInfo` and `offset` before reloading, so the list starts
 * over. A scroll listener asks for the next page near the end. Every UI path first checks
 * `binding`, which is nulled when the view is destroyed.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.DoubleFilter;
import app.filter.IdFilter;
import app.filter.PlaceFilter;

import java.util.ArrayList;
import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.RoutesAdapter;
import pl.minerex.aktywna.databinding.FragmentRoutesBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.interfaces.RouteLengthFilterDialogCallback;
import pl.minerex.aktywna.interfaces.RouteRatingFilterDialogCallback;
import pl.minerex.aktywna.interfaces.UniCallback;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.City;
import pl.minerex.aktywna.models.PagingInfo;
import pl.minerex.aktywna.models.Route;
import pl.minerex.aktywna.models.Sport;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.other.RouteLengthFilterDialog;
import pl.minerex.aktywna.other.RouteRatingFilterDialog;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.GraphQLManager;
import pl.minerex.aktywna.rest.RestSingleton;

import org.parceler.Parcels;

public class RoutesFragment extends Fragment implements RecyclerViewItemClickedListener<Route>
{

    /**
     * Set in `onCreateView` and cleared in `onDestroyView`; callbacks that arrive after the view
     * is gone see null and return without touching views.
     */
    private FragmentRoutesBinding binding;
    ArrayList<Route> routes;
    RoutesAdapter adapter;
    LinearLayoutManager layoutManager;
    PagingInfo pagingInfo;
    /**
     * The dialog choices currently applied; each is handed to its dialog when it opens and
     * replaced from the dialog callback.
     */
    RouteLengthFilterDialog.RouteLengthFilter lengthFilter = RouteLengthFilterDialog.RouteLengthFilter.All;
    RouteRatingFilterDialog.RouteRatingFilter ratingFilter = RouteRatingFilterDialog.RouteRatingFilter.All;

    /**
     * True from the start of `loadRoutes` until its callback runs, so scrolling or a filter change
     * cannot start a second request meanwhile.
     */
    private boolean loading;
    private int visibleThreshold = 5;
    private int firstVisibleItem, lastVisibleItem;
    /**
     * Grows by `pagingInfo.pageSize` for each extra page and returns to 0 whenever a filter change
     * resets `pagingInfo`.
     */
    private int offset = 0;
    private final int pageSize = 10;
    /**
     * `minLength` and `maxLength` go into the server filter, while `minRating` and `sportId` are
     * checked on the client against each returned route; null means no limit.
     */
    private Integer minRating = null;
    private Integer minLength = null;
    private Integer maxLength = null;
    private Integer sportId = null;

    /**
     * An empty string means all cities, and then no city filter is sent.
     */
    String cityId  = "";

    public RoutesFragment()
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = FragmentRoutesBinding.inflate(inflater,container,false);
        View view = binding.getRoot();

        // Without an activity the view is returned with no adapter or listeners, so later methods
        // that use `routes` or `adapter` rely on this setup having run.
        MainActivity activity = (MainActivity) getActivity();
        if(activity == null)
            return view;


        binding.offlineView.offlineLayout.setVisibility(View.GONE);

        layoutManager = new MyContentLinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);

        routes = new ArrayList<>();

        adapter = new RoutesAdapter(activity, routes, this);
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);

                if(binding == null)
                    return;

                // `lastVisibleItem` holds the item count and `firstVisibleItem` the position of
                // the last visible row. For example, with 10 items and row 5 visible, 10 <= 5 + 5,
                // so the next page is requested.
                lastVisibleItem = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findLastVisibleItemPosition();



                if(!loading && (lastVisibleItem <= firstVisibleItem + visibleThreshold))
                {
                    if(pagingInfo != null && pagingInfo.hasMoreItems)
                    {
                        Log.d("RoutesFragment", "load more");

                        // Posting runs `loadRoutes` after this scroll callback returns, so its
                        // adapter notifications are not issued while RecyclerView is dispatching
                        // the scroll.
                        recyclerView.post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                loadRoutes();
                            }
                        });
                    }
                }
            }
        });


        Utils.tintButtonDrawables(getContext(), binding.secondButton);

        // `updateCityLabel` runs before the first `loadRoutes` because it may reset a city id that
        // no longer matches any city with routes, and the filter must be built from the corrected
        // value.
        cityId = RestSingleton.getInstance(activity).userCityId;

        updateCityLabel();
        loadRoutes();

        binding.firstButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showHistory();
            }
        });

        binding.thirdButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showLengthFilterDialog();
            }
        });

        binding.fourthButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showRatingFilterDialog();
            }
        });

        binding.secondButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showCityDialog();
            }
        });


        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        binding = null;
    }

    public void showHistory()
    {

        if(binding == null)
            return;

        MainActivity activity = (MainActivity) getActivity();

        if(activity == null)
            return;

        Bundle bundle = new Bundle();
        bundle.putBoolean("filtered_mode", true);
        // Opens the activity-type screen in filtered mode with "history" as its parent.
        bundle.putString("parent", "history");

        activity.displayView(R.layout.fragment_activity_type, false, "activity_type", bundle);
    }

    public void showRatingFilterDialog()
    {
        if(binding == null)
            return;

        MainActivity activity = (MainActivity) getActivity();
        if(activity == null)
            return;

        RouteRatingFilterDialog dialog = new RouteRatingFilterDialog(activity, activity, ratingFilter, new RouteRatingFilterDialogCallback()
        {
            @Override
            public void onRouteRatingFilterApplied(RouteRatingFilterDialog.RouteRatingFilter filter, String name)
            {

                if(binding == null)
                    return;

                ratingFilter = filter;
                binding.fourthButton.setText(name);
                // Clearing `pagingInfo` makes `loadRoutes` empty the list instead of appending a
                // page.
                pagingInfo = null;

                minRating = null;
                offset = 0;

                // Only From3, From6 and From9 set a minimum. Any other choice, such as All, leaves
                // `minRating` null, so every route passes the rating check.
                if(ratingFilter == RouteRatingFilterDialog.RouteRatingFilter.From3)
                    minRating = 3;
                else if(ratingFilter == RouteRatingFilterDialog.RouteRatingFilter.From6)
                    minRating = 6;
                else if(ratingFilter == RouteRatingFilterDialog.RouteRatingFilter.From9)
                    minRating = 9;

                loadRoutes();
            }
        });

        dialog.show();
    }

    public void showLengthFilterDialog()
    {
        if(binding == null)
            return;

        MainActivity activity = (MainActivity) getActivity();
        if(activity == null)
            return;

        RouteLengthFilterDialog dialog = new RouteLengthFilterDialog(activity, activity, lengthFilter, new RouteLengthFilterDialogCallback()
        {
            @Override
            public void onRouteLengthFilterApplied(RouteLengthFilterDialog.RouteLengthFilter filter, String name)
            {
                if(binding == null)
                    return;

                lengthFilter = filter;
                binding.thirdButton.setText(name);
                pagingInfo = null;

                offset = 0;
                minLength = null;
                maxLength = null;

                // The bounds are inclusive in the request, so a route of exactly 10 matches both
                // From5To10 and From10to20. From50 leaves the upper bound open, and All leaves
                // both bounds null, so no distance filter is sent.
                if(lengthFilter == RouteLengthFilterDialog.RouteLengthFilter.To5)
                    maxLength = 5;
                else if(lengthFilter == RouteLengthFilterDialog.RouteLengthFilter.From5To10)
                {
                    minLength = 5;
                    maxLength = 10;
                }
                else if(lengthFilter == RouteLengthFilterDialog.RouteLengthFilter.From10to20)
                {
                    minLength = 10;
                    maxLength = 20;
                }
                else if(lengthFilter == RouteLengthFilterDialog.RouteLengthFilter.From20to50)
                {
                    minLength = 20;
                    maxLength = 50;
                }
                else if(lengthFilter == RouteLengthFilterDialog.RouteLengthFilter.From50)
                {
                    minLength = 50;
                }

                loadRoutes();

            }
        });

        dialog.show();

    }

    private void updateCityLabel()
    {
        if(binding == null)
            return;

        Context context = getContext();
        if(context == null)
            return;

        // The empty id stands for all cities and needs no lookup.
        if(cityId.equals(""))
        {
            binding.secondButton.setText(R.string.city_all_cities);
            return;
        }

        // City ids are compared as strings because `cityId` holds the decimal text of `City.id`.
        for(City item : RestSingleton.getInstance(context).getCitiesWithRoutes())
        {
            if(Integer.toString(item.id).equals(cityId))
            {
                binding.secondButton.setText(item.name);
                return;
            }
        }

        // An id not found among the cities with routes falls back to all cities; this also changes
        // what the next `loadRoutes` sends.
        cityId = "";
        binding.secondButton.setText(R.string.city_all_cities);
    }

    public void showCityDialog()
    {

        if(binding == null)
            return;

        Context context = getContext();
        if(context == null)
            return;

        ArrayList<City> cities = RestSingleton.getInstance(context).getCitiesWithRoutes();

        // Slot 0 is the all-cities entry, so the array is one longer than the city list. With 3
        // cities it has 4 items.
        CharSequence[] itemsArr = new CharSequence[cities.size()+1];

        itemsArr[0] = Tr.getString(R.string.city_all_cities);

        for(int i = 0; i < cities.size(); i++)
            itemsArr[i + 1] = cities.get(i).name;

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomDialogTheme);
        builder.setTitle(R.string.select_city);

        builder.setItems(itemsArr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int index) {

                if(index == 0)
                {
                    cityId = "";
                }
                else
                {
                    // Dialog indexes are shifted by one: tapping item 2 selects `cities.get(1)`.
                    City city = cities.get(index - 1);

                    cityId = "" + city.id;

                }

                updateCityLabel();

                pagingInfo = null;
                offset = 0;
                loadRoutes();

            }
        });
        builder.show();
    }

    /**
     * Starts one request for either the first page or the next one, chosen by whether `pagingInfo`
     * is set. The result is filtered, appended to `routes` and shown through the adapter on the UI
     * thread.
     */
    private void loadRoutes()
    {
        if(binding == null)
            return;

        // A request already in flight wins; a later call is dropped rather than queued.
        if(loading)
            return;


        loading = true;
        binding.offlineView.offlineLayout.setVisibility(View.GONE);

        if(pagingInfo != null)
        {
            offset += pagingInfo.pageSize;

            // The null entry stays at the end of the list until the response arrives and
            // `onSuccess` removes it.
            routes.add(null); // show progress bar
            adapter.notifyItemInserted(routes.size() - 1);
        }
        else
        {
            routes.clear();
            adapter.notifyDataSetChanged();
        }

        Context context = getContext();
        if(context == null)
            return;

        PlaceFilter.Builder filterBuilder = PlaceFilter.newBuilder();

        IdFilter notEqual = IdFilter.newBuilder().distinctFrom(false).build();
        filterBuilder.id(notEqual);


        // The null and empty checks both count as all cities, so no city filter is sent in either
        // case.
        if(cityId != null && !cityId.isEmpty())
        {
            filterBuilder.cityId(IdFilter.newBuilder().equalTo(cityId).build());
        }

        // The distance filter is added only when a bound exists, and its inclusive limits come
        // from the integer lengths converted to double.
        if(minLength != null || maxLength != null)
        {
            DoubleFilter.Builder distance = DoubleFilter.builder();

            if(minLength != null)
                distance.setGreaterThanOrEqualTo((double)minLength);

            if(maxLength != null)
                distance.setLessThanOrEqualTo((double)maxLength);

            filterBuilder.distance(distance.build());
        }

        PlaceFilter filter = filterBuilder.build();

        GraphQLManager.getInstance(context).getRoutes(filter, new UniCallback<List<Route>>()
        {
            @Override
            public void onSuccess(List<Route> result)
            {

                loading = false;

                if(binding == null)
                    return;


                if(routes == null)
                    return;

                // Only a trailing null is removed, which is the placeholder added for a next-page
                // load; a first-page load has already cleared the list.
                if(routes.size() > 0)
                {
                    if(routes.get(routes.size() - 1) == null)
                        routes.remove(routes.size() - 1); // remove progress bar
                }

                ArrayList<Route> routesToAdd = new ArrayList<>();


                for(Route route : result)
                {

                    boolean ok = true;

                    try
                    {
                        // A route passes when its `averageRating` is at least `minRating`; with
                        // `minRating` 6, a route rated 5 is dropped. A `NumberFormatException`
                        // also drops it.
                        if (minRating != null)
                        {
                            ok = (route.averageRating >= minRating);
                        }
                    }
                    catch (NumberFormatException numberFormatException)
                    {
                        ok = false;
                    }


                    boolean sportMatch = true;

                    // With a sport chosen, a route passes only if some non-null entry in its
                    // `sports` has that id; a route with null `sports` is dropped.
                    if(sportId != null)
                    {

                        sportMatch = false;

                        List<Sport> sports = route.sports;
                        if(sports != null)
                        {
                            for (Sport sport : sports)
                            {
                                if(sport != null)
                                {
                                    if(sport.id == sportId)
                                    {
                                        sportMatch = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    if(sportMatch == true && ok == true)
                    {
                        // Sports of kept routes have `setupResources` called with the context
                        // before they reach the adapter.
                        List<Sport> sports = route.sports;
                        if(sports != null)
                        {
                            for (Sport sport : sports)
                            {
                                if(sport != null)
                                    sport.setupResources(context);

                            }
                        }

                        routesToAdd.add(route);
                    }
                }

                routes.addAll(routesToAdd);


                MainActivity activity = (MainActivity) getActivity();
                if(activity == null)
                    return;

                // Only the adapter notification is moved to the UI thread; the list itself has
                // already been changed in this callback.
                activity.runOnUiThread(() -> notifyRoutesChanged());

            }

            @Override
            public void onFailure(Throwable e)
            {
                loading = false;

                if(binding == null)
                    return;

                e.printStackTrace();

                MainActivity activity = (MainActivity) getActivity();
                if(activity == null)
                    return;

                activity.runOnUiThread(() -> updateRoutesView());


            }

            private void notifyRoutesChanged()
            {
                adapter.notifyDataSetChanged();
            }

            // The offline layout is shown after a failure only when no routes are listed, so a
            // failed next page keeps the routes already loaded.
            private void updateRoutesView()
            {
                adapter.notifyDataSetChanged();

                if(routes.size() == 0)
                {
                    binding.offlineView.offlineLayout.setVisibility(View.VISIBLE);
                }
            }
        });




    }

    @Override
    public void onItemClicked(Route item, int position)
    {

        if(binding == null)
            return;

        MainActivity activity = (MainActivity) getActivity();

        if(activity == null)
            return;

        Bundle bundle = new Bundle();


        // The route travels to the details screen wrapped by Parceler, with its name used as the
        // toolbar title.
        bundle.putParcelable("route", Parcels.wrap(item));
        bundle.putString("toolbarTitle", item.name);

        activity.displayView(R.layout.fragment_route_details, false, "route_details", bundle);
    }

    /**
     * Returns the entry of selectableSports whose index equals historySportIndex. If none matches, the
     * entry at index 1 is marked active and returned, so the list must hold at least two entries.
     * With no context, a new blank Sport is returned.
     */
    public Sport getSelectedSport()
    {
        Context context = getContext();
        if(context == null)
            return new Sport();

        // The loop returns an element only when `historySportIndex` is a valid index. With 4
        // sports and an index of 7, the loop finds nothing and falls through to entry 1.
        for(int i = 0; i < RestSingleton.getInstance(context).selectableSports.size(); i++)
        {
            if(i == RestSingleton.getInstance(context).historySportIndex)
                return RestSingleton.getInstance(context).selectableSports.get(i);
        }

        RestSingleton.getInstance(context).selectableSports.get(1).isCurrentlyActive = true;
        return RestSingleton.getInstance(context).selectableSports.get(1);
    }

    public void reloadWithSelectedSport()
    {

        if(binding == null)
            return;

        Context context = getContext();
        if(context == null)
            return;

        Sport selectedSport = getSelectedSport();


        selectedSport.setupResources(context);
        binding.firstButton.setText(selectedSport.name);


        pagingInfo = null;
        offset = 0;

        // Besides setting `sportId`, this clears paging, so the reload replaces the list.
        sportId = selectedSport.id != 0 ? selectedSport.id : null; // 0 = wszystkie
        loadRoutes();
    }
}
