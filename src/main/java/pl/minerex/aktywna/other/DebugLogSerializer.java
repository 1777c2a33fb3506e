/*
 * Gson serializer for DebugLog entries that copies the id, date and log fields into properties of
 * the same names.
 */
package pl.minerex.aktywna.other;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import pl.minerex.aktywna.models.DebugLog;

/**
 * Writes a debug log entry (a Realm object) as {"id", "date", "log"}.
 */
public class DebugLogSerializer implements JsonSerializer<DebugLog> {

    @Override
    public JsonElement serialize(DebugLog src, Type typeOfSrc, JsonSerializationContext context) {
        // The object is built by hand, so the JSON holds these three properties and nothing else
        // from the entry.
        JsonObject json = new JsonObject();
        json.addProperty("id", src.id);
        json.addProperty("date", src.date);
        json.addProperty("log", src.log);
        return json;
    }
}
