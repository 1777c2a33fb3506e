/*
 * Market research payload filled by Gson from JSON. Through the @Parcel annotation, the generated
 * wrapper copies its three public fields into and out of an Android Parcel.
 */
package pl.minerex.aktywna.rest;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.parceler.Parcel;

import pl.minerex.aktywna.models.ResearchQuestion;

@Parcel
public class MarketResearchResponseData {
    /**
     * Boxed, so a missing key stays null, which the parcel wrapper keeps apart from false.
     */
    @SerializedName("should_show")
    public Boolean shouldShow;

    @SerializedName("market_research_name")
    public String title;

    @SerializedName("questions")
    public ArrayList<ResearchQuestion> questions;
}
