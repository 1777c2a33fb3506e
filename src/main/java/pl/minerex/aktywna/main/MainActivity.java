/*
 * Hosts every screen of the app in one activity and switches among them with fragments. Drawer
 * items, bottom tabs, notification intents and start-up flags all end in displayView, which
 * creates the screen's fragment, sets the toolbar title, drawer lock and tab bar state, and keeps
 * the drawer check mark and selected tab in step. It also owns the location permission flow and
 * starts or stops LocationService. A Handler ticks the activity timer into the Realm LocationData
 * and periodically pushes queued offline activities to the server. The activity lifecycle
 * schedules and removes these runnables and registers the local broadcast receiver that redraws
 * the tracking screens.
 */
package pl.minerex.aktywna.main;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

import pl.minerex.aktywna.databinding.ActivityMainBinding;
import pl.minerex.aktywna.fragments.AchievementsAndPrizesFragment;
import pl.minerex.aktywna.fragments.AchievementsFragment;
import pl.minerex.aktywna.fragments.ActivePlaceDetailsFragment;
import pl.minerex.aktywna.fragments.ActivePlacesFragment;
import pl.minerex.aktywna.fragments.ActivityFragment;
import pl.minerex.aktywna.fragments.ActivityMapFragment;
import pl.minerex.aktywna.fragments.ActivityTypeFragment;
import pl.minerex.aktywna.fragments.AddCityFragment;
import pl.minerex.aktywna.fragments.AddFriendFragment;
import pl.minerex.aktywna.fragments.AddGoalFragment;
import pl.minerex.aktywna.fragments.ArticleDetailsFragment;
import pl.minerex.aktywna.fragments.ArticlesFragment;
import pl.minerex.aktywna.fragments.BadgeDetailsFragment;
import pl.minerex.aktywna.fragments.BadgesMainFragment;
import pl.minerex.aktywna.fragments.BicycleStationsFragment;
import pl.minerex.aktywna.fragments.CalendarFragment;
import pl.minerex.aktywna.fragments.CalendarListFragment;
import pl.minerex.aktywna.fragments.ChallengeCityDetailsFragment;
import pl.minerex.aktywna.fragments.ChallengeDetailsFragment;
import pl.minerex.aktywna.fragments.ChallengeInvitationsFragment;
import pl.minerex.aktywna.fragments.ChallengeRankingFragment;
import pl.minerex.aktywna.fragments.ChallengeRankingFullFragment;
import pl.minerex.aktywna.fragments.ChallengeSubscribeFragment;
import pl.minerex.aktywna.fragments.ChallengeUserDetailsFragment;
import pl.minerex.aktywna.fragments.ChallengesMainFragment;
import pl.minerex.aktywna.fragments.ChangePasswordFragment;
import pl.minerex.aktywna.fragments.ChatFragment;
import pl.minerex.aktywna.fragments.CityGameDetailsFragment;
import pl.minerex.aktywna.fragments.CityGamesFragment;
import pl.minerex.aktywna.fragments.ControlPointDetailsFragment;
import pl.minerex.aktywna.fragments.CreateChallengeFragment;
import pl.minerex.aktywna.fragments.DebugFragment;
import pl.minerex.aktywna.fragments.EventDetailsFragment;
import pl.minerex.aktywna.fragments.EventRegistrationFragment;
import pl.minerex.aktywna.fragments.FriendProfileFragment;
import pl.minerex.aktywna.fragments.FriendsFragment;
import pl.minerex.aktywna.fragments.FriendsMainFragment;
import pl.minerex.aktywna.fragments.FullscreenPhotoFragment;
import pl.minerex.aktywna.fragments.GarminConnectIntegrationFragment;
import pl.minerex.aktywna.fragments.GoalDetailsFragment;
import pl.minerex.aktywna.fragments.GoalsFragment;
import pl.minerex.aktywna.fragments.HelpDetailsFragment;
import pl.minerex.aktywna.fragments.HelpFragment;
import pl.minerex.aktywna.fragments.HistoryDetailsFragment;
import pl.minerex.aktywna.fragments.HistoryFragment;
import pl.minerex.aktywna.fragments.LoginFragment;
import pl.minerex.aktywna.fragments.MarketResearchFragment;
import pl.minerex.aktywna.fragments.NotificationDetailsFragment;
import pl.minerex.aktywna.fragments.NotificationsFragment;
import pl.minerex.aktywna.fragments.OnboardingPageFragment;
import pl.minerex.aktywna.fragments.OurEventsFragment;
import pl.minerex.aktywna.fragments.PollFragment;
import pl.minerex.aktywna.fragments.PrizeDetailsFragment;
import pl.minerex.aktywna.fragments.PrizesFragment;
import pl.minerex.aktywna.fragments.RecordsFragment;
import pl.minerex.aktywna.fragments.RegisterFragment;
import pl.minerex.aktywna.fragments.RouteDetailsFragment;
import pl.minerex.aktywna.fragments.RoutesFragment;
import pl.minerex.aktywna.fragments.SelectFriendsFragment;
import pl.minerex.aktywna.fragments.SettingsFragment;
import pl.minerex.aktywna.fragments.ShareActivityFragment;
import pl.minerex.aktywna.fragments.SplashFragment;
import pl.minerex.aktywna.fragments.StatisticsAndHistoryFragment;
import pl.minerex.aktywna.fragments.StatisticsFragment;
import pl.minerex.aktywna.fragments.StravaConnectIntegrationFragment;
import pl.minerex.aktywna.fragments.SupportChatFragment;
import pl.minerex.aktywna.fragments.WeatherFragment;
import pl.minerex.aktywna.interfaces.CallbackPermissions;
import pl.minerex.aktywna.interfaces.ReadContactsCallback;
import pl.minerex.aktywna.interfaces.TakePhotoCallback;
import pl.minerex.aktywna.interfaces.YesCallback;
import pl.minerex.aktywna.models.Challenge;
import pl.minerex.aktywna.models.City;
import pl.minerex.aktywna.models.DebugLog;
import pl.minerex.aktywna.models.HistoryItem;
import pl.minerex.aktywna.models.LocationData;
import pl.minerex.aktywna.models.OfflineActivity;
import pl.minerex.aktywna.models.OnboardingPage;
import pl.minerex.aktywna.models.Sport;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.EmptyData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the drawer's item listener and the tab bar's selection listener. Both paths call
 * displayView: drawer items use the tag "root" and tabs use "tab" plus the id. onBackPressed reads
 * these tags to tell root screens from pushed ones.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, TabLayout.OnTabSelectedListener {

    public ActivityMainBinding binding;
    public SharedPreferences preferences;
    /**
     * Holds the id after displayView has translated it, and onBackPressed resets it to -1. The
     * cancel button of the delete-account dialog passes it to checkMenuItem to restore the
     * drawer's check mark.
     */
    public int selectedMenuItemId = -1;
    public LocationData locationData;
    public GoogleSignInClient googleSignInClient;
    public TakePhotoCallback takePhotoCallback;
    public SimpleDateFormat timestampFormat;
    public ReadContactsCallback readContactsCallback;
    /**
     * Copied from clearStack on each displayView call. While true, onBackPressed treats the
     * current screen as a root: it offers to stop tracking or exit instead of popping. It is also
     * forced true when the back stack is empty or a pop leaves only root screens.
     */
    public boolean replaceFragment;
    /**
     * Each pending flag is set from outside this class and cleared by the onBackPressed branch
     * that performs its refresh. The refresh runs only if its fragment is still in the fragment
     * manager when back is pressed.
     */
    public boolean refreshPrizesPending = false;
    public boolean refreshOnBack = false;
    public boolean refreshChallengesPending = false;
    public boolean refreshChallengeDetailsPending = false;
    public boolean refreshRegisterPending = false;
    Handler handler;
    TextView notificationBadgeView;
    ImageView articlesBadgeIcon;
    /**
     * Set by handleIntent only while onCreate is still running, because the start screen is not
     * shown yet. openStartScreen consumes at most one of them, checking notifications, then
     * badges, then help.
     */
    boolean openNotificationsOnStart = false;
    boolean openHelpOnStart = false;
    boolean openBadgesOnStart = false;
    /**
     * True only until onCreate has handled the launch intent. Later intents, delivered through
     * onNewIntent, open their screen at once.
     */
    boolean isStarting = true;
    public boolean tabsVisibleByDefault = true;
    public boolean startActivityRequested = false;
    /**
     * Both are written by displayView. The tab bar is visible only when both are false;
     * updateTabBarVisibility and the keyboard listener apply the same rule.
     */
    public boolean drawerLocked = true;
    public boolean tabsHidden = true;
    private TextToSpeech textToSpeech;
    /**
     * Becomes true only after TextToSpeech reports SUCCESS. Until then speakText drops its
     * message.
     */
    private boolean ttsReady = false;
    /**
     * Set by launchCamera before the camera opens, and handed to takePhotoCallback when result
     * 20001 returns RESULT_OK.
     */
    private File photoFile;
    private Uri photoUri;
    private LocationReceiver locationReceiver;
    CallbackPermissions permissionsCallback;
    /**
     * Wall-clock time of the last back press that showed the exit toast. A second press within
     * 3000 ms exits.
     */
    private long lastBackPressTime;
    private OnBoardingViewPagerAdapter pagerAdapter;
    /**
     * Each entry is a list of menu ids, indexed by tab position. onTabSelected opens the first id
     * of an entry. selectTabForMenu highlights the tab whose entry contains an id, so the third
     * tab stays selected on both ids of its entry.
     */
    public List tabFragmentIds = new ArrayList<>();
    /**
     * Stored by requestLocationPermissions when it has to ask the user, and cleared when nothing
     * is missing. The 10001 and 10002 permission results call it.
     */
    public YesCallback pendingPermissionCallback = null;
    /**
     * Runs every 100 ms on handler. It turns the stored start time into the elapsed-time fields of
     * LocationData inside a Realm transaction, then pushes the values to whichever tracking
     * screens are attached. It reposts itself even while stopped or paused, so the chain lasts
     * until onStop removes it.
     */
    public Runnable activityTimerRunnable = new Runnable() {

        @Override
        public void run() {

            // Time advances only while running and neither paused nor auto-paused. In any other
            // state the tick only reschedules itself.
            if(getLocationData().realmGet$isRunning() && !getLocationData().realmGet$isPaused() && !getLocationData().realmGet$isAutoPaused()) {

                long startTime = -1;
                // The flag returned here goes back to commitRealmTransaction, so the begin and
                // commit calls stay paired under the same label.
                boolean isInTransaction = Utils.beginRealmTransaction("activityRunnable");

                // A start time of zero or less means the segment has not begun. This tick only
                // stamps the start, and the displayed fields are first computed on the next tick,
                // 100 ms later.
                if(getLocationData().realmGet$startTime() <= 0) {
                    getLocationData().realmSet$startTime(SystemClock.elapsedRealtime());
                }
                else {
                    startTime = getLocationData().realmGet$startTime();
                    long millis = SystemClock.elapsedRealtime() - startTime;
                    // elapsedRealtime counts from boot, so a start time stamped before a reboot is
                    // larger than now and the difference is negative. The segment's last
                    // millisecondTime is then added to timeBuff and a new segment starts now.
                    // updateTime is not recomputed on this tick.
                    if(millis < 0) {
                        getLocationData().realmSet$timeBuff(getLocationData().realmGet$timeBuff() + getLocationData().realmGet$millisecondTime());
                        getLocationData().realmSet$startTime(SystemClock.elapsedRealtime());
                        getLocationData().realmSet$lastLocationTime(SystemClock.elapsedRealtime());
                    } else {
                        getLocationData().realmSet$millisecondTime(millis);
                        // updateTime is the time of earlier segments (timeBuff) plus the current
                        // segment. Example: 60000 ms buffered plus 5000 ms now gives 65000.
                        getLocationData().realmSet$updateTime(getLocationData().realmGet$timeBuff() + getLocationData().realmGet$millisecondTime());
                    }

                    // Example: updateTime 3725450 ms gives 3725 s, then 62 min and 1 h; 62 % 60
                    // gives 2 min, 3725 % 60 gives 5 s, and 450 ms remain. Minutes and hours are
                    // derived before the remainders are taken, so these steps must keep this
                    // order.
                    getLocationData().realmSet$seconds((int) (getLocationData().realmGet$updateTime() / 1000));
                    getLocationData().realmSet$minutes(getLocationData().realmGet$seconds() / 60);
                    getLocationData().realmSet$hours(getLocationData().realmGet$minutes() / 60);
                    getLocationData().realmSet$minutes(getLocationData().realmGet$minutes() % 60);
                    getLocationData().realmSet$seconds(getLocationData().realmGet$seconds() % 60);
                    getLocationData().realmSet$milliSeconds((int)(getLocationData().realmGet$updateTime() % 1000));
                }

                Utils.commitRealmTransaction(isInTransaction, "activityRunnable");

                // Either screen may be absent; each one is refreshed only if the fragment manager
                // currently holds it.
                ActivityFragment activityFragment = (ActivityFragment)findFragment(ActivityFragment.class);
                if(activityFragment != null){

                    activityFragment.updateStats();
                    activityFragment.updateAutoPauseIndicator();
                    activityFragment.updateStartButton();
                }

                ActivityMapFragment activityMapFragment = (ActivityMapFragment)findFragment(ActivityMapFragment.class);
                if(activityMapFragment != null){
                    activityMapFragment.updateAutoPausedView();
                    activityMapFragment.updateStatsText();
                    activityMapFragment.updateControlState();
                }
            }

            handler.postDelayed(this, 100);
        }
    };

    /**
     * Moves one queued offline activity at a time through its upload steps: begin query, queued
     * locations, end query, then deletion of the finished record. Each run does at most one step
     * and reposts itself after 30 s. onResume schedules the first run 60 s out and onPause removes
     * it.
     */
    public Runnable offlineSyncRunnable = new Runnable() {

        @Override
        public void run() {

            MainActivity activity = MainActivity.this;

            // Each run opens its own Realm instance and closes it before rescheduling, so no Realm
            // objects are kept between runs.
            Realm realm = Realm.getDefaultInstance();
            // findFirst takes a single record, so any other queued activities wait until this one
            // has been deleted.
            OfflineActivity offlineActivity = realm.where(OfflineActivity.class).findFirst();
            if(offlineActivity != null && offlineActivity.isValid()) {

                int offlineId = offlineActivity.realmGet$objectId();

                // A record is finished only when both queries are done and no locations remain. It
                // is then deleted and the statistics screen, if shown, reapplies its history
                // filter.
                if(offlineActivity.realmGet$beginQueryDone()
                        && offlineActivity.realmGet$endQueryDone()
                        && offlineActivity.realmGet$locations().size() == 0) {

                    boolean isInTransaction = Utils.beginRealmTransaction("offlineCheckerRunnable");

                    offlineActivity.deleteFromRealm();

                    Utils.commitRealmTransaction(isInTransaction, "offlineCheckerRunnable");

                    refreshStatistics(false);
                }
                else {

                    if(!offlineActivity.realmGet$beginQueryDone()) {
                        // While the singleton's lockOfflineEnd is set, begin and end queries are
                        // held back but queued locations still go out. logoutUser clears the lock.
                        if(!RestSingleton.getInstance(MainActivity.this).lockOfflineEnd)
                            Sync.sendBeginQuery(activity, offlineId);
                    }
                    else {
                        // Queued locations are sent before the end query is considered, so the end
                        // query goes out only once the location queue is empty.
                        if(offlineActivity.realmGet$locations().size() > 0) {
                            Sync.sendQueuedLocations(activity, offlineId);
                        }
                        else {
                            if(!offlineActivity.realmGet$endQueryDone()) {

                                // An ended record sends its end query. An unended one is closed
                                // only when all three hold: it is not the current activity id,
                                // LocationService is not running, and justStarted is set on the
                                // location data.
                                if (offlineActivity.realmGet$hasEnded()) {
                                    if(!RestSingleton.getInstance(MainActivity.this).lockOfflineEnd)
                                        Sync.sendEndQuery(activity, offlineId);
                                }
                                else {

                                    if (offlineActivity.realmGet$activityId() != RestSingleton.getInstance(MainActivity.this).activityId
                                            && !isServiceRunning(LocationService.class)
                                            && getLocationData().realmGet$justStarted()) {

                                        Sync.sendEndQuery(activity, offlineId);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            realm.close();

            handler.postDelayed(this, 30 * 1000);
        }
    };

    /**
     * Writes the same field that requestStoragePermission sets. The 10001 and 10003 permission
     * results read it, so the caller that set it last receives the grant.
     */
    public void setPermissionsCallback(CallbackPermissions callback) {
        this.permissionsCallback = callback;
    }

    /**
     * Lets content lay out behind the status bar through the layout-stable and fullscreen flags,
     * enables drawing of system bar backgrounds, and paints the given color. onAttachedToWindow
     * calls it with a transparent color.
     */
    protected void setStatusBarColorCompat(int color) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getAttributes().systemUiVisibility |= (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Reads the platform's status_bar_height dimension by name. It returns 0 when the resource id
     * is not found, so every inset adjustment based on it becomes a no-op.
     */
    protected int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if(resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Sets the spacer's height to 0 when setEmpty is true, otherwise to the status bar height, and
     * replaces its layout params with LinearLayout params of full width.
     */
    public void setTabBarSpacer(View spacerView, boolean setEmpty) {

        int statusBarHeight = getStatusBarHeight(this);

        spacerView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, setEmpty ? 0 : statusBarHeight));
    }

    /**
     * Despite "Recursive", only the view itself and its direct children are changed; deeper
     * descendants keep their own setting.
     */
    protected void setFitsSystemWindowsRecursive(View view, boolean value, boolean includeChildren) {
        if(view != null) {

            view.setFitsSystemWindows(value);

            if (includeChildren && view instanceof ViewGroup) {

                ViewGroup viewGroup = (ViewGroup) view;

                for (int i = 0, sz = viewGroup.getChildCount(); i < sz; i++) {
                    View child = viewGroup.getChildAt(i);
                    child.setFitsSystemWindows(value);
                }
            }
        }
    }

    /**
     * Grows or shrinks the bar's height by the status bar height. Example with a 24 px status bar
     * and a 56 px toolbar: false gives 80 px with 24 px top padding, and true then gives 56 px
     * with no padding. The changes add up, so a true call must follow an earlier false call.
     */
    protected void applyStatusBarPadding(View tabBar, boolean adjustSize) {

        int statusBarHeight = getStatusBarHeight(this);

        if(adjustSize) {
            tabBar.getLayoutParams().height -= statusBarHeight;
            tabBar.setPadding(0, 0, 0, 0);
        }
        else {
            tabBar.getLayoutParams().height += statusBarHeight;
            tabBar.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    /**
     * Takes the first locale in the configuration's list. The timestamp formats in onCreate and
     * showActivityBar use it.
     */
    public Locale getCurrentLocale() {

        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();

        Locale locale = configuration.getLocales().get(0);

        return locale;
    }

    /**
     * Returns the AssetManager of getResources(); onCreate loads the toolbar font from it.
     */
    @Override
    public AssetManager getAssets() {

        return this.getResources().getAssets();
    }

    /**
     * Sets fitsSystemWindows to adjustSize on the first child of the content view and its direct
     * children, then pads or unpads the given bar. onCreate calls it once with false; the keyboard
     * listener then passes true while the keyboard is open and false when it closes.
     */
    protected void setupInsets(View viewToPad, boolean includeSpacer, boolean adjustSize) {

        ViewGroup contentView = (ViewGroup)findViewById(android.R.id.content);
        setFitsSystemWindowsRecursive(contentView.getChildAt(0), adjustSize, true);

        applyStatusBarPadding(viewToPad, adjustSize);

        if(includeSpacer) {
            setTabBarSpacer(binding.navHeaderBinding.statusBarSpacer, adjustSize);
        }
    }

    /**
     * Routes a launch or new intent. A deep link with a "cmd" query parameter can start tracking.
     * Otherwise notification extras choose, in this order, support chat, badges, notifications, or
     * help after a killed process.
     */
    private void handleIntent(Intent intent) {

        if (intent != null) {

            // A missing data URI, a missing "cmd" parameter and an empty one all become "", which
            // falls through to the extras checks.
            String command = "";
            if (intent.getData() != null) {
                command = intent.getData().getQueryParameter("cmd");
                if (command == null || command.equals("")) {
                    command = "";
                }
            }

            // Any non-empty command ends handling here, including unknown ones, so notification
            // extras in the same intent are ignored.
            if (!command.equals("")) {

                if (command.equalsIgnoreCase("start_activity")) {

                    // The activity screen opens only when tracking is idle, GPS preparation is not
                    // under way and a session id exists. startActivityRequested is left set for
                    // other code to read.
                    if (!getLocationData().realmGet$isRunning()
                            && !getLocationData().realmGet$preparingGps() && !RestSingleton.getInstance(this).sessionId.equals("")) {

                        startActivityRequested = true;
                        displayView(2131296898, true, "activity", null);
                    }
                }

                return;
            }

            String pushId = intent.getStringExtra("push_id");
            String badgeId = intent.getStringExtra("badge_id");
            String isFromSupport = intent.getStringExtra("is_from_support");

            // The support chat opens as a pushed screen even during start-up, without marking any
            // push as read and without a login check.
            if (isFromSupport != null && isFromSupport.equals("true")) {

                displayView(2131493013, false, "support_chat", null);
            } else if (badgeId != null) {

                if (!RestSingleton.getInstance(this).sessionId.equals("")) {

                    markNotificationRead(pushId);

                    // During onCreate the target is only remembered, because the splash screen
                    // shown right after would replace it. openStartScreen consumes the flag. The
                    // badge id itself is passed only on the direct path.
                    if (isStarting) {
                        openBadgesOnStart = true;
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("badge_id", badgeId);
                        displayView(2131492951, true, "badges", bundle);
                    }
                }
            } else if (pushId != null) {

                if (!RestSingleton.getInstance(this).sessionId.equals("")) {

                    markNotificationRead(pushId);

                    if (isStarting) {
                        openNotificationsOnStart = true;
                    } else {
                        displayView(2131492993, true, "notifications", null);
                    }
                }
            } else {

                String action = intent.getStringExtra("action");
                String data = intent.getStringExtra("data");

                if (action != null && data != null) {

                    // "help" with "killed_app" is the same pair that onCreate posts as a
                    // notification after finding a new process with an unfinished activity.
                    if (action.equals("help") && data.equals("killed_app")) {

                        if (!RestSingleton.getInstance(this).sessionId.equals("")) {

                            if (pushId != null)
                                markNotificationRead(pushId);

                            if (isStarting) {
                                openHelpOnStart = true;
                            } else {
                                displayView(2131492986, true, "help", null);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * getResult throws ApiException when sign-in failed. A success reaches LoginFragment only if
     * it is still attached; a failure shows an alert with the message and status code.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {

            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            LoginFragment loginFragment = (LoginFragment) findFragment(LoginFragment.class);
            if (loginFragment != null)
                loginFragment.onGoogleSignInSuccess(account);
            else
                Log.e("MainActivity", "Cannot find LoginFragment");

        } catch (ApiException e) {

            Log.w("MainActivity", "signInResult:failed code=" + e.getStatusCode());

            showAlert(Tr.getString(2131886412), Tr.getString(2131886570)
                    + e.getLocalizedMessage() + " (" + e.getStatusCode() + ")");
        }
    }

    /**
     * Returns true when context or the array is null, or when the array is empty. Otherwise it
     * returns false at the first permission that is not granted.
     */
    private static boolean hasAllPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Each step can come up empty: no activity, no input service, no focused view or no window
     * token. The method then returns without hiding anything.
     */
    public static void hideKeyboard(Activity activity) {
        if(activity == null) return;

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        if(imm == null) return;

        View currentFocusedView = activity.getCurrentFocus();
        if(currentFocusedView == null) return;

        IBinder binder = currentFocusedView.getWindowToken();
        if(binder == null) return;

        imm.hideSoftInputFromWindow(binder, 0);
    }

    /**
     * Returns false, so updateNavigationMenu keeps both development-only drawer entries hidden.
     */
    public static boolean isDevelopmentMode() {
        return false;
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into a new file in the cache directory. It returns
     * null if the file cannot be created or opened, and always closes the stream when it was
     * opened.
     */
    public File saveBitmapToFile(Bitmap bitmap) {

        File imageFile = null;

        FileOutputStream fileOutputStream = null;

        try {
            imageFile = createImageFile();

            fileOutputStream = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
        } catch (IOException e) {
            imageFile = null;
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null)
                    fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return imageFile;
    }

    /**
     * Names the file with a "JPEG_" prefix and the current local time. createTempFile then appends
     * a generated unique part before ".jpg", so two calls within the same second still get
     * different files. A failed mkdirs is only logged.
     */
    private File createImageFile() throws IOException {

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        String storageDir = getCacheDir().getPath();

        File storageDirFile = new File(storageDir);
        if(!storageDirFile.exists()) {

            boolean result = storageDirFile.mkdirs();

            Log.d("MainActivity", "Making dir " + storageDir + " resulted with: " + result);
        }

        File image = File.createTempFile(imageFileName, ".jpg",storageDirFile);

        return image;
    }

    /**
     * The photo reaches the caller only through the callback, fired from onActivityResult on
     * request 20001 with RESULT_OK; this method returns null.
     */
    public File takePhoto(TakePhotoCallback callback) {

        takePhotoCallback = callback;

        launchCamera();

        return null;
    }

    /**
     * If no app handles ACTION_IMAGE_CAPTURE, or the file cannot be created, nothing is launched
     * and the stored callback is never called.
     */
    public void launchCamera() {

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go

            photoFile = null;
            // Both fields are cleared first so that a failed file creation does not leave a
            // previous photo to be reported.
            photoUri = null;

            try {
                photoFile = createImageFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if(photoFile != null) {

                // The authority string must match the FileProvider declared for this app,
                // otherwise getUriForFile throws IllegalArgumentException. The content URI lets
                // the camera app write into the private cache file.
                Uri photoUri = FileProvider.getUriForFile(this,
                        "pl.minerex.aktywna.fileprovider",
                        photoFile);

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

                startActivityForResult(takePictureIntent, 20001);

                // The field is set after startActivityForResult. The result is delivered later on
                // the main thread, so onActivityResult already sees the new value.
                this.photoUri = photoUri;
            }
        }
    }

    /**
     * Returns a two-element list, latitude then longitude, that starts as a fixed fallback pair.
     * With fine location granted, the first non-null last-known fix from the network, GPS or
     * passive provider, in that order, replaces it. The fix's age is not checked.
     */
    public List getLastKnownCoordinates() {

        LocationManager locationManager =
                (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        List coordinates = new ArrayList<Double>();

        coordinates.add(53.12198);
        coordinates.add(18.000421);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {

            Location locationNet = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            Location locationGps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location locationPas = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);

            if (locationNet != null) {

                double latitude = locationNet.getLatitude();
                double longitude = locationNet.getLongitude();

                coordinates.set(0, latitude);
                coordinates.set(1, longitude);

            } else if (locationGps != null) {

                double latitude = locationGps.getLatitude();
                double longitude = locationGps.getLongitude();

                coordinates.set(0, latitude);
                coordinates.set(1, longitude);

            } else if (locationPas != null) {

                double latitude = locationPas.getLatitude();
                double longitude = locationPas.getLongitude();

                coordinates.set(0, latitude);
                coordinates.set(1, longitude);
            }
        }

        return coordinates;
    }

    /**
     * shouldShowRequestPermissionRationale is true after a plain denial, so OK asks again with the
     * "activity" type. It is false after "don't ask again", so the longer message sends the user
     * to the app settings screen.
     */
    public void showLocationPermissionDenied() {

        String message = "";

        message = Tr.getString(2131886722) + " ";

        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            Log.d("MainActivity", "Permission denied");
            showAlertWithListener(Tr.getString(2131886412),
                    message,
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            requestLocationPermissions(null, "activity");
                        }
                    });
        } else {
            Log.d("MainActivity", "Permission denied, never show again");
            showAlertWithListener(Tr.getString(2131886412),
                    message + Tr.getString(2131886492),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            openAppSettings();
                        }
                    });
        }
    }

    /**
     * Opens the system details screen for this package. Any exception from starting it is only
     * printed.
     */
    public void openAppSettings() {

        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivityForResult(intent, 1001);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the summary bar for a finished activity and builds a HistoryItem from the given
     * values. The details and share buttons both read that item and open their screens. A
     * destroyed activity (null binding) skips everything.
     */
    public void showActivityBar(Sport sport, double distance, long duration, int steps, double calories, String district, String activityId) {

        if(binding == null)
            return;

        Date endDate = new Date();
        // The start time is reconstructed from the duration in seconds. Example: duration 1800
        // gives a start 30 minutes before the current time, which is used as the end.
        Date startDate = new Date(endDate.getTime() - duration*1000);

        DateFormat localDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", getCurrentLocale());

        HistoryItem historyItem = new HistoryItem(activityId,
                RestSingleton.getInstance(this).userId,
                Integer.toString(sport.id),
                localDateFormat.format(startDate),
                localDateFormat.format(endDate),
                Long.toString(duration),
                Double.toString(distance),
                Integer.toString(steps),
                Double.toString(calories),
                "1",
                false);

        // The item is kept as the details button's tag. Both click listeners read it back from
        // that button, so the secondary button depends on this tag too.
        binding.appBarBinding.contentMainBinding.activitySummaryBinding.detailsButton.setTag(historyItem);

        binding.appBarBinding.contentMainBinding.activitySummaryBinding.bottomIcon.setImageResource(sport.mainButtonResID);
        binding.appBarBinding.contentMainBinding.activitySummaryBinding.labelOne.setText(sport.name);
        binding.appBarBinding.contentMainBinding.activitySummaryBinding.labelTwo.setText(Utils.formatMetersValue(this, distance, true));
        binding.appBarBinding.contentMainBinding.activitySummaryBinding.labelThree.setText(Utils.formatHoursMinutesSeconds((int) duration) + " h");
        binding.appBarBinding.contentMainBinding.activitySummaryBinding.labelFour.setText(district);

        binding.appBarBinding.contentMainBinding.activitySummaryBinding.summaryLayout.setVisibility(View.VISIBLE);

        binding.appBarBinding.contentMainBinding.activitySummaryBinding.topIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if(binding == null)
                    return;

                binding.appBarBinding.contentMainBinding.activitySummaryBinding.summaryLayout.setVisibility(View.GONE);
            }
        });

        binding.appBarBinding.contentMainBinding.activitySummaryBinding.detailsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if(binding == null)
                    return;

                Bundle bundle = new Bundle();

                // The tag check guards against a missing item. Both buttons close the summary
                // before pushing their screen, which keeps the back stack under the current
                // screen.
                if(binding.appBarBinding.contentMainBinding.activitySummaryBinding.detailsButton.getTag() != null
                        && binding.appBarBinding.contentMainBinding.activitySummaryBinding.detailsButton.getTag() instanceof HistoryItem) {

                    bundle.putParcelable("history_item", Parcels.wrap(
                            (HistoryItem)binding.appBarBinding.contentMainBinding.activitySummaryBinding.detailsButton.getTag()));

                    bundle.putString("toolbarTitle", Tr.getString(2131886125));

                    binding.appBarBinding.contentMainBinding.activitySummaryBinding.summaryLayout.setVisibility(View.GONE);

                    displayView(2131492989, false, "history_details", bundle);
                }
            }
        });

        binding.appBarBinding.contentMainBinding.activitySummaryBinding.secondaryButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if(binding == null)
                    return;

                Bundle bundle = new Bundle();

                if(binding.appBarBinding.contentMainBinding.activitySummaryBinding.detailsButton.getTag() != null
                        && binding.appBarBinding.contentMainBinding.activitySummaryBinding.detailsButton.getTag() instanceof HistoryItem) {

                    bundle.putParcelable("history_item", Parcels.wrap(
                            (HistoryItem)binding.appBarBinding.contentMainBinding.activitySummaryBinding.detailsButton.getTag()));
                    bundle.putString("toolbarTitle", Tr.getString(2131886870));

                    binding.appBarBinding.contentMainBinding.activitySummaryBinding.summaryLayout.setVisibility(View.GONE);

                    displayView(2131493007, false, "share_activity", bundle);
                }
            }
        });
    }

    /**
     * The dialog cannot be cancelled and has only a positive button. Tapping it requests the
     * background permission under request code 10001, storing the given callback as pending.
     */
    public void requestBackgroundLocation(YesCallback callback) {

        String message = Tr.getString(2131886184);

        new AlertDialog.Builder(this, 2131951629)
                .setTitle(Tr.getString(2131886817))
                .setMessage(message)
                .setPositiveButton(2131886739, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {

                        requestLocationPermissions(callback, "background");
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Returns true and clears the pending callback when nothing is missing. Otherwise it stores
     * the callback, requests the missing permission and returns false; the answer arrives in
     * onRequestPermissionsResult.
     */
    public boolean requestLocationPermissions(YesCallback callback, String type) {

        ArrayList<String> requestedPermissions = new ArrayList<>();

        // On Android 10 and later only one permission is asked per call. Fine location comes
        // first, and background location is asked only once fine location is granted, because the
        // platform grants background location only on top of foreground access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {

                    requestedPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }
            } else {

                requestedPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }
        else {

            if(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {

                requestedPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }

        if (requestedPermissions.size() == 0) {

            pendingPermissionCallback = null;
            return true;
        }

        pendingPermissionCallback = callback;

        String[] permissionsToRequest = requestedPermissions.toArray(new String[0]);

        // "activity" and "background" use 10001 and "weather" uses 10002. Any other type sends no
        // request, yet the callback is still stored and false is still returned.
        int requestCode = 0;

        if(type.equals("activity") || type.equals("background"))
            requestCode = 10001;
        else if(type.equals("weather"))
            requestCode = 10002;

        if(requestCode != 0) {

            ActivityCompat.requestPermissions(this,
                    permissionsToRequest,
                    requestCode);
        }

        return false;
    }

    /**
     * Starts only if all location permissions are already granted. Otherwise the 10001 result
     * handler continues with startUpdatingLocation(true) when no callback is set.
     */
    public void startTracking(boolean exit){

        if(requestLocationPermissions(null, "activity")) {
            startUpdatingLocation(exit);
        }
    }

    /**
     * Acts only when coarse or fine location is granted and LocationData says tracking is running.
     * It stamps the last location and last activity update times with now before resuming.
     */
    private void startUpdatingLocation(boolean exit) {

        if(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {

            try {

                if(getLocationData().realmGet$isRunning()) {
                    boolean isInTransaction = Utils.beginRealmTransaction("startUpdatingLocation");
                    getLocationData().realmSet$lastLocationTime(SystemClock.elapsedRealtime());
                    getLocationData().realmSet$lastActivityUpdateTime(SystemClock.elapsedRealtime());
                    Utils.commitRealmTransaction(isInTransaction, "startUpdatingLocation");

                    // With exit true the service is started. Otherwise a resume broadcast goes to
                    // the already running service.
                    if (exit)
                        startLocationService();
                    else {
                        sendResumeBroadcast();
                    }
                }
            } catch (SecurityException e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * Starts LocationService with the "startLocation" command. Without fine or coarse location it
     * shows a toast and asks for permission instead. Foreground starts may throw on newer Android
     * versions; the message from that failure ends in a toast.
     */
    public void startLocationService() {

        Log.d("MainActivity", "startLocationService");

        boolean hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;

        if(!hasPermission) {
            Log.e("MainActivity", "Brak uprawnie\u0144 do lokalizacji, nie mo\u017cna uruchomi\u0107 us\u0142ugi");
            Toast.makeText(this, "Aby \u015bledzi\u0107 aktywno\u015b\u0107, potrzebne jest uprawnienie do lokalizacji",
                    Toast.LENGTH_LONG).show();
            requestLocationPermissions(null, "activity");
            return;
        }

        Intent serviceIntent = new Intent(this, LocationService.class);
        serviceIntent.putExtra("pl.minerex.aktywna.LOCATION_DATA", "startLocation");

        int sdkVersion = Build.VERSION.SDK_INT;
        String errorMessage;

        // On API 34 and later hasPermission is always true at this point, since the method has
        // already returned when it was false. Only the catch block reaches the final toast from
        // this branch.
        if(sdkVersion >= 34) {
            try {
                if(hasPermission) {
                    startForegroundService(serviceIntent);
                    return;
                }

                Log.e("MainActivity", "Brak wymaganych uprawnie\u0144 do lokalizacji na Android 14+");
                Toast.makeText(this,
                        "Nie mo\u017cna rozpocz\u0105\u0107 \u015bledzenia lokalizacji. Sprawd\u017a uprawnienia aplikacji.",
                        Toast.LENGTH_LONG).show();
                return;
            }
            catch(Exception e) {
                Log.e("MainActivity",
                        "B\u0142\u0105d podczas uruchamiania us\u0142ugi na Android 14: " + e.getMessage());
                errorMessage = "Nie mo\u017cna rozpocz\u0105\u0107 \u015bledzenia lokalizacji: " + e.getMessage();
            }
        }
        else {
            // Below API 26 a plain service start is used, and from API 26 to 30 a foreground start
            // with no catch. From API 31 the foreground start is wrapped, because the platform can
            // then refuse starts made from the background.
            if(sdkVersion < 31) {
                if(sdkVersion >= 26) {
                    startForegroundService(serviceIntent);
                    return;
                }

                startService(serviceIntent);
                return;
            }

            try {
                startForegroundService(serviceIntent);
                return;
            }
            catch(Exception e) {
                Log.e("MainActivity", "B\u0142\u0105d podczas uruchamiania us\u0142ugi: " + e.getMessage());
                errorMessage = "Nie mo\u017cna rozpocz\u0105\u0107 \u015bledzenia lokalizacji. Upewnij si\u0119, \u017ce aplikacja jest aktywna.";
            }
        }

        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }

    /**
     * Stops the service whatever state LocationData holds; callers keep the stored state in step
     * themselves.
     */
    public void stopLocationService() {

        stopService(new Intent(this, LocationService.class));
    }

    /**
     * Stores the callback first so that the 10003 result can reach it. It returns true without
     * calling the callback when the permission is already granted.
     */
    public boolean requestStoragePermission(CallbackPermissions callback) {

        this.permissionsCallback = callback;

        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};

        if(!hasAllPermissions(this, permissions)) {

            ActivityCompat.requestPermissions(this, permissions, 10003);
            return false;
        }

        return true;
    }

    /**
     * Checks fine location only, so on Android 10 and later a true result does not mean background
     * location is granted.
     */
    public boolean hasLocationPermission() {

        ArrayList<String> missedPermissions = new ArrayList<>();

        if(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            missedPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if(missedPermissions.size() == 0) {

            return true;
        }

        return false;
    }

    /**
     * Shows the onboarding overlay only until displayedOnboarding is set, and always rewinds the
     * pager to the first page.
     */
    public void resetOnboardingPager() {

        if(binding == null)
            return;

        binding.appBarBinding.contentMainBinding.onboardingBinding.contentLayout.setVisibility(
                RestSingleton.getInstance(this).displayedOnboarding ? View.GONE : View.VISIBLE);

        binding.appBarBinding.contentMainBinding.onboardingBinding.viewPager.setCurrentItem(0);
    }

    /**
     * Builds the five onboarding pages and connects the pager and the page indicator. It leaves
     * the overlay hidden; resetOnboardingPager shows it later.
     */
    public void setupOnboarding() {

        if(binding == null)
            return;

        pagerAdapter = new OnBoardingViewPagerAdapter(getSupportFragmentManager());

        addOnboardingPage(2131886742, 2131886741, 2131165414);
        addOnboardingPage(2131886744, 2131886743, 2131165415);
        addOnboardingPage(2131886746, 2131886745, 2131165416);
        addOnboardingPage(2131886748, 2131886747, 2131165417);
        addOnboardingPage(2131886750, 2131886749, 2131165418);

        binding.appBarBinding.contentMainBinding.onboardingBinding.viewPager.setAdapter(pagerAdapter);

        // An offscreen limit of 5 keeps the fragments of all five pages alive while the user
        // swipes.
        binding.appBarBinding.contentMainBinding.onboardingBinding.viewPager.setOffscreenPageLimit(5);

        binding.appBarBinding.contentMainBinding.onboardingBinding.pageIndicator.setViewPager(binding.appBarBinding.contentMainBinding.onboardingBinding.viewPager);
        // The indicator observes the adapter so that its dot count follows any later addPage.
        pagerAdapter.registerDataSetObserver(binding.appBarBinding.contentMainBinding.onboardingBinding.pageIndicator.getDataSetObserver());

        binding.appBarBinding.contentMainBinding.onboardingBinding.contentLayout.setVisibility(View.GONE);
        binding.appBarBinding.contentMainBinding.onboardingBinding.illustrationImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if(binding == null)
                    return;

                hideOnboarding();
            }
        });
    }

    /**
     * Loads lazily through getLocationData. The object belongs to the singleton and is shared with
     * the timer and the sync code.
     */
    private void loadLocationData() {

        locationData = RestSingleton.getInstance(this).getLocationData();
    }

    /**
     * Resolves both strings through Tr when the page is added, so a later language change does not
     * reach pages that already exist.
     */
    private void addOnboardingPage(int titleResourceId, int descriptionResourceId, int imageResourceId) {

        pagerAdapter.addPage(Tr.getString(titleResourceId),
                Tr.getString(descriptionResourceId),
                imageResourceId);
    }

    /**
     * Sets up the views, drawer, tabs and TTS, handles the launch intent, then shows the splash
     * screen. The order is intentional: the intent must be handled while isStarting is true so
     * that notification targets are deferred.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());

        // A pid that differs from the stored one means the process was started anew, for example
        // after the system killed it. The new pid is saved at once so that recreating the activity
        // within the same process skips this block.
        int newPid = android.os.Process.myPid();

        if(newPid != RestSingleton.getInstance(this).appPid) {
            RestSingleton.getInstance(this).appPid = newPid;

            RestSingleton.getInstance(this).saveSettings();

            // If an activity id is still stored and the data says running or paused, tracking is
            // restarted through the service and a notification is posted. That notification opens
            // the help screen through handleIntent.
            if(RestSingleton.getInstance(this).activityId != -1
                    && (getLocationData().realmGet$isRunning() || getLocationData().realmGet$isPaused())) {

                startTracking(true);

                SyncTools.showNotification(this,
                        Tr.getString(2131886812),
                        Tr.getString(2131886171),
                        "help",
                        "killed_app");
            }
        }

        locationReceiver = new LocationReceiver();

        preferences = getSharedPreferences("settings", MODE_PRIVATE);

        handler = new Handler();
        timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", getCurrentLocale());

        binding.navHeaderBinding.avatarImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The flag is captured once for the dialog. On the logged-out path it makes
                // update_profile_mode false, so displayView locks the drawer for plain
                // registration. A logged-in user gets the profile editor with the drawer unlocked.
                final boolean isNotLoggedIn = RestSingleton.getInstance(MainActivity.this).isNotLoggedIn();

                if(isNotLoggedIn) {

                    new AlertDialog.Builder(MainActivity.this, 2131951629)
                            .setTitle(Tr.getString(2131886817))
                            .setMessage(2131886385)
                            .setPositiveButton(Tr.getString(2131886976), new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {

                                    // Any tracking is stopped before registration replaces the
                                    // whole stack.
                                    Sync.stopActivity(MainActivity.this, false);

                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("update_profile_mode", !isNotLoggedIn);
                                    displayView(2131493000, isNotLoggedIn, "register", bundle);
                                }
                            })
                            .setNegativeButton(Tr.getString(2131886716), null)
                            .show();
                }
                else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("update_profile_mode", true);
                    displayView(2131296916, true, "register", bundle);
                }
            }
        });

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans/OpenSans_Bold.ttf");
        binding.appBarBinding.toolbarTitle.setTypeface(typeface);

        binding.appBarBinding.toolbar.setTitle("");
        setSupportActionBar(binding.appBarBinding.toolbar);

        // The toolbar is grown by the status bar height and the drawer header spacer gets that
        // height too, because the layout draws behind the transparent status bar.
        setupInsets(binding.appBarBinding.toolbar, true, false);

        Resources resources = getResources();
        ColorStateList colorStateList = resources.getColorStateList(2131034960, getTheme());

        // Tabs whose text is an empty string have their LinearLayout tab view hidden. Icon tinting
        // uses the color state list loaded just above.
        for (int i = 0; i < binding.appBarBinding.contentMainBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.appBarBinding.contentMainBinding.tabLayout.getTabAt(i);

            // Apply tinting to the custom tab's icon
            Drawable icon = tab.getIcon();
            if (icon != null) {
                icon = DrawableCompat.wrap(icon);
                DrawableCompat.setTintList(icon, colorStateList);
            }

            CharSequence title = tab.getText();
            if(title != null) {
                if(title.toString().equals("")) {

                    View customView = tab.view;
                    if(customView instanceof LinearLayout) {
                        customView.setVisibility(View.GONE);
                    }
                }
            }
        }

        // There are five tab entries, and the third covers two screens. onTabSelected and
        // selectTabForMenu both depend on this order matching the tab layout's order.
        tabFragmentIds.clear();
        tabFragmentIds.add(Arrays.asList(2131296914));
        tabFragmentIds.add(Arrays.asList(2131296900));
        tabFragmentIds.add(Arrays.asList(2131296898, 2131492942));
        tabFragmentIds.add(Arrays.asList(2131296906));
        tabFragmentIds.add(Arrays.asList(2131296903));

        binding.appBarBinding.contentMainBinding.tabLayout.addOnTabSelectedListener(this);

        // The tab bar hides whenever the soft keyboard is open, and it reappears on close only if
        // the drawer is unlocked and tabs are not hidden. Each change also re-applies the toolbar
        // insets with the keyboard state.
        net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.setEventListener(this, new net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener(){

            @Override
            public void onVisibilityChanged(boolean visible) {

                if(binding == null)
                    return;

                if(visible || drawerLocked || tabsHidden) {

                    binding.appBarBinding.contentMainBinding.tabLayout.setVisibility(View.GONE);
                }
                else {

                    binding.appBarBinding.contentMainBinding.tabLayout.setVisibility(View.VISIBLE);
                }

                setupInsets(binding.appBarBinding.toolbar, false, visible);
            }
        });

        // Both badge views come from the action views of their drawer items.
        // updateNotificationBadge and updateArticlesBadge rely on them having been found here.
        if(binding.navigationView != null) {

            MenuItem messagesItem = binding.navigationView.getMenu().findItem(2131296910);
            if (messagesItem != null) {
                notificationBadgeView = (TextView) messagesItem.getActionView();
                notificationBadgeView.setText("0");
            }

            MenuItem articlesItem = binding.navigationView.getMenu().findItem(2131296899);
            if (articlesItem != null) {
                articlesBadgeIcon = (ImageView) articlesItem.getActionView();
            }
        }

        DrawerLayout drawer = binding.drawerLayout;
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                this, drawer, binding.appBarBinding.toolbar, 2131886709, 2131886708){

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

                if(binding == null)
                    return;

                // Opening or closing the drawer hides the keyboard and closes the onboarding
                // overlay and the activity summary, so neither stays on top of the drawer.
                if (MainActivity.this.getCurrentFocus() != null) {
                    InputMethodManager imm = (InputMethodManager) MainActivity.this.getSystemService(INPUT_METHOD_SERVICE);

                    if(imm != null)
                        imm.hideSoftInputFromWindow(MainActivity.this.getCurrentFocus().getWindowToken(), 0);
                }

                binding.appBarBinding.contentMainBinding.onboardingBinding.contentLayout.setVisibility(View.GONE);
                binding.appBarBinding.contentMainBinding.activitySummaryBinding.summaryLayout.setVisibility(View.GONE);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);

                if(binding == null)
                    return;

                if (MainActivity.this.getCurrentFocus() != null) {
                    InputMethodManager imm = (InputMethodManager) MainActivity.this.getSystemService(INPUT_METHOD_SERVICE);

                    if(imm != null)
                        imm.hideSoftInputFromWindow(MainActivity.this.getCurrentFocus().getWindowToken(), 0);
                }

                binding.appBarBinding.contentMainBinding.onboardingBinding.contentLayout.setVisibility(View.GONE);
                binding.appBarBinding.contentMainBinding.activitySummaryBinding.summaryLayout.setVisibility(View.GONE);
            }
        };

        binding.drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        binding.navigationView.setNavigationItemSelectedListener(this);
        // Checks the first drawer item as a default; the first displayView call replaces it
        // through checkMenuItem.
        binding.navigationView.getMenu().getItem(0).setChecked(true);

        // Initialisation is asynchronous. ttsReady and the singleton's TTS setup happen only in
        // the callback, and a failure leaves speech disabled.
        textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    Log.d("MainActivity", "textToSpeechSystem initialized successfully");

                    ttsReady = true;

                    RestSingleton.getInstance(MainActivity.this).setupTts(textToSpeech);
                } else {
                    Log.d("MainActivity", "textToSpeechSystem init failed: " + status);
                }
            }
        });

        setupOnboarding();

        handleIntent(getIntent());

        // Cleared right after the launch intent, so intents arriving later through onNewIntent
        // open their screen directly.
        isStarting = false;

        // The splash screen replaces the whole stack, locks the drawer and hides the toolbar and
        // tabs. openStartScreen later picks the real first screen.
        displayView(2131493008, true, "splash", null);

        // When the service survived the activity, the timer starts right away instead of waiting
        // for onStart.
        if(isServiceRunning(LocationService.class)) {
            handler.postDelayed(activityTimerRunnable, 0);
        }

        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);

        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {

                String error = e.getLocalizedMessage();
                if(error == null)
                    error = "null";

                Log.e("MainActivity", "appUpdateInfoTask onFailure: " + error);

                e.printStackTrace();
            }
        });

        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {

            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {

                // Only an available update that allows the IMMEDIATE type starts the flow, under
                // request 40001. onActivityResult only logs a failed result for that code.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

                    Log.w("MainActivity", "update available");

                    try {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE,
                                MainActivity.this, 40001);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                else {

                    Log.i("MainActivity", appUpdateInfo.toString());

                }
            }
        });

        googleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());

        // Copies GPS, power saving, battery optimisation and permission state into the singleton
        // before any screen reads them.
        refreshLocationStatus();
    }

    /**
     * Copies device state into four singleton flags and persists them. gpsEnabled follows the
     * GPS provider. powerSaveOff is true outside power save mode. batteryOptimized is true while
     * battery optimizations apply. fineLocationGranted follows the fine location permission.
     */
    public void refreshLocationStatus() {

        RestSingleton singleton = RestSingleton.getInstance(this);

        LocationManager lm = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if(gps_enabled) {
            singleton.gpsEnabled = true;
        }
        else {

            singleton.gpsEnabled = false;
        }

        PowerManager powerManager = (PowerManager)getSystemService(POWER_SERVICE);
        boolean lowPower = powerManager.isPowerSaveMode();

        if(!lowPower) {
            singleton.powerSaveOff = true;
        }
        else {

            singleton.powerSaveOff = false;
        }

        if(!powerManager.isIgnoringBatteryOptimizations(getPackageName())) {
            singleton.batteryOptimized = true;
        }
        else {

            singleton.batteryOptimized = false;
        }

        if(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            singleton.fineLocationGranted = false;
        }
        else {

            singleton.fineLocationGranted = true;
        }

        singleton.saveSettings();
    }

    /**
     * Shuts TTS down and drops the binding. Every callback that can outlive the activity checks
     * for the null binding and returns.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }

        binding = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);

        handleIntent(intent);
    }

    /**
     * Stops only the offline sync; the activity timer is removed later in onStop.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if(handler != null)
            handler.removeCallbacks(offlineSyncRunnable);
    }

    /**
     * Each branch reads only the first grant result. An empty array, which the platform delivers
     * when the request is interrupted, leads to no action.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        RestSingleton.getInstance(this);

        switch (requestCode) {

            // A denial calls no callback, so requestContacts callers get nothing back.
            case 10004: {

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    deliverContacts();
                }

                return;
            }

            case 10003: {

                if (grantResults.length > 0) {

                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                        if(permissionsCallback != null)
                            permissionsCallback.onGranted();

                    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {

                        if(permissionsCallback != null)
                            permissionsCallback.onDenied();
                    }
                }

                break;
            }

            // The weather request only calls the pending callback on a grant; a denial does
            // nothing.
            case 10002: {

                if (grantResults.length > 0) {

                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                        if(pendingPermissionCallback != null)
                            pendingPermissionCallback.onYes();
                    }
                }

                break;
            }

            case 10001: {

                if (grantResults.length > 0) {

                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                        // Example on Android 10 and later with nothing granted: the first request
                        // asks for fine location, the grant opens the background dialog, and its
                        // grant arrives here with the background check passing. Only then is a
                        // callback called or tracking started.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                                    != PackageManager.PERMISSION_GRANTED) {

                                requestBackgroundLocation(null);
                            } else {

                                // permissionsCallback takes precedence over
                                // pendingPermissionCallback. It is also set by
                                // requestStoragePermission, so whichever caller set it last receives
                                // this grant. With neither callback set, tracking starts directly.
                                if (permissionsCallback != null) {

                                    permissionsCallback.onGranted();
                                } else {

                                    if(pendingPermissionCallback != null)
                                        pendingPermissionCallback.onYes();
                                    else
                                        startUpdatingLocation(true);
                                }
                            }
                    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {

                        // Any denial, fine or background, leads to the retry or settings alert.
                        showLocationPermissionDenied();
                    }
                }

                break;
            }
        }
    }

    /**
     * Returns true at once when fine location is granted. Otherwise it shows an explanation and
     * returns false, and OK asks for the permission, which later calls the callback. A type other
     * than "activity" or "weather" gets an empty message and sends no request.
     */
    public boolean confirmPermissionsFor(YesCallback callback, String type) {

        if(hasLocationPermission()) {
            return true;
        }

        String message = "";

        if(type.equals("activity")) {
            message = Tr.getString(2131886568);
        }
        else if(type.equals("weather")) {
            message = Tr.getString(2131886963);
        }

        new AlertDialog.Builder(this, 2131951629)
                .setTitle(Tr.getString(2131886817))
                .setMessage(message)
                .setPositiveButton(2131886739, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {

                        requestLocationPermissions(callback, type);
                    }
                })
                .setCancelable(false)
                .show();

        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled camera never calls the callback, and the empty temp file stays in the cache.
        if(resultCode == RESULT_OK && requestCode == 20001) {

            if(takePhotoCallback != null) {
                takePhotoCallback.onPhotoTaken(photoFile, photoUri);
            }
        }

        if (requestCode == 40001) {

            if (resultCode != RESULT_OK) {
                Log.d("MainActivity", "Update flow failed! Result code: " + resultCode);

            }
        }

        // Request 30001 carries the Google sign-in result. Its launch is not in this class, but
        // the result is handled here and handed to LoginFragment.
        if (requestCode == 30001) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    /**
     * One receiver is registered under three separate filters; a single unregister in onStop
     * removes all three.
     */
    @Override
    protected void onStart() {
        super.onStart();

        LocalBroadcastManager.getInstance(MainActivity.this).registerReceiver(locationReceiver,
                new IntentFilter("pl.minerex.aktywna.LOCATION_ACTION"));

        LocalBroadcastManager.getInstance(MainActivity.this).registerReceiver(locationReceiver,
                new IntentFilter("pl.minerex.aktywna.NOTIFICATION_ACTION"));

        LocalBroadcastManager.getInstance(MainActivity.this).registerReceiver(locationReceiver,
                new IntentFilter("pl.minerex.aktywna.LOG_ACTION"));

        // The existing chain is removed before posting, so that together with the post in onCreate
        // only one 100 ms chain runs.
        if(getLocationData().realmGet$isRunning() && !getLocationData().realmGet$isPaused()) {

            handler.removeCallbacks(activityTimerRunnable);
            handler.postDelayed(activityTimerRunnable, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {

            // The first offline sync runs a minute after each resume. onPause removes it, so
            // repeated pauses and resumes do not stack chains.
            handler.postDelayed(offlineSyncRunnable, 1000 * 60);

            // Asks the running service, through a local broadcast, to send its current location,
            // so the screens catch up after the activity was in the background.
            if (isServiceRunning(LocationService.class)) {
                sendRequestLocationBroadcast();
            }
        }
        catch(Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * From here until onStart, location, notification and log broadcasts are not received, and the
     * timer no longer updates the screens.
     */
    @Override
    protected void onStop() {
        super.onStop();

        LocalBroadcastManager.getInstance(MainActivity.this).unregisterReceiver(locationReceiver);

        handler.removeCallbacks(activityTimerRunnable);
    }

    private void sendRequestLocationBroadcast() {

        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("pl.minerex.aktywna.REQUEST_LOCATION_ACTION");

        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
    }

    /**
     * Pause and resume share one action and differ only in the boolean PAUSE_DATA and in the
     * command string.
     */
    public void sendPauseBroadcast() {

        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("pl.minerex.aktywna.PAUSE_ACTION");
        broadcastIntent.putExtra("pl.minerex.aktywna.PAUSE_DATA", true);
        broadcastIntent.putExtra("pl.minerex.aktywna.LOCATION_DATA", "pause");

        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
    }

    public void sendResumeBroadcast() {

        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("pl.minerex.aktywna.PAUSE_ACTION");
        broadcastIntent.putExtra("pl.minerex.aktywna.PAUSE_DATA", false);
        broadcastIntent.putExtra("pl.minerex.aktywna.LOCATION_DATA", "resume");

        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Log.d("MainActivity", "onSaveInstanceState, bundle size = " + Utils.getBundleSize(outState));
    }

    /**
     * Uses a transparent status bar so that the padded toolbar colour shows through it.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        setStatusBarColorCompat(Color.TRANSPARENT);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);

        Log.d("MainActivity", "onSaveInstanceState2, bundle size = " + Utils.getBundleSize(outState));
    }

    /**
     * Matches running services by class name against the system's list. A missing ActivityManager
     * counts as not running.
     */
    private boolean isServiceRunning(Class<?> serviceClass) {

        ActivityManager manager =
                (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if(manager == null)
            return false;

        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE))
            if (serviceClass.getName().equals(service.service.getClassName()))
                return true;
        return false;
    }

    /**
     * Vibrates for 1000 ms, using VibrationEffect from API 26 and the older long overload below
     * it.
     */
    public void vibrate() {

        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if(vibrator == null)
            return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(1000);
        }
    }

    /**
     * Picks the first real screen after the splash. Settings and sport resources are reloaded
     * first, then a deferred notification target is used if one is set. Otherwise the activity or
     * challenges screen opens.
     */
    public void openStartScreen() {

        if(binding == null)
            return;

        RestSingleton.getInstance(this).loadSettings();

        setupSportResources(RestSingleton.getInstance(this).sports);

        updateUserImage();
        updateNotificationBadge();

        int viewId;
        String tag;

        if(openNotificationsOnStart) {

            openNotificationsOnStart = false;
            viewId = 2131296910;
            tag = "notifications";
        }
        else if(openBadgesOnStart) {

            openBadgesOnStart = false;
            viewId = 2131296900;
            tag = "badges";
        }
        else if(openHelpOnStart) {

            openHelpOnStart = false;
            viewId = 2131296908;
            tag = "help";
        }
        else {

            resetOnboardingPager();

            // The default target opens from a post on the coordinator layout, so it runs after the
            // current call stack has returned and replaces the stack afterwards. Challenges are
            // chosen only when showChallengesAtStartup is set and the user is logged in.
            binding.appBarBinding.coordinatorLayout.post(new Runnable() {

                @Override
                public void run() {

                    if(RestSingleton.getInstance(MainActivity.this).showChallengesAtStartup
                            && !RestSingleton.getInstance(MainActivity.this).isNotLoggedIn()) {

                        displayView(2131296903, true, "challenges", null);
                    }
                    else {

                        displayView(2131296898, true, "activity", null);
                    }
                }
            });

            return;
        }

        displayView(viewId, true, tag, null);
    }

    /**
     * Order of checks: an open drawer only closes. A pushed screen is popped and the screens still
     * attached are refreshed. On a root screen the user is offered to stop tracking, or back has
     * to be pressed twice to exit.
     */
    @Override
    public void onBackPressed() {

        if(binding == null)
            return;

        try {

            Log.i("activity", "onBackPressed");

            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {

                binding.drawerLayout.closeDrawer(GravityCompat.START);

                return;
            }

            boolean isRoot = true;

            FragmentManager fragmentManager = getSupportFragmentManager();

            // With an empty back stack there is nothing to pop, so the screen counts as root even
            // if displayView left replaceFragment false.
            if (fragmentManager.getBackStackEntryCount() == 0) {

                replaceFragment = true;
            }

            if (!replaceFragment) {

                fragmentManager.popBackStackImmediate();

                // After the pop, any remaining fragment with a tag other than "splash" or "root"
                // makes the state non-root. Tab screens carry a "tab" tag, so they count as
                // non-root here; fragments without a tag are ignored.
                for (int i = 0; i < fragmentManager.getFragments().size(); i++) {

                    Fragment fragment = fragmentManager.getFragments().get(i);
                    if (fragment != null) {

                        if (fragment.getTag() != null
                                && !fragment.getTag().equals("splash")
                                && !fragment.getTag().equals("root")) {

                            isRoot = false;
                            break;
                        }
                    }
                }

                // Zero matches no tab list, so selectTabForMenu falls back to the last tab. Each
                // screen found below overwrites the value, and the last match wins: with both
                // ActivityFragment and FriendsMainFragment present the result is 2131296906. The
                // statistics and challenges screens set it only when their refresh was pending.
                int selectMainMenuTab = 0;

                ActivityFragment activityFragment = (ActivityFragment)findFragment(ActivityFragment.class);
                if(activityFragment != null) {
                    // refreshOnBack is shared. The first attached screen that uses it clears it,
                    // in the order activity, map, statistics, history, routes and records, so only
                    // one of them refreshes per press.
                    if(refreshOnBack) {

                        refreshOnBack = false;

                        activityFragment.refreshSport(true);
                    }

                    activityFragment.updateStartButton();
                    selectMainMenuTab = 2131296898;
                }

                ActivityMapFragment mapFragment = (ActivityMapFragment)findFragment(ActivityMapFragment.class);
                if(mapFragment != null) {
                    if(refreshOnBack) {

                        refreshOnBack = false;

                        mapFragment.updateSportInfo(true);
                    }

                    mapFragment.updateControlState();
                    selectMainMenuTab = 2131492942;
                }

                StatisticsAndHistoryFragment statisticsAndHistoryFragment = (StatisticsAndHistoryFragment)findFragment(StatisticsAndHistoryFragment.class);
                if(statisticsAndHistoryFragment != null) {
                    if(refreshOnBack) {

                        refreshOnBack = false;

                        statisticsAndHistoryFragment.refreshFragments();

                        selectMainMenuTab = 2131296914;
                    }
                }

                HistoryFragment historyFragment = (HistoryFragment)findFragment(HistoryFragment.class);
                if(historyFragment != null) {
                    if(refreshOnBack) {

                        refreshOnBack = false;

                        historyFragment.reloadForSelectedSport();
                    }
                }

                AchievementsAndPrizesFragment achievementsAndPrizesFragment = (AchievementsAndPrizesFragment)findFragment(AchievementsAndPrizesFragment.class);
                if(achievementsAndPrizesFragment != null) {

                    achievementsAndPrizesFragment.refreshPages();
                }

                EventDetailsFragment eventDetailsFragment = (EventDetailsFragment)findFragment(EventDetailsFragment.class);
                if(eventDetailsFragment != null) {

                    eventDetailsFragment.loadPoll();
                }

                RoutesFragment routesFragment = (RoutesFragment)findFragment(RoutesFragment.class);
                if(routesFragment != null) {
                    if(refreshOnBack) {

                        refreshOnBack = false;

                        routesFragment.reloadWithSelectedSport();
                    }
                }

                FriendsFragment friendsFragment = (FriendsFragment)findFragment(FriendsFragment.class);
                if(friendsFragment != null) {

                    friendsFragment.reloadFriends();
                }

                FriendsMainFragment friendsMainFragment = (FriendsMainFragment)findFragment(FriendsMainFragment.class);
                if(friendsMainFragment != null) {

                    friendsMainFragment.refreshFriendsTabs();
                    selectMainMenuTab = 2131296906;
                }

                // Prizes reload from scratch: the list is cleared, the offset reset to 0 and the
                // paging info dropped before loadPrizes.
                PrizesFragment prizesFragment = (PrizesFragment)findFragment(PrizesFragment.class);
                if(prizesFragment != null) {
                    if(refreshPrizesPending) {
                        refreshPrizesPending = false;

                        prizesFragment.prizes.clear();
                        prizesFragment.offset = 0;
                        prizesFragment.pagingInfo = null;

                        prizesFragment.loadPrizes();
                    }
                }

                GoalsFragment goalsFragment = (GoalsFragment)findFragment(GoalsFragment.class);
                if(goalsFragment != null) {
                    goalsFragment.refreshInsideFragments();
                }

                AddGoalFragment addGoalFragment = (AddGoalFragment)findFragment(AddGoalFragment.class);
                if(addGoalFragment != null) {
                    addGoalFragment.updateSportsLabel();
                }

                CreateChallengeFragment createChallengeFragment = (CreateChallengeFragment)findFragment(CreateChallengeFragment.class);
                if(createChallengeFragment != null) {
                    createChallengeFragment.updateFriendsLabel();
                    createChallengeFragment.updateSportsLabel();
                }

                RecordsFragment recordsFragment = (RecordsFragment)findFragment(RecordsFragment.class);
                if(recordsFragment != null) {
                    if(refreshOnBack) {
                        refreshOnBack = false;

                        recordsFragment.refreshSport();
                    }
                }

                ChallengesMainFragment challengesMainFragment = (ChallengesMainFragment)findFragment(ChallengesMainFragment.class);
                if(challengesMainFragment != null) {
                    if(refreshChallengesPending) {
                        refreshChallengesPending = false;

                        challengesMainFragment.reloadChallenges();

                        selectMainMenuTab = 2131296903;
                    }
                }

                ChallengeDetailsFragment challengeDetailsFragment = (ChallengeDetailsFragment)findFragment(ChallengeDetailsFragment.class);
                if(challengeDetailsFragment != null) {
                    if(refreshChallengeDetailsPending) {
                        refreshChallengeDetailsPending = false;

                        challengeDetailsFragment.refreshInfoFragments();
                    }
                }

                RegisterFragment registerFragment = (RegisterFragment)findFragment(RegisterFragment.class);
                if(registerFragment != null) {

                    if(refreshRegisterPending) {
                        refreshRegisterPending = false;

                        registerFragment.updateCityLabel();
                    }
                }

                BadgesMainFragment badgesMainFragment = (BadgesMainFragment)findFragment(BadgesMainFragment.class);
                if(badgesMainFragment != null) {

                    selectMainMenuTab = 2131296900;
                }

                BadgeDetailsFragment badgeDetailsFragment = (BadgeDetailsFragment)findFragment(BadgeDetailsFragment.class);
                if(badgeDetailsFragment != null) {

                    badgeDetailsFragment.loadMarketResearch();
                }

                HelpFragment helpFragment = (HelpFragment)findFragment(HelpFragment.class);
                if(helpFragment != null) {

                    helpFragment.checkSupportExists();
                    helpFragment.loadItems();
                }

                SettingsFragment settingsFragment = (SettingsFragment)findFragment(SettingsFragment.class);
                if(settingsFragment != null) {

                    settingsFragment.refreshGarminStatus();
                }

                // Resetting to -1 means the delete-account cancel button would uncheck every
                // drawer item, since no item has that id.
                selectedMenuItemId = -1;

                // The toolbar title is restored from the arguments of the new top fragment.
                // displayView stores each title there, and a fragment without arguments gets an
                // empty title.
                Fragment topFragment = getTopFragment();
                String title = "";

                if(topFragment != null) {
                    if (topFragment.getArguments() != null) {

                        title = topFragment.getArguments().getString("toolbarTitle", "");
                    }
                }

                binding.appBarBinding.toolbarTitle.setText(title);

                // When only root screens remain, the next back press takes the stop or exit path
                // instead of popping.
                if(isRoot) {
                    replaceFragment = true;
                }

                // Tabs are shown again after any pop, including one leaving the share screen that
                // hid them, unless the drawer is still locked.
                tabsHidden = false;

                updateTabBarVisibility();

                selectTabForMenu(selectMainMenuTab);

                invalidateOptionsMenu();
            } else {

                if (RestSingleton.getInstance(this).activityId != -1) {

                    // While an activity id is set (not -1), back on a root screen offers to stop
                    // tracking instead of the double-press exit; stopping then closes the app
                    // (Sync.stopActivity's shouldExit).
                    new AlertDialog.Builder(this, 2131951629)
                            .setTitle(Tr.getString(2131886817))
                            .setMessage(2131886752)
                            .setPositiveButton(Tr.getString(2131886976), new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int whichButton) {

                                    Sync.stopActivity(MainActivity.this, true);
                                }
                            })
                            .setNegativeButton(Tr.getString(2131886716), null)
                            .show();
                } else {

                    // Example: a first press at time t shows the toast. A press at t+2000 ms
                    // exits, while a press at t+4000 ms only shows the toast again and restarts
                    // the window.
                    if (System.currentTimeMillis() - lastBackPressTime > 3000) {

                        Toast.makeText(MainActivity.this, Tr.getString(2131886422), Toast.LENGTH_LONG).show();
                        lastBackPressTime = System.currentTimeMillis();
                    } else {

                        super.onBackPressed();
                        finish();
                    }
                }
            }
        }
        catch(Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Pops every back stack entry synchronously and then flushes pending transactions, so a
     * following replace sees an empty stack. Exceptions are only printed.
     */
    public void clearBackStack(boolean callRefresh) {

        try {
            FragmentManager fragmentManager = getSupportFragmentManager();

            while (fragmentManager.getBackStackEntryCount() > 0) {

                fragmentManager.popBackStackImmediate();
            }

            fragmentManager.executePendingTransactions();

            if(callRefresh) {
                // With callRefresh, onResume is called directly on the first fragment in the list.
                // An empty list throws inside the try and is only logged.
                Fragment existingFragment = (Fragment) fragmentManager.getFragments().get(0);
                if (existingFragment != null) {

                    existingFragment.onResume();
                }
            }
        }
        catch(Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Returns the last non-null fragment in the manager's list; after displayView's add-on-top
     * that is the most recently pushed screen.
     */
    public Fragment getTopFragment() {

        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();

        if(fragmentList != null) {

            for (int i = fragmentList.size() - 1; i >= 0 ; i--) {

                Fragment fragment = fragmentList.get(i);
                if (fragment != null) {
                    return fragment;
                }
            }
        }

        return null;
    }

    /**
     * Searches from the end, so with two instances of a class the more recently added one is
     * returned. Subclasses also match, because the check uses isInstance.
     */
    public Fragment findFragment(Class cls) {

        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();

        if(fragmentList != null) {

            for (int i = fragmentList.size() - 1; i >= 0 ; i--) {

                Fragment fragment = fragmentList.get(i);
                if (fragment != null) {

                    if(cls.isInstance(fragment)) {

                        return fragment;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Does nothing unless the statistics screen is attached; the flag is passed through to its
     * filter.
     */
    public void refreshStatistics(boolean refreshSettings) {

        StatisticsAndHistoryFragment fragment = (StatisticsAndHistoryFragment)findFragment(StatisticsAndHistoryFragment.class);
        if(fragment != null) {

            fragment.applyHistoryFilter(refreshSettings);
        }
    }

    /**
     * Returning true makes the navigation view mark the tapped item, which is why the
     * delete-account dialog's cancel button re-checks the previous item.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        int itemId = menuItem.getItemId();

        if(itemId == 2131296909) {

            new AlertDialog.Builder(this, 2131951629)
                    .setTitle(Tr.getString(2131886817))
                    .setMessage(2131886379)
                    .setPositiveButton(Tr.getString(2131886976), new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {

                            deleteAccount();
                        }
                    })
                    .setNegativeButton(Tr.getString(2131886716), new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {

                            checkMenuItem(selectedMenuItemId);
                        }
                    })
                    .show();
        } else {

            // Every other drawer item replaces the whole stack and uses the "root" tag that
            // onBackPressed treats as a root screen.
            displayView(menuItem.getItemId(), true, "root", null);
        }

        return true;
    }

    /**
     * Translates the id, builds the matching fragment, then replaces the stack or pushes onto it.
     * Afterwards it updates the title, the drawer header, the drawer lock, the tab bar and the tab
     * selection. The given bundle becomes the fragment's arguments and is modified in place.
     */
    public void displayView(int viewId, boolean clearStack, String tag, Bundle bundle) {

        // Returns early once the activity is finishing or destroyed, before any state changes, so
        // late network callbacks cannot commit fragments.
        if(this.isFinishing() || this.isDestroyed()) {

            Log.e("MainActivity", "displayView: aborting because activity is finishing");
            return;
        }

        if(binding == null)
            return;

        binding.drawerLayout.closeDrawer(GravityCompat.START);

        // Screen layout ids are translated to the matching menu item ids
        if(viewId == 2131492941) {
            viewId = 2131296898;
        }
        else if(viewId == 2131492948) {
            viewId = 2131296899;
        }
        else if(viewId == 2131492953) {
            viewId = 2131296902;
        }
        else if(viewId == 2131492994) {
            viewId = 2131296911;
        }
        else if(viewId == 2131492938) {
            viewId = 2131296897;
        }
        else if(viewId == 2131492966) {
            viewId = 2131296903;
        }
        else if(viewId == 2131493004) {
            viewId = 2131296913;
        }
        else if(viewId == 2131493010) {
            viewId = 2131296914;
        }
        else if(viewId == 2131492936) {
            viewId = 2131296896;
        }
        else if(viewId == 2131492972) {
            viewId = 2131296904;
        }
        else if(viewId == 2131492952) {
            viewId = 2131296901;
        }
        else if(viewId == 2131492993) {
            viewId = 2131296910;
        }
        else if(viewId == 2131492975) {
            viewId = 2131296905;
        }
        else if(viewId == 2131492986) {
            viewId = 2131296908;
        }
        else if(viewId == 2131492980) {
            viewId = 2131296906;
        }
        else if(viewId == 2131493014) {
            viewId = 2131296917;
        }
        else if(viewId == 2131492951) {
            viewId = 2131296900;
        }
        else if(viewId == 2131492984) {
            viewId = 2131296907;
        }
        else if(viewId == 2131492999) {
            viewId = 2131296912;
        }

        // Ids that match none of the pairs above pass through unchanged. The translated id is the
        // one that selectedMenuItemId, checkMenuItem and selectTabForMenu see.
        selectedMenuItemId = viewId;

        // Also decides how onBackPressed treats the new screen: a stack replace makes it a root.
        replaceFragment = clearStack;

        // Reset on every call; only the share screen sets it again below.
        tabsHidden = false;

        Fragment fragment = null;
        String title = "";

        if(bundle == null) {
            bundle = new Bundle();
        }
        else {
            // A caller's toolbarTitle is the default title. Branches that set a title overwrite
            // it, and screens without one, such as the detail screens, keep it. The help screen
            // uses its own title only when this one is empty.
            title = bundle.getString("toolbarTitle", "");
        }

        // The check uses the translated id; branches for sub-screens then check their parent
        // drawer item explicitly.
        checkMenuItem(viewId);

        boolean lockDrawer = false;
        boolean showToolbar = true;

        if (viewId == 2131296898) {

            fragment = new ActivityFragment();
            title = Tr.getString(2131886980);
        }
        else if (viewId == 2131296905) {

            fragment = new DebugFragment();
            title = Tr.getString(2131886355);
        }
        else if (viewId == 2131296899) {

            fragment = new ArticlesFragment();
            title = Tr.getString(2131886117);
        }
        else if (viewId == 2131296902) {

            fragment = new CalendarFragment();
            title = Tr.getString(2131886206);
        }
        else if (viewId == 2131492954) {

            fragment = new CalendarListFragment();
            title = Tr.getString(2131886516);
            binding.navigationView.getMenu().findItem(2131296902).setChecked(true);
        }
        else if (viewId == 2131296911) {

            fragment = new OurEventsFragment();
            title = Tr.getString(2131886755);
        }
        else if (viewId == 2131296897) {

            fragment = new ActivePlacesFragment();
            title = Tr.getString(2131886118);
        }
        else if (viewId == 2131296903) {

            fragment = new ChallengesMainFragment();
            title = Tr.getString(2131886229);
        }
        else if (viewId == 2131296914) {

            fragment = new StatisticsAndHistoryFragment();
            title = Tr.getString(2131886894);
        }
        else if (viewId == 2131296896) {

            fragment = new AchievementsAndPrizesFragment();
            title = Tr.getString(2131886115);
        }
        else if (viewId == 2131492988) {

            fragment = new HistoryFragment();
            title = Tr.getString(2131886493);
        }
        else if (viewId == 2131296913) {

            fragment = new RoutesFragment();
            title = Tr.getString(2131886836);
        }
        else if (viewId == 2131296910) {

            fragment = new NotificationsFragment();
            title = Tr.getString(2131886731);
        }
        else if (viewId == 2131493009) {

            fragment = new StatisticsFragment();
            title = Tr.getString(2131886893);
        }
        else if (viewId == 2131492935) {

            fragment = new AchievementsFragment();
            title = Tr.getString(2131886114);
        }
        else if (viewId == 2131296904) {

            fragment = new CityGamesFragment();
            title = Tr.getString(2131886265);
        }
        else if (viewId == 2131492998) {

            // No title is set here, so the prize list shows whatever toolbarTitle the caller
            // passed.
            fragment = new PrizesFragment();
        }
        else if (viewId == 2131296901) {

            fragment = new BicycleStationsFragment();
            title = Tr.getString(2131886195);
        }
        else if (viewId == 2131296916) {

            // This id always opens the registration screen in profile mode with the drawer
            // unlocked. The id below opens it without forcing the mode.
            fragment = new RegisterFragment();
            title = Tr.getString(2131886951);
            bundle.putBoolean("update_profile_mode", true);
        }
        else if (viewId == 2131492942) {

            fragment = new ActivityMapFragment();
            title = Tr.getString(2131887009);
        }
        else if (viewId == 2131492943) {

            fragment = new ActivityTypeFragment();
            title = Tr.getString(2131886240);
            binding.navigationView.getMenu().findItem(2131296898).setChecked(true);
        }
        else if (viewId == 2131492947) {

            fragment = new ArticleDetailsFragment();
        }
        else if (viewId == 2131492976) {

            fragment = new EventDetailsFragment();
        }
        else if (viewId == 2131492997) {

            fragment = new PrizeDetailsFragment();
        }
        else if (viewId == 2131492969) {

            fragment = new CityGameDetailsFragment();
        }
        else if (viewId == 2131492989) {

            fragment = new HistoryDetailsFragment();
        }
        else if (viewId == 2131492990) {

            fragment = new LoginFragment();
            title = Tr.getString(2131886172);
            lockDrawer = true;
            showToolbar = false;
        }
        else if (viewId == 2131493000) {

            fragment = new RegisterFragment();
            title = Tr.getString(2131886825);

            // Plain registration locks the drawer and hides the tabs. Profile mode unlocks them
            // unless force_mode is set.
            lockDrawer = !bundle.getBoolean("update_profile_mode", false);

            if(bundle.getBoolean("force_mode", false)) {
                lockDrawer = true;
            }
        }
        else if (viewId == 2131492958) {

            fragment = new ChallengeDetailsFragment();
        }
        else if (viewId == 2131493001) {

            fragment = new RouteDetailsFragment();
        }
        else if (viewId == 2131492937) {

            fragment = new ActivePlaceDetailsFragment();
        }
        else if (viewId == 2131492973) {

            fragment = new ControlPointDetailsFragment();
        }
        else if (viewId == 2131492981) {

            fragment = new FullscreenPhotoFragment();
        }
        else if (viewId == 2131492996) {

            fragment = new PollFragment();
        }
        else if (viewId == 2131492992) {

            fragment = new NotificationDetailsFragment();
        }
        else if (viewId == 2131492977) {

            fragment = new EventRegistrationFragment();
        }
        else if (viewId == 2131492967) {

            fragment = new ChangePasswordFragment();
            title = Tr.getString(2131886232);
        }
        else if (viewId == 2131296908) {

            fragment = new HelpFragment();
            if(title.equals("")) {

                title = Tr.getString(2131886489);
            }
        }
        else if (viewId == 2131492987) {

            fragment = new HelpDetailsFragment();
        }
        else if (viewId == 2131493008) {

            // Splash and login both hide the toolbar and lock the drawer, so neither screen can be
            // left through the drawer or the tabs.
            fragment = new SplashFragment();
            title = Tr.getString(2131886172);
            lockDrawer = true;
            showToolbar = false;
        }
        else if (viewId == 2131492956) {

            fragment = new ChallengeCityDetailsFragment();
        }
        else if (viewId == 2131296906) {

            fragment = new FriendsMainFragment();
            title = Tr.getString(2131886449);
        }
        else if (viewId == 2131492963) {

            fragment = new ChallengeSubscribeFragment();
        }
        else if (viewId == 2131492945) {

            fragment = new AddFriendFragment();
            title = Tr.getString(2131886134);
        }
        else if (viewId == 2131492944) {

            fragment = new AddCityFragment();
            title = Tr.getString(2131886132);
        }
        else if (viewId == 2131492978) {

            fragment = new FriendProfileFragment();
        }
        else if (viewId == 2131492968) {

            fragment = new ChatFragment();
        }
        else if (viewId == 2131296917) {

            fragment = new WeatherFragment();
            title = Tr.getString(2131886962);
        }
        else if (viewId == 2131296900) {

            fragment = new BadgesMainFragment();
            title = Tr.getString(2131886185);
        }
        else if (viewId == 2131296907) {

            fragment = new GoalsFragment();
            title = Tr.getString(2131886472);
        }
        else if (viewId == 2131492946) {

            fragment = new AddGoalFragment();
        }
        else if (viewId == 2131492983) {

            fragment = new GoalDetailsFragment();
        }
        else if (viewId == 2131492974) {

            fragment = new CreateChallengeFragment();
        }
        else if (viewId == 2131493005) {

            fragment = new SelectFriendsFragment();
            title = Tr.getString(2131886856);
        }
        else if (viewId == 2131296912) {

            fragment = new RecordsFragment();
            title = Tr.getString(2131886823);
        }
        else if (viewId == 2131492960) {

            fragment = new ChallengeInvitationsFragment();
            title = Tr.getString(2131886226);
        }
        else if (viewId == 2131493007) {

            fragment = new ShareActivityFragment();
            // The share screen hides the tab bar; onBackPressed shows it again after the pop.
            tabsHidden = true;
        }
        else if (viewId == 2131492961) {

            fragment = new ChallengeRankingFragment();
        }
        else if (viewId == 2131493006) {

            fragment = new SettingsFragment();
            title = Tr.getString(2131886868);
        }
        else if (viewId == 2131492962) {

            fragment = new ChallengeRankingFullFragment();
        }
        else if (viewId == 2131492991) {

            fragment = new MarketResearchFragment();
        }
        else if (viewId == 2131492949) {

            fragment = new BadgeDetailsFragment();
        }
        else if (viewId == 2131492964) {

            fragment = new ChallengeUserDetailsFragment();
            title = Tr.getString(2131886365);
        }
        else if (viewId == 2131493013) {

            fragment = new SupportChatFragment();
            title = Tr.getString(2131886330);
        }
        else if (viewId == 2131492982) {

            fragment = new GarminConnectIntegrationFragment();
            title = Tr.getString(2131886457);
        }
        else {

            // Only a tag reaches this screen. Any other unknown id leaves fragment null: nothing
            // is shown, but the title, header, drawer and tabs are still updated.
            if(tag.equals("strava_integration")) {

                fragment = new StravaConnectIntegrationFragment();
            }
        }

        // Storing the final title in the arguments lets onBackPressed restore it when this
        // fragment becomes the top one again.
        bundle.putString("toolbarTitle", title);

        Log.d("MainActivity", "displayView: " + viewId + ", Bundle size = " + Utils.getBundleSize(bundle));

        hideKeyboard(this);

        if (fragment != null) {

            fragment.setArguments(bundle);

            Utils.logScreenChange(this, fragment.getClass().getSimpleName());

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            // A stack clear pops everything and replaces the container contents. Otherwise the
            // fragment is added on top and recorded on the back stack. The screen below stays
            // attached, which is why onBackPressed can find and refresh it.
            if(clearStack) {

                clearBackStack(false);

                transaction.replace(2131296546, fragment, tag);
            }
            else {

                transaction.add(2131296546, fragment, tag);
                transaction.addToBackStack(null);
            }

            transaction.commit();

            // Running the transaction at once means the new fragment is attached when this method
            // returns, so findFragment calls made right after it can see the fragment.
            fragmentManager.executePendingTransactions();
        }

        binding.appBarBinding.toolbarTitle.setText(title);
        // The city line is cleared on every screen change and refilled only with a session and a
        // known user city. It is hidden while empty, so a logged-out header shows no city row.
        binding.navHeaderBinding.cityText.setText("");

        if(!RestSingleton.getInstance(this).sessionId.equals("")) {

            binding.navHeaderBinding.nameText.setText(RestSingleton.getInstance(this).firstName);

            City city = RestSingleton.getInstance(this).getUserCity();
            if (city != null) {
                binding.navHeaderBinding.cityText.setText(city.name);
            }
        }

        binding.navHeaderBinding.cityText.setVisibility(binding.navHeaderBinding.cityText.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);

        if(showToolbar)
            binding.appBarBinding.toolbar.setVisibility(View.VISIBLE);
        else
            binding.appBarBinding.toolbar.setVisibility(View.GONE);

        // A locked drawer also hides the tab bar. drawerLocked mirrors the lock for the keyboard
        // listener and updateTabBarVisibility.
        if(lockDrawer) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            binding.appBarBinding.contentMainBinding.tabLayout.setVisibility(View.GONE);

            drawerLocked = true;
        }
        else {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            binding.appBarBinding.contentMainBinding.tabLayout.setVisibility(tabsHidden ? View.GONE : View.VISIBLE);

            drawerLocked = false;
        }

        // Ids that are in no tab list select the last tab.
        selectTabForMenu(viewId);

        updateNavigationMenu();
    }

    /**
     * Applies the same rule as the end of displayView; onBackPressed calls it after clearing
     * tabsHidden.
     */
    public void updateTabBarVisibility() {

        if(binding == null)
            return;

        if(drawerLocked || tabsHidden) {

            binding.appBarBinding.contentMainBinding.tabLayout.setVisibility(View.GONE);
        }
        else {

            binding.appBarBinding.contentMainBinding.tabLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows nothing once the activity is finishing or destroyed, and any exception from building
     * the dialog is only printed.
     */
    public void showAlert(String title, String message) {

        try {

            if(!this.isFinishing() && !this.isDestroyed()) {
                new AlertDialog.Builder(this, 2131951629)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        }
        catch(Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Same guard as showAlert. The dialog cannot be cancelled, so the listener is the only way out
     * and always runs.
     */
    public void showAlertWithListener(String title, String message, DialogInterface.OnClickListener listener) {

        try {
            if(!this.isFinishing() && !this.isDestroyed()) {

                new AlertDialog.Builder(this, 2131951629)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, listener)
                        .setCancelable(false)
                        .show();
            }
        }
        catch(Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Loads the avatar from the server's upload path plus the stored file name, cropped to fit the
     * header image. An empty or null name leaves the current image, and a failed load shows the
     * error drawable.
     */
    public void updateUserImage() {

        String imageUrl = RestSingleton.getInstance(this).imageUrl;

        if(imageUrl != null && !imageUrl.equals("")) {

            imageUrl = RestSingleton.serverUrl("https://media.example/uploads/") + RestSingleton.getInstance(this).imageUrl;
            Picasso.get()
                    .load(imageUrl)
                    .fit()
                    .centerCrop()
                    .error(2131165311)
                    .into(binding.navHeaderBinding.avatarImage, new com.squareup.picasso.Callback() {

                        @Override
                        public void onError(Exception e) {

                            e.printStackTrace();

                            Log.d("MainActivity", "updateUserImage, onError");

                        }

                        @Override
                        public void onSuccess() {

                            if(binding == null)
                                return;

                            Log.d("MainActivity", "updateUserImage, onSuccess");

                            Drawable drawable = binding.navHeaderBinding.avatarImage.getDrawable();

                            int intrinsicWidth = drawable.getIntrinsicWidth();
                            int intrinsicHeight = drawable.getIntrinsicHeight();

                            Log.d("MainActivity", "Resolution: " + intrinsicWidth + "x" + intrinsicHeight);
                        }
                    });
        }
    }

    /**
     * The user is logged out whether the server call succeeds or fails. The progress dialog is
     * dismissed only while the activity is alive, so a late callback does not touch a dead window.
     */
    public void deleteAccount() {

        final ProgressDialog progressDialog = ProgressDialog.show(MainActivity.this, Tr.getString(2131886787),
                Tr.getString(2131886327),
                true, false);

        Call<GenericDataResponse<EmptyData>> call =
                RestSingleton.getInstance(MainActivity.this).api.deleteAccount(RestSingleton.getInstance(MainActivity.this).sessionId);
        call.enqueue(new Callback<GenericDataResponse<EmptyData>>() {

            @Override
            public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {

                if(progressDialog != null && !MainActivity.this.isFinishing() && !MainActivity.this.isDestroyed())
                    progressDialog.dismiss();

                logoutUser();
            }

            @Override
            public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {

                if(progressDialog != null && !MainActivity.this.isFinishing() && !MainActivity.this.isDestroyed())
                    progressDialog.dismiss();

                logoutUser();
            }
        });
    }

    /**
     * Resets the session, profile and settings fields on the singleton and saves them. It then
     * signs out of Facebook and Google, resets the drawer header and the tracking screens, drops
     * the push topics, and shows the login screen on a cleared stack.
     */
    public void logoutUser() {

        RestSingleton.getInstance(this).cityGames.clear();
        RestSingleton.getInstance(this).achievedControlPoints.clear();

        RestSingleton.getInstance(this).route = null;
        RestSingleton.getInstance(this).activityId = -1;
        RestSingleton.getInstance(this).sessionId = "";
        RestSingleton.getInstance(this).userId = "";
        RestSingleton.getInstance(this).firstName = "";
        RestSingleton.getInstance(this).lastName = "";
        RestSingleton.getInstance(this).login = "";
        RestSingleton.getInstance(this).email = "";
        RestSingleton.getInstance(this).height = 0;
        RestSingleton.getInstance(this).weight = 0;
        RestSingleton.getInstance(this).dateOfBirth = "";
        RestSingleton.getInstance(this).isMale = true;

        // Preferred sports are cleared in place on the shared list, so screens holding the same
        // Sport objects see the change.
        for(Sport sport : RestSingleton.getInstance(this).sports) {

            sport.isPreferred = false;
        }

        RestSingleton.getInstance(this).imageUrl = "";
        RestSingleton.getInstance(this).password = "";
        RestSingleton.getInstance(this).isAnonymous = false;
        RestSingleton.getInstance(this).unreadMessages = 0;
        RestSingleton.getInstance(this).lockOfflineEnd = false;
        RestSingleton.getInstance(this).showLoggedInMenu = false;
        RestSingleton.getInstance(this).voiceAssistantEnabled = false;
        RestSingleton.getInstance(this).autoPauseEnabled = false;
        RestSingleton.getInstance(this).showChallengesAtStartup = false;
        RestSingleton.getInstance(this).sendAllLogs = false;
        RestSingleton.getInstance(this).userCityId = "";
        RestSingleton.getInstance(this).showMyLocationToFriends = false;
        RestSingleton.getInstance(this).lastUpdateCities = "";
        RestSingleton.getInstance(this).lastUpdateSports = "";
        RestSingleton.getInstance(this).displayedOnboarding = false;
        RestSingleton.getInstance(this).saveSettings();

        // The permission revoke request is asynchronous and its callback logs out again. Logout
        // and token clearing also happen immediately, so later code already sees no token.
        if (AccessToken.getCurrentAccessToken() != null) {
            GraphRequest deletePermissionsRequest = new GraphRequest(
                    AccessToken.getCurrentAccessToken(), "/me/permissions/", null,
                    HttpMethod.DELETE, new GraphRequest.Callback() {
                @Override
                public void onCompleted(GraphResponse graphResponse) {
                    LoginManager.getInstance().logOut();
                    AccessToken.setCurrentAccessToken(null);
                }
            });
            deletePermissionsRequest.setVersion("v17.0");
            deletePermissionsRequest.executeAsync();
            LoginManager.getInstance().logOut();
            AccessToken.setCurrentAccessToken(null);
        }

        if(googleSignInClient != null) {
            googleSignInClient.signOut();
        }

        // Everything above still runs without a binding; only the view updates and the navigation
        // below are skipped.
        if(binding == null)
            return;

        binding.navHeaderBinding.nameText.setText(2131886728);
        binding.navHeaderBinding.cityText.setText("");
        binding.navHeaderBinding.cityText.setVisibility(View.GONE);
        binding.navHeaderBinding.avatarImage.setImageDrawable(ContextCompat.getDrawable(this, 2131165409));

        ActivityFragment activityFragment = (ActivityFragment)findFragment(ActivityFragment.class);
        if(activityFragment != null) {
            activityFragment.updateAutoPauseIndicator();
            activityFragment.updateStats();
            activityFragment.updateStartButton();
        }

        ActivityMapFragment activityMapFragment = (ActivityMapFragment)findFragment(ActivityMapFragment.class);
        if(activityMapFragment != null) {
            activityMapFragment.updateAutoPausedView();
            activityMapFragment.redrawPolylines();
            activityMapFragment.updateStatsText();
            activityMapFragment.updateControlState();
        }

        updateNotificationBadge();

        RestSingleton.getInstance(this).getLanguageCode();

        FirebaseMessaging.getInstance().unsubscribeFromTopic("all");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("all_pl");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("all_en");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("dev_all_pl");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("dev_all_en");

        // Both reminder preferences go back to "0", the default that confirmDifferentSport and the
        // join reminder compare with the challenge id.
        preferences.edit()
                .putString("dont_remind_not_joined_main_challenge", "0")
                .putString("dont_remind_selected_different_sport_for_city_challenge", "0")
                .apply();

        displayView(2131492990, true, "login", null);
    }

    /**
     * Shows the count from the singleton in the drawer badge and hides the badge at 0. The same
     * count is passed to the launcher icon badge.
     */
    public void updateNotificationBadge() {

        int count = RestSingleton.getInstance(this).unreadMessages;

        notificationBadgeView.setText(Integer.toString(count));

        notificationBadgeView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);

        me.leolin.shortcutbadger.ShortcutBadger.applyCount(this, count);
    }

    /**
     * Marks the push as read on the server. On a successful response the unread count drops by
     * one, never below zero, and an attached notifications list reloads from the first page.
     * Failures are only printed.
     */
    public void markNotificationRead(String pushId) {

        Call<GenericDataResponse<EmptyData>> call =
                RestSingleton.getInstance(this).apiHttp.markPushUserRead("1", pushId);
        call.enqueue(new Callback<GenericDataResponse<EmptyData>>() {

            @Override
            public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {

                if(response.isSuccessful()) {

                    if(RestSingleton.getInstance(MainActivity.this).unreadMessages > 0) {

                        RestSingleton.getInstance(MainActivity.this).unreadMessages--;
                        RestSingleton.getInstance(MainActivity.this).saveSettings();
                        updateNotificationBadge();
                    }

                    NotificationsFragment fragment = (NotificationsFragment)findFragment(NotificationsFragment.class);
                    if(fragment != null) {

                        fragment.pagingInfo = null;
                        fragment.offset = 0;
                        fragment.loadNotifications();
                    }
                }
            }

            @Override
            public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {

                t.printStackTrace();
            }
        });
    }

    /**
     * The first group depends on login state and showLoggedInMenu. The second group hides the five
     * screens that open from the first ids of tabFragmentIds; it runs after the first group, so it
     * also wins for 2131296906. Development entries follow isDevelopmentMode.
     */
    public void updateNavigationMenu() {

        if(binding == null)
            return;

        boolean isLoggedIn = !RestSingleton.getInstance(this).isNotLoggedIn();
        boolean showLoggedInMenu = RestSingleton.getInstance(this).showLoggedInMenu;

        binding.navigationView.getMenu().findItem(2131296913).setVisible(isLoggedIn);
        binding.navigationView.getMenu().findItem(2131296896).setVisible(isLoggedIn);
        binding.navigationView.getMenu().findItem(2131296904).setVisible(isLoggedIn);
        binding.navigationView.getMenu().findItem(2131296909).setVisible(isLoggedIn);
        binding.navigationView.getMenu().findItem(2131296901).setVisible(showLoggedInMenu);
        binding.navigationView.getMenu().findItem(2131296916).setVisible(isLoggedIn);
        binding.navigationView.getMenu().findItem(2131296910).setVisible(isLoggedIn);
        binding.navigationView.getMenu().findItem(2131296908).setVisible(isLoggedIn);
        binding.navigationView.getMenu().findItem(2131296902).setVisible(showLoggedInMenu);
        binding.navigationView.getMenu().findItem(2131296911).setVisible(showLoggedInMenu);
        binding.navigationView.getMenu().findItem(2131296897).setVisible(showLoggedInMenu);
        binding.navigationView.getMenu().findItem(2131296906).setVisible(isLoggedIn);
        binding.navigationView.getMenu().findItem(2131296912).setVisible(isLoggedIn);
        binding.navigationView.getMenu().findItem(2131296907).setVisible(isLoggedIn);

        binding.navigationView.getMenu().findItem(2131296898).setVisible(false);
        binding.navigationView.getMenu().findItem(2131296903).setVisible(false);
        binding.navigationView.getMenu().findItem(2131296914).setVisible(false);
        binding.navigationView.getMenu().findItem(2131296906).setVisible(false);
        binding.navigationView.getMenu().findItem(2131296900).setVisible(false);

        binding.navigationView.getMenu().findItem(2131296905).setVisible(isDevelopmentMode());
        binding.navigationView.getMenu().findItem(2131296915).setVisible(isDevelopmentMode());

        invalidateOptionsMenu();
    }

    /**
     * Selects the tab whose id list contains menuId. While selecting, the tab listener is
     * detached, because onTabSelected would otherwise call displayView again and replace the
     * stack.
     */
    public void selectTabForMenu(int menuId) {

        if(binding == null)
            return;

        int idx = 0;
        boolean found = false;

        if(menuId > 0) {

            // The scan does not stop at a match, so if an id were in two lists the later tab would
            // end up selected.
            for (int j = 0; j < tabFragmentIds.size(); j++) {
                for (int i = 0; i < ((List) tabFragmentIds.get(j)).size(); i++) {

                    if (((int) ((List) tabFragmentIds.get(j)).get(i)) == menuId) {

                        idx = j;

                        TabLayout.Tab tab = binding.appBarBinding.contentMainBinding.tabLayout.getTabAt(idx);

                        if (tab != null) {

                            binding.appBarBinding.contentMainBinding.tabLayout.removeOnTabSelectedListener(this);
                            tab.select();
                            binding.appBarBinding.contentMainBinding.tabLayout.addOnTabSelectedListener(this);

                            found = true;
                        }
                    }
                }
            }
        }

        // No match, or a menuId of zero or less, selects the last tab; the tab layout must have at
        // least one tab for this.
        if(!found) {

            binding.appBarBinding.contentMainBinding.tabLayout.removeOnTabSelectedListener(this);

            TabLayout.Tab tab = binding.appBarBinding.contentMainBinding.tabLayout.getTabAt(binding.appBarBinding.contentMainBinding.tabLayout.getTabCount() - 1);

            tab.select();

            binding.appBarBinding.contentMainBinding.tabLayout.addOnTabSelectedListener(this);
        }
    }

    public void onArticlesLoaded() {
        updateArticlesBadge();
    }

    /**
     * The articles icon follows the singleton's showSomethingNewBell flag.
     */
    public void updateArticlesBadge() {

        boolean hasNewArticles = RestSingleton.getInstance(this).showSomethingNewBell;

        articlesBadgeIcon.setVisibility(hasNewArticles ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the first sport flagged as active. If none is flagged, the second entry of the list
     * is marked active and returned, so the list must hold at least two sports.
     */
    public Sport getActiveSport() {

        for(Sport sport : RestSingleton.getInstance(this).sports) {
            if(sport.isCurrentlyActive)
                return sport;
        }

        RestSingleton.getInstance(this).sports.get(1).isCurrentlyActive = true;

        return RestSingleton.getInstance(this).sports.get(1);
    }

    /**
     * Unchecks every checked top-level item and then checks the item with viewId. findItem also
     * searches submenus, and an unknown id leaves nothing checked.
     */
    public void checkMenuItem(int viewId) {

        if(binding == null)
            return;

        try {
            for (int i = 0; i < binding.navigationView.getMenu().size(); i++) {
                MenuItem item = binding.navigationView.getMenu().getItem(i);
                if (item.isCheckable() && item.isChecked()) {
                    item.setChecked(false);
                }
            }
        }
        catch(Exception e) {

            e.printStackTrace();
        }

        MenuItem selectedItem = binding.navigationView.getMenu().findItem(viewId);
        if(selectedItem != null) {

            selectedItem.setChecked(true);
        }
    }

    /**
     * Lets each sport load its resources through this activity; openStartScreen runs it after
     * reloading settings.
     */
    public void setupSportResources(List<Sport> sports) {

        for(int i = 0; i < sports.size(); i++) {

            sports.get(i).setupResources(this);
        }
    }

    public boolean shouldSkipJoinReminder(YesCallback callback) {

        if(!getLocationData().realmGet$isRunning()
                && !getLocationData().realmGet$isPaused()) {

            Challenge mainCityChallenge = RestSingleton.getInstance(this).mainCityChallenge;
            if(mainCityChallenge == null) {
                return true;
            }

            if(!mainCityChallenge.isCityChallenge()) {
                return true;
            }

            if(mainCityChallenge.hasRecordsEnded(this)) {
                return true;
            }

            Boolean alreadyInChallenge = mainCityChallenge.alreadyInChallenge;
            if(alreadyInChallenge != null && !alreadyInChallenge) {

                String dontRemind = preferences.getString("dont_remind_not_joined_main_challenge", "0");
                if (dontRemind.equals(mainCityChallenge.challengeId)) {
                    return true;
                }

                int activeSportId = getActiveSport().id;
            }
        }

        return true;
    }

    /**
     * Returns true when the caller may go on right away. It returns false after showing a warning
     * when a city challenge is running and the active sport id is neither 2 nor 7; the callback
     * then runs only if the user continues. Tracking in progress, no challenge, or a stored "don't
     * remind" for this challenge also return true.
     */
    public boolean confirmDifferentSport(YesCallback callback) {

        if(!getLocationData().realmGet$isRunning()
                && !getLocationData().realmGet$isPaused()) {

            Challenge mainCityChallenge = RestSingleton.getInstance(this).mainCityChallenge;
            if(mainCityChallenge != null) {
                if(mainCityChallenge.isCityChallenge()) {

                    if(mainCityChallenge.hasChallengeStarted(this)
                        && !mainCityChallenge.hasChallengeEnded(this)) {

                        int activeSportId = getActiveSport().id;
                        if(activeSportId != 2 && activeSportId != 7) {

                            String dontRemind = preferences.getString("dont_remind_selected_different_sport_for_city_challenge", "0");
                            if (dontRemind.equals(mainCityChallenge.challengeId)) {
                                return true;
                            }

                            new AlertDialog.Builder(this, 2131951629)
                                    .setTitle(Tr.getString(2131886817))
                                    .setMessage(2131886367)
                                    .setPositiveButton(2131886977, new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            if(callback != null)
                                                callback.onYes();
                                        }
                                    })
                                    .setNeutralButton(2131886978, new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            // Storing the challenge id silences this warning for
                                            // that challenge only, until logoutUser resets the
                                            // preference to "0".
                                            preferences.edit()
                                                    .putString("dont_remind_selected_different_sport_for_city_challenge", mainCityChallenge.challengeId)
                                                    .apply();

                                            if(callback != null)
                                                callback.onYes();
                                        }
                                    })
                                    .setNegativeButton(2131886723, new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    })
                                    .setCancelable(false)
                                    .show();

                            // The negative button does nothing, so on this path the caller's
                            // action never happens.
                            return false;
                        }
                    }
                }
            }
        }

        return true;
    }

    /**
     * Messages sent before TTS is ready are dropped rather than queued.
     */
    public void speakText(String msg) {

        if(!ttsReady)
            return;

        RestSingleton.getInstance(this).speak(textToSpeech, msg);
    }

    /**
     * Loads the singleton's location data on first use and then keeps returning that same object.
     */
    public LocationData getLocationData() {

        if(locationData == null)
            loadLocationData();

        return locationData;
    }

    /**
     * Hides the overlay and stores displayedOnboarding, so resetOnboardingPager keeps it hidden
     * from then on.
     */
    public void hideOnboarding() {

        if(binding == null)
            return;

        binding.appBarBinding.contentMainBinding.onboardingBinding.contentLayout.setVisibility(View.GONE);

        RestSingleton.getInstance(MainActivity.this).displayedOnboarding = true;
        RestSingleton.getInstance(MainActivity.this).saveSettings();
    }

    public void nextOnboardingPage() {

        if(binding == null)
            return;

        // Example with five pages: on page index 4, 4 + 1 >= 5 hides the overlay; on index 2 the
        // pager moves to index 3.
        if(binding.appBarBinding.contentMainBinding.onboardingBinding.viewPager.getCurrentItem()+1 >= pagerAdapter.getCount()) {

            hideOnboarding();
        }
        else {

            binding.appBarBinding.contentMainBinding.onboardingBinding.viewPager.setCurrentItem(binding.appBarBinding.contentMainBinding.onboardingBinding.viewPager.getCurrentItem() + 1, true);
        }
    }

    /**
     * Reads the emails synchronously on the calling thread and hands them to the stored callback,
     * if one was set.
     */
    private void deliverContacts() {
        List contacts = readContactEmails();
        ReadContactsCallback cb = readContactsCallback;
        if (cb != null) {
            cb.onContactsRead(contacts);
        }
    }

    /**
     * Stores the callback first, so that the 10004 permission result can deliver to it later.
     */
    public void requestContacts(ReadContactsCallback callback) {
        readContactsCallback = callback;
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS")
                == PackageManager.PERMISSION_GRANTED) {
            deliverContacts();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{"android.permission.READ_CONTACTS"},
                    10004);
        }
    }

    /**
     * Returns the unique contact email addresses in query order. Errors are printed and the
     * entries read so far are returned, which may be an empty list.
     */
    private List readContactEmails() {
        List emails = new ArrayList();

        HashSet seen = new HashSet();
        try {
            ContentResolver resolver = getContentResolver();
            String[] projection = new String[]{
                    ContactsContract.CommonDataKinds.Email._ID,
                    ContactsContract.CommonDataKinds.Email.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Email.PHOTO_ID,
                    ContactsContract.CommonDataKinds.Email.DATA1,
                    ContactsContract.CommonDataKinds.Email.CONTACT_ID
            };
            // The selection drops empty and NULL addresses, since NULL NOT LIKE '' is not true in
            // SQLite. The sort puts contacts whose display name has no '@' first, then orders by
            // name and by address ignoring case.
            Cursor cursor = resolver.query(
                    ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    projection,
                    "data1 NOT LIKE ''",
                    null,
                    "CASE WHEN display_name NOT LIKE '%@%' THEN 1 ELSE 2 END, display_name, data1 COLLATE NOCASE");
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        String email = cursor.getString(3);
                        if (seen.add(email.toLowerCase())) {
                            emails.add(email);
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return emails;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        if(tab == null)
            return;

        int tabIndex = tab.getPosition();

        if(tabIndex >= 0 && tabIndex < tabFragmentIds.size()) {

            // Opens the first id of the tab's list. An index outside the list does nothing.
            int menuId = (int)((List)tabFragmentIds.get(tabIndex)).get(0);

            openTab(menuId);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Tabs always replace the whole stack, and their "tab" plus id tag is treated as non-root by
     * onBackPressed.
     */
    public void openTab(int menuId) {

        displayView(menuId, true, "tab" + menuId, null);
    }

    /**
     * Receives the three local actions registered in onStart, only between onStart and onStop.
     * Each action refreshes the attached screens; screens that are not attached are skipped.
     */
    private class LocationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if(intent != null && intent.getAction() != null) {

                // A new location redraws the map path and the stats. The debug screen reloads as
                // well, if it is open.
                if(intent.getAction().equals("pl.minerex.aktywna.LOCATION_ACTION")) {

                    ActivityMapFragment activityMapFragment = (ActivityMapFragment)findFragment(ActivityMapFragment.class);
                    if(activityMapFragment != null) {

                        activityMapFragment.redrawPolylines();
                        activityMapFragment.updateStatsText();
                        activityMapFragment.updateControlState();
                    }

                    ActivityFragment activityFragment = (ActivityFragment)findFragment(ActivityFragment.class);
                    if(activityFragment != null) {

                        activityFragment.updateStats();
                        activityFragment.updateStartButton();
                    }

                    DebugFragment debugFragment = (DebugFragment)findFragment(DebugFragment.class);
                    if(debugFragment != null) {

                        debugFragment.reloadActivities();
                        debugFragment.refreshLogList();
                    }
                }
                else if(intent.getAction().equals("pl.minerex.aktywna.NOTIFICATION_ACTION")) {

                    // A push id resets an attached notification list to its first page. A
                    // broadcast with neither a badge id nor a push id returns before the badge
                    // update.
                    String pushId = intent.getStringExtra("pl.minerex.aktywna.NOTIFICATION_PUSH_ID");
                    String badgeId = intent.getStringExtra("pl.minerex.aktywna.NOTIFICATION_BADGE_ID");
                    if(badgeId != null) {

                        BadgesMainFragment badgesMainFragment = (BadgesMainFragment)findFragment(BadgesMainFragment.class);
                    }
                    else {

                        if(pushId == null)
                            return;

                        NotificationsFragment notificationsFragment = (NotificationsFragment)findFragment(NotificationsFragment.class);
                        if(notificationsFragment != null) {

                            notificationsFragment.offset = 0;
                            notificationsFragment.pagingInfo = null;
                            notificationsFragment.loadNotifications();
                        }
                    }

                    // The badge is redrawn from the singleton's count, which this receiver does
                    // not change itself.
                    updateNotificationBadge();
                }
                else if(intent.getAction().equals("pl.minerex.aktywna.LOG_ACTION")) {

                    // A log broadcast whose message cannot be unwrapped is ignored; otherwise the
                    // debug screen reloads its activities and logs.
                    DebugLog debugLog = Parcels.unwrap(intent.getParcelableExtra("pl.minerex.aktywna.LOG_MESSAGE"));
                    if(debugLog == null)
                        return;

                    DebugFragment debugFragment = (DebugFragment)findFragment(DebugFragment.class);
                    if(debugFragment != null) {

                        debugFragment.reloadActivities();
                        debugFragment.refreshLogList();
                    }
                }
            }
        }
    }

    /**
     * Holds the onboarding pages and builds one OnboardingPageFragment per page. setupOnboarding
     * fills it through addPage before setting it on the pager.
     */
    class OnBoardingViewPagerAdapter extends FragmentPagerAdapter {

        private final List pages;

        public OnBoardingViewPagerAdapter(FragmentManager m) {
            super(m);

            pages = new ArrayList<>();
        }

        @Override
        public int getCount() {

            return pages.size();
        }

        // Returns the page title for the top indicator
        @Override
        public CharSequence getPageTitle(int position) {
            return ((OnboardingPage) pages.get(position)).title;
        }

        // Returns the fragment to display for that page
        @Override
        public Fragment getItem(int position) {

            // FragmentPagerAdapter calls this only when it has no fragment for the position yet.
            // The page goes in as a Parcels-wrapped argument.
            Fragment fragment = new OnboardingPageFragment();

            Bundle bundle = new Bundle();
            bundle.putParcelable("page", Parcels.wrap((OnboardingPage)pages.get(position)));

            fragment.setArguments(bundle);

            return fragment;
        }

        /**
         * Only appends to the list; the pager and indicator see new pages once the adapter is
         * notified of a change.
         */
        public void addPage(String title, String message, int imageResourceId) {
            OnboardingPage page = new OnboardingPage();

            page.title = title;
            page.description = message;
            page.resIcon = imageResourceId;

            pages.add(page);
        }
    }
}
