/*
 * Lets the user join a challenge, or move to another group within a challenge they already belong
 * to. onViewCreated reads the challenge and its details from the arguments, shows the buttons that
 * fit the challenge type, and either fills in the user's current group or pre-applies a saved
 * city. For challenges that are not normal or locked, the user works through a chain of pickers:
 * city, then district (only when the city has two or more), then kind, then group, then subgroup.
 * Each pick clears the selections after it. Groups come from a GraphQL query for city challenges
 * and from the challenge details otherwise. Subgroups are fetched after a group is picked. The
 * submit button leads to submitSubscription, which either sends a join request or hands off to
 * changeGroup. The selected fields, the three lists and the progress bar's visibility are state
 * shared by all of these methods.
 */
package pl.minerex.aktywna.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.graphql.GroupsByCompCityKindQuery;
import app.graphql.SubgroupsQuery;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.api.Input;

import com.apollographql.apollo.exception.ApolloException;

import org.parceler.Parcels;

import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentChallengeSubscribeBinding;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Challenge;
import pl.minerex.aktywna.models.ChallengeDetails;
import pl.minerex.aktywna.models.ChallengeGroup;
import pl.minerex.aktywna.models.City;
import pl.minerex.aktywna.models.District;
import pl.minerex.aktywna.models.Kind;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.EmptyData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChallengeSubscribeFragment extends Fragment {

    /**
     * Both are unwrapped from the fragment arguments in onViewCreated, and the click handlers and
     * dialogs read them afterwards.
     */
    Challenge challenge;
    ChallengeDetails challengeDetails;

    /**
     * The current chain of picks. applyCity clears all four later fields, a district pick clears
     * kind and group, and a kind pick clears group, so a later selection never outlives the
     * earlier one it was loaded for.
     */
    City selectedCity = null;
    District selectedDistrict = null;
    Kind selectedKind = null;
    /**
     * Holds the user's current group when it is prefilled from challengeDetails.currentGroup. That
     * group may itself be a subgroup, in which case selectedSubgroup stays null until the user
     * picks one.
     */
    ChallengeGroup selectedGroup = null;
    /**
     * Set either by the subgroup dialog, or automatically to the first result when a group pick
     * fetches subgroups.
     */
    ChallengeGroup selectedSubgroup = null;

    /**
     * Raw lists, so elements are cast when read. districts holds the districts of the selected
     * city, groups is replaced by loadGroups, and subgroups is filled from the current group's
     * parent or from SubgroupsQuery results.
     */
    ArrayList districts = new ArrayList<>();
    ArrayList groups = new ArrayList<>();
    ArrayList subgroups = new ArrayList<>();

    /**
     * Shown while a join or group-change request is in flight. It is dismissed in those requests'
     * callbacks and in onDestroyView.
     */
    ProgressDialog progressDialog;

    SimpleDateFormat isoDateFormat;
    SimpleDateFormat dottedDateFormat;
    /**
     * Placeholder texts captured from the buttons in onViewCreated. They are written back whenever
     * the matching selection is cleared.
     */
    String cityLabel = "";
    String groupLabel = "";
    String kindLabel = "";
    String districtLabel = "";
    String subgroupLabel = "";

    /**
     * Read from the arguments. When true, the city button stays enabled for an existing member,
     * and the saved user city is not pre-applied for a new joiner.
     */
    boolean moveToAnotherCityMode = false;

    /**
     * Set once the user picks an entry in the group dialog. changeGroup reads it to decide which
     * parent group to send with a chosen subgroup.
     */
    boolean groupChosenByUser = false;

    private FragmentChallengeSubscribeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        // binding is set to null in onDestroyView, and every async callback checks for that before
        // touching views.
        binding = FragmentChallengeSubscribeBinding.inflate(inflater, container, false);
        RelativeLayout v = binding.getRoot();

        // Without a MainActivity host the view is returned with no click listeners attached.
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return v;
        }


        // For a user not yet in the challenge, this opens the terms and password dialog first.
        // Otherwise it submits directly with an empty password, and submitSubscription then routes
        // an existing member to changeGroup.
        binding.buttonSixth.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!challenge.alreadyInChallenge) {
                    showSubscribeDialog();
                }
                else {
                    submitSubscription("");
                }
            }
        });

        // This button is hidden for normal and locked challenges, so it is reachable only in the
        // city-style layout.
        binding.buttonSeventh.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sendContactEmail();
            }
        });

        binding.buttonFirst.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                showCityDialog();

            }
        });

        binding.buttonSecond.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                showDistrictDialog();

            }
        });

        binding.buttonFourth.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                showKindDialog();

            }
        });

        // For non-city challenges, loadGroups copies the groups from the details synchronously, so
        // the list is ready when the dialog opens. City challenges rely on groups loaded earlier
        // by a kind pick or by the prefill.
        binding.buttonThird.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (!challenge.isCityChallenge()) {
                    loadGroups(false);
                }

                showGroupDialog();

            }
        });

        binding.buttonFifth.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                showSubgroupDialog();

            }
        });

        return v;

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps the progress dialog from outliving the view. Clearing binding
        // afterwards makes pending network callbacks return early.
        if (progressDialog != null) progressDialog.dismiss();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context = getContext();
        if (context == null) {
            return;
        }


        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }

        Utils.tintButtonDrawables(context, binding.buttonFirst);
        Utils.tintButtonDrawables(context, binding.buttonSecond);
        Utils.tintButtonDrawables(context, binding.buttonFourth);
        Utils.tintButtonDrawables(context, binding.buttonThird);
        Utils.tintButtonDrawables(context, binding.buttonFifth);

        // The progress bar's visibility doubles as a busy flag: the city, district and kind
        // dialogs refuse to open while it is visible.
        binding.progressBar.setVisibility(View.GONE);

        // The labels are captured before any setText below changes the buttons, so they hold the
        // layout's placeholder texts. Moving this after the prefill would store real names as
        // placeholders.
        cityLabel = binding.buttonFirst.getText().toString();
        districtLabel = binding.buttonSecond.getText().toString();
        kindLabel = binding.buttonFourth.getText().toString();
        groupLabel = binding.buttonThird.getText().toString();
        subgroupLabel = binding.buttonFifth.getText().toString();

        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", activity.getCurrentLocale());
        dottedDateFormat = new SimpleDateFormat("dd.MM.yyyy", activity.getCurrentLocale());

        boolean isTraining;
        Bundle args = getArguments();
        if (args != null) {

            // The arguments are Parceler-wrapped under these keys. Code from here on dereferences
            // challenge and challengeDetails without null checks.
            challenge = (Challenge) Parcels.unwrap(args.getParcelable("challenge"));
            challengeDetails = (ChallengeDetails) Parcels.unwrap(args.getParcelable("challenge_details"));

            moveToAnotherCityMode = args.getBoolean("move_to_another_city_mode", false);

        }

        // Normal and locked challenges keep only the group and submit buttons. Any other challenge
        // type starts with the city, contact and submit buttons, and the rest appear as the picks
        // progress.
        if (challenge.isNormalChallenge() || challenge.isLockedChallengeWithOnePassword() || challenge.isLockedChallengeWithUniquePasswords()) {

            binding.buttonFirst.setVisibility(View.GONE);
            binding.buttonSecond.setVisibility(View.GONE);
            binding.buttonFourth.setVisibility(View.GONE);
            binding.buttonFifth.setVisibility(View.GONE);
            binding.buttonSeventh.setVisibility(View.GONE);

        }

        else {

            binding.buttonSecond.setVisibility(View.GONE);
            binding.buttonFourth.setVisibility(View.GONE);
            binding.buttonThird.setVisibility(View.GONE);
            binding.buttonFifth.setVisibility(View.GONE);

        }

        // isTraining is a nullable Boolean, and null counts as false.
        isTraining = challenge.isTraining != null && challenge.isTraining;

        // An existing member: the selections and button texts are filled from the current group,
        // and the submit button is relabelled for changing group.
        if (challengeDetails.currentGroup != null) {

            selectedCity = challengeDetails.getCurrentCity();
            selectedDistrict = challengeDetails.getCurrentDistrict();
            selectedKind = challengeDetails.getCurrentKind();
            selectedGroup = challengeDetails.currentGroup;

            if (selectedCity != null) {
                binding.buttonFirst.setText(selectedCity.name);
                // Filling districts here lets the district dialog open and lets
                // submitSubscription's more-than-one-district check work for the prefilled city.
                districts.clear();
                districts.addAll(challengeDetails.getDistrictsForCityId(selectedCity.id));
            }

            if (selectedDistrict != null) {
                binding.buttonSecond.setText(selectedDistrict.name);
                binding.buttonSecond.setVisibility(View.VISIBLE);
            }

            if (selectedKind != null) {
                binding.buttonFourth.setText(selectedKind.name);
                binding.buttonFourth.setVisibility(View.VISIBLE);
            }

            // When the current group is a subgroup, the group button shows its parent and the
            // subgroup button shows the subgroup itself. The parent's subgroups are loaded so
            // siblings can be chosen from the subgroup dialog.
            if (selectedGroup.isSubgroup()) {

                binding.buttonThird.setText(selectedGroup.parentGroup.name);
                binding.buttonThird.setVisibility(View.VISIBLE);

                binding.buttonFifth.setText(selectedGroup.name);
                binding.buttonFifth.setVisibility(View.VISIBLE);

                if (selectedGroup.parentGroup.hasSubgroups()) {

                    subgroups.clear();
                    subgroups.addAll(selectedGroup.parentGroup.subgroups);

                }
            }
            else {
                binding.buttonThird.setText(selectedGroup.name);
                binding.buttonThird.setVisibility(View.VISIBLE);
            }

            // Passing false keeps the prefilled group name on the button instead of restoring the
            // placeholder when the groups arrive.
            loadGroups(false);

            binding.buttonSixth.setText(R.string.change_group);

            // Outside move mode and training challenges, an existing member cannot switch city,
            // only group, subgroup, district or kind.
            if (!moveToAnotherCityMode && !isTraining) {
                binding.buttonFirst.setBackgroundResource(R.color.colorLight2);
                binding.buttonFirst.setEnabled(false);
            }

        }
        else {
            // A new joiner gets the city saved in RestSingleton pre-applied when it matches one of
            // the challenge's cities. For example, userCityId "12" parses to 12, and a city with
            // id 12 is passed to applyCity. A non-numeric value throws inside the try, is printed,
            // and ends onViewCreated.
            if (!moveToAnotherCityMode && !isTraining && !RestSingleton.getInstance(context).userCityId.isEmpty()) {

                try {

                    int userChosenCityId = Integer.parseInt(RestSingleton.getInstance(context).userCityId);

                    for (int i = 0; i < challengeDetails.cities.size(); i++) {

                        City city = challengeDetails.cities.get(i);
                        if (city.id == userChosenCityId) {
                            applyCity(city);
                            break;
                        }

                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }

    }

    /**
     * Opens a picker of the challenge's cities sorted by Polish collation, with a trailing cancel
     * entry. Picking a city goes through applyCity.
     */
    public void showCityDialog() {

        if (binding == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        if (challengeDetails == null) {
            return;
        }

        if (challengeDetails.cities == null) {
            return;
        }

        // Blocked while groups are loading, so a new city cannot be applied underneath an
        // in-flight group query.
        if (binding.progressBar.getVisibility() == View.VISIBLE) {
            return;
        }

        // Sorting loses the original positions, so indexByName maps each displayed name back to
        // its index in challengeDetails.cities. With duplicate names, the later index overwrites
        // the earlier one, so both entries resolve to the last such city.
        ArrayList itemList = new ArrayList();
        HashMap indexByName = new HashMap();

        for (int i = 0; i < challengeDetails.cities.size(); i++) {


            String cityName = challengeDetails.cities.get(i).name;
            if (cityName == null) {
                cityName = "";
            }

            itemList.add(cityName);

            indexByName.put(cityName, i);

            Log.e("ChallengeSub", "itemList" + i + ": " + cityName);
        }

        // Polish collation orders accented letters next to their base letters. Example: cities
        // ["Toruń", "Minerex"] give items ["Minerex", "Toruń", cancel], and tapping position 0
        // resolves through indexByName to original index 1.
        Collections.sort(itemList, Collator.getInstance(new Locale("pl", "PL")));

        // Cancel is appended after sorting so it is always the last item, which is what the which
        // == items.length - 1 test relies on.
        itemList.add(Tr.getString(R.string.cancel_button_name));

        String[] items = (String[]) itemList.toArray(new String[0]);

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);


        builder .setTitle(R.string.choose_city)
                .setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == items.length - 1) {
                            dialog.dismiss();
                        }
                        else  {
                            String selectedItemText = items[which];
                            // A null city name was shown as an empty string, and that empty string
                            // is also the key stored for it.
                            if (indexByName.containsKey(selectedItemText)) {

                                int realIndex = (int) indexByName.get(selectedItemText);
                                City city = challengeDetails.cities.get(realIndex);

                                applyCity(city);

                            }
                        }
                    }
                });

        builder.show();
    }

    /**
     * Same sort-then-map-back pattern as the city dialog, over the selected city's districts. It
     * returns without showing anything when no city with districts has been applied yet.
     */
    public void showDistrictDialog() {
        if (binding == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        if (challengeDetails == null) {
            return;
        }

        if (districts.size() == 0) {
            return;
        }

        if (binding.progressBar.getVisibility() == View.VISIBLE) {
            return;
        }

        ArrayList itemList = new ArrayList();
        HashMap indexByName = new HashMap();

        for (int i = 0; i < districts.size(); i++) {

            String districtName = ((District) districts.get(i)).name;
            if (districtName == null) {
                districtName = "";
            }

            itemList.add(districtName);

            indexByName.put(districtName, i);

            Log.e("ChallengeSub", "itemList" + i + ": " + districtName);

        }

        Collections.sort(itemList, Collator.getInstance(new Locale("pl", "PL")));

        itemList.add(Tr.getString(R.string.cancel_button_name));

        String[] items = (String[]) itemList.toArray(new String[0]);

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);

        builder .setTitle(R.string.choose_district)
                .setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == items.length - 1) {
                            dialog.dismiss();
                        }
                        else  {
                            String selectedItemText = items[which];
                            if (indexByName.containsKey(selectedItemText)) {

                                int realIndex = (int) indexByName.get(selectedItemText);
                                District district = (District) districts.get(realIndex);

                                // A new district invalidates kind and group. The kind button is
                                // shown again, and the group and subgroup buttons stay hidden
                                // until a kind pick triggers loadGroups with this district as the
                                // area.
                                selectedKind = null;
                                selectedGroup = null;

                                selectedDistrict = district;

                                binding.buttonSecond.setText(district.name);

                                binding.buttonFourth.setText(kindLabel);
                                binding.buttonThird.setText(groupLabel);

                                binding.buttonFourth.setVisibility(View.VISIBLE);
                                binding.buttonThird.setVisibility(View.GONE);

                                subgroups.clear();
                                selectedSubgroup = null;
                                binding.buttonFifth.setVisibility(View.GONE);

                            }
                        }
                    }
                });

        builder.show();

    }

    /**
     * Lists the loaded groups in the order loadGroups left them, not re-sorted. Picking one
     * fetches that group's subgroups. Unlike the other pickers, this one does not check the
     * progress bar.
     */
    public void showGroupDialog() {

        if (binding == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }

        if (challengeDetails == null) {
            return;
        }

        if (groups.isEmpty()) {
            return;
        }

        final ArrayList itemList = new ArrayList();
        final ArrayList<ChallengeGroup> groupList = new ArrayList();
        // This map is used only to resolve a tapped name back to a group. Names that compare equal
        // under the Polish collator collapse into one entry, and the later group wins.
        Map<String, ChallengeGroup> groupsByName = new TreeMap<>(Collator.getInstance(new Locale("pl", "PL")));
        for (int i = 0; i < groups.size(); i++) {

            ChallengeGroup group = (ChallengeGroup) groups.get(i);
            String groupName = group.name != null ? group.name : "";

            itemList.add(groupName);

            groupList.add(group);

            groupsByName.put(groupName, group);

        }

        itemList.add(Tr.getString(R.string.cancel_button_name));

        String[] items = (String[]) itemList.toArray(new String[0]);

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        builder     .setTitle(R.string.choose_group)
                .setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // groupList has one entry per group, so its size equals the index of the
                        // appended cancel item.
                        if (which == groupList.size()) {
                            dialog.dismiss();
                        }
                        else  {

                            String selectedItemText = items[which];

                            ChallengeGroup group =  groupsByName.get(selectedItemText);

                            selectedGroup = group;

                            // From here on, changeGroup uses selectedGroup as the parent for a
                            // chosen subgroup instead of the current group's parent.
                            groupChosenByUser = true;

                            binding.buttonThird.setText(selectedGroup.name);

                            // Any previous subgroup is cleared before the query, so a group
                            // without subgroups is submitted on its own id.
                            selectedSubgroup = null;

                            subgroups.clear();

                            // The Apollo callbacks arrive off the main thread, so every view
                            // change is posted through runOnUiThread. The subgroups list itself is
                            // filled on the callback thread before the UI runnable is posted.
                            RestSingleton.getInstance(activity).apolloClient.query(new SubgroupsQuery(Input.optional(selectedGroup.id))).enqueue(new ApolloCall.Callback() {
                                @Override
                                public void onFailure(ApolloException error) {

                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (binding == null) {
                                                return;
                                            }
                                            binding.buttonFifth.setVisibility(View.GONE);
                                        }
                                    });

                                }

                                @Override
                                public void onResponse(com.apollographql.apollo.api.Response dataResponse) {

                                    SubgroupsQuery.Data data = (SubgroupsQuery.Data) dataResponse.getData();
                                    if (data == null) {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (binding == null) {
                                                    return;
                                                }
                                                binding.buttonFifth.setVisibility(View.GONE);
                                            }
                                        });
                                        return;
                                    }

                                    Runnable updateUIRunnable;

                                    if (!data.getAllActivitiesSubgroups().getNodes().isEmpty()) {

                                        for (SubgroupsQuery.Node item : data.getAllActivitiesSubgroups().getNodes()) {
                                            ChallengeGroup group = new ChallengeGroup();
                                            // The id is converted through its string form. A
                                            // non-numeric id would throw NumberFormatException
                                            // inside this callback.
                                            group.id = Integer.parseInt( String.valueOf(item.getId()));
                                            group.name = item.getName();
                                            subgroups.add(group);
                                        }

                                        updateUIRunnable = new Runnable() {
                                            public void run() {
                                                if (binding == null) {
                                                    return;
                                                }
                                                binding.buttonFifth.setVisibility(View.VISIBLE);
                                                // The first subgroup is pre-selected so that
                                                // submitSubscription's subgroup check passes without
                                                // opening the subgroup dialog. For example, nodes [A
                                                // with id 7, B with id 9] give selectedSubgroup A
                                                // and a join with subgroup id 7.
                                                selectedSubgroup = (ChallengeGroup) subgroups.get(0);
                                                binding.buttonFifth.setText(selectedSubgroup.name);
                                            }
                                        };

                                    }
                                    else {

                                        updateUIRunnable = new Runnable() {
                                            public void run() {
                                                if (binding == null) {
                                                    return;
                                                }
                                                binding.buttonFifth.setVisibility(View.GONE);
                                            }
                                        };

                                    }
                                    activity.runOnUiThread(updateUIRunnable);

                                }
                            });


                        }
                    }
                });

        builder.show();

    }

    /**
     * Opens the sorted list of kinds. A pick resets the group and starts loadGroups for the chosen
     * city or district and kind.
     */
    public void showKindDialog() {

        if (binding == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        if (challengeDetails == null) {
            return;
        }

        if (binding.progressBar.getVisibility() == View.VISIBLE) {
            return;
        }

        ArrayList itemList = new ArrayList();
        HashMap indexByName = new HashMap();

        for (int i = 0; i < challengeDetails.kinds.size(); i++) {

            String kindName = challengeDetails.kinds.get(i).name;
            if (kindName == null) {
                kindName = "";
            }

            itemList.add(kindName);

            indexByName.put(kindName, i);

            Log.e("ChallengeSub", "itemList" + i + ": " + kindName);
        }

        Collections.sort(itemList, Collator.getInstance(new Locale("pl", "PL")));

        itemList.add(Tr.getString(R.string.cancel_button_name));

        String[] items = (String[]) itemList.toArray(new String[0]);

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);

        builder
                .setTitle(R.string.choose_kind)
                .setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == items.length - 1) {
                            dialog.dismiss();
                        }
                        else  {
                            String selectedItemText = items[which];
                            if (indexByName.containsKey(selectedItemText)) {

                                int realIndex = (int) indexByName.get(selectedItemText);
                                Kind kind = challengeDetails.kinds.get(realIndex);

                                selectedKind = kind;
                                selectedGroup = null;

                                binding.buttonFourth.setText(kind.name);

                                binding.buttonThird.setText(groupLabel);
                                // The group button stays hidden until loadGroups' UI callback
                                // shows it again, either with the placeholder label or with the
                                // no-groups text.
                                binding.buttonThird.setVisibility(View.GONE);

                                // true restores the group placeholder on the button once groups
                                // arrive, because the previous group name no longer applies to
                                // this kind.
                                loadGroups(true);

                                subgroups.clear();
                                selectedSubgroup = null;
                                binding.buttonFifth.setVisibility(View.GONE);

                            }
                        }
                    }
                });

        builder.show();

    }

    /**
     * Shows the subgroups in collation order with cancel appended. A pick only sets
     * selectedSubgroup and the button text, and it leaves selectedGroup unchanged.
     */
    public void showSubgroupDialog() {


        if (binding == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }

        if (challengeDetails == null) {
            return;
        }

        if (subgroups.size() == 0) {
            return;
        }

        // The TreeMap both sorts the names and maps them back to subgroups. Names equal under the
        // collator collapse into one entry, and the last one added wins.
        Map<String, ChallengeGroup> groupsByName = new TreeMap<String, ChallengeGroup>(new Comparator<String>() {
            public int compare(String movie1, String movie2) {
                return Collator.getInstance(new Locale("pl", "PL")).compare(movie1, movie2);
            }
        });

        for (int i = 0; i < subgroups.size(); i++) {

            ChallengeGroup group = (ChallengeGroup) subgroups.get(i);
            String groupName = group.name != null ? group.name : "";

            groupsByName.put(groupName, group);

        }


        List<String> itemList = new ArrayList<>(groupsByName.keySet());

        itemList.add(Tr.getString(R.string.cancel_button_name));

        final String[] items = (String[]) itemList.toArray(new String[0]);

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);

        builder .setTitle(R.string.choose_group)
                .setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {


                        // Cancel is recognised by its label not being a key in the map, rather
                        // than by its position in the list.
                        if (groupsByName.get(items[which]) == null) {
                            dialog.dismiss();
                        }
                        else  {

                            String selectedItemText = items[which];
                            ChallengeGroup group =  groupsByName.get(selectedItemText);

                            selectedSubgroup = group;

                            binding.buttonFifth.setText(group.name);

                        }
                    }
                });

        builder.show();

    }

    /**
     * Checks the selections and then either sends a new join request with typedPassword or, for an
     * existing member, changes group. An empty password is sent for challenges that are not
     * locked.
     */
    public void submitSubscription(String typedPassword) {

        if (binding == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        if (challengeDetails == null) {
            return;
        }

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }

        int finalChallengeGroupId;

        // City challenges validate in order: city, then district only if the chosen city has two
        // or more districts (the district button is shown only then), then kind.
        if (challenge.isCityChallenge()) {

            if (selectedCity == null) {
                String error = Tr.getString(R.string.error_choose_city);
                activity.showAlert(Tr.getString(R.string.button_error), error);
                return;
            }

            if (selectedDistrict == null) {
                if (districts.size() > 1) {
                    String error = Tr.getString(R.string.error_choose_district);
                    activity.showAlert(Tr.getString(R.string.button_error), error);
                    return;
                }
            }

            if (selectedKind == null) {
                String error = Tr.getString(R.string.error_choose_kind);
                activity.showAlert(Tr.getString(R.string.button_error), error);
                return;
            }

        }

        if (selectedGroup == null) {
            String error = Tr.getString(R.string.error_choose_group);
            activity.showAlert(Tr.getString(R.string.button_error), error);
            return;
        }

        // A group that has subgroups cannot be joined on its own. The first subgroup is normally
        // pre-selected by the group dialog's query, so this mostly triggers before that query
        // answers.
        if (selectedGroup.hasSubgroups() && selectedSubgroup == null) {
            String error = Tr.getString(R.string.error_choose_subgroup);
            activity.showAlert(Tr.getString(R.string.button_error), error);
            return;
        }

        // The most specific choice wins. For example, group 5 with subgroup 8 gives 8, and group 5
        // alone gives 5.
        if (selectedSubgroup != null) {
            finalChallengeGroupId = selectedSubgroup.id;
        }
        else {
            finalChallengeGroupId = selectedGroup.id;
        }

        // For existing members, the target id is compared with the current group. Both outcomes
        // return here, so a join request is never sent for someone already in a group.
        if (challengeDetails.currentGroup != null) {

            if (challengeDetails.currentGroup.id == finalChallengeGroupId) {
                activity.showAlert(Tr.getString(R.string.button_error), Tr.getString(R.string.are_in_this_group));
            }
            else {
                if (selectedSubgroup != null) {
                    changeGroup(selectedSubgroup);
                }
                else {
                    changeGroup(selectedGroup);
                }
            }
            return;
        }

        String userId = RestSingleton.getInstance(context).userId;
        // Without a subgroup, an empty string is sent for it. The group id is always
        // selectedGroup's, even when a subgroup is chosen.
        String subgroupId = selectedSubgroup != null ? String.valueOf(selectedSubgroup.id) : "";

        // An indeterminate, non-cancellable progress dialog, so the user cannot start a second
        // request while this one runs.
        progressDialog = ProgressDialog.show(context,
                Tr.getString(R.string.please_wait),
                Tr.getString(R.string.sending_data),
                true,
                false);

        Call<GenericDataResponse<EmptyData>> dataRequest = RestSingleton.getInstance(context).apiHttp.joinCompetition( typedPassword, false, challenge.challengeId,
                userId,
                String.valueOf(selectedGroup.id),
                subgroupId);


        dataRequest.enqueue(new Callback<GenericDataResponse<EmptyData>>() {
            @Override
            public void onResponse(Call call, Response response) {

                // After the view is destroyed, the callback returns without dismissing, because
                // onDestroyView has already dismissed the dialog.
                if (binding == null) {
                    return;
                }

                progressDialog.dismiss();

                GenericDataResponse<EmptyData> responseData = (GenericDataResponse<EmptyData>) response.body();
                // A 2xx reply with no body ends here without dismissing anything else or showing a
                // confirmation.
                if (response.isSuccessful() && responseData == null) {
                    return;
                }

                int httpCode = response.code();

                // On a non-2xx reply, only locked challenges get the wrong-password alert. Other
                // challenge types fail without a message.
                if (httpCode < 200 || httpCode >= 300) {

                    if (challenge.isLockedChallengeWithOnePassword() || challenge.isLockedChallengeWithUniquePasswords()) {
                        String error = Tr.getString(R.string.wrong_password_1);
                        activity.showAlert(Tr.getString(R.string.button_error), error);
                    }

                    return;
                }

                Context innerContext = getContext();
                if (innerContext == null) {
                    return;
                }

                new AlertDialog.Builder(innerContext, R.style.MyAlertDialogStyle)
                        .setTitle(Tr.getString(R.string.information))
                        .setMessage(R.string.subscription_confirmed_sub)
                        .setPositiveButton(Tr.getString(R.string.close), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                Context context = getContext();
                                if (context == null) {
                                    return;
                                }

                                MainActivity activity = (MainActivity) getActivity();
                                if (activity == null) {
                                    return;
                                }

                                // The cached main city or intermunicipal challenge in
                                // RestSingleton is marked as joined according to cityType, so
                                // other screens see the membership. The matching entry is updated
                                // only when it is present.
                                if (challenge.isCityChallenge()) {
                                    if (challenge.cityType.equals("city")) {
                                        if (RestSingleton.getInstance(context).mainCityChallenge != null) {
                                            RestSingleton.getInstance(context).mainCityChallenge.alreadyInChallenge = true;
                                        }
                                    }
                                    else if (challenge.cityType.equals("intermunicipal")) {
                                        if (RestSingleton.getInstance(context).mainDistrictChallenge != null) {
                                            RestSingleton.getInstance(context).mainDistrictChallenge.alreadyInChallenge = true;
                                        }
                                    }
                                }

                                challenge.alreadyInChallenge = true;
                                // The refresh flag is set before navigating, so the challenge list
                                // can reload with the new membership.
                                activity.refreshChallengesPending = true;
                                activity.displayView(R.id.nav_challenges, false, "challenges_main", new Bundle());
                            }
                        })
                        .show();

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (binding == null) {
                    return;
                }
                t.printStackTrace();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Builds the join dialog with an optional password field, a terms checkbox and a terms link.
     * Confirming with the box ticked calls submitSubscription.
     */
    public void showSubscribeDialog() {

        if (binding == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }


        if (challengeDetails == null) {
            return;
        }

        MainActivity h = (MainActivity) getActivity();
        if (h == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        final AlertDialog dialog = builder.create();
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_password, null);
        final EditText text = layout.findViewById(R.id.edit_text_dialog);
        final CheckBox checkBox = layout.findViewById(R.id.checkbox);
        TextView textViewTerm = layout.findViewById(R.id.text_view_terms);
        TextView textViewMsg = layout.findViewById(R.id.text_view_message);

        // Locked challenges show the password field and hide the message. All other challenges
        // show the message and hide the password field.
        if (challenge.isLockedChallengeWithOnePassword() || challenge.isLockedChallengeWithUniquePasswords()) {
            textViewMsg.setVisibility(View.GONE);
        }
        else {
            text.setVisibility(View.GONE);
        }

        String lang = RestSingleton.getInstance(h).getLanguageCode();
        // The language code is appended as a lang query parameter to the challenge's terms URL.
        // The result is wrapped in an anchor, and LinkMovementMethod makes that anchor tappable
        // inside the TextView.
        String linkUrl = challenge.terms + "?lang=" + lang;

        String htmlMessage = Tr.getString(R.string.please_confirm_terms_and_conditions) + " " + "<a href=\"" + linkUrl + "\">" + Tr.getString(R.string.terms_and_conditions) + "</a>";
        textViewTerm.setText(Html.fromHtml(htmlMessage));

        textViewTerm.setMovementMethod(LinkMovementMethod.getInstance());

        builder.setView(layout).setTitle(Tr.getString(R.string.join_challenge))
                .setNegativeButton(Tr.getString(R.string.cancel_button_name), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface di, int id) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(Tr.getString(R.string.close), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface di, int d) {

                        // The typed password is read only for locked challenges, so an empty
                        // string is passed for the rest.
                        String typedPassword = "";

                        if (challenge.isLockedChallengeWithOnePassword() || challenge.isLockedChallengeWithUniquePasswords()) {
                            typedPassword = text.getText().toString();
                        }

                        if (checkBox.isChecked()) {
                            submitSubscription(typedPassword);
                        }
                        else if (!checkBox.isChecked()) {

                            String messageAccept = Tr.getString(R.string.terms_not_accepted);
                            h.showAlert(Tr.getString(R.string.button_error), messageAccept);

                        }
                    }
                });

        builder.show();

    }


    /**
     * Opens an email chooser with a join request for the selected city, district and kind. The
     * message goes to the city's email address, or to a fixed fallback address when the city has
     * none.
     */
    public void sendContactEmail() {

        if (binding == null) {
            return;
        }

        if (getContext() == null) {
            return;
        }

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }

        // A city is required, so the checks on selectedCity below always pass.
        if (selectedCity == null) {
            String error = Tr.getString(R.string.please_choose_city);
            activity.showAlert(Tr.getString(R.string.button_error), error);
            return;
        }

        String cityName = null;
        String districtName = null;
        String kindName = null;

        if (selectedCity != null) {
            cityName = selectedCity.name;
        }

        if (selectedDistrict != null) {
            districtName = selectedDistrict.name;
        }

        if (selectedKind != null) {
            kindName = selectedKind.name;
        }

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that handle email.
        emailIntent.setType("message/rfc822");

        String emailTo = null;
        if (selectedCity != null && selectedCity.email != null && !selectedCity.email.equals("")) {
            emailTo = selectedCity.email;
        }
        else {
            emailTo = "support@contact.example";
        }

        // The body is the intro text, the quoted challenge title, the in_question text, and then
        // the district and kind phrases, each only when that selection exists.
        String message = Tr.getString(R.string.i_want_to_join_challenge) + " \"";

        message += challenge.title;
        message += "\" " + Tr.getString(R.string.in_question) + " ";

        if (districtName != null) {
            message += " " + Tr.getString(R.string.in_district) + " " + districtName;
        }

        if (kindName != null) {
            message += " " + Tr.getString(R.string.as_question) + " " + kindName;
        }

        // EXTRA_EMAIL takes an array of recipients, here a single one.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailTo});

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, Tr.getString(R.string.i_want_to_join_challenge_intro));
        emailIntent.putExtra(Intent.EXTRA_TEXT, message);


        String chooserTitle = Tr.getString(R.string.challenge_contact_subscribe);
        Intent chooser = Intent.createChooser(emailIntent, chooserTitle);

        startActivity(chooser);
    }

    /**
     * Fills groups for the current selection. City challenges query the server by challenge, kind
     * and area, while other challenges copy the groups from the details. The progress bar stays
     * visible while a query is in flight, which blocks the city, district and kind pickers.
     */
    private void loadGroups(boolean resetGroupLabel) {
        if (binding == null) {
            return;
        }

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }

        if (getContext() == null) {
            return;
        }

        if (challengeDetails == null) {
            return;
        }

        binding.progressBar.setVisibility(View.VISIBLE);

        if (challenge.isCityChallenge()) {

            // Groups are looked up by the chosen district, or by the city when no district is chosen
            int areaId = selectedCity.id;
            if (selectedDistrict != null) {
                areaId = selectedDistrict.id;
            }

            // An exception thrown while building or enqueuing the query is handled by the catch
            // below, which shows the no-groups label.
            try {

                RestSingleton.getInstance(activity).apolloClient.query(new GroupsByCompCityKindQuery(Input.optional(challenge.challengeId), Input.optional(selectedKind.id), Input.optional(areaId))).enqueue(new ApolloCall.Callback() {
                    @Override
                    public void onFailure(ApolloException error) {

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (binding == null) {
                                    return;
                                }
                                binding.progressBar.setVisibility(View.GONE);
                                binding.buttonThird.setVisibility(View.VISIBLE);
                                binding.buttonThird.setText(R.string.no_groups);
                            }
                        });

                    }

                    @Override
                    public void onResponse(com.apollographql.apollo.api.Response dataResponse) {

                        GroupsByCompCityKindQuery.Data data = (GroupsByCompCityKindQuery.Data) dataResponse.getData();
                        if (data == null) {
                            return;
                        }

                        // The list is cleared and refilled on Apollo's callback thread, then shown
                        // on the UI thread.
                        groups.clear();

                        for (GroupsByCompCityKindQuery.Node item : data.getAllCompetitionGroups().getNodes()) {
                            ChallengeGroup group = new ChallengeGroup();
                            group.id = Integer.parseInt(String.valueOf(item.getGroupId()));
                            group.cityId = Integer.valueOf(String.valueOf(item.getCityGroupId()));
                            group.districtId = Integer.valueOf(String.valueOf(item.getCityId()));
                            group.kindId = Integer.valueOf(String.valueOf(item.getGroupTypeId()));
                            group.name = item.getGroupName();
                            groups.add(group);
                        }

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (binding == null) {
                                    return;
                                }
                                binding.progressBar.setVisibility(View.GONE);
                                binding.buttonThird.setVisibility(View.VISIBLE);

                                // The group button is shown in every case. With resetGroupLabel
                                // false, it keeps whatever text it already had, such as a
                                // prefilled group name.
                                if (resetGroupLabel) {
                                    binding.buttonThird.setText(groupLabel);
                                }

                                // The no-groups text is shown only to new joiners. An existing
                                // member keeps the current group's name on the button even when
                                // the query returns no groups.
                                if (groups.isEmpty() && challengeDetails.currentGroup == null) {
                                    binding.buttonThird.setText(R.string.no_groups);
                                }
                            }
                        });

                        // The groups are sorted with SortByCityId on this thread, so the group
                        // dialog lists them in that order.
                        Collections.sort(groups, new SortByCityId());

                    }
                });
            }
            catch (Exception e) {
                e.printStackTrace();

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) {
                            return;
                        }
                        binding.progressBar.setVisibility(View.GONE);
                        binding.buttonThird.setVisibility(View.VISIBLE);
                        binding.buttonThird.setText(R.string.no_groups);
                    }
                });
            }
        }
        else {
            binding.progressBar.setVisibility(View.GONE);
            // A new list is built from challengeDetails.groups, so sorting reorders the copy and
            // not the details' own list.
            groups = new ArrayList(challengeDetails.groups);
            Collections.sort(groups, new SortByCityId());
        }
    }

    /**
     * Sends the new group and subgroup for the existing membership and, once the user confirms,
     * records newGroup as current. It returns without doing anything when the user has no current
     * group.
     */
    private void changeGroup(ChallengeGroup newGroup) {
        if (binding == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        if (challengeDetails.currentGroup == null) {
            return;
        }

        progressDialog = ProgressDialog.show(context,
                Tr.getString(R.string.please_wait),
                Tr.getString(R.string.sending_data),
                true,
                false);

        String userId = RestSingleton.getInstance(context).userId;

        String groupId;
        String subgroupId;

        if (selectedSubgroup != null) {
            // Unless the user picked a group, the subgroup stays under the current group's parent
            ChallengeGroup parentGroup = null;
            // For example, with current subgroup 8 under parent 5, picking sibling 9 from the
            // subgroup dialog alone sends group "5" and subgroup "9". After picking group 6 in the
            // group dialog, the parent becomes 6.
            if (!groupChosenByUser && challengeDetails.currentGroup != null) {
                parentGroup = challengeDetails.currentGroup.parentGroup;
            }
            if (parentGroup == null) {
                parentGroup = selectedGroup;
            }
            groupId = String.valueOf(parentGroup.id);
            subgroupId = String.valueOf(selectedSubgroup.id);
        }
        else {
            groupId = String.valueOf(selectedGroup.id);
            subgroupId = "";
        }

        RestSingleton.getInstance(context).apiHttp.updateJoinedCompetition(challenge.joinCompetitionId, groupId, subgroupId)
                .enqueue(new Callback<GenericDataResponse<EmptyData>>() {
            @Override
            public void onResponse(Call call, Response response) {

                if (binding == null) {
                    return;
                }

                progressDialog.dismiss();

                String errorMessage = Tr.getString(R.string.sending_data_failed);

                GenericDataResponse<EmptyData> responseData = (GenericDataResponse<EmptyData>) response.body();
                // Success requires both a 2xx code and a body. Any other reply falls through to
                // the alert below, built from the change_group_failed text and errorMessage.
                if (response.isSuccessful() && responseData != null) {

                    int httpCode = response.code();

                    if (httpCode >= 200 && httpCode < 300) {

                        Context innerContext = getContext();
                        if (innerContext == null) {
                            return;
                        }

                        new AlertDialog.Builder(innerContext, R.style.MyAlertDialogStyle)
                                .setTitle(Tr.getString(R.string.information))
                                .setMessage(R.string.group_changed)
                                .setPositiveButton(Tr.getString(R.string.close), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        MainActivity activity = (MainActivity) getActivity();
                                        if (activity == null) {
                                            return;
                                        }

                                        // The local current group is updated only after the user
                                        // closes the confirmation, and then the challenge list is
                                        // refreshed and shown.
                                        challengeDetails.currentGroup = newGroup;
                                        challenge.userHasChangeGroup = true;
                                        activity.refreshChallengesPending = true;
                                        activity.displayView(R.id.nav_challenges, false, "challenges_main", new Bundle());
                                    }
                                })
                                .show();
                        return;
                    }

                    errorMessage = TextUtils.join(",", responseData.messages);
                }

                MainActivity activity = (MainActivity) getActivity();
                if (activity == null) {
                    return;
                }

                activity.showAlert(Tr.getString(R.string.button_error), Tr.getString(R.string.change_group_failed) + " " + errorMessage);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (binding == null) {
                    return;
                }
                // A transport failure only dismisses the progress dialog and logs the error. No
                // alert is shown.
                progressDialog.dismiss();
                t.printStackTrace();
            }
        });
    }

    /**
     * Makes city the first pick and resets district, kind, group and subgroup, along with their
     * button texts. It then shows either the district or the kind button as the next step.
     */
    private void applyCity(City city) {
        if (binding == null) {
            return;
        }

        selectedDistrict = null;
        selectedKind = null;
        selectedGroup = null;
        selectedSubgroup = null;

        selectedCity = city;
        binding.buttonFirst.setText(city.name);

        districts.clear();
        districts.addAll(challengeDetails.getDistrictsForCityId(city.id));

        binding.buttonSecond.setText(districtLabel);
        binding.buttonFourth.setText(kindLabel);
        binding.buttonThird.setText(groupLabel);
        binding.buttonFifth.setText(subgroupLabel);

        // With fewer than two districts the district step is skipped. For example, a city with one
        // district shows the kind button straight away, and submitSubscription accepts a null
        // district because its check needs more than one.
        if (districts.size() < 2) {
            binding.buttonSecond.setVisibility(View.GONE);
            binding.buttonFourth.setVisibility(View.VISIBLE);
        }
        else {
            binding.buttonSecond.setVisibility(View.VISIBLE);
            binding.buttonFourth.setVisibility(View.GONE);
        }
        // The group and subgroup buttons reappear only after a kind pick loads groups.
        binding.buttonThird.setVisibility(View.GONE);
        binding.buttonFifth.setVisibility(View.GONE);
    }
}
