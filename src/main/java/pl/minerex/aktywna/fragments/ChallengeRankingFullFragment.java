/*
 * Shows a paged, filterable ranking for one challenge in a RecyclerView, fetched over GraphQL
 * through the Apollo client held by RestSingleton. onViewCreated reads the challenge, ids and
 * ranking mode from the arguments. setupRecyclerView then builds the adapter, attaches a scroll
 * listener and runs the first loadItems; scrolling near the end and applying the filter dialog
 * call loadItems again. loadItems builds filters from the ranking mode and the gender and age
 * choices, and picks one of two queries by the singleton's isBusy flag. Its callback maps the
 * returned nodes into ChallengeRankingItem rows and applies them on the UI thread, using the
 * shared fields items, offset, pagingInfo, isLoading and loadRequest.
 */
package pl.minerex.aktywna.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.graphql.CityRankingQuery;
import app.graphql.NewCityRankingQuery;

import app.filter.ActivityFilter3;
import app.filter.IdFilter;
import app.filter.IntegerFilter;
import app.filter.ResultOrder;
import app.filter.SearchFilter;
import app.filter.SortOrder3;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pl.minerex.aktywna.adapters.ChallengeRankingAdapter;
import pl.minerex.aktywna.databinding.FragmentChallengeRankingFullBinding;
import pl.minerex.aktywna.interfaces.RankingFilterDialogCallback;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Challenge;
import pl.minerex.aktywna.models.ChallengeDetails;
import pl.minerex.aktywna.models.ChallengeRankingItem;
import pl.minerex.aktywna.models.PagingInfo;
import pl.minerex.aktywna.other.AgeGroupFilterEnum;
import pl.minerex.aktywna.other.GenderFilterEnum;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.other.RankingFilterDialog;
import pl.minerex.aktywna.other.RankingMode;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.rest.RestSingleton;

import com.apollographql.apollo.exception.ApolloException;

import org.parceler.Parcels;

public class ChallengeRankingFullFragment extends Fragment implements RecyclerViewItemClickedListener<ChallengeRankingItem> {
    /**
     * Set in onCreateView and cleared in onDestroyView; every UI path checks it for null, so
     * callbacks that arrive after the view is gone change nothing.
     */
    private FragmentChallengeRankingFullBinding binding;
    /**
     * Rows shown by the adapter, which is handed this same list; a trailing null entry is the
     * loading row shown while a next page is fetched.
     */
    List items;
    Challenge challenge;
    public ChallengeDetails challengeDetails;
    /**
     * Null means no page has been loaded yet: loadItems then clears the list and shows the full
     * progress bar instead of appending. A response creates it and stores hasMoreItems and a page
     * size of 50.
     */
    PagingInfo pagingInfo;
    LinearLayoutManager layoutManager;
    ChallengeRankingAdapter adapter;
    SimpleDateFormat dateFormat;

    /**
     * Replaced by the ranking_mode argument; it selects the id filters for city challenges and is
     * passed to the adapter.
     */
    RankingMode rankingMode = RankingMode.cities;
    /**
     * Filled from arguments, where a missing value or 0 is stored as null.
     */
    Integer groupId = null;
    Integer cityId = null;
    Integer kindId = null;
    Integer districtId = null;
    Integer pageLimit = null;

    /**
     * True from the start of loadItems until its response or failure is applied on the UI thread;
     * the scroll listener starts no load while it is set.
     */
    private boolean isLoading;
    /**
     * Incremented by each loadItems; callbacks capture their number and apply results only if it
     * is still the latest, so an older response is ignored.
     */
    private int loadRequest = 0;
    /**
     * When the total row count is within this many rows of the last visible position, scrolling
     * requests the next page.
     */
    private int prefetchThreshold = 10;
    private int lastVisibleItem;
    private int firstVisibleItem;
    /**
     * Rows the server is asked to skip; advanced by the page size before each next-page request
     * and restored when that request fails.
     */
    private int offset = 0;
    private final int pageLength = 50;

