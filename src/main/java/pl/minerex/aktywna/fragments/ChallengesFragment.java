/*
 * Shows a list of challenges (competitions) fetched over GraphQL, and for the user's own
 * challenges a button that opens their pending invitations. On view creation the fragment reads
 * the mine, active and locked flags from its arguments, then starts loadChallenges and
 * loadInvitations. loadChallenges builds a CompetitionFilter: in mine mode a first query collects
 * the ids of competitions the user joined, otherwise it filters by kind. requestChallenges then
 * fetches, filters and sorts the competitions and hands them to the adapter. Every asynchronous
 * callback re-reads the binding and activity first, because either may have gone away while the
 * request ran.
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

import app.filter.CompetitionFilter;
import app.filter.DateTimeFilter;
import app.filter.IdFilter;
import app.filter.StringFilter;

import app.graphql.CompetitionsQuery;
import app.graphql.UserCompetitionByKindQuery;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.ChallengeAdapter;
import pl.minerex.aktywna.databinding.FragmentChallengesBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.interfaces.UniCallback;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Challenge;
import pl.minerex.aktywna.models.ChallengeInvitation;
import pl.minerex.aktywna.models.ExcludedCompetitons;
import pl.minerex.aktywna.models.PagingInfo;
import pl.minerex.aktywna.models.Sport;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.GraphQLManager;
import pl.minerex.aktywna.rest.RestSingleton;

import com.apollographql.apollo.exception.ApolloException;

import org.parceler.Parcels;

/**
 * Fragment that lists challenges and opens the details screen when one is tapped. The adapter and
 * the callbacks share the challenges, invitations, paging and loading fields. The binding exists
 * only between onCreateView and onDestroyView.
 */
public class ChallengesFragment extends Fragment implements RecyclerViewItemClickedListener<Challenge> {
    /**
     * Non-null only while the view exists; every callback uses it as its "still on screen" test.
     */
    private FragmentChallengesBinding binding;

    /**
     * Set from the fragment arguments; isMine switches to the joined-competitions query and is the
     * only mode that loads invitations.
     */
    boolean isMine = false;
    boolean isActive = false;
    boolean isLocked = false;
    /**
     * Guards loadChallenges against starting a second request. It is set before a request starts
     * and cleared in each response or failure path.
     */
    private boolean loading;
    /**
     * Number of rows from the end at which the scroll listener treats the list as near its bottom.
     */
    private final int loadThreshold = 5;
    /**
     * Written by the scroll listener; firstVisibleItem actually receives the adapter's total item
     * count, not a position.
     */
    private int firstVisibleItem, lastVisibleItem;
    /**
     * Raw list shared with the adapter. It holds Challenge objects plus, while a further page
     * loads, a trailing null used as a loading row.
     */
    ArrayList challenges;
    ArrayList invitations;
    /**
     * Paging state from the last response. While it is null, or hasMoreItems is false, the next
     * load clears the list instead of appending.
     */
    public PagingInfo paging;
    LinearLayoutManager layoutManager;
    /**
     * Grows by paging.pageSize each time loadChallenges continues an earlier page.
     */
    public int offset = 0;
    /**
     * Page size copied into paging.pageSize after every successful response.
     */
    public final int pageSize = 50;
    ChallengeAdapter adapter;
    // user ids that also get challenges which are not visible
    public static final String[] challengeIds = {
            "58", "59", "111", "119", "203", "96037", "246401", "164253", "162844",
            "168309", "171265", "299821", "965"
    };

    // city ids that also match challenges assigned to city id "3"
    public static final String[] sportIds = {
            "3165", "3190", "3318", "3445", "3473", "3816", "3906", "4103", "4274",
            "4294", "4332", "4426", "4573", "4680", "4765", "4842", "4982", "5337"
    };


