/*
 * Shows one city game as two ViewPager pages, an info page and a map page, with two buttons acting
 * as tabs. onViewCreated reads the game from the "city_game" argument and gives each child
 * fragment its own bundle wrapping that game. Swipes and button taps both end in
 * updateButtonStates, which passes the current page index to Utils.selectButtonState.
 */
package pl.minerex.aktywna.fragments;

import android.os.Bundle;
import android.util.Log;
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
import pl.minerex.aktywna.databinding.FragmentCityGameDetailsBinding;
import pl.minerex.aktywna.models.CityGame;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;

import org.parceler.Parcels;

public class CityGameDetailsFragment extends Fragment {

    private FragmentCityGameDetailsBinding binding;

    private CityGame cityGame;
    private ViewPagerAdapter pagerAdapter;

    /**
     * Reads cityGame, so it is only called after onViewCreated has assigned it; the bundle size
     * from Utils.getBundleSize is logged before attaching.
     */
    private Fragment withCityGameArgs(final Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("city_game", Parcels.wrap(cityGame));
        Log.d("CityGamesFragment", "Bundle size: " + Utils.getBundleSize(bundle));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCityGameDetailsBinding.inflate(inflater, container, false);
        RelativeLayout root = binding.getRoot();

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                updateButtonStates();
            }
        });

        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Button indices 0 and 1 match the order in which onViewCreated adds the info and
                // map pages.
                binding.viewPager.setCurrentItem(0, true);
                updateButtonStates();
            }
        });
        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(1, true);
                updateButtonStates();
            }
        });

        // Runs before any adapter is set, so the current item is 0 and the first button shows as
        // selected.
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

        Bundle bundle = getArguments();
        // Without arguments the pager gets no adapter and stays empty.
        if (bundle == null) {
            return;
        }

        cityGame = (CityGame) Parcels.unwrap(bundle.getParcelable("city_game"));

        // The child fragment manager nests the pages in this fragment, so they follow its
        // lifecycle.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(withCityGameArgs(new CityGameInfoFragment()), Tr.getString(R.string.info_caps));
        pagerAdapter.addFragment(withCityGameArgs(new CityGameMapFragment()), Tr.getString(R.string.map_caps));
        binding.viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Does nothing after the view is destroyed; the button array order must match the page order.
     */
    private void updateButtonStates() {
        if (binding == null) {
            return;
        }

        final int selectedPosition = binding.viewPager.getCurrentItem();
        final Button[] buttons = new Button[]{
                binding.firstButton,
                binding.secondButton
        };

        Utils.selectButtonState(selectedPosition, buttons);
    }

    /**
     * Holds pages and titles in two parallel raw lists indexed by position; addFragment appends to
     * both so their indexes stay aligned, and here all pages are added before the adapter is
     * attached.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List fragments = new ArrayList<>();
        private final List titles = new ArrayList<>();

        public ViewPagerAdapter(final FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(final int position) {
            // Cast needed because the list is raw; position runs from 0 to getCount() - 1.
            return (Fragment) fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public void addFragment(final Fragment fragment, final String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            return (CharSequence) titles.get(position);
        }
    }
}
