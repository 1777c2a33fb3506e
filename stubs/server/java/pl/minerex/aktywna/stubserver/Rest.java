// Stand-in for the app's backend (stub server): its REST side, the paths of rest/RestService under /api/.
package pl.minerex.aktywna.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

/**
 * The REST endpoints, by the path the app's Retrofit interface names (relative to the base URL ".../api/";
 * "{}" stands for a path parameter). Both of the app's REST clients land here: the one that adds "lang" and
 * turns every call with a body into a POST, and the plain one that keeps PATCH and DELETE.
 * Most answers are the envelope the app reads: {"result":"success"|"error","mess":[...],"data":...}.
 */
public final class Rest {
    /** Thrown by a handler to answer with another HTTP status. */
    public static final class Status extends RuntimeException {
        final int code;
        final JsonElement body;

        public Status(int code, JsonElement body) {
            super("HTTP " + code);
            this.code = code;
            this.body = body;
        }
    }

    /** Handlers by path pattern. */
    public final Map<String, Function<StubServer.Request, JsonElement>> routes = new LinkedHashMap<>();

    private static final String[][] LOGIN_FIELDS = {
        {"id", "id"}, {"cities_id", "cityId"}, {"login", "username"}, {"email", "email"}, {"first_name", "firstName"},
        {"last_name", "lastName"}, {"to_delete", "toDelete"}, {"public", "public"}, {"height", "height"},
        {"weight", "weight"}, {"date_of_birth", "dateOfBirth"}, {"sex", "sex"}, {"first_name2", "firstName"},
        {"last_name2", "lastName"}, {"full_version", "fullVersion"}, {"garmin_integration_enabled", "garminIntegrationEnabled"},
        {"garmin_last_sync_date", "garminLastSyncDate"}, {"prefered_sports", "preferredSports"},
        {"show_my_location_to_friends", "showMyLocationToFriends"}, {"send_all_logs", "sendAllLogs"}};

    private final Store store;
    private final SecureRandom random = new SecureRandom();

    public Rest(Store store) {
        this.store = store;
        routes.put("user_login", this::login);
        routes.put("user_update_registration_id", this::updateRegistrationId);
        routes.put("market_research2", this::marketResearch);
        routes.put("pushusers/{}/sent_by_admin/", this::pushesSentByAdmin);
        routes.put("get_ad", this::getAd);
        routes.put("view_ad", r -> countAd(r, "views"));
        routes.put("click_ad", r -> countAd(r, "clicks"));
    }

    /** Finds the handler for a path ("pushusers/58/sent_by_admin/"), filling the request's path parameters. */
    public JsonElement handle(StubServer.Request r) {
        Function<StubServer.Request, JsonElement> handler = routes.get(r.path);
        if (handler == null) {
            String[] have = r.path.split("/", -1);
            for (Map.Entry<String, Function<StubServer.Request, JsonElement>> e : routes.entrySet()) {
                String[] want = e.getKey().split("/", -1);
                if (want.length != have.length) {
                    continue;
                }
                List<String> args = new ArrayList<>();
                boolean match = true;
                for (int i = 0; i < want.length && match; i++) {
                    if (want[i].equals("{}")) {
                        args.add(have[i]);
                    } else {
                        match = want[i].equals(have[i]);
                    }
                }
                if (match) {
                    r.pathArgs.addAll(args);
                    handler = e.getValue();
                    break;
                }
            }
        }
        if (handler == null) {
            System.err.println("[stub-server] REST: no endpoint " + r.method + " " + r.path);
            throw new Status(404, fail(r, "Nie ma takiej usługi.", "No such service."));
        }
        return handler.apply(r);
    }

    // ---- envelope, session -------------------------------------------------------------------------------------

