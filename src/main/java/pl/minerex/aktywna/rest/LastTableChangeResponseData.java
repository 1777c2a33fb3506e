/*
 * Carries the server time of the last table change. saveTableUpdated records the current local
 * time for the "sports" or "cities" table in RestSingleton and then saves its settings.
 */
package pl.minerex.aktywna.rest;

import android.content.Context;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

import pl.minerex.aktywna.other.Utils;

public class LastTableChangeResponseData {
    @SerializedName("last_table_change")
    public String lastTableChange;

    public static void saveTableUpdated(Context context, String tableName) {
        // The device clock is written as year-month-day and 24-hour time, using the locale from
        // Utils.getLocale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Utils.getLocale(context));

        String date = dateFormat.format(new Date());

        // tableName must be non-null, since equals is called on it; matching is exact and
        // case-sensitive.
        if (tableName.equals("sports")) {
            RestSingleton.getInstance(context).lastUpdateSports = date;
        } else if (tableName.equals("cities")) {
            RestSingleton.getInstance(context).lastUpdateCities = date;
        } else {
            Log.e("LastTableChange", "saveTableUpdated, unknown table name: " + tableName);
            // An unknown name returns before saveSettings, so nothing is saved.
            return;
        }

        RestSingleton.getInstance(context).saveSettings();
    }
}
