/*
 * Turns one page of a challenge ranking query result into ChallengeRankingItem rows and posts them
 * to ChallengeRankingFragment.applyItems on the UI thread. Which rows are built depends on the
 * fragment's fields: showingTotals selects aggregate rows for cities, districts or groups, and
 * otherwise per-user rows are numbered from pageOffset. When the current user is not on the page
 * and has points, two more queries run in sequence. The first looks up the user's place, and the
 * second fetches a short window of users around it, whose rows are appended to the same list.
 * Failures print the stack trace and call ChallengeRankingFragment.getBinding on the UI thread.
 */
package pl.minerex.aktywna.fragments;

import app.filter.SearchFilter;
import app.graphql.NewCityRankingQuery;
import app.graphql.UserArrShowByPointsQuery;
import app.graphql.UserPlaceByPointsQuery;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.Optional;

import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.ChallengeGroup;
import pl.minerex.aktywna.models.ChallengeRankingItem;
import pl.minerex.aktywna.other.AgeGroupFilterEnum;
import pl.minerex.aktywna.other.GenderFilterEnum;
import pl.minerex.aktywna.other.RankingMode;
import pl.minerex.aktywna.rest.RestSingleton;

import com.apollographql.apollo.exception.ApolloException;

/**
 * Handles the response of NewCityRankingQuery and turns its nodes into ChallengeRankingItem rows
 * for the fragment. onResponse receives a response and onFailure a failure. Every change to the fragment's list is
 * posted through runOnUiThread.
 */
class ChallengeRankingCallback extends ApolloCall.Callback<NewCityRankingQuery.Data> {
    /**
     * Used to post every list change and binding refresh through runOnUiThread, and to get the
     * Apollo client from RestSingleton for the follow-up queries.
     */
    final MainActivity activity;
    /**
     * Sent as the selected-ids input to both follow-up queries; the first query's results are
     * built without it.
     */
    final ArrayList<Integer> selectedIds;
    /**
     * Filter for UserPlaceByPointsQuery, the query that looks up the user's place.
     */
    final SearchFilter filter;
    /**
     * Filter for UserArrShowByPointsQuery, the query that fetches the rows around that place.
     */
    final SearchFilter altFilter;
    /**
     * Supplies the mode flags, offsets, challenge and user data read in onResponse, and receives
     * every list through applyItems.
     */
    final ChallengeRankingFragment fragment;

    /**
     * Stores each argument unchanged. The list argument becomes selectedIds, and the two filters
     * are kept apart because each follow-up query takes its own.
     */
    ChallengeRankingCallback(ChallengeRankingFragment fragment, MainActivity activity, SearchFilter searchFilter, ArrayList<Integer> list, SearchFilter searchFilter2) {
        this.fragment = fragment;
        this.activity = activity;
        this.filter = searchFilter;
        this.selectedIds = list;
        this.altFilter = searchFilter2;
    }

