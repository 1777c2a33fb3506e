/*
 * Gson target for Garmin integration status: the enabled flag and the last sync date, both kept as
 * text.
 */
package pl.minerex.aktywna.rest;

import com.google.gson.annotations.SerializedName;

public class GarminStatusResponseData {
    @SerializedName("garmin_integration_enabled")
    public String garminIntegrationEnabled;

    @SerializedName("garmin_last_sync_date")
    public String garminLastSyncDate;
}
