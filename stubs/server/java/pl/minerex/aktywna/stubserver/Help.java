// Stand-in for the app's backend (stub server): the endpoints of help centre, support chat, settings, Garmin, Strava, weather.
package pl.minerex.aktywna.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

/** Registers this area's REST routes ({@link Rest#routes}) and GraphQL operations and views. */
final class Help {
    private Help() {
    }

    static void register(StubServer server) {
        Store store = server.getStore();
        Rest rest = server.getRest();
        Function<StubServer.Request, JsonElement> expired =
                r -> Rest.fail(r, "Sesja wygasła. Zaloguj się ponownie.", "Your session has expired. Please log in again.");

        // help_categories: the subcategories of "parent" (none = the top level)
        rest.routes.put("help_categories", r -> {
            if (rest.user(r) == null) {
                return expired.apply(r);
            }
            JsonArray out = new JsonArray();
            for (JsonObject c : store.table("HelpCategories")) {
                if (Store.same(c.get("parentId"), Store.json(r.param("parent")))) {
                    out.add(category(c));
                }
            }
            return Rest.ok(out);
        });

        // help: the articles of category_id (any when absent) whose title or text holds the keyword, l1/l2 = offset/size
        rest.routes.put("help", r -> {
            JsonObject user = rest.user(r);
            if (user == null) {
                return expired.apply(r);
            }
            String keyword = r.param("keyword") == null ? "" : r.param("keyword").toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject h : store.table("HelpItems")) {
                if ((r.param("category_id") == null || r.param("category_id").equals(Store.str(h, "categoryId")))
                        && (r.param("platform") == null || r.param("platform").equals(Store.str(h, "platform")))
                        && (Store.str(h, "title") + " " + Store.str(h, "description")).toLowerCase(Locale.ROOT).contains(keyword)) {
                    found.add(h);
                }
            }
            int from = r.param("l1") == null ? 0 : Math.min(found.size(), Integer.parseInt(r.param("l1")));
            int to = r.param("l2") == null ? found.size() : Math.min(found.size(), from + Integer.parseInt(r.param("l2")));
            JsonArray out = new JsonArray();
            for (JsonObject h : found.subList(from, to)) {
                out.add(item(store, h, user, false));
            }
            return Rest.ok(out);
        });

        // help_details: the article of "tag", with the other articles of its category
        rest.routes.put("help_details", r -> {
            JsonObject user = rest.user(r);
            if (user == null) {
                return expired.apply(r);
            }
            JsonObject h = store.find("HelpItems", "tag", r.param("tag"));
            return h == null ? Rest.fail(r, "Nie ma takiego artykułu.", "No such article.") : Rest.ok(item(store, h, user, true));
        });

        // help_vote: the user's vote on an article (1 = helpful), one a user
        rest.routes.put("help_vote", r -> {
            JsonObject user = rest.user(r);
            if (user == null) {
                return expired.apply(r);
            }
            if (store.find("HelpItems", "id", r.param("help_id")) == null) {
                return Rest.fail(r, "Nie ma takiego artykułu.", "No such article.");
            }
            JsonObject vote = vote(store, r.param("help_id"), user);
            if (vote == null) {
                vote = new JsonObject();
                vote.addProperty("helpId", r.param("help_id"));
                vote.add("userId", user.get("id"));
                store.insert("HelpVotes", vote);
            }
            vote.addProperty("vote", r.param("vote"));
            return Rest.ok(null);
        });

        // help_chat_get_message_exists: whether the user has written to support
        rest.routes.put("help_chat_get_message_exists", r -> {
            JsonObject user = rest.user(r);
            if (user == null) {
                return expired.apply(r);
            }
            JsonObject data = new JsonObject();
            data.addProperty("exists", !store.where("HelpChatMessages", "userId", user.get("id")).isEmpty());
            return Rest.ok(data);
        });