    @Override
    public void onResponse(Response<NewCityRankingQuery.Data> response) {
        // A response without data ends here with no list applied and no binding refresh, unlike
        // onFailure.
        NewCityRankingQuery.Data data = response.getData();
        boolean isAlreadyShown;
        if (data == null) {
            return;
        }
        // One list collects the rows for either path; in the user path the window callback can
        // later add to this same list.
        ArrayList<ChallengeRankingItem> items = new ArrayList();
        // Totals rows carry no user fields or positions and are keyed by city, district or group.
        if (this.fragment.showingTotals) {
            // A missing ranking object or node list gives an empty iterator, so an empty list is
            // applied.
            Iterator<NewCityRankingQuery.Node> nodes = Optional.of(data).map(NewCityRankingQuery.Data::getAllCopyFromXFatUserPointsByCompetitions).map(NewCityRankingQuery.AllCopyFromXFatUserPointsByCompetitions::getNodes).orElse(Collections.emptyList()).iterator();
            while (nodes.hasNext()) {
                NewCityRankingQuery.Node node = nodes.next();
                ChallengeRankingItem challengeRankingItem = new ChallengeRankingItem();
                challengeRankingItem.cityId = String.valueOf(node.getCityGrp());
                // A node without a city falls back to its city group as its district, so district
                // keys are never built from a missing value.
                challengeRankingItem.districtId = String.valueOf(node.getCity() == null ? node.getCityGrp() : node.getCity());
                // A sub group overrides the group, so groupId is subGrp when present, else grp,
                // and stays unset when both are missing.
                if (node.getGrp() != null) {
                    challengeRankingItem.groupId = String.valueOf(node.getGrp());
                }
                if (node.getSubGrp() != null) {
                    challengeRankingItem.groupId = String.valueOf(node.getSubGrp());
                }
                // distance holds the points and distanceKm the distance; both stay null when the
                // node has no distance, which decimalText later reads as 0.
                if (node.getDistance() != null) {
                    challengeRankingItem.distance = String.valueOf(node.getPoints());
                    challengeRankingItem.distanceKm = String.valueOf(node.getDistance());
                }
                // With an age or gender filter, entries of the same city, district or group are summed up
                if (this.fragment.ageGroupFilter != AgeGroupFilterEnum.AG_ALL || this.fragment.genderFilter != GenderFilterEnum.All) {
                    // The first node always becomes a new row; only later nodes can merge into an
                    // existing one.
                    if (!items.isEmpty()) {
                        // Cities match on cityId and districts on districtId. Every other mode
                        // matches on groupId through Objects.equals, which also pairs two rows
                        // whose group ids are both null.
                        if (this.fragment.rankingMode == RankingMode.cities) {
                            isAlreadyShown = false;
                            for (ChallengeRankingItem item : items) {
                                if (item.cityId.equals(challengeRankingItem.cityId)) {
                                    // Commas become dots before parsing, so an existing "12,5"
                                    // plus a new "3" sums to 15.5 and is stored as "15.5".
                                    String existingDistance = decimalText(item.distance);
                                    String newDistance = decimalText(challengeRankingItem.distance);
                                    String existingKm = decimalText(item.distanceKm);
                                    String newKm = decimalText(challengeRankingItem.distanceKm);
                                    // If a value fails to parse, the node is not merged into
                                    // that row and the other rows are kept.
                                    try {
                                        float distanceSum = Float.parseFloat(existingDistance) + Float.parseFloat(newDistance);
                                        float kmSum = Float.parseFloat(existingKm) + Float.parseFloat(newKm);
                                        item.distance = String.valueOf(distanceSum);
                                        item.distanceKm = String.valueOf(kmSum);
                                        // Marks the node as merged, so it is not appended as its
                                        // own row below.
                                        isAlreadyShown = true;
                                    } catch (Exception e) {
                                        continue;
                                    }
                                }
                            }
                        } else if (this.fragment.rankingMode == RankingMode.districts) {
                            isAlreadyShown = false;
                            for (ChallengeRankingItem item : items) {
                                if (item.districtId.equals(challengeRankingItem.districtId)) {
                                    String existingDistance = decimalText(item.distance);
                                    String newDistance = decimalText(challengeRankingItem.distance);
                                    String existingKm = decimalText(item.distanceKm);
                                    String newKm = decimalText(challengeRankingItem.distanceKm);
                                    try {
                                        float distanceSum = Float.parseFloat(existingDistance) + Float.parseFloat(newDistance);
                                        float kmSum = Float.parseFloat(existingKm) + Float.parseFloat(newKm);
                                        item.distance = String.valueOf(distanceSum);
                                        item.distanceKm = String.valueOf(kmSum);
                                        isAlreadyShown = true;
                                    } catch (Exception e) {
                                        continue;
                                    }
                                }
                            }
                        } else if (this.fragment.rankingMode == RankingMode.groupsInDistrict || this.fragment.rankingMode == RankingMode.groupsInCity) {
                            isAlreadyShown = false;
                            for (ChallengeRankingItem item : items) {
                                if (Objects.equals(item.groupId, challengeRankingItem.groupId)) {
                                    String existingDistance = decimalText(item.distance);
                                    String newDistance = decimalText(challengeRankingItem.distance);
                                    String existingKm = decimalText(item.distanceKm);
                                    String newKm = decimalText(challengeRankingItem.distanceKm);
                                    try {
                                        float distanceSum = Float.parseFloat(existingDistance) + Float.parseFloat(newDistance);
                                        float kmSum = Float.parseFloat(existingKm) + Float.parseFloat(newKm);
                                        item.distance = String.valueOf(distanceSum);
                                        item.distanceKm = String.valueOf(kmSum);
                                        isAlreadyShown = true;
                                    } catch (Exception e) {
                                        continue;
                                    }
                                }
                            }
                        } else {
                            isAlreadyShown = false;
                            for (ChallengeRankingItem item : items) {
                                if (Objects.equals(item.groupId, challengeRankingItem.groupId)) {
                                    String existingDistance = decimalText(item.distance);
                                    String newDistance = decimalText(challengeRankingItem.distance);
                                    String existingKm = decimalText(item.distanceKm);
                                    String newKm = decimalText(challengeRankingItem.distanceKm);
                                    try {
                                        float distanceSum = Float.parseFloat(existingDistance) + Float.parseFloat(newDistance);
                                        float kmSum = Float.parseFloat(existingKm) + Float.parseFloat(newKm);
                                        item.distance = String.valueOf(distanceSum);
                                        item.distanceKm = String.valueOf(kmSum);
                                        isAlreadyShown = true;
                                    } catch (Exception e) {
                                        continue;
                                    }
                                }
                            }
                        }
                        // Only a merged node is skipped. A node with no matching row, or whose
                        // every match failed to parse, is appended as a new row.
                        if (isAlreadyShown) {
                            continue;
                        }
                    }
                }
                items.add(challengeRankingItem);
            }
            // Sorting runs only under an age or gender filter, highest distance first through
            // compareDistances; without a filter the response order is kept.
            if (this.fragment.ageGroupFilter != AgeGroupFilterEnum.AG_ALL || this.fragment.genderFilter != GenderFilterEnum.All) {
                Collections.sort(items, (first, second) -> compareDistances(first, second));
            }
            // The totals path never runs the follow-up queries and returns here.
            this.activity.runOnUiThread(() -> ChallengeRankingFragment.applyItems(fragment, items));
            return;
        }
        Iterator<NewCityRankingQuery.Node> nodes = Optional.of(data).map(NewCityRankingQuery.Data::getAllCopyFromXFatUserPointsByCompetitions).map(NewCityRankingQuery.AllCopyFromXFatUserPointsByCompetitions::getNodes).orElse(Collections.emptyList()).iterator();
        // Positions are 1-based, go on from the page's offset and follow the order of the response.
        // For example, the third node of the page at offset 300 gets position 303.
        int userPosition = this.fragment.pageOffset;
        boolean isUserInList = false;
        while (nodes.hasNext()) {
            NewCityRankingQuery.Node node = nodes.next();
            userPosition++;
            ChallengeRankingItem userItem = new ChallengeRankingItem();
            // The id is turned into text, so the check against authToken below is a plain string
            // equality.
            userItem.userId = String.valueOf(node.getUsr());
            userItem.firstName = node.getFirstName();
            userItem.lastName = node.getLastName();
            userItem.position = userPosition;
            userItem.userImgUrl = node.getUsrImage();
            userItem.cityId = String.valueOf(node.getCityGrp());
            // Unlike the totals path, a missing city is not replaced by the city group here.
            userItem.districtId = String.valueOf(node.getCity());
            userItem.groupId = String.valueOf(node.getGrp());
            if (node.getSubGrp() != null) {
                userItem.groupId = String.valueOf(node.getSubGrp());
            }
            if (node.getDistance() != null) {
                // For the "times_sum" type the points are cut to a whole number by intValue, so
                // 12.7 shows as "12", and distanceKm is left unset. Every other type shows the
                // points as a float together with the distance.
                if (this.fragment.challenge.type.equals("times_sum")) {
                    if (node.getPoints() != null) {
                        userItem.distance = String.valueOf(node.getPoints().intValue());
                    }
                } else {
                    if (node.getPoints() != null) {
                        userItem.distance = String.valueOf(node.getPoints().floatValue());
                    }
                    userItem.distanceKm = String.valueOf(node.getDistance());
                }
            }
            // The row whose user id equals the fragment's authToken marks the page as holding the
            // current user, which decides whether the follow-up queries run.
            if (userItem.userId.equals(this.fragment.authToken)) {
                isUserInList = true;
            }
            items.add(userItem);
        }
        // The user's neighbourhood is fetched only when the current user is missing from this
        // page.
        if (!isUserInList) {
            // Without user points there is no place to look up, so the page is applied on its own.
            if (this.fragment.hasUserPoints) {
                // If the viewed district differs from the current group's district, the page is
                // applied at once. The place query below still runs and applies the list again.
                if (this.fragment.rankingMode == RankingMode.groupsInDistrict) {
                    Integer groupDistrictId = this.fragment.challengeDetails.currentGroup != null ? this.fragment.challengeDetails.currentGroup.districtId : null;
                    if (groupDistrictId != null && this.fragment.districtId != null && !this.fragment.districtId.equals(groupDistrictId)) {
                        this.activity.runOnUiThread(() -> ChallengeRankingFragment.applyItems(fragment, items));
                    }
                } else if (this.fragment.challengeDetails.currentGroup != null) {
                    ChallengeGroup challengeGroup = this.fragment.challengeDetails.currentGroup;
                    Integer groupCityId = challengeGroup.cityId;
                    if (groupCityId != null && this.fragment.cityId != null && !this.fragment.cityId.equals(challengeGroup.cityId)) {
                        this.activity.runOnUiThread(() -> ChallengeRankingFragment.applyItems(fragment, items));
                    }
                }
                // Every outcome of this place query posts applyItems at least once: on failure, on
                // missing data, and on both total-count branches.
                RestSingleton.getInstance(this.activity).apolloClient.query(new UserPlaceByPointsQuery(Input.optional(this.filter), Input.optional(this.selectedIds))).enqueue(new ApolloCall.Callback<UserPlaceByPointsQuery.UserPlaceByPointsData>() {
                    // A failed place query refreshes the binding and applies the fetched list.
                    @Override
                    public void onFailure(ApolloException apolloException) {
                        apolloException.printStackTrace();
                        activity.runOnUiThread(() -> ChallengeRankingFragment.getBinding(fragment));
                        activity.runOnUiThread(() -> ChallengeRankingFragment.applyItems(fragment, items));
                    }

                    // A response without data or without allCopy applies the fetched list as it is.
                    @Override
                    public void onResponse(Response<UserPlaceByPointsQuery.UserPlaceByPointsData> placeResponse) {
                        UserPlaceByPointsQuery.UserPlaceByPointsData placeData = placeResponse.getData();
                        if (placeData == null || placeData.getAllCopy() == null) {
                            activity.runOnUiThread(() -> ChallengeRankingFragment.applyItems(fragment, items));
                            return;
                        }
                        // A missing total count counts as 0, and then the fetched list is applied as it is.
                        int totalCount = ((Integer) Optional.of(placeData).map(UserPlaceByPointsQuery.UserPlaceByPointsData::getAllCopy).map(UserPlaceByPointsQuery.TotalCountSummary::getTotalCount).orElse(0)).intValue();
                        if (placeData.getAllCopy() != null) {
                            if (totalCount > 0) {
                                // The window starts three places above the user's place. With
                                // totalCount 210 the offset is 207, and the default count of 5
                                // gives positions 208 to 212, two on each side of 210.
                                ChallengeRankingFragment.setPreviousTotal(fragment, totalCount - 3);
                                // Below 203 the offset is fixed at 200 and the count shrinks. For
                                // example, totalCount 202 gives offset 200, count 4, and positions
                                // 201 to 204.
                                if (totalCount - 200 < 3) {
                                    ChallengeRankingFragment.setPreviousTotal(fragment, 200);
                                    totalCount -= 198;
                                } else {
                                    totalCount = 5;
                                }
                                // The offset is read back from the fragment through
                                // getPreviousTotal, so the value set just above is the one sent
                                // with the window count.
                                RestSingleton.getInstance(activity).apolloClient.query(new UserArrShowByPointsQuery(Input.optional(altFilter), Input.optional(ChallengeRankingFragment.getPreviousTotal(fragment)), Input.optional(totalCount), Input.optional(selectedIds))).enqueue(new ApolloCall.Callback<UserArrShowByPointsQuery.Data>() {
                                    @Override
                                    public void onFailure(ApolloException apolloException) {
                                        // A failed window query only refreshes the binding. The
                                        // page was already applied right after this query was
                                        // enqueued.
                                        apolloException.printStackTrace();
                                        activity.runOnUiThread(() -> ChallengeRankingFragment.getBinding(fragment));
                                    }

                                    @Override
                                    public void onResponse(Response<UserArrShowByPointsQuery.Data> nearbyResponse) {
                                        UserArrShowByPointsQuery.Data nearbyData = nearbyResponse.getData();
                                        // Without data there is no second apply, so the list
                                        // posted after enqueueing stays shown.
                                        if (nearbyData == null) {
                                            return;
                                        }
                                        if (nearbyData.getAllCopyFromXFatUserPointsByCompetitions() != null) {
                                            ArrayList<ChallengeRankingItem> itemsToAdd = new ArrayList();
                                            // position counts from 1 within the window and is
                                            // added to the fragment's previous total, so with
                                            // offset 207 the first row gets 208.
                                            int position = 0;
                                            boolean containsCurrentUser = false;
                                            Iterator<UserArrShowByPointsQuery.Node> nearbyNodes = Optional.of(nearbyData).map(UserArrShowByPointsQuery.Data::getAllCopyFromXFatUserPointsByCompetitions).map(UserArrShowByPointsQuery.AllCopyFromXFatUserPointsByCompetitions::getNodes).orElse(Collections.emptyList()).iterator();
                                            while (nearbyNodes.hasNext()) {
                                                UserArrShowByPointsQuery.Node nearbyNode = nearbyNodes.next();
                                                position++;
                                                ChallengeRankingItem nearbyItem = new ChallengeRankingItem();
                                                nearbyItem.userId = String.valueOf(nearbyNode.getUsr());
                                                nearbyItem.firstName = nearbyNode.getFirstName();
                                                nearbyItem.lastName = nearbyNode.getLastName();
                                                nearbyItem.position = ChallengeRankingFragment.getPreviousTotal(fragment) + position;
                                                nearbyItem.userImgUrl = nearbyNode.getUsrImage();
                                                nearbyItem.cityId = String.valueOf(nearbyNode.getCityGrp());
                                                nearbyItem.districtId = String.valueOf(nearbyNode.getCity());
                                                nearbyItem.groupId = String.valueOf(nearbyNode.getGrp());
                                                if (nearbyNode.getSubGrp() != null) {
                                                    nearbyItem.groupId = String.valueOf(nearbyNode.getSubGrp());
                                                }
                                                // Window rows always show the points as a float plus
                                                // the distance; the times_sum case of the page rows
                                                // is not applied here.
                                                if (nearbyNode.getDistance() != null) {
                                                    if (nearbyNode.getPoints() != null) {
                                                        nearbyItem.distance = String.valueOf(nearbyNode.getPoints().floatValue());
                                                    }
                                                    nearbyItem.distanceKm = String.valueOf(nearbyNode.getDistance());
                                                }
                                                if (nearbyItem.userId.equals(fragment.authToken)) {
                                                    containsCurrentUser = true;
                                                }
                                                itemsToAdd.add(nearbyItem);
                                            }
                                            // The window rows are appended only if the current
                                            // user is among them; otherwise the list is applied
                                            // again unchanged.
                                            if (containsCurrentUser) {
                                                // The rows are added to the same list object that
                                                // was already passed to applyItems after the query
                                                // was enqueued.
                                                items.addAll(itemsToAdd);
                                            }
                                            activity.runOnUiThread(() -> ChallengeRankingFragment.applyItems(fragment, items));
                                        }
                                    }
                                });
                                // Posted right after enqueueing and before the window response
                                // arrives, so the page shows first and the nearby rows appear on
                                // the second apply.
                                activity.runOnUiThread(() -> ChallengeRankingFragment.applyItems(fragment, items));
                            } else {
                                // A total count of zero, including a missing one, applies the page
                                // without a window query.
                                activity.runOnUiThread(() -> ChallengeRankingFragment.applyItems(fragment, items));
                            }
                        }
                    }
                });
                return;
            } else {
                this.activity.runOnUiThread(() -> ChallengeRankingFragment.applyItems(fragment, items));
                return;
            }
        }
        // Reached when the current user is on the page, so no follow-up query is needed.
        this.activity.runOnUiThread(() -> ChallengeRankingFragment.applyItems(fragment, items));
    }

    /**
     * A failure of the first query only refreshes the binding and leaves the fragment's list as it
     * was.
     */
    @Override
    public void onFailure(ApolloException apolloException) {
        apolloException.printStackTrace();
        this.activity.runOnUiThread(() -> ChallengeRankingFragment.getBinding(fragment));
    }

    /**
     * Orders rows by distance, highest first: Float.compare with swapped arguments puts 15.5
     * before 3. A null or unparsable distance makes the pair compare as equal instead of throwing,
     * so those rows keep no defined place.
     */
    private static int compareDistances(ChallengeRankingItem first, ChallengeRankingItem second) {
        float firstDistance;
        float secondDistance;
        try {
            firstDistance = Float.parseFloat(first.distance.replace(",", "."));
            secondDistance = Float.parseFloat(second.distance.replace(",", "."));
        } catch (Exception e) {
            return 0;
        }
        return Float.compare(secondDistance, firstDistance);
    }

    /** The text of a decimal with a dot, as Float.parseFloat reads it. A missing value counts as "0". */
    static String decimalText(String value) {
        return value == null ? "0" : value.replace(",", ".");
    }
}
