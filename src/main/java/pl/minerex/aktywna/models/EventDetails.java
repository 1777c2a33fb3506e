package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.parceler.Parcel;

/**
 *
 * Klasa reprezentującą szczegóły wybranego wydarzenia.
 * Event Details class is used to store information about a selected event.
 *
 */
@Parcel
public class EventDetails {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String title;

    @SerializedName("date")
    public String date;

    @SerializedName("description")
    public String text;

    @SerializedName("img")
    public String imageUrl;

    @SerializedName("link")
    public String link;

    @SerializedName("b4link")
    public String b4link;

    /**
     * Null and an empty list are kept distinct when parceled. Each entry goes through PortalLink's
     * own wrapper.
     */
    @SerializedName("portal_links")
    public ArrayList<PortalLink> portalLinks;
    @SerializedName("ab")
    public String showMode;
}
