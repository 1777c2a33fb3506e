/*
 * Hosts two pages in a ViewPager, FriendsFragment at index 0 and SuggestedFriendsFragment at index
 * 1, with two buttons acting as the tab bar. The buttons' selected state follows the current page
 * both when a button is tapped and when the user swipes. Tapping either button also asks the
 * FriendsFragment page to reload its list. The pager adapter is only built in onViewCreated when
 * arguments were supplied, and without it refreshFriendsTabs does nothing.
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
import pl.minerex.aktywna.databinding.FragmentFriendsMainBinding;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;

public class FriendsMainFragment extends Fragment {

    /**
     * Stays null when the fragment has no arguments.
     */
    private ViewPagerAdapter pagerAdapter;
    private FragmentFriendsMainBinding binding;

    /**
     * Returns its argument unchanged.
     */
    private Fragment toFragment(Fragment f) {
        return f;
    }

    /**
     * The pager's current index selects a button by position in the array: page 0 maps to
     * firstButton and page 1 to secondButton.
     */
    private void updateTabButtons() {
        if (binding == null)
            return;

        int selected = binding.viewPager.getCurrentItem();
        Button[] buttons = new Button[2];
        buttons[0] = binding.firstButton;
        buttons[1] = binding.secondButton;
        Utils.selectButtonState(selected, buttons);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFriendsMainBinding.inflate(inflater, container, false);

        RelativeLayout mainLayout = binding.getRoot();

        // Swiping changes pages without a button tap, so onPageSelected keeps the buttons in sync.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageScrollStateChanged(int position) { }

            @Override
            public void onPageSelected(int position) {
                updateTabButtons();
            }
        });

        // updateTabButtons is called directly as well as from onPageSelected. Either tab tap
        // reloads the friends page, because refreshFriendsTabs looks for a FriendsFragment on any
        // page.
        binding.firstButton.setOnClickListener(v -> {
            binding.viewPager.setCurrentItem(0, true);
            updateTabButtons();
            refreshFriendsTabs();
        });
        binding.secondButton.setOnClickListener(v -> {
            binding.viewPager.setCurrentItem(1, true);
            updateTabButtons();
            refreshFriendsTabs();
        });

        // Runs before any adapter is set, so the pager reports index 0 and the first button starts
        // selected.
        updateTabButtons();
        return mainLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When getArguments() returns null no adapter is set, and refreshFriendsTabs then returns early.
        if (getArguments() == null)
            return;
        // Uses the child fragment manager, so the page fragments are nested in, and follow the
        // lifecycle of, this fragment.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());

        // The order of addFragment calls fixes each page's index and must match the button order
        // used in updateTabButtons.
        pagerAdapter.addFragment(toFragment(new FriendsFragment()), Tr.getString(R.string.friends));
        pagerAdapter.addFragment(toFragment(new pl.minerex.aktywna.fragments.SuggestedFriendsFragment()), Tr.getString(R.string.suggestions));

        binding.viewPager.setAdapter(pagerAdapter);
    }

    public void refreshFriendsTabs() {
        if (binding == null)
            return;

        if (binding.viewPager.getAdapter() == null)
            return;

        // Any exception in the loop below, such as a failed cast, is printed and swallowed, so a
        // failed refresh never reaches the click handler.
        try {
            PagerAdapter v = (FragmentPagerAdapter) binding.viewPager.getAdapter();

            for (int i = 0; i < v.getCount(); i++) {
                // For a FragmentPagerAdapter, instantiateItem returns the fragment already held
                // for page i, or creates one through getItem. Only fragments already added are
                // reloaded.
                Fragment f = (Fragment) binding.viewPager.getAdapter().instantiateItem(binding.viewPager, i);
                if (f.isAdded()) {
                    if (f instanceof FriendsFragment) {
                        ((FriendsFragment) f).reloadFriends();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Keeps fragments and titles in two parallel lists, kept aligned by addFragment, so index i in
     * both refers to the same page.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * The lists are raw Lists, so getItem and getPageTitle cast their elements back.
         */
        private final List fragments = new ArrayList<>();
        private final List titles = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) this.titles.get(position);
        }
    }
}
