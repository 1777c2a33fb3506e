/*
 * Turns the CityRankingQuery result into ChallengeRankingItem rows and hands them to the ranking
 * fragment through ChallengeRankingFragment.applyItems, posted with runOnUiThread. When the
 * fragment's showingTotals is set, the rows are aggregate city, district or group entries. While
 * an age or gender filter is active, those entries are merged by key and re-sorted. Otherwise the
 * rows are user entries numbered after pageOffset. If no row's userId equals the fragment's
 * authToken and the fragment has a distance, two chained queries, UserPlaceByDistanceQuery and
 * then UserArrShowQuery, fetch a small window of rows around the user's place and may append it to
 * the same list.
 */
package pl.minerex.aktywna.fragments;

import com.apollographql.apollo.api.Response;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Input;

import com.apollographql.apollo.exception.ApolloException;

import app.filter.ActivityFilter3;

import app.graphql.CityRankingQuery;
import app.graphql.UserArrShowQuery;
import app.graphql.UserPlaceByDistanceQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.ChallengeGroup;
import pl.minerex.aktywna.models.ChallengeRankingItem;
import pl.minerex.aktywna.other.AgeGroupFilterEnum;
import pl.minerex.aktywna.other.GenderFilterEnum;
import pl.minerex.aktywna.other.RankingMode;
import pl.minerex.aktywna.rest.RestSingleton;

class CityRankingCallback extends ApolloCall.Callback {
    /**
     * Fragment whose filter settings, ranking mode, paging offset and authToken steer the parsing,
     * and which receives every finished list.
     */
    final ChallengeRankingFragment rankingFragment;
    final MainActivity mainActivity;
    /**
     * Passed only to UserPlaceByDistanceQuery when the user's place has to be looked up.
     */
    final ActivityFilter3 filter;
    /**
     * Passed unchanged as the ids input to both follow-up queries.
     */
    final ArrayList ids;
    /**
     * Filter for the UserArrShowQuery window request, separate from filter.
     */
    final ActivityFilter3 otherFilter;

    CityRankingCallback(ChallengeRankingFragment rankingFragment, final MainActivity mainActivity, ActivityFilter3 filter, ArrayList list, ActivityFilter3 otherFilter) {
        this.rankingFragment = rankingFragment;
        this.mainActivity = mainActivity;
        this.filter = filter;
        this.ids = list;
        this.otherFilter = otherFilter;
    }

    // Orders items by distance, largest first
    private static int compareByDistance(ChallengeRankingItem item1, ChallengeRankingItem item2) {
        try {
            // Commas become dots so decimal-comma text parses. A null distance, or text that still
            // does not parse, throws, and the pair is reported as equal.
            float distance1 = Float.parseFloat(item1.distance.replace(",", "."));
            float distance2 = Float.parseFloat(item2.distance.replace(",", "."));
            // The arguments are swapped so larger values come first: 12.5 against 3.0 gives a
            // negative result, which puts the 12.5 row first.
            return Float.compare(distance2, distance1);
        } catch (Exception ex) {
            return 0;
        }
    }

