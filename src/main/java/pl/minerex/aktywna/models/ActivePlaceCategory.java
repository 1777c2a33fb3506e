/*
 * Holds a place category's name and id as Gson reads them from JSON, and is carried through its
 * Parcel wrapper.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ActivePlaceCategory {

    public ActivePlaceCategory() {
        // empty constructor
    }

    @SerializedName("name")
    public String name;

    @SerializedName("id")
    public String id;
}
