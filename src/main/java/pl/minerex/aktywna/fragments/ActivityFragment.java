/*
 * Runs the activity-tracking screen. It shows live stats from the host activity's location data,
 * starts or pauses tracking after a chain of confirmation checks, and stops tracking only after
 * the user holds a button. Two runnables animate the hold-to-stop bar and the wait for GPS
 * accuracy. Each one reposts itself on a view every 10 ms, works from the shared hold or accuracy
 * fields, and stops once binding is null. A start tap runs checkSettings, then requestPermissions,
 * whose gates either pass or hand over a callback into toggleTracking, which starts tracking at
 * once or first waits for GPS accuracy.
 */
package pl.minerex.aktywna.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.realm.Realm;
import io.realm.RealmResults;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentActivityBinding;
import pl.minerex.aktywna.interfaces.YesCallback;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.main.Sync;
import pl.minerex.aktywna.models.Challenge;
import pl.minerex.aktywna.models.CityGame;
import pl.minerex.aktywna.models.HelpItem;
import pl.minerex.aktywna.models.OfflineActivity;
import pl.minerex.aktywna.models.RealmLocation;
import pl.minerex.aktywna.models.Sport;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.MarketResearchResponseData;
import pl.minerex.aktywna.rest.RestSingleton;

import org.parceler.Parcels;

/**
 * A simple {@link Fragment} subclass.
 */