    /**
     * Changed only through the filter dialog; the All values fall through to the default cases in
     * loadItems.
     */
    GenderFilterEnum genderFilter = GenderFilterEnum.All;
    AgeGroupFilterEnum ageGroupFilter = AgeGroupFilterEnum.AG_ALL;


    public ChallengeRankingFullFragment() {

    }

    // Accessors used by the standalone callback class in this package
    static FragmentChallengeRankingFullBinding getBinding(ChallengeRankingFullFragment fragment) {
        return fragment.binding;
    }

    static void setLoading(ChallengeRankingFullFragment fragment, boolean loading) {
        fragment.isLoading = loading;
    }

    static int getOffset(ChallengeRankingFullFragment fragment) {
        return fragment.offset;
    }

    /**
     * Hides both the progress bar and the list, so nothing shows until the first load applies its
     * results.
     */
    private void hideProgress() {
        if (binding == null) {
            return;
        }

        binding.progressBar.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    /**
     * Undoes a load that failed or returned no data, but only for the latest request while the
     * view exists. It clears isLoading, puts offset back and removes the loading row.
     */
    private void abandonLoad(int request, int previousOffset) {
        if (binding == null || request != loadRequest) {
            return;
        }

        isLoading = false;
        // Restoring is needed because the next loadItems adds the page size again: offset 50
        // raised to 100 for a failed page goes back to 50, so that page is retried instead of
        // skipped.
        offset = previousOffset;
        binding.progressBar.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);

        // After removal items.size() equals the old index: 51 rows with the placeholder at 50
        // become 50, and position 50 is reported removed.
        if (!items.isEmpty() && items.get(items.size() - 1) == null) {
            items.remove(items.size() - 1);
            adapter.notifyItemRemoved(items.size());
        }
    }

    /**
     * Requests one page, 50 rows at the current offset, and returns at once; results arrive
     * through the Apollo callback. Without a view, context or MainActivity, or while a load is
     * running, it does nothing.
     */
    private void loadItems() {
        if (binding == null) {
            return;
        }

        if (getContext() == null) {
            return;
        }

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }

        if (isLoading == true) {
            return;
        }

        isLoading = true;
        // Captured per call so the callbacks can tell whether they are still current and what
        // offset to restore on failure.
        final int request = ++loadRequest;
        final int previousOffset = offset;

        if (challenge != null && challenge.calculationType != null) {
            // The flag lives on the shared RestSingleton. It is only updated when calculationType
            // is present, so otherwise it keeps whatever value it already had. It picks the query
            // and the age and gender defaults below.
            RestSingleton.getInstance(activity).isBusy = "PUNKTY_ZA_MIEJSCE".equals(challenge.calculationType);
        }

        binding.subtitleText.setVisibility(View.GONE);

