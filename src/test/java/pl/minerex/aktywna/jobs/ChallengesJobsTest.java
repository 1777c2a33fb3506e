/*
 * Drives the app's challenge screens end to end under Robolectric, against a stub server whose
 * in-memory store the tests seed and then inspect. Each test starts a session, moves through the
 * screens by tab, by tapping shown text and by clicking view-binding buttons, and then asserts on
 * visible texts, on dialogs or on rows the app wrote to the store. Helpers find views by their
 * exact shown text (findText, tap, rowOf). Another helper finds the visible fragment of a class
 * through nested fragment managers (find), and others read or seed join rows (joined, seedJoin).
 * In every test, store edits come before the first navigation.
 */
package pl.minerex.aktywna.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import pl.minerex.aktywna.AppTestBase;
import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentChallengeDetailsBinding;
import pl.minerex.aktywna.databinding.FragmentChallengeInfoBinding;
import pl.minerex.aktywna.databinding.FragmentChallengeSubscribeBinding;
import pl.minerex.aktywna.fragments.ChallengeDetailsFragment;
import pl.minerex.aktywna.fragments.ChallengeInfoFragment;
import pl.minerex.aktywna.fragments.ChallengeSubscribeFragment;
import pl.minerex.aktywna.fragments.ChallengesMainFragment;
import pl.minerex.aktywna.stubserver.Store;

/** Jobs 23-31: challenges, from the Challenges tab (on a tall screen, so that the lists show every row). */
@Config(qualifiers = "w400dp-h3000dp")
public class ChallengesJobsTest extends AppTestBase {

    /**
     * Starts the session, then clicks the fifth tab (index 4) of the main tab layout, which lands
     * on the challenges list.
     */
    private void openChallengesTab() throws Exception {
        startAsAnna();
        click(activity.binding.appBarBinding.contentMainBinding.tabLayout.getTabAt(4).view);
    }