    /**
     * Inflates the binding, hides the offline view, the invitations button and the title, and
     * wires the list, the adapter and the button listeners. Data loading starts later, in
     * onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChallengesBinding.inflate(inflater, container, false);
        RelativeLayout view = binding.getRoot();

        MainActivity mainActivity = (MainActivity)getActivity();

        // Without a MainActivity host, the inflated view is returned with no list setup at all.
        if (mainActivity == null) {
            return view;
        }

        binding.offlineView.offlineLayout.setVisibility(View.GONE);
        binding.firstButton.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);

        // The same instance is kept in layoutManager so the scroll listener can read item counts
        // and visible positions from it.
        layoutManager = new MyContentLinearLayoutManager(mainActivity);
        binding.challengesList.setLayoutManager((MyContentLinearLayoutManager)layoutManager);

        // The adapter is given this same list object. Later updates therefore clear and refill it
        // in place rather than replacing it, so the adapter keeps seeing the current data.
        challenges = new ArrayList<Challenge>();
        invitations = new ArrayList<ChallengeInvitation>();

        // Passing this as the listener routes row taps to onItemClicked.
        adapter = new ChallengeAdapter(mainActivity, challenges, this);
        binding.challengesList.setAdapter(adapter);

        // Checks after every scroll whether the end of the list is close while more pages exist.
        binding.challengesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                FragmentChallengesBinding binding = getBinding();

                if (binding == null) {
                    return;
                }

                // Because firstVisibleItem holds the total count here, the check below compares
                // that count with the last visible position plus loadThreshold.
                firstVisibleItem = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // Example: with 50 items and the last visible position 46, 50 <= 46 + 5 holds, so
                // the near-the-end branch runs. With the last visible position 40, 50 <= 45 fails.
                if (!isLoading() && getFirstVisibleItem() <= (getLastVisibleItem() + loadThreshold)) {

                    if (paging != null && paging.hasMoreItems) {
                        Log.d("ChallengesFragment", "load more");
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });

                    }
                }
            }
        });

        // The second button opens the create-challenge screen; onViewCreated hides it.
        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCreateChallenge();
            }
        });

        // The first button opens the invitations screen; loadInvitations shows it once invitations
        // arrive.
        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInvitations();
            }
        });


        return view;
    }

    /**
     * Dropping the binding here is what makes every pending callback return early instead of
     * touching views that no longer exist.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Arguments are read before the loads start, because both loadChallenges and loadInvitations
     * branch on isMine.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Missing arguments leave all three flags false, which is the general, non-mine list.
        Bundle bundle = getArguments();

        if (bundle != null) {
            isMine = bundle.getBoolean("mine", false);
            isActive = bundle.getBoolean("active", false);
            isLocked = bundle.getBoolean("locked", false);
        }

        // Hides the create-challenge button on every view creation, whatever the flags.
        binding.secondButton.setVisibility(View.GONE);

        // loadChallenges returns early if a load is already running; loadInvitations does nothing
        // unless isMine is set.
        loadChallenges();
        loadInvitations();
    }

    /**
     * Opens the stored main city challenge once, automatically, when the general list first loads.
     * It runs only if a binding, an activity and a stored challenge exist, the list is neither
     * mine nor active, and the startup flag is still set.
     */
    public void openPendingChallenge() {
        FragmentChallengesBinding binding = getBinding();

        if (binding == null) {
            return;
        }

        MainActivity mainActivity = (MainActivity) getActivity();

        if (mainActivity == null) {
            return;
        }

        // mainCityChallenge is the city-kind challenge that requestChallenges stores in
        // RestSingleton, so on a first run it may still be null.
        Challenge challenge = RestSingleton.getInstance(mainActivity).mainCityChallenge;

        if (challenge == null) {
            return;
        }

        // Only the general list, not the mine or active variants, can auto-open the challenge.
        if (isMine || isActive) {
            return;
        }

        // Once cleared, showChallengesAtStartup keeps this method returning here on later calls.
        if (!RestSingleton.getInstance(mainActivity).showChallengesAtStartup) {
            return;
        }


        // The flag is cleared and saved before the ended check below. A challenge whose records
        // have ended therefore also uses up the one-time auto-open.
        RestSingleton.getInstance(mainActivity).showChallengesAtStartup = false;
        RestSingleton.getInstance(mainActivity).saveSettings();

        // A challenge whose records have ended is not opened, although the flag stays cleared.
        if (challenge.hasRecordsEnded(mainActivity)) {
            return;
        }

        // The click is posted with a 10 ms delay and runs later on the view's thread. Before it
        // does, it re-checks that the view still exists.
        binding.challengesList.postDelayed(new Runnable() {
            @Override
            public void run() {
                FragmentChallengesBinding binding = getBinding();

                if (binding == null) {
                    return;
                }

                // Position 0 is passed only because onItemClicked needs an index; it does not read
                // it.
                onItemClicked(challenge, 0);
            }
        }, 10);
    }

    /**
     * Opens the details screen for the tapped challenge. The challenge is passed through Parceler,
     * and its title is passed for the toolbar.
     */
    @Override
    public void onItemClicked(Challenge item, int position) {
        FragmentChallengesBinding binding = getBinding();

        if (binding == null) {
            return;
        }

        MainActivity mainActivity = (MainActivity)getActivity();

        if (mainActivity == null) {
            return;
        }

        // The keys "challenge" and "toolbarTitle" are what the details screen receives in its
        // arguments bundle.
        Bundle b = new Bundle();
        b.putParcelable("challenge", Parcels.wrap(item));
        b.putString("toolbarTitle", item.title);
        // The boolean and tag arguments are passed to MainActivity.displayView as they stand;
        // their meaning is defined there.
        mainActivity.displayView(R.layout.fragment_challenge_details, false, "challenge_details", b);
    }


