// Stand-in for the app's backend (stub server): the endpoints of recording a GPS activity: upload, finish, offline queue.
package pl.minerex.aktywna.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

/**
 * Registers this area's REST routes ({@link Rest#routes}) and GraphQL operations and views.
 * An activity is a row of ActivitiesActivityindividuals (read by the history's UserActivity query), its points rows of
 * ActivitiesActivitygps (UserActivityGps). The server measures the distance itself from the points it received, marks
 * the control points of the user's city games passed within {@link #REACH_METRES}, and finishes a game whose points
 * are all reached.
 */
final class Recording {
    static final double REACH_METRES = 30;

    private Recording() {
    }

    static void register(StubServer server) {
        Store store = server.getStore();
        Rest rest = server.getRest();
        rest.routes.put("activity_add", r -> add(store, rest, r));
        rest.routes.put("activity_add_gps", r -> addGps(store, rest, r));
        rest.routes.put("activity_finish", r -> finish(store, rest, r));
    }

    /** activity_add: session_id, sports_id, routes_id?: a new unfinished activity of the user. */
    private static JsonElement add(Store store, Rest rest, StubServer.Request r) {
        JsonObject user = rest.user(r);
        if (user == null) {
            return Rest.fail(r, "Sesja wygasła. Zaloguj się ponownie.", "Your session has expired. Please log in again.");
        }
        if (store.find("ActivitiesSports", "id", r.param("sports_id")) == null) {
            return Rest.fail(r, "Nie ma takiego sportu.", "No such sport.");
        }
        long id = 1;
        for (JsonObject a : store.table("ActivitiesActivityindividuals")) {
            id = Math.max(id, Long.parseLong(Store.str(a, "activityId")) + 1);
        }
        JsonObject a = new JsonObject();
        a.addProperty("activityId", String.valueOf(id));
        a.add("userId", user.get("id"));
        a.addProperty("sportId", r.param("sports_id"));
        a.addProperty("routeId", r.param("routes_id"));
        a.addProperty("beginDate", Store.now());
        a.add("endDate", null);
        a.addProperty("endTime", 0);
        a.addProperty("endDistance", 0);
        a.addProperty("endCalories", 0);
        a.addProperty("endSpeed", 0);
        a.addProperty("status", "started");
        a.add("suspicious", null);
        a.addProperty("deleted", false);
        a.addProperty("deletedByUser", false);
        a.addProperty("finished", false);
        store.table("ActivitiesActivityindividuals").add(a);
        JsonObject data = new JsonObject();
        data.addProperty("activity_id", id);
        return Rest.ok(data);
    }

    /** The user's activity named by "id", or null. */
    private static JsonObject activity(Store store, JsonObject user, StubServer.Request r) {
        JsonObject a = store.find("ActivitiesActivityindividuals", "activityId", r.param("id"));
        return a == null || !Store.same(a.get("userId"), user.get("id")) ? null : a;
    }

    /**
     * activity_add_gps: session_id, id, gps = [[lat,lng,"date",alt,speed,autopause,acc,"deviceDate"],...], and the
     * app's running figures. Stores the points, then answers the control points reached and the games finished.
     */
    private static JsonElement addGps(Store store, Rest rest, StubServer.Request r) {
        JsonObject user = rest.user(r);
        if (user == null) {
            return Rest.fail(r, "Sesja wygasła. Zaloguj się ponownie.", "Your session has expired. Please log in again.");
        }
        JsonObject activity = activity(store, user, r);
        if (activity == null || Store.bool(activity.get("finished"))) {
            return Rest.fail(r, "Nie znaleziono aktywności.", "Activity not found.");
        }
        JsonArray reached = new JsonArray();
        JsonArray finishedGames = new JsonArray();
        for (JsonElement e : JsonParser.parseString(r.param("gps")).getAsJsonArray()) {
            JsonArray p = e.getAsJsonArray();
            JsonObject point = new JsonObject();
            point.addProperty("activityId", Store.str(activity, "activityId"));
            point.addProperty("latitude", p.get(0).getAsDouble());
            point.addProperty("longitude", p.get(1).getAsDouble());
            point.addProperty("date", p.get(2).getAsString().replace(' ', 'T') + "+0000"); // the app's clock taken as UTC
            point.addProperty("altitude", p.get(3).getAsDouble());
            point.addProperty("speed", p.get(4).getAsDouble());
            point.addProperty("autopause", p.get(5).getAsInt());
            point.addProperty("accuracy", p.get(6).getAsDouble());
            point.addProperty("deviceDate", p.get(7).getAsString().replace(' ', 'T') + "+0000");
            store.insert("ActivitiesActivitygps", point);
            if (p.get(0).getAsDouble() != 0 || p.get(1).getAsDouble() != 0) {
                reachControlPoints(store, user, p.get(0).getAsDouble(), p.get(1).getAsDouble(), reached, finishedGames);
            }
        }
        activity.addProperty("endTime", Double.parseDouble(r.param("time")));
        activity.addProperty("endCalories", Double.parseDouble(r.param("calories")));
        activity.addProperty("endDistance", distanceKm(store, activity));
        JsonObject data = new JsonObject();
        data.add("finished_city_games", finishedGames);
        data.add("achieved_city_games_control_points", reached);
        return Rest.ok(data);
    }

