// Stand-in for the app's backend (stub server): the endpoints of badges, achievements, prizes, market research.
package pl.minerex.aktywna.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Registers this area's REST routes ({@link Rest#routes}) and GraphQL operations and views. */
final class Prizes {
    private Prizes() {
    }

    static void register(StubServer server) {
        Store store = server.getStore();
        Rest rest = server.getRest();

        // achievements: session_id, active (1 = only running ones), l1 = offset, l2 = page size; the user's points
        // are the points of the achievements completed, each achievement with the user's progress ("status").
        rest.routes.put("achievements", r -> {
            JsonObject user = rest.user(r);
            if (user == null) {
                return Rest.fail(r, "Sesja wygasła. Zaloguj się ponownie.", "Your session has expired. Please log in again.");
            }
            boolean onlyActive = "1".equals(r.param("active"));
            int offset = r.param("l1") == null ? 0 : Integer.parseInt(r.param("l1"));
            int size = r.param("l2") == null ? 10 : Integer.parseInt(r.param("l2"));
            int points = 0;
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : store.table("Achievements")) {
                JsonObject mine = null;
                for (JsonObject u : store.where("AchievementUsers", "achievementId", a.get("id"))) {
                    mine = Store.same(u.get("userId"), user.get("id")) ? u : mine;
                }
                boolean completed = mine != null && Store.bool(mine.get("completed"));
                points += completed ? Integer.parseInt(Store.str(a, "points")) : 0;
                if (onlyActive && !Store.bool(a.get("active"))) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("id", Store.str(a, "id"));
                item.addProperty("type", Store.str(a, "type"));
                item.addProperty("val", Store.str(a, "val"));
                item.addProperty("time", Store.str(a, "time"));
                item.addProperty("sports_id", Store.str(a, "sportsId"));
                item.addProperty("date_from", Store.str(a, "dateFrom"));
                item.addProperty("date_to", Store.str(a, "dateTo"));
                item.addProperty("points", Store.str(a, "points"));
                item.addProperty("status", mine == null ? 0 : Store.number(mine.get("status")));
                item.addProperty("in_one_activity", Store.str(a, "inOneActivity"));
                item.addProperty("in_defined_time", Store.str(a, "inDefinedTime"));
                item.addProperty("completed", completed ? "1" : "0");
                found.add(item);
            }
            JsonArray list = new JsonArray();
            found.subList(Math.min(offset, found.size()), Math.min(offset + size, found.size())).forEach(list::add);
            JsonObject data = new JsonObject();
            data.addProperty("points", String.valueOf(points));
            data.add("list", list);
            JsonObject answer = Rest.ok(data);
            JsonObject paging = new JsonObject();
            paging.addProperty("page_size", size);
            paging.addProperty("offset", offset);
            paging.addProperty("total_items", found.size());
            paging.addProperty("has_more_items", offset + size < found.size());
            answer.add("paging", paging);
            return answer;
        });

        // prizes/{id}/get_code/: user_id; a free code of the prize for the user, paid with the prize's value in coins.
        // Refused (HTTP 400) when the user has fewer coins than the prize needs or no code is left.
        rest.routes.put("prizes/{}/get_code/", r -> {
            JsonObject prize = store.find("ActivitiesPrizes", "id", r.pathArgs.get(0));
            JsonObject user = store.find("AccountsUsers", "id", r.param("user_id"));
            if (prize == null || user == null || !Store.bool(prize.get("active"))) {
                throw new Rest.Status(404, error("Not found."));
            }
            JsonObject had = null;
            for (JsonObject p : store.where("AccountsUserprizes", "prizeId", prize.get("id"))) {
                had = Store.same(p.get("userId"), user.get("id")) ? p : had;
            }
            if (had != null) {
                JsonObject code = new JsonObject();
                code.add("code", had.get("code"));
                return code;
            }
            Double coins = Store.number(user.get("coins"));
            int value = Store.number(prize.get("value")).intValue();
            if (coins == null || coins < value) {
                throw new Rest.Status(400, error("Not enough points."));
            }
            JsonObject free = null;
            for (JsonObject c : store.where("ActivitiesPrizecodes", "prizeId", prize.get("id"))) {
                free = free == null && Store.str(c, "userId") == null ? c : free;
            }
            if (free == null) {
                throw new Rest.Status(400, error("No codes left."));
            }
            free.add("userId", user.get("id"));
            user.addProperty("coins", coins.intValue() - value);
            JsonObject row = new JsonObject();
            row.add("userId", user.get("id"));
            row.add("prizeId", prize.get("id"));
            row.add("code", free.get("code"));
            row.addProperty("timestamp", Store.now());
            store.insert("AccountsUserprizes", row);
            JsonObject code = new JsonObject();
            code.add("code", free.get("code"));
            return code;
        });

        // market_research_send_user_answer: session_id, questions_id, answers_txt (open question), answers_id (ids,
        // comma separated); one answer a question and user.
        rest.routes.put("market_research_send_user_answer", r -> {
            JsonObject user = rest.user(r);
            if (user == null) {
                return Rest.fail(r, "Sesja wygasła. Zaloguj się ponownie.", "Your session has expired. Please log in again.");
            }
            JsonObject question = store.find("MarketResearchQuestions", "id", r.param("questions_id"));
            if (question == null) {
                return Rest.fail(r, "Nie ma takiego pytania.", "No such question.");
            }
            String text = r.param("answers_txt") == null ? "" : r.param("answers_txt");
            String ids = r.param("answers_id") == null ? "" : r.param("answers_id");
            for (String id : ids.isEmpty() ? new String[0] : ids.split(",")) {
                JsonObject answer = store.find("MarketResearchAnswers", "id", id);
                if (answer == null || !Store.same(answer.get("questionId"), question.get("id"))) {
                    return Rest.fail(r, "Nieprawidłowa odpowiedź.", "Wrong answer.");
                }
            }
            if (text.isEmpty() && ids.isEmpty()) {
                return Rest.fail(r, "Odpowiedz na pytanie.", "Please answer the question.");
            }
            for (JsonObject a : store.where("MarketResearchUserAnswers", "questionId", question.get("id"))) {
                if (Store.same(a.get("userId"), user.get("id"))) {
                    return Rest.fail(r, "Już odpowiedziałeś na to pytanie.", "You have already answered this question.");
                }
            }
            JsonObject row = new JsonObject();
            row.add("userId", user.get("id"));
            row.add("questionId", question.get("id"));
            row.addProperty("answersId", ids);
            row.addProperty("answersTxt", text);
            store.insert("MarketResearchUserAnswers", row);
            return Rest.ok(null);
        });
    }

    private static JsonObject error(String detail) {
        JsonObject o = new JsonObject();
        o.addProperty("detail", detail);
        return o;
    }
}
