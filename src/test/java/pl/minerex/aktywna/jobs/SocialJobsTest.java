/*
 * Drives the social screens through Robolectric against the stub server's store: goals and
 * challenges made from them, the friends list with its invitations, search by name and by phone
 * contacts, suggestions, a friend's profile, and chat. Each test logs in, opens a drawer item, and
 * reaches fragments and their private bindings or lists by reflection. It then checks both what
 * the screen holds and which rows the server store gained or lost. Helpers seed store rows before
 * the app starts, find page fragments nested one level under the top fragments, and scroll a
 * RecyclerView until a row is bound before touching it.
 */
package pl.minerex.aktywna.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import pl.minerex.aktywna.AppTestBase;
import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentAddFriendBinding;
import pl.minerex.aktywna.databinding.FragmentAddGoalBinding;
import pl.minerex.aktywna.databinding.FragmentCreateChallengeBinding;
import pl.minerex.aktywna.databinding.FragmentFriendProfileBinding;
import pl.minerex.aktywna.databinding.FragmentFriendsBinding;
import pl.minerex.aktywna.databinding.FragmentGoalDetailsBinding;
import pl.minerex.aktywna.databinding.FragmentGoalsInsideBinding;
import pl.minerex.aktywna.databinding.FragmentSelectFriendsBinding;
import pl.minerex.aktywna.databinding.FragmentSuggestedFriendsBinding;
import pl.minerex.aktywna.fragments.AddFriendFragment;
import pl.minerex.aktywna.fragments.AddGoalFragment;
import pl.minerex.aktywna.fragments.ChatFragment;
import pl.minerex.aktywna.fragments.FriendProfileFragment;
import pl.minerex.aktywna.fragments.FriendsFragment;
import pl.minerex.aktywna.fragments.GoalDetailsFragment;
import pl.minerex.aktywna.fragments.GoalsInsideFragment;
import pl.minerex.aktywna.fragments.SelectFriendsFragment;
import pl.minerex.aktywna.fragments.SuggestedFriendsFragment;
import pl.minerex.aktywna.models.ChatMessage;
import pl.minerex.aktywna.models.Friend;
import pl.minerex.aktywna.models.FriendSearchResult;
import pl.minerex.aktywna.models.Goal;
import pl.minerex.aktywna.models.Sport;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.RestSingleton;

/**
 * Jobs 32-37: goals, friends, finding friends, suggestions, a friend's profile, chat. Anna is logged in; in
 * stubs/server/data/social.json she and Jan are friends, Ewa has invited her and she has invited Piotr.
 */
public class SocialJobsTest extends AppTestBase {

