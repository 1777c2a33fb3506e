package pl.minerex.aktywna.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import pl.minerex.aktywna.AppTestBase;
import pl.minerex.aktywna.fragments.ArticleDetailsFragment;
import pl.minerex.aktywna.fragments.BadgeDetailsFragment;
import pl.minerex.aktywna.fragments.NotificationDetailsFragment;
import pl.minerex.aktywna.fragments.NotificationsFragment;
import pl.minerex.aktywna.fragments.SupportChatFragment;
import pl.minerex.aktywna.other.MyFirebaseMessagingService;
import pl.minerex.aktywna.rest.RestSingleton;

/** Jobs 46-48: articles, notifications, push messages. */
public class NoticesJobsTest extends AppTestBase {
    private static final int NAV_ARTICLES = 2131296899;
    private static final int NAV_NOTIFICATIONS = 2131296910;

    /** Job 46: the bell tells of a new article at start-up; the list shows the published ones, an article opens. */
    @Test
    public void articlesListDetailsAndNewArticleBell() throws Exception {
        storeLogin("anna", "anna123");
        startApp();
        View bell = activity.binding.navigationView.getMenu().findItem(NAV_ARTICLES).getActionView();
        assertEquals(View.VISIBLE, bell.getVisibility());

        openDrawerItem(NAV_ARTICLES);
        List<String> texts = visibleTexts();
        assertTrue(texts.contains("Ruszył zimowy sezon biegowy"));
        assertTrue(texts.contains("Nowe trasy rowerowe w Szubinie"));
        assertFalse(texts.contains("Wyniki jesiennej rywalizacji")); // not for the app
        assertFalse(texts.contains("Noworoczny bieg 2027"));        // not yet published
        assertEquals(View.GONE, bell.getVisibility());

        clickText("Ruszył zimowy sezon biegowy");
        assertTrue(currentFragment() instanceof ArticleDetailsFragment);
        WebView web = (WebView) field(binding(currentFragment()), "webView");
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Zapraszamy na wspólne treningi"));
    }

    /** Job 46: the bell stays off while the newest article is the one seen, and comes on for a newer one. */
    @Test
    public void bellOnlyForArticleNotSeen() throws Exception {
        storeLogin("anna", "anna123");
        startApp();
        openDrawerItem(NAV_ARTICLES);

        startApp();
        assertEquals(View.GONE, activity.binding.navigationView.getMenu().findItem(NAV_ARTICLES).getActionView().getVisibility());

        JsonObject article = new JsonObject();
        article.addProperty("categoryId", "1");
        article.addProperty("name", "Zimowy rajd rowerowy");
        article.addProperty("description", "<p>Zapisy otwarte.</p>");
        article.addProperty("date", "2026-12-15T12:00:00+0000");
        article.addProperty("visible", true);
        article.addProperty("visibleApp", true);
        server.getStore().insert("PageEntries", article);
        startApp();
        assertEquals(View.VISIBLE, activity.binding.navigationView.getMenu().findItem(NAV_ARTICLES).getActionView().getVisibility());
    }

    /** Job 47: the badge counts the unread sent notifications; opening an unread one marks it read; "clear" marks all read. */
    @Test
    public void notificationsListDetailsMarkReadAndReadAll() throws Exception {
        storeLogin("anna", "anna123");
        startApp();
        TextView badge = (TextView) activity.binding.navigationView.getMenu().findItem(NAV_NOTIFICATIONS).getActionView();
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString()); // "Nowe zaproszenie"; the unread one not sent yet is not counted
        openDrawerItem(NAV_NOTIFICATIONS);

        List<String> texts = visibleTexts();
        assertTrue(texts.indexOf("Nowe zaproszenie") < texts.indexOf("Witamy zimą!")); // newest first
        assertFalse(texts.contains("Świąteczne wyzwanie"));                           // not sent yet

        clickText("Nowe zaproszenie");
        assertTrue(currentFragment() instanceof NotificationDetailsFragment);
        assertTrue(visibleTexts().contains("Jan zaprosił Cię do znajomych."));
        assertTrue(pushUser("2").get("isRead").getAsBoolean());
        assertFalse(pushUser("3").get("isRead").getAsBoolean());
        assertEquals(View.GONE, badge.getVisibility());

