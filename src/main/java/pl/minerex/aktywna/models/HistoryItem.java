/*
 * Models one recorded activity, keeping every figure as a string, filled from JSON, from a
 * RecordsQuery record node or through the full constructor. The four static factories map a
 * max-calories, max-distance, max-speed or max-time node the same way. Each formats the begin date
 * through RestSingleton and replaces missing end values with defaults. getFormattedDate reads time
 * as a count of seconds and renders it as hours, minutes and seconds in the first locale of the
 * context's configuration.
 */
package pl.minerex.aktywna.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import app.graphql.RecordsQuery;

import java.util.Locale;

import org.parceler.Parcel;

import pl.minerex.aktywna.rest.RestSingleton;

@Parcel
public class HistoryItem {

    @SerializedName("begin_date")
    public String beginDate;
    @SerializedName("end_calories")
    public String calories;
    @SerializedName("end_distance")
    public String distance;
    @SerializedName("end_date")
    public String endDate;
    @SerializedName("id")
    public String historyId;
    @SerializedName("users_id")
    public String userId;
    @SerializedName("finished")
    public String finished;
    @SerializedName("end_speed")
    public String avgSpeed;
    @SerializedName("sports_id")
    public String sportId;
    @SerializedName("end_time")
    public String time;
    /**
     * Transient, so Gson skips it; it is also not parcelled, so an item read from a parcel is
     * unselected.
     */
    public transient boolean selected = false;

    /**
     * A missing end date becomes an empty string, and missing time, distance, calories or speed
     * become "0". Time is rounded to a whole number, so 125.6 gives "126", and finished becomes
     * "1" or "0". The end date is kept as the string of the raw value rather than being formatted
     * like the begin date.
     */
    public static HistoryItem createMaxCalories(Context context, RecordsQuery.MaxCaloriesNode node) {
        HistoryItem tmpHistoryItem = new HistoryItem();

        tmpHistoryItem.historyId = String.valueOf(node.getActivityId());
        tmpHistoryItem.userId = String.valueOf(node.getUserId());
        tmpHistoryItem.sportId = String.valueOf(node.getSportId());

        tmpHistoryItem.beginDate = RestSingleton.getInstance(context).formatDate(String.valueOf(node.getBeginDate()));
        tmpHistoryItem.endDate = node.getEndDate() != null ? String.valueOf(node.getEndDate()) : "";
        tmpHistoryItem.time = node.getEndTime() != null ? String.valueOf(Math.round(node.getEndTime())) : "0";
        tmpHistoryItem.distance = node.getEndDistance() != null ? String.valueOf(node.getEndDistance()) : "0";
        tmpHistoryItem.calories = node.getEndCalories() != null ? String.valueOf(node.getEndCalories()) : "0";
        tmpHistoryItem.avgSpeed = node.getEndSpeed() != null ? String.valueOf(node.getEndSpeed()) : "0";
        tmpHistoryItem.finished = node.isFinished() ? "1" : "0";

        return tmpHistoryItem;
    }

    /**
     * Same mapping as createMaxCalories, taken from a max-distance node.
     */
    public static HistoryItem createMaxDistance(Context context, RecordsQuery.MaxDistanceNode node) {
        HistoryItem tmpHistoryItem = new HistoryItem();

        tmpHistoryItem.historyId = String.valueOf(node.getActivityId());
        tmpHistoryItem.userId = String.valueOf(node.getUserId());
        tmpHistoryItem.sportId = String.valueOf(node.getSportId());

        tmpHistoryItem.beginDate = RestSingleton.getInstance(context).formatDate(String.valueOf(node.getBeginDate()));
        tmpHistoryItem.endDate = node.getEndDate() != null ? String.valueOf(node.getEndDate()) : "";
        tmpHistoryItem.time = node.getEndTime() != null ? String.valueOf(Math.round(node.getEndTime())) : "0";
        tmpHistoryItem.distance = node.getEndDistance() != null ? String.valueOf(node.getEndDistance()) : "0";
        tmpHistoryItem.calories = node.getEndCalories() != null ? String.valueOf(node.getEndCalories()) : "0";
        tmpHistoryItem.avgSpeed = node.getEndSpeed() != null ? String.valueOf(node.getEndSpeed()) : "0";
        tmpHistoryItem.finished = node.isFinished() ? "1" : "0";

        return tmpHistoryItem;
    }