    public static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "success");
        o.add("mess", new JsonArray());
        o.add("data", data == null ? new JsonObject() : data);
        return o;
    }

    /** A refusal: result "error" and the message in the request's language (the app sends lang=pl|en). */
    public static JsonObject fail(StubServer.Request r, String polish, String english) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "error");
        JsonArray mess = new JsonArray();
        mess.add("en".equals(r.param("lang")) ? english : polish);
        o.add("mess", mess);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    /** The user of the request's session_id, or null. */
    public JsonObject user(StubServer.Request r) {
        JsonObject session = store.find("Sessions", "sessionId", r.param("session_id"));
        return session == null ? null : store.find("AccountsUsers", "id", session.get("userId"));
    }

    private JsonObject sessionRequired(StubServer.Request r) {
        return fail(r, "Sesja wygasła. Zaloguj się ponownie.", "Your session has expired. Please log in again.");
    }

    // ---- log in ---------------------------------------------------------------------------------------------

    /** user_login: login (user name or e-mail) and pass; opens a session. */
    private JsonElement login(StubServer.Request r) {
        String login = r.param("login");
        String pass = r.param("pass");
        JsonObject user = null;
        for (JsonObject row : store.table("AccountsUsers")) {
            if (login != null && (login.equalsIgnoreCase(Store.str(row, "username")) || login.equalsIgnoreCase(Store.str(row, "email")))) {
                user = row;
            }
        }
        if (user == null || pass == null || !pass.equals(Store.str(user, "password"))) {
            return fail(r, "Nieprawidłowy login lub hasło.", "Wrong login or password.");
        }
        if (!Store.bool(user.get("isActive"))) {
            return fail(r, "Konto jest nieaktywne.", "This account is not active.");
        }
        return openSession(r, user);
    }

    /**
     * A new session for the user. The sessions the user had on this device (same registration_id) end; a session
     * left on another device makes the answer carry other_login "1".
     */
    JsonObject openSession(StubServer.Request r, JsonObject user) {
        String registrationId = r.param("registration_id");
        boolean otherLogin = false;
        for (Iterator<JsonObject> it = store.table("Sessions").iterator(); it.hasNext(); ) {
            JsonObject s = it.next();
            if (Store.same(s.get("userId"), user.get("id"))) {
                if (Objects.equals(registrationId, Store.str(s, "registrationId"))) {
                    it.remove();
                } else {
                    otherLogin = true;
                }
            }
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder id = new StringBuilder();
        for (byte b : bytes) {
            id.append(String.format("%02x", b));
        }
        JsonObject session = new JsonObject();
        session.addProperty("sessionId", id.toString());
        session.add("userId", user.get("id"));
        session.addProperty("registrationId", registrationId);
        session.addProperty("created", Store.now());
        for (Map.Entry<String, String> p : r.params.entrySet()) {
            if (p.getKey().startsWith("log_")) {
                session.addProperty(GraphQL.camel(p.getKey()), p.getValue());
            }
        }
        store.table("Sessions").add(session);
        user.addProperty("lastLogin", Store.now());
        if (registrationId != null) {
            user.addProperty("registrationId", registrationId);
        }

        JsonObject data = new JsonObject();
        data.addProperty("session_id", id.toString());
        for (String[] f : LOGIN_FIELDS) {
            JsonElement v = user.get(f[1]);
            data.add(f[0], v == null ? JsonNull.INSTANCE : v);
        }
        JsonObject photo = store.find("ActivitiesPhotos", "userId", user.get("id"));
        data.addProperty("img", Store.str(photo, "image"));
        int unread = 0;
        for (JsonObject m : store.where("ChatMessages", "toId", user.get("id"))) {
            unread += Store.bool(m.get("read")) ? 0 : 1;
        }
        data.addProperty("unread_messages", unread);
        JsonObject answer = ok(data);
        if (otherLogin) {
            answer.addProperty("other_login", "1");
        }
        return answer;
    }

    /** user_update_registration_id: the device's push token for the session's user. */
    private JsonElement updateRegistrationId(StubServer.Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return sessionRequired(r);
        }
        String token = r.param("registration_id");
        user.addProperty("registrationId", token);
        store.find("Sessions", "sessionId", r.param("session_id")).addProperty("registrationId", token);
        return ok(null);
    }

    // ---- market research ---------------------------------------------------------------------------------------

    /**
     * market_research2: the first active research (for badges_id when given, else one without a badge) that the user
     * has not answered yet; should_show false when there is none.
     */
    private JsonElement marketResearch(StubServer.Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return sessionRequired(r);
        }
        String badge = r.param("badges_id");
        JsonObject data = new JsonObject();
        data.addProperty("should_show", false);
        for (JsonObject research : store.table("MarketResearches")) {
            String rb = Store.str(research, "badgeId");
            if (!Store.bool(research.get("active")) || (badge == null ? rb != null : !badge.equals(rb))) {
                continue;
            }
            List<JsonObject> questions = store.where("MarketResearchQuestions", "marketResearchId", research.get("id"));
            boolean answered = false;
            for (JsonObject q : questions) {
                for (JsonObject a : store.where("MarketResearchUserAnswers", "questionId", q.get("id"))) {
                    answered |= Store.same(a.get("userId"), user.get("id"));
                }
            }
            if (answered || questions.isEmpty()) {
                continue;
            }
            JsonArray qs = new JsonArray();
            for (JsonObject q : questions) {
                JsonObject question = new JsonObject();
                question.addProperty("id", Integer.valueOf(Store.str(q, "id")));
                question.add("question", q.get("question"));
                question.add("type", q.get("type"));
                question.addProperty("market_research_id", Integer.valueOf(Store.str(research, "id")));
                JsonArray answers = new JsonArray();
                for (JsonObject a : store.where("MarketResearchAnswers", "questionId", q.get("id"))) {
                    JsonObject answer = new JsonObject();
                    answer.addProperty("id", Integer.valueOf(Store.str(a, "id")));
                    answer.add("text", a.get("text"));
                    answer.add("img", a.has("img") ? a.get("img") : JsonNull.INSTANCE);
                    answer.add("type", a.get("type"));
                    answer.addProperty("market_research_questions_id", Integer.valueOf(Store.str(q, "id")));
                    answers.add(answer);
                }
                question.add("answers", answers);
                qs.add(question);
            }
            data.addProperty("should_show", true);
            data.add("market_research_name", research.get("name"));
            data.add("questions", qs);
            break;
        }
        return ok(data);
    }

    // ---- pushes --------------------------------------------------------------------------------------------

    /** GET pushusers/{userId}/sent_by_admin/: a bare JSON array of the user's sent pushes from the admin, newest first. */
    private JsonElement pushesSentByAdmin(StubServer.Request r) {
        String userId = r.pathArgs.get(0);
        List<JsonObject> rows = store.where("AccountsPushusers", "userId", userId);
        rows.sort(Comparator.comparing((JsonObject p) -> Store.number(p.get("id"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject pu : rows) {
            JsonObject push = store.find("AccountsPushes", "id", pu.get("pushId"));
            if (push == null || !Store.bool(push.get("sentByAdmin")) || !Store.bool(push.get("send"))) {
                continue;
            }
            JsonObject p = new JsonObject();
            p.add("title", push.get("title"));
            p.add("subtitle", push.get("subtitle"));
            p.add("message", push.get("message"));
            p.add("image", push.get("image"));
            p.addProperty("sent_by_admin", true);
            p.add("badge", push.get("badgeId"));
            JsonObject item = new JsonObject();
            item.addProperty("id", Integer.valueOf(Store.str(pu, "id")));
            item.addProperty("is_read", Store.bool(pu.get("isRead")));
            item.add("timestamp", push.get("timestamp"));
            item.add("push", p);
            out.add(item);
        }
        return out;
    }

    // ---- ads ---------------------------------------------------------------------------------------------------

    /**
     * get_ad: for a place, the active banner ("data") and interstitial ("data2") for the platform, each the one shown
     * least so far (view_ad counts the showings).
     */
    private JsonElement getAd(StubServer.Request r) {
        if (user(r) == null) {
            return sessionRequired(r);
        }
        JsonObject answer = ok(JsonNull.INSTANCE);
        answer.add("data", pickAd(r, "banner"));
        JsonElement interstitial = pickAd(r, "interstitial");
        if (!interstitial.isJsonNull()) {
            answer.add("data2", interstitial);
        }
        return answer;
    }

    private JsonElement pickAd(StubServer.Request r, String kind) {
        JsonObject best = null;
        for (JsonObject ad : store.table("Ads")) {
            if (Store.bool(ad.get("active")) && kind.equals(Store.str(ad, "kind"))
                    && String.valueOf(r.param("place")).equals(Store.str(ad, "place"))
                    && (!ad.has("platform") || String.valueOf(r.param("platform")).equals(Store.str(ad, "platform")))
                    && (best == null || views(ad) < views(best))) {
                best = ad;
            }
        }
        if (best == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject ad = new JsonObject();
        ad.addProperty("id", Integer.valueOf(Store.str(best, "id")));
        ad.add("img", best.get("img"));
        ad.add("url", best.get("url"));
        return ad;
    }

    private static double views(JsonObject ad) {
        Double n = Store.number(ad.get("views"));
        return n == null ? 0 : n;
    }

    /** view_ad / click_ad: counts a showing or a click of ad "id". */
    private JsonElement countAd(StubServer.Request r, String counter) {
        if (user(r) == null) {
            return sessionRequired(r);
        }
        JsonObject ad = store.find("Ads", "id", r.param("id"));
        if (ad == null) {
            return fail(r, "Nie ma takiej reklamy.", "No such ad.");
        }
        Double n = Store.number(ad.get(counter));
        ad.addProperty(counter, (n == null ? 0 : n.intValue()) + 1);
        return ok(null);
    }
}
