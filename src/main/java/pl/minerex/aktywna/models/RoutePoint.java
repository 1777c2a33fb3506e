/*
 * A point with an address string and latitude and longitude, which default to "" and 0.0. Gson
 * parses it through the nested Deserializer, which accepts missing, null, mistyped or
 * string-encoded values instead of failing. Parceler carries it between components.
 */
package pl.minerex.aktywna.models;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

import org.parceler.Parcel;

@JsonAdapter(RoutePoint.Deserializer.class)
@Parcel
public class RoutePoint {

    @SerializedName("address")
    public String address = "";

    @SerializedName("lat")
    public double latitude = 0.0;

    @SerializedName("lng")
    public double longitude = 0.0;

    /**
     * Non-object JSON returns a point with all defaults, and no input makes this method throw.
     */
    public static class Deserializer implements JsonDeserializer<RoutePoint> {

        @Override
        public RoutePoint deserialize(JsonElement je, Type type, JsonDeserializationContext jdc) {
            RoutePoint entity = new RoutePoint();

            if (!je.isJsonObject()) {
                return entity;
            }

            JsonObject jo = je.getAsJsonObject();

            // A string address is taken as is, and null or a missing key give ""; any other type,
            // such as a number, leaves the default "".
            if (jo.has("address")) {
                JsonElement joLocation = jo.get("address");
                if (joLocation.isJsonPrimitive() && joLocation.getAsJsonPrimitive().isString()) {
                    entity.address = joLocation.getAsString();
                } else if (joLocation.isJsonNull()) {
                    entity.address = "";
                }
            } else {
                entity.address = "";
            }

            // A number is used directly; a numeric string is parsed, so "52.23" gives 52.23; an
            // unparsable string, a boolean, null or an object give 0.
            if (jo.has("lat")) {
                JsonElement joLocation = jo.get("lat");
                if (joLocation.isJsonPrimitive() && joLocation.getAsJsonPrimitive().isNumber()) {
                    entity.latitude = joLocation.getAsDouble();
                } else if (joLocation.isJsonPrimitive() && joLocation.getAsJsonPrimitive().isString()) {
                    try {
                        entity.latitude = Double.parseDouble(joLocation.getAsString());
                    } catch (NumberFormatException nfe) {
                        entity.latitude = 0;
                    }
                } else {
                    entity.latitude = 0;
                }
            } else {
                entity.latitude = 0.0;
            }

            // Longitude follows the same rules as latitude: a number, a parsed string, or
            // otherwise 0.
            if (jo.has("lng")) {
                JsonElement joLocation = jo.get("lng");
                if (joLocation.isJsonPrimitive() && joLocation.getAsJsonPrimitive().isNumber()) {
                    entity.longitude = joLocation.getAsDouble();
                } else if (joLocation.isJsonPrimitive() && joLocation.getAsJsonPrimitive().isString()) {
                    try {
                        entity.longitude = Double.parseDouble(joLocation.getAsString());
                    } catch (NumberFormatException nfe) {
                        entity.longitude = 0;
                    }
                } else {
                    entity.longitude = 0;
                }
            } else {
                entity.longitude = 0.0;
            }

            return entity;
        }
    }
}