    /**
     * The friends list is a page inside another fragment, so it is searched one level down in each
     * top fragment's child manager.
     */
    private FriendsFragment openFriends() throws Exception {
        storeLogin("anna", "anna123");
        startApp();
        openDrawerItem(R.id.nav_friends);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof FriendsFragment) {
                    return (FriendsFragment) child;
                }
            }
        }
        // Fails with the texts on screen, so a wrong screen shows in the message.
        throw new AssertionError("no friends list: " + visibleTexts());
    }

    /** The row view at a position, as the list on screen shows it once scrolled there. */
    private static View row(RecyclerView list, int position) {
        // RecyclerView binds only rows near the viewport, so the list is scrolled first and the
        // test idles until a holder exists for that position.
        list.scrollToPosition(position);
        assertTrue(idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The rows the friends list shows (the fragment's package-private list). */
    @SuppressWarnings("unchecked")
    private static List<Friend> rows(FriendsFragment friends) throws Exception {
        // Reads the fragment's private `friends` list; the row order it returns is the order the
        // adapter shows.
        Field f = FriendsFragment.class.getDeclaredField("friends");
        f.setAccessible(true);
        return (List<Friend>) f.get(friends);
    }

    private JsonObject invitation(String id) {
        return server.getStore().find("AccountsFriendinvitations", "id", id);
    }

    /**
     * Adds an unread message row straight to the store, so the app sees it only when it next polls
     * or loads the chat.
     */
    private void seedMessage(String from, String to, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("fromId", from);
        m.addProperty("toId", to);
        m.addProperty("message", text);
        m.addProperty("date", "2026-12-15 10:00:00");
        m.addProperty("read", false);
        server.getStore().insert("ChatMessages", m);
    }

    /** The fragments of a type that the visible screens hold as pages. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> List<T> pages(Class<T> type) {
        // Pages are collected in fragment-manager order; the goals tests rely on index 0 being the
        // user's own list and index 1 the friends' list.
        List<T> out = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    out.add((T) child);
                }
            }
        }
        return out;
    }

    /** Clicks the first view of a row that takes clicks. */
    private void clickRow(RecyclerView list, int position) {
        View clickable = firstClickable(row(list, position));
        assertNotNull(clickable);
        click(clickable);
    }

    /**
     * Depth-first, parent before children: it returns the first view with a click listener, or
     * null if the row has none.
     */
    private static View firstClickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void seedActivity(String userId, String sportId, String begin, double km) {
        JsonObject a = new JsonObject();
        // The id is 900 plus the table's current size, so each seeded row gets a new id while rows
        // are only added; with 4 rows it is "904".
        a.addProperty("activityId", String.valueOf(900 + server.getStore().table("ActivitiesActivityindividuals").size()));
        a.addProperty("userId", userId);
        a.addProperty("sportId", sportId);
        a.addProperty("beginDate", begin);
        a.addProperty("endTime", 1800.0);
        a.addProperty("endDistance", km);
        a.addProperty("endCalories", 300.0);
        a.addProperty("finished", true);
        a.addProperty("deleted", false);
        a.addProperty("deletedByUser", false);
        // Added to the table's list directly rather than through insert, as a finished, undeleted
        // activity of 1800 s and 300 kcal.
        server.getStore().table("ActivitiesActivityindividuals").add(a);
    }

    /**
     * Returns the latest dialog of any kind, so the DatePicker and list dialogs are found as well.
     */
    private AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    // ---- #32 goals ---------------------------------------------------------------------------------------

    @Test
    public void goalsShowProgressAndFriendsGoalsAndDeleteOne() throws Exception {
        // Seeds three rides of one sport. The goal's progress below, 7500, equals 3.0 + 4.5 km in
        // metres, so the earliest ride is not counted.
        seedActivity("1", "4", "2026-11-20T08:00:00+0000", 2.0);
        seedActivity("1", "4", "2026-12-05T08:00:00+0000", 3.0);
        seedActivity("1", "4", "2026-12-08T08:00:00+0000", 4.5);
        storeLogin("anna", "anna123");
        startApp();
        openDrawerItem(R.id.nav_goals);
        List<GoalsInsideFragment> lists = pages(GoalsInsideFragment.class);
        assertEquals(2, lists.size());
        List<Goal> mine = field(lists.get(0), "goals");
        List<Goal> friends = field(lists.get(1), "goals");
        assertEquals(1, mine.size());
        assertEquals(7500.0, mine.get(0).progress, 0.001);
        assertEquals(1, friends.size());
        assertEquals("Jan", friends.get(0).firstName);
        // The friend's goal has type 3.
        assertEquals(3, friends.get(0).type);

        FragmentGoalsInsideBinding page = field(lists.get(0), "binding");
        android.widget.ProgressBar bar = page.recycler.getChildAt(0).findViewById(R.id.progressBar);
        assertEquals(7500, bar.getProgress()); // a spinner would ignore it
        clickRow(page.recycler, 0);
        GoalDetailsFragment details = (GoalDetailsFragment) currentFragment();
        FragmentGoalDetailsBinding binding = field(details, "binding");
        // Progress is held in metres, 7500, and shown in km against a goal of 10.
        assertEquals(Utils.formatMetersValue(activity, 7.5, false) + " / " + Utils.formatMetersWithUnit(activity, 10), // metres shown in km
                binding.textView3.getText().toString());
        assertEquals(7500, binding.progressBar.getProgress()); // a spinner would ignore it

        click(binding.thirdButton);
        // Confirming the delete removes the goal row and all its sport links, and leaves the
        // details screen.
        click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(server.getStore().find("ActivitiesGoals", "id", "1"));
        assertTrue(server.getStore().where("ActivitiesGoalSports", "goalId", "1").isEmpty());
        assertFalse(currentFragment() instanceof GoalDetailsFragment);
    }

    private void pickDate(View button, int year, int month, int day) {
        click(button);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 0 is stored as 01 in the challenge's start.
        picker.updateDate(year, month, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Turns the first goal into a challenge: one friend is chosen on the selection screen, then a
     * name, two dates and a photo are set. The server gains a competition, its group, and an
     * invitation for user "2".
     */
    @Test
    public void goalTurnsIntoChallengeWithChosenFriends() throws Exception {
        storeLogin("anna", "anna123");
        startApp();
        openDrawerItem(R.id.nav_goals);
        FragmentGoalsInsideBinding page = field(pages(GoalsInsideFragment.class).get(0), "binding");
        clickRow(page.recycler, 0);
        click(((FragmentGoalDetailsBinding) field(currentFragment(), "binding")).secondButton);

        click(((FragmentCreateChallengeBinding) field(currentFragment(), "binding")).fourthButton);
        SelectFriendsFragment select = (SelectFriendsFragment) currentFragment();
        RecyclerView friends = ((FragmentSelectFriendsBinding) field(select, "binding")).recyclerView;
        // Only one friend can be chosen here; a pending invitation is not offered.
        assertEquals(1, friends.getAdapter().getItemCount());
        clickRow(friends, 0);
        // Going back keeps the selection and returns to the challenge form.
        activity.onBackPressed();
        settle();

        FragmentCreateChallengeBinding form = field(currentFragment(), "binding");
        // The challenge name is typed into `dateEdit`; the server stores it as the competition's
        // name.
        form.dateEdit.setText("Nordic z Janem");
        pickDate(form.firstButton, 2027, 0, 10);
        pickDate(form.secondButton, 2027, 0, 31);
        // The photo as the gallery would hand it (its picking belongs to the challenge form).
        form.secondImage.setImageBitmap(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
        click(form.thirdButton);

        JsonObject challenge = server.getStore().find("ActivitiesCompetitions", "goalId", "1");
        assertNotNull(challenge);
        assertEquals("Nordic z Janem", challenge.get("name").getAsString());
        assertTrue(challenge.get("start").getAsString().startsWith("2027-01-10"));
        JsonObject group = server.getStore().find("ActivitiesCompetitionGroups", "competitionId", challenge.get("id"));
        assertEquals("2", server.getStore().find("ActivitiesGroupinvitations", "groupId", group.get("groupId")).get("userId").getAsString());
        assertEquals(Tr.getString(R.string.SystemAlertCreateCompetitionFromGoalSuccessText), shadowOf(latestDialog()).getMessage().toString());
    }

    private FragmentAddGoalBinding openAddGoal() throws Exception {
        storeLogin("anna", "anna123");
        startApp();
        openDrawerItem(R.id.nav_goals);
        FragmentGoalsInsideBinding mine = field(pages(GoalsInsideFragment.class).get(0), "binding");
        click(mine.button);
        // Both add-goal tests start from the goals screen's add button with the user logged in.
        return field((AddGoalFragment) currentFragment(), "binding");
    }

    @Test
    public void addGoalStoresTypeValueAndSports() throws Exception {
        FragmentAddGoalBinding form = openAddGoal();
        assertEquals("Wybierz aktywności", form.firstButton.getText().toString());
        assertFalse(visibleTexts().contains("Tytuł"));
        click(form.thirdButton);
        // The first item of the type list is chosen; the server stores it as type "1".
        click(latestDialog().getListView().getChildAt(0));
        form.nameInput.setText("5000");
        // The checkbox makes the server row's inOneActivity true.
        click(form.checkBox);
        // The sports are chosen on the sport chooser screen, which marks them in the shared list.
        for (Sport sport : RestSingleton.getInstance(activity).activeSports) {
            // Only sports 2 and 3 are marked active, so exactly two goal-sport links are expected.
            sport.isCurrentlyActive = sport.id == 2 || sport.id == 3;
        }
        click(form.secondButton);
        assertEquals(0xFF1E88E5, latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor()); // not white on the white dialog
        click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE));

        // The store starts with two goals (the refusal test checks that count), so the new goal
        // gets id "3".
        JsonObject goal = server.getStore().find("ActivitiesGoals", "id", "3");
        assertNotNull(goal);
        assertEquals("1", goal.get("userId").getAsString());
        assertEquals("1", goal.get("type").getAsString());
        assertEquals(5000.0, goal.get("value").getAsDouble(), 0.001);
        assertTrue(goal.get("inOneActivity").getAsBoolean());
        assertEquals(2, server.getStore().where("ActivitiesGoalSports", "goalId", "3").size());
        assertFalse(currentFragment() instanceof AddGoalFragment);
    }

    /**
     * The checks run in order: a missing type, then an amount of 0, then no sports. Each refusal
     * shows its own message, and no goal row is added.
     */
    @Test
    public void addGoalRefusesMissingTypeAmountOrSports() throws Exception {
        FragmentAddGoalBinding form = openAddGoal();
        click(form.secondButton);
        assertEquals(Tr.getString(R.string.generic_chyb_wybierz_Aktywnosc), shadowOf(latestDialog()).getMessage().toString());

        click(form.thirdButton);
        click(latestDialog().getListView().getChildAt(1));
        form.nameInput.setText("0");
        click(form.secondButton);
        assertEquals(Tr.getString(R.string.generic_bledna_ilosc_celu), shadowOf(latestDialog()).getMessage().toString());

        form.nameInput.setText("500");
        click(form.secondButton);
        assertEquals(Tr.getString(R.string.generic_brak_wybranych_rodzajow), shadowOf(latestDialog()).getMessage().toString());
        assertEquals(2, server.getStore().table("ActivitiesGoals").size());
    }

    // ---- #33 the friends list ----------------------------------------------------------------------------

    @Test
    public void friendsListAcceptsInvitation() throws Exception {
        // The list holds three rows: a friend, an invitation received and an invitation sent, with
        // the received one at index 1.
        FriendsFragment friends = openFriends();
        RecyclerView list = friends.getView().findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        assertFalse(visibleTexts().contains("Nazwa") || visibleTexts().contains("Status"));
        assertEquals("Ewa", rows(friends).get(1).firstName);
        ImageView photo = row(list, 0).findViewById(R.id.icon4);
        assertTrue(idleUntil(() -> photo.getDrawable() instanceof android.graphics.drawable.BitmapDrawable)); // Picasso decodes bitmaps only
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.icon3).getVisibility());
        // Tapping a pending invitation's row must not open chat; only the accept icon acts on it.
        click(row(list, 1).findViewById(R.id.wrapper));
        assertFalse(currentFragment() instanceof ChatFragment);

        click(row(list, 1).findViewById(R.id.icon3));

        // Accepting sets the invitation's status to "2" on the server and in the row, and the row
        // then shows the icon used for friends.
        assertEquals("2", server.getStore().find("AccountsFriendinvitations", "id", "2").get("status").getAsString());
        assertEquals(2, rows(friends).get(1).status);
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.icon2).getVisibility());
    }

    @Test
    public void rejectingAfterConfirmationAndCancellingDeleteInvitations() throws Exception {
        FriendsFragment friends = openFriends();
        RecyclerView list = friends.getView().findViewById(R.id.recyclerView);

        // Rejecting asks first; only the positive answer deletes the invitation, after which the
        // sent invitation moves up to index 1.
        click(row(list, 1).findViewById(R.id.avatar));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(invitation("2"));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(invitation("2"));
        assertEquals(2, list.getAdapter().getItemCount());

        assertEquals("Piotr", rows(friends).get(1).firstName);
        // Cancelling a sent invitation deletes it with no dialog, leaving only the friend.
        click(row(list, 1).findViewById(R.id.icon1));
        assertNull(invitation("3"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Jan", rows(friends).get(0).firstName);
    }

    // ---- #34 finding friends, #35 suggestions --------------------------------------------------------------

    private FragmentAddFriendBinding openAddFriend() throws Exception {
        FragmentFriendsBinding friends = field(openFriends(), "binding");
        click(friends.button);
        return field((AddFriendFragment) currentFragment(), "binding");
    }

    private static List<FriendSearchResult> results(RecyclerView list) throws Exception {
        // Reads the adapter's private `results` list, which is what the search screen shows.
        return field(list.getAdapter(), "results");
    }

    @Test
    public void searchFindsUserAndInvitationIsSent() throws Exception {
        FragmentAddFriendBinding form = openAddFriend();
        // Typing starts the search; settle lets the request finish and the list update.
        form.friendInput.setText("ola");
        settle();
        List<FriendSearchResult> found = results(form.recyclerView);
        assertEquals(1, found.size());
        assertEquals(5, found.get(0).userId);
        // A null status means the user has no invitation or friendship with this person yet.
        assertNull(found.get(0).status);

        click(row(form.recyclerView, 0).findViewById(R.id.avatarImage));
        // The invitation is on the server before its confirmation dialog is closed, with status
        // "1".
        JsonObject invitation = server.getStore().find("AccountsFriendinvitations", "friendId", "5");
        assertEquals("1", invitation.get("userId").getAsString());
        assertEquals("1", invitation.get("status").getAsString());
        click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Integer.valueOf(1), results(form.recyclerView).get(0).status);
        // After an invitation is sent, that row's invite button is disabled.
        assertFalse(row(form.recyclerView, 0).findViewById(R.id.avatarImage).isEnabled());
    }

    @Test
    public void searchMatchesTwoWordsInEitherOrderAndLeavesOutTheUser() throws Exception {
        FragmentAddFriendBinding form = openAddFriend();
        form.friendInput.setText("Kowalski Jan");
        settle();
        assertEquals(1, results(form.recyclerView).size());
        assertEquals("Jan", results(form.recyclerView).get(0).firstName);
        // The match is already a friend, so the result carries status 2.
        assertEquals(Integer.valueOf(2), results(form.recyclerView).get(0).status);

        form.friendInput.setText("nowak");
        settle();
        assertTrue(results(form.recyclerView).isEmpty());
    }

    /** Robolectric's contacts provider: a SQLite table of the e-mail rows the app's query reads. */
    public static final class Contacts extends ContentProvider {
        /**
         * Each provider instance holds an in-memory database from create(null), so the contacts
         * one test adds are gone in the next.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // Only the columns the app's query reads are created; photo_id and contact_id stay
            // null for the rows added.
            db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, display_name TEXT, data4 TEXT, photo_id INTEGER, data1 TEXT, contact_id INTEGER)");
            return true;
        }

        void add(String name, String email) {
            ContentValues v = new ContentValues();
            v.put("display_name", name);
            // The name goes into both display_name and data4.
            v.put("data4", name);
            v.put("data1", email);
            db.insert("data", null, v);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The Uri is ignored: every query reads the one table, with the caller's projection,
            // selection and order.
            return db.query("data", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            // Insert, delete, update and type lookups do nothing; the tests add rows only through
            // add().
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void phoneContactsFindRegisteredUsers() throws Exception {
        // Registering the provider under the contacts authority makes the app's contacts query
        // read this table.
        Contacts contacts = Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        contacts.add("Ewa", "ewa.wisniewska@example.com");
        contacts.add("Ola", "OLA@example.com");
        contacts.add("Sąsiad", "sasiad@example.org");
        shadowOf((Application) context()).grantPermissions(Manifest.permission.READ_CONTACTS);
        FragmentAddFriendBinding form = openAddFriend();

        // The code keeps the contacts button hidden, so no touch reaches it; its listener is the way to this search.
        form.addButton.performClick();
        settle();

        List<FriendSearchResult> found = results(form.recyclerView);
        // Only two of the three contacts come back, with the first already invited (status 1).
        assertEquals(2, found.size());
        assertEquals("Ewa", found.get(0).firstName);
        assertEquals(Integer.valueOf(1), found.get(0).status);
        assertEquals("Ola", found.get(1).firstName);
    }

    @Test
    public void noPhoneContactsShowsNotice() throws Exception {
        // An empty provider makes the contacts search show the notice that nothing was found.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf((Application) context()).grantPermissions(Manifest.permission.READ_CONTACTS);
        FragmentAddFriendBinding form = openAddFriend();
        form.addButton.performClick();
        settle();
        assertEquals(Tr.getString(R.string.message_friends_locate_noselection), shadowOf(latestDialog()).getMessage().toString());
    }

    @Test
    public void suggestionsListOthersAndInviteOne() throws Exception {
        openFriends();
        // The suggestions tab is opened by its label, taken from the app's resources.
        clickText(context().getString(R.string.suggestions));
        SuggestedFriendsFragment page = pages(SuggestedFriendsFragment.class).get(0);
        RecyclerView list = ((FragmentSuggestedFriendsBinding) field(page, "binding")).friendsList;
        List<FriendSearchResult> suggested = results(list);
        assertEquals(1, suggested.size());
        assertEquals("Ola", suggested.get(0).firstName);

        // Tapping the row's action area sends no invitation; only the avatar button does.
        click(row(list, 0).findViewById(R.id.actionsLayout));
        assertNull(server.getStore().find("AccountsFriendinvitations", "friendId", "5"));
        click(row(list, 0).findViewById(R.id.avatarImage));
        assertNotNull(server.getStore().find("AccountsFriendinvitations", "friendId", "5"));
        click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // After confirming, the invited person drops out of the suggestions.
        assertTrue(results(list).isEmpty());
    }

    // ---- #36 a friend's profile --------------------------------------------------------------------------

    private FragmentFriendProfileBinding openJansProfile() throws Exception {
        FriendsFragment friends = openFriends();
        RecyclerView list = friends.getView().findViewById(R.id.recyclerView);
        // Row 0 is the one accepted friend, and its icon2 opens the profile.
        click(row(list, 0).findViewById(R.id.icon2));
        return field((FriendProfileFragment) currentFragment(), "binding");
    }

    @Test
    public void friendProfileShowsActivitiesInvitesAndUnfriends() throws Exception {
        int finished = 0;
        // Counts that friend's finished activities that neither flag marks deleted; the profile
        // list must show exactly that many.
        for (JsonObject a : server.getStore().where("ActivitiesActivityindividuals", "userId", "2")) {
            finished += a.get("finished").getAsBoolean() && !a.get("deleted").getAsBoolean() && !a.get("deletedByUser").getAsBoolean() ? 1 : 0;
        }
        FragmentFriendProfileBinding profile = openJansProfile();
        assertEquals("Jan Kowalski", profile.textView6.getText().toString());
        assertFalse(visibleTexts().contains("Tekst"));
        assertEquals(finished, profile.recyclerView.getAdapter().getItemCount());

        click(profile.imageView);
        // The negative answer must leave the activity-invitations table empty, which the last
        // assertion checks.
        click(latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertNotNull(invitation("1"));
        click(profile.button); // "Usuń znajomego"
        // Removing the friend deletes the friendship's invitation row "1" and shows the removal
        // message.
        assertNull(invitation("1"));
        assertEquals(Tr.getString(R.string.friend_removed), shadowOf(latestDialog()).getMessage().toString());
        assertTrue(server.getStore().table("ActivitiesInvitationtoactivities").isEmpty());
    }

    // ---- #37 chat ----------------------------------------------------------------------------------------

    @Test
    public void chatPagesSendsAndReceivesByPoll() throws Exception {
        // Seeds 35 messages alternating direction: even i goes from user "1" to "2", odd i back,
        // so m35, the newest, comes from "2".
        for (int i = 1; i <= 35; i++) {
            seedMessage(i % 2 == 0 ? "1" : "2", i % 2 == 0 ? "2" : "1", "m" + i);
        }
        FriendsFragment friends = openFriends();
        RecyclerView list = friends.getView().findViewById(R.id.recyclerView);
        click(row(list, 0).findViewById(R.id.wrapper));
        ChatFragment chat = (ChatFragment) currentFragment();
        // The chat opens with one page of 30 messages, newest first at index 0.
        assertEquals(30, chat.messages.size());
        assertEquals("m35", ((ChatMessage) chat.messages.get(0)).message);

        RecyclerView messages = chat.getView().findViewById(R.id.recyclerView);
        row(messages, 0);
        messages.scrollToPosition(29);
        // a scroll while a poll is on its way asks for nothing: the user drags at the list's end until the older page comes
        assertTrue(idleUntil(() -> {
            messages.scrollBy(0, -1);
            messages.scrollBy(0, 1);
            return chat.messages.size() == 35;
        }));
        assertEquals("m1", ((ChatMessage) chat.messages.get(34)).message);

        EditText edit = chat.getView().findViewById(R.id.messageEdit);
        edit.setText("Do zobaczenia");
        click(chat.getView().findViewById(R.id.sendButton));
        // A sent message goes to index 0, the input is cleared, and the server row goes from "1"
        // to "2".
        assertTrue(idleUntil(() -> chat.messages.size() == 36));
        assertEquals("Do zobaczenia", ((ChatMessage) chat.messages.get(0)).message);
        assertEquals("", edit.getText().toString());
        JsonObject sent = server.getStore().find("ChatMessages", "message", "Do zobaczenia");
        assertEquals("1", sent.get("fromId").getAsString());
        assertEquals("2", sent.get("toId").getAsString());

        click(chat.getView().findViewById(R.id.sendButton));
        // A send with the input empty adds no row: the store keeps 35 seeded plus 1 sent.
        assertEquals(36, server.getStore().table("ChatMessages").size());

        seedMessage("2", "1", "Pa!");
        // A message added on the server shows up only through the chat's polling, at index 0.
        assertTrue(idleUntil(() -> chat.messages.size() == 37));
        assertEquals("Pa!", ((ChatMessage) chat.messages.get(0)).message);
    }
}
