/*
 * Keeps a recorded workout in step with a remote REST API and with a local Realm queue of
 * OfflineActivity records. toggleActivity starts, pauses or resumes recording, and on a fresh
 * start it creates a queue record with server id -2 and asks the server to start the activity,
 * storing the id it returns. While recording, sendLocationUpdate posts the live batch of points;
 * when the call fails or the id is still -2, the batch is copied into the queue record instead.
 * stopActivity marks the record ended, then either ends the server activity at once or drains the
 * queue through sendQueuedLocations, which continues into sendEndQuery, while sendBeginQuery
 * replays a start the server never acknowledged. State is shared through the RestSingleton
 * instance (activityId, realmObjectId, lockOfflineEnd) and the activity's LocationData, so the
 * calls depend on the start, update, stop order.
 */
package pl.minerex.aktywna.main;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.Date;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.fragments.ActivityFragment;
import pl.minerex.aktywna.fragments.ActivityMapFragment;
import pl.minerex.aktywna.fragments.DebugFragment;
import pl.minerex.aktywna.interfaces.QueryFinishedListener;
import pl.minerex.aktywna.models.CityGame;
import pl.minerex.aktywna.models.CityGameControlPoint;
import pl.minerex.aktywna.models.LocationData;
import pl.minerex.aktywna.models.OfflineActivity;
import pl.minerex.aktywna.models.OfflineLocation;
import pl.minerex.aktywna.models.RealmLocation;
import pl.minerex.aktywna.other.SpeechMessages;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.ActivityStartResponseData;
import pl.minerex.aktywna.rest.ActivityUpdateResponseData;
import pl.minerex.aktywna.rest.EndActivityResponseData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only static methods and no fields, so every piece of state these methods share lives in
 * RestSingleton, in Realm or in the MainActivity and LocationData objects passed in.
 */
public class Sync
{
    /**
     * Called from the failure callback of sendLocationUpdate; it forwards every argument unchanged
     * to handleSyncFailure, which queues the batch and reports false.
     */
    static void onSyncFailure(Throwable t, RealmList<RealmLocation> locations, SimpleDateFormat timestampFormat, Context context, LocationData locationData, QueryFinishedListener callback)
    {
        handleSyncFailure(t, locations, timestampFormat, context, locationData, callback);
    }

    /**
     * Called from the response callback of sendLocationUpdate with response.body(), which Retrofit
     * leaves null for an unsuccessful HTTP status; handleSyncResponse treats that null like a
     * failure.
     */
    static void onSyncResponse(GenericDataResponse<ActivityUpdateResponseData> data, int activityId, RealmList<RealmLocation> locations, SimpleDateFormat timestampFormat, Context context, LocationData locationData, QueryFinishedListener callback)
    {
        handleSyncResponse(data, activityId, locations, timestampFormat, context, locationData, callback);
    }

    /**
     * The second argument is forwarded as the record's objectId, and both calls in sendEndActivity
     * pass RestSingleton.realmObjectId, so it names the local queue record, not a server id.
     */
    static void cleanupOfflineActivity(MainActivity activity, int activityId)
    {
        removeOfflineActivityIfPresent(activity, activityId);
    }

    /**
     * Copies each point of a live batch into the queue record of the current recording, turning
     * both timestamps into text with timestampFormat. When no record carries the current
     * realmObjectId, nothing is written.
     */
    private static void saveLocationsOffline(RealmList<RealmLocation> locations, SimpleDateFormat timestampFormat, Context context)
    {
        Realm realm = Realm.getDefaultInstance();

        // The record is looked up by RestSingleton.realmObjectId rather than by an argument, so
        // points always join the record created by the latest fresh start in toggleActivity.
        OfflineActivity offlineActivity = realm.where(OfflineActivity.class).equalTo("objectId", RestSingleton.getInstance(context).realmObjectId).findFirst();

        if (offlineActivity != null)
        {
            // The flag returned here must be handed back to commitRealmTransaction with the same
            // label; every Realm write in this class follows that pairing.
            boolean transaction = Utils.beginRealmTransaction("addOfflineLocations");

            for(int i = 0; i < locations.size(); ++i)
            {
                RealmLocation location = locations.get(i);

                // createObject makes a managed OfflineLocation inside the open transaction; adding
                // it to the record's list below is what ties it to this recording.
                OfflineLocation offlineLocation = realm.createObject(OfflineLocation.class);
                offlineLocation.realmSet$latitude(location.realmGet$mLatitude());
                offlineLocation.realmSet$longitude(location.realmGet$mLongitude());
                // Both mTime and deviceTimestamp are turned into Date objects and stored as
                // already formatted text, so offlineLocationsToJson can later send them without
                // needing a SimpleDateFormat.
                offlineLocation.realmSet$formattedDate(timestampFormat.format(new Date(location.realmGet$mTime())));
                offlineLocation.realmSet$altitude(location.realmGet$mAltitude());
                offlineLocation.realmSet$speed(location.realmGet$mSpeed());
                offlineLocation.realmSet$autopause(location.realmGet$autopause());
                offlineLocation.realmSet$accuracy(location.realmGet$mHorizontalAccuracyMeters());
                offlineLocation.realmSet$deviceDate(timestampFormat.format(new Date(location.realmGet$deviceTimestamp())));

                // New points go to the end of the list, keeping the queue oldest first;
                // sendQueuedLocations relies on that when it deletes sent points from index 0.
                offlineActivity.realmGet$locations().add(offlineLocation);
            }

            Utils.commitRealmTransaction(transaction, "addOfflineLocations");
        }
    }

    /**
     * Serialises the queued points into a JSON array of arrays with the same field order as
     * locationsToJson: latitude, longitude, quoted date, altitude, speed, autopause, accuracy,
     * quoted device date. Only the first max points are written, so the result fits one request.
     */
    public static String offlineLocationsToJson(RealmList<OfflineLocation> locations, int max)
    {
        StringBuilder locationsBuilder = new StringBuilder();

        locationsBuilder.append("[");

        int count = locations.size();

        // Caps the number written, e.g. 2,300 queued points with max 1000 give the first 1000
        // entries; sendQueuedLocations computes the same count with Math.min to know how many to
        // delete afterwards.
        if (count > max)
        {
            count = max;
        }

        for(int i = 0; i < count; ++i)
        {
            locationsBuilder.append("[");

            OfflineLocation location = locations.get(i);

            if (location != null)
            {
                locationsBuilder.append(Utils.formatDoubleNoTrailingZeros(location.realmGet$latitude()));
                locationsBuilder.append(",");
                locationsBuilder.append(Utils.formatDoubleNoTrailingZeros(location.realmGet$longitude()));
                locationsBuilder.append(",");

                // The date text was produced by timestampFormat when the point was queued and is
                // only wrapped in quotes here.
                locationsBuilder.append("\"");
                locationsBuilder.append(location.realmGet$formattedDate());
                locationsBuilder.append("\"");
                locationsBuilder.append(",");

                locationsBuilder.append(Utils.formatDoubleNoTrailingZeros(location.realmGet$altitude()));
                locationsBuilder.append(",");

                locationsBuilder.append(Utils.formatDoubleNoTrailingZeros(location.realmGet$speed()));
                locationsBuilder.append(",");

                // The autopause value is appended unquoted in its plain Java text form.
                locationsBuilder.append(location.realmGet$autopause());
                locationsBuilder.append(",");

                locationsBuilder.append(Utils.formatDoubleNoTrailingZeros(location.realmGet$accuracy()));
                locationsBuilder.append(",");

                locationsBuilder.append("\"");
                locationsBuilder.append(location.realmGet$deviceDate());
                locationsBuilder.append("\"");

                locationsBuilder.append("]");

                // A comma separates entries but never follows the last one; with count 3, commas
                // follow only entries 0 and 1.
                if (i + 1 < count)
                {
                    locationsBuilder.append(",");
                }
            }
        }

        locationsBuilder.append("]");

        return locationsBuilder.toString();
    }

