/*
 * Robolectric tests that drive the logged-in app through onboarding, banner and interstitial ads,
 * the bicycle-station map, the calendar with event details, polls and registration, our own
 * events, the debug log, active places and geofences. Each test acts on real views and then checks
 * both what the screen shows and the rows in the stub server's store. Small helpers walk view and
 * fragment trees: texts and find search views depth-first, fragment looks one level into child
 * fragment managers, and clickRow climbs from a matched text to the view that takes the click.
 * Looper time is moved on with idle, so timed steps such as page turns and the interstitial's wait
 * run without real delays.
 */
package pl.minerex.aktywna.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import pl.minerex.aktywna.AppTestBase;
import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentActivityBinding;
import pl.minerex.aktywna.databinding.FragmentBicycleStationsBinding;
import pl.minerex.aktywna.databinding.LayoutInterstitialBinding;
import pl.minerex.aktywna.databinding.LayoutOnboardingBinding;
import pl.minerex.aktywna.fragments.BicycleStationsFragment;
import pl.minerex.aktywna.fragments.CalendarListFragment;
import pl.minerex.aktywna.fragments.CalendarSheetFragment;
import pl.minerex.aktywna.fragments.EventDetailsFragment;
import pl.minerex.aktywna.fragments.EventRegistrationFragment;
import pl.minerex.aktywna.fragments.OurEventsFragment;
import pl.minerex.aktywna.fragments.PollFragment;
import pl.minerex.aktywna.fragments.OnboardingPageFragment;

/** Jobs 55-62: calendar and events, polls, our events, active places, bicycle stations, ads, onboarding, debug log, geofences. */
public class PlacesJobsTest extends AppTestBase {

    /** Starts logged in and closes the onboarding that covers a first start, by its close image. */
    private void start() throws Exception {
        // Tests that call start rely on the onboarding overlay being gone, so the assertion stops
        // a test here rather than letting later clicks and text checks run against a covered
        // screen.
        startAsAnna();
        assertEquals(View.GONE, activity.binding.appBarBinding.contentMainBinding.onboardingBinding.contentLayout.getVisibility());
    }

    private void open(int menuId) {
        // Opens a screen by its menu id without the drawer; the settle that follows lets the
        // fragment change and its loads finish before the caller reads any view.
        activity.displayView(menuId, true, "root", null);
        settle();
    }

