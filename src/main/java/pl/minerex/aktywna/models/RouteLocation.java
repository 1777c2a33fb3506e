/*
 * Wraps a single RoutePoint and has Gson parse it through the nested Deserializer named in the
 * JsonAdapter. That parser accepts the point nested under "address" or given as the object itself,
 * and yields a null point instead of failing on input it can't use.
 */
package pl.minerex.aktywna.models;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

import org.parceler.Parcel;

@JsonAdapter(RouteLocation.Deserializer.class)
@Parcel
public class RouteLocation {

    @SerializedName("address")
    public RoutePoint point;


    /**
     * Non-object JSON, such as a string or an array, yields a location whose point is null rather
     * than an exception.
     */
    public static class Deserializer implements JsonDeserializer<RouteLocation> {

        @Override
        public RouteLocation deserialize(JsonElement je, Type type, JsonDeserializationContext jdc)
                throws JsonParseException {

            RouteLocation event = new RouteLocation();

            event.point = null;

            if (!je.isJsonObject()) {
                return event;
            }

            JsonObject jo = je.getAsJsonObject();

            // The point is either nested under "address" or given inline
            if (!jo.has("address")) {
                // A JsonParseException from the inline parse is swallowed, leaving point null.
                try {
                    event.point = jdc.deserialize(jo, RoutePoint.class);
                } catch (JsonParseException ex) {
                }
                return event;
            } else {
                // If "address" holds a string, as an inline point's own address would, this branch
                // gives a null point instead of parsing the object inline.
                JsonElement joTag = jo.get("address");
                if (joTag == null || joTag.isJsonNull() || !joTag.isJsonObject()) {
                    event.point = null;
                } else {
                    event.point = jdc.deserialize(joTag, RoutePoint.class);
                }
                return event;
            }

        }
    }
}