    @Override
    public void onFailure(ApolloException failure) {
        // Only the stack trace is logged. The getBinding result on the UI thread is discarded and
        // no items are applied.
        failure.printStackTrace();
        this.mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ChallengeRankingFragment.getBinding(rankingFragment);
            }
        });
    }

    @Override
    public void onResponse(Response response) {
        CityRankingQuery.Data data = (CityRankingQuery.Data) response.getData();
        // Without data nothing is applied, and the fragment keeps whatever it showed before.
        if (data == null) {
            return;
        }
        // Shared by both branches and by the nested callbacks below, which may extend this list
        // after it has already been applied once.
        final ArrayList<ChallengeRankingItem> items = new ArrayList<>();
        // A missing allFatAggs or node list becomes an empty list, so an empty ranking is still
        // applied.
        List<CityRankingQuery.Node> nodes = (List<CityRankingQuery.Node>) Optional.of(data).map(CityRankingQuery.Data::getAllFatAggs).map(CityRankingQuery.AllFatAggs::getNodes).orElse(Collections.emptyList());
        boolean userFound = false;
        Iterator nodesIterator = nodes.iterator();
        // showingTotals chooses aggregate rows per city, district or group; otherwise one row per
        // user is built.
        if (rankingFragment.showingTotals) {
            while (nodesIterator.hasNext()) {
                CityRankingQuery.Node node = (CityRankingQuery.Node) nodesIterator.next();
                ChallengeRankingItem item = new ChallengeRankingItem();
                item.cityId = String.valueOf(node.getCityGrp());
                item.cityName = node.getCityGrpName();
                item.cityImgUrl = node.getCityGrpImage();
                if (node.getCity() == null) {
                    // A node without a city gets its city group id as its district id; the
                    // district name and image stay unset.
                    item.districtId = String.valueOf(node.getCityGrp());
                } else {
                    item.districtId = String.valueOf(node.getCity());
                    item.districtName = node.getCityName();
                    item.districtImgUrl = node.getCityImage();
                }

                if (node.getGrp() != null) {
                    item.groupId = String.valueOf(node.getGrp());
                    item.groupName = node.getGrpName();
                    item.groupImgUrl = node.getGrpImage();
                }

                // A subgroup, when present, overrides the group fields set just above.
                if (node.getSubGrp() != null) {
                    item.groupId = String.valueOf(node.getSubGrp());
                    item.groupName = node.getSubGroupName();
                    item.groupImgUrl = node.getSubGroupImage();
                }

                if (node.getDistance() != null) {
                    // In this branch distance holds the node's points and distanceKm its distance,
                    // so merging and sorting work on points. Both stay unset when the node has no
                    // distance.
                    item.distance = String.valueOf(node.getPoints());
                    item.distanceKm = String.valueOf(node.getDistance());
                }

                // With a filter active, entries of the same city/district/group are summed up
                if ((rankingFragment.ageGroupFilter != AgeGroupFilterEnum.AG_ALL || rankingFragment.genderFilter != GenderFilterEnum.All) && !items.isEmpty()) {
                    RankingMode rankingMode = rankingFragment.rankingMode;
                    boolean merged = false;
                    // The merge key depends on the mode: cityId for cities, districtId for
                    // districts, and groupId in every other mode. The last two branches are
                    // identical and use Objects.equals, which also pairs two rows whose groupId is
                    // null.
                    if (rankingMode == RankingMode.cities) {
                        // The node is summed into every earlier row with the same key; one
                        // successful match is enough to drop it as a row of its own.
                        for (ChallengeRankingItem previousItem : items) {
                            if (previousItem.cityId.equals(item.cityId)) {
                                String previousDistance = ChallengeRankingCallback.decimalText(previousItem.distance);
                                String itemDistance = ChallengeRankingCallback.decimalText(item.distance);
                                String previousDistanceKm = ChallengeRankingCallback.decimalText(previousItem.distanceKm);
                                String itemDistanceKm = ChallengeRankingCallback.decimalText(item.distanceKm);
                                try {
                                    // If the texts from decimalText parse to 10.0 and 2.5, the
                                    // earlier row's distance becomes "12.5". Points and kilometres
                                    // are summed separately.
                                    float distance = Float.parseFloat(previousDistance) + Float.parseFloat(itemDistance);
                                    float distanceKm = Float.parseFloat(previousDistanceKm) + Float.parseFloat(itemDistanceKm);
                                    previousItem.distance = String.valueOf(distance);
                                    previousItem.distanceKm = String.valueOf(distanceKm);
                                    merged = true;
                                } catch (Exception ex) {
                                    // A value that does not parse is not merged into that row,
                                    // and the other rows are kept.
                                    continue;
                                }
                            }
                        }
                    } else if (rankingMode == RankingMode.districts) {
                        for (ChallengeRankingItem previousItem : items) {
                            if (previousItem.districtId.equals(item.districtId)) {
                                String previousDistance = ChallengeRankingCallback.decimalText(previousItem.distance);
                                String itemDistance = ChallengeRankingCallback.decimalText(item.distance);
                                String previousDistanceKm = ChallengeRankingCallback.decimalText(previousItem.distanceKm);
                                String itemDistanceKm = ChallengeRankingCallback.decimalText(item.distanceKm);
                                try {
                                    float distance = Float.parseFloat(previousDistance) + Float.parseFloat(itemDistance);
                                    float distanceKm = Float.parseFloat(previousDistanceKm) + Float.parseFloat(itemDistanceKm);
                                    previousItem.distance = String.valueOf(distance);
                                    previousItem.distanceKm = String.valueOf(distanceKm);
                                    merged = true;
                                } catch (Exception ex) {
                                    continue;
                                }
                            }
                        }
                    } else if (rankingMode != RankingMode.groupsInDistrict && rankingMode != RankingMode.groupsInCity) {
                        for (ChallengeRankingItem previousItem : items) {
                            if (Objects.equals(previousItem.groupId, item.groupId)) {
                                String previousDistance = ChallengeRankingCallback.decimalText(previousItem.distance);
                                String itemDistance = ChallengeRankingCallback.decimalText(item.distance);
                                String previousDistanceKm = ChallengeRankingCallback.decimalText(previousItem.distanceKm);
                                String itemDistanceKm = ChallengeRankingCallback.decimalText(item.distanceKm);
                                try {
                                    float distance = Float.parseFloat(previousDistance) + Float.parseFloat(itemDistance);
                                    float distanceKm = Float.parseFloat(previousDistanceKm) + Float.parseFloat(itemDistanceKm);
                                    previousItem.distance = String.valueOf(distance);
                                    previousItem.distanceKm = String.valueOf(distanceKm);
                                    merged = true;
                                } catch (Exception ex) {
                                    continue;
                                }
                            }
                        }
                    } else {
                        for (ChallengeRankingItem previousItem : items) {
                            if (Objects.equals(previousItem.groupId, item.groupId)) {
                                String previousDistance = ChallengeRankingCallback.decimalText(previousItem.distance);
                                String itemDistance = ChallengeRankingCallback.decimalText(item.distance);
                                String previousDistanceKm = ChallengeRankingCallback.decimalText(previousItem.distanceKm);
                                String itemDistanceKm = ChallengeRankingCallback.decimalText(item.distanceKm);
                                try {
                                    float distance = Float.parseFloat(previousDistance) + Float.parseFloat(itemDistance);
                                    float distanceKm = Float.parseFloat(previousDistanceKm) + Float.parseFloat(itemDistanceKm);
                                    previousItem.distance = String.valueOf(distance);
                                    previousItem.distanceKm = String.valueOf(distanceKm);
                                    merged = true;
                                } catch (Exception ex) {
                                    continue;
                                }
                            }
                        }
                    }

                    // A merged node adds no row; a node with no match, or whose values did not
                    // parse, is appended as its own row.
                    if (merged) {
                        continue;
                    }
                }
                items.add(item);
            }

            // Summing can change the order of the totals, so filtered rows are re-sorted by
            // points, largest first. Without a filter, the rows keep the order of the nodes.
            if (rankingFragment.ageGroupFilter != AgeGroupFilterEnum.AG_ALL || rankingFragment.genderFilter != GenderFilterEnum.All) {
                Collections.sort(items, (item1, item2) -> compareByDistance(item1, item2));
            }

            this.mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ChallengeRankingFragment.applyItems(rankingFragment, items);
                }
            });
        } else {
            // With pageOffset 20, the nodes get positions 21, 22 and so on.
            int counter = rankingFragment.pageOffset;

            while (nodesIterator.hasNext()) {
                CityRankingQuery.Node node = (CityRankingQuery.Node) nodesIterator.next();
                // Positions are 1-based, go on from the page's offset and follow the order of the nodes.
                ++counter;
                ChallengeRankingItem item = new ChallengeRankingItem();
                item.userId = String.valueOf(node.getUsr());
                item.firstName = node.getUsrFirstName();
                item.lastName = node.getUsrLastName();
                item.position = counter;
                item.userImgUrl = node.getUsrImage();
                item.cityId = String.valueOf(node.getCityGrp());
                item.cityName = node.getCityGrpName();
                item.districtId = String.valueOf(node.getCity());
                item.districtName = node.getCityName();
                item.groupId = String.valueOf(node.getGrp());
                item.groupName = node.getGrpName();
                if (node.getSubGrp() != null) {
                    item.groupId = String.valueOf(node.getSubGrp());
                    item.groupName = node.getSubGroupName();
                }

                if (node.getDistance() != null) {
                    // For a times_sum challenge the whole-number points are shown instead of the
                    // distance. This happens only when the node has both a distance and non-null
                    // points.
                    if (rankingFragment.challenge.type.equals("times_sum")) {
                        if (node.getPoints() != null) {
                            item.distance = String.valueOf(node.getPoints().intValue());
                        }
                    } else {
                        item.distance = String.valueOf(node.getDistance());
                    }
                }

                // This is an exact text match against the fragment's authToken. It decides whether
                // the lookup of the user's place runs.
                if (item.userId.equals(rankingFragment.authToken)) {
                    userFound = true;
                }
                items.add(item);
            }

            // A page that already holds that row, or a fragment without hasDistance, is applied as
            // fetched.
            if (userFound) {
                this.mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ChallengeRankingFragment.applyItems(rankingFragment, items);
                    }
                });
            } else if (!rankingFragment.hasDistance) {
                this.mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ChallengeRankingFragment.applyItems(rankingFragment, items);
                    }
                });
            } else {
                // When the fragment shows another district (groupsInDistrict) or another city (all
                // other modes) than the current group's, the page is applied as it is and the
                // lookup is skipped. A null on either side of the comparison lets the lookup go
                // ahead.
                if (rankingFragment.rankingMode == RankingMode.groupsInDistrict) {
                    Integer currentDistrictId = rankingFragment.challengeDetails.currentGroup == null ? null : rankingFragment.challengeDetails.currentGroup.districtId;
                    if (currentDistrictId != null && rankingFragment.districtId != null && !rankingFragment.districtId.equals(currentDistrictId)) {
                        this.mainActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ChallengeRankingFragment.applyItems(rankingFragment, items);
                            }
                        });
                        return;
                    }
                } else {
                    ChallengeGroup group = rankingFragment.challengeDetails.currentGroup;
                    if (group != null && group.cityId != null && rankingFragment.cityId != null && !rankingFragment.cityId.equals(group.cityId)) {
                        this.mainActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ChallengeRankingFragment.applyItems(rankingFragment, items);
                            }
                        });
                        return;
                    }
                }

                // The user is not on the list: look up the user's place and fetch the entries around it
                RestSingleton.getInstance(this.mainActivity).apolloClient.query(new UserPlaceByDistanceQuery(Input.optional(this.filter), Input.optional(this.ids))).enqueue(new ApolloCall.Callback() {
                    @Override
                    public void onFailure(ApolloException failure) {
                        // On failure the fetched page is still applied, after the same getBinding
                        // call used elsewhere.
                        failure.printStackTrace();
                        mainActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ChallengeRankingFragment.getBinding(rankingFragment);
                                ChallengeRankingFragment.applyItems(rankingFragment, items);
                            }
                        });
                    }

                    @Override
                    public void onResponse(Response response) {
                        UserPlaceByDistanceQuery.Data data = (UserPlaceByDistanceQuery.Data) response.getData();
                        // Without data or allFatAggs the fetched list is applied as it is.
                        if (data == null || data.getAllFatAggs() == null) {
                            mainActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ChallengeRankingFragment.applyItems(rankingFragment, items);
                                }
                            });
                            return;
                        }
                        // A missing count falls back to 0, which applies the page unchanged.
                        int total = (Integer) Optional.of(data).map(UserPlaceByDistanceQuery.Data::getAllFatAggs).map(UserPlaceByDistanceQuery.AllFatAggs::getTotalCount).orElse(0);
                        if (total > 0) {
                            // The window starts three rows above the total and has up to five
                            // rows. For example, total 250 gives offset 247, limit 5 and positions
                            // 248 to 252.
                            ChallengeRankingFragment.setPreviousTotal(rankingFragment, total - 3);
                            int limit = 5;
                            // Below a total of 203 the offset is pinned at 200 and the limit
                            // shrinks. For example, total 202 gives offset 200, limit 4 and
                            // positions 201 to 204.
                            if (total - 200 < 3) {
                                ChallengeRankingFragment.setPreviousTotal(rankingFragment, 200);
                                limit = total - 198;
                            }

                            // The offset is read back from the fragment, so this request and the
                            // positions computed in its callback use the value just stored.
                            RestSingleton.getInstance(mainActivity).apolloClient.query(new UserArrShowQuery(Input.optional(otherFilter), Input.optional(ChallengeRankingFragment.getPreviousTotal(rankingFragment)), Input.optional(limit), Input.optional(ids))).enqueue(new ApolloCall.Callback() {
                                @Override
                                public void onFailure(ApolloException failure) {
                                    // A failure only logs and calls getBinding; the list applied
                                    // right after this query was enqueued stays in place.
                                    failure.printStackTrace();
                                    mainActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ChallengeRankingFragment.getBinding(rankingFragment);
                                        }
                                    });
                                }

                                @Override
                                public void onResponse(Response response) {
                                    UserArrShowQuery.Data data = (UserArrShowQuery.Data) response.getData();
                                    // Without data, the earlier application of the page stands.
                                    if (data == null) {
                                        return;
                                    }
                                    if (data.getAllFatAggs() != null) {
                                        // Counts the window rows from 1, so their positions run
                                        // from the stored offset plus one upward.
                                        int arbCounter = 0;
                                        ArrayList<ChallengeRankingItem> arbItems = new ArrayList<>();
                                        boolean exists = false;
                                        Iterator nodeIterator = ((List<UserArrShowQuery.Node>) Optional.of(data).map(UserArrShowQuery.Data::getAllFatAggs).map(UserArrShowQuery.AllFatAggs::getNodes).orElse(Collections.emptyList())).iterator();

                                        while (nodeIterator.hasNext()) {
                                            UserArrShowQuery.Node node = (UserArrShowQuery.Node) nodeIterator.next();
                                            ++arbCounter;
                                            ChallengeRankingItem item = new ChallengeRankingItem();
                                            item.userId = String.valueOf(node.getUsr());
                                            item.firstName = node.getUsrFirstName();
                                            item.lastName = node.getUsrLastName();
                                            item.position = ChallengeRankingFragment.getPreviousTotal(rankingFragment) + arbCounter;
                                            item.userImgUrl = node.getUsrImage();
                                            item.cityId = String.valueOf(node.getCityGrp());
                                            item.cityName = node.getCityGrpName();
                                            item.districtId = String.valueOf(node.getCity());
                                            item.districtName = node.getCityName();
                                            item.groupId = String.valueOf(node.getGrp());
                                            item.groupName = node.getGrpName();
                                            if (node.getSubGrp() != null) {
                                                item.groupId = String.valueOf(node.getSubGrp());
                                                item.groupName = node.getSubGroupName();
                                            }

                                            if (node.getDistance() != null) {
                                                item.distance = String.valueOf(node.getDistance());
                                            }

                                            // The window is appended only if it contains the
                                            // authToken row; otherwise the page is applied again
                                            // unchanged.
                                            if (item.userId.equals(rankingFragment.authToken)) {
                                                exists = true;
                                            }

                                            arbItems.add(item);
                                        }

                                        if (exists) {
                                            // This extends the same list object that was passed to
                                            // applyItems right after this query was enqueued. It
                                            // is changed here on the callback thread and then
                                            // applied a second time.
                                            items.addAll(arbItems);
                                            mainActivity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ChallengeRankingFragment.applyItems(rankingFragment, items);
                                                }
                                            });
                                        } else {
                                            mainActivity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ChallengeRankingFragment.applyItems(rankingFragment, items);
                                                }
                                            });
                                        }
                                    }
                                }
                            });
                            // Runs right after the window query is enqueued, without waiting for
                            // it. The fetched page shows at once and may be applied again later
                            // with the window added.
                            mainActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ChallengeRankingFragment.applyItems(rankingFragment, items);
                                }
                            });
                        } else {
                            // A total of 0 or less applies the page unchanged.
                            mainActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ChallengeRankingFragment.applyItems(rankingFragment, items);
                                }
                            });
                        }
                    }
                });
            }
        }
    }
}
