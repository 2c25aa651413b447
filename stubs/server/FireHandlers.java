// Replaces the app's backend (which cannot be had): the "fire" reactions, acts, broadcasts and
// media boxes of the replacement server (the app's API and the Fire module's API, which the
// settings' fireUrl points at this same server).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * GET content/events/{eventId}/status answers {"status":"1"} while the event goes on by the
 * server's clock (dateStart &lt;= now &lt; dateEnd), else "0"; a missing event error 404.
 * POST labels/{type} ({"session_id": event, "timestamp"}) keeps a label of the signed-in user
 * on the event ({@link State#labels}); GET labels/info/{eventId}/{type} counts them:
 * {"data":{"countMyLabels","countAllLabels","countAllPeople","isFiredByMyself"}}.
 * <p>
 * The Fire module's acts are the project's "fire_act" entities, kept flat ({"id","title",
 * "description","content_type","broadcast_status","room","playlist","table_of_contents","video","video_stream"}) and answered in the
 * module's form ({"id","data":{"title",..},"content_type","meta":{"broadcast_status",
 * "table_of_contents": the act's scenes or []},"dynamic":{"has_access":true}}): GET /api/v1/act/{id},
 * /api/v1/act/{id}/expanded ({"act","act_is_ready"}), POST /api/v1/fire/act/{id}/view (counts
 * "views"), GET /api/v1/fire/stream_file/{layer id} ({"file"} of the act's "video" or
 * "video_stream" layer, which the expanded act carries), GET /api/v1/hash/act/{alias}/{hash} (the
 * share link: the expanded act and its "redirect"), GET /api/v1/digest/dynamic/fire-bar-chart/act/{id}
 * (empty lists: no labels of acts are kept), GET /api/v1/fire/emoji/list (none), GET /api/v1/fire/playlist/{id}/item/list (the acts whose "playlist" is id,
 * {"count","data"}); GET /api/v2/broadcast/list the live acts with their "room"
 * ({"data":[{"id","status","actId","room"}]}). Media boxes are the "fire_mediabox" entities
 * ({"id","title","status":"awaiting|streaming","target_act_id"}): GET /mediabox/list
 * ({"count","data"}); POST /mediabox/{id}/stream/start ({"title","description"}) makes a live act
 * of the box's stream and points the box at it; POST /mediabox/{id}/stream/stop ends it ("finish"
 * status of the act, the box awaiting). A missing act or box answers error 404, an empty stream
 * title error 400.
 */
public final class FireHandlers {

    static final int NOT_FOUND = 404;
    static final int EMPTY = 400;

    private FireHandlers() {
    }

    /** One label (a "fire" tap) as the server keeps it. */
    public static final class Label {
        public final int user;
        public final String type;
        public final int event;
        public final long timestamp;

        Label(int user, String type, int event, long timestamp) {
            this.user = user;
            this.type = type;
            this.event = event;
            this.timestamp = timestamp;
        }
    }

    /** What these endpoints keep beside the project. */
    public static final class State {
        /** The labels of events, as they came. */
        public final List<Label> labels = new ArrayList<>();
    }

    static void register(ZalveroServer server) {
        server.route("GET", "/api/v2/content/events/{eventId:[0-9]+}/status", Guard.DEVICE, FireHandlers::eventStatus);
        server.route("POST", "/api/v2/labels/{type}", Guard.USER, FireHandlers::addLabel);
        server.route("GET", "/api/v2/labels/info/{eventId}/{type}", Guard.DEVICE, FireHandlers::labelsInfo);
        registerActs(server);
    }

    static void registerActs(ZalveroServer server) {
        server.route("GET", "/api/v1/act/{id:[0-9]+}", Guard.NONE, call -> act(call, false));
        server.route("GET", "/api/v1/act/{id:[0-9]+}/expanded", Guard.NONE, call -> act(call, true));
        server.route("POST", "/api/v1/fire/act/{id}/view", Guard.NONE, FireHandlers::viewAct);
        server.route("GET", "/api/v1/fire/playlist/{id:[0-9]+}/item/list", Guard.NONE, FireHandlers::playlist);
        server.route("GET", "/api/v1/fire/stream_file/{id:[0-9]+}", Guard.NONE, FireHandlers::streamFile);
        server.route("GET", "/api/v1/hash/act/{alias}/{hash}", Guard.NONE, FireHandlers::sharedAct);
        server.route("GET", "/api/v1/digest/dynamic/fire-bar-chart/act/{id:[0-9]+}", Guard.NONE, FireHandlers::fireBarChart);
        server.route("GET", "/api/v1/fire/emoji/list", Guard.NONE, call -> list(new JsonArray()));
        server.route("GET", "/api/v2/broadcast/list", Guard.DEVICE, FireHandlers::broadcasts);
        server.route("GET", "/mediabox/list", Guard.NONE, FireHandlers::mediaBoxes);
        server.route("POST", "/mediabox/{id}/stream/start", Guard.NONE, call -> stream(call, true));
        server.route("POST", "/mediabox/{id}/stream/stop", Guard.NONE, call -> stream(call, false));
    }

    static State state(Call call) {
        return call.store.part(State.class, State::new);
    }

    private static int num(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long time(JsonObject entity, String key) {
        return entity.has(key) && !entity.get(key).isJsonNull() ? entity.get(key).getAsLong() : 0;
    }

    static Reply eventStatus(Call call) {
        synchronized (call.store) {
            JsonObject event = call.store.entity("event", num(call.var("eventId")));
            if (event == null) return Reply.error(NOT_FOUND, "No event " + call.var("eventId"));
            long now = System.currentTimeMillis() / 1000;
            long start = time(event, "dateStart");
            long end = event.has("dateEnd") ? time(event, "dateEnd") : start;
            JsonObject answer = new JsonObject();
            answer.addProperty("status", start <= now && now < end ? "1" : "0");
            return Reply.json(answer);
        }
    }

    static Reply addLabel(Call call) {
        synchronized (call.store) {
            JsonObject body = call.json();
            int event = body.has("session_id") ? body.get("session_id").getAsInt() : 0;
            if (call.store.entity("event", event) == null) return Reply.error(NOT_FOUND, "No event " + event);
            state(call).labels.add(new Label(call.userId(), call.var("type"), event, body.has("timestamp") ? body.get("timestamp").getAsLong() : 0));
            return Reply.ok();
        }
    }

    static Reply labelsInfo(Call call) {
        synchronized (call.store) {
            int event = num(call.var("eventId"));
            String type = call.var("type");
            int mine = 0;
            int all = 0;
            Set<Integer> people = new HashSet<>();
            for (Label label : state(call).labels) {
                if (label.event != event || !label.type.equals(type)) continue;
                all++;
                people.add(label.user);
                if (label.user == call.userId()) mine++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("countMyLabels", mine);
            data.addProperty("countAllLabels", all);
            data.addProperty("countAllPeople", people.size());
            data.addProperty("isFiredByMyself", mine > 0 ? 1 : 0);
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return Reply.json(answer);
        }
    }

    /** A flat "fire_act" entity in the Fire module's form of an act. */
    static JsonObject actInfo(JsonObject act) {
        JsonObject data = new JsonObject();
        data.addProperty("title", Json.str(act, "title"));
        data.addProperty("description", Json.str(act, "description"));
        data.addProperty("fires_count", Json.num(act, "fires"));
        JsonObject meta = new JsonObject();
        if (act.has("broadcast_status")) meta.addProperty("broadcast_status", Json.str(act, "broadcast_status"));
        meta.add("table_of_contents", act.has("table_of_contents") ? act.get("table_of_contents").deepCopy() : new JsonArray());
        JsonObject dynamic = new JsonObject();
        dynamic.addProperty("has_access", true);
        JsonObject info = new JsonObject();
        info.addProperty("id", Json.num(act, "id"));
        info.addProperty("stream_id", Json.num(act, "id"));
        info.add("data", data);
        info.addProperty("content_type", act.has("content_type") ? Json.str(act, "content_type") : "video");
        info.addProperty("alias", "act-" + Json.num(act, "id"));
        info.addProperty("base_personal_hash", "h" + Json.num(act, "id"));
        info.add("meta", meta);
        info.add("dynamic", dynamic);
        return info;
    }

    static Reply act(Call call, boolean expanded) {
        synchronized (call.store) {
            JsonObject act = call.store.entity("fire_act", num(call.var("id")));
            if (act == null) return Reply.error(NOT_FOUND, "No act " + call.var("id"));
            if (!expanded) return Reply.json(actInfo(act));
            return Reply.json(expanded(act));
        }
    }

    /** The act with its video layers ("video", "video_stream": {"id","url","video_provider_id"}, as the act has them). */
    private static JsonObject expanded(JsonObject act) {
        JsonObject answer = new JsonObject();
        answer.add("act", actInfo(act));
        answer.addProperty("act_is_ready", true);
        for (String layer : new String[]{"video", "video_stream"}) {
            if (act.has(layer)) answer.add(layer, act.get(layer).deepCopy());
        }
        return answer;
    }

    /** The file of the video layer {id} (its "file"): {"file"}. */
    static Reply streamFile(Call call) {
        synchronized (call.store) {
            for (JsonElement element : call.store.entities("fire_act")) {
                for (String name : new String[]{"video", "video_stream"}) {
                    JsonObject layer = element.getAsJsonObject().getAsJsonObject(name);
                    if (layer == null || Json.num(layer, "id") != num(call.var("id"))) continue;
                    JsonObject answer = new JsonObject();
                    answer.addProperty("file", Json.str(layer, "file").replace("{server}", call.baseUrl));
                    return Reply.json(answer);
                }
            }
            return Reply.error(NOT_FOUND, "No stream file " + call.var("id"));
        }
    }

    /** The act's fire chart: the Store keeps no labels of acts, so its bars, scenes and labels are empty. */
    static Reply fireBarChart(Call call) {
        synchronized (call.store) {
            if (call.store.entity("fire_act", num(call.var("id"))) == null) return Reply.error(NOT_FOUND, "No act " + call.var("id"));
            JsonObject answer = new JsonObject();
            for (String list : new String[]{"fire_bar", "scenes", "user_labels", "friends_labels"}) answer.add(list, new JsonArray());
            return Reply.json(answer);
        }
    }

    /** An act's share link (alias "act-{id}", hash "h{id}"): the expanded act and its "redirect" path. */
    static Reply sharedAct(Call call) {
        synchronized (call.store) {
            JsonObject act = call.store.entity("fire_act", num(call.var("alias").replace("act-", "")));
            if (act == null || !call.var("hash").equals("h" + Json.num(act, "id"))) return Reply.error(NOT_FOUND, "No act " + call.var("alias"));
            JsonObject answer = expanded(act);
            answer.addProperty("redirect", "/act/" + call.var("alias") + "/" + call.var("hash"));
            return Reply.json(answer);
        }
    }

    static Reply viewAct(Call call) {
        synchronized (call.store) {
            JsonObject act = call.store.entity("fire_act", num(call.var("id")));
            if (act == null) return Reply.error(NOT_FOUND, "No act " + call.var("id"));
            act.addProperty("views", Json.num(act, "views") + 1);
            return Reply.ok();
        }
    }

    private static Reply list(JsonArray data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("count", data.size());
        answer.add("data", data);
        return Reply.json(answer);
    }

    static Reply playlist(Call call) {
        synchronized (call.store) {
            JsonArray data = new JsonArray();
            for (JsonElement element : call.store.entities("fire_act")) {
                JsonObject act = element.getAsJsonObject();
                if (Json.num(act, "playlist") == num(call.var("id"))) data.add(actInfo(act));
            }
            return list(data);
        }
    }

    static Reply broadcasts(Call call) {
        synchronized (call.store) {
            JsonArray data = new JsonArray();
            for (JsonElement element : call.store.entities("fire_act")) {
                JsonObject act = element.getAsJsonObject();
                if (!"video_stream".equals(Json.str(act, "content_type")) || !"is_live".equals(Json.str(act, "broadcast_status"))) continue;
                JsonObject broadcast = new JsonObject();
                broadcast.addProperty("id", Json.num(act, "id"));
                broadcast.addProperty("status", "is_live");
                broadcast.addProperty("actId", Json.num(act, "id"));
                broadcast.addProperty("room", Json.num(act, "room"));
                data.add(broadcast);
            }
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return Reply.json(answer);
        }
    }

    static Reply mediaBoxes(Call call) {
        synchronized (call.store) {
            JsonArray data = new JsonArray();
            for (JsonElement box : call.store.entities("fire_mediabox")) data.add(box.deepCopy());
            return list(data);
        }
    }

    static Reply stream(Call call, boolean start) {
        synchronized (call.store) {
            JsonObject box = call.store.entity("fire_mediabox", num(call.var("id")));
            if (box == null) return Reply.error(NOT_FOUND, "No media box " + call.var("id"));
            if (start) {
                JsonObject body = call.json();
                String title = Json.str(body, "title").trim();
                if (title.isEmpty()) return Reply.error(EMPTY, "The stream has no title");
                JsonObject act = new JsonObject();
                act.addProperty("id", call.store.nextId("fire_act"));
                act.addProperty("title", title);
                act.addProperty("description", Json.str(body, "description"));
                act.addProperty("content_type", "video_stream");
                act.addProperty("broadcast_status", "is_live");
                call.store.entities("fire_act").add(act);
                box.addProperty("status", "streaming");
                box.addProperty("target_act_id", act.get("id").getAsInt());
            } else {
                JsonObject act = box.has("target_act_id") && !box.get("target_act_id").isJsonNull()
                        ? call.store.entity("fire_act", box.get("target_act_id").getAsInt()) : null;
                if (act != null) act.addProperty("broadcast_status", "finish");
                box.addProperty("status", "awaiting");
            }
            return Reply.ok();
        }
    }
}
