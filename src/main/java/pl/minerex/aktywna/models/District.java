package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 *
 * Klasa reprezentującą dzielnice.
 * District class is used to store information about districts of a city.
 *
 */
@Parcel
public class District {

    @SerializedName("name")
    public String name;

    /**
     * Both ids are primitive ints, so they read as 0 when the JSON leaves them out.
     */
    @SerializedName("districts_id")
    public int id;

    @SerializedName("cities_id")
    public int cityId;
}
