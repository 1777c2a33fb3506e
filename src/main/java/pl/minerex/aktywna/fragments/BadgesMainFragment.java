/*
 * Hosts two BadgesFragment pages, achieved and unachieved, in a ViewPager, with two buttons acting
 * as tabs. A button click sets the page, and both clicks and page swipes call updateButtonStates,
 * which passes the current index to Utils.selectButtonState to mark the matching button. Each page
 * gets its own copy of this fragment's arguments plus its "achieved" flag, so keys such as
 * "badge_id" reach both lists.
 */
package pl.minerex.aktywna.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentBadgesMainBinding;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;

public class BadgesMainFragment extends Fragment {

    private FragmentBadgesMainBinding binding;
    private ViewPagerAdapter pagerAdapter;

    /**
     * Copies the arguments so the two pages don't share one bundle and overwrite each other's
     * "achieved" value; it is only called when getArguments is non-null.
     */
    private Fragment withAchievedArgToFragment(Fragment fragment, boolean achieved) {
        Bundle b = new Bundle(getArguments());
        b.putBoolean("achieved", achieved);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Index 0 marks the first button and index 1 the second, matching the order pages are added.
     */
    private void updateButtonStates() {
        if (binding == null) return;  // fragment destroyed?

        int p = binding.viewPager.getCurrentItem();
        Button[] buttons = {binding.firstButton, binding.secondButton};
        Utils.selectButtonState(p, buttons);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBadgesMainBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateButtonStates();
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.viewPager.setCurrentItem(0, true);
                updateButtonStates();
            }
        });

        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.viewPager.setCurrentItem(1, true);
                updateButtonStates();
            }
        });

        // Sets the initial button state before the adapter exists, when the current item is 0.
        updateButtonStates();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle b = getArguments();

        if (b != null) {
            // The pages are built only when arguments exist. The child fragment manager is used
            // because the pages live inside this fragment.
            pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            pagerAdapter.addFragment(withAchievedArgToFragment(new BadgesFragment(), true), Tr.getString(R.string.achieved_badges));
            pagerAdapter.addFragment(withAchievedArgToFragment(new BadgesFragment(), false), Tr.getString(R.string.unachieved_badges));

            binding.viewPager.setAdapter(pagerAdapter);
        }
    }

    /**
     * Keeps pages and titles in parallel lists, so index i of one matches index i of the other.
     * Pages must be added before setAdapter, and getItem hands back the same instance for an index
     * each time.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List fragments = new ArrayList();
        private final List titles = new ArrayList();

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return (CharSequence) titles.get(i);
        }

        @Override
        public Fragment getItem(int i) {
            return (Fragment) fragments.get(i);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }
    }

}
