// Stand-in for the app's backend (stub server): the endpoints of city games, control points, routes.
package pl.minerex.aktywna.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers this area's REST routes ({@link Rest#routes}) and GraphQL operations and views.
 * These endpoints are the backend's model views (the app's plain client, no session): they take the user id in the
 * form, answer 2xx with the envelope, 400 with the field errors for a refused form, 404 for an unknown id.
 * <ul>
 * <li>citygameusers/ POST (user, city_game): joins an active game once; citygameusers/{id}/ PATCH (hidden, finished,
 *     noticed) and DELETE (leaves the game, dropping the control points reached in it);</li>
 * <li>citygameusercontrolpointimages/ POST (multipart image1, image2, city_game_user_control_point, timestamp): a
 *     photo of a reached control point, listed by the view ControlPointsImages;</li>
 * <li>routerating/ POST (user, date, route, rating, comment): one rating per user and route; routerating/{id}/ PATCH
 *     (rating, comment).</li>
 * </ul>
 */
final class CityGames {
    private CityGames() {
    }

    static void register(StubServer server) {
        Store store = server.getStore();
        server.getRest().routes.put("citygameusers/", r -> join(store, r));
        server.getRest().routes.put("citygameusers/{}/", r -> cityGameUser(store, r));
        server.getRest().routes.put("citygameusercontrolpointimages/", r -> uploadPhoto(store, r));
        server.getRest().routes.put("routerating/", r -> addRating(store, r));
        server.getRest().routes.put("routerating/{}/", r -> editRating(store, r));
        server.getGraphQL().views.put("ControlPointsImages", CityGames::controlPointsImages);
    }

    private static JsonElement join(Store store, StubServer.Request r) {
        JsonObject user = store.find("AccountsUsers", "id", r.param("user"));
        JsonObject game = store.find("ActivitiesCitygames", "id", r.param("city_game"));
        if (user == null || game == null || !Store.bool(game.get("active"))) {
            throw refused(user == null ? "user" : "city_game", "Nieprawidłowa wartość.");
        }
        for (JsonObject row : store.where("ActivitiesCitygameusers", "userId", user.get("id"))) {
            if (Store.same(row.get("cityGameId"), game.get("id"))) {
                throw refused("non_field_errors", "Użytkownik już bierze udział w tej grze.");
            }
        }
        JsonObject row = new JsonObject();
        row.add("cityGameId", game.get("id"));
        row.add("userId", user.get("id"));
        row.addProperty("finished", false);
        row.add("finishedDate", null);
        row.addProperty("hidden", false);
        row.addProperty("noticed", false);
        store.insert("ActivitiesCitygameusers", row);
        JsonObject data = new JsonObject();
        data.addProperty("id", Integer.valueOf(Store.str(row, "id")));
        return Rest.ok(data);
    }

    private static JsonElement cityGameUser(Store store, StubServer.Request r) {
        JsonObject row = store.find("ActivitiesCitygameusers", "id", r.pathArgs.get(0));
        if (row == null) {
            throw notFound();
        }
        if (r.method.equals("DELETE")) {
            store.table("ActivitiesCitygameusers").remove(row);
            List<String> points = new ArrayList<>();
            for (JsonObject p : store.where("ActivitiesCitygamecontrolpoints", "cityGameId", row.get("cityGameId"))) {
                points.add(Store.str(p, "id"));
            }
            store.table("ActivitiesCitygameusercontrolpoints").removeIf(p -> Store.same(p.get("userId"), row.get("userId"))
                    && points.contains(Store.str(p, "cityGameControlPointId")));
            return Rest.ok(null);
        }
        for (String field : new String[] {"hidden", "finished", "noticed"}) {
            if (r.param(field) != null) {
                row.addProperty(field, Store.bool(Store.json(r.param(field))));
            }
        }
        if (Store.bool(row.get("finished")) && Store.str(row, "finishedDate") == null) {
            row.addProperty("finishedDate", Store.now());
        }
        return Rest.ok(null);
    }

