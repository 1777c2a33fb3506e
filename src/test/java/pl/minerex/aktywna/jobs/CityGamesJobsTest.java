/*
 * Robolectric tests drive the app as the seeded user through city games, a control point's photo
 * gallery, route lists and ratings, and recording past a game's last point. They check both the
 * screens, reading private binding fields through the base class's field helper, and the rows of
 * the fake server's store. The private helpers reach into nested child fragments and view trees,
 * press dialog buttons and look up a user's game membership row. The service field carries a
 * single LocationService controller across runStartedServices calls within a test, so later start
 * intents reach the same service instance.
 */
package pl.minerex.aktywna.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import pl.minerex.aktywna.AppTestBase;
import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentActivityBinding;
import pl.minerex.aktywna.databinding.FragmentActivityMapBinding;
import pl.minerex.aktywna.databinding.FragmentCityGameDetailsBinding;
import pl.minerex.aktywna.databinding.FragmentCityGameInfoBinding;
import pl.minerex.aktywna.databinding.FragmentCityGameMapBinding;
import pl.minerex.aktywna.databinding.FragmentCityGamesBinding;
import pl.minerex.aktywna.databinding.FragmentControlPointDetailsBinding;
import pl.minerex.aktywna.databinding.FragmentRouteDetailsBinding;
import pl.minerex.aktywna.databinding.FragmentRouteDetailsInfoBinding;
import pl.minerex.aktywna.databinding.FragmentRouteDetailsRatingsBinding;
import pl.minerex.aktywna.databinding.FragmentRoutesBinding;
import pl.minerex.aktywna.databinding.RowRouteRatingBinding;
import pl.minerex.aktywna.fragments.ActivityFragment;
import pl.minerex.aktywna.fragments.ActivityMapFragment;
import pl.minerex.aktywna.fragments.CityGameDetailsFragment;
import pl.minerex.aktywna.fragments.CityGameInfoFragment;
import pl.minerex.aktywna.fragments.CityGameMapFragment;
import pl.minerex.aktywna.fragments.CityGamesFragment;
import pl.minerex.aktywna.fragments.ControlPointDetailsFragment;
import pl.minerex.aktywna.fragments.FullscreenPhotoFragment;
import pl.minerex.aktywna.fragments.RouteDetailsFragment;
import pl.minerex.aktywna.fragments.RouteDetailsInfoFragment;
import pl.minerex.aktywna.fragments.RouteDetailsRatingsFragment;
import pl.minerex.aktywna.fragments.RoutesFragment;
import pl.minerex.aktywna.main.LocationService;
import pl.minerex.aktywna.models.CityGame;
import pl.minerex.aktywna.rest.RestSingleton;

/** Jobs 38, 39 and 41: city games (browse, join, hide, leave), a control point's photos, routes and their ratings. */
public class CityGamesJobsTest extends AppTestBase {

    /**
     * Logs in before opening the drawer item; the tests then take the opened screen from
     * currentFragment() and cast it to the expected fragment type.
     */
    private void logInAndOpenDrawerItem(int id) throws Exception {
        startAsAnna();
        openDrawerItem(id);
    }

