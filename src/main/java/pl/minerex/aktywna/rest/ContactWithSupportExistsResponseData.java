/*
 * Gson target with one flag under "exists"; a missing key leaves it false.
 */
package pl.minerex.aktywna.rest;

import com.google.gson.annotations.SerializedName;

public class ContactWithSupportExistsResponseData {
    @SerializedName("exists")
    public boolean exists;
}
