/*
 * Gson target for a login reply: session id, profile data, settings and counters, mostly kept as
 * text exactly as sent.
 */
package pl.minerex.aktywna.rest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginUserResponseData {
    @SerializedName("session_id")
    public String sessionId;

    @SerializedName("id")
    public String userId;

    @SerializedName("cities_id")
    public String cityId;

    @SerializedName("login")
    public String login;

    @SerializedName("email")
    public String email;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("to_delete")
    public String toDelete;

    /**
     * "public" is a Java keyword, so this key maps to a field with a different name.
     */
    @SerializedName("public")
    public String isPublic;

    @SerializedName("img")
    public String imageUrl;

    @SerializedName("height")
    public String height;

    @SerializedName("weight")
    public String weight;

    @SerializedName("date_of_birth")
    public String dateOfBirth;

    @SerializedName("sex")
    public String gender;

    @SerializedName("first_name2")
    public String firstName2;

    @SerializedName("last_name2")
    public String lastName2;

    /**
     * Boxed, so a missing key leaves null rather than false.
     */
    @SerializedName("full_version")
    public Boolean fullVersion;

    @SerializedName("garmin_integration_enabled")
    public String garminIntegrationEnabled;

    @SerializedName("garmin_last_sync_date")
    public String garminLastSyncDate;

    /**
     * The key is spelled "prefered" in the payload, while the field name uses the usual spelling.
     */
    @SerializedName("prefered_sports")
    public List<String> preferredSports;

    /**
     * Primitive, so a missing key leaves 0.
     */
    @SerializedName("unread_messages")
    public int unreadMessages;

    @SerializedName("show_my_location_to_friends")
    public String showMyLocationToFriends;

    @SerializedName("send_all_logs")
    public String sendAllLogs;
}
