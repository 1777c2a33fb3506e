/*
 * Maps the register reply's id and session_id JSON keys onto userId and sessionId.
 */
package pl.minerex.aktywna.rest;

import com.google.gson.annotations.SerializedName;

public class RegisteredUserResponseData {
    @SerializedName("id")
    public String userId;
    @SerializedName("session_id")
    public String sessionId;
}