    /** The visible view showing the text on screen, or null. */
    private static View findText(View view, String text) {
        // A view that is not VISIBLE prunes its whole subtree, so text under a hidden parent is
        // never matched, even when the child itself is VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is on the whole text, not a substring. getGlobalVisibleRect returns false for
        // a view with no on-screen area, so text laid out outside the window or clipped away does
        // not count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.getGlobalVisibleRect(new Rect())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // The search is depth-first with children in index order, and the first match returns
            // at once. When the same text shows twice, the earlier view in tree order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text on the current screen: the nearest view holding it that listens for clicks. */
    private void tap(String text) {
        // Searches only the current fragment's view, so text in dialogs or in other windows is
        // never tapped this way.
        View view = findText(currentFragment().getView(), text);
        // The failure message lists every visible text, so a changed label shows up directly in
        // the test output.
        assertNotNull("no view shows " + text + " in " + visibleTexts(), view);
        // Climbs from the text view to the nearest ancestor with a click listener. For example, a
        // title TextView inside a list row leads to the row when only the row listens.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The added fragment of the class that shows on screen, searched through the child fragments too. */
    private <T extends Fragment> T find(Class<T> type) {
        // Starts from the activity's top-level fragments; the overload below recurses into child
        // managers.
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        // Walks the list from the end, so the most recently added fragment is tried first. When an
        // older instance of the same class stays in the manager, the newer visible one wins.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            // A fragment counts only if its view exists, is shown (itself and all ancestors
            // visible and attached) and has some visible area. This skips instances whose views
            // are hidden or detached behind the current screen.
            if (type.isInstance(f) && f.getView() != null && f.getView().isShown() && f.getView().getGlobalVisibleRect(new Rect())) {
                return type.cast(f);
            }
            // Child managers are read only for added fragments. The recursion is depth-first, so a
            // match nested in a later fragment beats any fragment earlier in the list.
            T inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Tapping the title opens the details screen, and its first button opens the info screen. Each
     * find must see its fragment visible right after the click, or it returns null and the getView
     * call fails.
     */
    private FragmentChallengeInfoBinding openInfo(String title) {
        tap(title);
        FragmentChallengeDetailsBinding details = FragmentChallengeDetailsBinding.bind(find(ChallengeDetailsFragment.class).getView());
        click(details.firstButton);
        return FragmentChallengeInfoBinding.bind(find(ChallengeInfoFragment.class).getView());
    }

    private static AlertDialog latestDialog() {
        // Robolectric keeps the latest alert dialog shown in the test. Callers must trigger the
        // dialog they want before calling this, or they get an older one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        return dialog;
    }

    private JsonObject joined(String competitionId, String userId) {
        // Filters the join table by competition id, then compares the user id as a string through
        // Store.str. Returns the first matching row, or null when that user has no join row for
        // the competition.
        for (JsonObject row : server.getStore().where("ActivitiesUserjoinedcompetitions", "competitionId", competitionId)) {
            if (userId.equals(Store.str(row, "userId"))) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void browseListsTheChallengesOfMyCity() throws Exception {
        openChallengesTab();

        // The challenges tab lands on ChallengesMainFragment, and the texts below are read from
        // that screen.
        assertTrue(currentFragment() instanceof ChallengesMainFragment);
        List<String> texts = visibleTexts();
        assertTrue(texts.contains("Nakło się rusza"));
        assertTrue(texts.contains("Zimowe kilometry"));
        assertTrue(texts.contains("Klubowa liga"));
        // These two seeded challenges must stay off this list. The second of them turns up
        // elsewhere under the user's own challenges and invitations.
        assertFalse(texts.contains("Wyzwanie Jana"));
        assertFalse(texts.contains("Aktywne Nakło 2026"));

        // a joined challenge's tile shows that it is joined; another's shows its sports and its join button in the tile
        pl.minerex.aktywna.databinding.RowChallengeBinding joined = pl.minerex.aktywna.databinding.RowChallengeBinding.bind(rowOf("Nakło się rusza"));
        // The joined tile keeps its button INVISIBLE rather than GONE, so the button still takes
        // its space in the tile layout.
        assertEquals(View.VISIBLE, joined.image.getVisibility());
        assertEquals(View.INVISIBLE, joined.button.getVisibility());
        pl.minerex.aktywna.databinding.RowChallengeBinding open = pl.minerex.aktywna.databinding.RowChallengeBinding.bind(rowOf("Zimowe kilometry"));
        // The first child of the sports container is taken as the first sport's icon.
        android.widget.ImageView sportIcon = (android.widget.ImageView) open.container.getChildAt(0);
        // idleUntil returns whether the condition became true while the looper idles, so asserting
        // it turns a never-loaded icon into a failure rather than a hang.
        assertTrue(idleUntil(() -> sportIcon.getDrawable() instanceof android.graphics.drawable.BitmapDrawable)); // Picasso decodes bitmaps only
        // The button's bottom edge, measured in the panel, must not pass the panel height, so the
        // join button is not cut off inside the tile.
        assertTrue(open.button.getBottom() <= open.panel.getHeight());
        // Clicking the sports container opens a dialog that lists the challenge's sports by name.
        click(open.container);
        AlertDialog sports = latestDialog();
        assertTrue(sports.isShowing());
        // The texts are read from the dialog's own decor view, since the dialog is a separate
        // window from the fragment.
        assertTrue(pl.minerex.aktywna.launcher.Launcher.visibleTexts(sports.getWindow().getDecorView()).contains("Bieganie"));
        // The dialog is dismissed before the tile's button is clicked behind it.
        sports.dismiss();
        click(open.button);
        assertTrue(currentFragment() instanceof ChallengeDetailsFragment);
        // The details screen puts the challenge's name in the activity's shared title view.
        assertEquals("Zimowe kilometry", ((TextView) activity.findViewById(R.id.title_view)).getText().toString());
    }

    @Test
    public void detailsShowInfoAndTheServerMakesDiplomaAndStartNumber() throws Exception {
        // Sets an explicit end on challenge 11 before any screen loads it, so the info screen
        // reads this value.
        server.getStore().find("ActivitiesCompetitions", "id", "11").addProperty("end", "2026-11-30T21:59:59+0000");
        openChallengesTab();
        FragmentChallengeInfoBinding info = openInfo("Nakło się rusza");

        // Here descriptionText shows the challenge's name and subtitleText shows its description.
        assertEquals("Nakło się rusza", info.descriptionText.getText().toString());
        assertEquals("Kilometry dla swojego miasta.", info.subtitleText.getText().toString());
        assertEquals(View.VISIBLE, info.firstImage.getVisibility());
        // The image click starts an ACTION_VIEW intent. getNextStartedActivity pops it from
        // Robolectric's queue, so the later call sees only the next one started.
        click(info.firstImage);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertNotNull(viewer);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // The URL ends with a path built from the document kind, challenge 11 and user 1. Opening
        // it leaves a ChallengeDocuments row in the store.
        assertTrue(viewer.getDataString(), viewer.getDataString().endsWith("documents/diploma_11_1.jpg"));
        JsonObject diploma = server.getStore().find("ChallengeDocuments", "kind", "diploma");
        // Per the test name, the server computes the diploma's rank 1 and distance 99.7 from the
        // seeded activities; the distance is compared within 0.001.
        assertEquals(1, diploma.get("rank").getAsInt());
        assertEquals(99.7, diploma.get("distance").getAsDouble(), 0.001);

        click(info.secondImage);
        // The second image follows the same path for the start-number document.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("documents/start_number_11_1.jpg"));
    }

    @Test
    public void joinChoosingGroupAndSubgroup() throws Exception {
        openChallengesTab();
        FragmentChallengeInfoBinding info = openInfo("Zimowe kilometry");
        // On an unjoined challenge, the info screen's second button opens the sign-up screen.
        click(info.secondButton);
        assertNotNull(find(ChallengeSubscribeFragment.class));
        FragmentChallengeSubscribeBinding subscribe = FragmentChallengeSubscribeBinding.bind(find(ChallengeSubscribeFragment.class).getView());

        // buttonThird opens the list of groups as an alert dialog.
        click(subscribe.buttonThird);
        AlertDialog groups = latestDialog();
        // The row index is found by label among the dialog items, so the test does not depend on
        // item order. getChildAt assumes every row is laid out, which the tall screen qualifier
        // allows.
        int index = java.util.Arrays.asList(shadowOf(groups).getItems()).indexOf("Nakło – Drużyna A");
        click(groups.getListView().getChildAt(index));
        // Choosing the group fills buttonFifth with the group's subgroup label, so no second pick
        // is needed.
        assertEquals("Biegacze", subscribe.buttonFifth.getText().toString());
        // buttonSixth submits. The terms dialog that follows needs its checkbox ticked before the
        // positive button.
        click(subscribe.buttonSixth);
        AlertDialog terms = latestDialog();
        click(terms.findViewById(R.id.checkbox));
        click(terms.getButton(DialogInterface.BUTTON_POSITIVE));

        JsonObject row = joined("12", "1");
        assertNotNull(row);
        assertEquals("11", Store.str(row, "groupId"));
        // The join row records both the chosen group id 11 and subgroup id 1 for user 1.
        assertEquals("1", Store.str(row, "subGroupId"));
    }

    @Test
    public void closedChallengeRefusesWrongPasswordThenJoins() throws Exception {
        server.getStore().find("ActivitiesCompetitions", "id", "13").addProperty("password", "zima+2026"); // sent as typed
        openChallengesTab();
        FragmentChallengeInfoBinding info = openInfo("Klubowa liga");

        // Two passes, wrong password first, then the right one. Each pass clicks the second button
        // again, so latestDialog returns a fresh password dialog.
        for (String password : new String[] {"lato", "zima+2026"}) {
            click(info.secondButton);
            AlertDialog terms = latestDialog();
            ((EditText) terms.findViewById(R.id.password)).setText(password);
            click(terms.findViewById(R.id.terms_accepted));
            click(terms.getButton(DialogInterface.BUTTON_POSITIVE));
            // After the wrong password, no join row exists and an error dialog carries the
            // message. Dismissing it clears the screen for the next pass.
            if (password.equals("lato")) {
                assertNull(joined("13", "1"));
                assertEquals("Nieprawidłowe hasło", shadowOf(latestDialog()).getMessage().toString());
                latestDialog().dismiss();
            }
        }
        // The right password joins user 1 to challenge 13 in group 14.
        assertEquals("14", Store.str(joined("13", "1"), "groupId"));
    }

    @Test
    public void closedSignUpWindowBlocksJoining() throws Exception {
        openChallengesTab();
        FragmentChallengeInfoBinding info = openInfo("Jesienny maraton");

        // With the sign-up window closed, the second button shows the ended label and is disabled,
        // so no join can start from it.
        assertEquals("Wyzwanie zakończone", info.secondButton.getText().toString());
        assertFalse(info.secondButton.isEnabled());
    }

    /** The first view in the tree that listens for clicks. */
    private static View clickableIn(View view) {
        // The view itself is checked before its children, so a row that listens returns itself.
        // The search is depth-first and returns null when nothing listens.
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickableIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list row (the child of the RecyclerView) on the current screen that shows the text. */
    private View rowOf(String text) {
        // Finds the text like tap does, then climbs to the direct child of a RecyclerView, which
        // is the row. Lookups inside the row via findViewById then reach its other views.
        View view = findText(currentFragment().getView(), text);
        assertNotNull("no view shows " + text + " in " + visibleTexts(), view);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Inserts a join row for user 1 with a JSON null subgroup and challengeAchieved false. Tests
     * call it before navigation so the screens already see the user as joined.
     */
    private void seedJoin(String competitionId, String groupId) {
        JsonObject row = new JsonObject();
        row.addProperty("competitionId", competitionId);
        row.addProperty("userId", "1");
        row.addProperty("groupId", groupId);
        row.add("subGroupId", null);
        row.addProperty("challengeAchieved", false);
        server.getStore().insert("ActivitiesUserjoinedcompetitions", row);
    }

    @Test
    public void rankingsFromMembersActivitiesDownToOneUser() throws Exception {
        openChallengesTab();
        // Tapping a challenge's title on the list opens its ranking screen, whose texts are read
        // next.
        tap("Nakło się rusza");
        List<String> texts = visibleTexts();
        // anna 138.0 + piotr 3.0 km in Naklo, jan 53.5 km in Szubin
        assertTrue(texts.indexOf("1. Nakło nad Notecią") >= 0);
        // Nakło ranks first because its total beats Szubin's.
        assertTrue(texts.indexOf("1. Nakło nad Notecią") < texts.indexOf("2. Szubin"));
        // 138.0 + 3.0 = 141.0, shown with two decimals and then a unit, hence the "141.00 "
        // prefix.
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("141.00 ")));
        // 1410.00 is 141.00 × 10, so the points total of the leading city is ten times its
        // distance here.
        assertTrue(texts.toString(), texts.contains("1410.00 pkt")); // the totals: points
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("53.50 ")));

        // the podium stands above the list, and its second place opens Szubin
        pl.minerex.aktywna.databinding.FragmentChallengeRankingBinding ranking = pl.minerex.aktywna.databinding.FragmentChallengeRankingBinding.bind(find(pl.minerex.aktywna.fragments.ChallengeRankingFragment.class).getView());
        assertEquals("Nakło nad Notecią", ranking.firstNameText.getText().toString());
        assertEquals("Szubin", ranking.secondNameText.getText().toString());
        int[] podium = new int[2];
        int[] list = new int[2];
        // getLocationInWindow fills [x, y]; index 1 is the top edge. The podium's top plus its
        // height must not pass the list's top.
        ranking.podiumLayout.getLocationInWindow(podium);
        ranking.rankingRecyclerView.getLocationInWindow(list);
        assertTrue(podium[1] + ranking.podiumLayout.getHeight() <= list[1]);
        // Szubin holds second place on the podium, and clicking that place opens its city details
        // screen.
        click(ranking.secondPlaceLayout);
        assertTrue(currentFragment() instanceof pl.minerex.aktywna.fragments.ChallengeCityDetailsFragment);
        assertEquals("Szubin", ((TextView) activity.findViewById(R.id.title_view)).getText().toString());
    }

    /** 310 more members of Nakło's team A in "Zimowe kilometry", each with a run of 300 km or more when they ran, and Anna; the team's ranking opened. */
    private androidx.recyclerview.widget.RecyclerView groupRankingWith310More(boolean theyRan) throws Exception {
        // Each pass creates a user, then a join row in challenge 12 and group 11 using the id read
        // off the row that Store.insert returns.
        for (int i = 0; i < 310; i++) {
            JsonObject user = new JsonObject();
            user.addProperty("firstName", "Zawodnik");
            user.addProperty("lastName", "Nr " + i);
            user.addProperty("sex", "1");
            user.addProperty("dateOfBirth", "1990-01-01");
            JsonObject row = new JsonObject();
            row.addProperty("competitionId", "12");
            row.addProperty("userId", Store.str(server.getStore().insert("AccountsUsers", user), "id"));
            row.addProperty("groupId", "11");
            server.getStore().insert("ActivitiesUserjoinedcompetitions", row);
            if (theyRan) {
                // Copies seeded activity 903 deeply so each copy gets its own activityId (5000 +
                // i), user and distance. Distances run 300.0 for i = 0 up to 609.0 for i = 309.
                JsonObject run = server.getStore().find("ActivitiesActivityindividuals", "activityId", "903").deepCopy();
                run.addProperty("activityId", String.valueOf(5000 + i));
                // row.get returns the JsonElement holding the new user's id, which is reused as
                // the run's userId.
                run.add("userId", row.get("userId"));
                run.addProperty("endDistance", 300.0 + i);
                // Runs are appended to the table list directly rather than through insert, so they
                // keep the activityId set above.
                server.getStore().table("ActivitiesActivityindividuals").add(run);
            }
        }
        // User 1 joins team 11 only after the 310, so that join row comes last in the table.
        seedJoin("12", "11");
        openChallengesTab();
        tap("Zimowe kilometry");
        // The team's row on the challenge ranking starts with "1. ", and tapping it opens that
        // team's member ranking.
        tap("1. Nakło – Drużyna A");
        return pl.minerex.aktywna.databinding.FragmentChallengeRankingBinding.bind(find(pl.minerex.aktywna.fragments.ChallengeRankingFragment.class).getView()).rankingRecyclerView;
    }

    @Test
    public void groupRankingLongerThanAPageLoadsMoreAsItScrolls() throws Exception {
        androidx.recyclerview.widget.RecyclerView list = groupRankingWith310More(false);
        assertEquals(300, list.getAdapter().getItemCount()); // a page
        // Scrolling to position 299, the last loaded row, is what makes the list ask for the next
        // page; settle lets that load finish.
        list.scrollToPosition(299);
        settle();
        // 312 = 310 + 2, so the second page brings the remaining 12 members.
        assertEquals(312, list.getAdapter().getItemCount()); // the 310, Ewa and Anna
        list.scrollToPosition(300);
        settle();
        // The rank text "301. " appears only if numbering continues across the page boundary.
        assertTrue(visibleTexts().toString(), visibleTexts().stream().anyMatch(t -> t.startsWith("301. "))); // the next page goes on
    }

    @Test
    public void groupRankingShowsEachRowOnceWithTheViewersPlaceBeyondThePage() throws Exception {
        androidx.recyclerview.widget.RecyclerView list = groupRankingWith310More(true);
        assertEquals(309, list.getAdapter().getItemCount()); // the page, then the rows around Anna's place, 311th; three on the podium
        // Scrolling to 308, the last row, asks for the next page just as in the previous test.
        list.scrollToPosition(308);
        settle();
        assertEquals(309, list.getAdapter().getItemCount()); // the next page brings none of them again
    }

    @Test
    public void invitationRejectDeletesItAndAcceptJoinsTheGroup() throws Exception {
        // Adds an invitation to group 12 for user 1 next to the seeded one, so the invitations
        // button counts two.
        JsonObject second = new JsonObject();
        second.addProperty("groupId", "12");
        second.addProperty("userId", "1");
        second.addProperty("timestamp", "2026-11-06T10:00:00+0000");
        server.getStore().insert("ActivitiesGroupinvitations", second);
        openChallengesTab();
        // clickText switches to the tab listing the user's own challenges, where the invitations
        // button sits.
        clickText("Moje wyzwania");
        Button invitations = pl.minerex.aktywna.databinding.FragmentChallengesBinding.bind(find(pl.minerex.aktywna.fragments.ChallengesFragment.class).getView()).firstButton;
        assertEquals("Zobacz 2 zaproszenia do wyzwań", invitations.getText().toString());
        click(invitations);

        // The invitation row for this challenge shows its status text, the total-distance label.
        assertEquals("Łączny dystans", ((TextView) rowOf("Zimowe kilometry").findViewById(R.id.statusText)).getText().toString());
        click(rowOf("Zimowe kilometry").findViewById(R.id.declineButton));
        // The deleted invitation is looked up by the id read from the inserted object.
        assertNull(server.getStore().find("ActivitiesGroupinvitations", "id", Store.str(second, "id")));
        // Declining must not create a join row.
        assertNull(joined("12", "1"));

        click(rowOf("Wyzwanie Jana").findViewById(R.id.acceptButton));
        // Accepting the other invitation joins user 1 to challenge 15 in group 15.
        assertEquals("15", Store.str(joined("15", "1"), "groupId"));
        // The table ends empty, so after both actions neither invitation remains.
        assertTrue(server.getStore().table("ActivitiesGroupinvitations").isEmpty());
    }

    @Test
    public void leaveOwnGroupChallenge() throws Exception {
        // User 1 joins challenge 15 in group 15 before navigation, so the info screen offers
        // leaving.
        seedJoin("15", "15");
        openChallengesTab();
        clickText("Moje wyzwania");
        FragmentChallengeInfoBinding info = openInfo("Wyzwanie Jana");
        // For a joined user, the second button changes from joining to leaving.
        assertEquals("Opuść wyzwanie", info.secondButton.getText().toString());

        click(info.secondButton);
        assertEquals("Czy chcesz opuścić wyzwanie?", shadowOf(latestDialog()).getMessage().toString());
        // The positive button confirms. The join row is then gone, and a new dialog reports that
        // the user left.
        click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(joined("15", "1"));
        assertEquals("Opuszczono wyzwanie", shadowOf(latestDialog()).getMessage().toString());
    }

    /** "Przenieś do innego miasta" on the challenge's info, then the group chosen on the sign-up screen. */
    private void moveTo(String challenge, String group) {
        FragmentChallengeInfoBinding info = openInfo(challenge);
        // This label on the second button appears only for a user already joined; moving reuses
        // the sign-up screen.
        assertEquals("Przenieś do innego miasta", info.secondButton.getText().toString());
        click(info.secondButton);
        chooseAndSubmit(group);
    }

    /** On the sign-up screen, each shown choice takes the group's name where it is listed, else the first entry. */
    private void chooseAndSubmit(String group) {
        FragmentChallengeSubscribeBinding subscribe = FragmentChallengeSubscribeBinding.bind(find(ChallengeSubscribeFragment.class).getView());
        // Buttons are tried in this fixed order, with buttonFourth before buttonThird. Visibility
        // and enabled state are checked just before each click, so a choice that shows or enables
        // a later button is honoured.
        for (Button b : new Button[] {subscribe.buttonFirst, subscribe.buttonSecond, subscribe.buttonFourth, subscribe.buttonThird}) {
            if (b.getVisibility() != View.VISIBLE || !b.isEnabled()) {
                continue;
            }
            click(b);
            AlertDialog d = latestDialog();
            List<CharSequence> items = java.util.Arrays.asList(shadowOf(d).getItems());
            // indexOf is -1 when the group's name is not among the items. The first item is then
            // taken, for example a city list that holds the city but not the group.
            int i = items.indexOf(group);
            click(d.getListView().getChildAt(i >= 0 ? i : 0));
        }
        // buttonSixth submits the choices; some flows then raise a terms dialog that callers
        // handle.
        click(subscribe.buttonSixth);
    }

    @Test
    public void changeGroupInCityChallenge() throws Exception {
        openChallengesTab();
        moveTo("Nakło się rusza", "Nakło – Północ");
        // Moving within challenge 11 rewrites the user's join row to group 19 rather than adding a
        // second row.
        assertEquals("19", Store.str(joined("11", "1"), "groupId"));
    }

    @Test
    public void joinInACityWithOneDistrictNeedsNoDistrict() throws Exception {
        server.getStore().find("ActivitiesCities", "id", "2").addProperty("name", "Szubin – Wieś"); // Szubin's only district
        // Removes user 1's join for challenge 11, so the second button starts a fresh sign-up
        // instead of a move.
        server.getStore().table("ActivitiesUserjoinedcompetitions").remove(joined("11", "1"));
        openChallengesTab();
        click(openInfo("Nakło się rusza").secondButton);
        // Only the city is picked, and the following terms dialog is accepted.
        chooseAndSubmit("Szubin");
        click(latestDialog().findViewById(R.id.checkbox));
        click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The user lands in group 17, which belongs to the renamed single-district city.
        assertEquals("17", Store.str(joined("11", "1"), "groupId"));
    }

    @Test
    public void changeGroupInPlainChallenge() throws Exception {
        // Seeds user 1 in group 12 of challenge 12, which puts the move label on the info screen.
        seedJoin("12", "12");
        openChallengesTab();
        moveTo("Zimowe kilometry", "Szubin – Klub");
        // The move rewrites the join row for challenge 12 to group 13.
        assertEquals("13", Store.str(joined("12", "1"), "groupId"));
    }

    @Test
    public void creatorInvitesAFriendToHisGroup() throws Exception {
        // Makes user 1 the owner of challenge 12 before navigation; with the join seeded next, the
        // info screen offers inviting.
        server.getStore().find("ActivitiesCompetitions", "id", "12").addProperty("ownerId", "1");
        seedJoin("12", "12");
        openChallengesTab();
        FragmentChallengeInfoBinding info = openInfo("Zimowe kilometry");
        // The first button opens a friend list, and tapping a friend picks them.
        click(info.firstButton);
        tap("Jan Kowalski");
        // The invitation is checked only after going back and letting the looper settle.
        activity.onBackPressed();
        settle();
        JsonObject invitation = server.getStore().find("ActivitiesGroupinvitations", "userId", "2");
        assertNotNull(invitation);
        // The invitation points at the inviter's group 12, not at the challenge.
        assertEquals("12", Store.str(invitation, "groupId"));
    }

    /** The comments of a city in a city challenge; the add button only in the city of the user's own group. */
    private Button addCommentButton(String city) {
        // Taps the city's row on the ranking, opens its comments via the city details' first
        // button, and returns the comments screen's add button.
        tap(city);
        click(pl.minerex.aktywna.databinding.FragmentChallengeCityDetailsBinding.bind(find(pl.minerex.aktywna.fragments.ChallengeCityDetailsFragment.class).getView()).firstButton);
        return pl.minerex.aktywna.databinding.FragmentChallengeCommentsBinding.bind(find(pl.minerex.aktywna.fragments.ChallengeCommentsFragment.class).getView()).button;
    }

    @Test
    public void commentAddAndEdit() throws Exception {
        openChallengesTab();
        tap("Nakło się rusza");
        // For the city outside the user's group, the add button is GONE.
        assertEquals(View.GONE, addCommentButton("2. Szubin").getVisibility());
        // Back from the comments screen, then settle, to return to the ranking before opening the
        // user's own city.
        activity.onBackPressed();
        settle();
        Button add = addCommentButton("1. Nakło nad Notecią");
        assertEquals(View.VISIBLE, add.getVisibility());
        click(add);
        AlertDialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.commentEditText)).setText("Dzisiaj 10 km!");
        // The positive button posts the comment, and it is then read back from the store by its
        // text.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        JsonObject comment = server.getStore().find("ActivitiesCompetitioncomments", "comment", "Dzisiaj 10 km!");
        assertNotNull(comment);
        assertEquals("1", Store.str(comment, "userId"));
        // messageText should read as a name, a comma, a two-digit day, a month word and a
        // four-digit year.
        String by = ((TextView) rowOf("Dzisiaj 10 km!").findViewById(R.id.messageText)).getText().toString();
        assertTrue(by, by.matches(".+, \\d\\d .+ \\d{4}")); // the name, then the date

        // Clicking the avatar of one's own comment opens the same edit dialog.
        click(rowOf("Dzisiaj 10 km!").findViewById(R.id.avatar));
        dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.commentEditText)).setText("Dzisiaj 12 km!");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Reads the field off the object fetched earlier, so the edit must update that stored
        // object in place.
        assertEquals("Dzisiaj 12 km!", Store.str(comment, "comment"));
    }

    @Test
    public void createChallengeFromGoalWithFriendAndImage() throws Exception {
        startAsAnna();
        openDrawerItem(R.id.nav_goals);
        // The first row of the goals list; clickableIn finds the view inside it that takes clicks.
        View goalRow = pl.minerex.aktywna.databinding.FragmentGoalsInsideBinding.bind(find(pl.minerex.aktywna.fragments.GoalsInsideFragment.class).getView()).recycler.getChildAt(0);
        View clickable = clickableIn(goalRow);
        click(clickable);
        // The goal details screen's second button opens the create-challenge form.
        click(pl.minerex.aktywna.databinding.FragmentGoalDetailsBinding.bind(find(pl.minerex.aktywna.fragments.GoalDetailsFragment.class).getView()).secondButton);
        pl.minerex.aktywna.databinding.FragmentCreateChallengeBinding form = pl.minerex.aktywna.databinding.FragmentCreateChallengeBinding.bind(find(pl.minerex.aktywna.fragments.CreateChallengeFragment.class).getView());

        // Submitting with no name shows the name-required message and creates nothing.
        click(form.thirdButton);
        assertEquals("Podaj nazwę wyzwania", shadowOf(latestDialog()).getMessage().toString());
        latestDialog().dismiss();

        // The challenge's name goes into dateEdit.
        form.dateEdit.setText("Bieg z Janem");
        // DatePicker months are zero-based, so month 0 is the first month; the two rows set the
        // start and end dates.
        int[][] dates = {{2027, 0, 4}, {2027, 0, 31}};
        Button[] pickers = {form.firstButton, form.secondButton};
        for (int i = 0; i < 2; i++) {
            click(pickers[i]);
            // ShadowDialog.getLatestDialog returns the date picker the click just opened, which
            // the cast then assumes.
            android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            picker.updateDate(dates[i][0], dates[i][1], dates[i][2]);
            click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        }
        // fourthButton opens the friend list, and going back returns to the form with the pick
        // kept.
        click(form.fourthButton);
        tap("Jan Kowalski");
        activity.onBackPressed();
        settle();

        click(form.seventhButton);
        // The chooser's second item starts an activity for a result, which Robolectric records
        // rather than runs.
        click(latestDialog().getListView().getChildAt(1));
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // Writes a 40×30 PNG to the cache dir; its file URI is returned as the pick's result.
        java.io.File photo = new java.io.File(context().getCacheDir(), "meta.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        // Waits until the form's second image holds a decoded bitmap.
        idleUntil(() -> form.secondImage.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);

        click(form.thirdButton);
        JsonObject created = server.getStore().find("ActivitiesCompetitions", "name", "Bieg z Janem");
        assertNotNull(created);
        assertEquals("1", Store.str(created, "ownerId"));
        // The new challenge's goalId must point at an existing goal row.
        assertNotNull(server.getStore().find("ActivitiesGoals", "id", created.get("goalId")));
        JsonObject invitation = server.getStore().find("ActivitiesGroupinvitations", "userId", "2");
        assertNotNull(invitation);
        // The uploaded image is stored as a photo row keyed by the new challenge's id.
        JsonObject image = server.getStore().find("ActivitiesPhotos", "competitionId", created.get("id"));
        assertNotNull(image);

        // listed among my challenges with the days left to its end (31 January, 00:00 UTC)
        click(activity.binding.appBarBinding.contentMainBinding.tabLayout.getTabAt(4).view);
        clickText("Moje wyzwania");
        // Duration.toDays truncates, so the label must use the same whole-day count.
        long days = java.time.Duration.between(java.time.Instant.now(), java.time.Instant.parse("2027-01-31T00:00:00Z")).toDays();
        assertEquals("Pozostało: " + days + " dni", pl.minerex.aktywna.databinding.RowChallengeBinding.bind(rowOf("Bieg z Janem")).titleText.getText().toString());

        // its owner invites Jan once more from its info
        click(openInfo("Bieg z Janem").firstButton);
        tap("Jan Kowalski");
        activity.onBackPressed();
        settle();
        // One invitation from creation and one from here make two rows for user 2.
        assertEquals(2, server.getStore().where("ActivitiesGroupinvitations", "userId", "2").size());
    }

    @Test
    public void rankingFilterByGenderThenMyDetails() throws Exception {
        openChallengesTab();
        tap("Nakło się rusza");
        pl.minerex.aktywna.databinding.FragmentChallengeRankingBinding ranking = pl.minerex.aktywna.databinding.FragmentChallengeRankingBinding.bind(find(pl.minerex.aktywna.fragments.ChallengeRankingFragment.class).getView());

        click(ranking.filterButton);
        AlertDialog filter = latestDialog();
        android.widget.RadioGroup genders = filter.findViewById(R.id.orderGroup);
        // The radio child is picked by the enum ordinal, so the dialog's radio order must match
        // GenderFilterEnum.
        click(genders.getChildAt(pl.minerex.aktywna.other.GenderFilterEnum.Female.ordinal()));
        click(filter.getButton(DialogInterface.BUTTON_POSITIVE));
        List<String> texts = visibleTexts();
        // only anna's 138.0 km count for Naklo; Szubin has no woman
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("138.00 ")));
        assertTrue(texts.contains("1. Nakło nad Notecią"));
        // A city with no qualifying members drops out of the ranking entirely.
        assertFalse(texts.contains("2. Szubin"));

        click(ranking.userDetailsButton);
        // userDetailsButton opens the user's own details screen.
        assertTrue(currentFragment() instanceof pl.minerex.aktywna.fragments.ChallengeUserDetailsFragment);
        // the share of the next point covered and the share still to run make a whole
        pl.minerex.aktywna.databinding.FragmentChallengeUserDetailsBinding details = (pl.minerex.aktywna.databinding.FragmentChallengeUserDetailsBinding) binding(currentFragment());
        // Takes the first number followed by "%" in each text; for example 30% covered and 70%
        // left sum to 100.
        java.util.regex.Pattern percent = java.util.regex.Pattern.compile("(\\d+)%");
        java.util.regex.Matcher covered = percent.matcher(details.detailTwelve.getText());
        java.util.regex.Matcher left = percent.matcher(details.detailNine.getText());
        assertTrue(covered.find() && left.find());
        assertEquals(100, Integer.parseInt(covered.group(1)) + Integer.parseInt(left.group(1)));
    }
}
