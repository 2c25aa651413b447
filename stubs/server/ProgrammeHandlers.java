// Replaces the app's backend (which cannot be had): the programme endpoints of the replacement
// server (programs/list, content/events/active, entities/{type}/list).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * GET programs/list answers the project's "program" entities as {"data":[..],"count":n}.
 * GET content/events/active answers the ids of the events going on now by the server's clock
 * (dateStart &lt;= now &lt; dateEnd) in start order, and the id of the next event to start
 * ({"events":[..],"nextEventId":id}, -1 when none).
 * GET entities/{type}/list answers the project's entities of that type, each with its "type", as
 * {"data":[..],"count":n}; "limit" and "offset" page through them.
 */
final class ProgrammeHandlers {

    private ProgrammeHandlers() {
    }

    static void register(ZalveroServer server) {
        server.route("GET", "/api/v2/programs/list", Guard.DEVICE, ProgrammeHandlers::programs);
        server.route("GET", "/api/v2/content/events/active", Guard.DEVICE, ProgrammeHandlers::activeEvents);
        server.route("GET", "/api/v2/entities/{type}/list", Guard.DEVICE, ProgrammeHandlers::entities);
    }

    static Reply programs(Call call) {
        return list(call.store, "program", 0, Integer.MAX_VALUE);
    }

    static Reply activeEvents(Call call) {
        long now = System.currentTimeMillis() / 1000;
        JsonArray active = new JsonArray();
        JsonObject next = null;
        synchronized (call.store) {
            JsonArray events = sortedByStart(call.store.entities("event"));
            for (JsonElement element : events) {
                JsonObject event = element.getAsJsonObject();
                long start = time(event, "dateStart");
                long end = event.has("dateEnd") ? time(event, "dateEnd") : start;
                if (start <= now && now < end) active.add(event.get("id").getAsInt());
                if (start > now && next == null) next = event;
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("events", active);
        answer.addProperty("nextEventId", next == null ? -1 : next.get("id").getAsInt());
        return Reply.json(answer);
    }

    static Reply entities(Call call) {
        int offset = call.param("offset").isEmpty() ? 0 : Integer.parseInt(call.param("offset"));
        int limit = call.param("limit").isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(call.param("limit"));
        return list(call.store, call.var("type"), offset, limit);
    }

    private static Reply list(Store store, String type, int offset, int limit) {
        JsonArray data = new JsonArray();
        int count;
        synchronized (store) {
            JsonArray all = store.entities(type);
            count = all.size();
            for (int i = Math.max(offset, 0); i < count && data.size() < limit; i++) {
                JsonObject entity = all.get(i).getAsJsonObject().deepCopy();
                entity.addProperty("type", type);
                data.add(entity);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("count", count);
        return Reply.json(answer);
    }

    private static JsonArray sortedByStart(JsonArray events) {
        java.util.List<JsonElement> list = new java.util.ArrayList<>();
        events.forEach(list::add);
        list.sort(java.util.Comparator.comparingLong(e -> time(e.getAsJsonObject(), "dateStart")));
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        return sorted;
    }

    private static long time(JsonObject entity, String key) {
        return entity.has(key) && !entity.get(key).isJsonNull() ? entity.get(key).getAsLong() : 0;
    }
}
