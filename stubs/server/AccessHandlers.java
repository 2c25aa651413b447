// Replaces the app's backend (which cannot be had): the access endpoints of the replacement server
// (check-in by QR, paid courses and videos, networking points).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Check-in: POST user/{id}/verify gives the user the project's verifiedUserRole (only a user
 * holding one of verifyAccessRoles may; a missing id gets error 404); PUT user/checkin takes
 * {"transactions":[{uid, content_type, content_id, created, comment, uuid}]}, keeps those of known
 * users and answers the others in "errors" by their uuid.
 * Paid content: a program is paid for a user when its id is in the user's programAccess (courses)
 * or programPaid (videos), which only {@link #pay} (a test's own call) adds to; GET
 * product/fire_payed?product_id= answers {"success": paid} for the signed-in user, unpaid otherwise.
 * Points: GET user/by-number?number= finds a user by uniqueNumber (else the id), error 40418 for
 * nobody; POST user/assessment {userId, assessment 0|1|2, comment} keeps one vote a pair (error
 * 40013 on a second, 40418 for a missing user); GET user/points sums the votes the signed-in user
 * got; GET user/assessment/mutual lists the users that the signed-in user and who voted each other.
 */
public final class AccessHandlers {

    static final int USER_NOT_FOUND = 40418;
    static final int ALREADY_VOTED = 40013;

    /**
     * The check-ins uploaded, and the votes: voter id → (voted user id → vote), starting with the
     * votes that users.json gives a user as "assessments": [{userId, assessment, comment}].
     */
    static final class Access {
        final List<JsonObject> checkins = new ArrayList<>();
        final Map<Integer, Map<Integer, JsonObject>> votes = new LinkedHashMap<>();

        Access(Store store) {
            for (JsonObject user : store.users()) {
                if (!user.has("assessments")) continue;
                for (JsonElement vote : user.getAsJsonArray("assessments")) {
                    votes.computeIfAbsent(Json.num(user, "id"), k -> new LinkedHashMap<>())
                            .put(Json.num(vote.getAsJsonObject(), "userId"), vote.getAsJsonObject().deepCopy());
                }
            }
        }
    }

    private static Access access(Store store) {
        return store.part(Access.class, () -> new Access(store));
    }

    private AccessHandlers() {
    }

    static void register(ZalveroServer server) {
        server.route("POST", "/api/v2/user/{userId:[0-9]+}/verify", Guard.USER, AccessHandlers::verify);
        server.route("PUT", "/api/v2/user/checkin", Guard.USER, AccessHandlers::checkin);
        server.route("GET", "/api/v2/product/fire_payed", Guard.USER, AccessHandlers::payed);
        server.route("GET", "/api/v2/user/by-number", Guard.USER, AccessHandlers::byNumber);
        server.route("POST", "/api/v2/user/assessment", Guard.USER, AccessHandlers::assess);
        server.route("GET", "/api/v2/user/points", Guard.USER, AccessHandlers::points);
        server.route("GET", "/api/v2/user/assessment/mutual", Guard.USER, AccessHandlers::mutual);
    }

    /** The check-ins the server holds, in the order uploaded (for a test to look at). */
    public static List<JsonObject> checkins(Store store) {
        synchronized (store) {
            return new ArrayList<>(access(store).checkins);
        }
    }

    /**
     * Makes [programId] paid for [userId] as a course ("programAccess") or a video ("programPaid"):
     * only a test calls this; nothing in the data or the app does.
     */
    public static void pay(Store store, int userId, String list, int programId) {
        synchronized (store) {
            JsonObject user = store.user(userId);
            if (!user.has(list)) user.add(list, new JsonArray());
            user.getAsJsonArray(list).add(programId);
        }
    }

    /** The vote of [voter] for [userId] (0 dislike, 1 neutral, 2 like), or -1 when there is none (for a test to look at). */
    public static int vote(Store store, int voter, int userId) {
        synchronized (store) {
            JsonObject vote = access(store).votes.getOrDefault(voter, new LinkedHashMap<>()).get(userId);
            return vote == null ? -1 : Json.num(vote, "assessment");
        }
    }

    static Reply verify(Call call) {
        Store store = call.store;
        synchronized (store) {
            JsonObject user = store.user(Integer.parseInt(call.var("userId")));
            if (user == null) return Reply.error(404, "No user " + call.var("userId"));
            JsonArray verifiers = store.project().getAsJsonObject("settings").getAsJsonArray("verifyAccessRoles");
            if (verifiers == null || !holdsAny(store.user(call.userId()), verifiers)) return Reply.error(403, "You may not verify users");
            int verified = store.settingInt("verifiedUserRole");
            if (!user.has("roles")) user.add("roles", new JsonArray());
            if (!holdsAny(user, single(verified))) user.getAsJsonArray("roles").add(verified);
        }
        return Reply.ok();
    }

    static Reply checkin(Call call) {
        JsonArray errors = new JsonArray();
        Store store = call.store;
        synchronized (store) {
            Access access = access(store);
            for (JsonElement element : call.json().getAsJsonArray("transactions")) {
                JsonObject transaction = element.getAsJsonObject();
                if (store.user(Json.num(transaction, "uid")) == null) {
                    JsonObject error = new JsonObject();
                    error.addProperty("code", 404);
                    error.addProperty("error", "No user " + Json.num(transaction, "uid"));
                    error.addProperty("uuid", Json.str(transaction, "uuid"));
                    errors.add(error);
                } else {
                    transaction.addProperty("by", call.userId());
                    access.checkins.add(transaction);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "ok");
        answer.add("errors", errors);
        return Reply.json(answer);
    }

    static Reply payed(Call call) {
        boolean paid = false;
        synchronized (call.store) {
            JsonObject user = call.store.user(call.userId());
            for (String list : new String[]{"programAccess", "programPaid"}) {
                if (!user.has(list)) continue;
                for (JsonElement program : user.getAsJsonArray(list)) paid |= program.getAsString().equals(call.param("product_id"));
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", paid);
        return Reply.json(answer);
    }

    static Reply byNumber(Call call) {
        JsonObject user = userByNumber(call.store, call.param("number"));
        if (user == null) return Reply.error(USER_NOT_FOUND, "No user has the number " + call.param("number"));
        JsonObject info = new JsonObject();
        info.addProperty("id", Json.num(user, "id"));
        info.addProperty("firstName", UserHandlers.fullName(user));
        info.addProperty("email", Json.str(user, "email"));
        info.addProperty("phone", Json.str(user, "phone"));
        info.addProperty("uniqueNumber", number(user));
        JsonObject answer = new JsonObject();
        answer.add("data", info);
        return Reply.json(answer);
    }

    static Reply assess(Call call) {
        JsonObject body = call.json();
        int target = Json.num(body, "userId");
        Store store = call.store;
        synchronized (store) {
            if (store.user(target) == null) return Reply.error(USER_NOT_FOUND, "No user " + target);
            Map<Integer, JsonObject> mine = access(store).votes.computeIfAbsent(call.userId(), k -> new LinkedHashMap<>());
            if (mine.containsKey(target)) return Reply.error(ALREADY_VOTED, "You have voted for this user");
            JsonObject vote = new JsonObject();
            vote.addProperty("assessment", Json.num(body, "assessment"));
            vote.addProperty("comment", Json.str(body, "comment"));
            mine.put(target, vote);
        }
        return Reply.ok();
    }

    static Reply points(Call call) {
        int total = 0;
        synchronized (call.store) {
            for (Map<Integer, JsonObject> votes : access(call.store).votes.values()) {
                JsonObject vote = votes.get(call.userId());
                if (vote != null) total += Json.num(vote, "assessment");
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", total);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return Reply.json(answer);
    }

    static Reply mutual(Call call) {
        JsonArray users = new JsonArray();
        Store store = call.store;
        synchronized (store) {
            Map<Integer, Map<Integer, JsonObject>> votes = access(store).votes;
            for (Map.Entry<Integer, JsonObject> mine : votes.getOrDefault(call.userId(), new LinkedHashMap<>()).entrySet()) {
                JsonObject theirs = votes.getOrDefault(mine.getKey(), new LinkedHashMap<>()).get(call.userId());
                if (theirs == null) continue;
                JsonObject user = store.user(mine.getKey());
                JsonObject contact = new JsonObject();
                contact.addProperty("id", Json.num(user, "id"));
                for (String field : new String[]{"name", "surName", "email", "phone"}) contact.addProperty(field, Json.str(user, field));
                contact.addProperty("uniqueNumber", number(user));
                contact.addProperty("points", Json.num(mine.getValue(), "assessment"));
                contact.addProperty("mutualPoints", Json.num(theirs, "assessment"));
                contact.addProperty("comment", Json.str(theirs, "comment"));
                users.add(contact);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("data", users);
        return Reply.json(answer);
    }

    private static JsonObject userByNumber(Store store, String number) {
        for (JsonObject user : store.users()) {
            if (String.valueOf(number(user)).equals(number)) return user;
        }
        return null;
    }

    /** The user's uniqueNumber, as user/info shows it (the id when the data has none). */
    private static int number(JsonObject user) {
        return user.has("uniqueNumber") ? Json.num(user, "uniqueNumber") : Json.num(user, "id");
    }

    private static boolean holdsAny(JsonObject user, JsonArray roles) {
        JsonArray held = user == null ? null : user.getAsJsonArray("roles");
        if (held == null) return false;
        for (JsonElement role : roles) if (held.contains(role)) return true;
        return false;
    }

    private static JsonArray single(int role) {
        JsonArray roles = new JsonArray();
        roles.add(role);
        return roles;
    }
}
