/*
 * Holds the body of a single article, mapped from JSON by Gson and parcelable through Parceler.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import app.graphql.ArticleDetailsQuery;

@Parcel
public class ArticleDetails {

    @SerializedName("admins_id")
    public String adminId;

    @SerializedName("img")
    public String imageUrl;

    @SerializedName("link")
    public String link;

    @SerializedName("description")
    public String text;

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String title;

    /**
     * Copies only the id and the description, the latter into text, from a GraphQL entry node.
     * title, link, imageUrl and adminId remain null.
     */
    static public ArticleDetails createArticleDetails(ArticleDetailsQuery.PageEntryNode article) {
        ArticleDetails newArticleDetails = new ArticleDetails();
        newArticleDetails.id = (String) article.id();
        newArticleDetails.text = article.description();
        return newArticleDetails;
    }
}
