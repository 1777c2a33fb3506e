/*
 * Turns a JSON array of notification records into PushNotification objects. id, is_read and
 * timestamp come from each record, while title, subtitle, message, image, sent_by_admin and badge
 * come from its nested push object. A null or non-array input, or an array with no objects, gives
 * an empty list, and non-object elements are skipped.
 */
package pl.minerex.aktywna.models;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class NotificationMapper {

  public static List<PushNotification> parseNotifications(JsonElement jsonElement) {
    List<PushNotification> list = new ArrayList<>();
    JsonObject parent;
    if(jsonElement != null && jsonElement.isJsonArray()) {
      JsonArray jsonArray = jsonElement.getAsJsonArray();
      for (JsonElement jsonEl : jsonArray) {
        if(jsonEl.isJsonObject()) {
          parent = jsonEl.getAsJsonObject();
          // A missing or JSON-null push member becomes an empty object, so every push field below
          // falls back to its default.
          JsonObject childObject = (parent.has("push") && !parent.get("push").isJsonNull()) ? parent.getAsJsonObject("push") : new JsonObject();

          PushNotification notification = new PushNotification();
          notification.id = parent.has("id") && !parent.get("id").isJsonNull() ? parent.get("id").getAsString() : "";
          // Stored as a string: a true is_read gives "1", while false, missing or null all give
          // "0".
          notification.isRead = parent.has("is_read") && !parent.get("is_read").isJsonNull() && parent.get("is_read").getAsBoolean() ? "1" : "0";
          notification.date = parent.has("timestamp") && !parent.get("timestamp").isJsonNull() ? parent.get("timestamp").getAsString() : "";

          notification.title = (childObject.has("title") && !childObject.get("title").isJsonNull()) ? childObject.get("title").getAsString() : "";
          notification.subtitle = (childObject.has("subtitle") && !childObject.get("subtitle").isJsonNull()) ? childObject.get("subtitle").getAsString() : "";
          notification.message = (childObject.has("message") && !childObject.get("message").isJsonNull()) ? childObject.get("message").getAsString() : "";
          notification.imageUrl = (childObject.has("image") && !childObject.get("image").isJsonNull()) ? childObject.get("image").getAsString() : "";
          // True only when sent_by_admin is present, not null and true; every other case gives
          // false.
          notification.sentByAdmin = !(!childObject.has("sent_by_admin") || childObject.get("sent_by_admin").isJsonNull()) && childObject.get("sent_by_admin").getAsBoolean();
          notification.badgeId = (childObject.has("badge") && !childObject.get("badge").isJsonNull()) ? childObject.get("badge").getAsString() : "";
          list.add(notification);
        }
      }
    }
    return list;
  }

}
