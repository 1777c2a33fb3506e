/*
 * Exercises the history list, one activity's details, the statistics summary and personal records
 * against the test server's seeded activities 101-113 for user anna. Private fragment and binding
 * fields are read by reflection through field(). Most tests log in with storeLogin and startApp
 * and open the statistics drawer item. They then find the history or summary page either among the
 * page's child fragments (child) or through the view pager's adapter (currentPage). The expected
 * ids, counts, durations and kcal totals all follow from the seeded data. The sport and date
 * filters are driven through the helper screens pickSport and pickDate, each of which returns to
 * the screen that opened it.
 */
package pl.minerex.aktywna.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import pl.minerex.aktywna.AppTestBase;
import pl.minerex.aktywna.R;
import pl.minerex.aktywna.fragments.ActivityTypeFragment;
import pl.minerex.aktywna.fragments.HistoryDetailsFragment;
import pl.minerex.aktywna.fragments.HistoryFragment;
import pl.minerex.aktywna.fragments.RecordsFragment;
import pl.minerex.aktywna.fragments.StatisticsAndHistoryFragment;
import pl.minerex.aktywna.fragments.StatisticsFragment;
import pl.minerex.aktywna.models.ActivityComment;
import pl.minerex.aktywna.models.ActivityNote;
import pl.minerex.aktywna.models.HistoryItem;
import pl.minerex.aktywna.models.SplitTime;

/** Jobs 19-22: activity history, one activity's details, the statistics summary, personal records. On a phone-sized screen. */
@Config(qualifiers = "w411dp-h891dp")
public class HistoryJobsTest extends AppTestBase {

    // ---- job 19: history with sport filter and paging ----------------------------------------------------------

    @Test
    public void historyListsOwnFinishedActivitiesNewestFirstAndPagesOn() throws Exception {
        // Gives 112 a start with microseconds and a "+0000" offset, so the row must parse that
        // form and still show 07:15.
        server.getStore().find("ActivitiesActivityindividuals", "activityId", "112").addProperty("beginDate", "2026-12-10T07:15:00.987654+0000"); // to the microsecond
        HistoryFragment history = openHistory();
        RecyclerView list = (RecyclerView) field(field(history, "binding"), "recycler");
        // This is the fragment's own list, so the rows added by paging show up in it without
        // re-reading.
        List<HistoryItem> items = field(history, "items");
        // page one: ten rows, newest first; deleted, unfinished and other users' activities are not there
        assertEquals("112", items.get(0).historyId);
        // Time is in seconds: 1230 s is 20 min 30 s.
        assertEquals("1230", items.get(0).time);
        // a row shows its start as a date (112 began 2026-12-10 07:15 UTC)
        TextView start = (TextView) field(field(list.findViewHolderForAdapterPosition(0), "binding"), "subtitleText");
        // Formatted with the app's current locale, so the month name matches what the row shows.
        assertEquals(new java.text.SimpleDateFormat("dd MMMM yyyy - HH:mm", activity.getCurrentLocale()).format(java.util.Date.from(java.time.Instant.parse("2026-12-10T07:15:00Z"))), start.getText().toString());
        TextView speed = (TextView) field(field(list.findViewHolderForAdapterPosition(0), "binding"), "valueText");
        // 4 km / (1230 / 3600 h) = 11.707 km/h, shown as 11.71. The regex accepts either decimal
        // separator.
        assertTrue(speed.getText().toString(), speed.getText().toString().matches("11[.,]71 km/h")); // 4 km in 1230 s
        list.scrollToPosition(items.size() - 1);
        // Scrolling to the last row of page one loads the next page; the wait ends once all twelve
        // are in.
        idleUntil(() -> items.size() == 12);
        settle();
        assertEquals(ids("112", "111", "110", "109", "108", "107", "106", "105", "104", "103", "102", "101"), idsOf(items));
        // the range still ends where the newest activity (112) ended, after the second page's load
        String to = new java.text.SimpleDateFormat("dd MMMM yyyy, HH:mm", activity.getCurrentLocale()).format(java.util.Date.from(java.time.Instant.parse("2026-12-10T07:40:30Z")));
        // Only the end of the label is compared, because the text begins with the range's start.
        assertTrue(text(field(field(history, "binding"), "dateLayout"), "dateText").endsWith(to));
    }

