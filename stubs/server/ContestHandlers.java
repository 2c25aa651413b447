// Replaces the app's backend (which cannot be had): the contests, and the signed-in user's
// registration for them, on the replacement server.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * GET contest/list answers {"data": [contests], "count": n}, GET contest/{id} {"data": contest}:
 * the project's "contest" entities, each with the calling user's "status" ("registered", or
 * "canceled" after a cancellation; none before) and "participantsCount" counted from the
 * registrations. POST contest/{id}/register registers the signed-in user and DELETE cancels it,
 * both answering the contest. A missing contest is error 404; registering outside
 * registrationStart..registrationEnd (unix seconds, by the server's clock) or when
 * participantLimit (0: none) is reached is error 400; registering for a contest whose time
 * overlaps one the user is registered for is error 400300; registering again is error 409.
 */
public final class ContestHandlers {

    static final int NO_CONTEST = 404;
    static final int CLOSED = 400;
    static final int ALREADY_REGISTERED = 409;
    static final int SAME_TIME = 400300;

    /** Per contest id: the registered users, in order, and the users who cancelled. */
    public static final class State {
        public final Map<Integer, Set<Integer>> registered = new HashMap<>();
        public final Map<Integer, Set<Integer>> canceled = new HashMap<>();
    }

    private ContestHandlers() {
    }

    static void register(ZalveroServer server) {
        server.route("GET", "/api/v2/contest/list", Guard.DEVICE, ContestHandlers::list);
        server.route("GET", "/api/v2/contest/{id:[0-9]+}", Guard.DEVICE, ContestHandlers::one);
        server.route("POST", "/api/v2/contest/{id}/register", Guard.USER, ContestHandlers::signUp);
        server.route("DELETE", "/api/v2/contest/{id}/register", Guard.USER, ContestHandlers::cancel);
    }

    private static State state(Call call) {
        return call.store.part(State.class, State::new);
    }

    private static Set<Integer> of(Map<Integer, Set<Integer>> map, int id) {
        return map.computeIfAbsent(id, k -> new LinkedHashSet<>());
    }

    /** A copy of the contest as [call]'s user sees it. */
    private static JsonObject view(Call call, JsonObject contest) {
        int id = Json.num(contest, "id");
        JsonObject copy = contest.deepCopy();
        copy.addProperty("participantsCount", of(state(call).registered, id).size());
        if (of(state(call).registered, id).contains(call.userId())) copy.addProperty("status", "registered");
        else if (of(state(call).canceled, id).contains(call.userId())) copy.addProperty("status", "canceled");
        return copy;
    }

    private static Reply answer(Call call, JsonObject contest) {
        JsonObject answer = new JsonObject();
        answer.add("data", view(call, contest));
        return Reply.json(answer);
    }

    static Reply list(Call call) {
        synchronized (call.store) {
            JsonArray data = new JsonArray();
            for (JsonElement contest : call.store.entities("contest")) data.add(view(call, contest.getAsJsonObject()));
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            answer.addProperty("count", data.size());
            return Reply.json(answer);
        }
    }

    static Reply one(Call call) {
        synchronized (call.store) {
            JsonObject contest = call.store.entity("contest", Long.parseLong(call.var("id")));
            if (contest == null) return Reply.error(NO_CONTEST, "No contest " + call.var("id"));
            return answer(call, contest);
        }
    }

    static Reply signUp(Call call) {
        synchronized (call.store) {
            JsonObject contest = call.store.entity("contest", Long.parseLong(call.var("id")));
            if (contest == null) return Reply.error(NO_CONTEST, "No contest " + call.var("id"));
            int id = Json.num(contest, "id");
            Set<Integer> users = of(state(call).registered, id);
            if (users.contains(call.userId())) return Reply.error(ALREADY_REGISTERED, "Already registered");
            long now = System.currentTimeMillis() / 1000;
            int limit = Json.num(contest, "participantLimit");
            if (now < Json.num(contest, "registrationStart") || now > Json.num(contest, "registrationEnd")
                    || limit > 0 && users.size() >= limit) {
                return Reply.error(CLOSED, "Registration is closed");
            }
            for (JsonElement entry : call.store.entities("contest")) {
                JsonObject other = entry.getAsJsonObject();
                if (of(state(call).registered, Json.num(other, "id")).contains(call.userId())
                        && Json.num(other, "dateStart") < Json.num(contest, "dateEnd")
                        && Json.num(contest, "dateStart") < Json.num(other, "dateEnd")) {
                    return Reply.error(SAME_TIME, "Another contest at the same time");
                }
            }
            users.add(call.userId());
            of(state(call).canceled, id).remove(call.userId());
            contest.addProperty("participantsCount", users.size());
            return answer(call, contest);
        }
    }

    static Reply cancel(Call call) {
        synchronized (call.store) {
            JsonObject contest = call.store.entity("contest", Long.parseLong(call.var("id")));
            if (contest == null) return Reply.error(NO_CONTEST, "No contest " + call.var("id"));
            int id = Json.num(contest, "id");
            if (of(state(call).registered, id).remove(call.userId())) of(state(call).canceled, id).add(call.userId());
            contest.addProperty("participantsCount", of(state(call).registered, id).size());
            return answer(call, contest);
        }
    }
}
