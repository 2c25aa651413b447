// Replaces the app's backend (which cannot be had): the event screen's rating and the user's own
// schedule on the replacement server.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * GET rating/{type}/{id} answers {"rating": average, "count": votes} of the entity; POST
 * rating/{type}/{id} ({"rating": 1..5}) records the signed-in user's vote and answers the new
 * average. A vote again by the same user is error 1 (already rated), a missing entity error 404,
 * a rating outside 1..5 error 400.
 * POST/DELETE my-schedule/{type}/{id} add the entity to / remove it from the signed-in user's
 * schedule; GET my-schedule/list answers the entities of that schedule (each with its "type") in
 * the order they were added.
 */
public final class ScheduleHandlers {

    static final int ALREADY_RATED = 1;
    static final int NOT_EXISTS = 404;
    static final int RATING_OUT_OF_BOUNDS = 400;
    static final int MIN_RATING = 1;
    static final int MAX_RATING = 5;

    /** Votes per "type/id" (user id → rating) and each user's schedule ("type/id" in order added). */
    public static final class State {
        public final Map<String, Map<Integer, Integer>> votes = new HashMap<>();
        public final Map<Integer, Set<String>> schedules = new HashMap<>();
    }

    private ScheduleHandlers() {
    }

    static void register(ZalveroServer server) {
        server.route("GET", "/api/v2/rating/{type}/{id}", Guard.DEVICE, ScheduleHandlers::rating);
        server.route("POST", "/api/v2/rating/{type}/{id}", Guard.USER, ScheduleHandlers::rate);
        server.route("GET", "/api/v2/my-schedule/list", Guard.USER, ScheduleHandlers::schedule);
        server.route("POST", "/api/v2/my-schedule/{type}/{id}", Guard.USER, ScheduleHandlers::add);
        server.route("DELETE", "/api/v2/my-schedule/{type}/{id}", Guard.USER, ScheduleHandlers::remove);
    }

    private static State state(Call call) {
        return call.store.part(State.class, State::new);
    }

    private static boolean exists(Call call) {
        return call.store.entity(call.var("type"), Long.parseLong(call.var("id"))) != null;
    }

    private static String key(Call call) {
        return call.var("type") + "/" + Long.parseLong(call.var("id"));
    }

    static Reply rating(Call call) {
        synchronized (call.store) {
            if (!exists(call)) return Reply.error(NOT_EXISTS, "No such " + call.var("type"));
            return Reply.json(average(state(call).votes.getOrDefault(key(call), new HashMap<>())));
        }
    }

    static Reply rate(Call call) {
        synchronized (call.store) {
            if (!exists(call)) return Reply.error(NOT_EXISTS, "No such " + call.var("type"));
            int rating = Json.num(call.json(), "rating");
            if (rating < MIN_RATING || rating > MAX_RATING) {
                return Reply.error(RATING_OUT_OF_BOUNDS, "The rating must be " + MIN_RATING + " to " + MAX_RATING);
            }
            Map<Integer, Integer> votes = state(call).votes.computeIfAbsent(key(call), k -> new LinkedHashMap<>());
            if (votes.containsKey(call.userId())) return Reply.error(ALREADY_RATED, "The user has rated it already");
            votes.put(call.userId(), rating);
            return Reply.json(average(votes));
        }
    }

    private static JsonObject average(Map<Integer, Integer> votes) {
        JsonObject answer = new JsonObject();
        answer.addProperty("rating", votes.isEmpty() ? 0f
                : (float) votes.values().stream().mapToInt(Integer::intValue).sum() / votes.size());
        answer.addProperty("count", votes.size());
        return answer;
    }

    static Reply schedule(Call call) {
        synchronized (call.store) {
            JsonArray data = new JsonArray();
            for (String entry : state(call).schedules.getOrDefault(call.userId(), new LinkedHashSet<>())) {
                String[] parts = entry.split("/");
                JsonObject entity = call.store.entity(parts[0], Long.parseLong(parts[1]));
                if (entity == null) continue;
                JsonObject copy = entity.deepCopy();
                copy.addProperty("type", parts[0]);
                data.add(copy);
            }
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            answer.addProperty("count", data.size());
            return Reply.json(answer);
        }
    }

    static Reply add(Call call) {
        synchronized (call.store) {
            if (!exists(call)) return Reply.error(NOT_EXISTS, "No such " + call.var("type"));
            state(call).schedules.computeIfAbsent(call.userId(), k -> new LinkedHashSet<>()).add(key(call));
            return Reply.ok();
        }
    }

    static Reply remove(Call call) {
        synchronized (call.store) {
            if (!exists(call)) return Reply.error(NOT_EXISTS, "No such " + call.var("type"));
            state(call).schedules.getOrDefault(call.userId(), new LinkedHashSet<>()).remove(key(call));
            return Reply.ok();
        }
    }
}
