/*
 * Gson target holding the numeric id returned when an activity starts.
 */
package pl.minerex.aktywna.rest;

import com.google.gson.annotations.SerializedName;

public class ActivityStartResponseData {
    @SerializedName("activity_id")
    public int activityId;
}