        // A next page: with offset 0 and pageSize 50 the request asks for rows from offset 50, and
        // a null loading row is appended. The first load instead empties the list and shows the
        // progress bar.
        if (pagingInfo != null) {
            offset += pagingInfo.pageSize;
            items.add(null);   //null == loading
            adapter.notifyItemInserted(items.size() - 1);
        } else {
            items.clear();
            adapter.notifyDataSetChanged();
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        if (genderFilter != GenderFilterEnum.All) {
            genderFilter.getRawValue();
        }

        if (ageGroupFilter != AgeGroupFilterEnum.AG_ALL) {
            ageGroupFilter.getRawValue();
        }

        // Defaults match the challenge and require every other id to be null; the branches below
        // relax them per ranking mode.
        IdFilter challengeFilter = IdFilter.newBuilder().equalTo(challenge.challengeId).build();
        IdFilter cityFilter = IdFilter.newBuilder().isNull(true).build();
        IdFilter districtFilter = IdFilter.newBuilder().isNull(true).build();
        IdFilter groupFilter = IdFilter.newBuilder().isNull(true).build();
        IdFilter subGroupFilter = IdFilter.newBuilder().isNull(true).build();
        IdFilter kindFilter = IdFilter.newBuilder().isNull(true).build();
        IntegerFilter ageFilter = IntegerFilter.builder().isNull(true).build();
        IdFilter genderIdFilter = IdFilter.newBuilder().isNull(true).build();

        // In ActivityFilter3, cityFilter goes to cityGroup, districtFilter to city and kindFilter
        // to user. Cities mode takes rows with any city group; districts mode fixes the city group
        // to cityId. Both group modes also fix the city to districtId. Any other mode also fixes
        // the group and requires a subgroup.
        if (challenge.isCityChallenge()) {
            if (rankingMode == RankingMode.cities) {
                cityFilter = IdFilter.newBuilder().isNull(false).build();
                kindFilter = IdFilter.newBuilder().isNull(false).build();
            } else if (rankingMode == RankingMode.districts) {
                cityFilter = IdFilter.newBuilder().equalTo(cityId).build();
                kindFilter = IdFilter.newBuilder().isNull(false).build();
            } else if (rankingMode == RankingMode.groupsInCity || rankingMode == RankingMode.groupsInDistrict) {
                cityFilter = IdFilter.newBuilder().equalTo(cityId).build();
                districtFilter = IdFilter.newBuilder().equalTo(districtId).build();
                kindFilter = IdFilter.newBuilder().isNull(false).build();
            } else {
                cityFilter = IdFilter.newBuilder().equalTo(cityId).build();
                districtFilter = IdFilter.newBuilder().equalTo(districtId).build();
                groupFilter = IdFilter.newBuilder().equalTo(groupId).build();
                subGroupFilter = IdFilter.newBuilder().isNull(false).build();
                kindFilter = IdFilter.newBuilder().isNull(false).build();
            }
        } else {
            // Challenges that are not city challenges only require a user, leaving city and group
            // ids null.
            kindFilter = IdFilter.newBuilder().isNull(false).build();
        }

        int minAge = 0;
        int maxAge = 0;

        // Bounds are inclusive, so AG_18_24 matches 18 ≤ age ≤ 24; AG_65_PLUS has only the lower
        // bound.
        switch (ageGroupFilter) {
            case AG_0_15: {
                minAge = 0;
                maxAge = 15;

                ageFilter = IntegerFilter.builder()
                        .lessThanOrEqualTo(maxAge)
                        .greaterThanOrEqualTo(minAge)
                        .build();
                break;
            }
            case AG_0_17: {
                minAge = 0;
                maxAge = 17;

                ageFilter = IntegerFilter.builder()
                        .lessThanOrEqualTo(maxAge)
                        .greaterThanOrEqualTo(minAge)
                        .build();
                break;
            }
            case AG_18_24: {
                minAge = 18;
                maxAge = 24;

                ageFilter = IntegerFilter.builder()
                        .lessThanOrEqualTo(maxAge)
                        .greaterThanOrEqualTo(minAge)
                        .build();
                break;
            }
            case AG_25_34: {
                minAge = 25;
                maxAge = 34;

                ageFilter = IntegerFilter.builder()
                        .lessThanOrEqualTo(maxAge)
                        .greaterThanOrEqualTo(minAge)
                        .build();
                break;
            }
            case AG_35_44: {
                minAge = 35;
                maxAge = 44;

                ageFilter = IntegerFilter.builder()
                        .lessThanOrEqualTo(maxAge)
                        .greaterThanOrEqualTo(minAge)
                        .build();
                break;
            }
            case AG_45_54: {
                minAge = 45;
                maxAge = 54;

                ageFilter = IntegerFilter.builder()
                        .lessThanOrEqualTo(maxAge)
                        .greaterThanOrEqualTo(minAge)
                        .build();
                break;
            }
            case AG_55_64: {
                minAge = 55;
                maxAge = 64;

                ageFilter = IntegerFilter.builder()
                        .lessThanOrEqualTo(maxAge)
                        .greaterThanOrEqualTo(minAge)
                        .build();
                break;
            }
            case AG_65_PLUS: {
                minAge = 65;

                ageFilter = IntegerFilter.builder()
                        .greaterThanOrEqualTo(minAge)
                        .build();
                break;
            }
            default: {
                // isNull(!isBusy): with isBusy false only rows whose age is null match, with
                // isBusy true only rows that have an age.
                ageFilter = IntegerFilter.builder().isNull(RestSingleton.getInstance(activity).isBusy == false).build();
                break;
            }
        }

        // Male matches sex id 1 and Female id 0; the default follows the same isBusy rule as age.
        switch (genderFilter) {
            case Male: {
                genderIdFilter = IdFilter.newBuilder().equalTo(1).build();
                break;
            }
            case Female: {
                genderIdFilter = IdFilter.newBuilder().equalTo(0).build();
                break;
            }
            default: {
                genderIdFilter = IdFilter.newBuilder().isNull(RestSingleton.getInstance(activity).isBusy == false).build();
                break;
            }
        }


        // Used only by CityRankingQuery and carries every id filter built above.
        ActivityFilter3 activityFilter = ActivityFilter3.builder()
                .setCompetition(challengeFilter)
                .setCityGroup(cityFilter)
                .setCity(districtFilter)
                .setGroup(groupFilter)
                .setSubGroup(subGroupFilter)
                .setUser(kindFilter)
                .setAge(ageFilter)
                .setSex(genderIdFilter)
                .build();

        // Used only by NewCityRankingQuery and holds just the challenge, age and sex filters, so
        // the ranking-mode ids do not narrow that query.
        SearchFilter newActivityFilter = SearchFilter.builder()
                .competition(challengeFilter)
                .age(ageFilter)
                .sex(genderIdFilter)
                .build();


        ArrayList<ResultOrder> sortOrder = new ArrayList<> ();
        // "times_sum" challenges rank by points and others by distance; the other query always
        // sorts by points.
        sortOrder.add(challenge.type.equals("times_sum") ? ResultOrder.POINTS_DESC : ResultOrder.DISTANCE_DESC);

        ArrayList<SortOrder3> newSortOrders = new ArrayList<>();
        newSortOrders.add(SortOrder3.POINTS_DESC);

        ApolloCall query;
        ApolloCall.Callback responseCallback;

        if (RestSingleton.getInstance(activity).isBusy) {
            query = RestSingleton.getInstance(activity).apolloClient.query(
                    new NewCityRankingQuery(Input.optional(newActivityFilter), Input.optional(50), Input.optional(offset), Input.optional(newSortOrders)));

            responseCallback = new ApolloCall.Callback() {
                @Override
                public void onFailure(ApolloException apolloException) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            abandonLoad(request, previousOffset);
                        }
                    });
                }

                @Override
                public void onResponse(Response response
                ) {
                    NewCityRankingQuery.Data data = (NewCityRankingQuery.Data) response.getData();

                    // No data is handled like a failure, so offset and isLoading are reset.
                    if (data == null) {
                        activity.runOnUiThread(() -> abandonLoad(request, previousOffset));
                        return;
                    }

                    // Created here so the next loadItems appends a page instead of clearing the
                    // list.
                    if (pagingInfo == null) {
                        pagingInfo = new PagingInfo();
                    }

                    // If the page info is missing, hasMoreItems keeps its earlier value.
                    if (data.getAllCopyFromXFatUserPointsByCompetitions() != null && data.getAllCopyFromXFatUserPointsByCompetitions().getPageInfo() != null) {
                        pagingInfo.hasMoreItems = data.getAllCopyFromXFatUserPointsByCompetitions().getPageInfo().isHasNextPage();
                        pagingInfo.pageSize = 50;
                    }

                    var newItems = new ArrayList<ChallengeRankingItem>();

                    // Ranks continue from the offset and are 1-based: with offset 50 the first
                    // node gets position 51.
                    int position = offset;

                    if (data.getAllCopyFromXFatUserPointsByCompetitions() != null) {
                        for (NewCityRankingQuery.Node node : data.getAllCopyFromXFatUserPointsByCompetitions().getNodes()) {

                            position += 1;

                            var item = new ChallengeRankingItem();
                            item.userId = String.valueOf(node.getUsr());
                            item.firstName = node.getFirstName();
                            item.lastName = node.getLastName();
                            item.position = position;
                            item.userImgUrl = node.getUsrImage();
                            item.cityId = String.valueOf(node.getCityGrp());
                            item.districtId = String.valueOf(node.getCity());
                            item.groupId = String.valueOf(node.getGrp());

                            // A subgroup id, when present, replaces the group id.
                            if (node.getSubGrp() != null) {
                                item.groupId = String.valueOf(node.getSubGrp());
                            }

                            // Distance fields are filled only when a distance is present.
                            // "times_sum" stores integer points in distance; other types store
                            // float points there and the distance in distanceKm.
                            if (node.getDistance() != null) {
                                if (challenge.type.equals("times_sum")) {
                                    if (node.getPoints() != null) {
                                        item.distance = String.valueOf(Objects.requireNonNull(node.getPoints()).intValue());
                                    }
                                } else {
                                    if (node.getPoints() != null) {
                                        item.distance = String.valueOf(Objects.requireNonNull(node.getPoints()).floatValue());
                                    }
                                    item.distanceKm = String.valueOf(node.getDistance());
                                }
                            }

                            newItems.add(item);
                        }
                    }

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Dropped if the view is gone or a newer load has started.
                            if (getBinding(ChallengeRankingFullFragment.this) == null || request != loadRequest) {
                                return;
                            }

                            try {

                                isLoading = false;
                                getBinding(ChallengeRankingFullFragment.this).progressBar.setVisibility(View.GONE);
                                getBinding(ChallengeRankingFullFragment.this).recyclerView.setVisibility(View.VISIBLE);

                                if (items == null) {
                                    return;
                                }

                                // Drops the trailing loading row before appending the page.
                                if (!items.isEmpty() && items.get(items.size() - 1) == null) {
                                    items.remove(items.size() - 1);
                                }

                                // Only a non-empty page changes the list; it then scrolls to the
                                // first row that belongs to the current ranking, after every page.
                                if (!newItems.isEmpty()) {
                                    pageLimit = 50;

                                    items.addAll(newItems);
                                    adapter.notifyDataSetChanged();

                                    scrollToCurrentItem();
                                }

                                // The subtitle is shown only when the list ends up empty.
                                getBinding(ChallengeRankingFullFragment.this).subtitleText.setVisibility(items.isEmpty() == false ? View.GONE : View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            };

        } else {
            query = RestSingleton.getInstance(activity).apolloClient.query(
                    new CityRankingQuery(Input.optional(activityFilter), Input.optional(50), Input.optional(offset), Input.optional(sortOrder)));

            responseCallback = new ApolloCall.Callback() {
                @Override
                public void onFailure(ApolloException apolloException) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            abandonLoad(request, previousOffset);
                        }
                    });
                }

                @Override
                public void onResponse(Response response
                ) {
                    CityRankingQuery.Data data = (CityRankingQuery.Data) response.getData();

                    if (data == null) {
                        activity.runOnUiThread(() -> abandonLoad(request, previousOffset));
                        return;
                    }

                    if (pagingInfo == null) {
                        pagingInfo = new PagingInfo();
                    }

                    // Same paging update as the other query, read from getAllFatAggs.
                    if (data.getAllFatAggs() != null && data.getAllFatAggs().getPageInfo() != null) {
                        pagingInfo.hasMoreItems = data.getAllFatAggs().getPageInfo().getHasNextPage();
                        pagingInfo.pageSize = 50;
                    }

                    var newItems = new ArrayList<ChallengeRankingItem>();

                    int position = offset;

                    if (data.getAllFatAggs() != null) {
                        for (CityRankingQuery.Node node : data.getAllFatAggs().getNodes()) {

                            position += 1;

                            var item = new ChallengeRankingItem();
                            item.userId = String.valueOf(node.getUsr());
                            item.firstName = node.getUsrFirstName();
                            item.lastName = node.getUsrLastName();
                            item.position = position;
                            item.userImgUrl = node.getUsrImage();
                            item.cityId = String.valueOf(node.getCityGrp());
                            item.cityName = node.getCityGrpImage();
                            item.districtId = String.valueOf(node.getCity());
                            item.districtName = node.getCityName();
                            item.groupId = String.valueOf(node.getGrp());
                            item.groupName = node.getGrpName();

                            // The subgroup id and name, when present, replace the group id and
                            // name.
                            if (node.getSubGrp() != null) {
                                item.groupId = String.valueOf(node.getSubGrp());
                                item.groupName = node.getSubGroupName();
                            }

                            // "times_sum" stores integer points; other types store the distance.
                            if (challenge.type.equals("times_sum")) {
                                if (node.getPoints() != null) {
                                    item.distance = String.valueOf(Objects.requireNonNull(node.getPoints()).intValue());
                                }
                            } else {
                                item.distance = String.valueOf(node.getDistance());
                            }

                            newItems.add(item);
                        }
                    }

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Same staleness and view check as the other callback before touching
                            // the list.
                            if (getBinding(ChallengeRankingFullFragment.this) == null || request != loadRequest) {
                                return;
                            }

                            try {

                                isLoading = false;
                                getBinding(ChallengeRankingFullFragment.this).progressBar.setVisibility(View.GONE);
                                getBinding(ChallengeRankingFullFragment.this).recyclerView.setVisibility(View.VISIBLE);

                                if (items == null) {
                                    return;
                                }

                                if (!items.isEmpty() && items.get(items.size() - 1) == null) {
                                    items.remove(items.size() - 1);
                                }

                                if (!newItems.isEmpty()) {
                                    pageLimit = 50;

                                    items.addAll(newItems);
                                    adapter.notifyDataSetChanged();

                                    scrollToCurrentItem();
                                }

                                getBinding(ChallengeRankingFullFragment.this).subtitleText.setVisibility(items.isEmpty() == false ? View.GONE : View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            };
        }

        // Starts the request; both callbacks post their UI changes with runOnUiThread.
        query.enqueue(responseCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = FragmentChallengeRankingFullBinding.inflate(inflater, container, false);
        var view = binding.getRoot();

        Context requireContext = getContext();
        // Without a context the view is returned with no layout manager and no click listeners.
        if (requireContext == null) {
            return view;
        }

        layoutManager = new MyContentLinearLayoutManager(requireContext);
        binding.recyclerView.setLayoutManager(layoutManager);

        // The title and the image both open the filter dialog.
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });

        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();

        // Runs before the first load, so the list stays hidden until a response arrives.
        hideProgress();
        items = new ArrayList<ChallengeRankingItem>();

        binding.subtitleText.setVisibility(View.GONE);

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }

        dateFormat = new SimpleDateFormat("yyyy-MM-dd", activity.getCurrentLocale());

        if (args != null) {

            // The challenge comes from a Parceler-wrapped argument; without it no adapter is built
            // and no load starts.
            challenge = (Challenge) Parcels.unwrap(args.getParcelable("challenge"));
            if (challenge == null) {
                return;
            }

            // The layout is shown only for city, normal and both kinds of locked challenges.
            binding.layout.setVisibility((challenge.isCityChallenge() || challenge.isNormalChallenge() || challenge.isLockedChallengeWithUniquePasswords() || challenge.isLockedChallengeWithOnePassword()) ? View.VISIBLE : View.GONE);

            cityId = args.getInt("city_id", 0);
            if (cityId == 0) {
                cityId = null;
            }

            groupId = args.getInt("group_id", 0);
            if (groupId == 0) {
                groupId = null;
            }

            kindId = args.getInt("kind_id", 0);
            if (kindId == 0) {
                kindId = null;
            }

            districtId = args.getInt("district_id", 0);
            if (districtId == 0) {
                districtId = null;
            }

            // Replaces the default cities mode with the argument value.
            rankingMode = (RankingMode) Parcels.unwrap(args.getParcelable("ranking_mode"));

            if (challenge != null) {
                setupRecyclerView();
            }
        }
    }

    @Override
    public void onItemClicked(ChallengeRankingItem item, int position) {
        if (binding == null) {
            return;
        }

        var activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }

        // The row is read from items by position, so positions past the end are ignored.
        if (position >= items.size()) {
            return;
        }

        var item2 = (ChallengeRankingItem)items.get(position);
        // Shows an alert titled from Tr with the row's description of the user.
        activity.showAlert(Tr.getString(2131886519), item2.describeUser(activity));
    }

    /**
     * Builds the adapter over the shared items list and starts the first load. Each call adds
     * another scroll listener. challengeDetails is read once here.
     */
    public void setupRecyclerView() {
        if (binding == null) {
            return;
        }

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }

        adapter = new ChallengeRankingAdapter(activity, items, challenge, challengeDetails, this);
        adapter.rankingMode = rankingMode;
        adapter.grouped = false;
        adapter.selectedGroupId = groupId;

        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (binding == null) {
                    return;
                }

                // firstVisibleItem receives the total row count. With 50 rows and the last visible
                // position 40, 50 ≤ 40 + 10 holds, so the next page is requested if more are
                // available.
                firstVisibleItem = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                if (!isLoading) {
                    if (firstVisibleItem <= (lastVisibleItem + prefetchThreshold)) {
                        if (pagingInfo != null && pagingInfo.hasMoreItems == true) {
                            Log.d("ChallengeRFL", "load more");
                            // Deferred with post so loadItems, which inserts the loading row and
                            // notifies the adapter, runs after the scroll callback returns.
                            recyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    loadItems();
                                }
                            });
                        }
                    }
                }
            }
        });

        loadItems();
    }

    /**
     * Scrolls to the first non-null row for which isInCurrentRanking is true. The loading
     * placeholder is skipped, and nothing scrolls when no row matches.
     */
    public void scrollToCurrentItem() {
        if (binding == null) {
            return;
        }

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }

        for (var i = 0; i < items.size(); ++i) {
            var item = (ChallengeRankingItem)items.get(i);
            if (item == null) {
                continue;
            }

            if (item.isInCurrentRanking(activity, challenge, false, rankingMode)) {
                binding.recyclerView.scrollToPosition(i);
                return;
            }
        }
    }

    /**
     * Opens RankingFilterDialog with the current gender and age choices; applying it reloads the
     * ranking from the first page.
     */
    public void showFilterDialog() {
        if (binding == null) {
            return;
        }

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }

        var dlg = new RankingFilterDialog(activity, activity, genderFilter, ageGroupFilter, new RankingFilterDialogCallback() {
            @Override
            public void onRankingFilterApplied(GenderFilterEnum genderFilter, String strGenderFilter, AgeGroupFilterEnum ageGroupFilter, String strAgeGroupFilter) {
                ChallengeRankingFullFragment.this.genderFilter = genderFilter;
                ChallengeRankingFullFragment.this.ageGroupFilter = ageGroupFilter;

                // A null pagingInfo makes the next load a first load that clears the list.
                // isLoading is cleared so a load already in flight does not block it. That load's
                // response is then ignored, because loadItems increments loadRequest.
                ChallengeRankingFullFragment.this.pagingInfo = null;
                offset = 0;
                isLoading = false;

                loadItems();
            }
        });

        dlg.show();
    }
}
