/*
 * Hosts two tabs of challenge lists in a ViewPager, each a ChallengesFragment configured by
 * boolean filter arguments, with two buttons acting as the tab strip. Swipes and button taps both
 * end in highlightSelectedTab, which reads the pager's current item and marks the matching button
 * through Utils.selectButtonState. The adapter is built only when the fragment has arguments.
 * reloadChallenges lets a caller reset and refetch every page already attached. An interstitial is
 * requested from RestSingleton when the view is created.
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
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentChallengesMainBinding;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.RestSingleton;

public class ChallengesMainFragment extends Fragment {

    private FragmentChallengesMainBinding binding;
    private ViewPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChallengesMainBinding.inflate(inflater, container, false);
        RelativeLayout rootView = binding.getRoot();

        // Keeps the button highlight in step with swipes; only selection matters, so the scroll
        // callbacks are empty.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageSelected(int position) {
                highlightSelectedTab();
            }
        });

        // The buttons select pages 0 and 1, matching the order in which onViewCreated adds the
        // pages.
        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(0, true);
                highlightSelectedTab();
            }
        });

        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(1, true);
                highlightSelectedTab();
            }
        });

        // Runs before any adapter is set, while the current item is 0, so the first button starts
        // highlighted.
        highlightSelectedTab();

        final MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return rootView;
        }

        // The interstitial is requested with a fixed key, the container, the inflater and the logo
        // image view; it is skipped when no activity is attached.
        RestSingleton.getInstance(activity).showInterstitial("rywalizacje_ogolny", container, inflater, binding.logoImage, activity);

        return rootView;
    }

    /**
     * Pages and titles sit in parallel lists, and addFragment keeps index i of one matching index
     * i of the other. A position outside the lists throws from List.get.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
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

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        /**
         * Pages are kept by the given FragmentManager; onViewCreated passes the child fragment
         * manager.
         */
        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }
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
        // Without arguments no adapter is set, and reloadChallenges then returns early.
        if (args != null) {

            pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            // First tab: mine false, active false, locked true. Second tab: mine true, the other
            // two false.
            pagerAdapter.addFragment(putFilterArgs(new ChallengesFragment(), false, false, true), Tr.getString(R.string.challenges_available));
            pagerAdapter.addFragment(putFilterArgs(new ChallengesFragment(), true, false, false), Tr.getString(R.string.my_challenges));
            binding.viewPager.setAdapter(pagerAdapter);

        }
    }

    /**
     * Stores the three filters in a fresh Bundle, replacing any arguments f already had, and
     * returns f so the call can be used inline.
     */
    private Fragment putFilterArgs(Fragment f, boolean mine, boolean active, boolean locked) {
        Bundle b = new Bundle();
        b.putBoolean("mine", mine);
        b.putBoolean("active", active);
        b.putBoolean("locked", locked);
        f.setArguments(b);
        return f;
    }

    private void highlightSelectedTab() {
        if (binding == null) {
            return;
        }

        int pos = binding.viewPager.getCurrentItem();
        Utils.selectButtonState(pos, new Button[]{binding.firstButton, binding.secondButton});
    }

    /**
     * Reloads challenges and invitations in every added challenges page.
     */
    public void reloadChallenges() {
        if (binding == null) {
            return;
        }

        if (binding.viewPager.getAdapter() == null) {
            return;
        }

        try {
            PagerAdapter adapter = (FragmentPagerAdapter) binding.viewPager.getAdapter();

            // Loop over all fragments in the pager adapter
            for (int i = 0; i < adapter.getCount(); i++) {

                // instantiateItem returns the page the pager already holds at i or creates one, so
                // only pages that report isAdded are reloaded.
                Fragment fragment = (Fragment) binding.viewPager.getAdapter().instantiateItem(binding.viewPager, i);

                if (fragment.isAdded() && fragment instanceof ChallengesFragment) {

                    ChallengesFragment challengesFragment = ((ChallengesFragment) (fragment));
                    // Resetting offset to 0 and clearing paging before both loads makes them start
                    // from the beginning.
                    challengesFragment.offset = 0;
                    challengesFragment.paging = null;
                    challengesFragment.loadChallenges();
                    challengesFragment.loadInvitations();

                }
            }


        } catch (Exception e) {
            // Any exception ends the loop for the remaining pages and is only printed.
            e.printStackTrace();
        }
    }
}
