// Replaces the app's backend (which cannot be had): the device and user/info endpoints of the
// replacement server.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/**
 * POST device registers the device ({"device":{"fingerprint":..}}); GET user/info answers the
 * signed-in user as {"data":{..}}; PUT user/info takes {"data":{..}} and changes the fields it
 * holds (a field left out or null keeps its value).
 */
final class UserHandlers {

    /** Text fields of user/info that PUT user/info may change. */
    private static final List<String> EDITABLE = Arrays.asList("username", "email", "info", "name", "surName",
            "oldSurName", "fullName", "phone", "company", "profession", "city", "dateOfBirth");
    /** Text fields of user/info, "" when the user has none. */
    private static final List<String> TEXTS = Arrays.asList("email", "imageUrl", "oldImageUrl", "name", "surName",
            "oldSurName", "info", "company", "profession", "city", "phone", "dateOfBirth");
    /** List fields of user/info, [] when the user has none. */
    private static final List<String> LISTS = Arrays.asList("roles", "programAccess", "programPaid", "programRoles",
            "userEducation");

    static final int EMAIL_TAKEN = 40900;
    static final int PHONE_TAKEN = 40901;

    private UserHandlers() {
    }

    static void register(ZalveroServer server) {
        server.route("POST", "/api/v2/device", Guard.KEY, UserHandlers::registerDevice);
        server.route("GET", "/api/v2/user/info", Guard.USER, UserHandlers::getUserInfo);
        server.route("PUT", "/api/v2/user/info", Guard.USER, UserHandlers::putUserInfo);
    }

    static Reply registerDevice(Call call) {
        JsonObject device = Json.obj(call.json(), "device");
        if (device == null) return Reply.error(400, 400, "The body needs a device object");
        String fingerprint = Json.str(device, "fingerprint");
        call.store.registerDevice(fingerprint.isEmpty() ? call.header("X-API-Fingerprint") : fingerprint, device);
        return Reply.ok();
    }

    static Reply getUserInfo(Call call) {
        JsonObject answer = new JsonObject();
        answer.add("data", userInfo(call.store.user(call.userId())));
        return Reply.json(answer);
    }

    static Reply putUserInfo(Call call) {
        JsonObject data = Json.obj(call.json(), "data");
        if (data == null) return Reply.error(400, 400, "The body needs a data object");
        Store store = call.store;
        synchronized (store) {
            JsonObject user = store.user(call.userId());
            JsonObject sameEmail = store.userByEmail(Json.str(data, "email"));
            if (sameEmail != null && sameEmail != user) return Reply.error(EMAIL_TAKEN, "This e-mail belongs to another user");
            JsonObject samePhone = store.userByPhone(Json.str(data, "phone"));
            if (samePhone != null && samePhone != user) return Reply.error(PHONE_TAKEN, "This phone number belongs to another user");

            for (String field : EDITABLE) {
                JsonElement value = data.get(field);
                if (value != null && !value.isJsonNull()) user.addProperty(field, value.getAsString());
            }
            JsonElement education = data.get("userEducation");
            if (education != null && education.isJsonArray()) user.add("userEducation", education.deepCopy());

            JsonObject answer = new JsonObject();
            answer.addProperty("result", "ok");
            answer.add("data", userInfo(user));
            return Reply.json(answer);
        }
    }

    /** The user as user/info shows it. */
    static JsonObject userInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        int id = user.get("id").getAsInt();
        info.addProperty("id", id);
        info.addProperty("username", username(user));
        for (String field : TEXTS) info.addProperty(field, Json.str(user, field));
        info.addProperty("fullName", fullName(user));
        info.addProperty("uniqueNumber", user.has("uniqueNumber") ? user.get("uniqueNumber").getAsInt() : id);
        for (String field : LISTS) {
            JsonElement list = user.get(field);
            info.add(field, list != null && list.isJsonArray() ? list.deepCopy() : new JsonArray());
        }
        return info;
    }

    /** The stored username, else the e-mail, else the phone. */
    static String username(JsonObject user) {
        for (String field : Arrays.asList("username", "email", "phone")) {
            if (!Json.str(user, field).isEmpty()) return Json.str(user, field);
        }
        return "";
    }

    /** The stored full name, else the name and the surname. */
    static String fullName(JsonObject user) {
        String stored = Json.str(user, "fullName");
        return !stored.isEmpty() ? stored : (Json.str(user, "name") + " " + Json.str(user, "surName")).trim();
    }
}
