/*
 * Holds the list of forecast days found under the forecastday JSON key.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeatherData {

    @SerializedName("forecastday")
    public List<Weather> data;
}
