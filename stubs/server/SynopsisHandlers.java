// Replaces the app's backend (which cannot be had): the video synopsis endpoints of the replacement
// server (the streams on now, and ProtobrainApi's fragments, tags, dossiers and data layers).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * GET content/streams/info answers the project's "stream" entities with their status by the
 * server's clock ("not started", "in progress", "finished") as {"streams": [..]}.
 * ProtobrainApi (protobrainUrl + /api/v1) knows its user by "Authorization: Bearer &lt;token&gt;",
 * the protobrain token of the sign-in; the user's profile id is the user's id (GET me/info).
 * Fragments are the project's "fragment" entities (user_video_fragment, editor_video_fragment,
 * full_stream, with the Synopsis keys the app reads): POST fragment records one of the user's on a
 * stream ({"uuid","stream_id","created","length","description"}; its hashtags become its "tags"),
 * PUT fragment/{id} changes its description (and tags), PUT fragment/{id}/delete removes it (both
 * the owner's only), PUT/DELETE fragment/{id}/like. GET fragment/list (conditions fragment_type and
 * profile_id), fragment/{id}, fragment/{id}/children (fragments whose "parent" it is, and for an
 * editorial fragment or full stream the users' fragments of its stream), fragment/hashtags/search?tag,
 * fragment/tophashtags, fragment/{id}/tags and stream/{id}/tags (the stream's "tags" and those of
 * its fragments), bm/main (editorial fragments), bm/main/full_stream, bm/dossier/available (the
 * "dossier" entities), bm/dossier/{id}/full-stream, data_layer/list and data_layer_item/list (a
 * stream's "dataLayerId" and "videoUrl"), POST bm/label, POST/PUT bm/fire-event. Lists answer
 * {"data": [..], "count": n} paged by limit and offset; a missing id gets error 404, an empty
 * description error 400, another user's fragment error 403, no signed-in user error 401.
 */
public final class SynopsisHandlers {

    static final int NOT_FOUND = 404;
    static final int EMPTY = 400;
    static final int NOT_YOURS = 403;
    static final int NOT_SIGNED_IN = 401;

    private static final String V1 = "/api/v1/";
    private static final Pattern HASHTAG = Pattern.compile("#([\\p{L}\\p{N}_]+)");

    private SynopsisHandlers() {
    }

    /** What these endpoints keep beside the project. */
    public static final class State {
        /** fragment id → the users who like it. */
        final Map<Integer, Set<Integer>> likes = new HashMap<>();
        /** stream id → likes sent from the record screen. */
        public final Map<Integer, Integer> streamLikes = new HashMap<>();
        /** The record button's events (bm/fire-event), by id. */
        public final Map<Integer, JsonObject> fireEvents = new LinkedHashMap<>();
    }

    static void register(ZalveroServer server) {
        server.route("GET", "/api/v2/content/streams/info", Guard.DEVICE, SynopsisHandlers::streams);
        server.route("GET", V1 + "me/info", Guard.NONE, SynopsisHandlers::me);
        server.route("POST", V1 + "fragment", Guard.NONE, SynopsisHandlers::create);
        server.route("GET", V1 + "fragment/list", Guard.NONE, SynopsisHandlers::list);
        server.route("GET", V1 + "fragment/hashtags/search", Guard.NONE, SynopsisHandlers::search);
        server.route("GET", V1 + "fragment/tophashtags", Guard.NONE, SynopsisHandlers::topHashtags);
        server.route("GET", V1 + "fragment/{id:[0-9]+}", Guard.NONE, SynopsisHandlers::get);
        server.route("PUT", V1 + "fragment/{id:[0-9]+}", Guard.NONE, SynopsisHandlers::edit);
        server.route("PUT", V1 + "fragment/{id}/delete", Guard.NONE, SynopsisHandlers::delete);
        server.route("PUT", V1 + "fragment/{id}/like", Guard.NONE, call -> like(call, true));
        server.route("DELETE", V1 + "fragment/{id}/like", Guard.NONE, call -> like(call, false));
        server.route("GET", V1 + "fragment/{id}/children", Guard.NONE, SynopsisHandlers::children);
        server.route("GET", V1 + "fragment/editor_video_fragment/{id}/children-by-time", Guard.NONE, SynopsisHandlers::children);
        server.route("GET", V1 + "fragment/{id}/tags", Guard.NONE, call -> tags(call, true));
        server.route("GET", V1 + "stream/{id}/tags", Guard.NONE, call -> tags(call, false));
        server.route("GET", V1 + "bm/main", Guard.NONE, call -> page(call, call.store, withType("editor_video_fragment")));
        server.route("GET", V1 + "bm/main/full_stream", Guard.NONE, call -> page(call, call.store, withType("full_stream")));
        server.route("GET", V1 + "bm/fragment/{id}/editor-fragment", Guard.NONE, call -> page(call, call.store,
                withType("editor_video_fragment").and(f -> Json.num(f, "data_layer_id") == id(call))));
        server.route("GET", V1 + "bm/dossier/available", Guard.NONE, SynopsisHandlers::dossiers);
        server.route("GET", V1 + "bm/dossier/{id}/full-stream", Guard.NONE, SynopsisHandlers::dossierStreams);
        server.route("GET", V1 + "data_layer/list", Guard.NONE, SynopsisHandlers::dataLayers);
        server.route("GET", V1 + "data_layer_item/list", Guard.NONE, SynopsisHandlers::dataLayerItems);
        server.route("POST", V1 + "bm/label", Guard.NONE, SynopsisHandlers::label);
        server.route("POST", V1 + "bm/fire-event", Guard.NONE, SynopsisHandlers::fireEvent);
        server.route("PUT", V1 + "bm/fire-event/{id}", Guard.NONE, SynopsisHandlers::fireEvent);
    }

    private static State state(Call call) {
        return call.store.part(State.class, State::new);
    }

    private static int id(Call call) {
        try {
            return Integer.parseInt(call.var("id"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int intParam(Call call, String name, int fallback) {
        try {
            return Integer.parseInt(call.param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The user of the protobrain token ("Authorization: Bearer token"), or 0. */
    static int user(Call call) {
        String token = call.header("Authorization").trim();
        token = token.substring(token.lastIndexOf(' ') + 1);
        int user = token.isEmpty() ? 0 : call.store.userOfAccessToken(token);
        return user > 0 && call.store.user(user) != null ? user : 0;
    }

    static Reply streams(Call call) {
        long now = System.currentTimeMillis() / 1000;
        JsonArray streams = new JsonArray();
        synchronized (call.store) {
            for (JsonElement element : call.store.entities("stream")) {
                JsonObject stream = element.getAsJsonObject().deepCopy();
                long start = stream.get("dateStart").getAsLong();
                long end = stream.get("dateEnd").getAsLong();
                stream.addProperty("status", now < start ? "not started" : now < end ? "in progress" : "finished");
                stream.remove("tags");
                stream.remove("videoUrl");
                streams.add(stream);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("streams", streams);
        return Reply.json(answer);
    }

    static Reply me(Call call) {
        int user = user(call);
        if (user == 0) return Reply.error(NOT_SIGNED_IN, "Not authorized");
        JsonObject id = new JsonObject();
        id.addProperty("id", user);
        JsonObject answer = new JsonObject();
        answer.add("profile", id);
        answer.add("platform_client", id.deepCopy());
        return Reply.json(answer);
    }

    static Reply create(Call call) {
        int user = user(call);
        if (user == 0) return Reply.error(NOT_SIGNED_IN, "Not authorized");
        JsonObject body = call.json();
        String description = Json.str(body, "description").trim();
        if (description.isEmpty()) return Reply.error(EMPTY, "A synopsis needs a description");
        synchronized (call.store) {
            JsonObject stream = call.store.entity("stream", Json.num(body, "stream_id"));
            if (stream == null) return Reply.error(NOT_FOUND, "No stream " + Json.num(body, "stream_id"));
            long created = body.has("created") ? body.get("created").getAsLong() : System.currentTimeMillis() / 1000;
            JsonObject fragment = new JsonObject();
            int id = call.store.nextId("fragment");
            fragment.addProperty("id", id);
            fragment.addProperty("uuid", Json.str(body, "uuid"));
            fragment.addProperty("fragment_type", "user_video_fragment");
            fragment.addProperty("streamId", Json.num(stream, "id"));
            fragment.addProperty("profile_id", user);
            fragment.addProperty("platform_client_id", user);
            fragment.addProperty("data_layer_id", Json.num(stream, "dataLayerId"));
            fragment.addProperty("created", created);
            fragment.addProperty("timestamp", created);
            fragment.addProperty("offset_position", Math.max(0, created - stream.get("dateStart").getAsLong()));
            fragment.addProperty("offset_length", body.has("length") ? body.get("length").getAsLong() : 0);
            fragment.addProperty("length", body.has("length") ? body.get("length").getAsLong() : 0);
            fragment.addProperty("likes_count", 0);
            setDescription(fragment, description);
            call.store.entities("fragment").add(fragment);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "ok");
            answer.addProperty("id", id);
            return Reply.json(answer);
        }
    }

    static Reply edit(Call call) {
        int user = user(call);
        if (user == 0) return Reply.error(NOT_SIGNED_IN, "Not authorized");
        String description = Json.str(call.json(), "description").trim();
        synchronized (call.store) {
            JsonObject fragment = call.store.entity("fragment", id(call));
            if (fragment == null) return Reply.error(NOT_FOUND, "No fragment " + call.var("id"));
            if (Json.num(fragment, "profile_id") != user) return Reply.error(NOT_YOURS, "Not your fragment");
            if (description.isEmpty()) return Reply.error(EMPTY, "A synopsis needs a description");
            setDescription(fragment, description);
            return Reply.json(view(call, fragment));
        }
    }

    static Reply delete(Call call) {
        int user = user(call);
        if (user == 0) return Reply.error(NOT_SIGNED_IN, "Not authorized");
        synchronized (call.store) {
            JsonObject fragment = call.store.entity("fragment", id(call));
            if (fragment == null) return Reply.error(NOT_FOUND, "No fragment " + call.var("id"));
            if (Json.num(fragment, "profile_id") != user) return Reply.error(NOT_YOURS, "Not your fragment");
            call.store.entities("fragment").remove(fragment);
            state(call).likes.remove(id(call));
            return Reply.json(view(call, fragment));
        }
    }

    static Reply get(Call call) {
        synchronized (call.store) {
            JsonObject fragment = call.store.entity("fragment", id(call));
            if (fragment == null) return Reply.error(NOT_FOUND, "No fragment " + call.var("id"));
            return Reply.json(view(call, fragment));
        }
    }

    static Reply like(Call call, boolean liked) {
        int user = user(call);
        if (user == 0) return Reply.error(NOT_SIGNED_IN, "Not authorized");
        synchronized (call.store) {
            JsonObject fragment = call.store.entity("fragment", id(call));
            if (fragment == null) return Reply.error(NOT_FOUND, "No fragment " + call.var("id"));
            Set<Integer> users = state(call).likes.computeIfAbsent(id(call), key -> new HashSet<>());
            boolean changed = liked ? users.add(user) : users.remove(user);
            if (changed) fragment.addProperty("likes_count", Math.max(0, Json.num(fragment, "likes_count") + (liked ? 1 : -1)));
            return Reply.ok();
        }
    }

    static Reply list(Call call) {
        String type = call.param("condition[fragment_type]");
        String profile = call.param("condition[profile_id]");
        Predicate<JsonObject> test = f -> type.isEmpty() || type.equals(Json.str(f, "fragment_type"));
        return page(call, call.store, test.and(f -> profile.isEmpty() || profile.equals(Json.str(f, "profile_id"))));
    }

    static Reply search(Call call) {
        String tag = tag(call.param("tag"));
        if (tag.isEmpty()) return Reply.error(EMPTY, "No tag to search");
        return page(call, call.store, f -> tagsOf(f).contains(tag));
    }

    static Reply topHashtags(Call call) {
        Map<String, Integer> counts = new HashMap<>();
        synchronized (call.store) {
            for (JsonElement element : call.store.entities("fragment")) {
                for (String tag : tagsOf(element.getAsJsonObject())) counts.merge(tag, 1, Integer::sum);
            }
        }
        List<Map.Entry<String, Integer>> top = new ArrayList<>(counts.entrySet());
        top.sort(Map.Entry.<String, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()));
        JsonArray data = new JsonArray();
        for (Map.Entry<String, Integer> entry : top) {
            JsonObject hashtag = new JsonObject();
            hashtag.addProperty("tag", entry.getKey());
            hashtag.addProperty("count", entry.getValue());
            data.add(hashtag);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("count", data.size());
        return Reply.json(answer);
    }

    static Reply children(Call call) {
        synchronized (call.store) {
            JsonObject parent = call.store.entity("fragment", id(call));
            if (parent == null) return Reply.error(NOT_FOUND, "No fragment " + call.var("id"));
            boolean ofStream = !"user_video_fragment".equals(Json.str(parent, "fragment_type"));
            return page(call, call.store, f -> f != parent && (Json.num(f, "parent") == id(call)
                    || ofStream && "user_video_fragment".equals(Json.str(f, "fragment_type"))
                    && Json.num(f, "streamId") == Json.num(parent, "streamId")));
        }
    }

    /** The tags offered while writing: the stream's own and those its fragments carry. */
    static Reply tags(Call call, boolean ofFragment) {
        synchronized (call.store) {
            int streamId = id(call);
            if (ofFragment) {
                JsonObject fragment = call.store.entity("fragment", id(call));
                if (fragment == null) return Reply.error(NOT_FOUND, "No fragment " + call.var("id"));
                streamId = Json.num(fragment, "streamId");
            }
            JsonObject stream = call.store.entity("stream", streamId);
            if (stream == null) return Reply.error(NOT_FOUND, "No stream " + streamId);
            Set<String> tags = new java.util.TreeSet<>(tagsOf(stream));
            for (JsonElement element : call.store.entities("fragment")) {
                JsonObject fragment = element.getAsJsonObject();
                if (Json.num(fragment, "streamId") == streamId) tags.addAll(tagsOf(fragment));
            }
            JsonArray array = new JsonArray();
            tags.forEach(array::add);
            JsonObject answer = new JsonObject();
            answer.add("tags", array);
            return Reply.json(answer);
        }
    }

    static Reply dossiers(Call call) {
        synchronized (call.store) {
            JsonArray data = new JsonArray();
            JsonArray all = call.store.entities("dossier");
            int offset = intParam(call, "offset", 0);
            int limit = intParam(call, "limit", Integer.MAX_VALUE);
            for (int i = Math.max(0, offset); i < all.size() && data.size() < limit; i++) data.add(all.get(i).deepCopy());
            return listAnswer(call, data, all.size());
        }
    }

    static Reply dossierStreams(Call call) {
        synchronized (call.store) {
            if (call.store.entity("dossier", id(call)) == null) return Reply.error(NOT_FOUND, "No dossier " + call.var("id"));
            return page(call, call.store, withType("full_stream").and(f -> Json.num(f, "dossier") == id(call)));
        }
    }

    static Reply dataLayers(Call call) {
        JsonArray data = new JsonArray();
        synchronized (call.store) {
            JsonObject stream = call.store.entity("stream", intParam(call, "condition[entity_id]", 0));
            if (stream != null && stream.has("dataLayerId")) {
                JsonObject layer = new JsonObject();
                layer.addProperty("id", Json.num(stream, "dataLayerId"));
                layer.addProperty("entity_type", "stream");
                layer.addProperty("entity_id", Json.num(stream, "id"));
                layer.addProperty("type", "video_stream");
                data.add(layer);
            }
        }
        return listAnswer(call, data, data.size());
    }

    static Reply dataLayerItems(Call call) {
        JsonArray data = new JsonArray();
        int layer = intParam(call, "condition[data_layer_id]", 0);
        synchronized (call.store) {
            for (JsonElement element : call.store.entities("stream")) {
                JsonObject stream = element.getAsJsonObject();
                if (layer == 0 || Json.num(stream, "dataLayerId") != layer) continue;
                JsonObject item = new JsonObject();
                item.addProperty("url", Json.str(stream, "videoUrl"));
                item.addProperty("type", "video_stream");
                data.add(item);
            }
        }
        return listAnswer(call, data, data.size());
    }

    static Reply label(Call call) {
        int streamId = Json.num(call.json(), "stream_id");
        synchronized (call.store) {
            if (call.store.entity("stream", streamId) == null) return Reply.error(NOT_FOUND, "No stream " + streamId);
            state(call).streamLikes.merge(streamId, 1, Integer::sum);
        }
        return Reply.ok();
    }

    /** POST makes the record button's event (an id given), PUT with its id changes it. */
    static Reply fireEvent(Call call) {
        JsonObject event = call.json();
        synchronized (call.store) {
            State state = state(call);
            int id = call.var("id") == null ? 1400 + state.fireEvents.size() : id(call);
            if (call.var("id") != null && !state.fireEvents.containsKey(id)) return Reply.error(NOT_FOUND, "No fire event " + id);
            event.addProperty("id", id);
            state.fireEvents.put(id, event);
            return Reply.json(event);
        }
    }

    private static Predicate<JsonObject> withType(String type) {
        return f -> type.equals(Json.str(f, "fragment_type"));
    }

    /** The fragments that pass [test], newest first, paged by limit and offset. */
    private static Reply page(Call call, Store store, Predicate<JsonObject> test) {
        synchronized (store) {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement element : store.entities("fragment")) {
                if (test.test(element.getAsJsonObject())) all.add(element.getAsJsonObject());
            }
            all.sort(Comparator.comparingLong((JsonObject f) -> f.has("created") ? f.get("created").getAsLong() : 0)
                    .thenComparingInt(f -> Json.num(f, "id")).reversed());
            int offset = intParam(call, "offset", 0);
            int limit = intParam(call, "limit", Integer.MAX_VALUE);
            JsonArray data = new JsonArray();
            for (int i = Math.max(0, offset); i < all.size() && data.size() < limit; i++) data.add(view(call, all.get(i)));
            return listAnswer(call, data, all.size());
        }
    }

    private static Reply listAnswer(Call call, JsonArray data, int count) {
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("count", count);
        String text = Reply.GSON.toJson(answer).replace("{server}", call.baseUrl);
        return Reply.bytes(Reply.JSON, text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The fragment as the caller sees it: with external.was_liked. */
    private static JsonObject view(Call call, JsonObject fragment) {
        JsonObject copy = fragment.deepCopy();
        JsonObject external = new JsonObject();
        Set<Integer> users = state(call).likes.get(Json.num(fragment, "id"));
        external.addProperty("was_liked", users != null && users.contains(user(call)));
        copy.add("external", external);
        return copy;
    }

    private static void setDescription(JsonObject fragment, String description) {
        fragment.addProperty("description", description);
        JsonArray tags = new JsonArray();
        Matcher matcher = HASHTAG.matcher(description);
        Set<String> seen = new HashSet<>();
        while (matcher.find()) {
            String tag = matcher.group(1).toLowerCase(Locale.ROOT);
            if (seen.add(tag)) tags.add(tag);
        }
        fragment.add("tags", tags);
    }

    /** A tag as kept: without "#", in lower case. */
    private static String tag(String text) {
        String tag = text.trim();
        while (tag.startsWith("#")) tag = tag.substring(1);
        return tag.toLowerCase(Locale.ROOT);
    }

    private static Set<String> tagsOf(JsonObject entity) {
        Set<String> tags = new HashSet<>();
        JsonElement array = entity.get("tags");
        if (array != null && array.isJsonArray()) for (JsonElement tag : array.getAsJsonArray()) tags.add(tag(tag.getAsString()));
        return tags;
    }
}
