/*
 * Gson target for activity history totals: count, distance, time, calories and average speed, all
 * kept as text as sent.
 */
package pl.minerex.aktywna.rest;

import com.google.gson.annotations.SerializedName;

public class ActivityHistorySummaryResponseData {
    @SerializedName("activity_count")
    public String count;

    @SerializedName("sum_end_distance")
    public String distance;

    @SerializedName("sum_end_time")
    public String time;

    @SerializedName("sum_end_calories")
    public String calories;

    @SerializedName("avg_end_speed")
    public String avgSpeed;

    /**
     * These two have no SerializedName, so Gson matches them by their own field names.
     */
    public String summaryA;
    public String summaryB;
}
