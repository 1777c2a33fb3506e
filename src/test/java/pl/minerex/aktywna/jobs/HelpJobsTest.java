/*
 * Drives the help centre, support chat, settings, weather, Garmin and Strava screens under
 * Robolectric as the logged-in test user. Each test taps views through their bindings and then
 * checks two things: what the screen shows, and what the test server's store recorded (HelpVotes,
 * HelpChatMessages, Uploads, WeatherRequests, AccountsUsers). Most tests begin with startAsAnna
 * and reach their screen through the drawer or through the activity tab's sixth image. The helpers
 * openSettings, clickRow, loadInWebView and confirmAlert wrap the repeated steps. Store reads come
 * after settle(), so the work a tap started has run before anything is checked.
 */
package pl.minerex.aktywna.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import pl.minerex.aktywna.AppTestBase;
import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentActivityBinding;
import pl.minerex.aktywna.databinding.FragmentHelpBinding;
import pl.minerex.aktywna.databinding.FragmentHelpDetailsBinding;
import pl.minerex.aktywna.databinding.FragmentGarminConnectIntegrationBinding;
import pl.minerex.aktywna.databinding.FragmentStravaConnectIntegrationBinding;
import pl.minerex.aktywna.databinding.FragmentSupportChatBinding;
import pl.minerex.aktywna.databinding.FragmentSettingsBinding;
import pl.minerex.aktywna.fragments.GarminConnectIntegrationFragment;
import pl.minerex.aktywna.fragments.HelpDetailsFragment;
import pl.minerex.aktywna.fragments.StravaConnectIntegrationFragment;
import pl.minerex.aktywna.fragments.HelpFragment;
import pl.minerex.aktywna.fragments.SupportChatFragment;
import pl.minerex.aktywna.fragments.WeatherFragment;
import pl.minerex.aktywna.fragments.SettingsFragment;
import pl.minerex.aktywna.rest.RestSingleton;

/** Jobs 49-54: help centre, support chat, settings, Garmin, Strava, weather. */
public class HelpJobsTest extends AppTestBase {

    /**
     * Logs in first, so this helper must not be called when a session is already running; the
     * restart test uses openSettingsFromActivityTab instead.
     */
    private SettingsFragment openSettings() throws Exception {
        startAsAnna();
        return openSettingsFromActivityTab();
    }

    /**
     * Needs the activity screen to be current, because its sixth image is what opens settings; the
     * cast fails if another screen comes up.
     */
    private SettingsFragment openSettingsFromActivityTab() throws Exception {
        FragmentActivityBinding main = binding(currentFragment());
        click(main.sixthImage);
        return (SettingsFragment) currentFragment();
    }

    /**
     * Flips four settings from their defaults, then checks they land in the "settings" preferences
     * file, survive a fresh start into RestSingleton, and tick the switches again.
     */
    @Test
    public void settingsTogglesAreSavedAndReadBack() throws Exception {
        FragmentSettingsBinding b = binding(openSettings());
        assertFalse(b.voiceAssistantSwitch.isChecked());
        assertTrue(b.prepareGpsSwitch.isChecked());
        // a tap on a box goes through its row, as a tap on the row does
        click(b.voiceAssistantSwitch);
        click(b.autoPauseSwitch);
        // Speed display is toggled by tapping its row, not its switch, so both routes to a toggle
        // are exercised.
        click(b.fourthRow);
        click(b.prepareGpsSwitch);

        SharedPreferences prefs = context().getSharedPreferences("settings", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("voice_assistant_enabled", false));
        assertTrue(prefs.getBoolean("auto_pause_enabled", false));
        assertTrue(prefs.getBoolean("toggle_speed_enabled", false));
        // The default passed here is true, so a false result can only come from a stored value.
        assertFalse(prefs.getBoolean("prepare_gps_before_start_enabled", true));

        // A fresh start makes RestSingleton and the switches read back from preferences rather
        // than keep in-memory state.
        startApp();
        RestSingleton rest = RestSingleton.getInstance(activity);
        assertTrue(rest.voiceAssistantEnabled && rest.autoPauseEnabled && rest.toggleSpeedEnabled);
        assertFalse(rest.prepareGpsBeforeStart);
        FragmentActivityBinding main = binding(currentFragment());
        // With speed display on, the activity screen's second text reads in km/h.
        assertTrue(main.secondText.getText().toString().endsWith("km/h"));
        b = binding(openSettingsFromActivityTab());
        assertTrue(b.voiceAssistantSwitch.isChecked() && b.autoPauseSwitch.isChecked() && b.toggleSpeedSwitch.isChecked());
        assertFalse(b.prepareGpsSwitch.isChecked());
    }