    private static JsonElement uploadPhoto(Store store, StubServer.Request r) {
        JsonObject reached = store.find("ActivitiesCitygameusercontrolpoints", "id", r.param("city_game_user_control_point"));
        if (reached == null || !r.files.containsKey("image1")) {
            throw refused(reached == null ? "city_game_user_control_point" : "image1", "To pole jest wymagane.");
        }
        JsonObject row = new JsonObject();
        row.add("cityGameUserControlPointId", reached.get("id"));
        row.addProperty("image1", "photos/controlpoints/" + r.fileNames.get("image1"));
        row.addProperty("image2", r.files.containsKey("image2") ? "photos/controlpoints/" + r.fileNames.get("image2") : null);
        row.addProperty("size", r.files.get("image1").length);
        row.addProperty("timestamp", Store.datetime(r.param("timestamp")));
        store.insert("ActivitiesCitygameusercontrolpointimages", row);
        JsonObject answer = new JsonObject();
        answer.add("id", row.get("id"));
        answer.add("image1", row.get("image1"));
        return answer;
    }

    /** The photos of control points with their authors: a view over the uploaded images. */
    private static List<JsonObject> controlPointsImages(Store store) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject image : store.table("ActivitiesCitygameusercontrolpointimages")) {
            JsonObject reached = store.find("ActivitiesCitygameusercontrolpoints", "id", image.get("cityGameUserControlPointId"));
            if (reached == null) {
                continue;
            }
            JsonObject user = store.find("AccountsUsers", "id", reached.get("userId"));
            JsonObject row = new JsonObject();
            row.add("id", image.get("id"));
            row.add("image1", image.get("image1"));
            row.add("image2", image.get("image2"));
            row.add("firstName", user == null ? null : user.get("firstName"));
            row.add("lastName", user == null ? null : user.get("lastName"));
            row.add("timestamp", image.get("timestamp"));
            row.add("controlPointId", reached.get("cityGameControlPointId"));
            rows.add(row);
        }
        return rows;
    }

    private static JsonElement addRating(Store store, StubServer.Request r) {
        JsonObject user = store.find("AccountsUsers", "id", r.param("user"));
        JsonObject route = store.find("ActivitiesRoutes", "id", r.param("route"));
        if (user == null || route == null || r.param("rating") == null) {
            throw refused(user == null ? "user" : route == null ? "route" : "rating", "Nieprawidłowa wartość.");
        }
        for (JsonObject row : store.where("ActivitiesRouteratings", "routeId", route.get("id"))) {
            if (Store.same(row.get("userId"), user.get("id"))) {
                throw refused("non_field_errors", "Ta trasa ma już ocenę tego użytkownika.");
            }
        }
        JsonObject row = new JsonObject();
        row.add("routeId", route.get("id"));
        row.add("userId", user.get("id"));
        row.addProperty("rating", Integer.valueOf(r.param("rating")));
        row.addProperty("comment", r.param("comment"));
        row.addProperty("date", Store.datetime(r.param("date")));
        store.insert("ActivitiesRouteratings", row);
        return Rest.ok(null);
    }

    private static JsonElement editRating(Store store, StubServer.Request r) {
        JsonObject row = store.find("ActivitiesRouteratings", "id", r.pathArgs.get(0));
        if (row == null) {
            throw notFound();
        }
        if (r.param("rating") != null) {
            row.addProperty("rating", Integer.valueOf(r.param("rating")));
        }
        if (r.param("comment") != null) {
            row.addProperty("comment", r.param("comment"));
        }
        return Rest.ok(null);
    }

    private static Rest.Status refused(String field, String message) {
        JsonObject body = new JsonObject();
        JsonArray messages = new JsonArray();
        messages.add(message);
        body.add(field, messages);
        return new Rest.Status(400, body);
    }

    private static Rest.Status notFound() {
        JsonObject body = new JsonObject();
        body.addProperty("detail", "Nie znaleziono.");
        return new Rest.Status(404, body);
    }
}
