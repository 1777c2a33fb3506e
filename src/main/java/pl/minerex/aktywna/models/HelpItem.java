/*
 * Models a help article with its linked articles and a nullable vote flag, mapped from JSON and
 * parcelled.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class HelpItem {

    @SerializedName("connected_articles")
    public List<HelpItem> connectedArticles;

    @SerializedName("description")
    public String description;

    @SerializedName("id")
    public int id;

    @SerializedName("tag")
    public String tag;

    @SerializedName("title")
    public String title;

    @SerializedName("vote_exists")
    public Boolean voteExists;

    /**
     * Treats a null vote flag as not voted.
     */
    public boolean voted() {
        return voteExists != null ? voteExists : false;
    }
}
