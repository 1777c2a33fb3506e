/*
 * Handles the newer city ranking query for ChallengeRankingFullFragment. On failure or a null
 * payload it only resets the loading state and views. On success it updates the fragment's paging
 * info, turns each returned node into a numbered ChallengeRankingItem, and appends the page to the
 * fragment's list. Items are built on the callback's thread, while every change to views, the list
 * and the adapter is posted through activity.runOnUiThread and skipped when the fragment's binding
 * is null.
 */
package pl.minerex.aktywna.fragments;

import android.view.View;

import app.graphql.NewCityRankingQuery;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.api.Response;

import java.util.ArrayList;
import java.util.Objects;

import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.ChallengeRankingItem;
import pl.minerex.aktywna.models.PagingInfo;

import com.apollographql.apollo.exception.ApolloException;

/**
 * Response callback for the newer ranking query. It uses the static accessors because the loading
 * flag, binding and offset are private to the fragment. Both activity and fragment must be
 * assigned before the query runs.
 */
class FullRankingCallback extends ApolloCall.Callback {
    /**
     * Used only to post work to the UI thread.
     */
    MainActivity activity;
    /**
     * Its items, adapter, pagingInfo and pageLimit are read and changed directly.
     */
    ChallengeRankingFullFragment fragment;
    @Override
    public void onFailure(ApolloException apolloException) {
        // Only the loading flag and the two views are reset; the item list and adapter are left as
        // they are.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ChallengeRankingFullFragment.getBinding(fragment) == null) {
                    return;
                }

                ChallengeRankingFullFragment.setLoading(fragment, false);
                ChallengeRankingFullFragment.getBinding(fragment).progressBar.setVisibility(View.GONE);
                ChallengeRankingFullFragment.getBinding(fragment).recyclerView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onResponse(Response response
    ) {
        // A null payload clears the loading flag and the loading row, then returns.
        NewCityRankingQuery.Data data = (NewCityRankingQuery.Data) response.getData();

        if (data == null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ChallengeRankingFullFragment.getBinding(fragment) == null) {
                        return;
                    }

                    ChallengeRankingFullFragment.setLoading(fragment, false);
                    ChallengeRankingFullFragment.getBinding(fragment).progressBar.setVisibility(View.GONE);
                    ChallengeRankingFullFragment.getBinding(fragment).recyclerView.setVisibility(View.VISIBLE);

                    // A null last entry is the loading row. For example, [A, B, null] becomes [A,
                    // B], and an empty list or one ending in a real item is left alone.
                    if (fragment.items != null && !fragment.items.isEmpty() && fragment.items.get(fragment.items.size() - 1) == null) {
                        fragment.items.remove(fragment.items.size() - 1);
                        fragment.adapter.notifyDataSetChanged();
                    }
                }
            });
            return;
        }

        // Created on first use so a page can record its paging state even when the fragment had
        // none.
        if (fragment.pagingInfo == null) {
            fragment.pagingInfo = new PagingInfo();
        }

        // hasMoreItems follows the server's hasNextPage, and pageSize is fixed at 50. When the
        // aggregate or its pageInfo is missing, the earlier values are kept.
        if (data.getAllCopyFromXFatUserPointsByCompetitions() != null && data.getAllCopyFromXFatUserPointsByCompetitions().getPageInfo() != null) {
            fragment.pagingInfo.hasMoreItems = data.getAllCopyFromXFatUserPointsByCompetitions().getPageInfo().isHasNextPage();
            fragment.pagingInfo.pageSize = 50;
        }

        var newItems = new ArrayList<ChallengeRankingItem>();

        // The offset is read when the response arrives. With offset 100, the first row gets
        // position 101.
        int position = ChallengeRankingFullFragment.getOffset(fragment);

        if (data.getAllCopyFromXFatUserPointsByCompetitions() != null) {
            // The node list is iterated directly, so it must be non-null whenever the aggregate is
            // present.
            for (NewCityRankingQuery.Node node : data.getAllCopyFromXFatUserPointsByCompetitions().getNodes()) {

                position += 1;

                var item = new ChallengeRankingItem();
                item.userId = String.valueOf(node.getUsr());
                item.firstName = node.getFirstName();
                item.lastName = node.getLastName();
                item.position = position;

                // Only name, position and whole points are filled. City, district, group and image
                // fields stay unset.
                if (node.getPoints() != null) {
                    // intValue drops the fraction, so 12.7 points show as "12". Null points leave
                    // distance unset.
                    item.distance = String.valueOf(Objects.requireNonNull(node.getPoints()).intValue());
                }

                newItems.add(item);
            }
        }

        // Only the finished newItems list crosses to the UI thread, so the fragment's list is
        // changed on one thread only.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The fragment's view may have been destroyed while the request was running.
                if (ChallengeRankingFullFragment.getBinding(fragment) == null) {
                    return;
                }

                try {

                    ChallengeRankingFullFragment.setLoading(fragment, false);
                    ChallengeRankingFullFragment.getBinding(fragment).progressBar.setVisibility(View.GONE);
                    ChallengeRankingFullFragment.getBinding(fragment).recyclerView.setVisibility(View.VISIBLE);

                    // With no list there is nothing to append, but the views above have already
                    // been reset.
                    if (fragment.items == null) {
                        return;
                    }

                    // Remove the trailing loading row before appending this page.
                    if (!fragment.items.isEmpty() && fragment.items.get(fragment.items.size() - 1) == null) {
                        fragment.items.remove(fragment.items.size() - 1);
                    }

                    // An empty page leaves the list unchanged, apart from the loading row removed
                    // above, and does not touch pageLimit or the scroll position.
                    if (!newItems.isEmpty()) {
                        fragment.pageLimit = 50;

                        fragment.items.addAll(newItems);
                        fragment.adapter.notifyDataSetChanged();

                        // Runs after the adapter has been told about the new rows, so the rows it
                        // scrolls to already exist.
                        fragment.scrollToCurrentItem();
                    }

                    // The subtitle shows only while the list is empty, for example after a first
                    // page with no nodes.
                    ChallengeRankingFullFragment.getBinding(fragment).subtitleText.setVisibility(fragment.items.isEmpty() == false ? View.GONE : View.VISIBLE);
                } catch (
                        Exception e) {
                    // Any exception while updating the list or views is printed and swallowed, so
                    // the posted task ends quietly.
                    e.printStackTrace();
                }
            }
        });

    }
}
