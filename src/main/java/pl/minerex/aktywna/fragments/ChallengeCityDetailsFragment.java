/*
 * Shows a challenge's ranking and comments as two swipeable pages, with two buttons acting as
 * tabs. onCreateView wires the pager and the buttons so that every page change and button click
 * refreshes the button states. onViewCreated then reads the challenge, its details, the city,
 * kind, district and group ids and the ranking mode from the arguments, and passes that same set
 * to both page fragments. The pages are hosted through the child fragment manager.
 */
package pl.minerex.aktywna.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentChallengeCityDetailsBinding;
import pl.minerex.aktywna.models.Challenge;
import pl.minerex.aktywna.models.ChallengeDetails;
import pl.minerex.aktywna.other.RankingMode;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;

import org.parceler.Parcels;

public class ChallengeCityDetailsFragment extends Fragment {

    private FragmentChallengeCityDetailsBinding binding;

    private Challenge challenge;
    private ChallengeDetails challengeDetails;

    /**
     * These boxed ids are filled in onViewCreated, with 0 when an id is missing from the
     * arguments. putArguments unboxes them with putInt, so it must run only after they are set, or
     * a NullPointerException follows.
     */
    private Integer cityId;
    private Integer kindId;
    private Integer districtId;
    private Integer groupId;
    private RankingMode rankingMode;

    private ViewPagerAdapter pagerAdapter;

    public ChallengeCityDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Builds a fresh bundle for each page so the two fragments don't share one. It gives the
     * fragment the same challenge data this fragment received and returns the fragment so it can
     * be passed straight to addFragment.
     */
    private Fragment putArguments(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("challenge", Parcels.wrap(challenge) );
        bundle.putParcelable("challengeDetails", Parcels.wrap(challengeDetails) );
        bundle.putInt("city_id", cityId);
        bundle.putInt("kind_id", kindId);
        bundle.putInt("district_id", districtId);
        bundle.putInt("group_id", groupId);
        bundle.putParcelable("ranking_mode", Parcels.wrap(rankingMode) );


        fragment.setArguments(bundle);
        return fragment;
    }

    private void updateTabButtons() {
        if (binding == null) return;
        int position = binding.viewPager.getCurrentItem();
        // The buttons are listed in page order, secondButton for page 0 and firstButton for page
        // 1, which matches the pages their click handlers select.
        Utils.selectButtonState(position, new Button[]{binding.secondButton, binding.firstButton});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChallengeCityDetailsBinding.inflate(inflater, container, false);
        RelativeLayout view = binding.getRoot();

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {}

            @Override
            public void onPageScrollStateChanged(int position) {}

            @Override
            public void onPageSelected(int position) {
                updateTabButtons();
            }
        });

        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 0 is the ranking, because it is the first fragment added to the adapter.
                binding.viewPager.setCurrentItem(0, true);
                updateTabButtons();
            }
        });

        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 1 is the comments page, the second fragment added.
                binding.viewPager.setCurrentItem(1, true);
                updateTabButtons();
            }
        });

        // Sets the initial button state. The pager has no adapter yet at this point, so its
        // current item is 0.
        updateTabButtons();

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
        // Without arguments, no adapter is set and the pager stays empty.
        if (args == null) return;

        cityId = args.getInt("city_id", 0);
        kindId = args.getInt("kind_id", 0);
        districtId = args.getInt("district_id", 0);
        groupId = args.getInt("group_id", 0);
        challenge = (Challenge)Parcels.unwrap(args.getParcelable("challenge"));
        challengeDetails = (ChallengeDetails)Parcels.unwrap(args.getParcelable("challengeDetails"));
        rankingMode = (RankingMode)Parcels.unwrap(args.getParcelable("ranking_mode"));

        // The order of the addFragment calls sets the page indices: ranking is 0 and comments is
        // 1.
        this.pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        this.pagerAdapter.addFragment(putArguments(new ChallengeRankingFragment()), Tr.getString(R.string.ranking) );
        this.pagerAdapter.addFragment(putArguments(new ChallengeCommentsFragment()), Tr.getString(R.string.comments) );
        binding.viewPager.setAdapter(pagerAdapter);
    }


    /**
     * Keeps page fragments and titles in two parallel raw lists that addFragment keeps aligned by
     * index, and getItem and getPageTitle cast the entry at that index. Every fragment is created
     * up front and handed out when the pager asks for it.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List fragments = new ArrayList();
        private final List titles = new ArrayList();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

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
    }

}
