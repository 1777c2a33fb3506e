/*
 * Maps one forecast day from JSON through Gson field names: a date, a daily summary, sun and moon
 * times, and a list of hourly readings. The nested classes only carry values and have no
 * behaviour; Day and each HourNow share the WeatherCondition type for their text and icon.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class Weather {

    @SerializedName("date")
    public Date date;

    @SerializedName("day")
    public Day day;

    @SerializedName("astro")
    public Astro astro;

    @SerializedName("hour")
    public List<HourNow> hour;

    /**
     * One entry in the hour list, holding the values for that hour of the forecast day.
     */
    public static class HourNow {
        @SerializedName("temp_c")
        public double tempC;

        @SerializedName("condition")
        public WeatherCondition condition;

        @SerializedName("wind_kph")
        public double windKph;

        @SerializedName("humidity")
        public double humidity;

        @SerializedName("cloud")
        public double cloud;

        @SerializedName("pressure_mb")
        public double pressureMb;

        @SerializedName("precip_mm")
        public double precipMm;
    }

    /**
     * Totals and averages for the whole day, as distinct from the per-hour values in hour.
     */
    public static class Day {
        @SerializedName("maxtemp_c")
        public double maxTempC;

        @SerializedName("mintemp_c")
        public double minTempC;

        @SerializedName("avgtemp_c")
        public double avgTempC;

        @SerializedName("maxwind_kph")
        public double maxWindKph;

        @SerializedName("totalprecip_mm")
        public double totalPrecip;

        @SerializedName("avghumidity")
        public double avgHumidity;

        @SerializedName("daily_chance_of_rain")
        public double dailyChanceOfRain;

        @SerializedName("condition")
        public WeatherCondition condition;
    }

    /**
     * Condition text and icon reference, shared by both the daily and the hourly entries.
     */
    public static class WeatherCondition {
        @SerializedName("text")
        public String text;

        @SerializedName("icon")
        public String icon;
    }

    /**
     * Sun and moon times, kept as the strings the JSON supplies without any parsing.
     */
    public static class Astro {
        @SerializedName("sunrise")
        public String sunrise;

        @SerializedName("sunset")
        public String sunset;

        @SerializedName("moonrise")
        public String moonrise;

        @SerializedName("moonset")
        public String moonset;

        @SerializedName("moon_phase")
        public String moonPhase;

        @SerializedName("moon_illumination")
        public double moonIllumination;
    }
}