    /**
     * Builds the same array layout as offlineLocationsToJson, but from live RealmLocation objects,
     * formatting both timestamps on the fly and writing every point with no cap. Both outputs go
     * into the same locations parameter of addActivityGps, so their field order has to stay
     * identical.
     */
    public static String locationsToJson(RealmList<RealmLocation> locations, SimpleDateFormat timestampFormat)
    {
        StringBuilder locationsBuilder = new StringBuilder();

        locationsBuilder.append("[");

        for(int i = 0; i < locations.size(); ++i)
        {
            locationsBuilder.append("[");

            RealmLocation location = locations.get(i);

            locationsBuilder.append(Utils.formatDoubleNoTrailingZeros(location.realmGet$mLatitude()));
            locationsBuilder.append(",");
            locationsBuilder.append(Utils.formatDoubleNoTrailingZeros(location.realmGet$mLongitude()));
            locationsBuilder.append(",");

            // Uses the same format as saveLocationsOffline, so a point sent live and a point sent
            // later from the queue carry the same date text.
            String formattedDate = timestampFormat.format(new Date(location.realmGet$mTime()));

            locationsBuilder.append("\"");
            locationsBuilder.append(formattedDate);
            locationsBuilder.append("\"");
            locationsBuilder.append(",");

            locationsBuilder.append(Utils.formatDoubleNoTrailingZeros(location.realmGet$mAltitude()));
            locationsBuilder.append(",");

            locationsBuilder.append(Utils.formatDoubleNoTrailingZeros(location.realmGet$mSpeed()));
            locationsBuilder.append(",");

            locationsBuilder.append(location.realmGet$autopause());
            locationsBuilder.append(",");

            locationsBuilder.append(Utils.formatDoubleNoTrailingZeros(location.realmGet$mHorizontalAccuracyMeters()));
            locationsBuilder.append(",");

            String deviceDate = timestampFormat.format(new Date(location.realmGet$deviceTimestamp()));

            locationsBuilder.append("\"");
            locationsBuilder.append(deviceDate);
            locationsBuilder.append("\"");

            locationsBuilder.append("]");

            // The separator test reads the list size again on each pass; for a single point no
            // comma is written.
            if (i + 1 < locations.size())
            {
                locationsBuilder.append(",");
            }
        }

        locationsBuilder.append("]");

        return locationsBuilder.toString();
    }

