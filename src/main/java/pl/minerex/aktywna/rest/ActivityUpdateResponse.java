/*
 * Gson target for an activity update reply: a result text, messages under "mess", and the nested
 * data payload.
 */
package pl.minerex.aktywna.rest;

import com.google.gson.annotations.SerializedName;

public class ActivityUpdateResponse {
    @SerializedName("result")
    public String result;

    @SerializedName("mess")
    public String[] messages;

    @SerializedName("data")
    public ActivityUpdateResponseData data;
}
