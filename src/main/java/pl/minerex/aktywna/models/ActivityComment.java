/*
 * Holds one comment on an activity as Gson reads it from JSON. It keeps the author's user id,
 * names and image, plus the text, title, date and rating, all as strings. It carries no @Parcel
 * annotation.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

public class ActivityComment {
    @SerializedName("id")
    public String commentId;

    @SerializedName("img")
    public String image;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("text")
    public String text;

    @SerializedName("date")
    public String date;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("title")
    public String title;

    @SerializedName("rating")
    public String rating;

    @SerializedName("activity_id")
    public String activityId;

    @SerializedName("users_id")
    public String userId;
}
