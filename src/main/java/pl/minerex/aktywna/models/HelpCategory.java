package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A help category; opening it lists its subcategories and help items.
 */
@Parcel
public class HelpCategory {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;
}
