// Stand-in for the app's backend (stub server): the endpoints of challenges: join, leave, invitations, rankings, comments, create.
package pl.minerex.aktywna.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Registers this area's REST routes ({@link Rest#routes}) and GraphQL operations and views. */
final class Challenges {
    private Challenges() {
    }

    static void register(StubServer server) {
        Store store = server.getStore();
        Rest rest = server.getRest();
        GraphQL graphql = server.getGraphQL();

        // The backend reads isDisplayedUntil {equalTo: day} as "still displayed on that day".
        graphql.operations.put("RywalizacjeNew", (vars, selection) -> {
            JsonElement filter = vars.get("filter");
            if (filter != null && filter.isJsonObject() && filter.getAsJsonObject().has("isDisplayedUntil")) {
                JsonObject until = filter.getAsJsonObject().getAsJsonObject("isDisplayedUntil");
                if (until.has("equalTo")) {
                    until.add("greaterThanOrEqualTo", until.remove("equalTo"));
                }
            }
            return graphql.root(selection, vars);
        });
        graphql.views.put("WhoJoinedCompetitions", s -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject j : s.table("ActivitiesUserjoinedcompetitions")) {
                JsonObject c = s.find("ActivitiesCompetitions", "id", j.get("competitionId"));
                JsonObject row = new JsonObject();
                row.add("usr", j.get("userId"));
                row.add("competition", j.get("competitionId"));
                row.add("competitionKind", c == null ? null : c.get("kind"));
                row.add("competitionIsDisplayedUntil", c == null ? null : c.get("isDisplayedUntil"));
                rows.add(row);
            }
            return rows;
        });
        graphql.views.put("CompetitionGroups", Challenges::competitionGroups);
        graphql.views.put("CompetitionGroupTypes", s -> {
            Map<String, JsonObject> types = new LinkedHashMap<>();
            for (JsonObject g : competitionGroups(s)) {
                JsonObject type = s.find("ActivitiesGrouptypes", "id", g.get("groupTypeId"));
                JsonObject row = new JsonObject();
                row.add("competitionId", g.get("competitionId"));
                row.add("groupTypeId", g.get("groupTypeId"));
                row.add("groupTypeName", type == null ? null : type.get("name"));
                types.putIfAbsent(Store.str(g, "competitionId") + "/" + Store.str(g, "groupTypeId"), row);
            }
            return new ArrayList<>(types.values());
        });
        graphql.views.put("RankByCompetitions", s -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.table("ActivitiesCompetitions")) {
                rows.addAll(ranked(results(s, c), "distance"));
            }
            return rows;
        });
        graphql.views.put("CopyFromXFatUserPointsByCompetitions", s -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.table("ActivitiesCompetitions")) {
                for (JsonObject r : ranked(results(s, c), "points")) {
                    for (JsonObject v : variants(r)) {
                        v.add("firstName", r.get("usrFirstName"));
                        v.add("lastName", r.get("usrLastName"));
                        rows.add(v);
                    }
                }
            }
            return rows;
        });
        graphql.views.put("FatAggs", Challenges::fatAggs);

        rest.routes.put("userjoinedcompetitions/", r -> join(store, r));
        rest.routes.put("userjoinedcompetitions/{}/", r -> {
            JsonObject row = store.find("ActivitiesUserjoinedcompetitions", "id", r.pathArgs.get(0));
            if (row == null) {
                throw new Rest.Status(404, new JsonObject());
            }
            if (r.method.equals("DELETE")) {
                store.table("ActivitiesUserjoinedcompetitions").remove(row);
                throw new Rest.Status(204, new JsonObject());
            }
            if (r.param("group") != null) {
                row.addProperty("groupId", r.param("group"));
                row.add("subGroupId", null);
            }
            if (r.param("sub_group") != null) {
                row.add("subGroupId", id(r.param("sub_group")));
            }
            return Rest.ok(null);
        });
        rest.routes.put("groupinvitations/{}/", r -> {
            JsonObject row = store.find("ActivitiesGroupinvitations", "id", r.pathArgs.get(0));
            if (row == null) {
                throw new Rest.Status(404, new JsonObject());
            }
            store.table("ActivitiesGroupinvitations").remove(row);
            throw new Rest.Status(204, new JsonObject());
        });
        rest.routes.put("groupinvitations/create_by_list/", r -> {
            JsonObject body = r.json.getAsJsonObject();
            for (JsonElement friend : body.getAsJsonArray("friends")) {
                JsonObject row = new JsonObject();
                row.addProperty("groupId", Store.str(body.get("group_id")));
                row.addProperty("userId", Store.str(friend));
                row.addProperty("timestamp", Store.now());
                store.insert("ActivitiesGroupinvitations", row);
            }
            return Rest.ok(null);
        });
        rest.routes.put("competitioncomments/", r -> {
            if (r.param("comment") == null || r.param("comment").trim().isEmpty()) {
                throw refused(r, "Komentarz jest pusty.", "The comment is empty.");
            }
            JsonObject row = new JsonObject();
            row.addProperty("competitionId", r.param("competition"));
            row.addProperty("userId", r.param("user"));
            row.addProperty("comment", r.param("comment"));
            row.addProperty("timestamp", Store.now());
            row.add("parentId", null);
            row.add("cityGroupId", Store.json(r.param("city_group")));
            store.insert("ActivitiesCompetitioncomments", row);
            return Rest.ok(null);
        });
        rest.routes.put("competitioncomments/{}/", r -> {
            JsonObject row = store.find("ActivitiesCompetitioncomments", "id", r.pathArgs.get(0));
            if (row == null) {
                throw new Rest.Status(404, new JsonObject());
            }
            row.addProperty("comment", r.param("comment"));
            return Rest.ok(null);
        });
        rest.routes.put("challenge_diploma_pdf", r -> document(store, rest, r, "diploma"));
        rest.routes.put("challenge_start_number_pdf", r -> document(store, rest, r, "start_number"));
        rest.routes.put("new_challenge_proposal", r -> {
            JsonObject user = rest.user(r);
            if (user == null) {
                return Rest.fail(r, "Sesja wygasła. Zaloguj się ponownie.", "Your session has expired. Please log in again.");
            }
            JsonObject row = new JsonObject();
            row.add("userId", user.get("id"));
            for (String f : new String[] {"title", "description", "date_start", "date_end", "sports", "type", "groups", "img"}) {
                row.addProperty(f, r.param(f));
            }
            row.addProperty("timestamp", Store.now());
            store.insert("ChallengeProposals", row);
            return Rest.ok(null);
        });
        rest.routes.put("upload/", r -> {
            byte[] file = r.files.values().stream().findFirst().orElse(null);
            if (file == null) {
                throw new Rest.Status(400, new JsonObject());
            }
            JsonObject row = new JsonObject();
            row.addProperty("image", "photos/competitions/" + r.fileNames.values().iterator().next());
            row.addProperty("size", file.length);
            row.add("cityGroupId", null);
            row.add("competitionId", Store.json(r.param("competition")));
            row.add("userId", null);
            return store.insert("ActivitiesPhotos", row).deepCopy();
        });
        rest.routes.put("goals/{}/create_competition/", r -> {
            JsonObject body = r.json.getAsJsonObject();
            JsonObject goal = store.find("ActivitiesGoals", "id", r.pathArgs.get(0));
            JsonObject c = new JsonObject();
            c.addProperty("name", Store.str(body.get("name")));
            c.addProperty("start", Store.datetime(Store.str(body.get("start"))));
            c.addProperty("end", Store.datetime(Store.str(body.get("end"))));
            c.addProperty("isDisplayedUntil", Store.datetime(Store.str(body.get("end"))));
            c.addProperty("startSignUp", Store.datetime(Store.str(body.get("start"))));
            c.addProperty("endSignUp", Store.datetime(Store.str(body.get("end"))));
            c.addProperty("type", "distance_sum");
            c.addProperty("kind", "user");
            c.addProperty("calculationType", "distance");
            c.addProperty("cityType", (String) null);
            c.addProperty("ownerId", Store.str(body.get("user_id")));
            c.addProperty("goalId", goal == null ? null : Store.str(goal, "id"));
            c.addProperty("visible", true);
            c.addProperty("training", false);
            c.addProperty("superCup", false);
            store.insert("ActivitiesCompetitions", c);
            JsonObject group = new JsonObject();
            group.addProperty("name", Store.str(body.get("name")));
            JsonObject ownerUser = store.find("AccountsUsers", "id", Store.str(body.get("user_id")));
            group.add("cityId", ownerUser == null ? null : ownerUser.get("cityId"));
            group.addProperty("typeId", "2");
            store.insert("ActivitiesGroups", group);
            JsonObject link = new JsonObject();
            link.add("competitionId", c.get("id"));
            link.add("groupId", group.get("id"));
            store.insert("ActivitiesCompetitionGroups", link);
            JsonObject owner = new JsonObject();
            owner.add("competitionId", c.get("id"));
            owner.addProperty("userId", Store.str(body.get("user_id")));
            owner.add("groupId", group.get("id"));
            owner.add("subGroupId", null);
            owner.addProperty("challengeAchieved", false);
            store.insert("ActivitiesUserjoinedcompetitions", owner);
            if (body.has("friends")) {
                for (JsonElement friend : body.getAsJsonArray("friends")) {
                    JsonObject row = new JsonObject();
                    row.add("groupId", group.get("id"));
                    row.addProperty("userId", Store.str(friend));
                    row.addProperty("timestamp", Store.now());
                    store.insert("ActivitiesGroupinvitations", row);
                }
            }
            return c.deepCopy();
        });
    }

    /** userjoinedcompetitions/ POST: refused (HTTP 400) outside the sign-up window, with a wrong password, or when already joined. */
    private static JsonElement join(Store store, StubServer.Request r) {
        JsonObject c = store.find("ActivitiesCompetitions", "id", r.param("competition"));
        if (c == null) {
            throw refused(r, "Nie ma takiego wyzwania.", "No such challenge.");
        }
        long now = System.currentTimeMillis();
        Long from = Store.time(c.get("startSignUp"));
        Long to = Store.time(c.get("endSignUp"));
        if (from != null && now < from || to != null && now > to) {
            throw refused(r, "Zapisy na to wyzwanie są zamknięte.", "Sign-up for this challenge is closed.");
        }
        String password = Store.str(c, "password");
        if (password != null && !password.equals(r.param("password"))) {
            throw refused(r, "Nieprawidłowe hasło.", "Wrong password.");
        }
        for (JsonObject j : store.where("ActivitiesUserjoinedcompetitions", "competitionId", c.get("id"))) {
            if (Objects.equals(Store.str(j, "userId"), r.param("user"))) {
                throw refused(r, "Już bierzesz udział w tym wyzwaniu.", "You have already joined this challenge.");
            }
        }
        JsonObject row = new JsonObject();
        row.add("competitionId", c.get("id"));
        row.addProperty("userId", r.param("user"));
        row.add("groupId", id(r.param("group")));
        row.add("subGroupId", id(r.param("sub_group")));
        row.addProperty("challengeAchieved", "true".equals(r.param("challenge_achieved")));
        store.insert("ActivitiesUserjoinedcompetitions", row);
        return Rest.ok(null);
    }

    /** An id from a form field; an empty field is none. */
    private static JsonElement id(String value) {
        return value == null || value.isEmpty() ? null : Store.json(value);
    }

    /** A refusal as the backend's REST framework gives it: HTTP 400 with the message. */
    private static Rest.Status refused(StubServer.Request r, String polish, String english) {
        return new Rest.Status(400, Rest.fail(r, polish, english));
    }

    /** The diploma or start number, made from the user's place and distance; data is the file's path. */
    private static JsonElement document(Store store, Rest rest, StubServer.Request r, String kind) {
        JsonObject user = rest.user(r);
        if (user == null) {
            return Rest.fail(r, "Sesja wygasła. Zaloguj się ponownie.", "Your session has expired. Please log in again.");
        }
        JsonObject c = store.find("ActivitiesCompetitions", "id", r.param("id"));
        JsonObject result = null;
        for (JsonObject row : c == null ? new ArrayList<JsonObject>() : ranked(results(store, c), "distance")) {
            if (Store.same(row.get("usr"), user.get("id"))) {
                result = row;
            }
        }
        if (result == null) {
            return Rest.fail(r, "Nie bierzesz udziału w tym wyzwaniu.", "You have not joined this challenge.");
        }
        String ext = "1".equals(r.param("jpg")) ? ".jpg" : ".pdf";
        JsonObject doc = new JsonObject();
        doc.addProperty("kind", kind);
        doc.add("competitionId", c.get("id"));
        doc.add("userId", user.get("id"));
        doc.addProperty("name", Store.str(user, "firstName") + " " + Store.str(user, "lastName"));
        doc.add("rank", result.get("rank"));
        doc.add("distance", result.get("distance"));
        doc.addProperty("file", "documents/" + kind + "_" + Store.str(c, "id") + "_" + Store.str(user, "id") + ext);
        store.insert("ChallengeDocuments", doc);
        return Rest.ok(doc.get("file"));
    }

    /** One row per group of a competition: its city (district), city group, type and name. */
    private static List<JsonObject> competitionGroups(Store s) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject cg : s.table("ActivitiesCompetitionGroups")) {
            JsonObject g = s.find("ActivitiesGroups", "id", cg.get("groupId"));
            if (g == null) {
                continue;
            }
            JsonObject city = s.find("ActivitiesCities", "id", g.get("cityId"));
            JsonObject row = new JsonObject();
            row.add("competitionId", cg.get("competitionId"));
            row.add("groupId", g.get("id"));
            row.add("cityId", g.get("cityId"));
            row.add("cityGroupId", city == null ? null : city.get("cityGroupId"));
            row.add("groupTypeId", g.get("typeId"));
            row.add("groupName", g.get("name"));
            rows.add(row);
        }
        return rows;
    }

    /**
     * Each member's result in a competition, from their finished activities of its sports within its dates:
     * distance (km), calories, and points (10 a kilometre).
     */
    static List<JsonObject> results(Store s, JsonObject c) {
        List<String> sports = new ArrayList<>();
        s.where("ActivitiesCompetitionSports", "competitionId", c.get("id")).forEach(x -> sports.add(Store.str(x, "sportId")));
        Long start = Store.time(c.get("start"));
        Long end = Store.time(c.get("end"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject j : s.where("ActivitiesUserjoinedcompetitions", "competitionId", c.get("id"))) {
            JsonObject u = s.find("AccountsUsers", "id", j.get("userId"));
            if (u == null) {
                continue;
            }
            double distance = 0;
            double calories = 0;
            for (JsonObject a : s.where("ActivitiesActivityindividuals", "userId", u.get("id"))) {
                Long at = Store.time(a.get("beginDate"));
                if (!Store.bool(a.get("finished")) || Store.bool(a.get("deleted")) || Store.bool(a.get("deletedByUser"))
                        || !sports.isEmpty() && !sports.contains(Store.str(a, "sportId"))
                        || at == null || start != null && at < start || end != null && at > end) {
                    continue;
                }
                distance += Store.number(a.get("endDistance")) == null ? 0 : Store.number(a.get("endDistance"));
                calories += Store.number(a.get("endCalories")) == null ? 0 : Store.number(a.get("endCalories"));
            }
            JsonObject g = s.find("ActivitiesGroups", "id", j.get("groupId"));
            JsonObject district = g == null ? null : s.find("ActivitiesCities", "id", g.get("cityId"));
            JsonObject sub = s.find("ActivitiesSubgroups", "id", j.get("subGroupId"));
            JsonObject photo = s.find("ActivitiesPhotos", "userId", u.get("id"));
            JsonObject row = new JsonObject();
            row.add("competition", c.get("id"));
            row.add("usr", u.get("id"));
            row.add("usrFirstName", u.get("firstName"));
            row.add("usrLastName", u.get("lastName"));
            row.add("usrImage", photo == null ? null : photo.get("image"));
            row.add("grp", g == null ? null : g.get("id"));
            row.add("grpName", g == null ? null : g.get("name"));
            row.add("subGrp", sub == null ? null : sub.get("id"));
            row.add("subGroupName", sub == null ? null : sub.get("name"));
            row.add("city", district == null ? null : district.get("id"));
            row.add("cityName", district == null ? null : district.get("name"));
            row.add("cityGrp", district == null ? null : district.get("cityGroupId"));
            JsonObject cityGroup = district == null ? null : s.find("ActivitiesCitygroups", "id", district.get("cityGroupId"));
            row.add("cityGrpName", cityGroup == null ? null : cityGroup.get("name"));
            row.addProperty("age", age(Store.str(u, "dateOfBirth")));
            // The backend's sex ids in rankings: 0 female, 1 male (the accounts keep 2 for female).
            row.addProperty("sex", "2".equals(Store.str(u, "sex")) ? 0 : 1);
            row.addProperty("distance", Math.round(distance * 100) / 100.0);
            row.addProperty("calories", Math.round(calories * 100) / 100.0);
            row.addProperty("points", Math.floor(distance * 10));
            row.addProperty("count", 1);
            rows.add(row);
        }
        return rows;
    }

    /** The rows sorted best first by the column, each with its rank (1, 2, ...). */
    static List<JsonObject> ranked(List<JsonObject> rows, String column) {
        rows.sort(Comparator.comparingDouble((JsonObject r) -> r.get(column).getAsDouble()).reversed());
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("rank", i + 1);
        }
        return rows;
    }

    private static Integer age(String birth) {
        if (birth == null || birth.length() < 10) {
            return null;
        }
        LocalDate born = LocalDate.parse(birth.substring(0, 10));
        return java.time.Period.between(born, LocalDate.now(ZoneOffset.UTC)).getYears();
    }

    /** A row for every age/sex breakdown: both kept, age only, sex only, neither (null stands for "all"). */
    private static List<JsonObject> variants(JsonObject row) {
        List<JsonObject> out = new ArrayList<>();
        for (int k = 0; k < 4; k++) {
            JsonObject v = row.deepCopy();
            if ((k & 1) != 0) {
                v.add("age", null);
            }
            if ((k & 2) != 0) {
                v.add("sex", null);
            }
            out.add(v);
        }
        return out;
    }

    /**
     * The ranking rollup: sums of the members' results at each level the app asks for by leaving the lower
     * levels null. City challenges: city group, district, group, subgroup (and the members within each); other
     * challenges: group totals and the members within their group and overall.
     */
    private static List<JsonObject> fatAggs(Store s) {
        String[] levels = {"cityGrp", "city", "grp", "subGrp"};
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.table("ActivitiesCompetitions")) {
            boolean city = "city".equals(Store.str(c, "kind"));
            List<JsonObject> results = results(s, c);
            List<List<String>> keys = new ArrayList<>();
            if (city) {
                for (int n = 1; n <= 4; n++) {
                    keys.add(Arrays.asList(levels).subList(0, n));
                }
            } else {
                keys.add(Arrays.asList("grp"));
            }
            Map<String, JsonObject> sums = new LinkedHashMap<>();
            for (JsonObject r : results) {
                for (JsonObject v : variants(r)) {
                    for (List<String> key : keys) {
                        // a total of the level, and the member within it
                        if (key.stream().anyMatch(k -> v.get(k) == null || v.get(k).isJsonNull())) {
                            continue;
                        }
                        JsonObject member = v.deepCopy();
                        for (String l : levels) {
                            if (!key.contains(l)) {
                                clear(member, l);
                            }
                        }
                        out.add(member);
                        JsonObject total = member.deepCopy();
                        clear(total, "usr");
                        String id = Store.str(c, "id") + total.get("cityGrp") + total.get("city") + total.get("grp")
                                + total.get("subGrp") + total.get("age") + total.get("sex");
                        JsonObject sum = sums.get(id);
                        if (sum == null) {
                            sums.put(id, total);
                        } else {
                            for (String f : new String[] {"distance", "calories", "points", "count"}) {
                                sum.addProperty(f, sum.get(f).getAsDouble() + total.get(f).getAsDouble());
                            }
                        }
                    }
                    if (!city) {
                        JsonObject member = v.deepCopy();
                        for (String l : levels) {
                            clear(member, l);
                        }
                        out.add(member);
                    }
                }
            }
            out.addAll(sums.values());
        }
        for (JsonObject r : out) {
            // the city group's photo (ActivitiesPhotos); the data keep no images of districts, groups or subgroups
            JsonObject photo = Store.str(r, "cityGrp") == null ? null : s.find("ActivitiesPhotos", "cityGroupId", r.get("cityGrp"));
            r.addProperty("cityImage", (String) null);
            r.add("cityGrpImage", photo == null ? null : photo.get("image"));
            r.addProperty("grpImage", (String) null);
            r.addProperty("subGroupImage", (String) null);
        }
        return out;
    }

    private static void clear(JsonObject row, String level) {
        row.add(level, null);
        if (level.equals("usr")) {
            row.add("usrFirstName", null);
            row.add("usrLastName", null);
            row.add("usrImage", null);
        } else {
            row.add(level.equals("subGrp") ? "subGroupName" : level + "Name", null);
        }
    }
}
