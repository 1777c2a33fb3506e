/*
 * Short profile of a friend, with names, image and friend count, mapped from JSON by Gson and
 * parcelable through Parceler.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class FriendDetails {
    @SerializedName("first_name")
    public String firstName;
    @SerializedName("last_name")
    public String lastName;
    @SerializedName("img")
    public String image;
    @SerializedName("number_of_friends")
    public int numberOfFriends;
}