    /**
     * Starts one challenge load. It either appends a loading row for a further page or clears the
     * list for a fresh load, then builds a filter and calls requestChallenges. In mine mode that
     * call happens only after an extra query.
     */
    public void loadChallenges() {
        FragmentChallengesBinding binding = getBinding();

        if (binding == null) {
            return;
        }

        MainActivity mainActivity = (MainActivity)getActivity();

        if (mainActivity == null) {
            return;
        }

        // A second call while a request is outstanding is ignored. This is what stops repeated
        // scroll or reload events from stacking requests.
        if (loading) {
            return;
        }

        // Runs before loading is set, so the auto-open sees the main city challenge stored by an
        // earlier load, if there was one.
        openPendingChallenge();

        // Must be set before the asynchronous work starts so the loading check above can block
        // overlapping loads.
        loading = true;
        binding.offlineView.offlineLayout.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);

        // A continuation page keeps the current rows and adds a null loading row at the end. Any
        // other case empties the list first.
        if (paging != null && paging.hasMoreItems) {
            offset += paging.pageSize;

            // The null row is removed again, from the shared list in mine mode and from a working
            // copy in requestChallenges, before any results are added.
            challenges.add(null);
            adapter.notifyItemInserted(challenges.size() - 1);
        }
        else {
            challenges.clear();
            adapter.notifyDataSetChanged();
        }

        // User id and city id come from RestSingleton. The city id is compared with each
        // competition's cities in requestChallenges.
        String userIdStr = RestSingleton.getInstance(mainActivity).userId;
        String userCityIdStr = RestSingleton.getInstance(mainActivity).userCityId;

        // Today's date as yyyy-MM-dd in the activity's current locale; for example, 5 March of a
        // year is written with that year followed by -03-05.
        Date currentDate = Calendar.getInstance().getTime();
        String dateStr = new SimpleDateFormat("yyyy-MM-dd", mainActivity.getCurrentLocale()).format(currentDate);

        ArrayList statusArray = new ArrayList();

        // Applied as isDisplayedUntil equal to today's date string, in both branches below.
        DateTimeFilter filter = DateTimeFilter.builder().equalTo(dateStr).build();

