package pl.minerex.aktywna.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import pl.minerex.aktywna.AppTestBase;
import pl.minerex.aktywna.databinding.RowAchievementBinding;
import pl.minerex.aktywna.fragments.AchievementsFragment;
import pl.minerex.aktywna.fragments.BadgeDetailsFragment;
import pl.minerex.aktywna.fragments.MarketResearchFragment;
import pl.minerex.aktywna.fragments.PrizeDetailsFragment;
import pl.minerex.aktywna.fragments.PrizesFragment;
import pl.minerex.aktywna.stubserver.Store;

/** Jobs 42-45: badges, achievements, prizes, market research. */
public class PrizesJobsTest extends AppTestBase {

    /** Job 42: the Badges tab lists the badges of the user's city and sex in their dates;  */
    @Test
    public void badgesTabListsBadgesOfCitySexAndDates() throws Exception {
        startAsAnna();
        click(activity.binding.appBarBinding.contentMainBinding.tabLayout.getTabAt(1).view);

        List<String> texts = visibleTexts();
        assertTrue(texts.contains("Pierwsze kroki"));        // achieved (page 0)
        assertTrue(texts.contains("Maratończyk"));           // general, not yet achieved
        assertTrue(texts.contains("Nakielski spacerowicz")); // a badge of Anna's city
        assertFalse(texts.contains("Silny jak tur"));        // for men only
        assertFalse(texts.contains("Lato 2025"));            // ended

    }

    /** Job 42: a badge not yet achieved shows no date and offers no survey. */
    @Test
    public void unachievedBadgeHasNoSurvey() throws Exception {
        startAsAnna();
        click(activity.binding.appBarBinding.contentMainBinding.tabLayout.getTabAt(1).view);

        clickText(context().getString(pl.minerex.aktywna.R.string.unachieved_badges));
        clickText("Maratończyk");
        Object binding = binding(currentFragment());
        assertEquals("Maratończyk", ((TextView) field(binding, "descriptionText")).getText().toString());
        assertEquals(View.GONE, ((TextView) field(binding, "titleText")).getVisibility());
        assertEquals(View.GONE, ((Button) field(binding, "firstButton")).getVisibility());
    }

    /** Job 42: an achieved badge shows its date and offers the survey of that badge. */
    @Test
    public void achievedBadgeOffersItsSurvey() throws Exception {
        ShadowChoreographer.setPaused(true); // frames follow the clock, so the badge's endless spin leaves the looper idle
        startAsAnna();
        click(activity.binding.appBarBinding.contentMainBinding.tabLayout.getTabAt(1).view);

        clickText("Pierwsze kroki");
        assertTrue(currentFragment() instanceof BadgeDetailsFragment);
        Object binding = binding(currentFragment());
        assertEquals(View.VISIBLE, ((TextView) field(binding, "titleText")).getVisibility());
        assertTrue(((View) field(binding, "frameContainer")).getHeight() > 0); // the badge's picture turns in it
        click((Button) field(binding, "firstButton"));
        assertTrue(currentFragment() instanceof MarketResearchFragment);
        assertTrue(visibleTexts().contains("1. Jak oceniasz odznaki?"));
    }

    /** Job 45: a survey with choice, image and text questions; an unanswered one is named, then all are sent. */
    @Test
    public void surveyAnswersAreSent() throws Exception {
        ShadowChoreographer.setPaused(true); // frames follow the clock, so the badge's endless spin leaves the looper idle
        startAsAnna();
        click(activity.binding.appBarBinding.contentMainBinding.tabLayout.getTabAt(1).view);
        clickText("Pierwsze kroki");
        click((Button) field(binding(currentFragment()), "firstButton"));

        Object binding = binding(currentFragment());
        RecyclerView list = (RecyclerView) field(binding, "recyclerView");
        Button submit = (Button) field(field(binding, "pollFooter"), "submitButton");
        click(radios(list, 0).getChildAt(0));
        click(submit);
        AlertDialog missing = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(missing).getMessage().toString().endsWith("Która grafika bardziej Ci się podoba?"));
        assertTrue(server.getStore().where("MarketResearchUserAnswers", "questionId", "4").isEmpty());
        missing.dismiss();

        click(radios(list, 1).getChildAt(1));
        ((EditText) list.findViewHolderForAdapterPosition(2).itemView.findViewById(pl.minerex.aktywna.R.id.editText)).setText(" Więcej odznak ");
        click(submit);
        idleUntil(() -> answer("6") != null); // the answers go one after another
        assertEquals("7", Store.str(answer("4"), "answersId"));
        assertEquals("10", Store.str(answer("5"), "answersId"));
        assertEquals("Więcej odznak", Store.str(answer("6"), "answersTxt"));
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Job 45: the start-up survey (Jan has one to answer) opens from the Activity screen. */
    @Test
    public void startupSurveyOpensOnActivityScreen() throws Exception {
        storeLogin("jan", "jan123");
        startApp();

        assertTrue(currentFragment() instanceof MarketResearchFragment);
        List<String> texts = visibleTexts();
        assertTrue(texts.contains("1. Jak często uprawiasz sport?"));
        assertTrue(texts.contains("Gry miejskie"));
    }

