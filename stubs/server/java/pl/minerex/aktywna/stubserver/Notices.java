// Stand-in for the app's backend (stub server): the endpoints of articles, notifications, push messages.
package pl.minerex.aktywna.stubserver;

import com.google.gson.JsonObject;

/** Registers this area's REST routes ({@link Rest#routes}) and GraphQL operations and views. */
final class Notices {
    private Notices() {
    }

    static void register(StubServer server) {
        Store store = server.getStore();
        Rest rest = server.getRest();

        // pushusers/read_all/: user_id; every push of the user is marked read.
        rest.routes.put("pushusers/read_all/", r -> {
            if (store.find("AccountsUsers", "id", r.param("user_id")) == null) {
                throw new Rest.Status(404, detail("Not found."));
            }
            for (JsonObject pu : store.where("AccountsPushusers", "userId", r.param("user_id"))) {
                pu.addProperty("isRead", true);
            }
            return Rest.ok(null);
        });

        // pushusers/{id}/ (PATCH): is_read; the user's copy of a push marked read or unread.
        rest.routes.put("pushusers/{}/", r -> {
            JsonObject pu = store.find("AccountsPushusers", "id", r.pathArgs.get(0));
            if (pu == null || !"PATCH".equals(r.method)) {
                throw new Rest.Status(pu == null ? 404 : 405, detail(pu == null ? "Not found." : "Method not allowed."));
            }
            if (r.param("is_read") != null) {
                pu.addProperty("isRead", Store.bool(Store.json(r.param("is_read"))));
            }
            return Rest.ok(null);
        });
    }

    private static JsonObject detail(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("detail", text);
        return o;
    }
}