        // Catches exceptions thrown while the filters are built or the queries are enqueued. It
        // does not cover failures reported later through onFailure.
        try {
            // Mine mode makes two calls: first the ids of competitions the user joined, then the
            // competitions limited to those ids.
            if (isMine) {
                statusArray.add("user");

                // All three variables are wrapped as optional Apollo inputs: the user id, the kind
                // "user", and today's date.
                UserCompetitionByKindQuery userCompetitionQuery = new UserCompetitionByKindQuery(Input.optional(userIdStr), Input.optional("user"), Input.optional(dateStr));
                RestSingleton.getInstance(mainActivity).apolloClient.query(userCompetitionQuery).enqueue(new ApolloCall.Callback() {
                    @Override
                    public void onResponse(Response response) {
                        FragmentChallengesBinding binding = getBinding();

                        if (binding == null) {
                            return;
                        }

                        MainActivity mainActivity = (MainActivity) getActivity();

                        if (mainActivity == null) {
                            return;
                        }

                        // loading is cleared here, before requestChallenges runs, so the follow-up
                        // request itself is not blocked by the loading check.
                        loading = false;

                        if (challenges == null) {
                            return;
                        }

                        // Removes the loading row appended for a further page, if the last element
                        // is that null.
                        if (!challenges.isEmpty()) {
                            if (challenges.get(challenges.size() - 1) == null) {
                                challenges.remove(challenges.size() - 1);
                            }
                        }

                        // A response without data, or without the joined list, ends the load with
                        // loading already false and the list unchanged.
                        UserCompetitionByKindQuery.Data data = (UserCompetitionByKindQuery.Data) response.getData();

                        if (data == null) {
                            return;
                        }

                        // Competition ids are collected as strings; nodes without a competition
                        // are skipped. An empty result gives an empty id list for the filter.
                        ArrayList competitionIds = new ArrayList();

                        if (data.getAllWhoJoinedCompetitions() == null) {
                            return;
                        }

                        // The Optional chain turns a null node list into an empty list, so the
                        // loop below simply does nothing.
                        List<UserCompetitionByKindQuery.Node> nodeItems = Optional.of(data)
                                .map(UserCompetitionByKindQuery.Data::getAllWhoJoinedCompetitions)
                                .map(UserCompetitionByKindQuery.AllWhoJoinedCompetitions::getNodes)
                                .orElse(Collections.emptyList());

                        for (UserCompetitionByKindQuery.Node item : nodeItems) {
                            if (item.getCompetition() != null) {
                                competitionIds.add(String.valueOf(item.getCompetition()));
                            }
                        }

                        // Restricts the second query to the joined competition ids and to today's
                        // display date.
                        IdFilter idCompetitionFilter = IdFilter.newBuilder().in(competitionIds).build();
                        CompetitionFilter competitionFilter = CompetitionFilter.newBuilder().setId(idCompetitionFilter).setIsDisplayedUntil(filter).build();

                        // requestChallenges reads the binding and activity again, so it is started
                        // on the UI thread after a fresh binding check.
                        mainActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                FragmentChallengesBinding binding = getBinding();

                                if (binding == null) {
                                    return;
                                }

                                requestChallenges(userIdStr, userCityIdStr, competitionFilter);
                            }
                        });
                    }

                    // On failure the offline view is shown and loading is cleared, so the next
                    // call can retry.
                    @Override
                    public void onFailure(ApolloException e) {
                        mainActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                FragmentChallengesBinding binding = getBinding();

                                if (binding == null) {
                                    return;
                                }

                                binding.offlineView.offlineLayout.setVisibility(View.VISIBLE);
                                loading = false;
                            }
                        });
                    }
                });
            }
            else {
                // The general list asks only for competitions of kind city, plain or closed. Kind
                // "user" is therefore not requested here.
                statusArray.add("city");
                statusArray.add("plain");
                statusArray.add("closed");

                // kind IN (city, plain, closed) combined with the same display-date filter as the
                // mine branch.
                StringFilter statusFilter = StringFilter.builder().in(statusArray).build();
                CompetitionFilter competitionFilter = CompetitionFilter.newBuilder().setKind(statusFilter).setIsDisplayedUntil(filter).build();
                requestChallenges(userIdStr, userCityIdStr, competitionFilter);
            }

        } catch (Exception e) {
            // Shows the offline view and clears loading if building or enqueueing the request
            // throws.
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    FragmentChallengesBinding binding = getBinding();

                    if (binding == null) {
                        return;
                    }

                    binding.offlineView.offlineLayout.setVisibility(View.VISIBLE);
                    loading = false;
                }
            });
        }
    }

    /**
     * Runs CompetitionsQuery with the given filter, then builds a new list. It starts from a copy
     * of the current rows without the loading row, and appends each competition that passes the
     * city, kind and visibility rules. After setting up paging, it sorts the list by cityType and
     * copies it into the shared adapter list on the UI thread.
     */
    public void requestChallenges(String userIdStr, String userCityIdStr, CompetitionFilter competitionFilter) {
        FragmentChallengesBinding binding = getBinding();

        if (binding == null) {
            return;
        }

        MainActivity mainActivity = (MainActivity) getActivity();

        if (mainActivity == null) {
            return;
        }

        // The user id is sent with the query; joined-competition data in the response is read
        // below as belonging to this user.
        CompetitionsQuery competitionsQuery = new CompetitionsQuery(Input.optional(userIdStr), Input.optional(competitionFilter));

        RestSingleton.getInstance(mainActivity).apolloClient.query(competitionsQuery).enqueue(new ApolloCall.Callback() {
            @Override
            public void onResponse(Response response) {
                FragmentChallengesBinding binding = getBinding();

                if (binding == null) {
                    return;
                }

                MainActivity mainActivity = (MainActivity) getActivity();

                if (mainActivity == null) {
                    return;
                }

                // Cleared before any early return below, so a null or incomplete response still
                // allows the next load.
                loading = false;

                if (challenges == null) {
                    return;
                }

                // Works on a copy, so the adapter's list is untouched until the UI-thread step at
                // the end of this callback.
                ArrayList challenges = new ArrayList(ChallengesFragment.this.challenges);

                // Drops the trailing loading row from the copy; the other elements stay.
                if (!challenges.isEmpty()) {
                    if (challenges.get(challenges.size() - 1) == null) {
                        challenges.remove(challenges.size() - 1);
                    }
                }

                CompetitionsQuery.Data data = (CompetitionsQuery.Data) response.getData();

                if (data == null) {
                    return;
                }

                ArrayList competitions = new ArrayList();

                CompetitionsQuery.AllCompetitions items = data.getAllCompetitions();

                if (items == null) {
                    return;
                }

                competitions.addAll(items.getNodes());

                // Each competition passes if it is in the user's city or is a user-kind
                // competition the user has joined; all others are skipped.
                for (Object object : competitions) {
                    CompetitionsQuery.Competition competition = (CompetitionsQuery.Competition) object;
                    boolean inCity = false;

                    // Plain and closed competitions with no cities listed count as open to every
                    // city.
                    if (competition.getKind().equals("plain") || competition.getKind().equals("closed")) {
                        if (competition.getCities().getNodes().isEmpty()) {
                            inCity = true;
                        }
                        else {
                            // Every city of the competition is checked; any single match sets
                            // inCity.
                            for (int j = 0; j < competition.getCities().getNodes().size(); j++) {
                                CompetitionsQuery.CompetitionCity city = (CompetitionsQuery.CompetitionCity) competition.getCities().getNodes().get(j);
                                String cityId = String.valueOf(city.getCityId());

                                if (cityId.equals(userCityIdStr)) {
                                    inCity = true;
                                }

                                // A competition listed for city id "3" also matches any user city
                                // in the sportIds list. For example, a user in city "3190" sees
                                // it.
                                if (cityId.equals("3")) {
                                    for (String sportId : sportIds) {
                                        if (userCityIdStr.equals(sportId)) {
                                            inCity = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // City-kind competitions always pass this step; visibility and cityType are
                    // checked later.
                    if (competition.getKind().equals("city")) {
                        inCity = true;
                    }

                    // A user-kind competition passes only if its joined-competitions list is
                    // present and non-empty.
                    boolean joinedUserChallenge = competition.getKind().equals("user")
                            && competition.getUserJoinedCompetitions() != null
                            && !competition.getUserJoinedCompetitions().getNodes().isEmpty();

                    // For example, a plain competition tied only to other cities, with no "3"
                    // match, is skipped here.
                    if (!joinedUserChallenge && !inCity) {
                        continue;
                    }

                    // Copies the GraphQL fields into the app model. Dates are stored as
                    // String.valueOf of the response values and are parsed later, in the
                    // days-to-finish step.
                    Challenge challenge = new Challenge();
                    challenge.challengeId = String.valueOf(competition.getId());
                    challenge.title = competition.getName();
                    challenge.cdescription = competition.getDescription();
                    challenge.beginDate = String.valueOf(competition.getStart());
                    challenge.endDate = String.valueOf(competition.getEnd());
                    challenge.type = competition.getType();
                    challenge.calculationType = competition.getCalculationType();

                    challenge.typeName = competition.getType();

                    challenge.mode = competition.getKind();
                    challenge.cityType = competition.getCityType();
                    challenge.joinBeginDate = String.valueOf(competition.getStartSignUp());
                    challenge.joinEndDate = String.valueOf(competition.getEndSignUp());
                    challenge.terms = competition.getStatueLink();
                    challenge.creatorId = String.valueOf(competition.getOwnerId());
                    challenge.isTraining = competition.isTraining();
                    challenge.isSuperCup = competition.isSuperCup();
                    challenge.visible = competition.isVisible();

                    // Super cup city ids are collected as strings so they can be matched against
                    // the city of a joined group further down.
                    if (challenge.isSuperCup) {
                        challenge.superCupCityId = new ArrayList<>();

                        for (int j = 0; j < competition.getSuperCupCities().getNodes().size(); j++) {
                            CompetitionsQuery.SuperCupCity superCupCity = (CompetitionsQuery.SuperCupCity) competition.getSuperCupCities().getNodes().get(j);
                            String superCupCityId = String.valueOf(superCupCity.getCityId());
                            challenge.superCupCityId.add(superCupCityId);
                        }
                    }

                    // A fresh excluded-competition list is made whenever the new Challenge has
                    // none.
                    List competitionsList1 = competition.getExcludedCompetitions1().getNodes();

                    if (challenge.excCompetitonList == null) {
                        challenge.excCompetitonList = new ArrayList<ExcludedCompetitons>();
                    }

                    // Exclusions where this competition is first add the second competition's name
                    // and id; the second loop does the opposite. Together they list every
                    // competition paired with this one, whichever side it was on. Entries without
                    // the referenced competition are skipped.
                    if (!competitionsList1.isEmpty()) {
                        for (Object excObject : competitionsList1) {
                            CompetitionsQuery.ExcludedOfCompetition1 exclusion = (CompetitionsQuery.ExcludedOfCompetition1) excObject;
                            ExcludedCompetitons excludedCompetiton = new ExcludedCompetitons();

                            CompetitionsQuery.Competition2Ref competition2Ref = exclusion.getActivitiesCompetitionByCompetition2Id();

                            if (competition2Ref != null) {
                                excludedCompetiton.excCompetitionName = competition2Ref.getName();
                                excludedCompetiton.excCompetitionId =  String.valueOf(exclusion.getCompetition2Id());

                                challenge.excCompetitonList.add(excludedCompetiton);
                            }
                        }
                    }

                    // The reverse direction of the exclusion pairs, reading the first competition
                    // of each pair.
                    List competitionsList2 = competition.getExcludedCompetitions2().getNodes();

                    if (!competitionsList2.isEmpty()) {
                        for (Object excObject : competitionsList2) {
                            CompetitionsQuery.ExcludedOfCompetition2 exclusion = (CompetitionsQuery.ExcludedOfCompetition2) excObject;
                            ExcludedCompetitons excludedCompetiton = new ExcludedCompetitons();

                            CompetitionsQuery.Competition1Ref competition1Ref = exclusion.getActivitiesCompetitionByCompetition1Id();

                            if (competition1Ref != null) {
                                excludedCompetiton.excCompetitionName = competition1Ref.getName();
                                excludedCompetiton.excCompetitionId =  String.valueOf(exclusion.getCompetition1Id());

                                challenge.excCompetitonList.add(excludedCompetiton);
                            }
                        }
                    }

                    // True when the competition has zero or one group.
                    if (competition.getCompetitionGroups().getTotalCount() < 2) {
                        // challenge can be treated as non-group challenge
                        challenge.treatAsNonGroupChallenge = true;
                    }

                    // Only sports whose referenced record is present are added.
                    challenge.sports = new ArrayList<>();

                    for (int j = 0; j < competition.getSports().getNodes().size(); j++) {
                        Sport sport = new Sport();

                        CompetitionsQuery.CompetitionSport competitionSport = (CompetitionsQuery.CompetitionSport) competition.getSports().getNodes().get(j);

                        CompetitionsQuery.Sport2 sportFound = competitionSport.getActivitiesSportBySportId();

                        if (sportFound != null) {
                            // The id is converted through its string form, so it must be integer
                            // text for Integer.valueOf.
                            sport.id = Integer.valueOf(String.valueOf(sportFound.getId()));
                            sport.name = sportFound.getName();
                            challenge.sports.add(sport);
                        }
                    }

                    // Any joined entry marks the user as a participant. Each joined group is then
                    // checked against the super cup cities.
                    List joinedCompetitionItems = competition.getUserJoinedCompetitions().getNodes();

                    if (!joinedCompetitionItems.isEmpty()) {
                        challenge.alreadyInChallenge = true;

                        for (Object item : joinedCompetitionItems) {
                            CompetitionsQuery.UserJoinedCompetition joinedCompetition = (CompetitionsQuery.UserJoinedCompetition) item;
                            CompetitionsQuery.Group group = joinedCompetition.getActivitiesGroupByGroupId();

                            if (group == null) {
                                continue;
                            }

                            CompetitionsQuery.City2 city = group.getActivitiesCityByCityId();

                            if (city == null) {
                                continue;
                            }

                            String joinedCityId = String.valueOf(city.getCityGroupId());

                            // alreadyInSuperCup is set when the city group id of a joined group's
                            // city is one of this challenge's super cup cities. Groups or cities
                            // that are missing are skipped.
                            if (challenge.superCupCityId != null && challenge.superCupCityId.contains(joinedCityId)) {
                                challenge.alreadyInSuperCup = true;
                            }
                        }
                    }

                    // The pattern expects an ISO-like timestamp with a numeric zone such as +0100.
                    // If parsing throws, the stack trace is printed and daysToFinish stays unset.
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Utils.getLocale(mainActivity));

                    try {
                        Date endDate = df.parse(challenge.endDate);
                        Date currentDate = new Date();

                        if (endDate != null) {
                            long diff = endDate.getTime() - currentDate.getTime();
                            // Whole days to the end, cut toward zero by long division before the
                            // float cast. 3.5 days (302400000 ms) gives "3", and -1.5 days gives
                            // "-1".
                            challenge.daysToFinish = MessageFormat.format("{0,number,#}", (float) (diff / 86400000L));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Only the first photo is used, as the thumbnail.
                    List photoList = competition.getPhotos().getNodes();

                    if (!photoList.isEmpty()) {
                        CompetitionsQuery.Photo photo = (CompetitionsQuery.Photo) photoList.get(0);

                        challenge.thumbnailUrl = photo.getImage();
                    }

                    // City-kind challenges are added only when visible and of cityType "city" or
                    // "intermunicipal". Non-visible ones are added only for the listed user ids.
                    if (challenge.mode.equals("city")) {
                        if (challenge.visible) {

                            // A visible city challenge becomes the stored main city challenge. If
                            // the user joined, it first takes placeInRanking from the previously
                            // stored one, so the ranking survives a reload.
                            if (challenge.cityType.equals("city")) {
                                challenges.add(challenge);

                                if (challenge.alreadyInChallenge) {
                                    if (RestSingleton.getInstance(mainActivity).mainCityChallenge != null
                                            && RestSingleton.getInstance(mainActivity).mainCityChallenge.placeInRanking != null) {
                                        challenge.placeInRanking = RestSingleton.getInstance(mainActivity).mainCityChallenge.placeInRanking;
                                    }
                                }

                                if (RestSingleton.getInstance(mainActivity).mainCityChallenge == null) {
                                    RestSingleton.getInstance(mainActivity).mainCityChallenge = new Challenge();
                                }

                                // This replacement is what openPendingChallenge later reads as the
                                // challenge to auto-open.
                                RestSingleton.getInstance(mainActivity).mainCityChallenge = challenge;
                            }
                            else if (challenge.cityType.equals("intermunicipal")) {
                                // Intermunicipal challenges follow the same pattern, but with the
                                // stored main district challenge.
                                challenges.add(challenge);

                                if (challenge.alreadyInChallenge) {
                                    if (RestSingleton.getInstance(mainActivity).mainDistrictChallenge != null
                                            && RestSingleton.getInstance(mainActivity).mainDistrictChallenge.placeInRanking != null) {
                                        challenge.placeInRanking = RestSingleton.getInstance(mainActivity).mainDistrictChallenge.placeInRanking;
                                    }
                                }

                                if (RestSingleton.getInstance(mainActivity).mainDistrictChallenge == null) {
                                    RestSingleton.getInstance(mainActivity).mainDistrictChallenge = new Challenge();
                                }

                                RestSingleton.getInstance(mainActivity).mainDistrictChallenge = challenge;
                            }
                            else {
                                // Visible city challenges of any other cityType are neither added
                                // nor stored, and settings are not saved for them.
                                continue;
                            }

                            // Saves the settings after either stored challenge is updated.
                            RestSingleton.getInstance(mainActivity).saveSettings();
                        }
                        else {
                            // The challenge is added once for each matching entry in challengeIds.
                            for (String id : challengeIds) {
                                if (userIdStr.equals(id)) {
                                    challenges.add(challenge);
                                }
                            }
                        }
                    }
                    else {
                        // Plain, closed and user challenges go in when visible, or when hidden and
                        // the user id is one of challengeIds.
                        if (challenge.visible) {
                            challenges.add(challenge);
                        }
                        else {
                            for (String id : challengeIds) {
                                if (userIdStr.equals(id)) {
                                    challenges.add(challenge);
                                }
                            }
                        }
                    }
                }

                // Paging is created on the first response. Its offset grows by pageSize on every
                // response, whether the load was fresh or continued.
                if (paging == null) {
                    paging = new PagingInfo();
                }

                paging.pageSize = pageSize;
                paging.offset += pageSize;

                try {
                    // A missing total count becomes 0; any exception while reading it also gives
                    // 0.
                    int totalItems = Optional.of(data)
                            .map(CompetitionsQuery.Data::getAllCompetitions)
                            .map(CompetitionsQuery.AllCompetitions::getTotalCount)
                            .orElse(0);

                    paging.totalItems = totalItems;

                } catch (Exception e) {
                    paging.totalItems = 0;
                }

                try {
                    // hasMoreItems decides whether the next loadChallenges appends or clears. A
                    // missing page info counts as no more pages.
                    paging.hasMoreItems = items.getPageInfo().isHasNextPage();
                } catch (Exception e) {
                    paging.hasMoreItems = false;
                }

                // Lets MainActivity prepare resources for each challenge's sports; null rows and
                // challenges without sports are skipped.
                for (Object object : challenges) {
                    Challenge challenge = (Challenge) object;
                    if (challenge == null) {
                        continue;
                    }

                    if (challenge.sports == null) {
                        continue;
                    }

                    mainActivity.setupSportResources(challenge.sports);
                }

                // Resulting order: cityType "city", then "intermunicipal", then other non-null
                // types, then null. Collections.sort is stable, so challenges of the same group
                // keep the order the server returned.
                Collections.sort(challenges, new Comparator<Challenge>() {
                    @Override
                    public int compare(Challenge first, Challenge second) {
                        String firstMode = first.cityType;
                        String secondMode = second.cityType;

                        if (firstMode == null && secondMode == null) {
                            return 0;
                        } else if (firstMode == null) {
                            return 1; // 'null' values should be placed at the end of the list
                        } else if (secondMode == null) {
                            return -1;
                        }

                        // 'city' mode should be placed before 'intermunicipal' mode
                        if (firstMode.equals("city") && !secondMode.equals("city")) {
                            return -1;
                        } else if (!firstMode.equals("city") && secondMode.equals("city")) {
                            return 1;
                        }

                        // 'intermunicipal' mode should be placed after 'city' mode
                        if (firstMode.equals("intermunicipal") && !secondMode.equals("intermunicipal")) {
                            return -1;
                        } else if (!firstMode.equals("intermunicipal") && secondMode.equals("intermunicipal")) {
                            return 1;
                        }

                        // if both modes are the same or other modes, consider them equal
                        return 0;
                    }
                });

                // The list is built on this thread. It is copied into the adapter's list and the
                // adapter is told on the UI thread, and only while the view exists.
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FragmentChallengesBinding binding = getBinding();

                        if (binding == null) {
                            return;
                        }

                        ChallengesFragment.this.challenges.clear();
                        ChallengesFragment.this.challenges.addAll(challenges);
                        adapter.notifyDataSetChanged();
                    }
                });

            }

            // Shows the offline view and clears loading on the UI thread. The adapter is refreshed
            // so the list on screen matches its current contents.
            @Override
            public void onFailure(ApolloException e) {
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FragmentChallengesBinding binding = getBinding();

                        if (binding == null) {
                            return;
                        }

                        binding.offlineView.offlineLayout.setVisibility(View.VISIBLE);
                        loading = false;
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Loads the user's challenge invitations, for the mine list only, and labels the first button
     * with their count. The loaded list is kept for openInvitations.
     */
    public void loadInvitations() {
        FragmentChallengesBinding binding = getBinding();

        if (binding == null) {
            return;
        }

        Context context = getContext();

        if (context == null) {
            return;
        }

        MainActivity mainActivity = (MainActivity)getActivity();

        if (mainActivity == null) {
            return;
        }

        // Outside mine mode the invitations button stays hidden and no request is made.
        if (!isMine) {
            return;
        }

        // The button stays hidden unless a non-empty result arrives.
        binding.firstButton.setVisibility(View.GONE);

        GraphQLManager.getInstance(context).getChallengeInvitations(new UniCallback<List<ChallengeInvitation>>() {
            @Override
            public void onSuccess(List<ChallengeInvitation> response) {
                FragmentChallengesBinding binding = getBinding();

                if (binding == null) {
                    return;
                }

                // A null or empty result leaves the button hidden and the previous invitations
                // list unchanged.
                if (response == null) {
                    return;
                }

                if (response.isEmpty()) {
                    return;
                }

                // The list is replaced in place, so openInvitations always wraps the latest
                // successful result.
                invitations.clear();
                invitations.addAll(response);

                MainActivity mainActivity = (MainActivity)getActivity();

                if (mainActivity != null) {
                    mainActivity.runOnUiThread(() -> {
                        if (getBinding() == null) {
                            return;
                        }

                        // Before this point only non-empty responses get through, so the button is
                        // made visible here.
                        boolean noInvitations = response.isEmpty();
                        getBinding().firstButton.setVisibility(noInvitations ? View.GONE : View.VISIBLE);

                        if (!noInvitations) {
                            int count = response.size();
                            String word;

                            // Picks one of three word forms from the count. 1 uses one form, 2-4 a
                            // second, and 5-21 a third. Above 21 the last digit decides, with
                            // 12-14 in the last two digits counting as the third form.
                            if (count == 1) {
                                word = Tr.getString(R.string.invitation);
                            } else if (count >= 2 && count <= 4) {
                                word = Tr.getString(R.string.invitations);
                            } else if (count >= 5 && count <= 21) {
                                word = Tr.getString(R.string.invitation_plural);
                            } else {
                                // Examples: 23 ends in 3 and 23 % 100 = 23, so the second form.
                                // 112 ends in 2 but 112 % 100 = 12, so the third. 101 ends in 1,
                                // so the third.
                                int lastDigit = count % 10;

                                if (lastDigit >= 2 && lastDigit <= 4 && (count % 100 < 12 || count % 100 > 14)) {
                                    word = Tr.getString(R.string.invitations);
                                }
                                else {
                                    word = Tr.getString(R.string.invitation_plural);
                                }
                            }

                            // Label assembled as view, count, word and "to", each separated by a
                            // space; each text comes from Tr.
                            String str = Tr.getString(R.string.view) + " " + count + " " + word + " " + Tr.getString(R.string.to);
                            getBinding().firstButton.setText(str);
                        }
                    });
                }
            }

            // Failures only print the stack trace on the UI thread; the button stays hidden.
            @Override
            public void onFailure(Throwable error) {
                FragmentChallengesBinding binding = getBinding();

                if (binding == null) {
                    return;
                }

                MainActivity mainActivity = (MainActivity)getActivity();

                if (mainActivity != null) {
                    mainActivity.runOnUiThread(() -> logError(error));
                }
            }

            private void logError(Throwable error) {
                error.printStackTrace();
            }
        });
    }

    /**
     * Opens the invitations screen with the loaded list wrapped by Parceler. It does nothing until
     * at least one invitation has been loaded.
     */
    public void openInvitations() {
        FragmentChallengesBinding binding = getBinding();

        if (binding == null) {
            return;
        }

        MainActivity mainActivity = (MainActivity)getActivity();

        if (mainActivity == null) {
            return;
        }

        if (invitations.isEmpty()) {
            return;
        }

        Bundle b = new Bundle();
        b.putString("toolbarTitle", Tr.getString(R.string.invitations_title));
        // The same invitations list object is wrapped here, so it holds whatever the last
        // successful load stored.
        b.putParcelable("invitations", Parcels.wrap(invitations));
        mainActivity.displayView(R.layout.fragment_challenge_invitations, false, "challenge_invitations", b);
    }

    /**
     * Opens the create-challenge screen with a fixed toolbar title.
     */
    public void openCreateChallenge() {
        FragmentChallengesBinding binding = getBinding();

        if (binding == null) {
            return;
        }

        MainActivity mainActivity = (MainActivity)getActivity();

        if (mainActivity == null) {
            return;
        }

        Bundle b = new Bundle();
        // The title is a literal, not a Tr string resource like the other screens use.
        b.putString("toolbarTitle", "Tworzenie rywalizacji");
        mainActivity.displayView(R.layout.fragment_create_challenge, false, "create_challenge", b);
    }


    /**
     * Returns the current binding, or null after onDestroyView. Callbacks call this instead of
     * holding on to a binding from before the request.
     */
    private FragmentChallengesBinding getBinding() {
        return binding;
    }

    /**
     * Read by the scroll listener so it does not react while a load is outstanding.
     */
    private boolean isLoading() {
        return loading;
    }

    /**
     * Last visible adapter position, as recorded by the most recent scroll event.
     */
    private int getLastVisibleItem() {
        return lastVisibleItem;
    }

    /**
     * Returns the stored value, which the scroll listener sets to the total item count.
     */
    private int getFirstVisibleItem() {
        return firstVisibleItem;
    }
}