    @Test
    public void sportFilterShowsOnlyThatSport() throws Exception {
        HistoryFragment history = openHistory();
        click((View) field(field(field(history, "binding"), "dateLayout"), "sportButton"));
        assertTrue(currentFragment() instanceof ActivityTypeFragment);
        pickSport("Rower");
        List<HistoryItem> items = field(history, "items");
        assertEquals(ids("111", "109", "105", "102"), idsOf(items));
        // The filter button then reads the chosen sport's name.
        assertEquals("Rower", ((TextView) field(field(field(history, "binding"), "dateLayout"), "sportButton")).getText().toString());
    }

    /**
     * The server is stopped after login but before history loads, so the list stays empty and the
     * offline panel appears.
     */
    @Test
    public void historyWithoutServerShowsOfflineInfo() throws Exception {
        storeLogin("anna", "anna123");
        startApp();
        server.stop();
        openDrawerItem(R.id.nav_statistics);
        HistoryFragment history = child((StatisticsAndHistoryFragment) currentFragment(), HistoryFragment.class);
        View info = (View) field(field(field(history, "binding"), "offline"), "infoLayout");
        // Waits, because the failed request reports back asynchronously.
        assertTrue(idleUntil(() -> info.getVisibility() == View.VISIBLE));
        assertTrue(((List<?>) field(history, "items")).isEmpty());
    }

    // ---- job 20: one activity's details, notes and comments -----------------------------------------------------

