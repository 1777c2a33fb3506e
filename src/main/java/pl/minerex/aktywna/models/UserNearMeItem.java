/*
 * Represents one nearby user as read from JSON, with coordinates and the last location date kept
 * as raw strings. Equality and hashing both depend on userId alone.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

public class UserNearMeItem {

    @SerializedName("id")
    public String userId;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("latitude")
    public String latitude;

    @SerializedName("longitude")
    public String longitude;

    @SerializedName("last_location_date")
    public String lastLocationDate;

    @SerializedName("sex")
    public Integer gender;

    @SerializedName("img_mini")
    public String thumbnail;

    @SerializedName("is_friend")
    public Boolean isFriend;

    @SerializedName("sport_id")
    public String sportId;


    /**
     * Two items count as equal only when both are the same class and have equal non-null userIds.
     * An item with a null userId equals only itself, through the identity check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserNearMeItem that = (UserNearMeItem) o;

        if (userId == null) return false;
        if(that.userId == null) return false;
        else if (!userId.equals(that.userId)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals: null userIds hash to 0, and equal ids give equal hashes.
        return userId == null ? 0 : userId.hashCode();
    }
}