    /**
     * Returns the first fragment of the requested type held by the parent's child fragment
     * manager, which is how the tabs of the details screens are reached. Throws AssertionError
     * instead of returning null, so a missing tab fails the test right here and not at a later
     * dereference.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + parent);
    }

    /**
     * Depth-first search, starting with the view itself, for the first view that has a click
     * listener. Returns null when nothing in the subtree is clickable. A leaf view fails the
     * instanceof test in the loop condition and skips the loop.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Assumes the latest dialog is an AlertDialog; any other dialog type makes the cast throw.
     */
    private void pressPositive() {
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Scans the user's rows in ActivitiesCitygameusers and returns the one whose cityGameId equals
     * gameId, or null. The tests read null as "not a member of that game", for example after
     * leaving it.
     */
    private JsonObject cityGameUser(String userId, String gameId) {
        for (JsonObject row : server.getStore().where("ActivitiesCitygameusers", "userId", userId)) {
            if (gameId.equals(row.get("cityGameId").getAsString())) {
                return row;
            }
        }
        return null;
    }

    // ---- #38 city games ---------------------------------------------------------------------------------------

    @Test
    public void browseCityGamesOfAllCitiesAndJoinOne() throws Exception {
        logInAndOpenDrawerItem(R.id.nav_city_games);
        CityGamesFragment games = (CityGamesFragment) currentFragment();
        // the user's city (Nakło) first: its active games only
        assertTrue(visibleTexts().contains("Parki Nakła"));
        // The control point count is shown as the number followed by the points_few string, so "2
        // " plus that string is expected for this game.
        assertTrue(visibleTexts().contains("2 " + context().getString(R.string.points_few)));
        assertFalse(visibleTexts().contains("Rowerem wokół Szubina"));

        click(((FragmentCityGamesBinding) field(games, "binding")).button);
        // Item 0 of the city picker switches the list to all cities, which brings in the Szubin
        // game.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0); // all cities
        settle();
        assertTrue(visibleTexts().contains("Rowerem wokół Szubina"));
        assertEquals(3, ((List<?>) field(games, "games")).size()); // Zimowy spacer 2025 is not active

        ((FragmentCityGamesBinding) field(games, "binding")).gameList.scrollToPosition(2);
        settle();
        clickText("Parki Nakła");
        // The details screen opens on its info tab, which child() locates among the detail
        // fragment's children.
        CityGameInfoFragment info = child((CityGameDetailsFragment) currentFragment(), CityGameInfoFragment.class);
        FragmentCityGameInfoBinding view = field(info, "binding");
        assertEquals("Trzy parki w centrum.", view.subtitleText.getText().toString());
        assertEquals(View.GONE, view.firstButton.getVisibility()); // hide/show only once joined
        click(view.secondButton); // join

        // The membership row already exists after the join click, before the follow-up dialog is
        // confirmed; pressing its positive button then leads to the map.
        assertNotNull(cityGameUser("1", "4"));
        pressPositive();
        assertTrue(currentFragment() instanceof ActivityMapFragment);
        CityGame joined = null;
        // Keeps the last cached game whose id is "4". If none matches, joined stays null and the
        // next assertion fails with a NullPointerException.
        for (CityGame game : RestSingleton.getInstance(activity).cityGames) {
            joined = game.id.equals("4") ? game : joined;
        }
        assertTrue(joined.inGame);
        GoogleMap map = field(currentFragment(), "map");
        // After joining, the map is expected to carry the joined game's control point as a marker
        // titled "Park Miejski".
        assertTrue(map.getMarkers().stream().anyMatch(m -> "Park Miejski".equals(m.getTitle())));
    }

    @Test
    public void hideThenLeaveJoinedGame() throws Exception {
        logInAndOpenDrawerItem(R.id.nav_city_games);
        clickText("Szlakiem zabytków Nakła");
        CityGameDetailsFragment details = (CityGameDetailsFragment) currentFragment();
        FragmentCityGameDetailsBinding tabs = field(details, "binding");
        // The second tab button shows the map tab.
        click(tabs.secondButton); // the map: the route's length beside its caption, no placeholder words
        FragmentCityGameMapBinding map = field(child(details, CityGameMapFragment.class), "binding");
        assertTrue(map.fourthText.isShown() && map.firstText.isShown());
        // Equal tops mean the route length and its caption sit on the same row.
        assertEquals(map.fourthText.getTop(), map.firstText.getTop());
        assertFalse(visibleTexts().contains("Tekst"));
        click(tabs.firstButton);
        CityGameInfoFragment info = child(details, CityGameInfoFragment.class);
        FragmentCityGameInfoBinding view = field(info, "binding");
        // The title text doubles as the failure message. The " 1/2" suffix is reached points over
        // total points.
        assertTrue(view.titleText.getText().toString(), view.titleText.getText().toString().endsWith(" 1/2")); // 1 of 2 reached

        click(view.firstButton); // hide
        // Hiding sets the hidden flag on the membership row without removing the row.
        assertTrue(cityGameUser("1", "1").get("hidden").getAsBoolean());
        assertEquals(context().getString(R.string.game_show), view.firstButton.getText().toString());

        click(view.secondButton); // leave
        assertNull(cityGameUser("1", "1"));
        // Leaving must clear reached control points in the store and in the RestSingleton cache
        // alike. Otherwise a later re-join would start with old progress.
        assertTrue(server.getStore().where("ActivitiesCitygameusercontrolpoints", "userId", "1").isEmpty());
        assertTrue(RestSingleton.getInstance(activity).achievedControlPoints.isEmpty());
        assertEquals(View.GONE, view.firstButton.getVisibility());

        // Joining again after leaving creates a fresh membership row.
        click(view.secondButton); // and join it again
        assertNotNull(cityGameUser("1", "1"));
    }

    @Test
    public void joiningAGameThatEndedMeanwhileIsRefused() throws Exception {
        logInAndOpenDrawerItem(R.id.nav_city_games);
        clickText("Parki Nakła");
        // The active flag is switched off on the server only after the details screen has loaded.
        // The client's copy therefore still allows joining, and only the server's answer refuses
        // it.
        server.getStore().find("ActivitiesCitygames", "id", "4").addProperty("active", false);
        FragmentCityGameInfoBinding view = field(child((CityGameDetailsFragment) currentFragment(), CityGameInfoFragment.class), "binding");
        click(view.secondButton);

        assertNull(cityGameUser("1", "4"));
        // The latest dialog is the progress dialog shown while the request ran. It being dismissed
        // shows that no confirmation dialog followed the refusal.
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // only the progress dialog, dismissed
        assertTrue(currentFragment() instanceof CityGameDetailsFragment);
        CityGameDetailsFragment details = (CityGameDetailsFragment) currentFragment();
        click(((FragmentCityGameDetailsBinding) field(details, "binding")).secondButton);
        // With no membership the map tab shows points only, so the route length text is hidden.
        assertFalse(((FragmentCityGameMapBinding) field(child(details, CityGameMapFragment.class), "binding")).fourthText.isShown()); // points only: no route length, nor its caption
    }

    // ---- #39 a control point --------------------------------------------------------------------------------

    private ControlPointDetailsFragment openControlPoint(String name) throws Exception {
        // Opens the activity map directly through displayView, then taps the named marker and its
        // info window to reach the control point screen. findFirst().get() throws
        // NoSuchElementException when no marker has that title.
        logInAndOpenDrawerItem(R.id.nav_city_games);
        activity.displayView(R.layout.fragment_activity_map, true, "activity_map", null);
        settle();
        GoogleMap map = field(currentFragment(), "map");
        Marker marker = map.getMarkers().stream().filter(m -> name.equals(m.getTitle())).findFirst().get();
        map.clickMarker(marker);
        map.clickInfoWindow();
        settle();
        return (ControlPointDetailsFragment) currentFragment();
    }

    @Test
    public void controlPointShowsDescriptionAndPhotosAndTakesACameraPhoto() throws Exception {
        ControlPointDetailsFragment point = openControlPoint("Rynek");
        FragmentControlPointDetailsBinding view = field(point, "binding");
        assertEquals("Serce miasta.", view.subtitleText.getText().toString());
        assertEquals(1, view.pointList.getAdapter().getItemCount()); // ewa's photo
        // firstButton, the add-photo button, is visible only because the seeded user has reached
        // this point.
        assertEquals(View.VISIBLE, view.firstButton.getVisibility()); // anna reached this point

        // Robolectric's package manager resolves no intents by default, so a fake activity is
        // registered for ACTION_IMAGE_CAPTURE and the camera choice has something to start.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        click(view.firstButton);
        // Item 0 of the source picker is the camera, which starts the capture intent for a result.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0); // camera
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The activity's photoFile is the path handed to the capture. The test writes a 640×480
        // JPEG at quality 90 there, then returns RESULT_OK as if a camera had filled it.
        File photo = field(activity, "photoFile");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent());
        // The upload happens asynchronously, so the test idles until an image row for control
        // point record "1" appears in the store.
        idleUntil(() -> !server.getStore().table("ActivitiesCitygameusercontrolpointimages").stream()
                .filter(r -> "1".equals(r.get("cityGameUserControlPointId").getAsString())).findAny().isEmpty());
        settle();

        JsonObject uploaded = server.getStore().find("ActivitiesCitygameusercontrolpointimages", "cityGameUserControlPointId", "1");
        // A size above zero shows the JPEG bytes reached the server.
        assertTrue(uploaded.get("size").getAsInt() > 0);
        pressPositive(); // "photo added": the gallery reloads
        // The reloaded gallery holds the other user's photo plus the new one.
        assertEquals(2, view.pointList.getAdapter().getItemCount());

        // Position 0 is taken from the view holder, and clickable() finds the part of the cell
        // that carries the listener. Tapping it opens the photo full screen.
        View cell = view.pointList.findViewHolderForAdapterPosition(0).itemView;
        click(clickable(cell));
        assertTrue(currentFragment() instanceof FullscreenPhotoFragment);
    }