    /** Job 43: achievements with their points, a further page loaded on scrolling. */
    @Test
    public void achievementsShowPointsAndPage() throws Exception {
        for (int i = 0; i < 8; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("type", "3");
            a.addProperty("val", String.valueOf(100 + i));
            a.addProperty("sportsId", "1");
            a.addProperty("points", i == 0 ? "0" : "5"); // the first added, fifth in the list, gives none
            a.addProperty("active", true);
            server.getStore().insert("Achievements", a);
        }
        startAsAnna();
        activity.displayView(pl.minerex.aktywna.R.layout.fragment_achievements, false, "achievements", null);
        settle();

        AchievementsFragment fragment = (AchievementsFragment) currentFragment();
        Object binding = binding(fragment);
        assertEquals("50", ((TextView) field(field(binding, "pointsLayout"), "pointsText")).getText().toString());
        RecyclerView list = (RecyclerView) field(binding, "recyclerView");
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(((RowAchievementBinding) field(list.findViewHolderForAdapterPosition(0), "binding")).subtitleText.isShown());
        list.scrollToPosition(4);
        settle();
        assertFalse(((RowAchievementBinding) field(list.findViewHolderForAdapterPosition(4), "binding")).subtitleText.isShown()); // hidden with its area
        list.scrollToPosition(9);
        settle();
        assertEquals(12, list.getAdapter().getItemCount()); // 4 + 8 active, the ended one left out
    }

    /** Job 44: partners, a partner's prizes, and a prize code bought with the user's points. */
    @Test
    public void prizeCodeIsIssuedForPoints() throws Exception {
        for (String id : new String[] {"2", "3"}) { // for ages 30 to 40: Anna is 36
            server.getStore().find("ActivitiesPrizes", "id", id).addProperty("userAgeFrom", 30);
            server.getStore().find("ActivitiesPrizes", "id", id).addProperty("userAgeTo", 40);
        }
        JsonObject young = server.getStore().find("ActivitiesPrizes", "id", "1").deepCopy();
        young.remove("id");
        young.addProperty("name", "Bon dla młodych");
        young.addProperty("userAgeFrom", 18);
        young.addProperty("userAgeTo", 30);
        server.getStore().insert("ActivitiesPrizes", young);
        startAsAnna();
        openDrawerItem(2131296896);

        List<String> texts = visibleTexts();
        assertTrue(texts.contains("120"));
        assertTrue(texts.contains("Basen Miejski")); // its one prize is for Anna's age
        assertTrue(texts.indexOf("Basen Miejski") < texts.indexOf("Sklep Biegacza")); // by name; city prize included
        assertFalse(texts.contains("Kawiarnia Rowerowa"));                             // men only

        clickText("Sklep Biegacza");
        assertTrue(currentFragment() instanceof PrizesFragment);
        assertTrue(visibleTexts().contains("Koszulka techniczna"));
        assertFalse(visibleTexts().contains("Bon dla młodych")); // for ages 18 to 30
        assertTrue(visibleTexts().contains("Dostępne")); // the affordable prize's status
        clickText("Rabat 10% na buty");
        Object binding = binding(currentFragment());
        Button request = (Button) field(binding, "requestButton");
        assertTrue(request.isEnabled());

        click(request);
        TextView code = (TextView) field(binding, "codeEdit");
        assertEquals(View.VISIBLE, code.getVisibility());
        assertEquals("BIEG-7Q2K", code.getText().toString());
        JsonObject anna = server.getStore().find("AccountsUsers", "id", "1");
        assertEquals(20, anna.get("coins").getAsInt());
        assertNotNull(server.getStore().find("AccountsUserprizes", "code", "BIEG-7Q2K"));
    }

    /** Job 44: a prize worth more than the user's points cannot be had; a prize had shows its code. */
    @Test
    public void prizeBeyondPointsIsRefused() throws Exception {
        startAsAnna();
        openDrawerItem(2131296896);
        clickText("Sklep Biegacza");
        clickText("Koszulka techniczna");

        PrizeDetailsFragment details = (PrizeDetailsFragment) currentFragment();
        Object binding = binding(details);
        assertFalse(((Button) field(binding, "requestButton")).isEnabled());
        details.requestCode(); // the server refuses it as well
        settle();
        assertEquals(View.GONE, ((TextView) field(binding, "codeEdit")).getVisibility());
        assertNull(server.getStore().find("AccountsUserprizes", "prizeId", "2"));
        assertEquals(120, server.getStore().find("AccountsUsers", "id", "1").get("coins").getAsInt());

        activity.onBackPressed();
        settle();
        activity.onBackPressed();
        settle();
        assertTrue(currentFragment() instanceof pl.minerex.aktywna.fragments.AchievementsAndPrizesFragment);
        clickText("Basen Miejski");
        clickText("Wejście na basen");
        assertEquals("BASEN-55", ((TextView) field(binding(currentFragment()), "codeEdit")).getText().toString());
    }

    // ---- helpers ----------------------------------------------------------------------------------------------

    private JsonObject answer(String questionId) {
        for (JsonObject a : server.getStore().where("MarketResearchUserAnswers", "questionId", questionId)) {
            if (Store.same(a.get("userId"), Store.json("1"))) {
                return a;
            }
        }
        return null;
    }

    private static RadioGroup radios(RecyclerView list, int position) throws Exception {
        ViewGroup answers = (ViewGroup) field(field(list.findViewHolderForAdapterPosition(position), "binding"), "secondLayout");
        return (RadioGroup) answers.getChildAt(0);
    }
}