        activity.onBackPressed();
        settle();
        NotificationsFragment list = (NotificationsFragment) currentFragment();
        click((Button) field(binding(list), "button"));
        assertTrue(pushUser("3").get("isRead").getAsBoolean());
        assertFalse(pushUser("4").get("isRead").getAsBoolean()); // Jan's stays unread
        assertEquals(0, RestSingleton.getInstance(activity).unreadMessages);
    }

    /** Job 47: the list is loaded 20 at a time, the next page on scrolling. */
    @Test
    public void notificationsArePaged() throws Exception {
        for (int i = 0; i < 23; i++) {
            JsonObject pu = new JsonObject();
            pu.addProperty("userId", "1");
            pu.addProperty("pushId", "1");
            pu.addProperty("isRead", true);
            server.getStore().insert("AccountsPushusers", pu);
        }
        storeLogin("anna", "anna123");
        startApp();
        openDrawerItem(NAV_NOTIFICATIONS);

        RecyclerView list = (RecyclerView) field(binding(currentFragment()), "recyclerView");
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollToPosition(19);
        settle();
        assertEquals(25, list.getAdapter().getItemCount()); // 26, the one not sent left out
    }

    /** Job 48: a push shows a notification and the unread count; tapping it opens and marks the notification. */
    @Test
    public void pushShowsNotificationAndTapOpensIt() throws Exception {
        storeLogin("anna", "anna123");
        startApp();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        inBackground();

        service.onMessageReceived(new RemoteMessage.Builder("push@fcm.googleapis.com")
                .addData("title", "Świąteczne wyzwanie").addData("message", "Zaplanowane na 20 grudnia.")
                .addData("push_id", "3").build());
        settle();

        Notification shown = posted();
        assertEquals("Świąteczne wyzwanie", shown.extras.getString(Notification.EXTRA_TITLE));
        TextView count = (TextView) activity.binding.navigationView.getMenu().findItem(NAV_NOTIFICATIONS).getActionView();
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("2", count.getText().toString()); // "Nowe zaproszenie", unread at start-up, and this one

        tap(shown);
        assertTrue(currentFragment() instanceof NotificationsFragment);
        assertTrue(pushUser("3").get("isRead").getAsBoolean());
        assertEquals("1", count.getText().toString());
    }

    /** Job 48: tapping a push that names a badge opens that badge; one from support opens the support chat. */
    @Test
    public void pushTapOpensTheBadgeOrSupportChatItNames() throws Exception {
        ShadowChoreographer.setPaused(true); // frames follow the clock, so the badge's endless spin leaves the looper idle
        storeLogin("anna", "anna123");
        startApp();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        inBackground();

        service.onMessageReceived(new RemoteMessage.Builder("push@fcm.googleapis.com")
                .addData("title", "Nowa odznaka").addData("message", "Masz odznakę Pierwsze kroki.")
                .addData("push_id", "2").addData("badge_id", "1").build());
        settle();
        tap(posted());
        assertTrue(currentFragment() instanceof BadgeDetailsFragment);
        assertTrue(visibleTexts().contains("Pierwsze kroki"));
        assertTrue(pushUser("2").get("isRead").getAsBoolean());

        service.onMessageReceived(new RemoteMessage.Builder("push@fcm.googleapis.com")
                .addData("title", "Pomoc").addData("message", "Odpowiedzieliśmy na Twoje pytanie.")
                .addData("is_from_support", "true").build());
        settle();
        tap(posted());
        assertTrue(currentFragment() instanceof SupportChatFragment);
    }

    /** Job 48: a new token is sent for the session. */
    @Test
    public void newTokenIsSentToServer() throws Exception {
        storeLogin("anna", "anna123");
        startApp();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        service.onNewToken("token-of-this-phone-2");
        settle();
        String session = RestSingleton.getInstance(activity).sessionId;
        assertEquals("token-of-this-phone-2", server.getStore().find("Sessions", "sessionId", session).get("registrationId").getAsString());
        assertEquals("token-of-this-phone-2", server.getStore().find("AccountsUsers", "id", "1").get("registrationId").getAsString());
    }

    // ---- helpers ----------------------------------------------------------------------------------------------

    private JsonObject pushUser(String id) {
        return server.getStore().find("AccountsPushusers", "id", id);
    }

    /** No process of the app in the foreground, as when a push comes while the app is away. */
    private static void inBackground() {
        ActivityManager am = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Collections.emptyList());
    }

    private static Notification posted() {
        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        assertFalse(all.isEmpty());
        return all.get(all.size() - 1);
    }

    /** Tapping a notification: its intent reaches the running MainActivity (single top). */
    private void tap(Notification notification) throws Exception {
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertNotNull(intent);
        Method onNewIntent = activity.getClass().getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(activity, intent);
        settle();
    }
}
