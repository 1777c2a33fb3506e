/*
 * Posts local notifications for city game control points, achievements and city games, one
 * notification per list element. Each notify method builds a title and message from Tr.getString
 * texts and passes them to showNotification. On Android O and later, showNotification first makes
 * sure the simple notification channel exists, then posts a notification that reopens MainActivity
 * with action and data extras. Two counters in the "firebase_push" shared preferences give every
 * notification a new id and PendingIntent request code, so earlier notifications are not replaced.
 * ensureServiceChannel creates a second channel, separate from the simple one.
 */
package pl.minerex.aktywna.main;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;

import androidx.core.app.NotificationCompat;

import java.util.List;

import pl.minerex.aktywna.models.Achievement;
import pl.minerex.aktywna.models.CityGame;
import pl.minerex.aktywna.models.CityGameControlPoint;
import pl.minerex.aktywna.other.Tr;

public class SyncTools {
    /**
     * Returns the service channel id, creating the channel first when a NotificationManager exists
     * and the channel is missing. A second call finds the channel and only returns the id.
     */
    public static String ensureServiceChannel(Context context) {
        final String SERVICE_CHANNEL_ID = "aktywna_minerex_service";
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return SERVICE_CHANNEL_ID;
        }
        if (notificationManager.getNotificationChannel(SERVICE_CHANNEL_ID) != null) {
            return SERVICE_CHANNEL_ID;
        }
        // The channel name joins two Tr.getString texts with " - ".
        CharSequence name = Tr.getString(2131886172) + " - " + Tr.getString(2131886122);
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel = new NotificationChannel(SERVICE_CHANNEL_ID, name, importance);
        channel.setLightColor(Color.BLUE);
        // Set the importance level
        channel.setImportance(NotificationManager.IMPORTANCE_LOW);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        // The channel is created with the importance last set on it, LOW here. Once a channel
        // exists Android keeps its importance, so a later change needs a new channel id.
        notificationManager.createNotificationChannel(channel);
        return SERVICE_CHANNEL_ID;
    }

    /**
     * Same find-or-create pattern as ensureServiceChannel, for the simple channel, which ends with
     * HIGH importance. showNotification calls it only on API 26 and above.
     */
    public static String ensureSimpleNotificationChannel(NotificationManager notificationManager, Context context) {
        final String SIMPLE_NOTIFICATION_CHANNEL_ID = "aktywna_minerex_simple_notification";
        if (notificationManager == null) {
            return SIMPLE_NOTIFICATION_CHANNEL_ID;
        }
        if (notificationManager.getNotificationChannel(SIMPLE_NOTIFICATION_CHANNEL_ID) != null) {
            return SIMPLE_NOTIFICATION_CHANNEL_ID;
        }
        CharSequence name = Tr.getString(2131886172);
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel = new NotificationChannel(SIMPLE_NOTIFICATION_CHANNEL_ID, name, importance);
        channel.setLightColor(Color.BLUE);
        // Set the importance level
        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationManager.createNotificationChannel(channel);
        return SIMPLE_NOTIFICATION_CHANNEL_ID;
    }

    /**
     * The raw list is cast without a check, so an element of another type throws
     * ClassCastException when the loop reaches it.
     */
    public static void notifyControlPoints(List controlPoints, Context context) {
        for (CityGameControlPoint controlPoint : (List<CityGameControlPoint>) controlPoints) {
            // The empty key and value become empty action and data extras on the intent.
            SyncTools.showNotification(context, Tr.getString(2131886711), Tr.getString(2131886479) + " " + controlPoint.name, "", "");
        }
    }

    public static void notifyAchievements(MainActivity activity, List achievements) {
        // getDescription is given the activity, so a null activity posts nothing at all.
        if (activity == null) {
            return;
        }
        for (Achievement achievement : (List<Achievement>) achievements) {
            // Only achievements pass a key, "achievement", with the achievement id as data; these
            // go into the intent's action and data extras.
            SyncTools.showNotification(activity, Tr.getString(2131886113), Tr.getString(2131887008) + " " + achievement.getDescription(activity), "achievement", achievement.id);
        }
    }

    public static void notifyGames(List games, Context context) {
        for (CityGame game : (List<CityGame>) games) {
            SyncTools.showNotification(context, Tr.getString(2131886264), Tr.getString(2131886986) + " " + game.title, "", "");
        }
    }

    /**
     * Posts one notification. A null context or NotificationManager posts nothing and leaves the
     * counters unchanged.
     */
    public static void showNotification(Context context, String title, String message, String key, String value) {
        if (context == null) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }

        String CHANNEL_ID = null;
        // Channels do not exist below Android O, where NotificationCompat ignores the empty
        // channel id.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            CHANNEL_ID = ensureSimpleNotificationChannel(notificationManager, context);
        } else {
            CHANNEL_ID = "";
        }

        // Both counters default to 1 and advance after each post: the first call uses request code
        // 1 and id 1 and stores 2 and 2.
        SharedPreferences prefs = context.getSharedPreferences("firebase_push", Context.MODE_PRIVATE);
        int oldRequestCode = prefs.getInt("pending_intent_request_code", 1);
        int oldNotificationId = prefs.getInt("notification_id", 1);

        Intent intent = new Intent(context, MainActivity.class);
        // SINGLE_TOP with CLEAR_TOP brings an existing MainActivity to the front and removes
        // activities above it, rather than stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("action", key);
        intent.putExtra("data", value);
        // A distinct request code per notification keeps each PendingIntent with its own extras.
        // FLAG_CANCEL_CURRENT replaces any intent with the same code, and an explicit mutability
        // flag is required from Android 12.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, oldRequestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.bigText(message);

        builder
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setSmallIcon(2131165577)
                .setStyle(bigTextStyle)
                .setPriority(1);
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setChannelId(CHANNEL_ID);

        // Posting with an id already shown would replace that notification, so the incrementing id
        // keeps each one visible.
        notificationManager.notify(oldNotificationId, builder.build());

        SharedPreferences.Editor editor = prefs.edit();
        // The counters are ints that only increase, so after Integer.MAX_VALUE the stored value
        // wraps negative. apply updates memory at once and writes to disk in the background.
        editor.putInt("pending_intent_request_code", oldRequestCode + 1);
        editor.putInt("notification_id", oldNotificationId + 1);
        editor.apply();
    }
}
