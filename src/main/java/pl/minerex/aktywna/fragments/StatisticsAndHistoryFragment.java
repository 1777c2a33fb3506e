/*
 * Hosts a two-page ViewPager with two buttons acting as tabs, and keeps the highlighted button in
 * step with the current page. Swipes and button taps both end in highlightSelectedButton, which
 * passes the pager's current index to Utils.selectButtonState. The adapter is attached in
 * onViewCreated, after onCreateView has built the binding, and only when the fragment has
 * arguments. refreshFragments and applyHistoryFilter let callers push updates into child pages
 * that are already added. onDestroyView clears the binding, so every entry point checks it first.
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
import pl.minerex.aktywna.databinding.FragmentStatisticsAndHistoryBinding;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;

public class StatisticsAndHistoryFragment extends Fragment {

    private FragmentStatisticsAndHistoryBinding binding;

    private ViewPagerAdapter viewPagerAdapter;

    private void highlightSelectedButton() {

        // Listeners can still fire after onDestroyView has nulled the binding.
        if (binding == null) {

            return;
        }

        // Before an adapter is set, getCurrentItem returns 0, so the first call from onCreateView
        // highlights the first button.
        int index = binding.viewPager.getCurrentItem();

        // The page index picks the button at the same array position: page 0 selects firstButton
        // and page 1 selects secondButton.
        Utils.selectButtonState(index, new Button[]{binding.firstButton, binding.secondButton});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        this.binding = FragmentStatisticsAndHistoryBinding.inflate(inflater, container, false);
        RelativeLayout view = this.binding.getRoot();

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                highlightSelectedButton();
            }
        });

        binding.firstButton.setOnClickListener(view1 -> {
            binding.viewPager.setCurrentItem(0, true);
            // setCurrentItem raises onPageSelected only when the page actually changes, so this
            // direct call also covers a tap on the page that is already shown.
            highlightSelectedButton();
        });

        binding.secondButton.setOnClickListener(view1 -> {
            binding.viewPager.setCurrentItem(1, true);
            highlightSelectedButton();
        });

        highlightSelectedButton();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Without arguments no adapter is attached, so the pager stays empty and both refresh
        // methods stop at their adapter check.
        if (this.getArguments() == null) {

            return;
        }

        this.viewPagerAdapter = new ViewPagerAdapter(this.getChildFragmentManager());

        // getCount is the title count, so each addTitle adds one page; these two calls give two
        // pages.
        this.viewPagerAdapter.addTitle(Tr.getString(R.string.summary));
        this.viewPagerAdapter.addTitle(Tr.getString(R.string.history));

        this.binding.viewPager.setAdapter(this.viewPagerAdapter);
    }

    public void refreshFragments() {

        if (this.binding == null) {

            return;
        }

        if (this.binding.viewPager.getAdapter() == null) {

            return;
        }

        try {

            // A ClassCastException from an adapter of another type is caught below.
            for (int i = 0; i < ((FragmentPagerAdapter)this.binding.viewPager.getAdapter()).getCount(); i++) {

                // On a FragmentPagerAdapter, instantiateItem returns the fragment the child
                // FragmentManager already holds for that position, or builds one through getItem.
                Fragment f = (Fragment)this.binding.viewPager.getAdapter().instantiateItem(
                        this.binding.viewPager, i);

                // Only added fragments are updated, so a page that has just been built and is not
                // yet attached is skipped.
                if (f.isAdded()) {

                    if (f instanceof StatisticsFragment) {

                        ((StatisticsFragment)f).updateSport();

                    } else if (f instanceof HistoryFragment) {

                        ((HistoryFragment)f).reloadForSelectedSport();
                    }
                }
            }

        } catch (Exception e) {

            // Failures are only logged, and pages after the failing one are not updated.
            e.printStackTrace();
        }
    }

    public void applyHistoryFilter(boolean offlineData) {

        if (this.binding == null) {

            return;
        }

        if (this.binding.viewPager.getAdapter() == null) {

            return;
        }

        try {

            for (int i = 0; i < ((FragmentPagerAdapter)this.binding.viewPager.getAdapter()).getCount(); i++) {

                Fragment f = (Fragment)this.binding.viewPager.getAdapter().instantiateItem(
                        this.binding.viewPager, i);

                if (f.isAdded()) {

                    if (f instanceof HistoryFragment) {

                        ((HistoryFragment)f).updateOfflineBadge(offlineData);
                    }
                }
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {

        /**
         * Raw list of page titles whose size sets the page count; getPageTitle casts entries back
         * to CharSequence.
         */
        private final List titles = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {

            super(fm);
        }

        @Override
        public int getCount() {

            return this.titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return (CharSequence)this.titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {

            // Position 0 builds the history page and every other position builds the statistics
            // page; FragmentPagerAdapter calls this only when no fragment is held for the
            // position.
            return position == 0 ? new HistoryFragment() : new StatisticsFragment();
        }

        public void addTitle(String title) {

            this.titles.add(title);
        }
    }
}
