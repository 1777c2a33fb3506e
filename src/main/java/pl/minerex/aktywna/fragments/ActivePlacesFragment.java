/*
 * Switches between two child pages in a ViewPager: a list of active places at index 0 and a map of
 * them at index 1. Two tab buttons move the pager to each index. After every click and every
 * scroll-state change, the current index is handed to Utils.selectButtonState so the buttons show
 * which page is active. The pages are created only when the fragment has arguments, and both
 * buttons stay visible. The binding is cleared in onDestroyView, and updateTabButtons does nothing
 * after that.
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
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import pl.minerex.aktywna.databinding.FragmentActivePlacesBinding;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;

public class ActivePlacesFragment extends Fragment {

    private FragmentActivePlacesBinding binding;
    private ViewPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentActivePlacesBinding.inflate(inflater, container, false);
        RelativeLayout root = binding.getRoot();

        // Only scroll-state changes are handled, which covers swipes that start, settle and end.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                updateTabButtons();
            }
        });

        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to the list page with smooth scrolling and updates the buttons right away.
                binding.viewPager.setCurrentItem(0, true);
                updateTabButtons();
            }
        });

        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to the map page, the second entry added in onViewCreated.
                binding.viewPager.setCurrentItem(1, true);
                updateTabButtons();
            }
        });
        // Runs before an adapter exists, when the current item is 0, so the list button starts
        // selected.
        updateTabButtons();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments no adapter is set and the pager has no pages, even though both buttons
        // are shown.
        if (bundle == null)
            return;

        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // The order of the two addFragment calls fixes the indices the buttons use: the list page
        // is 0 and the map page is 1.
        pagerAdapter.addFragment(preparePage(new ActivePlacesListFragment()), Tr.getString(2131886564));
        pagerAdapter.addFragment(preparePage(new ActivePlacesMapFragment()), Tr.getString(2131886600));
        binding.viewPager.setAdapter(pagerAdapter);
    }

    private Fragment preparePage(Fragment fragment) {
        return fragment;
    }

    private void updateTabButtons() {
        if (binding == null)
            return;

        int i = binding.viewPager.getCurrentItem();
        // The array order ties index 0 to firstButton and index 1 to secondButton.
        Utils.selectButtonState(i, new Button[]{binding.firstButton, binding.secondButton});
    }

    /**
     * Parallel fragment and title lists, grown together by addFragment so a position refers to the
     * same page in both.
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

}
