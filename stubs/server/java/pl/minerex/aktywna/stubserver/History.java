// Stand-in for the app's backend (stub server): the endpoints of history, activity details, notes, comments, statistics, records.
package pl.minerex.aktywna.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/**
 * Registers this area's REST routes ({@link Rest#routes}) and GraphQL operations and views.
 * <p>
 * The history, the statistics summary (ActivityHistorySummary) and the records (Records) are GraphQL queries on
 * allActivitiesActivityindividuals, the activities the server stores (stubs/server/data/history.json and what the
 * recording calls add): the generic interpreter answers them from those rows, its condition, filter, orderBy and
 * paging giving the sums, the first and last dates and each record. The track is allActivitiesActivitygps.
 * The notes (private to the activity's owner) and the comments of an activity are REST calls on the tables
 * ActivitiesActivitynotes and ActivitiesActivitycomments; REST dates are "yyyy-MM-dd HH:mm:ss". Deleting an activity
 * (history details) marks it deletedByUser, as the queries' conditions read it.
 */
final class History {
    private static final String ACTIVITIES = "ActivitiesActivityindividuals";
    private static final String NOTES = "ActivitiesActivitynotes";
    private static final String COMMENTS = "ActivitiesActivitycomments";
    private static final DateTimeFormatter REST_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);

    private History() {
    }

    static void register(StubServer server) {
        Store store = server.getStore();
        Rest rest = server.getRest();
        rest.routes.put("activity_note_list", r -> withActivity(store, rest, r, true, (user, activity) -> {
            JsonArray notes = new JsonArray();
            for (JsonObject n : store.where(NOTES, "activityId", activity.get("activityId"))) {
                JsonObject note = new JsonObject();
                note.add("id", n.get("id"));
                note.add("title", n.get("title"));
                note.addProperty("date", restDate(n.get("date")));
                note.add("text", n.get("text"));
                notes.add(note);
            }
            return Rest.ok(notes);
        }));
        rest.routes.put("activity_add_note", r -> withActivity(store, rest, r, true, (user, activity) -> {
            if (blank(r.param("title")) || blank(r.param("text"))) {
                return Rest.fail(r, "Podaj tytuł i treść notatki.", "Enter the title and the text of the note.");
            }
            JsonObject note = new JsonObject();
            note.add("activityId", activity.get("activityId"));
            note.add("userId", user.get("id"));
            note.addProperty("title", r.param("title"));
            note.addProperty("text", r.param("text"));
            note.addProperty("date", Store.now());
            store.insert(NOTES, note);
            return Rest.ok(null);
        }));
        rest.routes.put("activity_get_comments", r -> withActivity(store, rest, r, false, (user, activity) -> {
            JsonArray comments = new JsonArray();
            for (JsonObject c : store.where(COMMENTS, "activityId", activity.get("activityId"))) {
                JsonObject author = store.find("AccountsUsers", "id", c.get("userId"));
                JsonObject photo = store.find("ActivitiesPhotos", "userId", c.get("userId"));
                JsonObject comment = new JsonObject();
                comment.add("id", c.get("id"));
                comment.addProperty("img", Store.str(photo, "image"));
                comment.addProperty("first_name", Store.str(author, "firstName"));
                comment.addProperty("last_name", Store.str(author, "lastName"));
                comment.add("title", c.get("title"));
                comment.add("text", c.get("text"));
                comment.addProperty("rating", Store.str(c, "rating"));
                comment.addProperty("date", restDate(c.get("date")));
                comment.add("activity_id", c.get("activityId"));
                comment.add("users_id", c.get("userId"));
                comments.add(comment);
            }
            return Rest.ok(comments);
        }));
        rest.routes.put("activity_add_comment", r -> withActivity(store, rest, r, false, (user, activity) -> {
            JsonObject comment = new JsonObject();
            comment.add("activityId", activity.get("activityId"));
            comment.add("userId", user.get("id"));
            comment.addProperty("title", r.param("title"));
            comment.addProperty("text", r.param("text"));
            comment.addProperty("rating", rating(r));
            comment.addProperty("date", Store.now());
            store.insert(COMMENTS, comment);
            return Rest.ok(null);
        }));
        rest.routes.put("activity_edit_comment", r -> {
            JsonObject user = rest.user(r);
            if (user == null) {
                return Rest.fail(r, "Sesja wygasła. Zaloguj się ponownie.", "Your session has expired. Please log in again.");
            }
            JsonObject comment = store.find(COMMENTS, "id", r.param("id"));
            if (comment == null || !Store.same(comment.get("userId"), user.get("id"))) {
                return Rest.fail(r, "Nie możesz edytować tego komentarza.", "You cannot edit this comment.");
            }
            comment.addProperty("title", r.param("title"));
            comment.addProperty("text", r.param("text"));
            comment.addProperty("rating", rating(r));
            comment.addProperty("date", Store.now());
            return Rest.ok(null);
        });
        // activities/delete/ (JSON activity_id): the activity is deleted by its user, so history, statistics, goals
        // and rankings no longer count it
        rest.routes.put("activities/delete/", r -> {
            JsonObject activity = store.find(ACTIVITIES, "activityId", r.param("activity_id"));
            if (activity == null || Store.bool(activity.get("deleted")) || Store.bool(activity.get("deletedByUser"))) {
                throw new Rest.Status(404, Rest.fail(r, "Nie ma takiej aktywności.", "No such activity."));
            }
            activity.addProperty("deletedByUser", true);
            return Rest.ok(null);
        });
    }

    private interface ActivityCall {
        JsonElement apply(JsonObject user, JsonObject activity);
    }

    /**
     * Runs a call on the activity "id" for the session's user: refused without a session, for an unknown or deleted
     * activity, and (ownOnly) for another user's activity.
     */
    private static JsonElement withActivity(Store store, Rest rest, StubServer.Request r, boolean ownOnly, ActivityCall call) {
        JsonObject user = rest.user(r);
        if (user == null) {
            return Rest.fail(r, "Sesja wygasła. Zaloguj się ponownie.", "Your session has expired. Please log in again.");
        }
        JsonObject activity = store.find(ACTIVITIES, "activityId", r.param("id"));
        if (activity == null || Store.bool(activity.get("deleted")) || Store.bool(activity.get("deletedByUser"))
                || ownOnly && !Store.same(activity.get("userId"), user.get("id"))) {
            return Rest.fail(r, "Nie ma takiej aktywności.", "No such activity.");
        }
        return call.apply(user, activity);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The rating of a comment, 0 to 5 stars. */
    private static int rating(StubServer.Request r) {
        try {
            return Math.max(0, Math.min(5, Integer.parseInt(r.param("rating"))));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String restDate(JsonElement date) {
        Long t = Store.time(date);
        return t == null ? Store.str(date) : REST_DATE.format(Instant.ofEpochMilli(t));
    }
}