    /**
     * Collects, depth-first and in child order, the text of every TextView whose own visibility is
     * VISIBLE; a parent's visibility is not checked, and buttons, checkboxes and edit texts count
     * because they are TextViews.
     */
    private static List<String> texts(View v, List<String> into) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            into.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), into);
            }
        }
        // Returns the list it was given, so a caller can pass a new ArrayList inline and use the
        // result directly.
        return into;
    }

    /** Clicks the text in a list, as a finger does: the innermost view under it that takes clicks. */
    private void clickRow(ViewGroup list, String text) {
        // Only an exact match of the whole text is found, and the first one in depth-first order
        // wins.
        View v = find(list, TextView.class, text);
        if (v == null) {
            // The message lists every visible text in the list, which shows what was on screen
            // when a row was not found.
            throw new AssertionError(text + " not in " + texts(list, new ArrayList<>()));
        }
        // Climbs from the matched text until a view with a click listener is reached, or until the
        // next parent would be the list itself, so a click set on a row's layout is hit as a
        // finger would hit it; a direct child of the list is clicked even if it has no listener.
        while (!v.hasOnClickListeners() && v.getParent() != list) {
            v = (View) v.getParent();
        }
        click(v);
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward by the given time and runs every task that falls
        // due, so delayed posts and animations finish without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void onboardingShowsOnFirstStartUntilPagedThrough() throws Exception {
        storeLogin("anna", "anna123");
        startApp();
        LayoutOnboardingBinding onboarding = activity.binding.appBarBinding.contentMainBinding.onboardingBinding;
        assertEquals(View.VISIBLE, onboarding.contentLayout.getVisibility());
        assertEquals(5, onboarding.viewPager.getAdapter().getCount());
        // Each of the five pages must be the current one before its click, so one click has to
        // move the pager on by exactly one page.
        for (int page = 0; page < 5; page++) {
            assertEquals(page, onboarding.viewPager.getCurrentItem());
            OnboardingPageFragment shown = null;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Page fragments are matched by the "android:switcher:<pager id>:<position>" tag
                // that FragmentPagerAdapter gives them, which picks the fragment for the current
                // page out of all that are kept.
                if (f instanceof OnboardingPageFragment && ("android:switcher:" + onboarding.viewPager.getId() + ":" + page).equals(f.getTag())) {
                    shown = (OnboardingPageFragment) f;
                }
            }
            click(((pl.minerex.aktywna.databinding.LayoutOnboardingPageBinding) binding(shown)).textContainer);
            // One second of looper time lets the page change finish before the next page is
            // checked.
            idle(1000);
        }
        assertEquals(View.GONE, onboarding.contentLayout.getVisibility());
        // After the last page the choice is saved under "displayed_onboarding" in the "settings"
        // preferences, which is why the second start below shows no onboarding.
        assertTrue(context().getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("displayed_onboarding", false));

        startApp();
        assertEquals(View.GONE, activity.binding.appBarBinding.contentMainBinding.onboardingBinding.contentLayout.getVisibility());
    }

    @Test
    public void bannerAdIsShownCountedAndOpened() throws Exception {
        start();
        JsonObject first = server.getStore().find("Ads", "id", "1");
        assertEquals(1, first.get("views").getAsInt());
        assertEquals(0, server.getStore().find("Ads", "id", "2").get("views").getAsInt());
        FragmentActivityBinding main = binding(currentFragment());
        click(main.firstImage);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(first.get("url").getAsString(), browser.getDataString());
        assertEquals(1, first.get("clicks").getAsInt());

        startApp(); // the next showing takes the ad shown least
        // Ad 1 now has one view and ad 2 none, so the least-shown rule picks ad 2 and raises its
        // count from 0 to 1.
        assertEquals(1, server.getStore().find("Ads", "id", "2").get("views").getAsInt());
    }

    @Test
    public void interstitialCoversTheScreenAndCountsOnlyDeliberateTaps() throws Exception {
        JsonObject inter = server.getStore().find("Ads", "id", "3");
        // Ad 3 is made active before the app starts so the interstitial is picked at start-up.
        inter.addProperty("active", true);
        storeLogin("anna", "anna123");
        startApp();
        assertEquals(1, inter.get("views").getAsInt());
        ViewGroup drawer = activity.findViewById(R.id.activity_main);
        // The overlay is expected to be the last child added to the drawer layout; bind fails if
        // that child is not an interstitial layout.
        LayoutInterstitialBinding overlay = LayoutInterstitialBinding.bind(drawer.getChildAt(drawer.getChildCount() - 1));
        assertEquals(View.VISIBLE, overlay.contentLayout.getVisibility());

        // The tap comes after 2000 ms of looper time, which, per the test's name, is what makes it
        // count as deliberate.
        idle(2000);
        click(overlay.bottomImage);
        assertEquals(1, inter.get("clicks").getAsInt());
        assertEquals(inter.get("url").getAsString(), shadowOf(activity).getNextStartedActivity().getDataString());
        // An index of -1 means the overlay was taken out of the drawer after the tap.
        assertEquals(-1, indexOf(drawer, overlay.contentLayout));
    }

    private static int indexOf(ViewGroup group, View child) {
        return group.indexOfChild(child);
    }

    @Test
    public void bicycleStationsShowTheirMapPage() throws Exception {
        start();
        open(R.id.nav_bicycle_stations);
        BicycleStationsFragment f = (BicycleStationsFragment) currentFragment();
        String url = shadowOf(((FragmentBicycleStationsBinding) binding(f)).webView).getLastLoadedUrl();
        assertEquals(server.getUrl() + "/mapa-stacji.html", url);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type, String text) {
        // A view matches when it is of the asked type and either no text is asked for, or it is
        // not a TextView, or its text equals the asked one; for a non-TextView type the text is
        // ignored and the first view of that type is returned.
        if (type.isInstance(root) && (text == null || !(root instanceof TextView) || text.equals(((TextView) root).getText().toString()))) {
            // The unchecked cast holds because isInstance has just been checked.
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null is returned when nothing in the subtree matches; callers that click the result then
        // fail on it.
        return null;
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        // Looks at each top-level fragment and then at its direct children only, returning the
        // first match in manager order; fragments nested deeper are not found.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return type.cast(child);
                }
            }
        }
        return null;
    }

    @Test
    public void calendarDayEventDetailsAndPoll() throws Exception {
        start();
        openDrawerItem(R.id.nav_calendar); // the drawer shows it once logged in
        CalendarSheetFragment sheet = fragment(CalendarSheetFragment.class);
        pl.minerex.aktywna.databinding.FragmentCalendarSheetBinding b = binding(sheet);
        String today = String.valueOf(java.time.LocalDate.now().getDayOfMonth());
        View day = null;
        // The loop body runs at most once: when a day view with today's number is found it is
        // stored, and setting v to null ends the loop; if none is found, day stays null and the
        // next line fails.
        for (View v = find(b.calendarView, android.widget.CheckedTextView.class, today); v != null; v = null) {
            day = v;
        }
        // For a text size of 40 px the tile must be at least 60 px on its shorter side and, by the
        // next check, at least 80 px high.
        assertTrue(Math.min(day.getWidth(), day.getHeight()) >= 1.5 * ((TextView) day).getTextSize()); // a day tile holds two digits
        assertTrue(day.getHeight() >= 1.5 * ((TextView) day).getTextSize() + 20); // and the event dot (radius 5) under them
        click(day);
        clickRow(b.recyclerView, "10:00 - Bieg Mikołajkowy");

        EventDetailsFragment details = fragment(EventDetailsFragment.class);
        pl.minerex.aktywna.databinding.FragmentEventDetailsBinding d = binding(details);
        assertTrue(visibleTexts().contains("Bieg Mikołajkowy"));
        assertEquals(View.VISIBLE, d.firstButton.getVisibility());
        click(d.firstButton);

        PollFragment poll = fragment(PollFragment.class);
        pl.minerex.aktywna.databinding.FragmentPollBinding p = binding(poll);
        // Options are found by their label inside the poll's list, so the order of the clicks does
        // not depend on where each option sits.
        click(find(p.list2, android.widget.RadioButton.class, "Średnio"));
        click(find(p.list2, android.widget.CheckBox.class, "Trasa"));
        click(find(p.list2, android.widget.CheckBox.class, "Nagrody"));
        click(p.evaluationLayout.submitButton);
        List<JsonObject> answers = server.getStore().where("PollAnswers", "userId", "1");
        // One answer row per question answered is expected: the radio choice stored as "1" and the
        // two ticked boxes joined with a comma as "0,2".
        assertEquals(2, answers.size());
        assertEquals("1", answers.get(0).get("answer").getAsString());
        assertEquals("0,2", answers.get(1).get("answer").getAsString());
    }

    @Test
    public void eventListOpensRegistrationPage() throws Exception {
        start();
        open(R.id.nav_calendar);
        // The calendar's second button switches to the list of events shown below.
        click(((pl.minerex.aktywna.databinding.FragmentCalendarBinding) binding(currentFragment())).secondButton);
        CalendarListFragment list = fragment(CalendarListFragment.class);
        pl.minerex.aktywna.databinding.FragmentCalendarListBinding b = binding(list);
        List<String> shown = texts(b.recyclerView, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Bieg Mikołajkowy") && shown.contains("Rajd rowerowy"));
        assertEquals(4, b.recyclerView.getAdapter().getItemCount()); // all events, ours and others
        clickRow(b.recyclerView, "Rajd rowerowy");
        pl.minerex.aktywna.databinding.FragmentEventDetailsBinding d = binding(fragment(EventDetailsFragment.class));
        assertEquals(View.GONE, d.firstButton.getVisibility()); // no poll for this event
        click(d.secondButton);
        EventRegistrationFragment reg = fragment(EventRegistrationFragment.class);
        String url = shadowOf(((pl.minerex.aktywna.databinding.FragmentEventRegistrationBinding) binding(reg)).webView).getLastLoadedUrl();
        assertEquals(server.getUrl() + "/zapisy/rajd-rowerowy/1", url);
    }

    @Test
    public void ourEventsListOnlyOurOwn() throws Exception {
        start();
        open(R.id.nav_our_events);
        OurEventsFragment ours = (OurEventsFragment) currentFragment();
        List<String> shown = texts(((pl.minerex.aktywna.databinding.FragmentOurEventsBinding) binding(ours)).getRoot(), new ArrayList<>());
        assertTrue(shown.contains("Bieg Mikołajkowy") && shown.contains("Nordic walking nad rzeką"));
        assertFalse(shown.contains("Rajd rowerowy"));
        clickRow(((pl.minerex.aktywna.databinding.FragmentOurEventsBinding) binding(ours)).recyclerView, "Nordic walking nad rzeką");
        assertTrue(currentFragment() instanceof EventDetailsFragment);
    }

    @Test
    public void debugLogIsShownAndSentWhenTheServerAsks() throws Exception {
        start();
        // The log entry is written before the debug screen opens, so the count read below includes
        // it.
        pl.minerex.aktywna.fragments.DebugFragment.log("próba zapisu", activity, "d");
        open(R.id.nav_debug);
        pl.minerex.aktywna.fragments.DebugFragment debug = (pl.minerex.aktywna.fragments.DebugFragment) currentFragment();
        pl.minerex.aktywna.databinding.FragmentDebugBinding b = binding(debug);
        int shown = b.firstRecyclerView.getAdapter().getItemCount();
        assertTrue(shown > 0);
        assertTrue(server.getStore().table("DebugLogs").isEmpty()); // send_all_logs is off for anna

        // The user row is changed in the store, and only the following startApp picks up the new
        // flag.
        server.getStore().find("AccountsUsers", "username", "anna").addProperty("sendAllLogs", "1");
        startApp();
        List<JsonObject> sent = server.getStore().where("DebugLogs", "userId", "1");
        // The sent rows are compared with the count shown earlier, with at least as many expected,
        // since entries written after that count may be sent too.
        assertTrue(sent.size() >= shown);
        boolean found = false;
        for (JsonObject log : sent) {
            found |= "próba zapisu".equals(log.get("log").getAsString());
        }
        assertTrue(found);
    }

    @Test
    public void activePlacesByCategoryListMapAndDetails() throws Exception {
        start();
        open(R.id.nav_active_places);
        pl.minerex.aktywna.fragments.ActivePlacesListFragment list = fragment(pl.minerex.aktywna.fragments.ActivePlacesListFragment.class);
        pl.minerex.aktywna.databinding.FragmentActivePlacesListBinding b = binding(list);
        // with no category chosen yet, the list shows the first category
        assertEquals("Baseny", b.button.getText().toString());
        assertEquals(2, b.recyclerView.getAdapter().getItemCount());
        click(b.button);
        // Dialog item 0 chooses a category with three places; item 1, chosen next, is Baseny
        // again, bringing back the two pools.
        click(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getListView().getChildAt(0));
        assertEquals(3, b.recyclerView.getAdapter().getItemCount());
        click(b.button);
        click(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getListView().getChildAt(1));
        assertEquals("Baseny", b.button.getText().toString());
        assertEquals(2, b.recyclerView.getAdapter().getItemCount()); // the two pools

        pl.minerex.aktywna.fragments.ActivePlacesMapFragment mapPage = fragment(pl.minerex.aktywna.fragments.ActivePlacesMapFragment.class);
        // The map page holds its map in a private field named "map", so it is read by reflection;
        // a rename of that field breaks this test.
        Field mapField = mapPage.getClass().getDeclaredField("map");
        mapField.setAccessible(true);
        com.google.android.gms.maps.GoogleMap map = (com.google.android.gms.maps.GoogleMap) mapField.get(mapPage);
        assertFalse(map.getMarkers().isEmpty());

        clickRow(b.recyclerView, "Basen Astoria");
        assertTrue(currentFragment() instanceof pl.minerex.aktywna.fragments.ActivePlaceDetailsFragment);
        List<String> details = visibleTexts();
        assertTrue(details.toString(), details.contains("ul. Świętej Trójcy 37"));
        assertEquals(View.VISIBLE, ((pl.minerex.aktywna.databinding.FragmentActivePlaceDetailsBinding) binding(currentFragment())).imageView.getVisibility()); // its photo loaded
        click(((pl.minerex.aktywna.databinding.FragmentActivePlaceDetailsBinding) binding(currentFragment())).secondButton);
        assertEquals("https://basen.example", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void enteringAControlPointsGeofenceReportsItReached() throws Exception {
        // Fine location is granted before start so the app may register its geofences during
        // start-up.
        shadowOf((android.app.Application) context()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        start();
        List<String> ids = new ArrayList<>();
        for (com.google.android.gms.location.Geofence g : com.google.android.gms.location.GeofencingClient.getRegisteredGeofences()) {
            ids.add(g.getRequestId());
        }
        assertTrue(ids.toString(), ids.contains("2"));
        // Control point 1 already has a reached row for this user, so only the unreached point 2
        // gets a geofence.
        assertFalse(ids.contains("1")); // reached before

        android.location.Location there = new android.location.Location("gps");
        there.setLatitude(53.1402);
        there.setLongitude(17.6001);
        // Moving the device into control point 2's area fires its geofence; the settle that
        // follows lets the report reach the store.
        com.google.android.gms.location.GeofencingClient.moveDevice(there);
        settle();
        boolean reached = false;
        // The row is matched by control point id among all of user 1's rows, as the user already
        // has one for point 1.
        for (JsonObject row : server.getStore().where("ActivitiesCitygameusercontrolpoints", "userId", "1")) {
            reached |= "2".equals(row.get("cityGameControlPointId").getAsString());
        }
        assertTrue(reached);
    }
}
