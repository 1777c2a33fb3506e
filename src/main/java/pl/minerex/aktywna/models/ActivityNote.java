/*
 * Holds one activity note, with id, title, date and text, as Gson reads it from JSON; every field
 * is a string.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

public class ActivityNote {
    @SerializedName("id")
    public String noteId;

    @SerializedName("title")
    public String title;

    @SerializedName("date")
    public String date;

    @SerializedName("text")
    public String text;
}
