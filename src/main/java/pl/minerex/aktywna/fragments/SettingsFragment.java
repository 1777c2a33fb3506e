/*
 * Builds the app's settings screen. onCreateView inflates the view binding, paints four
 * device-status rows from flags held in the shared RestSingleton, and sets four switches from its
 * stored preferences. It then wires each row and label to toggle methods that flip a switch, write
 * the new value back to the singleton and call saveSettings. Status buttons launch system settings
 * screens with request codes 1001 to 1003, and onActivityResult refreshes the flags through
 * MainActivity before repainting a row. The integration section is driven by three enqueued REST
 * calls whose callbacks test binding, which is set in onCreateView and cleared in onDestroyView,
 * to tell whether the view still exists.
 */
package pl.minerex.aktywna.fragments;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Date;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentSettingsBinding;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.EmptyData;
import pl.minerex.aktywna.rest.GarminStatusResponseData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView. The toggle, integration and callback
     * methods test it first and do nothing once the view is gone.
     */
    private FragmentSettingsBinding binding;

    /**
     * Parses the server's last-sync text in year-month-day hour:minute:second form.
     * displayDateFormat then rewrites the parsed Date as day.month.year with the same time. Both
     * are built in onCreateView with the activity's current locale, so they stay null until then.
     */
    SimpleDateFormat isoDateFormat;
    SimpleDateFormat displayDateFormat;

    /**
     * Resolved once in onCreateView and reused by onActivityResult, which repaints rows without
     * resolving the colors again.
     */
    private int inactiveColor;
    private int activeColor;

    /**
     * Holds the dialog from the latest enable or disable request. A second request replaces the
     * reference, and onDestroyView dismisses whichever dialog is held then.
     */
    ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();

        Context context = getContext();
        // Without a context or an activity, the bare inflated view is returned with no status,
        // switch values or listeners set up.
        if (context == null) {
            return root;
        }

        MainActivity mainActivity = ((MainActivity) getActivity());
        if (mainActivity == null) {
            return root;
        }

        // This one instance supplies both the status flags read below and the stored preferences
        // behind the switches.
        RestSingleton restSingleton = RestSingleton.getInstance(mainActivity);

        // Called before any flag below is read, the same order onActivityResult uses when a
        // settings screen returns.
        mainActivity.refreshLocationStatus();

        activeColor = ContextCompat.getColor(context, R.color.colorAccent);
        inactiveColor = ContextCompat.getColor(context, R.color.textInactive);

        // Each status row has two looks. The active look hides the button and uses the accent
        // color. The inactive look uses the inactive color and shows a button that opens the
        // matching system screen.
        if (restSingleton.gpsEnabled) {
            binding.gpsFixButton.setVisibility(View.GONE);
            binding.gpsStatusText.setTextColor(activeColor);
            binding.gpsStatusText.setText(R.string.activity_track_gps_needed_google);
        } else {
            binding.gpsFixButton.setVisibility(View.VISIBLE);
            binding.gpsFixButton.setText(R.string.activity_locate);
            binding.gpsStatusText.setTextColor(inactiveColor);
            binding.gpsStatusText.setText(R.string.activity_track_gps_needed_google_not);
        }
        if (restSingleton.powerSaveOff) {
            binding.batteryManufacturerButton.setVisibility(View.GONE);
            binding.batteryManufacturerStatusText.setTextColor(activeColor);
            binding.batteryManufacturerStatusText.setText(R.string.activity_ignore_battery_optimizations_manufacturers);
        } else {
            binding.batteryManufacturerButton.setVisibility(View.VISIBLE);
            binding.batteryManufacturerButton.setText(R.string.activity_refresh);
            binding.batteryManufacturerStatusText.setTextColor(inactiveColor);
            binding.batteryManufacturerStatusText.setText(R.string.activity_ignore_battery_optimizations_manufacturers_not);
        }
        // This row is inverted compared with the others. A set batteryOptimized shows the fix
        // button with inactive text, and a clear one hides it. onActivityResult's 1003 branch
        // tests the negated flag to match.
        if (restSingleton.batteryOptimized) {
            binding.batteryOptimizationButton.setVisibility(View.VISIBLE);
            binding.batteryOptimizationButton.setText(R.string.activity_fix);
            binding.batteryOptimizationStatusText.setTextColor(inactiveColor);
            binding.batteryOptimizationStatusText.setText(R.string.activity_ignore_battery_optimizations_needed_not);
        } else {
            binding.batteryOptimizationButton.setVisibility(View.GONE);
            binding.batteryOptimizationStatusText.setTextColor(activeColor);
            binding.batteryOptimizationStatusText.setText(R.string.activity_ignore_battery_optimizations_needed);
        }
        // This row shows status only. No click listener is attached to it in this method.
        if (restSingleton.fineLocationGranted) {
            binding.networkStatusText.setTextColor(activeColor);
            binding.networkStatusText.setText(2131886484);
        } else {
            binding.networkStatusText.setTextColor(inactiveColor);
            binding.networkStatusText.setText(R.string.activity_track_network_needed_not);
        }

        // The switches only display the stored preferences here. No change listener is attached to
        // them, so values are saved only by the toggle methods.
        binding.voiceAssistantSwitch.setChecked(RestSingleton.getInstance(context).voiceAssistantEnabled);
        binding.autoPauseSwitch.setChecked(RestSingleton.getInstance(context).autoPauseEnabled);
        binding.toggleSpeedSwitch.setChecked(RestSingleton.getInstance(context).toggleSpeedEnabled);
        binding.prepareGpsSwitch.setChecked(RestSingleton.getInstance(context).prepareGpsBeforeStart);

        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", mainActivity.getCurrentLocale());

        displayDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", mainActivity.getCurrentLocale());

        // Must run after both date formats are assigned, because its callback uses them to render
        // the last sync time.
        refreshGarminStatus();

        // Each setting has two entry points: the whole row, and its label. The label goes through
        // an on...Clicked wrapper, which checks binding and then calls the same toggle.
        binding.firstRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleOptionJ();
            }
        });

        binding.sixthLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionJClicked();
            }
        });

        binding.secondRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAutoPause();
            }
        });

        binding.seventhLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAutoPauseClicked();
            }
        });

        binding.fourthRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleOptionM();
            }
        });

        binding.eighthLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionMClicked();
            }
        });

        binding.fifthRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleOptionL();
            }
        });

        binding.ninthLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionLClicked();
            }
        });

        // Connect moves to a separate screen. Enable and disable call the server and then re-query
        // the status.
        binding.garminConnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGarminIntegration();
            }
        });

        binding.garminEnableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enableGarminIntegration();
            }
        });

        binding.garminDisableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableGarminIntegration();
            }
        });

        binding.gpsFixButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result code is ignored. Request code 1001 only tells onActivityResult which
                // row to re-check.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 1001);
            }
        });

        binding.batteryManufacturerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same intent object is launched here for a result, and is then retargeted and
                // launched again. Two screens therefore open in turn: the later launch sits on top
                // and returns no result, while code 1002 arrives when the battery saver screen
                // finishes.
                Intent intent = new Intent(android.provider.Settings.ACTION_BATTERY_SAVER_SETTINGS);
                startActivityForResult(intent, 1002);

                // Then also open the manufacturer's own power manager where its screen is known
                String manufacturer = Build.MANUFACTURER;
                // Build.MANUFACTURER is compared with equalsIgnoreCase, so any capitalisation of a
                // listed value picks the same branch.
                if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                    ComponentName componentName = new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity");
                    // setComponent makes the intent explicit while its battery-saver action stays
                    // set.
                    intent.setComponent(componentName);
                } else if ("huawei".equalsIgnoreCase(manufacturer) || "honor".equalsIgnoreCase(manufacturer)) {
                    ComponentName componentName = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.power.ui.HwPowerManagerActivity");
                    intent.setComponent(componentName);
                } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                    ComponentName componentName = new ComponentName("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity");
                    intent.setComponent(componentName);
                } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                    ComponentName componentName = new ComponentName("com.vivo.abe", "com.vivo.applicationbehaviorengine.ui.ExcessivePowerManagerActivity");
                    intent.setComponent(componentName);
                } else if ("samsung".equalsIgnoreCase(manufacturer)) {
                    ComponentName componentName = new ComponentName("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity");
                    intent.setComponent(componentName);
                } else if ("meizu".equalsIgnoreCase(manufacturer)) {
                    ComponentName componentName = new ComponentName("com.meizu.safe", "com.meizu.safe.powerui.PowerAppPermissionActivity");
                    intent.setComponent(componentName);
                } else {
                    // Any other maker gets the general settings screen instead, with no component
                    // set.
                    intent.setAction(Settings.ACTION_SETTINGS);
                }

                try {
                    // If the named component is absent on the device, this launch throws
                    // ActivityNotFoundException. Catching it leaves the first screen open and
                    // stops the click from crashing.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // The device has no such settings screen
                }
            }
        });

        binding.batteryOptimizationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system list where apps are exempted from battery optimization. Code
                // 1003 routes the return to the optimization row.
                Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                startActivityForResult(intent, 1003);
            }
        });

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A request may still be pending when the view dies. Its callback will return on the null
        // binding and never reach dismiss, so the dialog is closed here.
        if (progressDialog != null) progressDialog.dismiss();
        // Later clicks and callbacks read this null as "view gone".
        binding = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch refreshes the flags, then only moves its row to the active look. If the
        // setting is still off, the row keeps its button. No branch turns a row back to inactive.
        MainActivity mainActivity = ((MainActivity) getActivity());
        if (mainActivity == null) {
            return;
        }

        RestSingleton restSingleton = RestSingleton.getInstance(mainActivity);

        if (requestCode == 1001) {
            mainActivity.refreshLocationStatus();
            if (restSingleton.gpsEnabled) {
                binding.gpsFixButton.setVisibility(View.GONE);
                binding.gpsStatusText.setTextColor(this.activeColor);
                binding.gpsStatusText.setText(R.string.activity_track_gps_needed_google);
            }
        } else if (requestCode == 1002) {
            mainActivity.refreshLocationStatus();
            if (restSingleton.powerSaveOff) {
                binding.batteryManufacturerButton.setVisibility(View.GONE);
                binding.batteryManufacturerStatusText.setTextColor(this.activeColor);
                binding.batteryManufacturerStatusText.setText(R.string.activity_ignore_battery_optimizations_manufacturers);
            }
        } else if (requestCode == 1003) {
            mainActivity.refreshLocationStatus();
            if (!restSingleton.batteryOptimized) {
                binding.batteryOptimizationButton.setVisibility(View.GONE);
                binding.batteryOptimizationStatusText.setTextColor(this.activeColor);
                binding.batteryOptimizationStatusText.setText(R.string.activity_ignore_battery_optimizations_needed);
            }
        } else if (requestCode == 1004) {
            mainActivity.refreshLocationStatus();
            if (restSingleton.fineLocationGranted) {
                binding.networkStatusText.setTextColor(this.activeColor);
                binding.networkStatusText.setText(2131886484);
            }
        }
    }

    /**
     * Returns without effect once the view is destroyed; otherwise it behaves exactly like a row
     * click.
     */
    public void onOptionJClicked() {
        if (binding == null) {
            return;
        }

        toggleOptionJ();
    }

    public void toggleOptionJ() {
        if (binding == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        // Flips the visible state first and then stores what the switch now shows, so the saved
        // value matches the screen. Example: unchecked becomes checked, and voiceAssistantEnabled
        // is stored as true.
        binding.voiceAssistantSwitch.setChecked(!binding.voiceAssistantSwitch.isChecked());
        // The background drawable is set again on every toggle, whichever way the switch moved.
        binding.voiceAssistantSwitch.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_background));

        RestSingleton.getInstance(context).voiceAssistantEnabled = binding.voiceAssistantSwitch.isChecked();
        // Persists all settings held by the singleton, including the value just written.
        RestSingleton.getInstance(context).saveSettings();
    }

    public void onAutoPauseClicked() {
        if (binding == null) {
            return;
        }

        toggleAutoPause();
    }

    public void toggleAutoPause() {
        if (binding == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        MainActivity mainActivity = ((MainActivity) getActivity());
        if (mainActivity == null) {
            return;
        }

        // The switch flips before the run check below, so that check reads the new state.
        binding.autoPauseSwitch.setChecked(!binding.autoPauseSwitch.isChecked());
        binding.autoPauseSwitch.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_background));

        RestSingleton.getInstance(context).autoPauseEnabled = binding.autoPauseSwitch.isChecked();

        // Turning auto-pause off during a run resumes an auto-paused run
        if (!binding.autoPauseSwitch.isChecked() && mainActivity.getLocationData().realmGet$isRunning()) {

            // The boolean returned here is handed back to the commit call under the same label, so
            // the two calls stay paired.
            boolean isInTransaction = Utils.beginRealmTransaction("autoPauseLayoutClicked");
            if (mainActivity.getLocationData().realmGet$isAutoPaused()) {
                mainActivity.getLocationData().realmSet$isAutoPaused(false);
                // Only an auto-paused run is changed. Its startTime and lastAutoPauseTime both
                // take the same elapsedRealtime value, a clock that counts from boot and ignores
                // wall-clock changes.
                mainActivity.getLocationData().realmSet$startTime(SystemClock.elapsedRealtime());
                mainActivity.getLocationData().realmSet$lastAutoPauseTime(SystemClock.elapsedRealtime());
            }
            Utils.commitRealmTransaction(isInTransaction, "autoPauseLayoutClicked");
        }

        // Saved after the transaction, so the stored autoPauseEnabled matches the switch even when
        // no run was active.
        RestSingleton.getInstance(context).saveSettings();
    }

    public void openGarminIntegration() {
        if (binding == null) {
            return;
        }

        MainActivity mainActivity = ((MainActivity) getActivity());
        if (mainActivity == null) {
            return;
        }

        // Hands navigation to the activity with a layout id, a tag and empty arguments. The false
        // flag is passed through unchanged.
        mainActivity.displayView(R.layout.fragment_garmin_connect_integration, false, "garmin_integration", new Bundle());
    }

    public void enableGarminIntegration() {
        if (binding == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        // Indeterminate and not cancelable, so the dialog stays until onResponse, onFailure or
        // onDestroyView dismisses it.
        progressDialog = ProgressDialog.show(context, Tr.getString(R.string.loading), Tr.getString(R.string.please_wait), true, false);

        // The session id from the singleton is sent with the request. enqueue runs the call
        // asynchronously, and on Android Retrofit delivers both callbacks on the main thread by
        // default.
        RestSingleton.getInstance(context).api.syncGarminNow(RestSingleton.getInstance(context).sessionId).enqueue(new Callback<GenericDataResponse<EmptyData>>() {
            @Override
            public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
                // The response can arrive after the view is destroyed or the fragment is detached.
                // Either guard returns, and onDestroyView has already closed the dialog.
                if (binding == null) {
                    return;
                }

                MainActivity mainActivity = ((MainActivity) getActivity());
                if (mainActivity == null) {
                    return;
                }

                progressDialog.dismiss();

                GenericDataResponse<EmptyData> responseBody = response.body();
                // Success needs an HTTP 2xx, a body, and a result exactly equal to "success". Any
                // other outcome closes the dialog and shows no message.
                if (response.isSuccessful() && responseBody != null && responseBody.result != null && responseBody.result.equals("success")) {
                    mainActivity.showAlertWithListener(Tr.getString(R.string.global_succes), Tr.getString(R.string.error_garmin_enable_success), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The status is fetched again only when the user dismisses the
                                // success alert.
                                refreshGarminStatus();
                            }
                        });
                }
            }
            @Override
            public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {
                // Without a view there is nothing to update, and onDestroyView has already closed
                // the dialog.
                if (binding == null) {
                    return;
                }

                progressDialog.dismiss();

                // Failures are only logged. The user sees the dialog close and nothing else.
                t.printStackTrace();
            }
        });
    }

    public void disableGarminIntegration() {
        if (binding == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        progressDialog = ProgressDialog.show(context, Tr.getString(R.string.loading), Tr.getString(R.string.please_wait), true, false);

        // Same flow as enableGarminIntegration but against the deregister endpoint. On success it
        // also ends with a status refresh.
        RestSingleton.getInstance(context).api.deregisterGarmin(RestSingleton.getInstance(context).sessionId).enqueue(new Callback<GenericDataResponse<EmptyData>>() {
            @Override
            public void onResponse(Call<GenericDataResponse<EmptyData>> call, final Response<GenericDataResponse<EmptyData>> response) {
                if (binding == null) {
                    return;
                }

                MainActivity mainActivity = ((MainActivity) getActivity());
                if (mainActivity == null) {
                    return;
                }

                progressDialog.dismiss();

                GenericDataResponse<EmptyData> responseBody = response.body();
                // The same success test as the enable call. A rejected request just closes the
                // dialog.
                if (response.isSuccessful() && responseBody != null && responseBody.result != null && responseBody.result.equals("success")) {
                    mainActivity.showAlertWithListener(Tr.getString(R.string.global_succes), Tr.getString(R.string.error_garmin_disable_success), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            refreshGarminStatus();
                        }
                    });
                }
            }
            @Override
            public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {
                // Checks only binding before dismissing, like the enable failure path.
                if (binding == null) {
                    return;
                }

                progressDialog.dismiss();

                t.printStackTrace();
            }
        });
    }

    public void onOptionLClicked() {
        if (binding == null) {
            return;
        }

        toggleOptionL();
    }

    public void toggleOptionL() {
        if (binding == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        binding.prepareGpsSwitch.setChecked(!binding.prepareGpsSwitch.isChecked());
        binding.prepareGpsSwitch.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_background));

        // The new value is saved before the activity is looked up. If the activity is gone, the
        // setting is still stored but refreshOnBack is not raised.
        RestSingleton.getInstance(context).prepareGpsBeforeStart = binding.prepareGpsSwitch.isChecked();
        RestSingleton.getInstance(context).saveSettings();

        MainActivity mainActivity = ((MainActivity) getActivity());
        if (mainActivity == null) {
            return;
        }

        // Raised so the activity knows a setting that affects another screen changed while this
        // one was open.
        mainActivity.refreshOnBack = true;
    }

    public void onOptionMClicked() {
        if (binding == null) {
            return;
        }

        toggleOptionM();
    }

    public void toggleOptionM() {
        if (binding == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        binding.toggleSpeedSwitch.setChecked(!binding.toggleSpeedSwitch.isChecked());
        binding.toggleSpeedSwitch.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_background));

        // Same save-then-flag order as toggleOptionL: the value is stored even when no activity is
        // attached.
        RestSingleton.getInstance(context).toggleSpeedEnabled = binding.toggleSpeedSwitch.isChecked();
        RestSingleton.getInstance(context).saveSettings();

        MainActivity mainActivity = ((MainActivity) getActivity());
        if (mainActivity == null) {
            return;
        }

        mainActivity.refreshOnBack = true;
    }

    public void refreshGarminStatus() {
        if (binding == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        // The section is hidden before the request and shown only on a successful answer. A failed
        // or rejected check therefore leaves it hidden.
        binding.garminLayout.setVisibility(View.GONE);

        RestSingleton.getInstance(context).api.checkGarminStatus(RestSingleton.getInstance(context).sessionId).enqueue(new Callback<GenericDataResponse<GarminStatusResponseData>>() {
            @Override
            public void onResponse(Call<GenericDataResponse<GarminStatusResponseData>> call, Response<GenericDataResponse<GarminStatusResponseData>> response) {
                if (binding == null) {
                    return;
                }

                GenericDataResponse<GarminStatusResponseData> responseBody = response.body();
                // Unlike the enable and disable calls, this test also requires non-null data,
                // because the fields below are read from it.
                if (response.isSuccessful() && responseBody != null && responseBody.data != null && responseBody.result != null && responseBody.result.equals("success")) {
                    binding.garminLayout.setVisibility(View.VISIBLE);
                    // The enabled field is a string. Only "1" counts as enabled; null or any other
                    // value shows the connect button alone.
                    if (responseBody.data.garminIntegrationEnabled != null && responseBody.data.garminIntegrationEnabled.equals("1")) {
                        binding.garminStatusText.setVisibility(View.VISIBLE);
                        try {
                            // parse throws ParseException on malformed text and
                            // NullPointerException on null, and the catch of Exception handles
                            // both. For example, text in yyyy-MM-dd HH:mm:ss form is shown as
                            // dd.MM.yyyy HH:mm:ss.
                            Date d = isoDateFormat.parse(responseBody.data.garminLastSyncDate);
                            binding.garminStatusText.setText(Tr.getString(R.string.settings_garmin_status) + " " + displayDateFormat.format(d));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Falls back to the raw server text. If that text is null, string
                            // concatenation prints the word null.
                            binding.garminStatusText.setText(Tr.getString(R.string.settings_garmin_status) + " " + responseBody.data.garminLastSyncDate);
                        }
                        // When enabled, connect is hidden and both the enable and disable buttons
                        // are shown. The disabled branch below is the exact inverse.
                        binding.garminConnectButton.setVisibility(View.GONE);
                        binding.garminEnableButton.setVisibility(View.VISIBLE);
                        binding.garminDisableButton.setVisibility(View.VISIBLE);
                    } else {
                        binding.garminStatusText.setVisibility(View.GONE);
                        binding.garminConnectButton.setVisibility(View.VISIBLE);
                        binding.garminEnableButton.setVisibility(View.GONE);
                        binding.garminDisableButton.setVisibility(View.GONE);
                    }
                }
            }
            @Override
            public void onFailure(Call<GenericDataResponse<GarminStatusResponseData>> call, Throwable t) {
                if (binding == null) {
                    return;
                }

                // The failure is only logged, and the section stays hidden from the earlier
                // setVisibility call.
                t.printStackTrace();
            }
        });
    }
}
