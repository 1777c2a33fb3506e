// Stand-in for the app's backend (stub server): the endpoints of goals, friends, friend profile, chat.
package pl.minerex.aktywna.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Registers this area's REST routes ({@link Rest#routes}) and GraphQL operations and views. */
final class Social {
    private static final DateTimeFormatter CHAT_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Store store;
    private final Rest rest;

    private Social(StubServer server) {
        store = server.getStore();
        rest = server.getRest();
    }

    static void register(StubServer server) {
        Social s = new Social(server);
        Rest rest = server.getRest();
        rest.routes.put("friendinvitations/", s::invite);
        rest.routes.put("friendinvitations/{}/", s::answerInvitation);
        rest.routes.put("invitationtoactivities/", s::inviteToActivity);
        rest.routes.put("find_friends2", s::findByEmails);
        rest.routes.put("suggested_friends", s::suggested);
        rest.routes.put("chat_get_messages", s::messages);
        rest.routes.put("chat_send_message", s::send);
        rest.routes.put("goals/", s::addGoal);
        rest.routes.put("goals/{}/", s::deleteGoal);
        server.getGraphQL().views.put("ActivitiesGoals", st -> s.goalsWithProgress());
    }

    private static JsonObject noSession(StubServer.Request r) {
        return Rest.fail(r, "Sesja wygasła. Zaloguj się ponownie.", "Your session has expired. Please log in again.");
    }

    // ---- friend invitations ------------------------------------------------------------------------------

    /** The invitation between two users, in either direction, or null. */
    private JsonObject invitationBetween(Object a, Object b) {
        for (JsonObject i : store.table("AccountsFriendinvitations")) {
            JsonElement u = i.get("userId");
            JsonElement f = i.get("friendId");
            if (Store.same(u, Store.json(a)) && Store.same(f, Store.json(b)) || Store.same(u, Store.json(b)) && Store.same(f, Store.json(a))) {
                return i;
            }
        }
        return null;
    }

    /** The ids of the users with an accepted invitation to or from the user. */
    private Set<String> friendIds(Object userId) {
        Set<String> ids = new HashSet<>();
        for (JsonObject i : store.table("AccountsFriendinvitations")) {
            if ("2".equals(Store.str(i, "status"))) {
                if (Store.same(i.get("userId"), Store.json(userId))) {
                    ids.add(Store.str(i, "friendId"));
                } else if (Store.same(i.get("friendId"), Store.json(userId))) {
                    ids.add(Store.str(i, "userId"));
                }
            }
        }
        return ids;
    }

