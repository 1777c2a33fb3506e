/*
 * Holds the full details of one place as Gson reads them from JSON. It has the basic fields of the
 * list entry plus email, webpage and seven opening-hours strings keyed opening_hours_1 to
 * opening_hours_7. Coordinates and ids stay strings. Its Parcel wrapper copies every field.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ActivePlaceDetails {

    @SerializedName("img")
    public String photoUrl;

    @SerializedName("email")
    public String email;

    @SerializedName("opening_hours_4")
    public String openingHours4;

    @SerializedName("www")
    public String webpage;

    @SerializedName("opening_hours_3")
    public String openingHours3;

    @SerializedName("opening_hours_6")
    public String openingHours6;

    @SerializedName("opening_hours_5")
    public String openingHours5;

    @SerializedName("address")
    public String address;

    @SerializedName("opening_hours_2")
    public String openingHours2;

    @SerializedName("opening_hours_1")
    public String openingHours1;

    @SerializedName("lat")
    public String latitude;

    @SerializedName("opening_hours_7")
    public String openingHours7;

    @SerializedName("lng")
    public String longitude;

    @SerializedName("phone")
    public String phone;

    @SerializedName("name")
    public String title;

    @SerializedName("id")
    public String id;

    @SerializedName("categories_id")
    public String categoryId;
}
