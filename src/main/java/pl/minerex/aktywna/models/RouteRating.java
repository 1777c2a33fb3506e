/*
 * Holds one rating of a route with every value as a string, filled either by Gson from the
 * SerializedName keys or by create from a GraphQL RouteRatingQuery.Node. create formats the date
 * through RestSingleton and sets isMe by comparing the node's user id with the userId kept there.
 */
package pl.minerex.aktywna.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import app.graphql.RouteRatingQuery;

import pl.minerex.aktywna.rest.RestSingleton;

public class RouteRating {

    @SerializedName("id")
    public String ratingId;

    @SerializedName("routes_id")
    public String routeId;

    @SerializedName("comment")
    public String comment;

    @SerializedName("users_id")
    public String userId;

    @SerializedName("rating")
    public String rating;

    @SerializedName("date")
    public String date;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("is_me")
    public String isMe;

    public static RouteRating create(Context c, RouteRatingQuery.Node node) {
        RouteRating rating = new RouteRating();
        // String.valueOf of a null object gives the text "null", so a missing id, route id or user
        // id is stored as that word rather than as null.
        rating.ratingId = String.valueOf(node.getId());
        rating.routeId = String.valueOf(node.getRouteId());
        // A null comment becomes "" and a null rating becomes "0".
        rating.comment = ObjectUtils.firstNonNull(node.getComment(), "");
        rating.userId = String.valueOf(node.getUserId());
        rating.rating = node.getRating() != null ? String.valueOf(node.getRating()) : "0";
        // The date is turned into text before formatDate, so a null date reaches it as "null".
        rating.date = RestSingleton.getInstance(c).formatDate(String.valueOf(node.getDate()));
        final RouteRatingQuery.AccountsUserByUserId user = node.getAccountsUserByUserId();
        // Without a linked user, firstName and lastName stay null.
        if (user != null) {
            rating.firstName = user.getFirstName();
            rating.lastName = user.getLastName();
        }
        // isMe is "1" only when RestSingleton's userId equals the node's user id under that
        // object's equals; that userId must be non-null here.
        rating.isMe = RestSingleton.getInstance(c).userId.equals(node.getUserId()) ? "1" : "0";

        return rating;
    }

}
