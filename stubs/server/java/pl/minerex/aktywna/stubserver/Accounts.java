// Stand-in for the app's backend (stub server): the endpoints of accounts: log in, register, profile, password, delete, restore.
package pl.minerex.aktywna.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Function;

/** Registers this area's REST routes ({@link Rest#routes}) and GraphQL operations and views. */
final class Accounts {
    private final Store store;
    private final Rest rest;

    private Accounts(StubServer server) {
        this.store = server.getStore();
        this.rest = server.getRest();
    }

    static void register(StubServer server) {
        Accounts a = new Accounts(server);
        Map<String, Function<StubServer.Request, JsonElement>> routes = server.getRest().routes;
        routes.put("user_login_facebook", r -> a.socialLogin(r, "facebookId", r.param("facebook_id")));
        routes.put("user_login_google", r -> a.socialLogin(r, "googleId", r.param("google_id")));
        routes.put("user_reset_pass", a::resetPassword);
        routes.put("banner_click", a::bannerClick);
        routes.put("user_register", a::register);
        routes.put("user_edit", a::edit);
        routes.put("user_set_img", a::setImage);
        routes.put("user_change_pass", a::changePassword);
        routes.put("user_delete_account", a::deleteAccount);
    }

    private JsonObject sessionRequired(StubServer.Request r) {
        return Rest.fail(r, "Sesja wygasła. Zaloguj się ponownie.", "Your session has expired. Please log in again.");
    }

    /**
     * user_login_facebook / user_login_google: the user linked to the social id; a new one (no name, login or
     * e-mail yet: the app asks for them) when none is.
     */
    private JsonElement socialLogin(StubServer.Request r, String column, String socialId) {
        if (socialId == null || socialId.isEmpty()) {
            return Rest.fail(r, "Brak identyfikatora konta.", "No account id.");
        }
        JsonObject user = store.find("AccountsUsers", column, socialId);
        if (user == null) {
            user = new JsonObject();
            user.addProperty(column, socialId);
            for (String c : new String[] {"email", "firstName", "lastName", "height", "weight", "dateOfBirth"}) {
                user.addProperty(c, "");
            }
            user.addProperty("public", "1");
            user.addProperty("sex", "1");
            user.addProperty("toDelete", "0");
            user.addProperty("isActive", true);
            user.addProperty("coins", 0);
            user.add("preferredSports", new JsonArray());
            user.addProperty("dateJoined", Store.now());
            store.insert("AccountsUsers", user);
        }
        if (!Store.bool(user.get("isActive"))) {
            return Rest.fail(r, "Konto jest nieaktywne.", "This account is not active.");
        }
        return rest.openSession(r, user);
    }

    /** user_reset_pass: for a known e-mail, records a reset link sent to it. */
    private JsonElement resetPassword(StubServer.Request r) {
        String email = r.param("email");
        JsonObject user = null;
        for (JsonObject row : store.table("AccountsUsers")) {
            if (email != null && email.trim().equalsIgnoreCase(Store.str(row, "email"))) {
                user = row;
            }
        }
        if (user == null) {
            return Rest.fail(r, "Nie ma konta z tym adresem e-mail.", "No account has this e-mail address.");
        }
        JsonObject reset = new JsonObject();
        reset.add("userId", user.get("id"));
        reset.add("email", user.get("email"));
        reset.addProperty("created", Store.now());
        store.insert("PasswordResets", reset);
        return Rest.ok(null);
    }

    /** banner_click: counts a click on the login screen's banner. */
    private JsonElement bannerClick(StubServer.Request r) {
        JsonObject click = new JsonObject();
        click.addProperty("created", Store.now());
        store.insert("BannerClicks", click);
        return Rest.ok(null);
    }

