/*
 * Hosts two goal lists in a ViewPager: page 0 holds the user's own goals and page 1 holds other
 * users' goals, each a GoalsInsideFragment told which via its "mine" argument. Two buttons jump to
 * the pages, and Utils.selectButtonState highlights the button for the current page after each tap
 * or swipe. The pages are created only when this fragment has arguments. refreshInsideFragments
 * lets outside code make every attached page reload its goals.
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
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import pl.minerex.aktywna.databinding.FragmentGoalsBinding;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;

public class GoalsFragment extends Fragment {

    /**
     * Non-null only while the view exists; checked before any view access.
     */
    private FragmentGoalsBinding binding;
    private ViewPagerAdapter adapter;

    /**
     * Static bridge so anonymous listeners can call the private updateTabButtons.
     */
    static void updateButtons(GoalsFragment fragment) {
        fragment.updateTabButtons();
    }

    static FragmentGoalsBinding getBinding(GoalsFragment fragment) {
        return fragment.binding;
    }

    /**
     * Replaces any earlier arguments with a fresh bundle; GoalsInsideFragment reads "mine" in its
     * onViewCreated.
     */
    private Fragment withMineFlag(Fragment fragment, boolean mine) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("mine", mine);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Array position must match page index: second button is page 0, first button is page 1.
     */
    private void updateTabButtons() {
        if (binding == null) return;
        int selectedIndex = binding.viewPager.getCurrentItem();
        Utils.selectButtonState(selectedIndex, new Button[]{binding.secondButton, binding.firstButton});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGoalsBinding.inflate(inflater, container, false);

        final View root = binding.getRoot();

        // Buttons update on scroll-state changes, so swipes as well as taps move the highlight.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // do nothing
            }

            @Override
            public void onPageSelected(int position) {
                // do nothing
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                GoalsFragment.updateButtons(GoalsFragment.this);
            }
        });

        // Second button shows page 0, own goals; the first button below shows page 1.
        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoalsFragment.getBinding(GoalsFragment.this).viewPager.setCurrentItem(0, true);
                GoalsFragment.updateButtons(GoalsFragment.this);
            }
        });

        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoalsFragment.getBinding(GoalsFragment.this).viewPager.setCurrentItem(1, true);
                GoalsFragment.updateButtons(GoalsFragment.this);
            }
        });

        // Before an adapter is set the pager reports item 0, so the second button starts selected.
        updateTabButtons();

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

        // Without arguments the pager gets no adapter, and refreshInsideFragments then returns
        // early.
        if(getArguments() != null) {
            adapter = new ViewPagerAdapter(getChildFragmentManager());
            adapter.addPage(withMineFlag(new GoalsInsideFragment(), true), Tr.getString(2131886629));
            adapter.addPage(withMineFlag(new GoalsInsideFragment(), false), Tr.getString(2131886450));
            binding.viewPager.setAdapter(adapter);
        }

    }

    /**
     * Reloads every page that is currently added. For a FragmentPagerAdapter, instantiateItem
     * returns the fragment the manager already holds for that position when there is one, so live
     * pages are reached. Errors are printed and stop the loop.
     */
    public void refreshInsideFragments() {

        if (binding == null) return;
        if (binding.viewPager.getAdapter() == null) return;

        try {
            PagerAdapter pagerAdapter = (FragmentPagerAdapter)binding.viewPager.getAdapter();
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                Fragment fragment = (Fragment)binding.viewPager.getAdapter().instantiateItem(binding.viewPager, i);
                if (fragment.isAdded()) {
                    if (fragment instanceof GoalsInsideFragment) {
                        ((GoalsInsideFragment)fragment).loadGoals();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Keeps pages and titles in parallel lists in addPage order; getItem returns those same
     * instances, and FragmentPagerAdapter asks for them only when its manager holds no fragment
     * for the position.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public void addPage(Fragment f, String title) {
            fragments.add(f);
            titles.add(title);
        }

    }

}
