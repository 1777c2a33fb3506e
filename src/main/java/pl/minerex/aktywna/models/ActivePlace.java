/*
 * Holds one place as Gson reads it from JSON. Keys map to fields, for example name to title, img
 * to photoUrl and img2 to thumbnailUrl. Coordinates stay strings.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ActivePlace {

    @SerializedName("img")
    public String photoUrl;

    @SerializedName("address")
    public String address;

    @SerializedName("phone")
    public String phone;

    @SerializedName("lat")
    public String latitude;

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String title;

    @SerializedName("categories_id")
    public String categoryId;

    @SerializedName("img2")
    public String thumbnailUrl;

    @SerializedName("lng")
    public String longitude;

}
