/*
 * Drives the app through its recording screens under Robolectric against the stub server: choosing
 * a sport, recording and uploading a ride, queuing points offline, resuming after a new process,
 * sharing, and refusing to start without location permission. Each test logs in, reads the
 * activity screen's binding by reflection and presses the start button. The start press goes
 * through its dialogs, feeds GPS fixes through the LocationManager shadow and runs the service
 * starts that Robolectric only queues. It ends with a hold on the stop button. The `service`
 * controller is shared between helpers, and the helpers must run in that order.
 */
package pl.minerex.aktywna.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.facebook.share.model.ShareContent;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.maps.GoogleMap;
import com.google.gson.JsonObject;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import pl.minerex.aktywna.AppTestBase;
import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentActivityBinding;
import pl.minerex.aktywna.databinding.FragmentActivityTypeBinding;
import pl.minerex.aktywna.databinding.FragmentShareActivityBinding;
import pl.minerex.aktywna.fragments.ActivityFragment;
import pl.minerex.aktywna.fragments.ActivityTypeFragment;
import pl.minerex.aktywna.fragments.ShareActivityFragment;
import pl.minerex.aktywna.models.OfflineActivity;
import pl.minerex.aktywna.main.LocationService;
import pl.minerex.aktywna.rest.RestSingleton;
import pl.minerex.aktywna.stubserver.Store;

/** Jobs 14-18: choose the sport, record a GPS activity and upload it, the offline queue, resume after process death, share. */
public class RecordingJobsTest extends AppTestBase {
    /** A ride east along one latitude, ending at the second control point of Anna's city game (53.1402, 17.6001). */
    static final double LAT = 53.1402;
    /**
     * The ride ends at LNG_END: a test starting at LNG_END - n * STEP and riding n steps puts its
     * last fix exactly on it.
     */
    static final double LNG_END = 17.6001;
    /**
     * At this latitude a degree of longitude is about 111.3 km * cos(53.14°) ≈ 66.8 km, so
     * 0.000375° ≈ 25 m.
     */
    static final double STEP = 0.000375; // about 25 m

    /**
     * Built from the first queued start intent and reused for the later ones; the process-death
     * test clears it so that a fresh service is built.
     */
    private ServiceController<LocationService> service;

    /**
     * Reads the fragment's private `binding` field, so the test sees the same views the fragment
     * updates.
     */
    private static FragmentActivityBinding binding(ActivityFragment fragment) throws Exception {
        Field f = ActivityFragment.class.getDeclaredField("binding");
        f.setAccessible(true);
        return (FragmentActivityBinding) f.get(fragment);
    }

    private static void grantLocation() {
        // Background location is granted too, so any runtime check the app makes on these three
        // passes.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    private void startLoggedIn() throws Exception {
        // Permissions must be granted before login, because the start flow reads them as soon as
        // the activity screen opens.
        grantLocation();
        startAsAnna();
    }

    /** Runs the services MainActivity started (as the system would). */
    private void runStartedServices() {
        // Drains Robolectric's queue of started services; with nothing queued the loop does
        // nothing and `service` stays as it was.
        Intent intent;
        while ((intent = shadowOf((Application) context()).getNextStartedService()) != null) {
            if (service == null) {
                // create() runs only once per controller; each later intent gets only
                // onStartCommand, as a running service would.
                service = Robolectric.buildService(LocationService.class, intent).create();
            }
            // Start id 1 and flags 0 for every intent.
            service.withIntent(intent).startCommand(0, 1);
        }
    }

    /** A GPS fix now (elapsed-realtime clock of the looper), through the LocationManager shadow. */
    private static void fix(double lat, double lng) {
        // Altitude 100 m and accuracy 5 m make a fix that GPS preparation can accept as good.
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAltitude(100);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        // Stamped with the looper's elapsed-realtime clock, so a fix counts as fresh when the app
        // compares it with that clock.
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager lm = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(l);
    }