    private void logInAndOpenDrawerItem(int id) throws Exception {
        startAsAnna();
        openDrawerItem(id);
    }

    /** Clicks the row of a list that shows the text. */
    private void clickRow(ViewGroup list, String text) {
        // Only direct children of the list are candidates; their descendant texts are gathered so
        // a row matches however deep its label sits, and the first match is tapped.
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new java.util.ArrayList<>();
            collect(list.getChildAt(i), texts);
            if (texts.contains(text)) {
                click(list.getChildAt(i));
                return;
            }
        }
        // Reached only when no row holds the text; the message lists what was visible to ease
        // diagnosis.
        throw new AssertionError(text + " not in " + visibleTexts());
    }

    /**
     * Depth-first walk that also picks up buttons and edit fields, since those are TextView
     * subclasses.
     */
    private static void collect(View v, List<String> texts) {
        if (v instanceof TextView) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    /**
     * Categories are listed first, the articles of a tapped category next, and an article's
     * details last. Tapping the helpful label stores a vote for article 11 by user 1.
     */
    @Test
    public void helpCentreCategoryArticleAndVote() throws Exception {
        logInAndOpenDrawerItem(R.id.nav_help);
        HelpFragment help = (HelpFragment) currentFragment();
        assertTrue(visibleTexts().contains("Konto"));
        assertFalse(visibleTexts().contains("GPS")); // a subcategory
        FragmentHelpBinding b = binding(help);
        clickRow(b.recyclerView, "Konto");
        assertTrue(visibleTexts().contains("Jak usunąć konto?"));
        // The binding is taken from whatever fragment is current after the category tap, not
        // reused from the first list.
        clickRow(((FragmentHelpBinding) binding(currentFragment())).recyclerView, "Jak zmienić hasło?");

        HelpDetailsFragment details = (HelpDetailsFragment) currentFragment();
        FragmentHelpDetailsBinding d = binding(details);
        assertEquals("Jak zmienić hasło?", d.titleTextView.getText().toString());
        click(d.subtitleText); // helpful
        // The article's stored id is "11"; vote "1" marks it helpful.
        JsonObject vote = server.getStore().find("HelpVotes", "helpId", "11");
        assertEquals("1", vote.get("vote").getAsString());
        assertEquals("1", vote.get("userId").getAsString());
        // The contact support button is visible after a helpful vote as well.
        assertEquals(View.VISIBLE, d.contactSupportButton.getVisibility());
    }

    /**
     * The lowercase query "gps" must find the title "Słaby sygnał GPS". While a query is active,
     * the category rows are hidden.
     */
    @Test
    public void helpSearchFindsArticlesByKeyword() throws Exception {
        logInAndOpenDrawerItem(R.id.nav_help);
        FragmentHelpBinding b = binding(currentFragment());
        b.searchEditText.setText("gps");
        settle();
        List<String> texts = visibleTexts();
        assertTrue(texts.contains("Słaby sygnał GPS"));
        assertFalse(texts.contains("Konto"));
        b.searchEditText.setText("nic-takiego");
        settle();
        // A query with no hits shows the empty view instead of rows.
        assertEquals(View.VISIBLE, b.emptyView.getVisibility());
    }

    /**
     * A not-helpful vote raises a dialog whose positive button opens support chat for article 13.
     * There, both typed text and a picked file are sent.
     */
    @Test
    public void notHelpfulVoteOffersSupportChatWhereMessageAndPhotoAreSent() throws Exception {
        logInAndOpenDrawerItem(R.id.nav_help);
        clickRow(((FragmentHelpBinding) binding(currentFragment())).recyclerView, "Nagrywanie aktywności");
        clickRow(((FragmentHelpBinding) binding(currentFragment())).recyclerView, "Jak rozpocząć nagrywanie?");
        click(((FragmentHelpDetailsBinding) binding(currentFragment())).descriptionText); // not helpful
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        SupportChatFragment chat = (SupportChatFragment) currentFragment();
        FragmentSupportChatBinding c = binding(chat);
        c.messageInput.setText("Start nie działa");
        click(c.sendButton);
        // The message is found by its text; get(0) fails the test if nothing was stored.
        JsonObject sent = server.getStore().where("HelpChatMessages", "message", "Start nie działa").get(0);
        assertEquals("13", sent.get("helpId").getAsString());
        assertTrue(visibleTexts().contains("Start nie działa"));

        // The attach icon starts a GET_CONTENT picker for a result; the test answers it with a
        // five-byte temp file.
        click(c.attachImage);
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[] {(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();
        JsonObject upload = server.getStore().table("Uploads").get(0);
        // The stored size equals the five bytes written, so the whole file was uploaded.
        assertEquals(5, upload.get("size").getAsInt());
        List<JsonObject> mine = server.getStore().where("HelpChatMessages", "userId", "1");
        // The user's newest chat message refers to the upload by "uploads/" plus its stored name.
        assertEquals("uploads/" + upload.get("name").getAsString(), mine.get(mine.size() - 1).get("file").getAsString());
    }

    /**
     * Fakes a network fix at 53.01,18.6 with permission granted, so the weather screen asks for
     * that position. It then checks the seven days, the rain column, and an eight-hour cache.
     */
    @Test
    public void weatherShowsSevenDaysForLastPositionAndKeepsThemEightHours() throws Exception {
        Shadows.shadowOf(((android.app.Application) context())).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(53.01);
        here.setLongitude(18.6);
        Shadows.shadowOf((LocationManager) context().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        logInAndOpenDrawerItem(R.id.nav_weather);
        assertTrue(currentFragment() instanceof WeatherFragment);
        // The query is latitude and longitude joined by a comma, exactly as set on the fake
        // location.
        assertEquals("53.01,18.6", server.getStore().table("WeatherRequests").get(0).get("q").getAsString());
        RestSingleton rest = RestSingleton.getInstance(activity);
        assertEquals(7, rest.weathers.size());
        assertTrue(visibleTexts().contains("Słonecznie"));
        // The binding is private, so it is read by reflection.
        androidx.recyclerview.widget.RecyclerView days = ((pl.minerex.aktywna.databinding.FragmentWeatherBinding) field(currentFragment(), "binding")).recyclerView;
        for (int day : new int[] {1, 4}) { // a 15 % chance of rain in Toruń shows, a 0 % one not
            days.scrollToPosition(day);
            settle();
            TextView rain = ((pl.minerex.aktywna.databinding.RowWeatherBinding) field(days.findViewHolderForAdapterPosition(day), "binding")).weatherText8;
            // A hidden view counts as empty text, so day 4 passes whether its label is hidden or
            // blank.
            assertEquals(day == 1 ? "15%" : "", rain.isShown() ? rain.getText().toString() : "");
        }

        openDrawerItem(R.id.nav_weather);
        // Reopening within the cache window sends no second request.
        assertEquals(1, server.getStore().table("WeatherRequests").size()); // from the cache
        // Moving the stamp back 8 × 3600 × 1000 = 28,800,000 ms makes the cached days look eight
        // hours old, which forces a new request.
        rest.weatherTimestamp -= 8 * 3600 * 1000L;
        openDrawerItem(R.id.nav_weather);
        assertEquals(2, server.getStore().table("WeatherRequests").size());
    }

    /** What the WebView does with a page: loads it, then hands its HTML to the page's "HtmlViewer" interface. */
    private String loadInWebView(android.webkit.WebView webView) throws Exception {
        // The page must come from the test server, and is fetched directly as UTF-8.
        String url = Shadows.shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.getUrl() + "/"));
        String html;
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            html = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        // The page's JavaScript bridge is called by reflection with the HTML and URL, as the
        // page's own script would call showHTML.
        Object viewer = Shadows.shadowOf(webView).getJavascriptInterface("HtmlViewer");
        java.lang.reflect.Method show = viewer.getClass().getDeclaredMethod("showHTML", String.class, String.class);
        show.setAccessible(true);
        show.invoke(viewer, html, url);
        settle();
        return html;
    }

    private void confirmAlert() {
        // Accepts whichever alert dialog appeared last.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Garmin sync is started while the test holds the store's lock. The screen is then rebuilt,
     * and the progress dialog must be gone afterwards.
     */
    @Test
    public void garminSyncCutShortByARestartLeavesNoDialog() throws Exception {
        server.getStore().find("AccountsUsers", "username", "anna").addProperty("garminIntegrationEnabled", "1");
        FragmentSettingsBinding b = binding(openSettings());
        synchronized (server.getStore()) { // no answer before the screen is rebuilt
            click(b.garminEnableButton);
            android.app.Dialog progress = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            // Recreating the activity while the request is unanswered is the case under test.
            activity.recreate();
            settle();
            assertFalse(progress.isShowing());
        }
    }

    /**
     * Links Garmin through its web page, runs a sync, then unlinks. Each step is checked in the
     * store and in which buttons are visible.
     */
    @Test
    public void garminLinkSyncAndUnlink() throws Exception {
        FragmentSettingsBinding b = binding(openSettings());
        assertEquals(View.VISIBLE, b.garminConnectButton.getVisibility());
        assertEquals(View.GONE, b.garminDisableButton.getVisibility());
        click(b.garminConnectButton);

        GarminConnectIntegrationFragment garmin = (GarminConnectIntegrationFragment) currentFragment();
        // Loading the page is what sets garminIntegrationEnabled to "1" on the server side.
        loadInWebView(((FragmentGarminConnectIntegrationBinding) binding(garmin)).webView);
        JsonObject anna = server.getStore().find("AccountsUsers", "username", "anna");
        assertEquals("1", anna.get("garminIntegrationEnabled").getAsString());
        confirmAlert();
        settle();

        // After the alert, settings is the current screen again, so its binding is read anew.
        b = binding(currentFragment());
        assertEquals(View.VISIBLE, b.garminEnableButton.getVisibility());
        // Clearing the sync date means any value read below was written by this sync.
        anna.add("garminLastSyncDate", null);
        click(b.garminEnableButton);
        confirmAlert();
        settle();
        String synced = anna.get("garminLastSyncDate").getAsString(); // yyyy-MM-dd HH:mm:ss
        // Reorders a stored date like "2026-12-10 07:15:00" into "10.12.2026 07:15:00";
        // substring(10) keeps the leading space and the time.
        String shown = synced.substring(8, 10) + "." + synced.substring(5, 7) + "." + synced.substring(0, 4) + synced.substring(10);
        assertTrue(b.garminStatusText.getText().toString().endsWith(shown));

        click(b.garminDisableButton);
        confirmAlert();
        settle();
        assertEquals("0", anna.get("garminIntegrationEnabled").getAsString());
        // The same binding is used because disabling stays on the settings screen.
        assertEquals(View.VISIBLE, b.garminConnectButton.getVisibility());
    }

    @Test
    public void stravaOpensItsSignInPage() throws Exception {
        startAsAnna();
        // Opens the Strava screen by its tag rather than through a menu.
        activity.displayView(0, false, "strava_integration", null);
        settle();
        StravaConnectIntegrationFragment strava = (StravaConnectIntegrationFragment) activity.getSupportFragmentManager().findFragmentByTag("strava_integration");
        android.webkit.WebView web = ((FragmentStravaConnectIntegrationBinding) binding(strava)).webView;
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        // The web view must point at the test server's OAuth authorize page, with the path segment
        // checked on the next line.
        assertTrue(url, url.startsWith(server.getUrl() + "/oauth/authorize?"));
        assertTrue(url.contains("/api/strava/1/"));
    }
}
