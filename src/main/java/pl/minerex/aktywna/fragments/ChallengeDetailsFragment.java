/*
 * Shows one challenge as a set of swipeable pages with three tab buttons. Once the view exists,
 * the challenge is read from the "challenge" argument and a chain of GraphQL queries runs: the
 * joined-competition query first, then the short details query, and for the "PUNKTY_ZA_MIEJSCE"
 * calculation type a user-points query as well. Whichever callback ends the chain posts the parsed
 * ChallengeDetails to setupPages on the UI thread. setupPages builds a new ViewPagerAdapter with
 * an info page, a ranking page and, for super-cup challenges, a second ranking page. updateButtons
 * keeps the buttons and the pager in step, and the two public methods push refreshes into pages
 * that are already added.
 */
package pl.minerex.aktywna.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.graphql.ChallengeDetailsShortQuery;
import app.graphql.UserJoinedCompetitionQuery;
import app.graphql.UserPointsQuery;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;

import java.util.ArrayList;
import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentChallengeDetailsBinding;
import pl.minerex.aktywna.models.Challenge;
import pl.minerex.aktywna.models.ChallengeDetails;
import pl.minerex.aktywna.other.RankingMode;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.RestSingleton;

import com.apollographql.apollo.exception.ApolloException;

import org.parceler.Parcels;

public class ChallengeDetailsFragment extends Fragment {

