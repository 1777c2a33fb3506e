/*
 * Shows a route's details as two pages in a ViewPager, an info page and a ratings page, with two
 * buttons acting as tabs. onCreateView wires page changes and button clicks to
 * highlightCurrentTab, which marks the button matching the current page. onViewCreated then
 * unwraps the route from the arguments and fills the pager, giving each page its own Bundle
 * holding the route.
 */
package pl.minerex.aktywna.fragments;

import android.os.Bundle;
import android.util.Log;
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

import org.parceler.Parcels;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentRouteDetailsBinding;
import pl.minerex.aktywna.models.Route;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;

public class RouteDetailsFragment extends Fragment {

    /**
     * Unwrapped from the "route" argument in onViewCreated; null before that or when no arguments
     * were given.
     */
    private Route route;

    private ViewPagerAdapter pagerAdapter;

    private FragmentRouteDetailsBinding binding;

    public RouteDetailsFragment() { }

    /**
     * The order of the array matters: position 0 marks firstButton and position 1 marks
     * secondButton, matching the page indices used by the click handlers.
     */
    private void highlightCurrentTab() {
        if (binding == null) { return; }
        int position = binding.viewPager.getCurrentItem();
        Button[] buttons = { binding.firstButton, binding.secondButton };
        Utils.selectButtonState(position, buttons);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentRouteDetailsBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) { }

            @Override
            public void onPageSelected(int position) {
                highlightCurrentTab();
            }

            @Override
            public void onPageScrollStateChanged(int position) { }
        });

        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(0, true);
                highlightCurrentTab();
            }
        });

        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(1, true);
                highlightCurrentTab();
            }
        });

        // Runs before the adapter is set in onViewCreated, so the current item is still 0 and the
        // first button starts out marked.
        highlightCurrentTab();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Gives the fragment a fresh Bundle with the route wrapped by Parceler, logs that Bundle's
     * size for debugging, and returns the same fragment so it can be passed straight to
     * addFragment.
     */
    private Fragment attachRouteArgs(Fragment fragment) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("route", Parcels.wrap(route));

        Log.d("RouteDetailsFragment", "Bundle size: " + Utils.getBundleSize(bundle));

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        // Without arguments no route is read and no adapter is set, so the pager stays empty.
        if (arguments == null) { return; }

        route = Parcels.unwrap(arguments.getParcelable("route"));

        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());

        // Order of addFragment calls sets the page index: info becomes page 0 and ratings page 1,
        // matching setCurrentItem(0) and setCurrentItem(1) on the buttons.
        pagerAdapter.addFragment(attachRouteArgs(new RouteDetailsInfoFragment()), Tr.getString(R.string.main_information));
        pagerAdapter.addFragment(attachRouteArgs(new RouteDetailsRatingsFragment()), Tr.getString(R.string.some_discussion));

        binding.viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Keeps two parallel lists; addFragment appends to both, so titles.get(i) names
     * fragments.get(i), and getItem returns the instance built up front.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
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

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
