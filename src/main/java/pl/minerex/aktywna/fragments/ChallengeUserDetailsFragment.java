/*
 * Fills a read-only summary of one user's standing in a challenge from a Challenge, a
 * ChallengeDetails and an optional track count passed in the fragment arguments. onViewCreated
 * unpacks those arguments into fields and then calls updateViews. updateViews clears the detail
 * labels, then writes each one or hides it depending on whether its source value is present. City,
 * district, group, kind and ranking place are resolved only for challenges in "city" mode, by
 * matching ids from the current group against the lists carried in ChallengeDetails. Tapping the
 * title opens the points help screen through MainActivity.
 */
package pl.minerex.aktywna.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentChallengeUserDetailsBinding;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Challenge;
import pl.minerex.aktywna.models.ChallengeDetails;
import pl.minerex.aktywna.models.City;
import pl.minerex.aktywna.models.District;
import pl.minerex.aktywna.models.HelpItem;
import pl.minerex.aktywna.models.Kind;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.RestSingleton;

import org.parceler.Parcels;

public class ChallengeUserDetailsFragment extends Fragment {

    /**
     * Set from the "challenge" argument; updateViews reads its mode and ranking place, so it must
     * be non-null whenever challengeDetails is.
     */
    Challenge challenge;
    ChallengeDetails challengeDetails;
    /**
     * Number shown in the tracks-count label; it stays null, and the label is hidden, when the
     * "count" argument is missing or negative.
     */
    Integer count = null;

    private FragmentChallengeUserDetailsBinding binding;

    /**
     * The early return keeps calls made after onDestroyView, when binding is null, from touching
     * released views.
     */
    private void updateViews() {
        if (binding == null) {
            return;
        }


        // Undoes the hiding done in onViewCreated, so the scroll view is visible even when
        // challengeDetails is null and the labels stay blank.
        binding.scrollView.setVisibility(View.VISIBLE);

        // Clearing first means no label keeps text from an earlier call when its value is now
        // missing.
        binding.detailOne.setText("");
        binding.detailFour.setText("");
        binding.detailFive.setText("");
        binding.detailSix.setText("");
        binding.detailFourteen.setText("");
        binding.detailThree.setText("");
        binding.detailTwelve.setText("");
        binding.progressBarFirst.setProgress(0);
        binding.detailTen.setText("");
        binding.detailEleven.setText("");
        binding.detailSeven.setText("");
        binding.detailNine.setText("");

        if (challengeDetails == null) {
            return;
        }

        final MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }

        String city = null;
        String district = null;
        String group = null;
        String kind = null;
        String place = null;
        // Names and place are looked up only in "city" mode; in any other mode all five stay null
        // and their labels are hidden below.
        if (challenge.mode.equals("city")) {
            if (challengeDetails.currentGroup != null) {

                if (challengeDetails.currentGroup.cityId != null) {
                    // Each lookup takes the first entry whose id matches the group's id and leaves
                    // the name null when none matches, which hides that label.
                    for (City c : challengeDetails.cities) {
                        if (c.id == challengeDetails.currentGroup.cityId) {
                            city = c.name;
                            break;
                        }
                    }
                }

                group = challengeDetails.currentGroup.name;

                if (challengeDetails.currentGroup.kindId != null) {
                    for (Kind k : challengeDetails.kinds) {
                        if (k.id == challengeDetails.currentGroup.kindId) {
                            kind = k.name;
                            break;
                        }
                    }
                }

                if (challengeDetails.currentGroup.districtId != null) {
                    for (District d : challengeDetails.districts) {
                        if (d.id == challengeDetails.currentGroup.districtId) {
                            district = d.name;
                            break;
                        }
                    }
                }

            }

            if (challenge.placeInRanking != null) {
                place = Integer.toString(challenge.placeInRanking);
            }

        }


        // Each label below follows the same rule: a present value is written with its localized
        // prefix, and a null value sets the view to GONE.
        if (city != null) {
            binding.detailOne.setText(city);
        } else {
            binding.detailOne.setVisibility(View.GONE);
        }

        if (place != null) {
            binding.detailThirteen.setText(Tr.getString(R.string.ranking_place) + " " + place);
        } else {
            binding.detailThirteen.setVisibility(View.GONE);
        }

        if (district != null) {
            binding.detailFour.setText(Tr.getString(R.string.district) + " " + district);
        } else {
            binding.detailFour.setVisibility(View.GONE);
        }

        if (group != null) {
            binding.detailFive.setText(Tr.getString(R.string.group) + " " + group);
        } else {
            binding.detailFive.setVisibility(View.GONE);
        }

        if (kind != null) {
            binding.detailSix.setText(Tr.getString(R.string.kind) + " " + kind);
        } else {
            binding.detailSix.setVisibility(View.GONE);
        }

        if (count != null) {
            binding.detailFourteen.setText(Tr.getString(R.string.tracks_count) + " " + count);
        } else {
            binding.detailFourteen.setVisibility(View.GONE);
        }

        // A missing distance is written back into challengeDetails as "0", so the distance label
        // is always shown and formatted.
        if (challengeDetails.distance == null) {
            challengeDetails.distance = "0";
        }
        binding.detailThree.setText(Tr.getString(R.string.distance_covered) + " " + Utils.formatStringMeters(activity, challengeDetails.distance) );