        // help_chat_get_messages: the user's conversation with support, newest first; update=1: those newer than
        // last_message_id (all when absent), update=0: a page of those older than it
        rest.routes.put("help_chat_get_messages", r -> {
            JsonObject user = rest.user(r);
            if (user == null) {
                return expired.apply(r);
            }
            List<JsonObject> all = store.where("HelpChatMessages", "userId", user.get("id"));
            all.sort((a, b) -> Double.compare(Store.number(b.get("id")), Store.number(a.get("id"))));
            String cursor = r.param("last_message_id");
            boolean newer = !"0".equals(r.param("update"));
            int size = r.param("page_size") == null ? 30 : Integer.parseInt(r.param("page_size"));
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject m : all) {
                double id = Store.number(m.get("id"));
                if (cursor == null || (newer ? id > Double.parseDouble(cursor) : id < Double.parseDouble(cursor))) {
                    page.add(m);
                }
            }
            boolean more = !newer && page.size() > size || newer && cursor == null && page.size() > size;
            if (page.size() > size) {
                page = page.subList(0, size);
            }
            JsonObject data = new JsonObject();
            JsonObject photo = store.find("ActivitiesPhotos", "userId", user.get("id"));
            data.addProperty("img", Store.str(photo, "image"));
            data.addProperty("img_mini", Store.str(photo, "image"));
            data.add("first_name", user.get("firstName"));
            data.add("last_name", user.get("lastName"));
            JsonArray messages = new JsonArray();
            for (JsonObject m : page) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Integer.parseInt(Store.str(m, "id")));
                o.add("message", m.get("message"));
                boolean fromSupport = m.get("adminsId") != null && !m.get("adminsId").isJsonNull();
                o.addProperty("from_id", fromSupport ? 0 : Integer.parseInt(Store.str(user, "id")));
                o.addProperty("to_id", fromSupport ? Integer.parseInt(Store.str(user, "id")) : 0);
                o.add("admins_id", fromSupport ? m.get("adminsId") : JsonNull.INSTANCE);
                o.add("date", m.get("date"));
                o.add("file", m.get("file"));
                messages.add(o);
            }
            data.add("messages", messages);
            JsonObject answer = Rest.ok(data);
            JsonObject paging = new JsonObject();
            paging.addProperty("page_size", size);
            paging.addProperty("offset", 0);
            paging.addProperty("total_items", all.size());
            paging.addProperty("has_more_items", more);
            paging.add("last_message_id", page.isEmpty() ? JsonNull.INSTANCE : Store.json(Integer.parseInt(Store.str(page.get(page.size() - 1), "id"))));
            answer.add("paging", paging);
            return answer;
        });

        // help_chat_send_message: a message to support (about article help_id), text and/or an uploaded file's name
        rest.routes.put("help_chat_send_message", r -> {
            JsonObject user = rest.user(r);
            if (user == null) {
                return expired.apply(r);
            }
            String file = r.param("file") == null ? "" : r.param("file");
            if (!file.isEmpty() && store.find("Uploads", "name", file) == null) {
                return Rest.fail(r, "Nie ma takiego pliku.", "No such file.");
            }
            if ((r.param("message") == null || r.param("message").isEmpty()) && file.isEmpty()) {
                return Rest.fail(r, "Wiadomość jest pusta.", "The message is empty.");
            }
            JsonObject m = new JsonObject();
            m.add("userId", user.get("id"));
            m.add("adminsId", JsonNull.INSTANCE);
            m.addProperty("helpId", r.param("help_id"));
            m.addProperty("message", r.param("message"));
            m.addProperty("file", file.isEmpty() ? "" : "uploads/" + file);
            m.addProperty("date", Store.now());
            store.insert("HelpChatMessages", m);
            return Rest.ok(null);
        });

        // upload: a file for the support chat, kept under the name the app gave it
        rest.routes.put("upload", r -> {
            JsonObject user = rest.user(r);
            if (user == null) {
                return expired.apply(r);
            }
            byte[] bytes = r.files.get("file");
            if (bytes == null || bytes.length == 0) {
                return Rest.fail(r, "Brak pliku.", "No file.");
            }
            JsonObject u = new JsonObject();
            u.addProperty("name", r.fileNames.get("file"));
            u.add("userId", user.get("id"));
            u.addProperty("size", bytes.length);
            u.addProperty("nocompress", r.param("nocompress"));
            store.insert("Uploads", u);
            return Rest.ok(null);
        });

        // Garmin: the user's link (garminIntegrationEnabled "1"), made by the sign-in page below
        rest.routes.put("garmin_check_status", r -> {
            JsonObject user = rest.user(r);
            if (user == null) {
                return expired.apply(r);
            }
            JsonObject data = new JsonObject();
            data.addProperty("garmin_integration_enabled", Store.str(user, "garminIntegrationEnabled"));
            data.addProperty("garmin_last_sync_date", Store.str(user, "garminLastSyncDate"));
            return Rest.ok(data);
        });
        // sync_garmin_now (the app's "enable"): fetches from a linked account now
        rest.routes.put("sync_garmin_now", r -> {
            JsonObject user = rest.user(r);
            if (user == null) {
                return expired.apply(r);
            }
            if (!"1".equals(Store.str(user, "garminIntegrationEnabled"))) {
                return Rest.fail(r, "Konto Garmin nie jest połączone.", "No Garmin account is linked.");
            }
            user.addProperty("garminLastSyncDate", Store.now().substring(0, 19).replace('T', ' '));
            return Rest.ok(null);
        });
        rest.routes.put("garmin_deregistration", r -> {
            JsonObject user = rest.user(r);
            if (user == null) {
                return expired.apply(r);
            }
            user.addProperty("garminIntegrationEnabled", "0");
            return Rest.ok(null);
        });

        // The Garmin sign-in page (the portal's /garmin/login/{session}): links the session's user
        server.contexts.put("/garmin/login/", ex -> {
            String session = ex.getRequestURI().getPath().substring("/garmin/login/".length());
            String result;
            synchronized (store) {
                JsonObject s = store.find("Sessions", "sessionId", session);
                JsonObject user = s == null ? null : store.find("AccountsUsers", "id", s.get("userId"));
                if (user == null) {
                    result = "ERROR";
                } else {
                    user.addProperty("garminIntegrationEnabled", "1");
                    user.addProperty("garminLastSyncDate", Store.now().substring(0, 19).replace('T', ' '));
                    result = "SUCCESS";
                }
            }
            page(ex, "<html><head><title>Garmin Connect</title></head><body>" + result + "</body></html>");
        });
        // Strava's authorisation page: a sign-in form (the app waits for its redirect)
        server.contexts.put("/oauth/authorize", ex -> page(ex,
                "<html><head><title>Strava</title></head><body><form>Strava<input name=\"email\"><input name=\"password\" type=\"password\"></form></body></html>"));

        // The weather service's forecast (weatherapi.com's forecast.json): q=lat,lng, days; the nearest known place's
        server.contexts.put("/v1/", ex -> {
            java.util.Map<String, String> q = new java.util.LinkedHashMap<>();
            for (String p : String.valueOf(ex.getRequestURI().getQuery()).split("&")) {
                int eq = p.indexOf('=');
                q.put(eq < 0 ? p : p.substring(0, eq), eq < 0 ? "" : p.substring(eq + 1));
            }
            JsonObject body = new JsonObject();
            synchronized (store) {
                JsonObject log = new JsonObject();
                log.addProperty("q", q.get("q"));
                log.addProperty("days", q.get("days"));
                store.insert("WeatherRequests", log);
                String[] ll = String.valueOf(q.get("q")).split(",");
                JsonObject best = null;
                double bestD = Double.MAX_VALUE;
                for (JsonObject place : store.table("WeatherPlaces")) {
                    double d = Math.hypot(Store.number(place.get("lat")) - Double.parseDouble(ll[0]),
                            Store.number(place.get("lng")) - Double.parseDouble(ll[1]));
                    if (d < bestD) {
                        best = place;
                        bestD = d;
                    }
                }
                JsonArray days = new JsonArray();
                JsonArray known = best.getAsJsonArray("days");
                int n = Math.min(known.size(), q.get("days") == null ? 3 : Integer.parseInt(q.get("days")));
                for (int i = 0; i < n; i++) {
                    JsonObject k = known.get(i).getAsJsonObject();
                    JsonObject condition = new JsonObject();
                    condition.add("text", k.get("text"));
                    // the icon on this machine's media host, as the service names its icons ("//host/path")
                    condition.addProperty("icon", "//" + ex.getRequestHeaders().getFirst("Host") + "/media/" + Store.str(k, "icon"));
                    JsonObject day = k.deepCopy();
                    for (String own : new String[] {"text", "icon", "cloud", "pressure_mb", "astro"}) {
                        day.remove(own);
                    }
                    day.add("condition", condition);
                    JsonObject hour = new JsonObject();
                    hour.add("temp_c", k.get("avgtemp_c"));
                    hour.add("condition", condition);
                    hour.add("wind_kph", k.get("maxwind_kph"));
                    hour.add("humidity", k.get("avghumidity"));
                    hour.add("cloud", k.get("cloud"));
                    hour.add("pressure_mb", k.get("pressure_mb"));
                    hour.add("precip_mm", k.get("totalprecip_mm"));
                    // Each forecast day gets a single hour entry, filled from that day's summary
                    // values (average temperature, maximum wind, average humidity, total
                    // precipitation), whereas weatherapi.com's forecast.json lists 24 hourly
                    // entries per forecast day.
                    JsonArray hours = new JsonArray();
                    hours.add(hour);
                    JsonObject fd = new JsonObject();
                    // Dates count on from this machine's current date, while weatherapi.com gives
                    // each forecast day in the local date of the matched location.
                    fd.addProperty("date", LocalDate.now().plusDays(i).toString());
                    fd.add("day", day);
                    fd.add("astro", k.get("astro"));
                    fd.add("hour", hours);
                    days.add(fd);
                }
                // The answer carries only a location holding the place's name, plus the forecast
                // days; weatherapi.com's forecast.json also returns the location's region,
                // country, coordinates, time zone and local time, and a "current" conditions
                // object.
                JsonObject location = new JsonObject();
                location.add("name", best.get("name"));
                body.add("location", location);
                JsonObject forecast = new JsonObject();
                forecast.add("forecastday", days);
                body.add("forecast", forecast);
            }
            byte[] out = body.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
    }

    static void page(com.sun.net.httpserver.HttpExchange ex, String html) throws java.io.IOException {
        byte[] out = html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static JsonObject category(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(Store.str(c, "id")));
        o.add("name", c.get("name"));
        return o;
    }

    private static JsonObject vote(Store store, String helpId, JsonObject user) {
        for (JsonObject v : store.where("HelpVotes", "helpId", helpId)) {
            if (Store.same(v.get("userId"), user.get("id"))) {
                return v;
            }
        }
        return null;
    }

    private static JsonObject item(Store store, JsonObject h, JsonObject user, boolean connected) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(Store.str(h, "id")));
        o.add("tag", h.get("tag"));
        o.add("title", h.get("title"));
        o.add("description", h.get("description"));
        o.addProperty("vote_exists", vote(store, Store.str(h, "id"), user) != null);
        if (connected) {
            JsonArray others = new JsonArray();
            for (JsonObject other : store.where("HelpItems", "categoryId", h.get("categoryId"))) {
                if (!Store.same(other.get("id"), h.get("id"))) {
                    others.add(item(store, other, user, false));
                }
            }
            o.add("connected_articles", others);
        }
        return o;
    }
}
