// Replaces the app's backend (which cannot be had): the people endpoints of the replacement server
// (the list of users, one user, the signed-in user's avatar).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * GET user/list answers the listed users as {"data":[..],"count":n}; with authorized=true only
 * those who have an account (an e-mail or a phone to sign in with). GET user/{id} answers one
 * user as {"data":{..}} (a missing id: the error 404 in the body, which the app reads). Neither shows a password or a
 * phone. PUT user/avatar takes {"file":{"name","type","data": base64},"old":bool}, keeps the
 * picture and points the user's imageUrl (oldImageUrl when old) at it, served by GET
 * user/{id}/avatar/{file}.
 */
final class PeopleHandlers {

    /** The uploaded pictures by their path under user/: "{id}/avatar/{n}.{type}". */
    static final class Avatars {
        final Map<String, byte[]> files = new HashMap<>();
        int count;
    }

    private PeopleHandlers() {
    }

    static void register(ZalveroServer server) {
        server.route("GET", "/api/v2/user/list", Guard.DEVICE, PeopleHandlers::list);
        server.route("PUT", "/api/v2/user/avatar", Guard.USER, PeopleHandlers::putAvatar);
        server.route("GET", "/api/v2/user/{userId:[0-9]+}", Guard.DEVICE, PeopleHandlers::user);
        server.route("GET", "/api/v2/user/{userId:[0-9]+}/avatar/{file}", Guard.NONE, PeopleHandlers::avatar);
    }

    static Reply list(Call call) {
        boolean authorized = call.param("authorized").equals("true");
        JsonArray people = new JsonArray();
        for (JsonObject user : call.store.users()) {
            if (!Json.bool(user, "listed")) continue;
            if (authorized && Json.str(user, "email").isEmpty() && Json.str(user, "phone").isEmpty()) continue;
            people.add(person(user));
        }
        JsonObject answer = new JsonObject();
        answer.add("data", people);
        answer.addProperty("count", people.size());
        return Reply.json(answer);
    }

    static Reply user(Call call) {
        JsonObject user = call.store.user(Integer.parseInt(call.var("userId")));
        if (user == null) return Reply.error(404, "No user " + call.var("userId"));
        JsonObject answer = new JsonObject();
        answer.add("data", person(user));
        return Reply.json(answer);
    }

    static Reply putAvatar(Call call) {
        JsonObject body = call.json();
        JsonObject file = Json.obj(body, "file");
        String data = Json.str(file, "data");
        if (data.isEmpty()) return Reply.error(400, 400, "The body needs a file with data");
        byte[] picture = Base64.getMimeDecoder().decode(data);
        String type = Json.str(file, "type").isEmpty() ? "jpg" : Json.str(file, "type");
        Store store = call.store;
        synchronized (store) {
            Avatars avatars = store.part(Avatars.class, Avatars::new);
            String path = call.userId() + "/avatar/" + (++avatars.count) + "." + type;
            avatars.files.put(path, picture);
            store.user(call.userId()).addProperty(Json.bool(body, "old") ? "oldImageUrl" : "imageUrl",
                    call.baseUrl + "/api/v2/user/" + path);
        }
        return Reply.ok();
    }

    static Reply avatar(Call call) {
        byte[] picture;
        synchronized (call.store) {
            picture = call.store.part(Avatars.class, Avatars::new).files.get(call.var("userId") + "/avatar/" + call.var("file"));
        }
        if (picture == null) return Reply.error(404, 404, "No such picture");
        String file = call.var("file");
        return Reply.bytes("image/" + file.substring(file.lastIndexOf('.') + 1), picture);
    }

    /** The user as the people calls show one: what user/info shows and the image, less the phone. */
    static JsonObject person(JsonObject user) {
        JsonObject person = UserHandlers.userInfo(user);
        person.remove("phone");
        if (user.has("image")) person.add("image", user.get("image"));
        return person;
    }
}
