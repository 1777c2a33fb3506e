// Stand-in for the app's backend (stub server): the endpoints of calendar, events, polls, active places, ads, onboarding, debug log, geofences.
package pl.minerex.aktywna.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.Function;

/** Registers this area's REST routes ({@link Rest#routes}) and GraphQL operations and views. */
final class Places {
    /** A 1x1 PNG: the picture the media host serves for every image the data name. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    private Places() {
    }

    static void register(StubServer server) {
        Store store = server.getStore();
        Rest rest = server.getRest();
        Function<StubServer.Request, JsonElement> expired =
                r -> Rest.fail(r, "Sesja wygasła. Zaloguj się ponownie.", "Your session has expired. Please log in again.");

        // portal_events: ab=1 our own events, ab=2 all; date_from/date_to (yyyy-MM-dd, inclusive) or l1/l2 (offset, size)
        rest.routes.put("portal_events", r -> {
            if (rest.user(r) == null) {
                return expired.apply(r);
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject e : store.table("PortalEvents")) {
                String day = date(e).substring(0, 10);
                if (("2".equals(r.param("ab")) || String.valueOf(r.param("ab")).equals(Store.str(e, "ab")))
                        && (r.param("date_from") == null || day.compareTo(r.param("date_from")) >= 0)
                        && (r.param("date_to") == null || day.compareTo(r.param("date_to")) <= 0)) {
                    found.add(e);
                }
            }
            found.sort((a, b) -> date(a).compareTo(date(b)));
            int from = r.param("l1") == null ? 0 : Math.min(found.size(), Integer.parseInt(r.param("l1")));
            int to = r.param("l2") == null ? found.size() : Math.min(found.size(), from + Integer.parseInt(r.param("l2")));
            JsonArray out = new JsonArray();
            for (JsonObject e : found.subList(from, to)) {
                out.add(event(server, e));
            }
            return Rest.ok(out);
        });
        rest.routes.put("portal_events_details", r -> {
            if (rest.user(r) == null) {
                return expired.apply(r);
            }
            JsonObject e = store.find("PortalEvents", "id", r.param("id"));
            return e == null ? Rest.fail(r, "Nie ma takiego wydarzenia.", "No such event.") : Rest.ok(event(server, e));
        });
        // The event's registration page (the event's b4link, then the user id)
        server.contexts.put("/zapisy/", ex -> Help.page(ex, "<html><body><h1>Zapisy</h1><form><input name=\"name\"></form></body></html>"));

        // polls: the active poll of event events_id (data null when there is none)
        rest.routes.put("polls", r -> {
            if (rest.user(r) == null) {
                return expired.apply(r);
            }
            for (JsonObject p : store.where("Polls", "eventId", r.param("events_id"))) {
                if (Store.bool(p.get("active"))) {
                    return Rest.ok(poll(p));
                }
            }
            return Rest.ok(com.google.gson.JsonNull.INSTANCE);
        });
        // polls_details: the poll, its questions in the envelope's "questions"
        rest.routes.put("polls_details", r -> {
            if (rest.user(r) == null) {
                return expired.apply(r);
            }
            JsonObject p = store.find("Polls", "id", r.param("id"));
            if (p == null) {
                return Rest.fail(r, "Nie ma takiej ankiety.", "No such poll.");
            }
            JsonObject answer = Rest.ok(poll(p));
            JsonArray questions = new JsonArray();
            for (JsonObject q : store.where("PollQuestions", "pollId", p.get("id"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Store.str(q, "id"));
                o.addProperty("type", Store.str(q, "type"));
                o.add("q", q.get("q"));
                o.add("a", q.get("a"));
                o.addProperty("polls_id", Store.str(p, "id"));
                questions.add(o);
            }
            answer.add("questions", questions);
            return answer;
        });
        // polls_add_answers: id = the poll, answer = [{id: question, answer: text | index | "i,j"}], one set a user
        rest.routes.put("polls_add_answers", r -> {
            JsonObject user = rest.user(r);
            if (user == null) {
                return expired.apply(r);
            }
            JsonObject p = store.find("Polls", "id", r.param("id"));
            if (p == null || !Store.bool(p.get("active"))) {
                return Rest.fail(r, "Ankieta jest zamknięta.", "The poll is closed.");
            }
            for (JsonObject a : store.where("PollAnswers", "pollId", p.get("id"))) {
                if (Store.same(a.get("userId"), user.get("id"))) {
                    return Rest.fail(r, "Ankieta została już wypełniona.", "You have already answered this poll.");
                }
            }
            for (JsonElement e : JsonParser.parseString(r.param("answer")).getAsJsonArray()) {
                JsonObject a = new JsonObject();
                a.add("pollId", p.get("id"));
                a.add("userId", user.get("id"));
                a.add("questionId", e.getAsJsonObject().get("id"));
                a.add("answer", e.getAsJsonObject().get("answer"));
                store.insert("PollAnswers", a);
            }
            return Rest.ok(null);
        });

        // active places
        rest.routes.put("portal_places_categories", r -> {
            if (rest.user(r) == null) {
                return expired.apply(r);
            }
            JsonArray out = new JsonArray();
            for (JsonObject c : store.table("PlaceCategories")) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Store.str(c, "id"));
                o.add("name", c.get("name"));
                out.add(o);
            }
            return Rest.ok(out);
        });
        // portal_places: categories_id = ids joined by "," (all when absent or empty), l1/l2 = offset, size
        rest.routes.put("portal_places", r -> {
            if (rest.user(r) == null) {
                return expired.apply(r);
            }
            String cats = r.param("categories_id");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : store.table("Places")) {
                if (cats == null || cats.isEmpty() || "0".equals(cats) || List.of(cats.split(",")).contains(Store.str(p, "categoryId"))) {
                    found.add(p);
                }
            }
            int from = r.param("l1") == null ? 0 : Math.min(found.size(), Integer.parseInt(r.param("l1")));
            int to = r.param("l2") == null ? found.size() : Math.min(found.size(), from + Integer.parseInt(r.param("l2")));
            JsonArray out = new JsonArray();
            for (JsonObject p : found.subList(from, to)) {
                out.add(place(server, p, false));
            }
            return Rest.ok(out);
        });
        rest.routes.put("portal_places_details", r -> {
            if (rest.user(r) == null) {
                return expired.apply(r);
            }
            JsonObject p = store.find("Places", "id", r.param("id"));
            return p == null ? Rest.fail(r, "Nie ma takiego miejsca.", "No such place.") : Rest.ok(place(server, p, true));
        });

        // send_detailed_logs: the device's debug log entries (a JSON array) for the session's user
        rest.routes.put("send_detailed_logs", r -> {
            JsonObject user = rest.user(r);
            if (user == null) {
                return expired.apply(r);
            }
            for (JsonElement e : JsonParser.parseString(r.param("logs")).getAsJsonArray()) {
                JsonObject log = e.getAsJsonObject().deepCopy();
                log.remove("id");
                log.add("userId", user.get("id"));
                store.insert("DebugLogs", log);
            }
            return Rest.ok(null);
        });

        // citygameusercontrolpoints/ (the geofence of a control point entered): user reached city_game_control_point,
        // once, in a city game the user plays and has not finished; answers the stored row, as the REST framework does
        rest.routes.put("citygameusercontrolpoints/", r -> {
            JsonObject point = store.find("ActivitiesCitygamecontrolpoints", "id", r.param("city_game_control_point"));
            JsonObject player = null;
            for (JsonObject u : store.where("ActivitiesCitygameusers", "userId", r.param("user"))) {
                player = point != null && Store.same(u.get("cityGameId"), point.get("cityGameId")) && !Store.bool(u.get("finished")) ? u : player;
            }
            JsonObject error = new JsonObject();
            if (player == null) {
                error.addProperty("detail", "Not a control point of a city game the user plays.");
                throw new Rest.Status(400, error);
            }
            for (JsonObject done : store.where("ActivitiesCitygameusercontrolpoints", "userId", r.param("user"))) {
                if (Store.same(done.get("cityGameControlPointId"), point.get("id"))) {
                    error.addProperty("detail", "Already reached.");
                    throw new Rest.Status(400, error);
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", r.param("user"));
            row.add("cityGameControlPointId", point.get("id"));
            row.addProperty("noticed", Store.bool(Store.json(r.param("noticed"))));
            row.addProperty("timestamp", Store.now());
            return store.insert("ActivitiesCitygameusercontrolpoints", row).deepCopy();
        });

        // The bicycle stations' map page
        server.contexts.put("/mapa-stacji.html", ex -> Help.page(ex, "<html><body><h1>Mapa stacji rowerowych</h1></body></html>"));

        // The media host (its /media/ and /uploads/ paths): a picture for each image path the data name ("photos/"
        // dropped, as the app drops it)
        server.contexts.put("/media/", ex -> {
            String path = ex.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            boolean known = false;
            synchronized (store) {
                for (String table : store.tableNames()) {
                    for (JsonObject row : store.table(table)) {
                        known |= !name.isEmpty() && row.toString().contains("/" + name + "\"");
                    }
                }
            }
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(known ? 200 : 404, known ? PNG.length : -1);
            if (known) {
                ex.getResponseBody().write(PNG);
            }
            ex.close();
        });
        server.contexts.put("/uploads/", server.contexts.get("/media/"));
    }

    /** An event's date as the app reads it: "yyyy-MM-dd HH:mm", dayOffset days from today. */
    private static String date(JsonObject e) {
        return LocalDate.now().plusDays(Store.number(e.get("dayOffset")).longValue()) + " " + Store.str(e, "time");
    }

