/*
 * Holds one answer option of a research question, mapped from JSON by Gson and carried in a Parcel
 * via ResearchAnswer$$Parcelable.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ResearchAnswer {

    @SerializedName("id")
    public int id;

    @SerializedName("text")
    public String text;

    @SerializedName("img")
    public String img;

    @SerializedName("type")
    public int type;

    @SerializedName("market_research_questions_id")
    public int marketResearchQuestionId;
}
