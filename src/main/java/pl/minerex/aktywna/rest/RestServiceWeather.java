/*
 * Declares one Retrofit GET to forecast.json; every argument, the API key included, goes out as a
 * URL query parameter, and the body maps to WeatherResponse.
 */
package pl.minerex.aktywna.rest;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RestServiceWeather {
    @GET("forecast.json")
    Call<WeatherResponse> getWeatherForecast(@Query("key") String apiKey,
                                            @Query("q") String city,
                                            @Query("days") int days,
                                            @Query("aqi") String airQuality,
                                            @Query("alerts") String alerts,
                                            @Query("hour") String hours,
                                            @Query("lang") String lang);
}