    /**
     * Returns true as soon as any server message contains any search text as a substring, so a
     * longer message that embeds a known error text still matches. A null messages array returns
     * false, and so does an empty array of search texts.
     */
    public static boolean containsAnyMessage(String[] messages, String[] searchMessages)
    {
        if (messages == null)
        {
            return false;
        }

        for(String message : messages)
        {
            for(String searchMessage : searchMessages)
            {
                // Matching is by contains, not equals, e.g. messages {"abc def"} with search texts
                // {"def"} returns true.
                if (message.contains(searchMessage))
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Ends a server activity using totals the caller already computed, then shows the result. A
     * null activity or an id of 0 or below (which covers the -1 and -2 states) returns before any
     * request. When shouldExit is set, the screen is closed after any response or failure.
     */
    public static void sendEndActivity(final MainActivity activity, final float time, final float distance, final int calories, final float speed, final boolean shouldExit, final int activityId)
    {
        if (activity == null)
        {
            return;
        }

        if (activityId <= 0)
        {
            return;
        }

        // The totals are sent as strings; calories is already a whole number, so it only needs
        // Integer.toString.
        String strTime = Utils.formatFloatNoTrailingZeros(time);
        String strDistance = Utils.formatFloatNoTrailingZeros(distance);
        String strCalories = Integer.toString(calories);
        String strSpeed = Utils.formatFloatNoTrailingZeros(speed);

        // RestSingleton supplies both the API client and the session id sent with each request.
        Call<GenericDataResponse<EndActivityResponseData>> call = RestSingleton.getInstance(activity).api.finishActivity(RestSingleton.getInstance(activity).sessionId, activityId, strTime, strDistance, strCalories, strSpeed);

        call.enqueue(new Callback<GenericDataResponse<EndActivityResponseData>>()
        {
            @Override
            public void onResponse(Call<GenericDataResponse<EndActivityResponseData>> call, Response<GenericDataResponse<EndActivityResponseData>> response)
            {
                GenericDataResponse<EndActivityResponseData> data = response.body();

                // A non-2xx status or an empty body skips all result handling, but the shouldExit
                // step at the end still runs.
                if (response.isSuccessful() && data != null)
                {
                    Gson gson = new Gson();
                    String json = gson.toJson(data);

                    // The result field is compared with the literal "success"; anything else falls
                    // into the error branch.
                    if (data.result.equals("success"))
                    {
                        // Achievements from the server are announced before the results bar or
                        // alert appears.
                        if (data.data != null && data.data.achievements != null)
                        {
                            SyncTools.notifyAchievements(activity, data.data.achievements);
                        }

                        // passed selects between a summary bar, built from the caller's totals
                        // plus the server's points, and an alert showing the first server message
                        // as a disqualification.
                        if (data.passed)
                        {
                            activity.showActivityBar(activity.getLocationData().getSport(activity), distance, (long)time, calories, speed, "" + data.points, "" + activityId);
                        }
                        else if (data.messages.length > 0)
                        {
                            activity.showAlert(Tr.getString(R.string.title_activity_disqualified), data.messages[0]);
                        }

                        // After an accepted end the queue record of the current recording is
                        // deleted, whether or not the activity passed.
                        cleanupOfflineActivity(activity, RestSingleton.getInstance(activity).realmObjectId);
                    }
                    else
                    {
                        // Unable to find activity
                        if (data.messages.length > 0 && data.messages[0].equals(Tr.getString(R.string.activity_not_found)))
                        {
                            // Only an exact match of the first message with the not-found text
                            // drops the record; any other error keeps it in Realm.
                            cleanupOfflineActivity(activity, RestSingleton.getInstance(activity).realmObjectId);
                        }
                    }
                }

                // Runs after a success, a server error or an unsuccessful HTTP status alike, so
                // the screen closes once the response has been handled.
                if (shouldExit)
                {
                    activity.finish();
                }
            }

            @Override
            public void onFailure(Call<GenericDataResponse<EndActivityResponseData>> call, Throwable t)
            {
                // A network failure only logs and, when asked, closes the screen; the queue record
                // is left untouched.
                t.printStackTrace();

                if (shouldExit)
                {
                    activity.finish();
                }
            }
        });
    }

    /**
     * Matches the argument against the local objectId field, not the server activityId, using the
     * default Realm instance. Returns null when no record has that key.
     */
    public static OfflineActivity findOfflineActivity(int activityId)
    {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(OfflineActivity.class).and().equalTo("objectId", activityId).findFirst();
    }

    /**
     * Counts the queued points of the current recording's record; a null activity or a missing
     * record gives 0. stopActivity uses this to choose between ending at once and draining the
     * queue.
     */
    public static int getOfflineLocationCount(MainActivity activity)
    {
        if (activity == null)
        {
            return 0;
        }

        Realm realm = Realm.getDefaultInstance();
        OfflineActivity offlineActivity = realm.where(OfflineActivity.class).equalTo("objectId", RestSingleton.getInstance(activity).realmObjectId).findFirst();

        if (offlineActivity != null)
        {
            return offlineActivity.realmGet$locations().size();
        }

        return 0;
    }

    /**
     * Handles a network failure of a live update: the batch is copied into the queue first, and
     * LocationData is told to move its last points only afterwards, so the copy sees the full
     * batch.
     */
    private static void handleSyncFailure(Throwable t, RealmList<RealmLocation> locations, SimpleDateFormat timestampFormat, Context context, LocationData locationData, QueryFinishedListener callback)
    {
        t.printStackTrace();

        saveLocationsOffline(locations, timestampFormat, context);
        locationData.moveLastLocationsToAllLocations();

        if (callback != null)
        {
            // false tells the listener the points were queued rather than delivered, which
            // stopActivity uses to skip the end request.
            callback.onQueryFinished(false);
        }
    }

    /**
     * A body that is not null with result "success" counts as delivered: control points and
     * finished games reported by the server are merged into RestSingleton, the batch is moved, and
     * the listener gets true. A null body or any other result falls through to the bottom and is
     * handled exactly like a network failure.
     */
    private static void handleSyncResponse(GenericDataResponse<ActivityUpdateResponseData> data, int activityId, RealmList<RealmLocation> locations, SimpleDateFormat timestampFormat, Context context, LocationData locationData, QueryFinishedListener callback)
    {
        if (data != null)
        {
            Gson gson = new Gson();
            String json = gson.toJson(data);

            if (data.result.equals("success"))
            {
                if (data.data != null)
                {
                    // For each newly reached control point batch the user is notified, the points
                    // are appended to achievedControlPoints and saved, and a local broadcast with
                    // action LOCATION_ACTION and extra "update" is sent; receivers must register
                    // for that exact action string.
                    if (data.data.cityGameControlPoints != null && data.data.cityGameControlPoints.size() > 0)
                    {
                        SyncTools.notifyControlPoints(data.data.cityGameControlPoints, context);

                        // loadSettings runs when the list is null, before addAll writes to the
                        // list.
                        if (RestSingleton.getInstance(context).achievedControlPoints == null)
                        {
                            RestSingleton.getInstance(context).loadSettings();
                        }

                        RestSingleton.getInstance(context).achievedControlPoints.addAll(data.data.cityGameControlPoints);
                        RestSingleton.getInstance(context).saveSettings();

                        Intent localIntent = new Intent();
                        localIntent.setAction("pl.minerex.aktywna.LOCATION_ACTION");
                        localIntent.putExtra("pl.minerex.aktywna.LOCATION_DATA", "update");

                        LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent);
                    }

                    if (data.data.cityGames != null && data.data.cityGames.size() > 0)
                    {
                        // Marks as finished each local game that CityGame.equals reports as
                        // matching a returned game, then announces the returned games;
                        // RestSingleton.cityGames must not be null here.
                        for(CityGame existingGame : RestSingleton.getInstance(context).cityGames)
                        {
                            for(CityGame finishedGame : data.data.cityGames)
                            {
                                if (existingGame.equals(finishedGame))
                                {
                                    existingGame.finished = true;
                                }
                            }
                        }

                        SyncTools.notifyGames(data.data.cityGames, context);
                    }
                }

                // On success the points are not queued, because the server already holds them;
                // only LocationData is updated.
                locationData.moveLastLocationsToAllLocations();

                if (callback != null)
                {
                    callback.onQueryFinished(true);
                }

                // Returning here keeps the success path from also queuing the batch below.
                return;
            }
        }

        // Reached for a null body or a non-success result, so the batch is kept in the queue to be
        // resent later by sendQueuedLocations.
        saveLocationsOffline(locations, timestampFormat, context);
        locationData.moveLastLocationsToAllLocations();

        if (callback != null)
        {
            callback.onQueryFinished(false);
        }
    }

    /**
     * Writes one debug log line with the record's flags, totals, ids and number of queued points,
     * prefixed by text. A deleted record is skipped, since Realm throws when fields of an invalid
     * object are read.
     */
    public static void logActivityState(Context context, OfflineActivity offlineActivity, String text)
    {
        if (!offlineActivity.isValid())
        {
            return;
        }

        StringBuilder sbLogData = new StringBuilder();
        sbLogData.append("beginQueryDone: " + offlineActivity.realmGet$beginQueryDone());
        sbLogData.append(", endQueryDone = ");
        sbLogData.append(offlineActivity.realmGet$endQueryDone());
        sbLogData.append(", hasEnded = ");
        sbLogData.append(offlineActivity.realmGet$hasEnded());
        sbLogData.append(", numberOfLocations = ");
        sbLogData.append(offlineActivity.realmGet$locations().size());
        sbLogData.append(", time = ");
        sbLogData.append(offlineActivity.realmGet$time());
        sbLogData.append(", distance = ");
        sbLogData.append(offlineActivity.realmGet$distance());
        sbLogData.append(", calories = ");
        sbLogData.append(offlineActivity.realmGet$calories());
        sbLogData.append(", speed = ");
        sbLogData.append(offlineActivity.realmGet$averageSpeed());
        sbLogData.append(", sportId = ");
        sbLogData.append(offlineActivity.realmGet$sportId());
        sbLogData.append(", activityId = ");
        sbLogData.append(offlineActivity.realmGet$activityId());
        sbLogData.append(", objectId = ");
        sbLogData.append(offlineActivity.realmGet$objectId());

        DebugFragment.log(text + ", " + sbLogData.toString(), context, "d");
    }

    /**
     * Builds a Location at latitude 0 and longitude 0 with an empty provider name and the current
     * wall-clock time; toggleActivity adds one when pausing, to mark the pause point in the track.
     */
    public static Location createEmptyLocation()
    {
        Location emptyLocation = new Location("");
        emptyLocation.setLatitude(0);
        emptyLocation.setLongitude(0);
        emptyLocation.setTime(new Date().getTime());

        return emptyLocation;
    }

    /**
     * Null guard in front of removeOfflineActivity, which checks the same condition again.
     */
    private static void removeOfflineActivityIfPresent(final MainActivity activity, int activityId)
    {
        if (activity == null)
        {
            return;
        }

        removeOfflineActivity(activity, activityId);
    }

    /**
     * Deletes the queue record with this objectId, then reloads the debug list and the statistics.
     * Any exception is printed and swallowed, so callers never learn whether the delete took
     * place.
     */
    public static void removeOfflineActivity(final MainActivity activity, final int objectId)
    {
        if (activity == null)
        {
            return;
        }

        try
        {
            OfflineActivity offlineActivity = Sync.findOfflineActivity(objectId);

            if (offlineActivity != null && offlineActivity.isValid())
            {
                // The activity still being recorded is never removed
                if (offlineActivity.realmGet$activityId() == RestSingleton.getInstance(activity).activityId)
                {
                    // The comparison is between server ids, so while a fresh recording still has
                    // id -2, its record, which also holds -2, is kept too.
                    return;
                }

                boolean transaction = Utils.beginRealmTransaction("removeOfflineAct");

                // After deleteFromRealm the record object is invalid; nothing below reads its
                // fields.
                offlineActivity.deleteFromRealm();

                Utils.commitRealmTransaction(transaction, "removeOfflineAct");

                // The debug fragment is refreshed only when it is currently attached to the
                // activity.
                DebugFragment debugFragment = (DebugFragment)activity.findFragment(DebugFragment.class);

                if (debugFragment != null)
                {
                    debugFragment.reloadActivities();
                }

                activity.refreshStatistics(false);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Replays the start request for a queue record whose start the server never acknowledged. It
     * returns without a request when the record is missing, already started, has sportId 0, or a
     * call with the same tag is pending. On success it stores the server id, then continues with
     * queued points, or with the end request when the recording has ended.
     */
    public static void sendBeginQuery(final MainActivity activity, final int objectId)
    {
        if (activity == null)
        {
            return;
        }

        OfflineActivity offlineActivity = Sync.findOfflineActivity(objectId);

        if (offlineActivity != null && offlineActivity.isValid())
        {
            // beginQueryDone true means the record already has a server id, so no second start is
            // sent.
            if (offlineActivity.realmGet$beginQueryDone())
            {
                return;
            }

            logActivityState(activity, offlineActivity, "sendBeginQueryOffline");

            // A record whose sportId is 0 is logged above but never sent.
            if (offlineActivity.realmGet$sportId() == 0)
            {
                return;
            }

            Call<GenericDataResponse<ActivityStartResponseData>> call = RestSingleton.getInstance(activity).api.startActivity(RestSingleton.getInstance(activity).sessionId, offlineActivity.realmGet$sportId(), offlineActivity.realmGet$routeId());

            // The tag is only the request's HTTP method, so every request using the same method
            // gets the same tag.
            String tag = call.request().method();

            if (RestSingleton.getInstance(activity).hasPendingCall(tag))
            {
                return;
            }

            final int activityId = offlineActivity.realmGet$activityId();

            call.enqueue(new Callback<GenericDataResponse<ActivityStartResponseData>>()
            {
                @Override
                public void onResponse(Call<GenericDataResponse<ActivityStartResponseData>> call, Response<GenericDataResponse<ActivityStartResponseData>> response)
                {
                    GenericDataResponse<ActivityStartResponseData> responseData = response.body();

                    if (response.isSuccessful() && responseData != null)
                    {
                        if (responseData.result.equals("success"))
                        {
                            try
                            {
                                // The record is fetched again inside the callback because it may
                                // have been deleted while the call was in flight; isValid guards
                                // that case.
                                final OfflineActivity currentOfflineActivityOfflineActivity = Sync.findOfflineActivity(objectId);

                                if (currentOfflineActivityOfflineActivity != null && currentOfflineActivityOfflineActivity.isValid())
                                {
                                    boolean transaction = Utils.beginRealmTransaction("sendBeginQueryOffline");

                                    currentOfflineActivityOfflineActivity.realmSet$beginQueryDone(true);
                                    // The server id replaces the -2 placeholder, which is what
                                    // lets sendQueuedLocations and sendEndQuery pass their id
                                    // checks afterwards.
                                    currentOfflineActivityOfflineActivity.realmSet$activityId(responseData.data.activityId);

                                    Utils.commitRealmTransaction(transaction, "sendBeginQueryOffline");

                                    activity.refreshStatistics(false);

                                    // Points go before the end request; sendQueuedLocations itself
                                    // calls sendEndQuery once the queue is empty, so the order
                                    // start, points, end holds.
                                    if (currentOfflineActivityOfflineActivity.realmGet$locations().size() > 0)
                                    {
                                        sendQueuedLocations(activity, objectId);
                                    }
                                    else if (currentOfflineActivityOfflineActivity.realmGet$hasEnded() && !currentOfflineActivityOfflineActivity.realmGet$endQueryDone())
                                    {
                                        sendEndQuery(activity, objectId);
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<GenericDataResponse<ActivityStartResponseData>> call, Throwable t)
                {
                    t.printStackTrace();
                }
            });
        }
    }

    /**
     * Ends a queued recording using the totals stored in its record. It needs a record with a
     * positive server id, so a record still at -2 waits until sendBeginQuery succeeds. On success,
     * or on any of four known error messages, the record is deleted so it is not sent again.
     */
    public static void sendEndQuery(final MainActivity activity, final int objectId)
    {
        if (activity == null)
        {
            return;
        }

        OfflineActivity offlineActivity = Sync.findOfflineActivity(objectId);

        if (offlineActivity == null)
        {
            return;
        }

        // Checked before any request is built, so an unstarted record costs no network call.
        if (offlineActivity.realmGet$activityId() <= 0)
        {
            return;
        }

        if (offlineActivity.isValid())
        {
            logActivityState(activity, offlineActivity, "sendEndQueryOffline");

            // The stored totals were written by stopActivity only when its time was above 0;
            // otherwise they are still the zeros set when the record was created.
            String strTime = Utils.formatFloatNoTrailingZeros(offlineActivity.realmGet$time());
            String strDistance = Utils.formatFloatNoTrailingZeros(offlineActivity.realmGet$distance());
            String strCalories = Integer.toString(offlineActivity.realmGet$calories());
            String strSpeed = Utils.formatFloatNoTrailingZeros(offlineActivity.realmGet$averageSpeed());

            Call<GenericDataResponse<EndActivityResponseData>> call = RestSingleton.getInstance(activity).api.finishActivity(RestSingleton.getInstance(activity).sessionId, offlineActivity.realmGet$activityId(), strTime, strDistance, strCalories, strSpeed);

            String tag = call.request().method();

            if (RestSingleton.getInstance(activity).hasPendingCall(tag))
            {
                return;
            }

            final int activityId = offlineActivity.realmGet$activityId();

            call.enqueue(new Callback<GenericDataResponse<EndActivityResponseData>>()
            {
                @Override
                public void onResponse(Call<GenericDataResponse<EndActivityResponseData>> call, Response<GenericDataResponse<EndActivityResponseData>> response)
                {
                    GenericDataResponse<EndActivityResponseData> data = response.body();

                    if (response.isSuccessful() && data != null)
                    {
                        boolean success = data.result.equals("success");

                        Gson gson = new Gson();
                        String json = gson.toJson(data);

                        // Unable to find activity
                        if (success || Sync.containsAnyMessage(data.messages, new String[]{Tr.getString(R.string.activity_not_found), Tr.getString(R.string.session_not_found), Tr.getString(R.string.session_expired), Tr.getString(R.string.wrong_activity)}))
                        {
                            // A success or a matching message both count as final for this record,
                            // and achievements are still announced when the server sent them.
                            if (data.data != null && data.data.achievements != null)
                            {
                                SyncTools.notifyAchievements(activity, data.data.achievements);
                            }

                            try
                            {
                                OfflineActivity offlineActivity = Sync.findOfflineActivity(objectId);

                                if (offlineActivity != null && offlineActivity.isValid())
                                {
                                    boolean transaction = Utils.beginRealmTransaction("sendEndQueryOffline query ended");

                                    // Both writes happen in one transaction; the delete is what
                                    // removes the record from the queue, so the flag is not
                                    // visible afterwards.
                                    offlineActivity.realmSet$endQueryDone(true);
                                    offlineActivity.deleteFromRealm();

                                    Utils.commitRealmTransaction(transaction, "sendEndQueryOffline query ended");
                                }
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }

                            activity.refreshStatistics(true);
                        }
                    }
                }

                @Override
                public void onFailure(Call<GenericDataResponse<EndActivityResponseData>> call, Throwable t)
                {
                    // A network failure keeps the record, with its ended flag, for a later
                    // attempt.
                    t.printStackTrace();
                }
            });
        }
    }

    /**
     * Sends the current live batch of LocationData for the recording in progress. Nothing happens
     * when the batch is empty or RestSingleton.activityId is -1. With -2 the batch goes straight
     * into the queue and the listener gets false without a network call; otherwise the batch and
     * running totals are posted and the result goes to handleSyncResponse or handleSyncFailure.
     */
    public static void sendLocationUpdate(final LocationData locationData, final SimpleDateFormat timestampFormat, final Context context, final QueryFinishedListener callback)
    {
        if (locationData.getLocationsCount(true) > 0)
        {
            final RealmList<RealmLocation> locations = locationData.getLocations(true);
            final int activityId = RestSingleton.getInstance(context).activityId;

            // -1: no activity is running, -2: the activity is not yet registered on the server
            if (activityId != -1)
            {
                if (activityId == -2)
                {
                    // The listener is called synchronously in this branch, before
                    // sendLocationUpdate returns, which stopActivity depends on when the start is
                    // still unacknowledged.
                    saveLocationsOffline(locations, timestampFormat, context);
                    locationData.moveLastLocationsToAllLocations();

                    if (callback != null)
                    {
                        callback.onQueryFinished(false);
                    }
                }
                else
                {
                    if (RestSingleton.getInstance(context).controlPoints != null && RestSingleton.getInstance(context).controlPoints.size() > 0)
                    {
                        for(CityGameControlPoint controlPoint : RestSingleton.getInstance(context).controlPoints)
                        {
                        }
                    }

                    // The JSON is built before the request is enqueued, so later changes to
                    // LocationData do not alter what is sent.
                    String locationsJson = locationsToJson(locations, timestampFormat);

                    // Time is cut to whole seconds, e.g. updateTime 95,500 gives 95.5 and the int
                    // cast gives 95. Speed divides distance by time in hours: time 360 is 0.1
                    // hours, so distance 1.2 gives speed 12. The time 0 check keeps the division
                    // from running on 0.
                    float time = (int) (locationData.realmGet$updateTime() / 1000f);
                    float distance = locationData.realmGet$mDistance() / 1000f;
                    int calories = (int) locationData.realmGet$mCalories();
                    float speed = (time == 0) ? 0 : distance / (time / 3600f);

                    // The locations, callback and LocationData captured here are the same objects
                    // handed to the handlers, which queue that exact batch on failure.
                    RestSingleton.getInstance(context).api.addActivityGps(RestSingleton.getInstance(context).sessionId, activityId, locationsJson, Float.toString(time), Float.toString(distance), Integer.toString(calories), Float.toString(speed)).enqueue(new Callback<GenericDataResponse<ActivityUpdateResponseData>>()
                    {
                        @Override
                        public void onResponse(Call<GenericDataResponse<ActivityUpdateResponseData>> call, Response<GenericDataResponse<ActivityUpdateResponseData>> response)
                        {
                            Sync.onSyncResponse(response.body(), activityId, locations, timestampFormat, context, locationData, callback);
                        }

                        @Override
                        public void onFailure(Call<GenericDataResponse<ActivityUpdateResponseData>> call, Throwable t)
                        {
                            Sync.onSyncFailure(t, locations, timestampFormat, context, locationData, callback);
                        }
                    });
                }
            }
        }
    }

    /**
     * Sends one chunk of at most 1000 queued points for a record that has a server id. When the
     * server accepts it, or reports a missing activity or session, exactly the sent chunk is
     * deleted. Only when the queue becomes empty does the chain continue, to sendEndQuery for an
     * ended record; a longer queue needs another call for the next chunk.
     */
    public static void sendQueuedLocations(final MainActivity activity, final int objectId)
    {
        if (activity == null)
        {
            return;
        }

        OfflineActivity offlineActivity = Sync.findOfflineActivity(objectId);

        if (offlineActivity != null && offlineActivity.isValid())
        {
            if (offlineActivity.realmGet$locations().size() == 0)
            {
                return;
            }

            // 0 or below means the start was never acknowledged, so sendBeginQuery has to succeed
            // before any points can be sent.
            if (offlineActivity.realmGet$activityId() <= 0)
            {
                return;
            }

            final int activityId = offlineActivity.realmGet$activityId();

            int queueChunkSize = 1000;

            String locations = offlineLocationsToJson(offlineActivity.realmGet$locations(), queueChunkSize);
            // The number of points actually serialised, e.g. 2,300 queued give 1000 and 640 queued
            // give 640; the same count decides how many are deleted later.
            int locationsCount = Math.min(queueChunkSize, offlineActivity.realmGet$locations().size());

            logActivityState(activity, offlineActivity, "sendLocationsQueryOffline");

            // Totals come from the live LocationData, not from the record; when this runs after
            // stopActivity has reset LocationData, all four are sent as 0.
            float time = (int) ((activity.getLocationData().realmGet$updateTime()) / 1000f);
            float distance = activity.getLocationData().realmGet$mDistance() / 1000f;
            int calories = (int) activity.getLocationData().realmGet$mCalories();
            float speed = (time == 0) ? 0 : distance / (time / 3600f);

            Call<GenericDataResponse<ActivityUpdateResponseData>> call = RestSingleton.getInstance(activity).api.addActivityGps(RestSingleton.getInstance(activity).sessionId, activityId, locations, Float.toString(time), Float.toString(distance), Integer.toString(calories), Float.toString(speed));

            // Checked after the call is built but before it is enqueued, so a blocked call is
            // simply dropped and the points stay queued.
            String tag = call.request().method();

            if (RestSingleton.getInstance(activity).hasPendingCall(tag))
            {
                return;
            }

            call.enqueue(new Callback<GenericDataResponse<ActivityUpdateResponseData>>()
            {
                @Override
                public void onResponse(Call<GenericDataResponse<ActivityUpdateResponseData>> call, Response<GenericDataResponse<ActivityUpdateResponseData>> response)
                {
                    GenericDataResponse<ActivityUpdateResponseData> data = response.body();

                    if (response.isSuccessful() && data != null)
                    {
                        Gson gson = new Gson();
                        String json = gson.toJson(data);

                        // Unable to find activity
                        if (data.result.equals("success") || Sync.containsAnyMessage(data.messages, new String[]{Tr.getString(R.string.activity_not_found), Tr.getString(R.string.session_not_found), Tr.getString(R.string.session_expired)}))
                        {
                            // Unlike sendEndQuery, the wrong-activity message is not in this list,
                            // so that answer keeps the chunk.
                            try
                            {
                                // The record lookup and every deletion run inside one transaction;
                                // the early return below still commits it so the transaction is
                                // closed.
                                boolean transaction = Utils.beginRealmTransaction("sendLocationsQueryOffline");
                                boolean deleted = false;

                                OfflineActivity offlineActivity = Sync.findOfflineActivity(objectId);

                                if (offlineActivity == null || !offlineActivity.isValid())
                                {
                                    Utils.commitRealmTransaction(transaction, "sendLocationsQueryOffline");
                                    return;
                                }

                                // When only the sent points are stored, the whole list is deleted.
                                // Example: with 640 sent and 640 stored, all 640 are removed.
                                if (offlineActivity.realmGet$locations().size() <= locationsCount)
                                {
                                    // The list is deleted together with the points it holds, and
                                    // deleted is set even when the list was already invalid.
                                    if (offlineActivity.realmGet$locations().isValid())
                                    {
                                        offlineActivity.realmGet$locations().deleteAllFromRealm();
                                    }

                                    deleted = true;
                                }
                                else
                                {
                                    int offlineLocationsCount = offlineActivity.realmGet$locations().size();

                                    // Remove only the chunk that has just been sent
                                    for(int i = 0; i < locationsCount && i < offlineLocationsCount; ++i)
                                    {
                                        if (offlineActivity.realmGet$locations().isValid() && offlineActivity.realmGet$locations().size() > 0)
                                        {
                                            // Each pass deletes index 0, the oldest point, e.g.
                                            // 2,300 stored with 1000 sent leaves the newest 1,300
                                            // after 1000 passes.
                                            OfflineLocation offlineLocation = offlineActivity.realmGet$locations().get(0);

                                            if (offlineLocation.isValid())
                                            {
                                                offlineActivity.realmGet$locations().deleteFromRealm(0);
                                            }
                                        }
                                    }
                                }

                                Utils.commitRealmTransaction(transaction, "sendLocationsQueryOffline");

                                // Control points and finished games are merged as in
                                // handleSyncResponse, but no local broadcast is sent on this path.
                                if (data.data != null)
                                {
                                    if (data.data.cityGameControlPoints != null && data.data.cityGameControlPoints.size() > 0)
                                    {
                                        SyncTools.notifyControlPoints(data.data.cityGameControlPoints, activity);

                                        if (RestSingleton.getInstance(activity).achievedControlPoints == null)
                                        {
                                            RestSingleton.getInstance(activity).loadSettings();
                                        }
                                        RestSingleton.getInstance(activity).achievedControlPoints.addAll(data.data.cityGameControlPoints);
                                        RestSingleton.getInstance(activity).saveSettings();
                                    }

                                    if (data.data.cityGames != null && data.data.cityGames.size() > 0)
                                    {
                                        for(CityGame existingGame : RestSingleton.getInstance(activity).cityGames)
                                        {
                                            for(CityGame finishedGame : data.data.cityGames)
                                            {
                                                if (existingGame.equals(finishedGame))
                                                {
                                                    existingGame.finished = true;
                                                }
                                            }
                                        }

                                        SyncTools.notifyGames(data.data.cityGames, activity);
                                    }
                                }

                                // After a partial chunk the method stops here; statistics and the
                                // end request wait for the call that empties the queue.
                                if (!deleted)
                                {
                                    return;
                                }

                                activity.refreshStatistics(false);

                                // The record is still valid here, since only its points were
                                // deleted.
                                if (offlineActivity.realmGet$hasEnded() && !offlineActivity.realmGet$endQueryDone())
                                {
                                    sendEndQuery(activity, objectId);
                                }
                                else
                                {
                                    // The queue is empty but the recording has not ended; the
                                    // record is removed only when the first message is the
                                    // not-found text, and removeOfflineActivity still keeps the
                                    // record being recorded.
                                    if (data.messages.length > 0)
                                    {
                                        if (data.messages[0].equals(Tr.getString(R.string.activity_not_found)))
                                        {
                                            removeOfflineActivity(activity, objectId);
                                        }
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<GenericDataResponse<ActivityUpdateResponseData>> call, Throwable t)
                {
                    t.printStackTrace();
                }
            });
        }
    }

    /**
     * When prepareGpsBeforeStart is set, only enters a preparing state and starts the location
     * service, without starting the recording; otherwise it goes straight to toggleActivity with
     * vibration skipped.
     */
    public static void prepareGpsForStart(final MainActivity activity)
    {
        if (activity == null)
        {
            return;
        }

        if (RestSingleton.getInstance(activity).prepareGpsBeforeStart)
        {
            try
            {
                // Settings.Secure.getInt throws when the setting is missing; the catch only logs,
                // and the method then carries on as if location were on.
                int locationMode = Settings.Secure.getInt(activity.getContentResolver(), Settings.Secure.LOCATION_MODE);

                // With location off the system location settings screen is opened and no state is
                // changed.
                if (locationMode == Settings.Secure.LOCATION_MODE_OFF)
                {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    activity.startActivity(intent);
                    return;
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            activity.speakText(SpeechMessages.fifthMessage);

            // preparingGps and the sport id are written in one transaction; toggleActivity clears
            // preparingGps when recording really starts.
            boolean transaction = Utils.beginRealmTransaction("startPreparingGps");

            activity.getLocationData().realmSet$preparingGps(true);
            activity.getLocationData().realmSet$sportId(activity.getActiveSport().id);

            Utils.commitRealmTransaction(transaction, "startPreparingGps");

            // Each fragment is refreshed only when it is attached, so the screens show the
            // preparing state.
            ActivityFragment activityFragment = (ActivityFragment)activity.findFragment(ActivityFragment.class);

            if (activityFragment != null)
            {
                activityFragment.updateStartButton();
                activityFragment.updateStats();
                activityFragment.updateAutoPauseIndicator();
            }

            ActivityMapFragment mapFragment = (ActivityMapFragment)activity.findFragment(ActivityMapFragment.class);

            if (mapFragment != null)
            {
                mapFragment.updateControlState();
                mapFragment.redrawPolylines();
                mapFragment.updateStatsText();
                mapFragment.updateAutoPausedView();
            }

            activity.startLocationService();
        }
        else
        {
            toggleActivity(activity, true);
        }
    }

    /**
     * Single entry point for start, pause and resume, choosing by LocationData.isRunning: not
     * running means start or resume, running means pause. justStarted marks the first start after
     * stopActivity, and only then is a queue record created and the start request sent. Location
     * mode off opens the settings screen instead of changing anything.
     */
    public static void toggleActivity(final MainActivity activity, boolean ignoreVibrate)
    {
        if (activity == null)
        {
            return;
        }

        try
        {
            int locationMode = Settings.Secure.getInt(activity.getContentResolver(), Settings.Secure.LOCATION_MODE);

            if (locationMode == Settings.Secure.LOCATION_MODE_OFF)
            {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                activity.startActivity(intent);
                return;
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        // prepareGpsForStart passes true, so a start that follows GPS preparation does not
        // vibrate.
        if (!ignoreVibrate)
        {
            activity.vibrate();
        }

        // The Realm instance is taken here for the max query and createObject in the new-record
        // block below.
        Realm realm = Realm.getDefaultInstance();

        // All state changes for this toggle share one transaction, committed before the new queue
        // record gets its own transaction.
        boolean transaction = Utils.beginRealmTransaction("start");

        // It's a fresh activity
        final boolean isBrandNewActivity;

        if (activity.getLocationData().realmGet$justStarted())
        {
            // justStarted is cleared at once, so the next toggle of this recording is treated as a
            // pause or resume; stopActivity sets it back to true.
            activity.getLocationData().realmSet$justStarted(false);
            Utils.logLevelStart(activity, activity.getActiveSport());

            int appPid = android.os.Process.myPid();

            // The process id is saved in settings together with the other recording state.
            RestSingleton.getInstance(activity).appPid = appPid;
            RestSingleton.getInstance(activity).saveSettings();

            activity.speakText(SpeechMessages.firstMessage);

            isBrandNewActivity = true;
        }
        else
        {
            isBrandNewActivity = false;
        }

        activity.getLocationData().realmSet$sportId(activity.getActiveSport().id);
        // isAfterPause is set on every toggle, and preparingGps is cleared because recording now
        // replaces the preparation phase.
        activity.getLocationData().realmSet$isAfterPause(true);
        activity.getLocationData().realmSet$preparingGps(false);

        if (!activity.getLocationData().realmGet$isRunning())
        {
            activity.getLocationData().realmSet$isRunning(true);
            activity.getLocationData().realmSet$isPaused(false);

            activity.getLocationData().realmSet$isAutoPaused(false);
            // startTime and lastAutoPauseTime use SystemClock.elapsedRealtime, a monotonic clock
            // that ignores changes to the wall-clock time.
            activity.getLocationData().realmSet$startTime(SystemClock.elapsedRealtime());
            activity.getLocationData().realmSet$lastAutoPauseTime(SystemClock.elapsedRealtime());

            // The timer runnable is posted with no delay, so the displayed time starts updating at
            // once.
            activity.handler.postDelayed(activity.activityTimerRunnable, 0);

            activity.startTracking(isBrandNewActivity);

            // On a resume the fourth message is spoken; a new recording already spoke the first
            // message above.
            if (!isBrandNewActivity)
            {
                activity.speakText(SpeechMessages.fourthMessage);
            }
        }
        else
        {
            // Pause branch: the flags switch to paused, and elapsed time is folded into timeBuff
            // unless auto-pause was active.
            activity.getLocationData().realmSet$isRunning(false);
            activity.getLocationData().realmSet$isPaused(true);

            // An auto-pause only clears its own timestamps. Otherwise a positive millisecondTime
            // is added to timeBuff, e.g. 60,000 plus 15,000 gives 75,000; a value of 0 or below is
            // reset to 0.
            if (activity.getLocationData().realmGet$isAutoPaused())
            {
                activity.getLocationData().realmSet$isAutoPaused(false);
                activity.getLocationData().realmSet$autoPauseActivationTime(0);
                activity.getLocationData().realmSet$autoPauseDeactivationTime(0);
            }
            else if (activity.getLocationData().realmGet$millisecondTime() > 0)
            {
                activity.getLocationData().realmSet$timeBuff(activity.getLocationData().realmGet$timeBuff() + activity.getLocationData().realmGet$millisecondTime());
            }
            else
            {
                activity.getLocationData().realmSet$millisecondTime(0);
            }

            // Removing the runnable freezes the timer while paused.
            activity.handler.removeCallbacks(activity.activityTimerRunnable);

            // Add a location to mark the pause placement
            activity.getLocationData().addLocation(createEmptyLocation(), true, 0);

            // The pause broadcast and spoken message happen before the transaction commits.
            activity.sendPauseBroadcast();
            activity.speakText(SpeechMessages.thirdMessage);
        }

        Utils.commitRealmTransaction(transaction, "start");

        // The queue record is created only after the state transaction above is committed.
        if (isBrandNewActivity)
        {
            final int sportId = activity.getActiveSport().id;

            try
            {
                // The new objectId is one above the largest existing key, e.g. existing 1, 4 and 7
                // give 8; an empty table gives null and so 1.
                Number max = realm.where(OfflineActivity.class).max("objectId");
                final int current_object_id = (max != null ? max.intValue() + 1 : 1);

                transaction = Utils.beginRealmTransaction("start (create offlineActivity)");

                String routeId = (RestSingleton.getInstance(activity).route != null) ? RestSingleton.getInstance(activity).route.routeId : null;

                OfflineActivity offlineActivity = realm.createObject(OfflineActivity.class);
                offlineActivity.realmSet$sportId(sportId);
                // The record starts at -2 and the singleton gets -2 too, so sendLocationUpdate
                // queues live points until the server returns an id.
                offlineActivity.realmSet$activityId(-2);
                offlineActivity.realmSet$objectId(current_object_id);
                offlineActivity.realmSet$beginQueryDone(false);
                offlineActivity.realmSet$time(0);
                offlineActivity.realmSet$distance(0);
                offlineActivity.realmSet$calories(0);
                offlineActivity.realmSet$averageSpeed(0);
                offlineActivity.realmSet$hasEnded(false);
                offlineActivity.realmSet$endQueryDone(false);
                offlineActivity.realmSet$locations(new RealmList<OfflineLocation>());
                offlineActivity.realmSet$routeId(routeId);

                // Update state
                RestSingleton.getInstance(activity).activityId = -2;
                // realmObjectId now points every lookup by saveLocationsOffline,
                // getOfflineLocationCount and stopActivity at this new record.
                RestSingleton.getInstance(activity).realmObjectId = current_object_id;
                RestSingleton.getInstance(activity).saveSettings();

                Utils.commitRealmTransaction(transaction, "start (create offlineActivity)");
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            String routeId = (RestSingleton.getInstance(activity).route != null) ? RestSingleton.getInstance(activity).route.routeId : null;

            Call<GenericDataResponse<ActivityStartResponseData>> call = RestSingleton.getInstance(activity).api.startActivity(RestSingleton.getInstance(activity).sessionId, sportId, routeId);

            // The start request is enqueued right away, without the hasPendingCall check that
            // sendBeginQuery makes.
            call.enqueue(new Callback<GenericDataResponse<ActivityStartResponseData>>()
            {
                @Override
                public void onResponse(Call<GenericDataResponse<ActivityStartResponseData>> call, Response<GenericDataResponse<ActivityStartResponseData>> response)
                {
                    GenericDataResponse<ActivityStartResponseData> data = response.body();

                    if (response.isSuccessful() && data != null)
                    {
                        if (data.result.equals("success"))
                        {
                            // The record is found by realmObjectId as it is when the response
                            // arrives, and gets the server id and the begin flag.
                            OfflineActivity offlineActivity = Realm.getDefaultInstance().where(OfflineActivity.class).equalTo("objectId", RestSingleton.getInstance(activity).realmObjectId).findFirst();

                            if (offlineActivity != null)
                            {
                                boolean transaction = Utils.beginRealmTransaction("after start query");
                                offlineActivity.realmSet$beginQueryDone(true);
                                offlineActivity.realmSet$activityId(data.data.activityId);

                                Utils.commitRealmTransaction(transaction, "after start query");
                            }

                            // The singleton id is replaced only while it is still -2; if
                            // stopActivity has already set it to -1, the stopped recording stays
                            // stopped and only the record receives the id.
                            if (RestSingleton.getInstance(activity).activityId == -2)
                            {
                                RestSingleton.getInstance(activity).activityId = data.data.activityId;
                            }
                            RestSingleton.getInstance(activity).saveSettings();
                        }
                    }
                }

                @Override
                public void onFailure(Call<GenericDataResponse<ActivityStartResponseData>> call, Throwable t)
                {
                    t.printStackTrace();
                }
            });
        }

        // The fragments are refreshed after both transactions so they show the new running or
        // paused state.
        ActivityFragment activityFragment = (ActivityFragment)activity.findFragment(ActivityFragment.class);

        if (activityFragment != null)
        {
            activityFragment.updateStartButton();
            activityFragment.updateStats();
            activityFragment.updateAutoPauseIndicator();
        }

        ActivityMapFragment mapFragment = (ActivityMapFragment)activity.findFragment(ActivityMapFragment.class);

        if (mapFragment != null)
        {
            mapFragment.updateControlState();
            mapFragment.redrawPolylines();
            mapFragment.updateStatsText();
            mapFragment.updateAutoPausedView();
        }
    }

    /**
     * Ends the recording. Totals are computed from LocationData first, the queue record is marked
     * ended, and then the end is sent directly, the queue is drained, or, with a live batch, that
     * batch is sent first. Afterwards LocationData is reset, the location service stopped and
     * RestSingleton.activityId set to -1.
     */
    public static void stopActivity(final MainActivity activity, final boolean shouldExit)
    {
        if (activity == null)
        {
            return;
        }

        // Same arithmetic as sendLocationUpdate, e.g. updateTime 3,600,000 gives time 3600, i.e. 1
        // hour, so distance 10 gives speed 10; it must run before the reset below sets these
        // fields to 0.
        final float time = (int) ((activity.getLocationData().realmGet$updateTime()) / 1000f);
        final float distance = activity.getLocationData().realmGet$mDistance() / 1000f;
        final int calories = (int) activity.getLocationData().realmGet$mCalories();
        final float speed = (time == 0) ? 0 : (distance / (time / 3600f));

        Utils.logLevelEnd(activity, activity.getActiveSport());
        // The id is captured before it is set to -1 at the end, and the listener below uses this
        // captured value.
        final int activityId = RestSingleton.getInstance(activity).activityId;

        Realm realm = Realm.getDefaultInstance();
        OfflineActivity existingOfflineActivity = realm.where(OfflineActivity.class).equalTo("objectId", RestSingleton.getInstance(activity).realmObjectId).findFirst();
        int size = 0;

        if (existingOfflineActivity != null)
        {
            boolean transaction = Utils.beginRealmTransaction("stop");

            // Totals are stored only when time is above 0, e.g. a stop within the first second
            // leaves the zeros from creation.
            if (time > 0)
            {
                existingOfflineActivity.realmSet$time(time);
                existingOfflineActivity.realmSet$distance(distance);
                existingOfflineActivity.realmSet$calories(calories);
                existingOfflineActivity.realmSet$averageSpeed(speed);
            }

            existingOfflineActivity.realmSet$hasEnded(true);
            // size is the number of points already queued before this stop.
            size = existingOfflineActivity.realmGet$locations().size();

            Utils.commitRealmTransaction(transaction, "stop");

            logActivityState(activity, existingOfflineActivity, "stop");
        }

        activity.speakText(SpeechMessages.secondMessage);

        boolean updatePending = false;

        // With -2 nothing reaches the server: a live batch is queued through sendLocationUpdate
        // and reported false at once, and without one sendEndActivity and sendQueuedLocations both
        // return on their id checks, leaving the ended record for sendBeginQuery.
        if (activityId != -1)
        {
            if (activity.getLocationData().getLocationsCount(true) > 0)
            {
                // Locked until the location update below has finished
                RestSingleton.getInstance(activity).lockOfflineEnd = true;
                // updatePending keeps the clearing step below from running, so the listener clears
                // the live batch instead.
                updatePending = true;
                RestSingleton.getInstance(activity).saveSettings();

                sendLocationUpdate(activity.getLocationData(), activity.timestampFormat, activity, new QueryFinishedListener()
                {
                    @Override
                    public void onQueryFinished(boolean success)
                    {
                        // The live batch is cleared only now, after a failed batch was queued.
                        activity.getLocationData().clearAllLocations();
                        // Read after the callback, so it includes a batch that was just queued
                        // after a failure.
                        int locationCount = getOfflineLocationCount(activity);

                        RestSingleton.getInstance(activity).lockOfflineEnd = false;
                        RestSingleton.getInstance(activity).saveSettings();

                        // On failure nothing more is sent here. The batch and the ended record
                        // stay queued, and the screen closes as a failed end query closes it.
                        if (success)
                        {
                            // With an empty queue the server activity is ended directly with the
                            // captured totals; otherwise the queue is drained, and
                            // sendQueuedLocations continues to sendEndQuery once the record is
                            // empty.
                            if (locationCount == 0)
                            {
                                sendEndActivity(activity, time, distance, calories, speed, shouldExit, activityId);
                            }
                            else
                            {
                                sendQueuedLocations(activity, RestSingleton.getInstance(activity).realmObjectId);
                            }
                        }
                        else if (shouldExit)
                        {
                            activity.finish();
                        }
                    }
                });
            }
            else
            {
                // Without a live batch the choice uses size, read before this stop.
                if (size == 0)
                {
                    sendEndActivity(activity, time, distance, calories, speed, shouldExit, activityId);
                }
                else
                {
                    sendQueuedLocations(activity, RestSingleton.getInstance(activity).realmObjectId);
                }
            }
        }

        // The timer is stopped before its fields are reset, so it does not keep updating the
        // display.
        activity.handler.removeCallbacks(activity.activityTimerRunnable);

        // Every counter and flag goes back to its starting value, and justStarted becomes true so
        // the next toggle creates a new queue record.
        boolean transaction = Utils.beginRealmTransaction("stop (resetting locationData)");

        activity.getLocationData().realmSet$isRunning(false);
        activity.getLocationData().realmSet$isPaused(false);
        activity.getLocationData().realmSet$millisecondTime(0);
        activity.getLocationData().realmSet$startTime(0);
        activity.getLocationData().realmSet$timeBuff(0);
        activity.getLocationData().realmSet$updateTime(0);
        activity.getLocationData().realmSet$hours(0);
        activity.getLocationData().realmSet$seconds(0);
        activity.getLocationData().realmSet$minutes(0);
        activity.getLocationData().realmSet$milliSeconds(0);
        activity.getLocationData().realmSet$mCalories(0);
        activity.getLocationData().realmSet$mLastLocation(null);
        activity.getLocationData().realmSet$lastLocationTime(0);
        activity.getLocationData().realmSet$lastActivityUpdateTime(0);
        activity.getLocationData().realmSet$mDistance(0);
        activity.getLocationData().realmSet$mSpeedAvg(0);
        activity.getLocationData().realmSet$isAfterPause(true);
        activity.getLocationData().realmSet$justStarted(true);
        activity.getLocationData().realmSet$isAutoPaused(false);
        activity.getLocationData().realmSet$lastAutoPauseTime(0);
        activity.getLocationData().realmSet$autoPauseActivationTime(0);
        activity.getLocationData().realmSet$autoPauseDeactivationTime(0);

        Utils.commitRealmTransaction(transaction, "stop (resetting locationData)");

        // sendLocationUpdate has already built its request from the live batch, so clearing here
        // does not change what was sent. While that update is pending, its listener clears
        // instead, after a failed batch has been queued offline.
        if (!updatePending)
        {
            // Without a pending update the live batch is cleared here, after the reset
            // transaction.
            activity.getLocationData().clearAllLocations();
        }

        // The fragments are refreshed so they show the stopped state.
        ActivityFragment activityFragment = (ActivityFragment)activity.findFragment(ActivityFragment.class);

        if (activityFragment != null)
        {
            activityFragment.updateStartButton();
            activityFragment.updateAutoPauseIndicator();
        }

        ActivityMapFragment mapFragment = (ActivityMapFragment)activity.findFragment(ActivityMapFragment.class);

        if (mapFragment != null)
        {
            mapFragment.updateControlState();
            mapFragment.updateAutoPausedView();
        }

        // The location service stops after the final batch, if any, has been handed to
        // sendLocationUpdate.
        activity.stopLocationService();

        // Set last, after every call above has captured the old id; a late start response then
        // finds -1 and leaves it unchanged.
        RestSingleton.getInstance(activity).activityId = -1;
        RestSingleton.getInstance(activity).saveSettings();
    }
}