    // ---- #41 routes -------------------------------------------------------------------------------------------

    private void pickInDialog(int index) {
        // Selects the radio option at the given index in the latest filter dialog, then confirms
        // it. The RadioGroup is found by searching the dialog window's decor view.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RadioGroup group = findGroup(dialog.getWindow().getDecorView());
        click(group.getChildAt(index));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Depth-first search returning the first RadioGroup in the subtree, or null. A null here makes
     * pickInDialog throw a NullPointerException.
     */
    private static RadioGroup findGroup(View view) {
        if (view instanceof RadioGroup) {
            return (RadioGroup) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RadioGroup found = findGroup(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void browseFilterRateAndChooseARoute() throws Exception {
        logInAndOpenDrawerItem(R.id.nav_routes);
        RoutesFragment routes = (RoutesFragment) currentFragment();
        FragmentRoutesBinding list = field(routes, "binding");
        assertEquals(3, list.recyclerView.getAdapter().getItemCount());

        // The third button opens the length filter.
        click(list.thirdButton);
        pickInDialog(2); // 5-10 km
        // Only one of the three routes is in the 5-10 km range.
        assertEquals(1, list.recyclerView.getAdapter().getItemCount());
        click(list.thirdButton);
        // The length filter goes back to any length before the rating filter is applied, so the
        // two filters do not combine.
        pickInDialog(0); // any length
        click(list.fourthButton);
        pickInDialog(2); // rated 6 or more: (8 + 6) / 2 = 7 passes, 4 does not, unrated does not
        assertEquals(1, list.recyclerView.getAdapter().getItemCount());

        clickText("Pętla wokół jeziora");
        RouteDetailsFragment details = (RouteDetailsFragment) currentFragment();
        FragmentRouteDetailsInfoBinding info = field(child(details, RouteDetailsInfoFragment.class), "binding");
        assertEquals("Szeroka ścieżka wokół jeziora.", info.firstTextView.getText().toString());

        FragmentRouteDetailsBinding tabs = field(details, "binding");
        click(tabs.secondButton); // the ratings page
        RouteDetailsRatingsFragment ratings = child(details, RouteDetailsRatingsFragment.class);
        FragmentRouteDetailsRatingsBinding ratingsView = field(ratings, "binding");
        // The route starts with two ratings.
        assertEquals(2, ratingsView.recyclerView.getAdapter().getItemCount());
        // The rate dialog's rating bar and comment field are filled before it is confirmed.
        click(ratingsView.button);
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        ((me.zhanghai.android.materialratingbar.MaterialRatingBar) rate.findViewById(R.id.ratingBar)).setRating(4);
        ((TextView) rate.findViewById(R.id.commentInput)).setText("Polecam");
        click(rate.getButton(DialogInterface.BUTTON_POSITIVE));

        JsonObject stored = server.getStore().find("ActivitiesRouteratings", "userId", "1");
        assertEquals(4, stored.get("rating").getAsInt());
        assertEquals("Polecam", stored.get("comment").getAsString());
        // The new rating is added to the list, giving three.
        assertEquals(3, ratingsView.recyclerView.getAdapter().getItemCount());
        // Once the user has rated the route, the button to add a rating is hidden.
        assertEquals(View.GONE, ratingsView.button.getVisibility()); // one rating per user

        click(tabs.firstButton);
        // Choosing the route stores its id in the RestSingleton route and switches to the map.
        click(info.firstButton); // ride this route next
        assertEquals("2", RestSingleton.getInstance(activity).route.routeId);
        assertTrue(currentFragment() instanceof ActivityMapFragment);
        GoogleMap map = field(currentFragment(), "map");
        // The route's polyline is expected to have three points.
        assertEquals(3, map.getPolylines().get(0).getPoints().size());
        click(((FragmentActivityMapBinding) field(currentFragment(), "binding")).controls.mapButton);
        assertTrue(currentFragment() instanceof ActivityFragment); // back to the Activity screen
    }

    @Test
    public void editOwnRouteRating() throws Exception {
        // The user's own rating for route 3 is inserted before logging in so the app loads it. The
        // final assertions read this same object, so they expect the store to update the inserted
        // instance in place.
        JsonObject mine = new JsonObject();
        mine.addProperty("routeId", "3");
        mine.addProperty("userId", "1");
        mine.addProperty("rating", 2);
        mine.addProperty("comment", "Za długa");
        mine.addProperty("date", "2026-11-30T12:00:00+0000");
        server.getStore().insert("ActivitiesRouteratings", mine);
        logInAndOpenDrawerItem(R.id.nav_routes);
        FragmentRoutesBinding list = field(currentFragment(), "binding");
        list.recyclerView.scrollToPosition(2);
        settle();
        clickText("Szlak do Szubina");

        click(((FragmentRouteDetailsBinding) field(currentFragment(), "binding")).secondButton); // the ratings page
        RouteDetailsRatingsFragment ratings = child((RouteDetailsFragment) currentFragment(), RouteDetailsRatingsFragment.class);
        FragmentRouteDetailsRatingsBinding view = field(ratings, "binding");
        // The add button is hidden because the user already rated this route.
        assertEquals(View.GONE, view.button.getVisibility()); // already rated: no second rating
        // The row binding is built over the first bound holder's view to reach its edit image and
        // texts.
        RowRouteRatingBinding row = RowRouteRatingBinding.bind(view.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(View.VISIBLE, row.firstImage.getVisibility()); // newest first: the user's own, editable
        // The second text must hold a name, a comma, then the inserted rating's day and year as
        // formatted by the app.
        assertTrue(row.secondText.getText().toString().matches(".+, 30 .+ 2026")); // the name, then the date
        click(row.firstImage);
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView comment = edit.findViewById(R.id.commentInput);
        // The edit dialog is pre-filled with the stored comment.
        assertEquals("Za długa", comment.getText().toString());
        ((me.zhanghai.android.materialratingbar.MaterialRatingBar) edit.findViewById(R.id.ratingBar)).setRating(5);
        comment.setText("Jednak warto");
        click(edit.getButton(DialogInterface.BUTTON_POSITIVE));

        assertEquals(5, mine.get("rating").getAsInt());
        assertEquals("Jednak warto", mine.get("comment").getAsString());
        // Editing keeps two ratings for route 3, the seeded one and the user's own, instead of
        // adding a third row.
        assertEquals(2, server.getStore().where("ActivitiesRouteratings", "routeId", "3").size());
    }

    // ---- #40 city-game progress while recording ----------------------------------------------------------------

    private ServiceController<LocationService> service;

    /**
     * Robolectric records startService calls without running them, so this drains every pending
     * start intent. The controller is built from the first intent and reused afterwards, and each
     * intent is delivered through startCommand(0, 1).
     */
    private void runStartedServices() {
        Intent intent;
        while ((intent = shadowOf((Application) context()).getNextStartedService()) != null) {
            service = service != null ? service : Robolectric.buildService(LocationService.class, intent).create();
            service.withIntent(intent).startCommand(0, 1);
        }
    }

    /**
     * Feeds one simulated GPS fix with 5 m accuracy, stamped with the current wall-clock and
     * elapsed-realtime times, through the shadow LocationManager.
     */
    private static void fix(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) context().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
    }

    @Test
    public void recordingThroughTheLastControlPointFinishesTheGame() throws Exception {
        // Fine, coarse and background location permissions are granted before start so that
        // recording can begin.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        startAsAnna();
        FragmentActivityBinding b = field(currentFragment(), "binding");
        // The toggle shows a warning first, which is answered with its negative button. A further
        // dialog may follow; it is accepted only when it is a different dialog that is still
        // showing.
        click(b.activityButtonsLayout.toggleButton);
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        click(warning.getButton(DialogInterface.BUTTON_NEGATIVE));
        AlertDialog next = ShadowAlertDialog.getLatestAlertDialog();
        if (next != warning && next.isShowing()) {
            click(next.getButton(DialogInterface.BUTTON_POSITIVE));
        }
        runStartedServices();
        // towards the church, the game's second and last point (53.1402, 17.6001), 25 m a fix
        double lat = 53.1402;
        double step = 0.000375;
        fix(lat, 17.6001 - 16 * step);
        // Waits until the recording state reports running before any more fixes are sent.
        assertTrue(idleUntil(() -> activity.getLocationData().realmGet$isRunning()));
        settle();
        // Drained again to deliver any start intents issued once recording was running.
        runStartedServices();
        // i runs from 15 down to -4: twenty fixes, reaching the church at i = 0 and going four
        // steps past it. Each fix is processed and its upload run before the next.
        for (int i = 15; i >= -4; i--) { // then on past it
            fix(lat, 17.6001 - i * step);
            runFixAndItsUpload();
        }
        settle();

        // Reaching point 2 must create its reached row and mark membership "1" finished.
        assertNotNull(server.getStore().find("ActivitiesCitygameusercontrolpoints", "cityGameControlPointId", "2"));
        JsonObject membership = server.getStore().find("ActivitiesCitygameusers", "id", "1");
        assertTrue(membership.get("finished").getAsBoolean());
        StringBuilder shown = new StringBuilder();
        NotificationManager nm = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // The text of every notification is joined with "|" so that both names can be searched at
        // once, and the whole string is printed on failure.
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            shown.append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('|');
        }
        assertTrue(shown.toString(), shown.toString().contains("Kościół św. Wawrzyńca"));
        assertTrue(shown.toString(), shown.toString().contains("Szlakiem zabytków Nakła"));
    }
}