    /** Start button: the settings warning ("Później" = later), any confirmation that follows ("continue"), then GPS preparation. */
    private void pressStart(FragmentActivityBinding b) {
        // The first dialog is the settings warning; its negative button goes on without opening
        // settings.
        click(b.activityButtonsLayout.toggleButton);
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        click(warning.getButton(DialogInterface.BUTTON_NEGATIVE));
        AlertDialog next = ShadowAlertDialog.getLatestAlertDialog();
        // A confirmation shows only on some paths; if the latest dialog is still the warning or is
        // already closed, no second click is made.
        if (next != warning && next.isShowing()) {
            click(next.getButton(DialogInterface.BUTTON_POSITIVE));
        }
        // Pressing start queues the LocationService start; running it here lets it register for
        // location updates before any fix is sent.
        runStartedServices();
    }

    /** Presses start and lets the GPS preparation end on a good first fix at the given longitude. */
    private int startRecording(FragmentActivityBinding b, double lng) {
        pressStart(b);
        // Before the first fix the app is still preparing GPS and not yet recording.
        assertTrue(activity.getLocationData().realmGet$preparingGps());
        fix(LAT, lng);
        assertTrue(idleUntil(() -> activity.getLocationData().realmGet$isRunning()));
        settle();
        // Services are run a second time, because the start of recording may have queued more
        // service starts.
        runStartedServices();
        // The id the server gave the new activity. The offline test expects -2 here.
        return RestSingleton.getInstance(activity).activityId;
    }

    /** Rides `steps` steps east from lng, a fix every 9 s; an upload a fix starts is answered within those 9 s, as on a phone. */
    private void ride(double lng, int steps) {
        // Fix i lands at lng + i * STEP, so riding n steps from LNG_END - n * STEP ends on
        // LNG_END.
        for (int i = 1; i <= steps; i++) {
            fix(LAT, lng + i * STEP);
            runFixAndItsUpload();
        }
    }

    /** The points the app has recorded in this activity (sent or waiting). */
    private long recordedPoints() {
        // Adds the counts the location data gives for both values of its flag, so each point is
        // counted once, sent or not.
        return activity.getLocationData().getLocationsCount(false) + activity.getLocationData().getLocationsCount(true);
    }

