/*
 * Holds one research question with its answer options, filled by Gson from the JSON keys below and
 * carried in a Parcel via ResearchQuestion$$Parcelable.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class ResearchQuestion {

    @SerializedName("id")
    public int id;

    @SerializedName("question")
    public String question;

    @SerializedName("answers")
    public ArrayList<ResearchAnswer> answers;

    @SerializedName("type")
    public int type;

    @SerializedName("market_research_id")
    public int marketResearchId;
}
