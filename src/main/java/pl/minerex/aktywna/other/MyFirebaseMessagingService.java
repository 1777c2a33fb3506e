/*
 * Turns incoming Firebase Cloud Messaging payloads into system notifications and keeps the push
 * token in step with the server. onMessageReceived turns the payload into a string map and hands
 * it to showNotification, which builds the click intent, channel and notification. For image
 * pushes it first loads the picture with Picasso on the main thread. sendNotification posts the
 * result, raises the unread counter held in RestSingleton, updates the launcher badge and
 * broadcasts the push and badge ids locally. Notification ids and pending-intent request codes
 * come from a private SharedPreferences file and advance by one per message.
 */
package pl.minerex.aktywna.other;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.rest.EmptyData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Returns true only if some running process with this package's name has foreground
     * importance. A null process list counts as background.
     */
    private boolean isAppInForeground() {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }

        final String packageName = getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    appProcess.processName.equals(packageName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Builds the notification from the string map. It exits without posting anything when no
     * message text is found.
     */
    private void showNotification(Map data) {
        String msg = (String) data.get("message");
        // In the foreground the notification body key replaces message. A foreground push that
        // carries only a message key therefore ends up with null and is dropped below.
        if (isAppInForeground())
            msg = (String) data.get("gcm.notification.body");

        if (msg == null)
            return;

        String title = (String) data.get("title");
        if (isAppInForeground())
            title = (String) data.get("gcm.notification.title");

        // A missing title falls back to a string resource, and a missing subtitle becomes an empty
        // string.
        if (title == null)
            title = Tr.getString(2131886172);

        String subtitle = (String) data.get("subtitle");
        if (subtitle == null)
            subtitle = "";

        String pushId = (String) data.get("push_id");
        final String badgeId = (String) data.get("badge_id");
        final String isFromSupport = (String) data.get("is_from_support");

        final String imageUrl = (String) data.get("image_url");

        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP together with SINGLE_TOP brings an existing MainActivity to the front and
        // delivers this intent to it, instead of stacking a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("push_id", pushId);
        // Blank badge and support values are left off the intent so that MainActivity sees them as
        // absent. push_id is always attached, even when it is null.
        if (badgeId != null && !badgeId.equals(""))
            intent.putExtra("badge_id", badgeId);
        if (isFromSupport != null && !isFromSupport.equals(""))
            intent.putExtra("is_from_support", isFromSupport);

        // Both counters start at 1 and are incremented at the end of this method. For example, the
        // third push on a fresh install uses request code 3 and notification id 3, so earlier
        // notifications and their intents are not replaced.
        SharedPreferences sp = getSharedPreferences("firebase_push", MODE_PRIVATE);
        int pendingIntentRequestCode = sp.getInt("pending_intent_request_code", 1);
        final int notificationId = sp.getInt("notification_id", 1);
        // The pre-O value is never used, because the channel is only created on O and later.
        int importance = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                NotificationManager.IMPORTANCE_DEFAULT : 0;

        // FLAG_CANCEL_CURRENT drops any pending intent with the same request code before creating
        // this one. From Android 12 a mutability flag such as FLAG_IMMUTABLE must be given.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                pendingIntentRequestCode,
				intent,
				PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        final NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager == null)
            return;

        final String channelId = Tr.getString(2131886356);
        // Channels exist only from Android O. Creating a channel whose id already exists does not
        // add a second one, so this can run on every push.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    Tr.getString(2131886172), importance);
            channel.setDescription(Tr.getString(2131886172));
            channel.enableLights(true);
            channel.setLightColor(Color.BLUE);
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.setBigContentTitle(title);
        style.bigText(msg);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(2131165576)
                .setContentTitle(title)
                .setContentText(msg)
                .setStyle(style)
                .setSubText(subtitle)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(pendingIntent);
        // pushId is not final, so a final copy is needed for the anonymous classes below.
        final String pushId2 = pushId;
        final String badgeId2 = badgeId;

        // Image pushes post their notification only after Picasso finishes. The load is posted to
        // the main looper because Picasso's into(Target) must be called on the main thread. On
        // success the bitmap is attached; on failure the notification is sent without it.
        if (imageUrl != null && !imageUrl.equals("")) {
            Handler mainHandler = new Handler(getMainLooper());
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    Picasso.get()
                            .load(imageUrl)
                            .into(new Target() {
                                @Override
                                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                    sendNotification(notificationId, notificationManager, builder, pushId2, badgeId2, bitmap);
                                }

                                @Override
                                public void onPrepareLoad(Drawable placeHolderDrawable) {

                                }

                                @Override
                                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                                    sendNotification(notificationId, notificationManager, builder, pushId2, badgeId2, null);

                                }
                            });
                }
			};
            mainHandler.post(runnable);
        } else {
            sendNotification(notificationId, notificationManager, builder, pushId, badgeId, null);
        }

        // The counters advance right away, before any image load finishes. The deferred callbacks
        // have already captured the id they will use.
        SharedPreferences.Editor spe = sp.edit();
        spe.putInt("pending_intent_request_code", pendingIntentRequestCode + 1);
        spe.putInt("notification_id", notificationId + 1);
        spe.apply();
    }

    /**
     * Sends the new registration id together with the current session id, asynchronously. A
     * failure is only printed, and success is logged only when the body's result is "success".
     */
    private void sendTokenToServer(String registrationId) {
        Call<GenericDataResponse<EmptyData>> call = RestSingleton.getInstance(this).api.updateRegistrationId(
                RestSingleton.getInstance(this).sessionId, registrationId);
        call.enqueue(new Callback<GenericDataResponse<EmptyData>>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) {
                GenericDataResponse<EmptyData> resp = (GenericDataResponse<EmptyData>) response.body();
                if (response.isSuccessful() &&
                        resp != null &&
                        resp.result.equals("success")) {
                    Log.d("MyFirebaseMsgService", "Token updated!");
                }
            }
        });
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "onMessageReceived: " + remoteMessage);
        if (remoteMessage == null)
            return;

        // When getData() is empty, the map is rebuilt from the message's intent extras, with each
        // non-null value converted to a string. If there are no extras, the empty map makes
        // showNotification return without posting.
        Map data = remoteMessage.getData();
        if (data.isEmpty()) {
            Bundle bundle = remoteMessage.toIntent().getExtras();
            if (bundle != null) {
                data = new HashMap<>();
                for (String k : bundle.keySet()) {
                    Object v = bundle.get(k);
                    if (v != null)
                        data.put(k, v.toString());
                }
            }
        }
        showNotification(data);
    }

    @Override
    public void onNewToken(String s) {
        if (s == null)
            return;

        Log.d("MyFirebaseMsgService", "Refreshed token: " + s);
        RestSingleton.getInstance(this).registrationId = s;
        RestSingleton.getInstance(this).saveSettings();
        // If you want to send messages to this application instance or
        // manage this app's subscriptions on the server side, send the
        // Instance ID token to your app server.
        if (!RestSingleton.getInstance(this).sessionId.equals("")) {
            sendTokenToServer(s);
        }
    }

    /**
     * Posts the notification and then records it. It increments and saves the unread count,
     * updates the badge number and passes on an intent carrying the push and badge ids. Image
     * pushes reach this once their bitmap has loaded or failed to load.
     */
    public void sendNotification(int notificationId, NotificationManager nm, NotificationCompat.Builder builder, String pushId, String badgeId, Bitmap bitmap) {
        // With a badge id, only the large icon is set and the BigTextStyle from showNotification
        // is kept. Without one, the bitmap also replaces the text style with a BigPictureStyle.
        if (bitmap != null) {
            if (badgeId != null && !badgeId.isEmpty()) {
                builder.setLargeIcon(bitmap);
            } else {
                builder.setLargeIcon(bitmap)
                        .setStyle(new NotificationCompat.BigPictureStyle()
                                .bigPicture(bitmap));
            }
        }
        // Each call uses the id handed over by showNotification. Because that id advances per
        // push, a new notification does not overwrite an earlier one.
        nm.notify(notificationId, builder.build());

        // The foreground check only affects logging here.
        if (isAppInForeground()) {
            Log.d("MyFirebaseMsgService", "App is in foreground, executing foreground operations");
        } else {
            Log.d("MyFirebaseMsgService", "App is in background, executing background operations");
        }

        // Receivers registered with LocalBroadcastManager for this action receive the push and
        // badge ids. The broadcast stays within this app's process.
        Intent intent = new Intent();
        intent.setAction("pl.minerex.aktywna.NOTIFICATION_ACTION");
        intent.putExtra("pl.minerex.aktywna.NOTIFICATION_PUSH_ID", pushId);
        intent.putExtra("pl.minerex.aktywna.NOTIFICATION_BADGE_ID", badgeId);

        // update new unread messages count
        RestSingleton.getInstance(this).unreadMessages++;
        // Saves the incremented count before it is passed to the launcher badge.
        RestSingleton.getInstance(this).saveSettings();

        // update badge number
        me.leolin.shortcutbadger.ShortcutBadger.applyCount(this, RestSingleton.getInstance(this).unreadMessages);

        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
