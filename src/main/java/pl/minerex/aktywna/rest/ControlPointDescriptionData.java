/*
 * Turns a GraphQL control point node into a holder with one text field.
 */
package pl.minerex.aktywna.rest;

import com.google.gson.annotations.SerializedName;

import app.graphql.CityGamesPointDescriptionQuery;

public class ControlPointDescriptionData {
    @SerializedName("text")
    public String text;

    public static ControlPointDescriptionData fromResponse(CityGamesPointDescriptionQuery.Node node) {
        ControlPointDescriptionData ret = new ControlPointDescriptionData();

        // A null node or a null description both give an empty string, so text is never null after
        // this factory.
        ret.text = node != null && node.getDescription() != null ?
                node.getDescription() : "";

        return ret;
    }
}