    private static JsonObject event(StubServer server, JsonObject e) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(e, "id"));
        o.addProperty("ab", Store.str(e, "ab"));
        o.add("name", e.get("name"));
        o.addProperty("date", date(e));
        o.addProperty("img", server.getUrl() + "/media/" + Store.str(e, "img"));
        o.add("link", e.get("link"));
        o.add("description", e.get("description"));
        o.addProperty("b4link", server.getUrl() + Store.str(e, "b4link"));
        o.add("portal_links", new JsonArray());
        return o;
    }

    private static JsonObject poll(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(p, "id"));
        o.add("name", p.get("name"));
        o.addProperty("active", Store.str(p, "active"));
        o.addProperty("portal_events_id", Store.str(p, "eventId"));
        return o;
    }

    private static JsonObject place(StubServer server, JsonObject p, boolean details) {
        JsonObject o = new JsonObject();
        for (String f : new String[] {"id", "name", "address", "phone", "lat", "lng"}) {
            o.addProperty(f, Store.str(p, f));
        }
        o.addProperty("img", server.getUrl() + "/media/" + Store.str(p, "img"));
        o.addProperty("categories_id", Store.str(p, "categoryId"));
        if (details) {
            o.addProperty("email", Store.str(p, "email"));
            o.addProperty("www", Store.str(p, "www"));
            JsonArray hours = p.getAsJsonArray("hours");
            for (int i = 0; i < 7; i++) {
                o.add("opening_hours_" + (i + 1), hours.get(i));
            }
        } else {
            o.addProperty("img2", Store.str(p, "img2"));
        }
        return o;
    }
}
