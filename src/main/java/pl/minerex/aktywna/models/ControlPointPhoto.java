/*
 * Carries one photo taken at a control point: the author's names, a display date, and a thumbnail
 * and full image address. It is filled either by Gson from the SerializedName keys or by the
 * static factory from a GraphQL node.
 */
package pl.minerex.aktywna.models;

import android.content.Context;

import app.graphql.ControlPointsPhotoQuery;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import pl.minerex.aktywna.rest.RestSingleton;

/**
 *
 * Klasa reprezentująca zdjęcie z punktu kontrolnego.
 * Control Point Photo class is used to store photo data.
 *
 */
@Parcel
public class ControlPointPhoto {

    /**
     * The id field receives the node's control point id, not a separate photo id. Context is used
     * only to reach the RestSingleton that formats the timestamp, which is passed in its string
     * form. A missing image leaves its field null.
     */
    public static ControlPointPhoto createControlPointDescription(final Context context,
            final ControlPointsPhotoQuery.Node node) {
        final ControlPointPhoto point = new ControlPointPhoto();
        point.id = String.valueOf(node.getControlPointId());
        point.firstName = node.getFirstName();
        point.lastName = node.getLastName();
        point.date = RestSingleton.getInstance(context).formatDate(String.valueOf(node.getTimestamp()));
        if (node.getImage1() != null) {
            point.thumbnailUrl = node.getImage1();
        }
        if (node.getImage2() != null) {
            point.imageUrl = node.getImage2();
        }
        return point;
    }

    @SerializedName("id")
    public String id;

    @SerializedName("created_date")
    public String date;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("img1")
    public String thumbnailUrl;

    @SerializedName("img2")
    public String imageUrl;
}