        if (challengeDetails.percentToAchieveNextPoint != null && challengeDetails.kmToWholePoint != null && challengeDetails.kmNeededToAchieveNextPoint != null) {

            // The bar shows the share already covered. With percentToAchieveNextPoint 30,
            // kmToWholePoint 10 and kmNeededToAchieveNextPoint 4, the bar is set to 70 and the
            // label reads formatted 6, then " / ", then formatted 10, then "(70%)".
            int percentLeft = 100 - challengeDetails.percentToAchieveNextPoint.intValue();
            double kmTotal = challengeDetails.kmToWholePoint;
            double kmLeft = challengeDetails.kmNeededToAchieveNextPoint;
            double kmAchieved = kmTotal - kmLeft;

            binding.detailTwelve.setText(Utils.formatMetersWithUnit(activity, kmAchieved)  + " / " + Utils.formatMetersWithUnit(activity, kmTotal) + " (" + percentLeft + "%)");
            binding.progressBarFirst.setProgress(percentLeft);

        } else {
            binding.detailTwelve.setVisibility(View.GONE);
        }


        try {
            // detailTen shows the raw points string and detailEight the next whole number, so "4"
            // yields 4 and 5; a null value, or one Integer.parseInt rejects, hides both views.
            if (challengeDetails.points == null) {
                binding.detailTen.setVisibility(View.GONE);
                binding.detailEight.setVisibility(View.GONE);

            } else {

                int points = Integer.parseInt(challengeDetails.points);
                Log.e("ChallengeUD", "points: " + points);
                binding.detailTen.setText(challengeDetails.points);
                binding.detailEight.setText(Integer.toString(points+1));

            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.detailTen.setVisibility(View.GONE);
            binding.detailEight.setVisibility(View.GONE);
        }

        if (challengeDetails.userPoints != null) {
            binding.detailEleven.setText(Tr.getString(R.string.contribution) + " " + challengeDetails.userPoints);
        } else {
            binding.detailEleven.setVisibility(View.GONE);
        }

        if (challengeDetails.kmToWholePoint != null) {
            binding.detailSeven.setText(Tr.getString(R.string.to_one_point) + " " + Utils.formatMetersWithUnit(activity, challengeDetails.kmToWholePoint) );
        } else {
            binding.detailSeven.setVisibility(View.GONE);
        }

        // Unlike the progress bar above, this label uses percentToAchieveNextPoint unchanged, and
        // it is hidden when that value or the remaining distance is negative.
        if (challengeDetails.percentToAchieveNextPoint != null && challengeDetails.kmNeededToAchieveNextPoint != null) {
            int percentLeft = challengeDetails.percentToAchieveNextPoint.intValue();
            if (percentLeft >= 0 && challengeDetails.kmNeededToAchieveNextPoint >= 0) {

                binding.detailNine.setText(Tr.getString(R.string.left_to_achieve_one_point) + " " + percentLeft + "%, " + Tr.getString(R.string.left_to_run) + " " + Utils.formatMetersWithUnit(activity, challengeDetails.kmNeededToAchieveNextPoint));

            } else {
                binding.detailNine.setVisibility(View.GONE);
            }

        } else {
            binding.detailNine.setVisibility(View.GONE);
        }

        // The image comes from the RestSingleton copy of the city found by id, since that copy
        // carries img. Nothing is loaded when no such city exists or buildImageUrl returns null,
        // and a failed load shows the empty_track drawable.
        City appCity = challengeDetails.getCurrentCity();
        if (appCity != null) {

            City appCityWithImg = RestSingleton.getInstance(activity).findCityById(appCity.id);
            if (appCityWithImg != null) {
                if (Utils.buildImageUrl(appCityWithImg.img) != null) {
                    Picasso.get().load(Utils.buildMediaUrl(appCityWithImg.img, true)).error(R.drawable.empty_track).into(binding.imageView);
                }
            }

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChallengeUserDetailsBinding.inflate(inflater, container, false);
        RelativeLayout rootView = binding.getRoot();

        // The title is the only entry point to the points help screen.
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelp();
            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding makes updateViews and showHelp return early once the view is gone.
        binding = null;
    }

    /**
     * Does nothing while the view, context, details or activity is missing. Otherwise a HelpItem
     * tagged "points" with an empty description goes under "help", wrapped with Parceler, and the
     * help title goes under "toolbarTitle". MainActivity.displayView then shows
     * fragment_help_details.
     */
    public void showHelp() {

        if (binding == null) {
            return;
        }

        if (getContext() == null) {
            return;
        }

        if (challengeDetails == null) {
            return;
        }

        final MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }

        HelpItem helpItem = new HelpItem();
        helpItem.description = "";
        helpItem.title = Tr.getString(R.string.points);
        helpItem.id = 0;
        helpItem.tag = "points";

        Bundle bundle = new Bundle();
        bundle.putParcelable("help", Parcels.wrap(helpItem));

        bundle.putString("toolbarTitle", Tr.getString(R.string.help));

        activity.displayView(R.layout.fragment_help_details, false, "help_details", bundle);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getContext() == null) {
            return;
        }

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }

        Bundle args = getArguments();
        if (args != null) {

            // Arguments are unpacked here, so they are read again each time the view is created.
            challengeDetails = (ChallengeDetails) Parcels.unwrap(args.getParcelable("challengeDetails"));
            challenge = (Challenge) Parcels.unwrap(args.getParcelable("challenge"));
            // -1 is the default for a missing key, and any negative value leaves count null.
            int countArg = args.getInt("count", -1);
            if (countArg >= 0) {
                count = countArg;
            }
            // The scroll view stays hidden only until the updateViews call below makes it visible
            // again.
            binding.scrollView.setVisibility(View.GONE);
        }

        // progressBarSecond is hidden for every view this fragment creates.
        binding.progressBarSecond.setVisibility(View.GONE);

        updateViews();

    }
}