    /** user_register: a new user from the form; every field checked as the backend would. Opens a session. */
    private JsonElement register(StubServer.Request r) {
        JsonArray errors = new JsonArray();
        String[][] required = {{"first_name", "Podaj imię.", "Enter your first name."}, {"last_name", "Podaj nazwisko.", "Enter your last name."},
            {"login", "Podaj login.", "Enter a login."}, {"email", "Podaj e-mail.", "Enter an e-mail."}, {"pass", "Podaj hasło.", "Enter a password."}};
        for (String[] f : required) {
            if (blank(r.param(f[0]))) {
                errors.add(message(r, f[1], f[2]));
            }
        }
        if (!blank(r.param("pass")) && !r.param("pass").equals(r.param("pass2"))) {
            errors.add(message(r, "Hasła nie są takie same.", "The passwords differ."));
        }
        checkTaken(r, null, errors);
        if (errors.size() > 0) {
            return refusal(errors);
        }
        JsonObject user = new JsonObject();
        user.addProperty("username", r.param("login").trim());
        user.addProperty("password", r.param("pass"));
        user.addProperty("toDelete", "0");
        user.addProperty("isActive", true);
        user.addProperty("isStaff", false);
        user.addProperty("isSuperuser", false);
        user.addProperty("coins", 0);
        user.addProperty("registrationId", r.param("registration_id"));
        user.addProperty("dateJoined", Store.now());
        profile(r, user);
        store.insert("AccountsUsers", user);
        JsonObject session = rest.openSession(r, user).getAsJsonObject("data");
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.str(user, "id"));
        data.add("session_id", session.get("session_id"));
        return Rest.ok(data);
    }

    /** user_edit: the session's user gets the form's profile fields. */
    private JsonElement edit(StubServer.Request r) {
        JsonObject user = rest.user(r);
        if (user == null) {
            return sessionRequired(r);
        }
        JsonArray errors = new JsonArray();
        if (blank(r.param("first_name"))) {
            errors.add(message(r, "Podaj imię.", "Enter your first name."));
        }
        if (blank(r.param("last_name"))) {
            errors.add(message(r, "Podaj nazwisko.", "Enter your last name."));
        }
        if (blank(r.param("email"))) {
            errors.add(message(r, "Podaj e-mail.", "Enter an e-mail."));
        }
        checkTaken(r, user, errors);
        if (errors.size() > 0) {
            return refusal(errors);
        }
        profile(r, user);
        return Rest.ok(null);
    }

    /** Login and e-mail must not belong to another user. */
    private void checkTaken(StubServer.Request r, JsonObject self, JsonArray errors) {
        for (JsonObject row : store.table("AccountsUsers")) {
            if (row == self) {
                continue;
            }
            if (self == null && !blank(r.param("login")) && r.param("login").trim().equalsIgnoreCase(Store.str(row, "username"))) {
                errors.add(message(r, "Ten login jest już zajęty.", "This login is taken."));
            }
            if (!blank(r.param("email")) && r.param("email").trim().equalsIgnoreCase(Store.str(row, "email"))) {
                errors.add(message(r, "Ten adres e-mail jest już zajęty.", "This e-mail address is taken."));
            }
        }
    }

    /** The profile fields that user_register and user_edit share, in the columns login and GraphQL read. */
    private static void profile(StubServer.Request r, JsonObject user) {
        boolean isPublic = "1".equals(r.param("public"));
        String first = r.param("first_name").trim();
        String last = r.param("last_name").trim();
        user.addProperty("email", r.param("email").trim());
        user.addProperty("firstName", first);
        user.addProperty("lastName", last);
        user.addProperty("public", isPublic ? "1" : "0");
        user.addProperty("height", r.param("height"));
        user.addProperty("weight", r.param("weight"));
        user.addProperty("dateOfBirth", r.param("date_of_birth"));
        user.addProperty("sex", r.param("sex"));
        user.addProperty("cityId", blank(r.param("city_id")) ? null : r.param("city_id"));
        user.addProperty("fullVersion", "1".equals(r.param("full_version")));
        user.addProperty("showMyLocationToFriends", "1".equals(r.param("show_my_location_to_friends")) ? "true" : "false");
        JsonArray sports = new JsonArray();
        String list = String.valueOf(r.param("preferred_sports")).replaceAll("[\\[\\]\\s\"]", "");
        for (String id : list.split(",")) {
            if (!id.isEmpty() && !id.equals("null")) {
                sports.add(id);
            }
        }
        user.add("preferredSports", sports);
    }

    /** user_set_img (multipart): the uploaded image becomes the session user's photo; answers its path. */
    private JsonElement setImage(StubServer.Request r) {
        JsonObject user = rest.user(r);
        if (user == null) {
            return sessionRequired(r);
        }
        if (r.files.isEmpty()) {
            return Rest.fail(r, "Brak pliku.", "No file.");
        }
        Map.Entry<String, byte[]> file = r.files.entrySet().iterator().next();
        JsonObject photo = store.find("ActivitiesPhotos", "userId", user.get("id"));
        if (photo == null) {
            photo = new JsonObject();
            photo.add("userId", user.get("id"));
            photo.add("cityGroupId", null);
            photo.add("competitionId", null);
            store.insert("ActivitiesPhotos", photo);
        }
        String name = r.fileNames.get(file.getKey());
        String path = "photos/users/" + Store.str(user, "id") + "-" + store.table("ActivitiesPhotos").size() + "-" + name;
        photo.addProperty("image", path);
        photo.addProperty("size", file.getValue().length);
        JsonObject data = new JsonObject();
        data.addProperty("img", path);
        return Rest.ok(data);
    }

    /** user_change_pass: the old password must match; the new one is given twice. */
    private JsonElement changePassword(StubServer.Request r) {
        JsonObject user = rest.user(r);
        if (user == null) {
            return sessionRequired(r);
        }
        if (!String.valueOf(r.param("old_pass")).equals(Store.str(user, "password"))) {
            return Rest.fail(r, "Obecne hasło jest nieprawidłowe.", "The current password is wrong.");
        }
        if (blank(r.param("new_pass")) || !r.param("new_pass").equals(r.param("new_pass2"))) {
            return Rest.fail(r, "Nowe hasła nie są takie same.", "The new passwords differ.");
        }
        user.addProperty("password", r.param("new_pass"));
        return Rest.ok(null);
    }

    /** user_delete_account: marks the session user's account for deletion; back=1 takes the mark away. */
    private JsonElement deleteAccount(StubServer.Request r) {
        JsonObject user = rest.user(r);
        if (user == null) {
            return sessionRequired(r);
        }
        boolean restore = "1".equals(r.param("back"));
        user.addProperty("toDelete", restore ? "0" : "1");
        if (!restore) {
            user.addProperty("toDeleteSince", Store.now());
        } else {
            user.remove("toDeleteSince");
        }
        return Rest.ok(null);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String message(StubServer.Request r, String polish, String english) {
        return "en".equals(r.param("lang")) ? english : polish;
    }

    private static JsonObject refusal(JsonArray errors) {
        JsonObject o = Rest.ok(null);
        o.addProperty("result", "error");
        o.add("mess", errors);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }
}
