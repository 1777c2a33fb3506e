/*
 * Shows a ViewPager of child fragments with two tab buttons above it. Each button jumps to page 0
 * or 1, and the buttons' selected state is re-synced through Utils.selectButtonState after every
 * click and every pager scroll-state change. onViewCreated fills the pager only when the fragment
 * has arguments: it adds a single PartnersFragment page and hides both buttons. refreshPages lets
 * a parent ask every page that is already added to reload its data. The view binding is null after
 * onDestroyView, so each method that touches views checks it first.
 */
package pl.minerex.aktywna.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import pl.minerex.aktywna.databinding.FragmentAchievementsAndPrizesBinding;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;

public class AchievementsAndPrizesFragment extends Fragment {

    /**
     * Valid only between onCreateView and onDestroyView; all later callers test it for null before
     * touching views.
     */
    private FragmentAchievementsAndPrizesBinding binding;
    private ViewPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAchievementsAndPrizesBinding.inflate(inflater, container, false);
        RelativeLayout root = binding.getRoot();

        // Only the scroll-state callback does any work. It fires when a swipe starts, settles and
        // goes idle, so the tab buttons follow swipes as well as clicks.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                updateButtonStates();
            }
        });

        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Smooth-scrolls to the first page. The button state is refreshed at once rather
                // than waiting for the scroll-state callback.
                binding.viewPager.setCurrentItem(0, true);
                updateButtonStates();
            }
        });

        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 1 assumes a second page. With the single page added in onViewCreated,
                // ViewPager clamps the index to the last page, and this button is hidden anyway.
                binding.viewPager.setCurrentItem(1, true);
                updateButtonStates();
            }
        });
        // At this point no adapter is set, so getCurrentItem returns 0 and the first button starts
        // out as the selected one.
        updateButtonStates();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree; pending listeners and refreshPages see null and stop.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments no adapter is attached, so the pager stays empty and both buttons stay
        // visible.
        if (bundle == null)
            return;

        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // The string from Tr.getString is stored as the page title; preparePage hands the fragment
        // back unchanged.
        pagerAdapter.addFragment(preparePage(new PartnersFragment()), Tr.getString(2131886811));
        binding.viewPager.setAdapter(pagerAdapter);

        // With only one page there is nothing to switch between, so both tab buttons are removed
        // from the layout.
        binding.firstButton.setVisibility(View.GONE);
        binding.secondButton.setVisibility(View.GONE);
    }

    private Fragment preparePage(Fragment fragment) {
        return fragment;
    }

    private void updateButtonStates() {
        if (binding == null)
            return;

        int i = binding.viewPager.getCurrentItem();
        // The array order maps pager index 0 to firstButton and index 1 to secondButton.
        Utils.selectButtonState(i, new Button[]{binding.firstButton, binding.secondButton});
    }

    /**
     * Keeps two parallel raw lists that addFragment grows together, so index i in both refers to
     * the same page. Reads cast the entries back to Fragment and CharSequence.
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

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) titles.get(position);
        }

    }

    /**
     * Refresh content of each fragment
     */
    public void refreshPages() {
        if (binding == null)
            return;

        PagerAdapter adapter = (FragmentPagerAdapter) binding.viewPager.getAdapter();
        if (adapter == null)
            return;

        for (int i = 0; i < adapter.getCount(); i++) {
            // instantiateItem returns the fragment the child FragmentManager already holds for
            // that position, or creates one through getItem.
            Fragment fragment = (Fragment) binding.viewPager.getAdapter().instantiateItem(binding.viewPager, i);
            if (fragment == null)
                continue;
            // Pages not yet attached have no view, so asking them to reload would do nothing
            // useful.
            if (!fragment.isAdded())
                continue;

            // Dispatches by concrete type. Any other page type is skipped without a refresh.
            if (fragment instanceof AchievementsFragment) {
                ((AchievementsFragment) fragment).loadAchievements();
            } else if (fragment instanceof PartnersFragment) {
                ((PartnersFragment) fragment).loadPartners();
            }
        }
    }
}
