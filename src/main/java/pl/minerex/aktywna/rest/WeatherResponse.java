/*
 * Gson maps the forecast object of a getWeatherForecast reply into WeatherData.
 */
package pl.minerex.aktywna.rest;

import com.google.gson.annotations.SerializedName;

import pl.minerex.aktywna.models.WeatherData;

public class WeatherResponse {
    @SerializedName("forecast")
    public WeatherData weatherData;
}