    /** POST friendinvitations/: status, friend, user; refused (400) when the two already have an invitation. */
    private JsonElement invite(StubServer.Request r) {
        String user = r.param("user");
        String friend = r.param("friend");
        if (store.find("AccountsUsers", "id", user) == null || store.find("AccountsUsers", "id", friend) == null || Store.same(Store.json(user), Store.json(friend))) {
            throw new Rest.Status(400, Rest.fail(r, "Nie ma takiego użytkownika.", "No such user."));
        }
        if (invitationBetween(user, friend) != null) {
            throw new Rest.Status(400, Rest.fail(r, "Zaproszenie już istnieje.", "The invitation already exists."));
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", user);
        row.addProperty("friendId", friend);
        row.addProperty("status", r.param("status"));
        row.addProperty("timestamp", Store.now());
        store.insert("AccountsFriendinvitations", row);
        return Rest.ok(null);
    }

    /** friendinvitations/{id}/: DELETE removes the invitation (an unfriending too); PATCH (sent as POST) sets its status. */
    private JsonElement answerInvitation(StubServer.Request r) {
        JsonObject row = store.find("AccountsFriendinvitations", "id", r.pathArgs.get(0));
        if (row == null) {
            throw new Rest.Status(404, Rest.fail(r, "Nie ma takiego zaproszenia.", "No such invitation."));
        }
        if (r.method.equals("DELETE")) {
            store.table("AccountsFriendinvitations").remove(row);
            return Rest.ok(null);
        }
        row.addProperty("status", r.param("status"));
        return Rest.ok(null);
    }

    /** POST invitationtoactivities/: to_user, from_user, who must be friends; refused (400) otherwise. */
    private JsonElement inviteToActivity(StubServer.Request r) {
        if (!friendIds(r.param("from_user")).contains(r.param("to_user"))) {
            throw new Rest.Status(400, Rest.fail(r, "Możesz zapraszać tylko znajomych.", "You can only invite your friends."));
        }
        JsonObject row = new JsonObject();
        row.addProperty("fromUserId", r.param("from_user"));
        row.addProperty("toUserId", r.param("to_user"));
        row.addProperty("timestamp", Store.now());
        store.insert("ActivitiesInvitationtoactivities", row);
        return Rest.ok(null);
    }

    /** A user as the search results carry it, with the status of the invitation between them and "me". */
    private JsonObject searchResult(JsonObject user, JsonObject me) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.valueOf(Store.str(user, "id")));
        for (String[] f : new String[][] {{"first_name", "firstName"}, {"last_name", "lastName"}, {"login", "username"},
                {"email", "email"}, {"date_of_birth", "dateOfBirth"}}) {
            JsonElement v = user.get(f[1]);
            o.add(f[0], v == null ? JsonNull.INSTANCE : v);
        }
        for (String f : new String[] {"weight", "height", "sex"}) {
            Double n = Store.number(user.get(f));
            o.addProperty(f, n == null ? 0 : n.intValue());
        }
        JsonObject photo = store.find("ActivitiesPhotos", "userId", user.get("id"));
        o.addProperty("img", Store.str(photo, "image"));
        JsonObject invitation = invitationBetween(user.get("id"), me.get("id"));
        o.add("invitation_status", invitation == null ? JsonNull.INSTANCE : Store.json(Integer.valueOf(Store.str(invitation, "status"))));
        return o;
    }

    /** find_friends2: the users whose e-mail is one of "emails" (comma-joined), the caller left out. */
    private JsonElement findByEmails(StubServer.Request r) {
        JsonObject me = rest.user(r);
        if (me == null) {
            return noSession(r);
        }
        Set<String> emails = new HashSet<>();
        for (String e : String.valueOf(r.param("emails")).split(",")) {
            emails.add(e.trim().toLowerCase(Locale.ROOT));
        }
        JsonArray out = new JsonArray();
        for (JsonObject u : store.table("AccountsUsers")) {
            String email = Store.str(u, "email");
            if (email != null && emails.contains(email.toLowerCase(Locale.ROOT)) && !Store.same(u.get("id"), me.get("id"))) {
                out.add(searchResult(u, me));
            }
        }
        return Rest.ok(out);
    }

    /**
     * suggested_friends: users with no invitation to or from the caller, those with the most friends in common
     * first, then those of the caller's city; the ids of facebook_json (a JSON array) left out.
     */
    private JsonElement suggested(StubServer.Request r) {
        JsonObject me = rest.user(r);
        if (me == null) {
            return noSession(r);
        }
        Set<String> excluded = new HashSet<>();
        String given = r.param("facebook_json");
        if (given != null && !given.isEmpty()) {
            for (JsonElement e : com.google.gson.JsonParser.parseString(given).getAsJsonArray()) {
                excluded.add(Store.str(e));
            }
        }
        Set<String> mine = friendIds(me.get("id"));
        List<JsonObject> candidates = new ArrayList<>();
        for (JsonObject u : store.table("AccountsUsers")) {
            String id = Store.str(u, "id");
            if (!Store.same(u.get("id"), me.get("id")) && !excluded.contains(id) && Store.bool(u.get("isActive"))
                    && invitationBetween(id, me.get("id")) == null) {
                candidates.add(u);
            }
        }
        Comparator<JsonObject> byCommon = Comparator.comparingInt(u -> {
            Set<String> theirs = friendIds(u.get("id"));
            theirs.retainAll(mine);
            return -theirs.size();
        });
        candidates.sort(byCommon.thenComparingInt(u -> Store.same(u.get("cityId"), me.get("cityId")) ? 0 : 1));
        JsonArray out = new JsonArray();
        for (JsonObject u : candidates) {
            out.add(searchResult(u, me));
        }
        return Rest.ok(out);
    }

    // ---- goals -------------------------------------------------------------------------------------------

    /** POST goals/ (JSON): type (1 distance in metres, 2 calories, 3 time in seconds), value, in_one_activity, achieved, user, sports. */
    private JsonElement addGoal(StubServer.Request r) {
        JsonObject body = r.json.getAsJsonObject();
        Double value = Store.number(body.get("value"));
        String type = Store.str(body.get("type"));
        if (store.find("AccountsUsers", "id", body.get("user")) == null || value == null || value <= 0
                || !("1".equals(type) || "2".equals(type) || "3".equals(type))) {
            throw new Rest.Status(400, Rest.fail(r, "Nieprawidłowy cel.", "Invalid goal."));
        }
        JsonObject goal = new JsonObject();
        goal.addProperty("userId", Store.str(body.get("user")));
        goal.addProperty("type", type);
        goal.addProperty("value", value);
        goal.addProperty("inOneActivity", Store.bool(body.get("in_one_activity")));
        goal.addProperty("achieved", Store.bool(body.get("achieved")));
        goal.addProperty("createdDate", Store.now());
        goal.add("achievedDate", JsonNull.INSTANCE);
        store.insert("ActivitiesGoals", goal);
        if (body.has("sports")) {
            for (JsonElement sport : body.getAsJsonArray("sports")) {
                JsonObject row = new JsonObject();
                row.add("goalId", goal.get("id"));
                row.addProperty("sportId", Store.str(sport));
                store.insert("ActivitiesGoalSports", row);
            }
        }
        return Rest.ok(null);
    }

    /** DELETE goals/{id}/ with its sports. */
    private JsonElement deleteGoal(StubServer.Request r) {
        JsonObject goal = store.find("ActivitiesGoals", "id", r.pathArgs.get(0));
        if (goal == null) {
            throw new Rest.Status(404, new JsonObject());
        }
        store.table("ActivitiesGoals").remove(goal);
        store.table("ActivitiesGoalSports").removeAll(store.where("ActivitiesGoalSports", "goalId", goal.get("id")));
        return Rest.ok(null);
    }

    /**
     * The goals with their progress computed from the owner's finished activities begun since the goal was set, of
     * the goal's sports: the sum (or, "in one activity", the best) of metres, calories or seconds. A goal whose
     * progress reaches its value is achieved.
     */
    private List<JsonObject> goalsWithProgress() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject stored : store.table("ActivitiesGoals")) {
            JsonObject goal = stored.deepCopy();
            Set<String> sports = new HashSet<>();
            for (JsonObject gs : store.where("ActivitiesGoalSports", "goalId", goal.get("id"))) {
                sports.add(Store.str(gs, "sportId"));
            }
            String type = Store.str(goal, "type");
            Long since = Store.time(goal.get("createdDate"));
            double progress = 0;
            for (JsonObject a : store.where("ActivitiesActivityindividuals", "userId", goal.get("userId"))) {
                Long begin = Store.time(a.get("beginDate"));
                if (!Store.bool(a.get("finished")) || Store.bool(a.get("deleted")) || Store.bool(a.get("deletedByUser"))
                        || since != null && (begin == null || begin < since) || !sports.isEmpty() && !sports.contains(Store.str(a, "sportId"))) {
                    continue;
                }
                Double v = Store.number(a.get("1".equals(type) ? "endDistance" : "2".equals(type) ? "endCalories" : "endTime"));
                double amount = v == null ? 0 : "1".equals(type) ? v * 1000 : v;
                progress = Store.bool(goal.get("inOneActivity")) ? Math.max(progress, amount) : progress + amount;
            }
            goal.addProperty("progress", progress);
            Double value = Store.number(goal.get("value"));
            if (value != null && progress >= value) {
                goal.addProperty("achieved", true);
            }
            out.add(goal);
        }
        return out;
    }

    // ---- chat --------------------------------------------------------------------------------------------

    private static int id(JsonObject row) {
        return Integer.parseInt(Store.str(row, "id"));
    }

    /**
     * chat_get_messages: the conversation with friends_id, newest first. update 1: the messages newer than
     * message_id (or the latest page when there is none); update 0: the page older than message_id. paging tells
     * whether older messages remain and the oldest id sent (the cursor of the next older page). The caller's
     * messages in the answer become read.
     */
    private JsonElement messages(StubServer.Request r) {
        JsonObject me = rest.user(r);
        if (me == null) {
            return noSession(r);
        }
        String friendId = r.param("friends_id");
        JsonObject friend = store.find("AccountsUsers", "id", friendId);
        if (friend == null) {
            return Rest.fail(r, "Nie ma takiego użytkownika.", "No such user.");
        }
        int pageSize = Integer.parseInt(r.param("page_size"));
        String cursor = r.param("message_id");
        boolean newer = "1".equals(r.param("update"));
        List<JsonObject> conversation = new ArrayList<>();
        for (JsonObject m : store.table("ChatMessages")) {
            boolean mine = Store.same(m.get("fromId"), me.get("id")) && Store.same(m.get("toId"), friend.get("id"));
            boolean theirs = Store.same(m.get("fromId"), friend.get("id")) && Store.same(m.get("toId"), me.get("id"));
            if ((mine || theirs) && (cursor == null || (newer ? id(m) > Integer.parseInt(cursor) : id(m) < Integer.parseInt(cursor)))) {
                conversation.add(m);
            }
        }
        conversation.sort(Comparator.comparingInt(Social::id).reversed());
        List<JsonObject> page = newer && cursor != null ? conversation : conversation.subList(0, Math.min(pageSize, conversation.size()));
        JsonArray list = new JsonArray();
        for (JsonObject m : page) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id(m));
            o.add("message", m.get("message"));
            o.addProperty("from_id", Integer.valueOf(Store.str(m, "fromId")));
            o.addProperty("to_id", Integer.valueOf(Store.str(m, "toId")));
            o.add("admins_id", JsonNull.INSTANCE);
            o.add("date", m.get("date"));
            o.add("file", m.has("file") ? m.get("file") : JsonNull.INSTANCE);
            list.add(o);
            if (Store.same(m.get("toId"), me.get("id"))) {
                m.addProperty("read", true);
            }
        }
        JsonObject data = new JsonObject();
        JsonObject photo = store.find("ActivitiesPhotos", "userId", friend.get("id"));
        data.addProperty("img", Store.str(photo, "image"));
        data.addProperty("img_mini", Store.str(photo, "image"));
        data.add("first_name", friend.get("firstName"));
        data.add("last_name", friend.get("lastName"));
        data.add("messages", list);
        JsonObject answer = Rest.ok(data);
        JsonObject paging = new JsonObject();
        paging.addProperty("page_size", pageSize);
        paging.addProperty("offset", 0);
        paging.addProperty("total_items", conversation.size());
        paging.addProperty("has_more_items", page.size() < conversation.size());
        if (page.isEmpty()) {
            paging.add("last_message_id", cursor == null ? JsonNull.INSTANCE : Store.json(Integer.valueOf(cursor)));
        } else {
            paging.addProperty("last_message_id", id(page.get(page.size() - 1)));
        }
        answer.add("paging", paging);
        return answer;
    }

    /** chat_send_message: a message to friends_id, who must be the caller's friend. */
    private JsonElement send(StubServer.Request r) {
        JsonObject me = rest.user(r);
        if (me == null) {
            return noSession(r);
        }
        String friendId = r.param("friends_id");
        if (!friendIds(me.get("id")).contains(friendId)) {
            return Rest.fail(r, "Możesz pisać tylko do znajomych.", "You can only write to your friends.");
        }
        JsonObject m = new JsonObject();
        m.add("fromId", me.get("id"));
        m.addProperty("toId", friendId);
        m.addProperty("message", r.param("message"));
        m.addProperty("date", LocalDateTime.now(ZoneOffset.UTC).format(CHAT_DATE));
        m.addProperty("read", false);
        store.insert("ChatMessages", m);
        return Rest.ok(null);
    }
}