public class ActivityFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every method and posted runnable checks it
     * for null, so work scheduled before the view is destroyed does nothing afterwards.
     */
    private FragmentActivityBinding binding;

    // hold progress
    int direction = 0;
    /**
     * direction is +1 while the hold button is pressed and -1 after release. Each hold tick scales
     * the time since lastHoldTime by it.
     */
    long lastHoldTime = 0;
    /**
     * Raw hold fraction, kept in the range 0 to 1. Holding raises it by 1 per second, so one full
     * second of holding stops the activity, and releasing drains it at the same rate.
     */
    float holdProgress = 0f;
    /**
     * Fraction of the GPS accuracy wait already shown, from 0 to 1. lastAccuracyTime is the
     * elapsed-realtime of the previous accuracy tick.
     */
    float accuracyProgress = 0f;
    long lastAccuracyTime = 0;
    /**
     * Written by checkSettings and read right after it by the toggle button listener.
     */
    boolean settingsValid = false;

    /**
     * Each run adds direction times the seconds since the last run, clamps the result and draws it
     * on the bar. Then it does one of three things: stops the activity at 1, reposts itself, or
     * hides the bar once the hold has fully drained after release.
     */
    Runnable holdProgressTask = new Runnable() {
        @Override
        public void run() {
            if (binding == null) return;

            long newTime = SystemClock.elapsedRealtime();
            // dt is measured from the clock rather than assumed to be 10 ms, because postDelayed
            // can run late. This way progress follows real elapsed time.
            float dt = (newTime - lastHoldTime) / 1000f;

            // Example: a 10 ms tick with direction 1 adds 0.01, and 100 such ticks reach 1.
            holdProgress = holdProgress + direction * dt;
            lastHoldTime = newTime;

            // bound between 0 and 1
            if (holdProgress < 0) {
                holdProgress = 0;
            }
            if (holdProgress > 1) {
                holdProgress = 1;
            }

            // use log scale
            float mult = 10;
            // Progress is passed through Utils.log2 and divided by the same expression at progress
            // 1. At holdProgress 1 both sides are log2(11), so v is exactly 1 and the bar shows
            // full.
            float v = (Utils.log2(mult * holdProgress + 1) / Utils.log2(1 + mult));
            // Reads as full once v is within one step of the top. For example, with dt 0.01 and
            // direction 1, any v of 0.99 or more becomes 1.
            if (v >= 1 - direction * dt) {
                v = 1f;
            }

            // The bar uses a 0 to 100 scale.
            binding.stopActivityLayout.holdBar.setProgress((int) (v*100));

            // Exact equality works here because the clamp above sets the value to exactly 1.
            if (holdProgress == 1f) {

                MainActivity main = (MainActivity) getActivity();
                // With no host activity the task returns without reposting, and holdProgress stays
                // at 1.
                if (main == null) return;

                // stop activity
                Sync.stopActivity(main, false);
                // Reset so the next press starts from zero.
                holdProgress = 0f;

                // reset progress
                binding.stopActivityLayout.holdLayout.setVisibility(View.GONE);
                binding.stopActivityLayout.holdBar.setProgress(0);
            } else if (!(holdProgress == 0f && direction < 0)) {
                startHoldAnimation();
            } else {
                binding.stopActivityLayout.holdLayout.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Fills accuracyProgress over at most two minutes while tracking waits for GPS. The fill speed
     * depends on the current accuracy level, and tracking starts when the bar is full.
     */
    Runnable accuracyTask =  new Runnable() {
        @Override
        public void run() {
            if (binding == null) return;
            MainActivity main = (MainActivity) getActivity();
            if (main == null) return;
            long newTime = SystemClock.elapsedRealtime();
            float dt = (newTime - lastAccuracyTime) / 1000f;
            int level = main.getLocationData().getAccuracyLevel();

            lastAccuracyTime = newTime;
            // Below level/4 the bar moves 50 times faster. Example: level 2 gives a threshold of
            // 0.5, reached in 1.2 s at 50/120 per second. The other half then takes 60 s at 1/120
            // per second. Level 4 fills the whole bar in 2.4 s, and level 0 always takes 120 s.
            float add = accuracyProgress < (float) level / 4 ? 50 : 1;
            accuracyProgress += add * (dt / 120f); // 2 minutes

            // Clamp so the equality check below matches exactly.
            if (accuracyProgress >= 1) {
                accuracyProgress = 1;
            }

            binding.startGpsLayout.accuracyBar.setProgress((int) (accuracyProgress * 100));

            if (accuracyProgress == 1) {
                binding.startGpsLayout.accuracyLayout.setVisibility(View.GONE);

                // Both branches start tracking with toggleActivity(main, false). Only levels other
                // than 4 also show the accuracy error alert.
                if (level == 4) {
                    // no need to alert user of lower accuracy
                    Sync.toggleActivity(main, false);
                } else {
                    // inform user that accuracy is too low for usage
                    Log.d("ActivityF", "Time's up");
                    Sync.toggleActivity(main, false);

                    // The listener does nothing, so closing the dialog is its only effect.
                    main.showAlertWithListener(Tr.getString(R.string.error), Tr.getString(R.string.accuracy_error), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // nic
                        }
                    });
                }
            } else {
                // Not full yet, so schedule the next tick.
                startTimer();
            }
        }
    };

    /**
     * The framework needs a public no-argument constructor to recreate the fragment.
     */
    public ActivityFragment() {
        // Required empty public constructor
    }

    /**
     * Inflates the binding, fills the UI from the current tracking state, wires the listeners,
     * then runs one-time prompts. Without a host activity it returns the bare view with no
     * listeners attached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentActivityBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        final MainActivity main = (MainActivity) getActivity();
        if (main == null) return view;

        // These read binding, so they must run after the inflate above.
        updateStartButton();
        updateStats();
        refreshSport(false);

        // Hide the indicator first. updateAutoPauseIndicator starts the blink only when it finds
        // the indicator GONE, so an auto-paused activity gets a fresh blink.
        binding.autopauseLayout.autoPauseIndicator.setVisibility(View.GONE);
        updateAutoPauseIndicator();

        // Both progress overlays start hidden. The touch listener and startAccuracyTimer make them
        // visible.
        binding.stopActivityLayout.holdLayout.setVisibility(View.GONE);
        binding.startGpsLayout.accuracyLayout.setVisibility(View.GONE);

        binding.activityButtonsLayout.toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkSettings sets settingsValid first. When it is true, requestPermissions
                // runs right away. When it is false, the dialog's negative button leads to
                // requestPermissions instead.
                checkSettings(true);
                // Read right after checkSettings. If checkSettings returned early because the host
                // or context was missing, this keeps its previous value.
                if (settingsValid) {
                    requestPermissions();
                }
            }
        });

        binding.activityButtonsLayout.firstButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivityTypeScreen();
            }
        });

        binding.activityButtonsLayout.mapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivityMap();
            }
        });

        // open settings page
        binding.sixthImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettings();
            }
        });

        binding.startGpsLayout.skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops the accuracy wait and starts tracking at once.
                skipAccuracyWait();
            }
        });

        binding.thirdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openHelp();
            }
        });

        binding.fourthText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRankingClicked();
            }
        });

        binding.fourthImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openChallenges();
            }
        });

        binding.fifthText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        binding.fifthImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // A press sets direction to 1 and starts ticking. Release or cancel only sets direction to
        // -1, so the running task drains the bar instead of stopping it. Returning true consumes
        // every touch event.
        binding.activityButtonsLayout.holdButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (binding == null) return true;

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.stopActivityLayout.holdLayout.setVisibility(View.VISIBLE);
                    direction = 1;
                    // Reset the clock only when starting from zero. If the user presses again
                    // while the bar is draining, the task has already kept lastHoldTime current.
                    if (holdProgress == 0f) {
                        lastHoldTime = SystemClock.elapsedRealtime();
                    }
                    // A bar still at 100 from an earlier hold is cleared so this press starts from
                    // zero.
                    if (binding.stopActivityLayout.holdBar.getProgress() >= 100) {
                        binding.stopActivityLayout.holdBar.setProgress(0);
                        holdProgress = 0f;
                    }
                    startHoldAnimation();
                } else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL || motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    direction = -1;
                }
                return true;
            }
        });

        // warn Huawei users once
        String manufacturer = Build.MANUFACTURER;
        // Lower-cased so the manufacturer check ignores case.
        manufacturer = manufacturer.toLowerCase();

        // The flag defaults to true and is cleared before the alert is shown. The warning
        // therefore appears once per install, even if the dialog is dismissed.
        boolean huaweiWarning = main.preferences.getBoolean("huawei_warning", true);

        if (manufacturer.contains("huawei") && huaweiWarning) {

            main.preferences.edit().putBoolean("huawei_warning", false).apply();

            // The dialog button opens help details for a HelpItem with blank text and id 0. Only
            // the tag field identifies it.
            main.showAlertWithListener(Tr.getString(R.string.warning), Tr.getString(R.string.activity_huawei_err), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // open a help item about issues with Huawei
                    HelpItem item = new HelpItem();
                    item.description = "";
                    item.title = "";
                    item.id = 0;
                    item.tag = "huawei";

                    MainActivity activity = (MainActivity) getActivity();
                    if (activity == null) return;

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("help", Parcels.wrap(item));
                    bundle.putString("toolbarTitle", Tr.getString(R.string.help));
                    activity.displayView(R.layout.fragment_help_details, false, "help_details", bundle);
                }
            });
        }

        // Shows an interstitial tied to this screen's key, using firstImage as an anchor view.
        RestSingleton.getInstance(main).showInterstitial("twoja_aktywnosc", container, inflater, binding.firstImage, main);

        checkCityGames();

        // attempt to upload logs before trying anything
        DebugFragment.uploadLogs(main);

        // In development mode a small red banner is appended to mainLayout.
        if (MainActivity.isDevelopmentMode()) {
            TextView textView = new TextView(main);
            textView.setText(Tr.getString(R.string.development_mode_active));
            textView.setTextSize(10f);
            textView.setTextColor(ContextCompat.getColor(main, R.color.white));
            textView.setBackgroundColor(Color.RED);

            binding.mainLayout.addView(textView);
        }

        // Market research has priority. shouldShow is cleared and saved before the screen opens,
        // so it shows once. The notifications dialog appears only when no research is pending.
        if (RestSingleton.getInstance(main).marketResearch != null && RestSingleton.getInstance(main).marketResearch.shouldShow) {
            RestSingleton.getInstance(main).marketResearch.shouldShow = false;
            RestSingleton.getInstance(main).saveSettings();

            showMarketResearch();

        } else if (RestSingleton.getInstance(main).hasUnreadNotifications()) {
            RestSingleton.getInstance(main).offlineMode = true;
            showNotificationsDialog();
        }

        return view;
    }

    /**
     * Clears the host's pendingPermissionCallback and then drops the binding. Any runnable still
     * posted sees binding as null and exits.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        activity.pendingPermissionCallback = null;

        binding = null;
    }

    // called after fragment is loaded
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A start that was requested before this view existed is handled here once. The flag is
        // cleared first so it cannot run twice.
        super.onViewCreated(view, savedInstanceState);

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        // start tracking if it was requested before the view was created
        if (activity.startActivityRequested) {
            activity.startActivityRequested = false;

            requestPermissions();
        }
    }

    /**
     * Opens the default Realm and counts stored OfflineActivity records that are valid and whose
     * activityId differs from the singleton's current activityId. It returns 0 when there are
     * none, and toggleTracking uses that to decide whether to clear the cache.
     */
    public int countOfflineActivities(Context context) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<OfflineActivity> activities = realm.where(OfflineActivity.class).findAll();
        int count = 0;

        for (int i = 0; i < activities.size(); i++) {
            OfflineActivity activity = activities.get(i);
            if (activity == null) continue;
            if (!activity.isValid()) continue;

            long activityId = activity.realmGet$activityId();

            if (activityId != RestSingleton.getInstance(context).activityId) {
                // prevent counting the activity that is currently running
                count++;
            }
        }

        // Closes the instance opened above. The results are not used after this.
        realm.close();
        return count;
    }

    public void openActivityTypeScreen() {
        if (binding == null) return;

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        // The activity type cannot be changed while an activity is running or paused.
        if (activity.getLocationData().realmGet$isRunning() || activity.getLocationData().realmGet$isPaused()) {
            return;
        }
        activity.displayView(R.layout.fragment_activity_type, false, "activity_type", null);
    }

    /**
     * Lets every city game check its visible points, then registers geofences only when control
     * points are loaded.
     */
    public void checkCityGames() {
        Context context = getContext();
        if (context == null) return;

        for (CityGame game : RestSingleton.getInstance(context).cityGames) {
            game.checkVisiblePoints(context);
        }
        if (RestSingleton.getInstance(context).controlPoints != null)
            RestSingleton.getInstance(context).registerGeofences(context);
    }

    /**
     * Sets settingsValid from the API level and the singleton's power flags. With shouldAlert it
     * also shows a blocking dialog when the settings are not valid. The positive button opens
     * settings without starting. The negative button continues to requestPermissions anyway.
     */
    private void checkSettings(boolean shouldAlert) {
        MainActivity main = (MainActivity) getActivity();
        if (main == null) return;

        if (getContext() == null) return;

        RestSingleton singleton = RestSingleton.getInstance(main);

        // settingsValid is true below API level 29, or outside power save mode while battery
        // optimizations are ignored. Otherwise it is false.
        if (Build.VERSION.SDK_INT < 29) {
            settingsValid = true;
        } else if (singleton.powerSaveOff && !singleton.batteryOptimized) {
            settingsValid = true;
        } else {
            settingsValid = false;
        }

        if (shouldAlert && !settingsValid) {
            new AlertDialog.Builder(main, R.style.MyDialogTheme)
                    .setTitle("Wykryto błędne ustawienia!")
                    .setMessage("Zmień ustawienia przed rozpoczęciem treningu!")
                    .setPositiveButton("Przejdź do ustawień", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            openSettings();
                        }
                    }).setNegativeButton("Później", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            requestPermissions();
                        }
                    }).show();
        }
    }

    public void openSettings() {
        if (binding == null) return;

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        activity.displayView(R.layout.fragment_settings, false, "settings", null);
    }

    public void openHelp() {
        if (binding == null) return;

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        activity.displayView(R.id.nav_help, true, "help", null);
    }

    public void openChallenges() {
        if (binding == null) return;

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        // Does nothing for logged-out users.
        if (RestSingleton.getInstance(activity).isNotLoggedIn()) {
            return;
        }
        activity.displayView(R.id.nav_challenges, true, "challenges", null);
    }

    public void onRankingClicked() {
        if (binding == null) return;
        openChallenges();
    }

    /**
     * Removing before posting keeps at most one pending accuracyTask on this view.
     */
    private void startTimer() {
        if (binding == null) return;

        binding.startGpsLayout.accuracyLayout.removeCallbacks(accuracyTask);
        binding.startGpsLayout.accuracyLayout.postDelayed(accuracyTask, 10);
    }

    /**
     * Resets progress and the clock, so the first tick measures dt from now rather than from an
     * earlier wait.
     */
    public void startAccuracyTimer() {
        if (binding == null) return;

        binding.startGpsLayout.accuracyLayout.setVisibility(View.VISIBLE);
        accuracyProgress = 0;
        lastAccuracyTime = SystemClock.elapsedRealtime();
        binding.startGpsLayout.accuracyBar.setProgress(0);
        startTimer();
    }

    public void showNotificationsDialog() {
        if (binding == null) return;

        final MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        // The positive button looks up the host again at click time, since the dialog can outlive
        // the moment it was built.
        new AlertDialog.Builder(activity, R.style.MyDialogTheme)
                .setTitle(R.string.warning)
                .setMessage(R.string.unread_notifications_msg)
                .setPositiveButton(R.string.show, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        MainActivity activity = (MainActivity) getActivity();
                        if (activity == null) return;
                        activity.displayView(R.id.nav_notifications, true, "notifications", null);
                    }
                }).setNegativeButton(R.string.cancel, null)
                .setCancelable(true).show();
    }

    public void openActivityMap() {
        if (binding == null) return;

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        activity.displayView(R.layout.fragment_activity_map, true, "activity_map", null);
    }

    /**
     * Opens the research screen 500 ms later. The research object is captured now, and binding is
     * checked again when the delayed runnable runs.
     */
    public void showMarketResearch() {
        if (binding == null) return;

        final MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        final MarketResearchResponseData research = RestSingleton.getInstance(activity).marketResearch;
        if (research == null) return;

        binding.mainLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding == null) return;

                Bundle bundle = new Bundle();
                bundle.putParcelable("market_research", Parcels.wrap(research));
                bundle.putString("toolbarTitle", Tr.getString(R.string.company_research));
                activity.displayView(R.layout.fragment_market_research, false, "market_research", bundle);
            }
        }, 500);

    }

    /**
     * Cancels the pending accuracy tick before starting, so accuracyTask cannot start tracking a
     * second time. Unlike accuracyTask, it passes true to toggleActivity.
     */
    public void skipAccuracyWait() {
        if (binding == null) return;

        MainActivity main = (MainActivity) getActivity();
        if (main == null) return;

        binding.startGpsLayout.accuracyLayout.setVisibility(View.GONE);
        binding.startGpsLayout.accuracyLayout.removeCallbacks(accuracyTask);

        Sync.toggleActivity(main, true);
    }

    /**
     * Passes three gates in order: permissions, join reminder and different sport. When a gate
     * returns false this method stops, and the callback given to that gate calls toggleTracking.
     * Only when every gate returns true does toggleTracking run directly here.
     */
    public void requestPermissions() {
        if (binding == null) return;

        MainActivity main = (MainActivity) getActivity();
        if (main == null) return;

        if (!main.confirmPermissionsFor(new YesCallback() {
            @Override
            public void onYes() {
                toggleTracking();
            }
        }, "activity")) {
            return;
        }

        if (!main.shouldSkipJoinReminder(new YesCallback() {
            @Override
            public void onYes() {
                toggleTracking();
            }
        })) {
            return;
        }

        if (!main.confirmDifferentSport(new YesCallback() {
            @Override
            public void onYes() {
                toggleTracking();
            }
        })) {
            return;
        }

        toggleTracking();
    }

    /**
     * When tracking is not running, it prepares a new start. It clears the cache unless an
     * auto-paused activity is resuming or offline activities are still stored, and it may wait for
     * GPS first. When tracking is running, it goes straight to toggleActivity.
     */
    private void toggleTracking() {
        if (binding == null) return;

        final MainActivity main = (MainActivity) getActivity();
        if (main == null) return;

        if (!main.getLocationData().realmGet$isRunning()) {

            // An auto-paused activity keeps its cache, so this branch is intentionally empty.
            if (main.getLocationData().realmGet$isPaused() && main.getLocationData().realmGet$isAutoPaused()) {
                // auto-paused activity is resumed without clearing the cache
            } else if (countOfflineActivities(main) == 0) {
                RestSingleton.clearCache(main);
            }

            // Shows the accuracy bar and prepares GPS instead of starting. accuracyTask or
            // skipAccuracyWait starts tracking later.
            if (RestSingleton.getInstance(main).prepareGpsBeforeStart) {
                startAccuracyTimer();
                Sync.prepareGpsForStart(main);
                return;
            }
        }
        Sync.toggleActivity(main, true);
    }

    /**
     * Changes the indicator only on a visibility transition, so repeated calls do not restart the
     * blink animation.
     */
    public void updateAutoPauseIndicator() {
        if (binding == null) return;

        final MainActivity main = (MainActivity) getActivity();
        if (main == null) return;

        if (main.getLocationData().realmGet$isAutoPaused()) {
            if (binding.autopauseLayout.autoPauseIndicator.getVisibility() == View.GONE) {
                binding.autopauseLayout.autoPauseIndicator.setVisibility(View.VISIBLE);
                Utils.startBlinkAnimation(binding.autopauseLayout.autoPauseIndicator);
            }
        } else {
            if (binding.autopauseLayout.autoPauseIndicator.getVisibility() != View.GONE) {
                binding.autopauseLayout.autoPauseIndicator.setVisibility(View.GONE);
                Utils.resetViewAnimation(binding.autopauseLayout.autoPauseIndicator);
            }
        }
    }

    private void startHoldAnimation() {
        if (binding == null) return;

        // Removing before posting keeps a single hold ticker, even when a press arrives while the
        // bar is draining.
        binding.activityButtonsLayout.holdButton.removeCallbacks(holdProgressTask);
        binding.activityButtonsLayout.holdButton.postDelayed(holdProgressTask, 10);
    }

    public void updateStartButton() {
        if (binding == null) return;

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        binding.activityButtonsLayout.toggleButton.setImageResource(activity.getLocationData().realmGet$isRunning() ? R.drawable.pause_button : R.drawable.play_button);
        binding.activityButtonsLayout.startStopLabel.setText(Tr.getString(activity.getLocationData().realmGet$isRunning() ? R.string.pause : R.string.start));
        // The extra button row shows only while an activity is running or paused.
        binding.activityButtonsLayout.lastLayout.setVisibility(!activity.getLocationData().realmGet$isRunning() && !activity.getLocationData().realmGet$isPaused() ? View.GONE : View.VISIBLE);
    }

    /**
     * Reloads the active sport's resources and the stats. With save true it also persists the
     * singleton settings.
     */
    public void refreshSport(boolean save) {
        if (binding == null) return;

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        Sport sport = activity.getActiveSport();
        sport.setupResources(activity);
        updateStats();

        binding.activityButtonsLayout.sportName.setText(sport.name);
        binding.activityButtonsLayout.secondIcon.setImageResource(sport.mainResID);

        if (save) {
            RestSingleton.getInstance(activity).saveSettings();
        }
    }

    /**
     * Fills the duration, distance, speed, calories, GPS icon and challenge badges from the host's
     * location data and the singleton. It is safe to call repeatedly because each field is fully
     * rewritten.
     */
    public void updateStats() {
        if (binding == null) return;

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        binding.seventhText.setText(activity.getLocationData().getFormattedDate(activity) + " h");
        String distance = activity.getLocationData().getFormattedDistanceWithKm(activity);

        String speed = "00:00";
        Sport sport = activity.getActiveSport();

        RealmLocation lastLocation = activity.getLocationData().realmGet$mLastLocation();

        // With no fix, no running activity, or a negative speed, the speed shows as zero in the
        // sport's format.
        if (lastLocation == null || !activity.getLocationData().realmGet$isRunning() || activity.getLocationData().realmGet$mLastLocation().realmGet$mSpeed() < 0) {
            speed = sport.id == 1 ? "00:00" : "0 km/h";
        } else {
            lastLocation = activity.getLocationData().realmGet$mLastLocation();

            // The factor 3.6 converts metres per second to km/h. Example: 2.5 m/s gives 9 km/h.
            float kmH = lastLocation.realmGet$mSpeed() * 3.6f;
            if (sport.id == 1) {
                // calculate time per km
                try {
                    // Sport id 1 shows pace. At 9 km/h this gives 60/9 ≈ 6.67 min/km, or 400
                    // seconds. A speed of zero gives pace 0 instead of dividing by zero.
                    float minPerKm = kmH != 0 ? (60f / kmH) : 0;
                    speed = Utils.formatMinutesSeconds((int) (minPerKm * 60), true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The cast truncates, so 9.9 km/h shows as 9.
                speed = (int)kmH + " km/h";
            }
        }

        // toggleSpeedEnabled swaps which of the two text fields holds distance and which holds
        // speed.
        if (!RestSingleton.getInstance(activity).toggleSpeedEnabled) {
            binding.secondText.setText(distance);
            binding.sixthText.setText(speed);
        } else {
            binding.secondText.setText(speed);
            binding.sixthText.setText(distance);
        }

        binding.firstText.setText((int) activity.getLocationData().realmGet$mCalories() + " kcal");

        // set accuracy
        if (!activity.getLocationData().realmGet$isRunning() && !activity.getLocationData().realmGet$preparingGps()) {
            binding.secondImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.gps_0));
            binding.secondImage.setVisibility(View.INVISIBLE);
        } else {
            int level = activity.getLocationData().getAccuracyLevel();
            if (level > 0) {
                if (level == 4) {
                    binding.secondImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.gps_4));
                } else if (level == 3) {
                    binding.secondImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.gps_3));
                } else if (level == 2) {
                    binding.secondImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.gps_2));
                } else if (level == 1) {
                    binding.secondImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.gps_1));
                }
            } else {
                binding.secondImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.gps_0));
            }
            binding.secondImage.setVisibility(View.VISIBLE);
        }

        // GC icon
        binding.fourthImage.setVisibility(View.GONE);
        binding.fourthText.setVisibility(View.GONE);

        // city ICON
        binding.fifthImage.setVisibility(View.GONE);
        binding.fifthText.setVisibility(View.GONE);

        Challenge cityChallenge = RestSingleton.getInstance(activity).mainCityChallenge;

        if (cityChallenge != null && cityChallenge.subscriptionAvailable(activity) && cityChallenge.isCityChallenge() && !RestSingleton.getInstance(activity).isNotLoggedIn()) {

            // alreadyInChallenge is a nullable Boolean. When null, the city badge reads "game in
            // progress". When true with a ranking place, it shows the rank. When false, it stays
            // hidden.
            if (cityChallenge.alreadyInChallenge != null) {
                if (cityChallenge.alreadyInChallenge && cityChallenge.placeInRanking != null && cityChallenge.cityType.equals("city")) {
                    binding.fourthText.setText("" + cityChallenge.placeInRanking);
                    binding.fourthImage.setVisibility(View.VISIBLE);
                    binding.fourthText.setVisibility(View.VISIBLE);
                }
            } else {
                if (cityChallenge.cityType.equals("city")) {
                    binding.fourthText.setText(Tr.getString(R.string.game_in_progress));
                    binding.fourthImage.setVisibility(View.VISIBLE);
                    binding.fourthText.setVisibility(View.VISIBLE);
                }
            }
        }

        // city ICON
        Challenge districtChallenge = RestSingleton.getInstance(activity).mainDistrictChallenge;

        // The district badge appears only for a joined "intermunicipal" challenge with a ranking
        // place. A null alreadyInChallenge shows nothing here.
        if (districtChallenge != null && districtChallenge.subscriptionAvailable(activity) && districtChallenge.isCityChallenge() && !RestSingleton.getInstance(activity).isNotLoggedIn()) {

            if (districtChallenge.alreadyInChallenge != null) {
                if (districtChallenge.alreadyInChallenge && districtChallenge.placeInRanking != null && districtChallenge.cityType.equals("intermunicipal")) {
                    binding.fifthText.setText("" + districtChallenge.placeInRanking);
                    binding.fifthImage.setVisibility(View.VISIBLE);
                    binding.fifthText.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
