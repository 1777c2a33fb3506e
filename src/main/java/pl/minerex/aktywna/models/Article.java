/*
 * Holds one news article entry, mapped from JSON by Gson through the SerializedName keys and
 * passed between Android components through Parceler. createArticle builds an entry from a GraphQL
 * ArticlesQuery node, formats its date through RestSingleton and picks a thumbnail from the
 * entry's photos.
 */
package pl.minerex.aktywna.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import app.graphql.ArticlesQuery;
import pl.minerex.aktywna.rest.RestSingleton;

@Parcel
public class Article {

    @SerializedName("admins_id")
    public String adminId;

    @SerializedName("img")
    public String thumbnailUrl;

    @SerializedName("created_date")
    public String date;

    @SerializedName("link")
    public String link;

    @SerializedName("description")
    public String description;

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String title;

    /**
     * Only id, title, date and thumbnailUrl are set, and the other fields stay null. thumbnailUrl
     * is never null here: it is empty when the photo relation or its nodes are null, or when no
     * photo is marked main. Example: photos [a plain one, a main one with file x.jpg] give the
     * serverUrl prefix followed by x.jpg.
     */
    static public Article createArticle(Context context, ArticlesQuery.Node article) {
        Article newArticle = new Article();
        newArticle.id = (String) article.getId();
        newArticle.title = article.getName();
        newArticle.date = RestSingleton.getInstance(context).formatDate((String) article.getDate());
        if ((article.getPageEntryPhotosByEntryId() != null) && (article.getPageEntryPhotosByEntryId().getNodes() != null)) {
            String url = "";
            // the first photo flagged as main becomes the thumbnail
            for (ArticlesQuery.PageEntryPhotoNode photo : article.getPageEntryPhotosByEntryId().getNodes()) {
                if ((photo.getPagePhotoByPhotoId() != null) && (photo.getPagePhotoByPhotoId().getMainImage())) {
                    url = RestSingleton.serverUrl("http://203.0.113.10/media/") + photo.getPagePhotoByPhotoId().getFile();
                    break;
                }
            }
            newArticle.thumbnailUrl = url;
        } else {
            newArticle.thumbnailUrl = "";
        }
        return newArticle;
    }

}
