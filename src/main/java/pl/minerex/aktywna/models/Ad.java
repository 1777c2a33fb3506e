/*
 * Holds an ad's image, link and numeric id from JSON; a missing id stays 0.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Ad {
    @SerializedName("url")
    public String url;

    @SerializedName("id")
    public int id;

    @SerializedName("img")
    public String img;
}
