// Replaces the app's backend (which cannot be had): the channel, post, feedback question and
// discussion (chat) endpoints of the replacement server.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Channels are the project's "channel" entities (channelType "", "personal", "feedback" or
 * "notification"; a personal or discussion channel lists its "participants"), so project/info
 * shows the channels made here too. Their posts live in {@link State#posts}, newest first.
 * GET channel/list answers {"data": [channel with "participants" and its newest post in "posts"]}
 * (personal and discussion channels only to their participants); GET channel/{id} {"data":
 * channel}; GET channel/{id}/post/list?limit&offset a page of posts, newest first;
 * POST channel/{id}/post ({"name","info","accessType","relationships"}) adds a post of the
 * signed-in user ("anonymous" access leaves the author out); PUT post/{id} changes its text,
 * DELETE post/{id} removes it (only its author may); POST/DELETE post/{id}/like. POST
 * channel/discussion ({"title","description","participants"}) makes a channel; GET
 * channel/personal?companion=N and GET channel/feedback?type&identifier find or make the personal
 * channel of two users and the feedback channel of an entity. POST entities/assetImage ({"name",
 * "info","accessType","file":{"data" base64,"name","type"}}) adds an "assetImage" entity whose
 * picture is served at GET files/assetImage/{id}; a post that relates to such images (its
 * "relationships" of type "assetImage") carries them in "assets", as the app reads them.
 * Discussions (the chat): GET discussions {"items": [...]}, GET discussion/companion
 * ?companion[type]=user&companion[id]=N {"threadId", "items": messages} of the newest discussion
 * of the two (error 404 when there is none yet), POST discussion ({"discussion": {"uid","thread","message"}}) starts one with its first
 * message, GET discussion/{id}/messages, POST discussion/{id}/message ({"message": {"text"}}).
 * A missing id answers error 404, an empty text error 400, another's post error 403.
 */
public final class ChannelHandlers {

    static final int NOT_FOUND = 404;
    static final int EMPTY = 400;
    static final int NOT_YOURS = 403;

    private ChannelHandlers() {
    }

    /** What these endpoints keep beside the project. */
    public static final class State {
        /** channel id → its posts, newest first. */
        public final Map<Integer, List<JsonObject>> posts = new HashMap<>();
        /** post id → the users who like it. */
        public final Map<Integer, Set<Integer>> likes = new HashMap<>();
        /** The discussions: id, created, thread, "users" (two ids), "messages" (oldest first). */
        public final List<JsonObject> discussions = new ArrayList<>();
        /** assetImage id → its picture's bytes and content type. */
        final Map<Integer, Object[]> images = new HashMap<>();
        int nextPostId = 800;
        int nextMessageId = 800;
    }

    static void register(ZalveroServer server) {
        server.route("GET", "/api/v2/channel/list", Guard.DEVICE, ChannelHandlers::channels);
        server.route("GET", "/api/v2/channel/personal", Guard.USER, ChannelHandlers::personal);
        server.route("GET", "/api/v2/channel/feedback", Guard.DEVICE, ChannelHandlers::feedback);
        server.route("POST", "/api/v2/channel/discussion", Guard.USER, ChannelHandlers::createChannel);
        server.route("GET", "/api/v2/channel/{id:[0-9]+}", Guard.DEVICE, ChannelHandlers::channel);
        server.route("GET", "/api/v2/channel/{id:[0-9]+}/post/list", Guard.DEVICE, ChannelHandlers::posts);
        server.route("POST", "/api/v2/channel/{id:[0-9]+}/post", Guard.DEVICE, ChannelHandlers::addPost);
        server.route("PUT", "/api/v2/post/{postId}", Guard.USER, ChannelHandlers::editPost);
        server.route("DELETE", "/api/v2/post/{postId}", Guard.USER, ChannelHandlers::deletePost);
        server.route("POST", "/api/v2/post/{postId}/like", Guard.USER, call -> like(call, true));
        server.route("DELETE", "/api/v2/post/{postId}/like", Guard.USER, call -> like(call, false));
        server.route("POST", "/api/v2/entities/assetImage", Guard.DEVICE, ChannelHandlers::addImage);
        server.route("GET", "/api/v2/files/assetImage/{id:[0-9]+}", Guard.NONE, ChannelHandlers::image);
        server.route("GET", "/api/v2/discussions", Guard.USER, ChannelHandlers::discussions);
        server.route("GET", "/api/v2/discussion/companion", Guard.USER, ChannelHandlers::discussionWith);
        server.route("POST", "/api/v2/discussion", Guard.USER, ChannelHandlers::startDiscussion);
        server.route("GET", "/api/v2/discussion/{id:[0-9]+}/messages", Guard.USER, ChannelHandlers::messages);
        server.route("POST", "/api/v2/discussion/{id:[0-9]+}/message", Guard.USER, ChannelHandlers::sendMessage);
    }

    public static State state(Store store) {
        return store.part(State.class, State::new);
    }

    private static int num(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private static Reply data(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "ok");
        answer.add("data", data);
        return Reply.json(answer);
    }

    private static List<Integer> participants(JsonObject channel) {
        List<Integer> ids = new ArrayList<>();
        JsonElement list = channel.get("participants");
        if (list != null && list.isJsonArray()) {
            for (JsonElement user : list.getAsJsonArray()) {
                ids.add(user.isJsonObject() ? Json.num(user.getAsJsonObject(), "id") : user.getAsInt());
            }
        }
        return ids;
    }

    /** A channel as the app reads it: the users of its participants and its newest post. */
    private static JsonObject channelJson(Call call, JsonObject channel, boolean newestPost) {
        JsonObject json = channel.deepCopy();
        JsonArray users = new JsonArray();
        for (int id : participants(channel)) {
            JsonObject user = call.store.user(id);
            if (user == null) continue;
            JsonObject shown = new JsonObject();
            shown.addProperty("id", id);
            shown.addProperty("type", "user");
            for (String field : new String[]{"name", "surName", "imageUrl"}) {
                if (user.has(field)) shown.add(field, user.get(field));
            }
            users.add(shown);
        }
        json.add("participants", users);
        JsonArray posts = new JsonArray();
        List<JsonObject> all = state(call.store).posts.getOrDefault(Json.num(channel, "id"), new ArrayList<>());
        for (JsonObject post : newestPost ? all.subList(0, Math.min(1, all.size())) : all) {
            posts.add(postJson(call, post));
        }
        json.add("posts", posts);
        return json;
    }

    private static JsonObject postJson(Call call, JsonObject post) {
        JsonObject json = post.deepCopy();
        Set<Integer> users = state(call.store).likes.getOrDefault(Json.num(post, "id"), new HashSet<>());
        json.addProperty("likes", users.size());
        json.addProperty("liked", users.contains(call.userId()));
        JsonArray assets = new JsonArray();
        JsonElement relations = post.get("relationships");
        for (JsonElement relation : relations != null && relations.isJsonArray() ? relations.getAsJsonArray() : new JsonArray()) {
            if (!"assetImage".equals(Json.str(relation.getAsJsonObject(), "type"))) continue;
            for (JsonElement id : relation.getAsJsonObject().getAsJsonArray("identifiers")) {
                JsonObject image = call.store.entity("assetImage", id.getAsInt());
                if (image != null) assets.add(new JsonParser().parse(Reply.GSON.toJson(image).replace("{server}", call.baseUrl)));
            }
        }
        if (assets.size() > 0) json.add("assets", assets);
        return json;
    }

    static Reply addImage(Call call) {
        JsonObject file = Json.obj(call.json(), "file");
        String data = Json.str(file, "data");
        if (data.isEmpty()) return Reply.error(EMPTY, "No picture");
        synchronized (call.store) {
            JsonObject image = new JsonObject();
            int id = call.store.nextId("assetImage");
            image.addProperty("id", id);
            image.addProperty("type", "assetImage");
            image.addProperty("name", Json.str(call.json(), "name"));
            image.addProperty("info", Json.str(call.json(), "info"));
            image.addProperty("date", System.currentTimeMillis() / 1000);
            image.addProperty("imageUrl", "{server}/api/v2/files/assetImage/" + id);
            image.addProperty("previewUrl", "{server}/api/v2/files/assetImage/" + id);
            String mime = Json.str(file, "type").isEmpty() ? "image/png" : Json.str(file, "type");
            state(call.store).images.put(id, new Object[]{java.util.Base64.getMimeDecoder().decode(data), mime});
            call.store.entities("assetImage").add(image);
            return Reply.bytes(Reply.JSON, Reply.GSON.toJson(answer(image)).replace("{server}", call.baseUrl)
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    private static JsonObject answer(JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "ok");
        answer.add("data", data);
        return answer;
    }

    static Reply image(Call call) {
        synchronized (call.store) {
            Object[] image = state(call.store).images.get(num(call.var("id")));
            if (image == null) return Reply.error(404, NOT_FOUND, "No picture " + call.var("id"));
            return Reply.bytes((String) image[1], (byte[]) image[0]);
        }
    }

    private static boolean sees(Call call, JsonObject channel) {
        List<Integer> users = participants(channel);
        return users.isEmpty() || users.contains(call.userId());
    }

    static Reply channels(Call call) {
        synchronized (call.store) {
            JsonArray list = new JsonArray();
            for (JsonElement channel : call.store.entities("channel")) {
                if (sees(call, channel.getAsJsonObject())) list.add(channelJson(call, channel.getAsJsonObject(), true));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("result", "ok");
            answer.add("data", list);
            answer.addProperty("count", list.size());
            return Reply.json(answer);
        }
    }

    static Reply channel(Call call) {
        synchronized (call.store) {
            JsonObject channel = call.store.entity("channel", num(call.var("id")));
            if (channel == null || !sees(call, channel)) return Reply.error(NOT_FOUND, "No channel " + call.var("id"));
            return data(channelJson(call, channel, true));
        }
    }

    private static JsonObject newChannel(Call call, String name, String type, List<Integer> users) {
        JsonObject channel = new JsonObject();
        channel.addProperty("id", call.store.nextId("channel"));
        channel.addProperty("type", "channel");
        channel.addProperty("name", name);
        channel.addProperty("channelType", type);
        JsonArray participants = new JsonArray();
        for (int id : users) participants.add(id);
        channel.add("participants", participants);
        call.store.entities("channel").add(channel);
        return channel;
    }

    static Reply personal(Call call) {
        int companion = num(call.param("companion"));
        synchronized (call.store) {
            if (call.store.user(companion) == null) return Reply.error(NOT_FOUND, "No user " + call.param("companion"));
            for (JsonElement element : call.store.entities("channel")) {
                JsonObject channel = element.getAsJsonObject();
                List<Integer> users = participants(channel);
                if ("personal".equals(Json.str(channel, "channelType")) && users.contains(companion) && users.contains(call.userId())) {
                    return data(channelJson(call, channel, true));
                }
            }
            List<Integer> users = new ArrayList<>();
            users.add(call.userId());
            users.add(companion);
            return data(channelJson(call, newChannel(call, "", "personal", users), true));
        }
    }

    static Reply feedback(Call call) {
        String type = call.param("type");
        int id = num(call.param("identifier"));
        synchronized (call.store) {
            // a user is asked through the users (the listed ones are published as user entities)
            JsonObject target = "user".equals(type) ? call.store.user(id) : call.store.entity(type, id);
            if (target == null) return Reply.error(NOT_FOUND, "No " + type + " " + id);
            for (JsonElement element : call.store.entities("channel")) {
                JsonObject channel = element.getAsJsonObject();
                if ("feedback".equals(Json.str(channel, "channelType")) && type.equals(Json.str(channel, "entityType"))
                        && Json.num(channel, "entityId") == id) {
                    return data(channelJson(call, channel, true));
                }
            }
            String name = (Json.str(target, "name") + " " + Json.str(target, "surName")).trim();
            JsonObject channel = newChannel(call, name, "feedback", new ArrayList<>());
            channel.remove("participants");
            channel.addProperty("entityType", type);
            channel.addProperty("entityId", id);
            return data(channelJson(call, channel, true));
        }
    }

    static Reply createChannel(Call call) {
        JsonObject body = call.json();
        String title = Json.str(body, "title").trim();
        if (title.isEmpty()) return Reply.error(EMPTY, "A channel needs a title");
        synchronized (call.store) {
            List<Integer> users = new ArrayList<>();
            users.add(call.userId());
            JsonElement listed = body.get("participants");
            if (listed != null && listed.isJsonArray()) {
                for (JsonElement id : listed.getAsJsonArray()) if (!users.contains(id.getAsInt())) users.add(id.getAsInt());
            }
            JsonObject channel = newChannel(call, title, "", users);
            channel.addProperty("info", Json.str(body, "description"));
            return data(channelJson(call, channel, true));
        }
    }

    static Reply posts(Call call) {
        synchronized (call.store) {
            JsonObject channel = call.store.entity("channel", num(call.var("id")));
            if (channel == null || !sees(call, channel)) return Reply.error(NOT_FOUND, "No channel " + call.var("id"));
            List<JsonObject> all = state(call.store).posts.getOrDefault(Json.num(channel, "id"), new ArrayList<>());
            int offset = Math.max(0, Math.min(all.size(), num(call.param("offset"))));
            int limit = call.param("limit").isEmpty() ? all.size() : Math.max(0, num(call.param("limit")));
            JsonArray page = new JsonArray();
            for (JsonObject post : all.subList(offset, Math.min(all.size(), offset + limit))) page.add(postJson(call, post));
            JsonObject answer = new JsonObject();
            answer.addProperty("result", "ok");
            answer.add("data", page);
            answer.addProperty("count", all.size());
            return Reply.json(answer);
        }
    }

    private static boolean hasAssets(JsonObject body) {
        JsonElement relations = body.get("relationships");
        return relations != null && relations.isJsonArray() && relations.getAsJsonArray().size() > 0;
    }

    static Reply addPost(Call call) {
        JsonObject body = call.json();
        String info = Json.str(body, "info").trim();
        if (info.isEmpty() && !hasAssets(body)) return Reply.error(EMPTY, "The post is empty");
        synchronized (call.store) {
            JsonObject channel = call.store.entity("channel", num(call.var("id")));
            if (channel == null || !sees(call, channel)) return Reply.error(NOT_FOUND, "No channel " + call.var("id"));
            State state = state(call.store);
            JsonObject post = new JsonObject();
            post.addProperty("id", state.nextPostId++);
            post.addProperty("type", "post");
            post.addProperty("name", Json.str(body, "name"));
            post.addProperty("info", info);
            post.addProperty("created", System.currentTimeMillis() / 1000);
            post.addProperty("accessType", body.has("accessType") ? Json.str(body, "accessType") : "public");
            post.addProperty("channel", Json.num(channel, "id"));
            post.addProperty("commentsCount", 0);
            JsonObject user = call.store.user(call.userId());
            if (user != null && !"anonymous".equals(Json.str(post, "accessType"))) {
                post.addProperty("author", call.userId());
                post.addProperty("authorName", Json.str(user, "name"));
                post.addProperty("authorSurName", Json.str(user, "surName"));
                post.addProperty("authorImageUrl", Json.str(user, "imageUrl"));
            }
            if (hasAssets(body)) post.add("relationships", body.get("relationships").deepCopy());
            state.posts.computeIfAbsent(Json.num(channel, "id"), key -> new ArrayList<>()).add(0, post);
            return data(postJson(call, post));
        }
    }

    /** The post [postId] and the list that holds it, or null. */
    private static Object[] find(Call call) {
        int id = num(call.var("postId"));
        for (List<JsonObject> list : state(call.store).posts.values()) {
            for (JsonObject post : list) if (Json.num(post, "id") == id) return new Object[]{post, list};
        }
        return null;
    }

    static Reply editPost(Call call) {
        String info = Json.str(call.json(), "info").trim();
        synchronized (call.store) {
            Object[] found = find(call);
            if (found == null) return Reply.error(NOT_FOUND, "No post " + call.var("postId"));
            JsonObject post = (JsonObject) found[0];
            if (Json.num(post, "author") != call.userId()) return Reply.error(NOT_YOURS, "Not your post");
            if (info.isEmpty()) return Reply.error(EMPTY, "The post is empty");
            post.addProperty("info", info);
            post.addProperty("name", Json.str(call.json(), "name"));
            return data(postJson(call, post));
        }
    }

    static Reply deletePost(Call call) {
        synchronized (call.store) {
            Object[] found = find(call);
            if (found == null) return Reply.error(NOT_FOUND, "No post " + call.var("postId"));
            JsonObject post = (JsonObject) found[0];
            if (Json.num(post, "author") != call.userId()) return Reply.error(NOT_YOURS, "Not your post");
            ((List<?>) found[1]).remove(post);
            return data(postJson(call, post));
        }
    }

    static Reply like(Call call, boolean liked) {
        synchronized (call.store) {
            Object[] found = find(call);
            if (found == null) return Reply.error(NOT_FOUND, "No post " + call.var("postId"));
            JsonObject post = (JsonObject) found[0];
            Set<Integer> users = state(call.store).likes.computeIfAbsent(Json.num(post, "id"), key -> new HashSet<>());
            if (liked) users.add(call.userId()); else users.remove(call.userId());
            return data(postJson(call, post));
        }
    }

    // ---- discussions (the chat) ----

    private static JsonArray users(JsonObject discussion) {
        return discussion.getAsJsonArray("users");
    }

    private static boolean between(JsonObject discussion, int user) {
        for (JsonElement id : users(discussion)) if (id.getAsInt() == user) return true;
        return false;
    }

    private static JsonObject discussion(Call call, int id) {
        for (JsonObject discussion : state(call.store).discussions) {
            if (Json.num(discussion, "id") == id && between(discussion, call.userId())) return discussion;
        }
        return null;
    }

    private static JsonObject messageList(JsonObject discussion) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "ok");
        answer.addProperty("threadId", Json.num(discussion, "id"));
        answer.add("items", discussion.getAsJsonArray("messages").deepCopy());
        return answer;
    }

    private static JsonObject addMessage(Call call, JsonObject discussion, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("id", state(call.store).nextMessageId++);
        message.addProperty("created", System.currentTimeMillis() / 1000);
        message.addProperty("uid", call.userId());
        message.addProperty("text", text);
        discussion.getAsJsonArray("messages").add(message);
        return message;
    }

    static Reply discussions(Call call) {
        synchronized (call.store) {
            JsonArray items = new JsonArray();
            for (JsonObject discussion : state(call.store).discussions) {
                if (!between(discussion, call.userId())) continue;
                JsonArray messages = discussion.getAsJsonArray("messages");
                JsonObject item = new JsonObject();
                item.addProperty("id", Json.num(discussion, "id"));
                item.addProperty("created", Json.num(discussion, "created"));
                item.addProperty("thread", Json.str(discussion, "thread"));
                JsonArray ids = new JsonArray();
                for (JsonElement message : messages) ids.add(Json.num(message.getAsJsonObject(), "id"));
                item.add("messageIds", ids);
                JsonObject last = messages.get(messages.size() - 1).getAsJsonObject();
                item.add("lastMessage", last.deepCopy());
                item.addProperty("lastMessageId", Json.num(last, "id"));
                JsonArray participants = new JsonArray();
                JsonArray names = new JsonArray();
                for (JsonElement id : users(discussion)) {
                    JsonObject user = call.store.user(id.getAsInt());
                    if (id.getAsInt() == call.userId() || user == null) continue;
                    JsonObject shown = new JsonObject();
                    shown.addProperty("id", id.getAsInt());
                    shown.addProperty("type", "user");
                    shown.addProperty("name", Json.str(user, "name"));
                    shown.addProperty("surName", Json.str(user, "surName"));
                    participants.add(shown);
                    names.add((Json.str(user, "name") + " " + Json.str(user, "surName")).trim());
                }
                item.add("participants", participants);
                item.add("companionNames", names);
                items.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("result", "ok");
            answer.add("items", items);
            return Reply.json(answer);
        }
    }

    static Reply discussionWith(Call call) {
        int companion = num(call.param("companion[id]"));
        synchronized (call.store) {
            List<JsonObject> discussions = state(call.store).discussions;
            for (int i = discussions.size() - 1; i >= 0; i--) {
                JsonObject discussion = discussions.get(i);
                if (between(discussion, call.userId()) && between(discussion, companion)) return Reply.json(messageList(discussion));
            }
            return Reply.error(NOT_FOUND, "No discussion with user " + companion);
        }
    }

    static Reply startDiscussion(Call call) {
        JsonObject body = Json.obj(call.json(), "discussion");
        int companion = Json.num(body, "uid");
        String text = Json.str(body, "message").trim();
        if (text.isEmpty()) return Reply.error(EMPTY, "The message is empty");
        synchronized (call.store) {
            if (call.store.user(companion) == null) return Reply.error(NOT_FOUND, "No user " + companion);
            State state = state(call.store);
            JsonObject discussion = new JsonObject();
            discussion.addProperty("id", 800 + state.discussions.size());
            discussion.addProperty("created", System.currentTimeMillis() / 1000);
            discussion.addProperty("thread", Json.str(body, "thread"));
            JsonArray users = new JsonArray();
            users.add(call.userId());
            users.add(companion);
            discussion.add("users", users);
            discussion.add("messages", new JsonArray());
            JsonObject message = addMessage(call, discussion, text);
            state.discussions.add(discussion);
            JsonObject info = new JsonObject();
            info.addProperty("id", Json.num(discussion, "id"));
            info.addProperty("created", Json.num(discussion, "created"));
            JsonObject messageId = new JsonObject();
            messageId.addProperty("id", Json.num(message, "id"));
            info.add("message", messageId);
            JsonObject answer = new JsonObject();
            answer.addProperty("result", "ok");
            answer.add("discussion", info);
            return Reply.json(answer);
        }
    }

    static Reply messages(Call call) {
        synchronized (call.store) {
            JsonObject discussion = discussion(call, num(call.var("id")));
            if (discussion == null) return Reply.error(NOT_FOUND, "No discussion " + call.var("id"));
            return Reply.json(messageList(discussion));
        }
    }

    static Reply sendMessage(Call call) {
        String text = Json.str(Json.obj(call.json(), "message"), "text").trim();
        synchronized (call.store) {
            JsonObject discussion = discussion(call, num(call.var("id")));
            if (discussion == null) return Reply.error(NOT_FOUND, "No discussion " + call.var("id"));
            if (text.isEmpty()) return Reply.error(EMPTY, "The message is empty");
            JsonObject answer = new JsonObject();
            answer.addProperty("result", "ok");
            answer.add("message", addMessage(call, discussion, text).deepCopy());
            return Reply.json(answer);
        }
    }
}