    /** Holds a finger on the stop button, through its window, until the hold bar is full. */
    private void holdStop(FragmentActivityBinding b) {
        // The touch goes to the root view at the button's window coordinates, so the normal touch
        // dispatch reaches the hold button.
        View hold = b.activityButtonsLayout.holdButton;
        int[] at = new int[2];
        hold.getLocationInWindow(at);
        // Only ACTION_DOWN is sent, and the finger stays down; idleUntil then advances the clock
        // while the hold bar fills and recording stops.
        hold.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + hold.getWidth() / 2f, at[1] + hold.getHeight() / 2f, 0));
        assertTrue(idleUntil(() -> !activity.getLocationData().realmGet$isRunning()));
        settle();
    }

    /**
     * Riding 42 steps from LNG_END - 42 * STEP covers 41 counted steps of about 25 m, giving 1.025
     * km. At 9 s per fix, 25 m / 9 s ≈ 2.78 m/s ≈ 10 km/h. About 6 minutes pass, so the timer
     * reads 00:06:xx.
     */
    @Test
    public void recordsARideAndUploadsItsPoints() throws Exception {
        startLoggedIn();
        FragmentActivityBinding b = binding((ActivityFragment) currentFragment());
        int activityId = startRecording(b, LNG_END - 42 * STEP);
        assertTrue(activityId > 0);
        // Starting the recording creates exactly one activity row on the server.
        assertEquals(1, server.getStore().where("ActivitiesActivityindividuals", "activityId", activityId).size());

        ride(LNG_END - 42 * STEP, 42);
        settle();
        // 41 steps of 25 m counted (the first fix after the start only sets the reference), 9 s each
        float appKm = activity.getLocationData().realmGet$mDistance() / 1000f;
        assertEquals(1.025, appKm, 0.03);
        // The distance label's text before the first space is the number, which must match the
        // app's value to 0.01 km.
        assertEquals(appKm, Double.parseDouble(b.secondText.getText().toString().split(" ")[0]), 0.01);
        assertEquals("10 km/h", b.sixthText.getText().toString());
        assertTrue(b.seventhText.getText().toString().startsWith("00:06:"));
        // The calorie value is truncated to an int to match the whole number shown in the label.
        int calories = (int) activity.getLocationData().realmGet$mCalories();
        assertTrue(calories > 0);
        assertEquals(calories + " kcal", b.firstText.getText().toString());
        // Read before stopping, so the server count below is compared with every point recorded
        // during the ride.
        long points = recordedPoints();

        holdStop(b);

        JsonObject stored = server.getStore().find("ActivitiesActivityindividuals", "activityId", activityId);
        assertTrue(stored.get("finished").getAsBoolean());
        // a batch the server did not take stays queued in Realm and goes out with the app's next sync
        assertTrue(idleUntil(() -> server.getStore().where("ActivitiesActivitygps", "activityId", activityId).size() == points));
        assertEquals(appKm, stored.get("endDistance").getAsDouble(), 0.005);
        assertEquals(calories, stored.get("endCalories").getAsInt());
        // the ride ended at the second control point of Anna's city game: reached, and the game finished
        assertNotNull(server.getStore().find("ActivitiesCitygameusercontrolpoints", "cityGameControlPointId", "2"));
        assertTrue(server.getStore().find("ActivitiesCitygameusers", "id", "1").get("finished").getAsBoolean());
        // After a finished upload the app holds -1 as its activity id, and no offline activity
        // stays in Realm.
        assertEquals(-1, RestSingleton.getInstance(activity).activityId);
        assertEquals(0, Realm.getDefaultInstance().where(OfflineActivity.class).findAll().size());
    }

    /**
     * The sport list opens from the sport button, and choosing a sport there returns to the
     * activity screen with the new name shown.
     */
    @Test
    public void choosesTheSportForTheNextActivity() throws Exception {
        startLoggedIn();
        FragmentActivityBinding b = binding((ActivityFragment) currentFragment());
        assertEquals("Rower", b.activityButtonsLayout.sportName.getText().toString());
        click(b.activityButtonsLayout.firstButtonLayout);
        assertTrue(currentFragment() instanceof ActivityTypeFragment);
        Field f = ActivityTypeFragment.class.getDeclaredField("binding");
        f.setAccessible(true);
        RecyclerView list = ((FragmentActivityTypeBinding) f.get(currentFragment())).recyclerView;
        TextView walk = null;
        // Only rows laid out on screen are searched; if none says "Spacer", `walk` stays null and
        // the click below fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.nameText);
            walk = "Spacer".equals(name.getText().toString()) ? name : walk;
        }
        click(walk);
        assertTrue(currentFragment() instanceof ActivityFragment);
        b = binding((ActivityFragment) currentFragment());
        assertEquals("Spacer", b.activityButtonsLayout.sportName.getText().toString());

        int activityId = startRecording(b, LNG_END);
        // The server row keeps the chosen sport as sportId "3".
        assertEquals("3", Store.str(server.getStore().find("ActivitiesActivityindividuals", "activityId", activityId), "sportId"));
        // while recording the sport cannot change
        click(b.activityButtonsLayout.firstButtonLayout);
        assertTrue(currentFragment() instanceof ActivityFragment);
    }

    /**
     * `sent` is read while the server is still up; after it stops, the offline activity must hold
     * exactly the rest of the recorded points.
     */
    @Test
    public void pointsNotSentWhenTheConnectionDropsAreQueued() throws Exception {
        startLoggedIn();
        FragmentActivityBinding b = binding((ActivityFragment) currentFragment());
        int activityId = startRecording(b, LNG_END - 10 * STEP);
        ride(LNG_END - 10 * STEP, 10);
        settle();
        long points = recordedPoints();
        int sent = server.getStore().where("ActivitiesActivitygps", "activityId", activityId).size();
        server.stop();
        holdStop(b);
        OfflineActivity queued = Realm.getDefaultInstance().where(OfflineActivity.class).findFirst();
        assertNotNull(queued);
        assertEquals(points - sent, queued.realmGet$locations().size());
    }

    /**
     * With the server down, the back press asks whether to stop; confirming stops recording,
     * finishes the activity and leaves the unsent points queued in Realm.
     */
    @Test
    public void stopFromBackClosesTheAppWhenTheLastPointsCannotBeSent() throws Exception {
        startLoggedIn();
        FragmentActivityBinding b = binding((ActivityFragment) currentFragment());
        startRecording(b, LNG_END - 10 * STEP);
        ride(LNG_END - 10 * STEP, 10);
        settle();
        server.stop();
        activity.onBackPressed();
        settle();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(idleUntil(() -> !activity.getLocationData().realmGet$isRunning()));
        settle();
        assertTrue(activity.isFinishing());
        assertNotNull(Realm.getDefaultInstance().where(OfflineActivity.class).findFirst());
    }

    /**
     * The server is down before start, so the activity and all its points wait in Realm, marked
     * ended, until the same port serves again.
     */
    @Test
    public void activityRecordedOfflineIsUploadedLater() throws Exception {
        startLoggedIn();
        FragmentActivityBinding b = binding((ActivityFragment) currentFragment());
        int port = server.getPort();
        server.stop(); // no network from here
        assertEquals(-2, startRecording(b, LNG_END - 10 * STEP));
        ride(LNG_END - 10 * STEP, 10);
        float appKm = activity.getLocationData().realmGet$mDistance() / 1000f;
        long points = recordedPoints();
        holdStop(b);
        OfflineActivity queued = Realm.getDefaultInstance().where(OfflineActivity.class).findFirst();
        assertNotNull(queued);
        assertTrue(queued.realmGet$hasEnded());
        assertEquals(points, queued.realmGet$locations().size());
        int before = server.getStore().table("ActivitiesActivityindividuals").size();

        // Restarting on the same port matters because the app still addresses the old one.
        server.start(port); // the network is back: MainActivity's offline sync uploads the queue
        assertTrue(idleUntil(() -> Realm.getDefaultInstance().where(OfflineActivity.class).findAll().size() == 0));
        settle();
        List<JsonObject> activities = server.getStore().table("ActivitiesActivityindividuals");
        assertEquals(before + 1, activities.size());
        // The uploaded activity is the last row added, one more than before.
        JsonObject stored = activities.get(activities.size() - 1);
        assertTrue(stored.get("finished").getAsBoolean());
        assertEquals(points, server.getStore().where("ActivitiesActivitygps", "activityId", stored.get("activityId")).size());
        assertEquals(appKm, stored.get("endDistance").getAsDouble(), 0.005);
    }

    /**
     * Ten steps from LNG_END - 20 * STEP, a new process with another pid, then ten more steps to
     * LNG_END. The second leg covers about 250 m; the 200 m bound allows for one step that may not
     * be counted.
     */
    @Test
    public void recordingRunningWhenTheProcessDiedIsResumed() throws Exception {
        startLoggedIn();
        FragmentActivityBinding b = binding((ActivityFragment) currentFragment());
        int activityId = startRecording(b, LNG_END - 20 * STEP);
        ride(LNG_END - 20 * STEP, 10);
        // The raw mDistance value, in metres, which the other tests divide by 1000 to get km.
        float km = activity.getLocationData().realmGet$mDistance();

        // the process dies; Android starts a new one (another pid)
        service = null;
        ShadowProcess.setPid(android.os.Process.myPid() + 1);
        grantLocation(); // granted permissions stay with the app (Robolectric keys them by pid)
        startApp();
        assertTrue(visibleTexts().toString(), idleUntil(() -> currentFragment() instanceof ActivityFragment));
        assertEquals(activityId, RestSingleton.getInstance(activity).activityId);
        assertTrue(activity.getLocationData().realmGet$isRunning());
        // The app shows a notification whose content intent carries the extra data "killed_app";
        // it is found by that extra, not by its id.
        Notification shown = shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()
                .stream().filter(n -> n.contentIntent != null && "killed_app".equals(shadowOf(n.contentIntent).getSavedIntent().getStringExtra("data")))
                .findFirst().orElse(null);
        assertNotNull(shown);
        runStartedServices();
        // The resumed app must start its location service again, or the second leg would record
        // nothing.
        assertNotNull(service);

        ride(LNG_END - 10 * STEP, 10);
        assertTrue(activity.getLocationData().realmGet$mDistance() > km + 200);
        long points = recordedPoints();
        b = binding((ActivityFragment) currentFragment());
        holdStop(b);
        assertTrue(server.getStore().find("ActivitiesActivityindividuals", "activityId", activityId).get("finished").getAsBoolean());
        // a batch the server did not take stays queued in Realm and goes out with the app's next sync
        assertTrue(idleUntil(() -> server.getStore().where("ActivitiesActivitygps", "activityId", activityId).size() == points));
    }

    /**
     * Eight steps are recorded and uploaded. The share screen must draw every point the server
     * stored, and it shares one photo carrying the app's hashtag.
     */
    @Test
    public void sharesAFinishedActivityToFacebook() throws Exception {
        startLoggedIn();
        FragmentActivityBinding b = binding((ActivityFragment) currentFragment());
        int activityId = startRecording(b, LNG_END - 20 * STEP);
        ride(LNG_END - 20 * STEP, 8);
        holdStop(b);
        int stored = server.getStore().where("ActivitiesActivitygps", "activityId", activityId).size();

        // the summary bar's share button
        click(activity.binding.appBarBinding.contentMainBinding.activitySummaryBinding.secondaryButton);
        assertTrue(currentFragment() instanceof ShareActivityFragment);
        Field mapField = ShareActivityFragment.class.getDeclaredField("map");
        mapField.setAccessible(true);
        GoogleMap map = (GoogleMap) mapField.get(currentFragment());
        // The points of all polylines are summed, so the route may be drawn in several pieces.
        int drawn = map.getPolylines().stream().mapToInt(p -> p.getPoints().size()).sum();
        assertEquals(stored, drawn);
        // Alpha 255 means every route line is fully opaque.
        assertTrue(map.getPolylines().stream().allMatch(p -> android.graphics.Color.alpha(p.getColor()) == 255)); // the route shows on the hybrid map

        Field bindingField = ShareActivityFragment.class.getDeclaredField("binding");
        bindingField.setAccessible(true);
        FragmentShareActivityBinding sb = (FragmentShareActivityBinding) bindingField.get(currentFragment());
        // the 320 dp capture area shows the map with the stats laid over it
        View mapView = currentFragment().getChildFragmentManager().findFragmentById(R.id.map2).getView();
        for (View shown : new View[] {mapView, sb.thirdLabel, sb.eighthLabel, sb.firstLabel, sb.sixthLabel, sb.seventhLabel}) {
            assertShownWithin(sb.contentLayout, shown);
        }
        assertEquals("Rower", sb.seventhLabel.getText().toString());
        assertEquals(View.GONE, sb.seventhImage.getVisibility()); // no photo taken
        click(sb.tenthImage); // the map type button over the map: hybrid to normal
        // GoogleMap map type 1 is the normal map.
        assertEquals(1, map.getMapType());
        ShareDialog.setFacebookAppInstalled(true); // a photo share needs the Facebook app on the phone
        click(sb.secondImage);
        List<ShareContent> shares = ShareDialog.getOpenShares();
        assertEquals(1, shares.size());
        SharePhotoContent content = (SharePhotoContent) shares.get(0);
        assertEquals("#AktywneMiasta", content.getShareHashtag().getHashtag());
        assertTrue(content.getPhotos().get(0).getBitmap().getWidth() > 0);
    }

    /**
     * Checks, in window coordinates, that the view is shown, has a non-zero size and lies wholly
     * inside the area. For example, an area at (0, 100) sized 320×400 holds a 50×20 view at (10,
     * 120), because 60 ≤ 320 and 140 ≤ 500.
     */
    private static void assertShownWithin(View area, View view) {
        int[] a = new int[2];
        int[] v = new int[2];
        area.getLocationInWindow(a);
        view.getLocationInWindow(v);
        assertTrue(view + " not shown in " + area, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && v[0] >= a[0] && v[1] >= a[1] && v[0] + view.getWidth() <= a[0] + area.getWidth() && v[1] + view.getHeight() <= a[1] + area.getHeight());
    }

    /**
     * No location permission is granted here. After the warning a second dialog shows, no service
     * is queued, nothing is recording or preparing, and no activity row is added on the server.
     */
    @Test
    public void withoutLocationPermissionNothingStarts() throws Exception {
        startAsAnna();
        int activities = server.getStore().table("ActivitiesActivityindividuals").size();
        FragmentActivityBinding b = binding((ActivityFragment) currentFragment());
        click(b.activityButtonsLayout.toggleButton);
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        click(warning.getButton(DialogInterface.BUTTON_NEGATIVE));
        // the app explains why it needs the location instead of starting
        AlertDialog explain = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(explain != warning && explain.isShowing());
        assertFalse(activity.getLocationData().realmGet$isRunning());
        assertFalse(activity.getLocationData().realmGet$preparingGps());
        assertEquals(null, shadowOf((Application) context()).getNextStartedService());
        assertEquals(activities, server.getStore().table("ActivitiesActivityindividuals").size());
    }
}
