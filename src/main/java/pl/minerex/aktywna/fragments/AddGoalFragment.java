/*
 * Lets the user build one activity goal and send it to the server. The user picks a goal type from
 * a dialog, then a target value, then one or more sports. The target is typed as a number, or
 * picked with a time dialog for the time type. Sports are chosen on the activity-type screen,
 * which is opened in multiselect mode. That screen and this one share the isCurrentlyActive flags
 * on RestSingleton's activeSports list, and updateSportsLabel counts them. On send, the chosen
 * values are checked and wrapped in a SportRequest, which goes to createGoal under a blocking
 * progress dialog. Success shows a confirmation whose OK button goes back.
 */
package pl.minerex.aktywna.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentAddGoalBinding;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Sport;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.EmptyData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.RestSingleton;
import pl.minerex.aktywna.rest.SportRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddGoalFragment extends Fragment {
    private FragmentAddGoalBinding binding;
    /**
     * Goal type chosen in the dialog: 0 means none yet, then 1 distance, 2 calories and 3 time.
     * Sending is refused while it is 0.
     */
    int typeIndex = 0;
    /**
     * Last time picked in the dialog. It seeds the next picker and, for the time type, becomes the
     * goal amount in seconds.
     */
    int hour = 0, minute = 0;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {

        binding = FragmentAddGoalBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        MainActivity mainActivity = (MainActivity) getActivity();
        // Without a MainActivity the bare view is returned with no listeners attached.
        if (mainActivity == null)
            return root;
        Utils.tintButtonDrawables(mainActivity, binding.firstButton);

        // Until a type is chosen, the value field shows no hint and accepts neither focus nor
        // typing.
        binding.nameInput.setHint("");
        binding.nameInput.setInputType(InputType.TYPE_NULL);
        binding.nameInput.setText("");
        binding.nameInput.setFocusable(false);
        binding.nameInput.setFocusableInTouchMode(false);

        binding.secondLayout.setOnClickListener(v -> {
            if (binding == null)
                return;
            Context context = getContext();
            if (context == null)
                return;
            // A tap anywhere in the row flips the checkbox, whose state is later sent as the
            // schedule-generation flag.
            binding.checkBox.setChecked(!binding.checkBox.isChecked());
            binding.checkBox.setBackground(ContextCompat.getDrawable(context, 2131165721));
        });

        binding.thirdButton.setOnClickListener(v -> {
            if (binding == null)
                return;
            Context context = getContext();
            if (context == null)
                return;

            ArrayList<String> strings = new ArrayList<>();
            strings.add(Tr.getString(R.string.generic_distance));
            strings.add(Tr.getString(R.string.generic_calories));
            strings.add(Tr.getString(R.string.generic_time));
            // Cancel must stay the last entry, because the item handler treats options.length - 1
            // as cancel.
            strings.add(Tr.getString(R.string.generic_cancel));

            CharSequence[] options = strings.toArray(new String[0]);
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialogTheme);
            builder.setTitle(R.string.activity_add_goal_choose);
            builder.setItems(options, (dialog, index) -> {
                if (index == options.length - 1) {
                    // cancel
                    dialog.dismiss();
                } else {
                    binding.thirdButton.setText(options[index]);
                    // The dialog index is shifted by one so 0 can keep meaning "no type". For
                    // example, picking Calories (index 1) gives typeIndex 2.
                    typeIndex = index + 1;

                    switch (typeIndex) {
                        case 1 -> {
                            binding.nameInput.setHint(R.string.activity_add_goal_hint_meters);
                            // Distance accepts decimals, for example 2500.5 meters; calories below
                            // accept whole numbers only.
                            binding.nameInput.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                        }
                        case 2 -> {
                            binding.nameInput.setHint(R.string.activity_add_goal_hint_amount);
                            binding.nameInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                        }
                        default -> {
                            // time is picked with a dialog, so the field is not editable
                            binding.nameInput.setHint(R.string.activity_add_goal_hint_hours);
                            binding.nameInput.setInputType(InputType.TYPE_NULL);
                            binding.nameInput.setText("");
                            binding.nameInput.setFocusable(false);
                            binding.nameInput.setFocusableInTouchMode(false);
                            // The early return skips the re-enabling of focus below, so for the
                            // time type the field stays tap-only and opens the picker.
                            return;
                        }
                    }
                    // Clears any value left over from a previously chosen type.
                    binding.nameInput.setText("");
                    binding.nameInput.setFocusable(true);
                    binding.nameInput.setFocusableInTouchMode(true);

                }
            });
            builder.show();
        });

        binding.firstButton.setOnClickListener(v -> {
            if (binding == null)
                return;
            MainActivity mainActivity1 = (MainActivity) getActivity();
            if (mainActivity1 == null)
                return;
            // If no sports are loaded yet, loadSettings is asked for them before the selection
            // screen opens.
            if (RestSingleton.getInstance(mainActivity1).activeSports.size() == 0) {
                RestSingleton.getInstance(mainActivity1).loadSettings();
            }
            Bundle data = new Bundle();
            // Tells the activity-type screen to let several sports be flagged at once.
            data.putBoolean("multiselect_mode", true);
            mainActivity1.displayView(R.layout.fragment_activity_type, false, "activity_type", data);
        });

        binding.nameInput.setOnClickListener(v -> {
            if (binding == null)
                return;
            Context context = getContext();
            if (context == null)
                return;
            // Only the time type uses the picker; the other types are edited by typing.
            if (typeIndex == 3) {
                TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minuteOfHour) {

                        if (binding == null)
                            return;
                        hour = hourOfDay;
                        minute = minuteOfHour;

                        // format the text
                        String hourString = "" + hourOfDay;
                        if (hourString.length() == 1) {
                            hourString = "0" + hourString;
                        }
                        hourString += ":";
                        if (minuteOfHour < 10) {
                            hourString += "0";
                        }
                        hourString += "" + minuteOfHour;
                        hourString += ":00";

                        binding.nameInput.setText(hourString);
                    }

                }, hour, minute, true);
                timePickerDialog.show();
            }
        });

        binding.secondButton.setOnClickListener(v -> {
            if (binding == null)
                return;
            MainActivity mainActivity1 = (MainActivity) getActivity();
            if (mainActivity1 == null)
                return;
            Context context = getContext();
            if (context == null)
                return;
            if (typeIndex == 0) {
                mainActivity1.showAlert(Tr.getString(R.string.generic_error), Tr.getString(R.string.generic_chyb_wybierz_Aktywnosc));
                return;
            }
            float amount = 0;
            //get the goal
            try {
                // time type
                if (typeIndex == 3) {
                    // Time goals are sent in seconds; for example 1:30 gives 3600 + 1800 = 5400.
                    amount = hour * 3600 + minute * 60;
                } else {
                    // An empty field or non-numeric text throws here and is reported as an invalid
                    // amount.
                    amount = Float.parseFloat(binding.nameInput.getText().toString());
                }
            } catch (Exception e) {
                mainActivity1.showAlert(Tr.getString(R.string.generic_error), Tr.getString(R.string.generic_bledna_ilosc_celu));
                e.printStackTrace();
                return;
            }
            // Zero and negative values are rejected; for the time type this includes a picked
            // 00:00.
            if (amount <= 0) {
                mainActivity1.showAlert(Tr.getString(R.string.generic_error), Tr.getString(R.string.generic_bledna_ilosc_celu));
                return;
            }

            boolean scheduleSchemeGeneration = binding.checkBox.isChecked();

            // Collects the ids of the sports flagged on the selection screen; at least one is
            // required.
            List<Integer> sportsType = new ArrayList<>();
            for (Sport sport : RestSingleton.getInstance(context).activeSports) {
                if (sport.isCurrentlyActive) {
                    sportsType.add(sport.id);
                }
            }
            if (sportsType.isEmpty()) {
                mainActivity1.showAlert(Tr.getString(R.string.generic_error), Tr.getString(R.string.generic_brak_wybranych_rodzajow));
                return; // no sports selected - give error
            }
            String userId = RestSingleton.getInstance(context).userId;

            SportRequest request = new SportRequest(typeIndex, amount, scheduleSchemeGeneration, false, userId, sportsType);

            // The progress dialog is indeterminate and cannot be cancelled by the user. Only the
            // callbacks below dismiss it.
            final ProgressDialog progress = ProgressDialog.show(context, Tr.getString(R.string.generic_saving), Tr.getString(R.string.generic_please_wait), true, false);
            RestSingleton.getInstance(context).apiHttp.createGoal(request).enqueue(new Callback<GenericDataResponse<EmptyData>>() {

                @Override
                public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
                    if (binding == null)
                        return;
                    progress.dismiss();
                    GenericDataResponse<EmptyData> result = response.body();
                    // An unsuccessful response or an empty body closes the progress dialog and
                    // returns without any message.
                    if (!response.isSuccessful() || result == null) {
                        return;
                    }
                    int responseCode = response.code();
                    if (responseCode < 200 || responseCode >= 300) {
                        return;
                    }

                    Context context1 = getContext();
                    if (context1 == null)
                        return;
                    new AlertDialog.Builder(context1, R.style.MyDialogTheme)
                            .setTitle(Tr.getString(R.string.generic_info))
                            .setMessage(R.string.activity_add_goal_sent)

                            .setPositiveButton(R.string.generic_OK, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // OK leaves this screen through the activity's back handling.
                                    if (getActivity() != null) // sanity
                                        getActivity().onBackPressed();
                                }
                            })
                            .show();
                }

                @Override
                public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {
                    if (binding == null)
                        return;
                    t.printStackTrace();
                    // The dismissal is guarded because the dialog's window may no longer be
                    // attached when the failure arrives.
                    try {
                        progress.dismiss();
                    } catch (Exception e) {
                        // sanity
                        e.printStackTrace();
                    }
                }
            });
        });

        // Clears every sport's selection flag before the label is computed, so the label starts at
        // its no-selection text.
        for (Sport sport : RestSingleton.getInstance(mainActivity).activeSports) {
            sport.isCurrentlyActive = false;
        }

        updateSportsLabel();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Counts the flagged sports and puts the result on the sports button. With 0 it shows the
     * prompt text; with 1 it uses the singular word; otherwise the plural, for example "… 3 …".
     */
    public void updateSportsLabel() {
        if (binding == null)
            return;
        Context context = getContext();
        if (context == null)
            return;
        int activities = 0;
        for (Sport sport : RestSingleton.getInstance(context).activeSports) {
            if (sport.isCurrentlyActive) {
                activities++;
            }
        }

        binding.firstButton.setText(activities == 0 ?
                Tr.getString(R.string.activity_add_goal_button2)
                : (Tr.getString(R.string.activity_add_goal_selected) + " " + activities + " " + (activities == 1 ? Tr.getString(R.string.generic_activity) : Tr.getString(R.string.generic_activitys))));
    }
}
