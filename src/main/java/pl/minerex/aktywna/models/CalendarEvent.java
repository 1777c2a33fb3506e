/*
 * Holds one calendar event with its portal links, mapped from JSON by Gson and parcelable through
 * Parceler. It also carries a CalendarDay derived from its date string.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class CalendarEvent {

    @SerializedName("id")
    public String id;

    @SerializedName("ab")
    public String showMode;

    @SerializedName("portal_links")
    public ArrayList<PortalLink> portalLinks;

    @SerializedName("date")
    public String date;

    @SerializedName("name")
    public String title;

    @SerializedName("img")
    public String thumbnailUrl;

    @SerializedName("link")
    public String link;

    @SerializedName("description")
    public String description;

    /**
     * transient keeps calendarDay out of Gson mapping, and the parcel wrapper does not write it
     * either, so it is null after unparcelling until setupCalendarDay runs again.
     */
    transient public CalendarDay calendarDay = null;

    /**
     * Parses date with the caller's formatter. If date is null or does not fit the pattern, the
     * exception is printed and calendarDay keeps its previous value.
     */
    public void setupCalendarDay(SimpleDateFormat formatter) {
        try {
            this.calendarDay = CalendarDay.from(formatter.parse(this.date));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
