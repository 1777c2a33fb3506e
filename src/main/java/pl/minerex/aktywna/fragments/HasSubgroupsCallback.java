/*
 * Handles the HasSubgroupsQuery response for one ranking row by deciding whether the next ranking
 * shows that group's subgroups or a plain group ranking. It writes that choice into the caller's
 * Bundle and opens the challenge ranking layout through MainActivity.displayView on the UI thread.
 */
package pl.minerex.aktywna.fragments;

import android.os.Bundle;

import com.apollographql.apollo.api.Response;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.exception.ApolloException;

import app.graphql.HasSubgroupsQuery;

import java.util.Optional;

import org.parceler.Parcels;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.ChallengeRankingItem;
import pl.minerex.aktywna.other.RankingMode;

class HasSubgroupsCallback extends ApolloCall.Callback {
    final ChallengeRankingFragment rankingFragment;
    final Bundle args;
    final ChallengeRankingItem item;
    final MainActivity mainActivity;

    HasSubgroupsCallback(ChallengeRankingFragment rankingFragment, final Bundle bundle, final ChallengeRankingItem challengeRankingItem, final MainActivity mainActivity) {
        this.rankingFragment = rankingFragment;
        this.args = bundle;
        this.item = challengeRankingItem;
        this.mainActivity = mainActivity;
    }

    /**
     * A failed query does nothing, so no ranking is opened.
     */
    @Override
    public void onFailure(ApolloException failure) {
    }

    @Override
    public void onResponse(Response response) {
        final HasSubgroupsQuery.Data data = (HasSubgroupsQuery.Data) response.getData();
        if (data == null) {
            return;
        }
        // The count falls back to 0, but a missing subgroup aggregate returns on the next check
        // without opening anything.
        final int count = (Integer) Optional.of(data).map(HasSubgroupsQuery.Data::getAllActivitiesSubgroups).map(HasSubgroupsQuery.AllActivitiesSubgroups::getTotalCount).orElse(0);
        if (data.getAllActivitiesSubgroups() == null) {
            return;
        }
        // A group with subgroups opens the subgroup ranking
        if (count > 0) {
            // parent is set only when subgroups exist, and holds the row's groupId parsed as an
            // integer.
            this.args.putInt("parent", Integer.parseInt(this.item.groupId));
            this.args.putParcelable("ranking_mode", Parcels.wrap(RankingMode.subgroups));
        } else {
            this.args.putParcelable("ranking_mode", Parcels.wrap(RankingMode.groups));
        }
        this.mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If getBinding returns null by the time this runs, navigation is skipped even
                // though args were already filled.
                if (ChallengeRankingFragment.getBinding(rankingFragment) == null) {
                    return;
                }
                if (item.groupId != null) {
                    args.putInt("group_id", Integer.parseInt(item.groupId));
                }
                // The title is built with the fragment's current rankingMode, not the mode just
                // stored in args.
                args.putString("toolbarTitle", item.getRankingName(true, rankingFragment.rankingMode));
                mainActivity.displayView(R.layout.fragment_challenge_ranking, false, "challenge_group_ranking", args);
            }
        });
    }

}
