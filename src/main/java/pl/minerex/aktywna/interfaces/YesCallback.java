/*
 * Single-method confirmation callback; WeatherFragment's onYes runs fetchWeather after permission
 * consent.
 */
package pl.minerex.aktywna.interfaces;

public interface YesCallback {
    void onYes();
}