    /**
     * Same mapping, taken from an AvgSpeedNode; avgSpeed comes from its end speed.
     */
    public static HistoryItem createMaxSpeed(Context context, RecordsQuery.AvgSpeedNode node) {
        HistoryItem tmpHistoryItem = new HistoryItem();

        tmpHistoryItem.historyId = String.valueOf(node.getActivityId());
        tmpHistoryItem.userId = String.valueOf(node.getUserId());
        tmpHistoryItem.sportId = String.valueOf(node.getSportId());

        tmpHistoryItem.beginDate = RestSingleton.getInstance(context).formatDate(String.valueOf(node.getBeginDate()));
        tmpHistoryItem.endDate = node.getEndDate() != null ? String.valueOf(node.getEndDate()) : "";
        tmpHistoryItem.time = node.getEndTime() != null ? String.valueOf(Math.round(node.getEndTime())) : "0";
        tmpHistoryItem.distance = node.getEndDistance() != null ? String.valueOf(node.getEndDistance()) : "0";
        tmpHistoryItem.calories = node.getEndCalories() != null ? String.valueOf(node.getEndCalories()) : "0";
        tmpHistoryItem.avgSpeed = node.getEndSpeed() != null ? String.valueOf(node.getEndSpeed()) : "0";
        tmpHistoryItem.finished = node.isFinished() ? "1" : "0";

        return tmpHistoryItem;
    }

    /**
     * Same mapping, taken from a max-time node.
     */
    public static HistoryItem createMaxTime(Context context, RecordsQuery.MaxTimeNode node) {
        HistoryItem tmpHistoryItem = new HistoryItem();

        tmpHistoryItem.historyId = String.valueOf(node.getActivityId());
        tmpHistoryItem.userId = String.valueOf(node.getUserId());
        tmpHistoryItem.sportId = String.valueOf(node.getSportId());

        tmpHistoryItem.beginDate = RestSingleton.getInstance(context).formatDate(String.valueOf(node.getBeginDate()));
        tmpHistoryItem.endDate = node.getEndDate() != null ? String.valueOf(node.getEndDate()) : "";
        tmpHistoryItem.time = node.getEndTime() != null ? String.valueOf(Math.round(node.getEndTime())) : "0";
        tmpHistoryItem.distance = node.getEndDistance() != null ? String.valueOf(node.getEndDistance()) : "0";
        tmpHistoryItem.calories = node.getEndCalories() != null ? String.valueOf(node.getEndCalories()) : "0";
        tmpHistoryItem.avgSpeed = node.getEndSpeed() != null ? String.valueOf(node.getEndSpeed()) : "0";
        tmpHistoryItem.finished = node.isFinished() ? "1" : "0";

        return tmpHistoryItem;
    }

    /**
     * Needed by the parcel reader, which creates an empty item and then assigns each field.
     */
    public HistoryItem() {
    }

    /**
     * Sets every field, selected included, as given, with no conversion and no null defaults.
     */
    public HistoryItem(String historyId, String userId, String sportId, String beginDate,
                       String endDate, String time, String distance, String calories,
                       String avgSpeed, String finished, boolean selected) {
        this.historyId = historyId;
        this.userId = userId;
        this.sportId = sportId;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.time = time;
        this.distance = distance;
        this.calories = calories;
        this.avgSpeed = avgSpeed;
        this.finished = finished;
        this.selected = selected;
    }

    /**
     * Returns the first entry of the configuration's locale list, which is the one with the
     * highest priority.
     */
    public Locale getCurrentLocale(Context context){
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /**
     * Treats time as whole seconds: "3725" gives 62 minutes, so the result is 01:02:05. Hours are
     * not capped, so 360000 gives 100:00:00. If time is null or not an integer, such as "12.5",
     * the stack trace is printed and time is returned unchanged.
     */
    public String getFormattedDate(Context context) {

        try {
            int secs = Integer.parseInt(time);
            int mins = secs / 60;
            int hours = mins / 60;
            mins = mins % 60;
            secs = secs % 60;
            // Each part is padded to two digits using the context's locale, so 5 prints as 05.
            return String.format(getCurrentLocale(context), "%02d", hours) + ":" + String.format(getCurrentLocale(context), "%02d", mins) + ":" + String.format(getCurrentLocale(context), "%02d", secs);
        } catch (Exception e) {

            e.printStackTrace();
            return time;
        }
    }
}