    /**
     * Holds the inflated views from onCreateView until onDestroyView clears it. The methods
     * reached from query callbacks (setupPages, updateButtons) and the two public refresh methods
     * check it for null before touching views.
     */
    private FragmentChallengeDetailsBinding binding;
    /**
     * Unwrapped from the arguments in onViewCreated and shared by all three queries and by
     * setupPages. ChallengeDetailsParser also writes placeInRanking back into this same object.
     */
    private Challenge challenge;
    /**
     * Stays null until the first details arrive, which onPageSelected guards against. It is
     * replaced by a new adapter each time setupPages runs.
     */
    private ViewPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChallengeDetailsBinding.inflate(inflater, container, false);
        RelativeLayout rootView = binding.getRoot();
        // Keeps the buttons in step with swipes, not only with taps.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                updateButtons();
                // Page 2 exists only for super-cup challenges. Selecting it asks that ranking page
                // to fetch its data, and the page is taken from the adapter's own list rather than
                // looked up in the fragment manager.
                if (position == 2) {
                    if (pagerAdapter != null) {
                        ChallengeRankingFragment fragment = (ChallengeRankingFragment) pagerAdapter.getFragment(position);
                        if (fragment != null) {
                            fragment.fetchRanking();
                        }
                    }
                }
            }
        });
        // Each button jumps to the page with the same index: the first to 0 (info), the second to
        // 1 (ranking) and the third to 2 (super-cup ranking).
        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(0, true);
                updateButtons();
            }
        });
        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(1, true);
                updateButtons();
            }
        });
        binding.thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(2, true);
                updateButtons();
            }
        });
        // No adapter is set yet at this point, so the buttons are first drawn for page 0.
        updateButtons();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that query callbacks arriving later see null and skip setupPages and
        // updateButtons instead of touching a destroyed view.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, or when the parcel unwraps to null, nothing is queried and the pager
        // stays empty.
        if (bundle != null) {
            challenge = (Challenge) Parcels.unwrap(bundle.getParcelable("challenge"));
            if (challenge == null)
                return;
            // The third button's visibility is set here before any query runs and set again in
            // setupPages once the pages exist.
            if (challenge.isSuperCup) {
                binding.thirdButton.setVisibility(View.VISIBLE);
            } else {
                binding.thirdButton.setVisibility(View.GONE);
            }
            // userId is read once and passed to every later query and to both parsers, so all
            // requests in the chain use the same user.
            String userId = RestSingleton.getInstance(getContext()).userId;
            RestSingleton.getInstance(getContext()).apolloClient.query(new UserJoinedCompetitionQuery(Input.optional(challenge.challengeId), Input.optional(userId))).enqueue(new ApolloCall.Callback() {
                @Override
                public void onFailure(ApolloException e) {
                    // A failed join query still goes on to the details query, only without
                    // ChallengeParser.fillChallengeGroups having run on the challenge.
                    e.printStackTrace();
                    loadChallengeDetails(userId);
                }

                @Override
                public void onResponse(Response response) {
                    UserJoinedCompetitionQuery.Data data = (UserJoinedCompetitionQuery.Data) response.getData();
                    // A response with no data ends the chain here, so no pages are built.
                    if (data == null)
                        return;
                    ChallengeParser.fillChallengeGroups(data, challenge, userId);
                    loadChallengeDetails(userId);
                }
            });
        }
    }

    /**
     * Second step of the chain. The parsed details take currentGroup from the challenge, which by
     * now has been passed through fillChallengeGroups if the join query succeeded.
     */
    private void loadChallengeDetails(String userId) {
        RestSingleton.getInstance(getContext()).apolloClient.query(new ChallengeDetailsShortQuery(Input.optional(challenge.challengeId), Input.optional(userId))).enqueue(new ApolloCall.Callback() {
            @Override
            public void onFailure(ApolloException e) {
                // On failure the chain ends and the pager stays without pages.
                e.printStackTrace();
            }
            @Override
            public void onResponse(Response response) {
                ChallengeDetailsShortQuery.Data data = (ChallengeDetailsShortQuery.Data) response.getData();
                if (data == null)
                    return;
                ChallengeDetails challengeDetails = ChallengeDetailsParser.parse(data, challenge, userId);
                challengeDetails.currentGroup = challenge.currentGroup;
                // The parser skips its own points figures for this calculation type, so they are
                // fetched by a third query before the pages are shown.
                if ("PUNKTY_ZA_MIEJSCE".equals(challenge.calculationType)) {
                    loadRankingDetails(challenge, userId, challengeDetails);
                } else {
                    Activity activity = getActivity();
                    if (activity != null) {
                        // If isAdded() is false, the parsed result is dropped and no pages are built.
                        if (!isAdded())
                            return;
                        // Page setup touches views, so it is posted to the UI thread.
                        activity.runOnUiThread(() -> showDetails(challengeDetails));
                    }
                }
            }
            private void showDetails(ChallengeDetails challengeDetails) {
                setupPages(challengeDetails);
            }
        });
    }

    /**
     * Third step, used only for the "PUNKTY_ZA_MIEJSCE" type: it fills distance and points from
     * the user-points query and then shows the pages. A failure or a missing summary still builds
     * the pages with whatever the parser produced; only a response with null data shows nothing.
     */
    private void loadRankingDetails(Challenge challenge, String userId, ChallengeDetails challengeDetails) {
        RestSingleton.getInstance(getContext()).apolloClient.query(new UserPointsQuery(Input.optional(challenge.challengeId), Input.optional(userId))).enqueue(new ApolloCall.Callback() {
            @Override
            public void onFailure(ApolloException e) {
                e.printStackTrace();
                Activity activity = getActivity();
                if (activity != null) {
                    if (!isAdded())
                        return;
                    activity.runOnUiThread(() -> showDetailsAfterError(challengeDetails));
                }
            }

            private void showDetailsAfterError(ChallengeDetails challengeDetails) {
                setupPages(challengeDetails);
            }

            @Override
            public void onResponse(Response response) {
                UserPointsQuery.UserPointsData data = (UserPointsQuery.UserPointsData) response.getData();
                if (data == null)
                    return;
                UserPointsQuery.PointsSummary allCopy = data.getAllCopy();
                if (allCopy != null) {
                    // Each non-null node that has points overwrites distance and points, so the
                    // last such node wins. For example, points 12.4 and then 30.6 leave userPoints
                    // at 30.6 and points at "31" through Math.round.
                    for (UserPointsQuery.PointsNode pointsNode : (List<UserPointsQuery.PointsNode>) allCopy.getNodes()) {
                        if (pointsNode == null)
                            continue;
                        String distance = String.valueOf(pointsNode.getDistance());
                        Double points = pointsNode.getPoints();
                        // A node without points changes neither distance nor points.
                        if (points != null) {
                            challengeDetails.distance = distance;
                            challengeDetails.userPoints = points;
                            long pointsLong = Math.round(points);
                            challengeDetails.points = String.valueOf(pointsLong);
                        }
                    }
                    Activity activity = getActivity();
                    if (activity != null) {
                        if (!isAdded())
                            return;
                        activity.runOnUiThread(() -> showDetailsWithRanking(challengeDetails));
                    }
                } else {
                    Activity activity = getActivity();
                    if (activity != null) {
                        if (!isAdded())
                            return;
                        activity.runOnUiThread(() -> showDetailsWithoutRanking(challengeDetails));
                    }
                }
            }
            private void showDetailsWithRanking(ChallengeDetails challengeDetails) {
                setupPages(challengeDetails);
            }
            private void showDetailsWithoutRanking(ChallengeDetails challengeDetails) {
                setupPages(challengeDetails);
            }
        });
    }

    /**
     * Builds every page from scratch, each time with a new adapter on the child fragment manager.
     * All pages get the same challenge and details; the two ranking pages differ only by
     * ranking_mode and is_super_cup.
     */
    private void setupPages(ChallengeDetails challengeDetails) {
        if (binding == null)
            return;
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        Fragment infoFragment = new ChallengeInfoFragment();
        Bundle infoBundle = new Bundle();
        infoBundle.putParcelable("challenge", Parcels.wrap(challenge));
        infoBundle.putParcelable("challengeDetails", Parcels.wrap(challengeDetails));
        infoFragment.setArguments(infoBundle);
        pagerAdapter.addFragment(infoFragment, Tr.getString(R.string.information));
        Fragment rankingFragment = new ChallengeRankingFragment();
        Bundle rankingBundle = new Bundle();
        rankingBundle.putParcelable("challenge", Parcels.wrap(challenge));
        rankingBundle.putParcelable("challengeDetails", Parcels.wrap(challengeDetails));
        // City challenges rank by cities and the others by groups. The super-cup page below always
        // uses cities.
        rankingBundle.putParcelable("ranking_mode", Parcels.wrap(challenge.isCityChallenge() ? RankingMode.cities : RankingMode.groups));
        rankingBundle.putBoolean("is_super_cup", false);
        rankingFragment.setArguments(rankingBundle);
        pagerAdapter.addFragment(rankingFragment, Tr.getString(R.string.ranking));
        if (challenge.isSuperCup) {
            Fragment superCupRankingFragment = new ChallengeRankingFragment();
            Bundle superCupRankingBundle = new Bundle();
            superCupRankingBundle.putParcelable("challenge", Parcels.wrap(challenge));
            superCupRankingBundle.putParcelable("challengeDetails", Parcels.wrap(challengeDetails));
            superCupRankingBundle.putParcelable("ranking_mode", Parcels.wrap(RankingMode.cities));
            superCupRankingBundle.putBoolean("is_super_cup", true);
            superCupRankingFragment.setArguments(superCupRankingBundle);
            pagerAdapter.addFragment(superCupRankingFragment, Tr.getString(R.string.super_cup_ranking));
            binding.thirdButton.setVisibility(View.VISIBLE);
        } else {
            binding.thirdButton.setVisibility(View.GONE);
        }
        binding.viewPager.setAdapter(pagerAdapter);
        // A null alreadyInChallenge counts as not joined. Joined users open on their ranking page,
        // the super-cup one when alreadyInSuperCup is set, and the buttons are then refreshed to
        // match.
        if (challenge.alreadyInChallenge != null && challenge.alreadyInChallenge) {
            if (challenge.alreadyInSuperCup) {
                binding.viewPager.setCurrentItem(2, true);
            } else {
                binding.viewPager.setCurrentItem(1, true);
            }
            updateButtons();
        }
    }

    private void updateButtons() {
        if (binding == null)
            return;
        // Passes the current page index together with the buttons in page order, so index i
        // matches the i-th button.
        Utils.selectButtonState(binding.viewPager.getCurrentItem(), new Button[]{binding.firstButton, binding.secondButton, binding.thirdButton});
    }

    /**
     * Keeps page fragments and titles in two parallel lists, which only addFragment fills, so both
     * stay the same length. getItem returns the stored instance rather than creating a new one.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List fragments = new ArrayList<>();
        private final List titles = new ArrayList<>();
        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) titles.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        /**
         * Same lookup as getItem. onPageSelected uses it to reach the instance that setupPages
         * added.
         */
        public Fragment getFragment(int position) {
            return (Fragment) fragments.get(position);
        }

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }
    }

    /**
     * Calls inviteFriendsToGroup on each info page that is currently added. instantiateItem is
     * used to reach the fragment for each index, and fragments not yet added are skipped. Any
     * exception is printed and ends the loop.
     */
    public void refreshInfoFragments() {
        if (binding == null)
            return;
        if (binding.viewPager.getAdapter() == null)
            return;
        try {
            PagerAdapter pagerAdapter = (FragmentStatePagerAdapter) binding.viewPager.getAdapter();
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                Fragment fragment = (Fragment) binding.viewPager.getAdapter().instantiateItem(binding.viewPager, i);
                if (fragment.isAdded()) {
                    if (fragment instanceof ChallengeInfoFragment) {
                        ((ChallengeInfoFragment) fragment).inviteFriendsToGroup();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Hands new details to every added ranking page, the super-cup one included, and has each of
     * them rebuild its list. It uses the same lookup and error handling as refreshInfoFragments.
     */
    public void pushDetailsToRankings(ChallengeDetails challengeDetails) {
        if (binding == null)
            return;
        if (binding.viewPager.getAdapter() == null)
            return;
        try {
            PagerAdapter pagerAdapter = (FragmentStatePagerAdapter) binding.viewPager.getAdapter();
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                Fragment fragment = (Fragment) binding.viewPager.getAdapter().instantiateItem(binding.viewPager, i);
                if (fragment.isAdded()) {
                    if (fragment instanceof ChallengeRankingFragment) {
                        ((ChallengeRankingFragment) fragment).challengeDetails = challengeDetails;
                        ((ChallengeRankingFragment) fragment).setupList();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