    @Test
    public void detailsShowTrackSplitsChartNotesAndComments() throws Exception {
        // Opens 112. It checks the map's track, the split times, the speed chart, and the notes
        // and comments lists. It then adds a note, adds a comment, and edits the own comment.
        HistoryDetailsFragment details = openDetailsOfNewest();
        Object binding = field(details, "binding");
        GoogleMap map = field(details, "map");
        // the pause after the 21st fix ends one line; the next starts where the run went on
        assertEquals(2, map.getPolylines().size());
        assertEquals(21, map.getPolylines().get(0).getPoints().size());
        assertEquals(21, map.getPolylines().get(1).getPoints().size());
        List<SplitTime> splits = field(details, "splitTimes");
        // three whole kilometres at about 5 min/km (the pause's 5 minutes in none), then the rest up to its 4.0 km in 1230 s
        assertEquals(4, splits.size());
        for (int i = 0; i < 3; i++) {
            assertTrue(splits.get(i).pace > 4.5 && splits.get(i).pace < 5.5);
        }
        assertEquals(4.0, splits.get(3).distance, 0.001);
        assertEquals(1230, splits.get(3).time);
        // More than 30 chart entries shows the speed chart is fed from the track, not from the
        // split times.
        assertTrue(((LineChart) field(binding, "chartSpeed")).getData().getEntryCount() > 30);
        List<ActivityNote> notes = field(details, "notes");
        List<ActivityComment> comments = field(details, "comments");
        assertEquals("Zimno, ale dobrze się biegło.", notes.get(0).text);
        assertEquals("Dobre tempo!", comments.get(0).text);
        // each list shows all its rows, in the scrolled details column
        for (String list : new String[] {"recycler2", "recycler1", "recycler"}) {
            RecyclerView shown = (RecyclerView) field(binding, list);
            // Child count equal to item count means every row is laid out at once; the last row's
            // positive height shows it was measured.
            assertEquals(shown.getAdapter().getItemCount(), shown.getChildCount());
            assertTrue(shown.getChildAt(shown.getChildCount() - 1).getHeight() > 0);
        }
        assertTrue(visibleTexts().contains("Zimno, ale dobrze się biegło."));
        assertTrue(visibleTexts().contains("Dobre tempo!"));
        assertFalse(visibleTexts().contains("Podtytuł")); // the compare rows are hidden with their group

        View down = field(binding, "button2"); // "Przewiń w dół": each tap a screen further, hidden at the end
        // Capped at 20 taps, so a button that never hides fails the assertion instead of looping
        // forever.
        for (int i = 0; i < 20 && down.getVisibility() == View.VISIBLE; i++) {
            click(down);
        }
        assertEquals(View.GONE, down.getVisibility());

        click((View) field(binding, "button1")); // new note
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.secondInput)).setText("Wieczór");
        ((EditText) dialog.findViewById(R.id.firstInput)).setText("Drugi raz tą trasą.");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The seeded note plus this one makes two in the store for 112.
        assertEquals(2, server.getStore().where("ActivitiesActivitynotes", "activityId", "112").size());
        // The new note is appended after the seeded one in the fragment's list.
        assertEquals("Drugi raz tą trasą.", notes.get(1).text);

        click((View) field(binding, "button")); // new comment
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.second_edit_text)).setText("Ja");
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("Mój komentarz");
        ((android.widget.RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(4);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Found by its text, and then checked for the author's id 1 and the rating 4 set on the
        // bar.
        JsonObject mine = server.getStore().find("ActivitiesActivitycomments", "text", "Mój komentarz");
        assertEquals("1", mine.get("userId").getAsString());
        assertEquals(4, mine.get("rating").getAsInt());

        // the own comment (newest first) has the edit icon; editing it changes the stored comment
        assertEquals("Mój komentarz", comments.get(0).text);
        RecyclerView commentList = (RecyclerView) field(binding, "recycler");
        Object row = field(commentList.findViewHolderForAdapterPosition(0), "binding");
        click((View) field(row, "icon1"));
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("Poprawiony komentarz");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The stored row is looked up again by the comment's id, to show the edit replaced it
        // rather than adding a new one.
        assertEquals("Poprawiony komentarz", server.getStore().find("ActivitiesActivitycomments", "id", mine.get("id")).get("text").getAsString());
        assertEquals("Poprawiony komentarz", comments.get(0).text);
        // another user's comment has no edit icon
        Object other = field(commentList.findViewHolderForAdapterPosition(1), "binding");
        assertEquals(View.GONE, ((View) field(other, "icon1")).getVisibility());
    }

    /**
     * A note with text but no title must not reach the server. Both the request count and the
     * store's note count stay the same.
     */
    @Test
    public void noteWithoutTitleIsNotSent() throws Exception {
        HistoryDetailsFragment details = openDetailsOfNewest();
        // Snapshot of requests so far, so any request caused by the dialog would show as a
        // difference.
        int requests = server.getRequestCount();
        click((View) field(field(details, "binding"), "button1"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.firstInput)).setText("Bez tytułu");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(requests, server.getRequestCount());
        assertEquals(1, server.getStore().where("ActivitiesActivitynotes", "activityId", "112").size());
    }

    /**
     * Deletes 112 from its details. The screen then returns to statistics, where history starts at
     * 111 and the summary counts 11, one fewer than the 12 before.
     */
    @Test
    public void deletingAnActivityRemovesItFromHistoryAndStatistics() throws Exception {
        HistoryDetailsFragment details = openDetailsOfNewest();
        click((View) field(field(details, "binding"), "image1"));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Waits for the delete request to finish and the screen to switch back.
        idleUntil(() -> currentFragment() instanceof StatisticsAndHistoryFragment);
        settle();
        StatisticsAndHistoryFragment page = (StatisticsAndHistoryFragment) currentFragment();
        List<HistoryItem> items = field(child(page, HistoryFragment.class), "items");
        assertEquals("111", items.get(0).historyId);
        assertEquals("11", text(field(child(page, StatisticsFragment.class), "binding"), "thirdLabel"));
    }

    // ---- job 21: statistics summary ---------------------------------------------------------------------------

    @Test
    public void summaryTotalsForAllSportsThenOneSport() throws Exception {
        // The page opens on history, and the summary tab shows totals for all 12 activities.
        // Choosing bike recomputes them for its 4 activities, leaving the date range unchanged.
        StatisticsAndHistoryFragment page = openStatisticsAndHistory();
        Object tabs = field(page, "binding");
        assertEquals(HistoryFragment.class, currentPage(page).getClass());
        StatisticsFragment stats = openSummaryTab(page);
        // the chosen tab shows the chosen background and white text, the other one not
        assertEquals(0xFF1E88E5, ((GradientDrawable) ((View) field(tabs, "secondButton")).getBackground()).getColor().getDefaultColor());
        assertEquals(0xFFE0E0E0, ((GradientDrawable) ((View) field(tabs, "firstButton")).getBackground()).getColor().getDefaultColor());
        assertEquals(Color.WHITE, ((TextView) field(tabs, "secondButton")).getCurrentTextColor());
        Object binding = field(stats, "binding");
        assertEquals("12", text(binding, "thirdLabel"));
        assertEquals("09:25:30", text(binding, "fourthLabel"));
        // Distance is checked by its prefix, leaving any unit after the number free.
        assertTrue(text(binding, "secondLabel").startsWith("145.40"));
        assertEquals("5930 kcal", text(binding, "firstLabel"));
        String range = text(field(binding, "dateLayout"), "dateRangeText");

        click((View) field(field(binding, "dateLayout"), "sportButton"));
        pickSport("Rower");
        // The binding is read again after the sport pick, not reused from before it.
        binding = field(stats, "binding");
        assertEquals(range, text(field(binding, "dateLayout"), "dateRangeText")); // the end date stays where it was
        assertEquals("4", text(binding, "thirdLabel"));
        assertEquals("04:25:00", text(binding, "fourthLabel"));
        assertTrue(text(binding, "secondLabel").startsWith("100.40"));
        assertEquals("2850 kcal", text(binding, "firstLabel"));
    }

    /**
     * Sets a custom range from 20 November to 1 December through the date picker. Setting one end
     * must not move the other, and the totals then cover 108, 109 and 110.
     */
    @Test
    public void summaryBetweenAChosenStartAndEndDate() throws Exception {
        StatisticsFragment stats = openSummaryTab(openStatisticsAndHistory());
        click((View) field(field(field(stats, "binding"), "dateLayout"), "dateRangeText"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // the screen's mode is the one choice ticked in the group
        assertEquals(R.id.thirdRadioButton, ((RadioGroup) dialog.findViewById(R.id.radioGroup)).getCheckedRadioButtonId());
        TextView start = dialog.findViewById(R.id.firstTextView);
        TextView end = dialog.findViewById(R.id.secondTextView);
        // Captured so the next steps can prove that picking a start date leaves the end alone.
        String endBefore = end.getText().toString();
        pickDate(stats, start, java.time.LocalDate.of(2026, 11, 20));
        assertEquals("2026-11-20", start.getText().toString());
        assertEquals(endBefore, end.getText().toString());
        pickDate(stats, end, java.time.LocalDate.of(2026, 12, 1));
        assertEquals("2026-12-01", end.getText().toString());
        assertEquals("2026-11-20", start.getText().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // 108, 109 and 110 begin from 20 November to 1 December
        Object binding = field(stats, "binding");
        assertEquals("3", text(binding, "thirdLabel"));
        assertEquals("01:45:00", text(binding, "fourthLabel"));
        assertTrue(text(binding, "secondLabel").startsWith("26.30"));
        assertEquals("1200 kcal", text(binding, "firstLabel"));
    }

    // ---- job 22: personal records -----------------------------------------------------------------------------

    @Test
    public void recordsAreTheBestOfOwnActivitiesAndOpenTheirActivity() throws Exception {
        storeLogin("anna", "anna123");
        startApp();
        openDrawerItem(R.id.nav_records);
        RecordsFragment records = (RecordsFragment) currentFragment();
        // The same list object is read after the sport pick, so the fragment must refill it in
        // place.
        List<?> list = field(records, "records");
        assertEquals(4, list.size());
        assertEquals("35.0", field(list.get(0), "value"));   // distance: 105, by bike
        assertEquals("5400", field(list.get(1), "value"));   // time: 105
        assertEquals("990.0", field(list.get(2), "value"));  // calories: 105
        assertEquals("24.17", field(list.get(3), "value"));  // speed: 111, by bike

        click((View) field(field(records, "binding"), "button"));
        pickSport("Bieganie");
        // 10.0 km comes from 106, because the longer run 113 is deleted and must not count.
        assertEquals("10.0", field(list.get(0), "value"));   // distance: 106, as Anna deleted the longer 113
        RecyclerView grid = (RecyclerView) field(field(records, "binding"), "recyclerView");
        click((View) field(field(grid.findViewHolderForAdapterPosition(0), "binding"), "container"));
        HistoryDetailsFragment details = (HistoryDetailsFragment) currentFragment();
        assertEquals("106", ((HistoryItem) field(details, "historyItem")).historyId);
        // label17 shows 106's duration as hours, minutes and seconds.
        assertEquals("00:55:00", text(field(details, "binding"), "label17"));
    }

    // ---- helpers ----------------------------------------------------------------------------------------------

    private StatisticsAndHistoryFragment openStatisticsAndHistory() throws Exception {
        storeLogin("anna", "anna123");
        startApp();
        openDrawerItem(R.id.nav_statistics);
        return (StatisticsAndHistoryFragment) currentFragment();
    }

    /** Taps the tab that reads "Podsumowanie"; its page is the statistics. */
    private StatisticsFragment openSummaryTab(StatisticsAndHistoryFragment page) throws Exception {
        // The tab is found by its label text, so the lookup follows the string resource.
        clickText(context().getString(R.string.summary));
        return (StatisticsFragment) currentPage(page);
    }

    private static Fragment currentPage(StatisticsAndHistoryFragment page) throws Exception {
        androidx.viewpager.widget.ViewPager pager = field(field(page, "binding"), "viewPager");
        // Asks the adapter for the item at the pager's current position, so the caller gets the
        // page actually shown.
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    /** Taps a date of the date filter, picks the day on the date picker it opens and confirms it. */
    private void pickDate(Fragment screen, TextView date, java.time.LocalDate day) throws Exception {
        click(date);
        // The picker is looked up by its "date_filter" tag in the screen's child fragment manager,
        // which is where tapping the date puts it.
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) screen.getChildFragmentManager().findFragmentByTag("date_filter");
        ((DateSelector<?>) field(picker, "dateSelector")).select(day.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli());
        click((View) field(picker, "confirmButton"));
    }

    private HistoryFragment openHistory() throws Exception {
        return child(openStatisticsAndHistory(), HistoryFragment.class);
    }

    private HistoryDetailsFragment openDetailsOfNewest() throws Exception {
        // Row 0 is the newest activity, which is 112 in the seeded data.
        HistoryFragment history = openHistory();
        RecyclerView list = (RecyclerView) field(field(history, "binding"), "recycler");
        click((View) field(field(list.findViewHolderForAdapterPosition(0), "binding"), "containerLayout"));
        return (HistoryDetailsFragment) currentFragment();
    }

    /** Taps the sport's row on the sport filter screen, which goes back to the screen that opened it. */
    private void pickSport(String name) throws Exception {
        ActivityTypeFragment types = (ActivityTypeFragment) currentFragment();
        RecyclerView list = (RecyclerView) field(field(types, "binding"), "recyclerView");
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            Object row = field(list.findViewHolderForAdapterPosition(i), "binding");
            if (((TextView) field(row, "nameText")).getText().toString().equals(name)) {
                click((View) field(row, "layout"));
                return;
            }
        }
        throw new AssertionError("no sport " + name);
    }

    /**
     * Returns the first child fragment of the type in the parent's child fragment manager, or
     * fails the test.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<String> ids(String... ids) {
        // A plain list of the given ids, so it compares equal to idsOf's result.
        return java.util.Arrays.asList(ids);
    }

    private static List<String> idsOf(List<HistoryItem> items) {
        List<String> ids = new ArrayList<>();
        for (HistoryItem item : items) {
            // Null rows are kept as null entries, so a placeholder in the list shows up as a
            // mismatch.
            ids.add(item == null ? null : item.historyId);
        }
        return ids;
    }

    private static String text(Object binding, String view) throws Exception {
        // Reads a binding's view by field name and returns its current text.
        return ((TextView) field(binding, view)).getText().toString();
    }
}