    /** Marks the control points of the user's unfinished games within reach of the point. */
    private static void reachControlPoints(Store store, JsonObject user, double lat, double lng, JsonArray reached, JsonArray finishedGames) {
        for (JsonObject membership : store.where("ActivitiesCitygameusers", "userId", user.get("id"))) {
            if (Store.bool(membership.get("finished"))) {
                continue;
            }
            List<JsonObject> points = store.where("ActivitiesCitygamecontrolpoints", "cityGameId", membership.get("cityGameId"));
            int done = 0;
            for (JsonObject cp : points) {
                JsonObject mine = null;
                for (JsonObject ucp : store.where("ActivitiesCitygameusercontrolpoints", "cityGameControlPointId", cp.get("id"))) {
                    mine = Store.same(ucp.get("userId"), user.get("id")) ? ucp : mine;
                }
                if (mine == null && metres(lat, lng, cp.get("latitude").getAsDouble(), cp.get("longitude").getAsDouble()) <= REACH_METRES) {
                    JsonObject ucp = new JsonObject();
                    ucp.add("userId", user.get("id"));
                    ucp.add("cityGameControlPointId", cp.get("id"));
                    ucp.addProperty("timestamp", Store.now());
                    mine = store.insert("ActivitiesCitygameusercontrolpoints", ucp);
                    JsonObject out = new JsonObject();
                    out.addProperty("user_Control_Point_Id", Store.str(mine, "id"));
                    out.addProperty("control_points_id", Store.str(cp, "id"));
                    out.addProperty("city_games_id", Store.str(cp, "cityGameId"));
                    out.add("control_points_name", cp.get("name"));
                    out.add("lat", cp.get("latitude"));
                    out.add("lng", cp.get("longitude"));
                    reached.add(out);
                }
                done += mine == null ? 0 : 1;
            }
            if (!points.isEmpty() && done == points.size()) {
                membership.addProperty("finished", true);
                membership.addProperty("finishedDate", Store.now());
                JsonObject game = store.find("ActivitiesCitygames", "id", membership.get("cityGameId"));
                JsonObject out = new JsonObject();
                out.addProperty("id", Store.str(game, "id"));
                out.add("name", game.get("name"));
                out.add("description", game.get("description"));
                out.addProperty("finished", true);
                out.addProperty("im_in", true);
                finishedGames.add(out);
            }
        }
    }

    /**
     * activity_finish: session_id, id, end_time, end_distance, end_calories, end_speed. Finishes the activity with the
     * distance the server measured from its points; passed when it has one, with km_points one a whole kilometre.
     */
    private static JsonElement finish(Store store, Rest rest, StubServer.Request r) {
        JsonObject user = rest.user(r);
        if (user == null) {
            return Rest.fail(r, "Sesja wygasła. Zaloguj się ponownie.", "Your session has expired. Please log in again.");
        }
        JsonObject activity = activity(store, user, r);
        if (activity == null) {
            return Rest.fail(r, "Nie znaleziono aktywności.", "Activity not found.");
        }
        double km = distanceKm(store, activity);
        double seconds = Double.parseDouble(r.param("end_time"));
        activity.addProperty("endTime", seconds);
        activity.addProperty("endDistance", km);
        activity.addProperty("endCalories", Double.parseDouble(r.param("end_calories")));
        activity.addProperty("endSpeed", seconds > 0 ? km / (seconds / 3600) : 0);
        activity.addProperty("endDate", Store.now());
        activity.addProperty("finished", true);
        activity.addProperty("status", km > 0 ? "ok" : "rejected");
        JsonObject data = new JsonObject();
        data.add("finished_achievements", new JsonArray());
        JsonObject answer = Rest.ok(data);
        answer.addProperty("passed", km > 0);
        answer.addProperty("km_points", (int) km);
        if (km <= 0) {
            answer.getAsJsonArray("mess").add("en".equals(r.param("lang")) ? "No distance was recorded." : "Nie zarejestrowano dystansu.");
        }
        return answer;
    }

    /** The length of the activity's track in km: consecutive points, skipping pause marks (0,0) and auto-paused points. */
    static double distanceKm(Store store, JsonObject activity) {
        double metres = 0;
        JsonObject last = null;
        for (JsonObject p : store.where("ActivitiesActivitygps", "activityId", activity.get("activityId"))) {
            double lat = p.get("latitude").getAsDouble();
            double lng = p.get("longitude").getAsDouble();
            if (lat == 0 && lng == 0) {
                last = null;
                continue;
            }
            if (last != null && p.get("autopause").getAsInt() == 0) {
                metres += metres(last.get("latitude").getAsDouble(), last.get("longitude").getAsDouble(), lat, lng);
            }
            last = p;
        }
        return Math.round(metres) / 1000.0;
    }

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
