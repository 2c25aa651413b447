// Replaces the app's backend (which cannot be had): the news, likes, comments and push endpoints
// of the replacement server.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * POST/DELETE entities/{entityType}/{id}/like likes and unlikes an entity of the project for the
 * signed-in user (its "likes" count moves; the answer is {"data": entity} with "liked").
 * GET content/{type}/{id}/comments answers {"items": [comment...]}; POST adds
 * {"comment": {"message"..}} from the signed-in user and answers {"result":"ok","comment":{"id"}}.
 * POST entities/news ({"name","info","status","file":{"data" base64,"name","type"}}) adds a news
 * item, PUT entities/news/{id} changes the fields it holds (an empty file drops the image), DELETE
 * removes it; the news lives in the project's content, so project/info shows each change. The
 * image of a news item is served at GET files/news/{id}. POST push keeps the push
 * ({@link State#pushes}). A missing entity answers error 404; an empty text error 400.
 */
public final class NewsHandlers {

    static final int NOT_FOUND = 404;
    static final int EMPTY = 400;

    private NewsHandlers() {
    }

    /** What these endpoints keep beside the project. */
    public static final class State {
        /** "type id" → the users who like it. */
        final Map<String, Set<Integer>> likes = new HashMap<>();
        /** "type id" → its comments, oldest first. */
        public final Map<String, List<JsonObject>> comments = new HashMap<>();
        /** news id → its image bytes and content type. */
        final Map<Integer, Object[]> images = new HashMap<>();
        /** The pushes sent, as their requests came, with "author". */
        public final List<JsonObject> pushes = new ArrayList<>();
        int nextCommentId = 700;
    }

    static void register(ZalveroServer server) {
        server.route("POST", "/api/v2/entities/{entityType}/{id}/like", Guard.USER, call -> like(call, true));
        server.route("DELETE", "/api/v2/entities/{entityType}/{id}/like", Guard.USER, call -> like(call, false));
        server.route("GET", "/api/v2/content/{type}/{id}/comments", Guard.DEVICE, NewsHandlers::comments);
        server.route("POST", "/api/v2/content/{type}/{id}/comments", Guard.USER, NewsHandlers::addComment);
        server.route("POST", "/api/v2/entities/news", Guard.USER, NewsHandlers::createNews);
        server.route("PUT", "/api/v2/entities/news/{newsId}", Guard.USER, NewsHandlers::editNews);
        server.route("DELETE", "/api/v2/entities/news/{newsId}", Guard.USER, NewsHandlers::deleteNews);
        server.route("GET", "/api/v2/files/news/{newsId}", Guard.NONE, NewsHandlers::image);
        server.route("POST", "/api/v2/push", Guard.USER, NewsHandlers::push);
    }

    private static State state(Call call) {
        return call.store.part(State.class, State::new);
    }

    private static int id(Call call, String name) {
        try {
            return Integer.parseInt(call.var(name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Reply like(Call call, boolean liked) {
        synchronized (call.store) {
            String type = call.var("entityType");
            JsonObject entity = call.store.entity(type, id(call, "id"));
            if (entity == null) return Reply.error(NOT_FOUND, "No " + type + " " + call.var("id"));
            Set<Integer> users = state(call).likes.computeIfAbsent(type + " " + call.var("id"), key -> new HashSet<>());
            boolean changed = liked ? users.add(call.userId()) : users.remove(call.userId());
            if (changed) entity.addProperty("likes", Math.max(0, Json.num(entity, "likes") + (liked ? 1 : -1)));
            JsonObject data = entity.deepCopy();
            data.addProperty("liked", liked);
            JsonObject answer = new JsonObject();
            answer.addProperty("result", "ok");
            answer.add("data", data);
            return Reply.json(answer);
        }
    }

    static Reply comments(Call call) {
        synchronized (call.store) {
            String type = call.var("type");
            if (call.store.entity(type, id(call, "id")) == null) return Reply.error(NOT_FOUND, "No " + type + " " + call.var("id"));
            JsonArray items = new JsonArray();
            for (JsonObject comment : state(call).comments.getOrDefault(type + " " + call.var("id"), new ArrayList<>())) {
                items.add(comment.deepCopy());
            }
            JsonObject answer = new JsonObject();
            answer.add("items", items);
            return Reply.json(answer);
        }
    }

    static Reply addComment(Call call) {
        synchronized (call.store) {
            String type = call.var("type");
            JsonObject entity = call.store.entity(type, id(call, "id"));
            if (entity == null) return Reply.error(NOT_FOUND, "No " + type + " " + call.var("id"));
            String message = Json.str(Json.obj(call.json(), "comment"), "message").trim();
            if (message.isEmpty()) return Reply.error(EMPTY, "The comment is empty");
            State state = state(call);
            JsonObject user = call.store.user(call.userId());
            JsonObject comment = new JsonObject();
            comment.addProperty("id", state.nextCommentId++);
            comment.addProperty("type", "comment");
            comment.addProperty("message", message);
            comment.addProperty("created", System.currentTimeMillis() / 1000);
            comment.addProperty("author", call.userId());
            comment.addProperty("authorName", Json.str(user, "name"));
            comment.addProperty("authorSurName", Json.str(user, "surName"));
            comment.addProperty("authorImageUrl", Json.str(user, "imageUrl"));
            state.comments.computeIfAbsent(type + " " + call.var("id"), key -> new ArrayList<>()).add(comment);
            entity.addProperty("commentsCount", Json.num(entity, "commentsCount") + 1);

            JsonObject id = new JsonObject();
            id.addProperty("id", Json.num(comment, "id"));
            JsonObject answer = new JsonObject();
            answer.addProperty("result", "ok");
            answer.add("comment", id);
            return Reply.json(answer);
        }
    }

    static Reply createNews(Call call) {
        JsonObject body = call.json();
        if (Json.str(body, "name").trim().isEmpty() || Json.str(body, "info").trim().isEmpty()) {
            return Reply.error(EMPTY, "A news item needs a title and a text");
        }
        synchronized (call.store) {
            JsonObject news = new JsonObject();
            news.addProperty("id", call.store.nextId("news"));
            news.addProperty("name", Json.str(body, "name"));
            news.addProperty("info", Json.str(body, "info"));
            news.addProperty("status", Json.num(body, "status"));
            news.addProperty("date", System.currentTimeMillis() / 1000);
            news.addProperty("author", call.userId());
            news.addProperty("likes", 0);
            news.addProperty("commentsCount", 0);
            setImage(call, news, Json.obj(body, "file"));
            call.store.entities("news").add(news);
            return newsAnswer(call, news);
        }
    }

    static Reply editNews(Call call) {
        JsonObject body = call.json();
        synchronized (call.store) {
            JsonObject news = call.store.entity("news", id(call, "newsId"));
            if (news == null) return Reply.error(NOT_FOUND, "No news " + call.var("newsId"));
            for (String field : new String[]{"name", "info"}) {
                JsonElement value = body.get(field);
                if (value == null || value.isJsonNull()) continue;
                if (value.getAsString().trim().isEmpty()) return Reply.error(EMPTY, "A news item needs a title and a text");
                news.addProperty(field, value.getAsString());
            }
            if (body.has("status") && !body.get("status").isJsonNull()) news.addProperty("status", Json.num(body, "status"));
            setImage(call, news, Json.obj(body, "file"));
            return newsAnswer(call, news);
        }
    }

    static Reply deleteNews(Call call) {
        synchronized (call.store) {
            JsonObject news = call.store.entity("news", id(call, "newsId"));
            if (news == null) return Reply.error(NOT_FOUND, "No news " + call.var("newsId"));
            call.store.entities("news").remove(news);
            state(call).images.remove(Json.num(news, "id"));
            return Reply.ok();
        }
    }

    static Reply image(Call call) {
        synchronized (call.store) {
            Object[] image = state(call).images.get(id(call, "newsId"));
            if (image == null) return Reply.error(404, NOT_FOUND, "No image of news " + call.var("newsId"));
            return Reply.bytes((String) image[1], (byte[]) image[0]);
        }
    }

    static Reply push(Call call) {
        JsonObject body = call.json();
        if (Json.str(body, "message").trim().isEmpty()) return Reply.error(EMPTY, "The push has no text");
        synchronized (call.store) {
            JsonObject push = body.deepCopy();
            push.addProperty("author", call.userId());
            state(call).pushes.add(push);
            return Reply.ok();
        }
    }

    /** A file with data sets the news image (served at files/news/{id}); an empty one drops it; none keeps it. */
    private static void setImage(Call call, JsonObject news, JsonObject file) {
        if (file == null) return;
        int id = Json.num(news, "id");
        String data = Json.str(file, "data");
        if (data.isEmpty()) {
            state(call).images.remove(id);
            news.remove("imageUrl");
            return;
        }
        String mime = Json.str(file, "type").isEmpty() ? "image/png" : Json.str(file, "type");
        state(call).images.put(id, new Object[]{Base64.getMimeDecoder().decode(data), mime});
        news.addProperty("imageUrl", "{server}/api/v2/files/news/" + id);
    }

    /** {"result":"ok","data": news}, "{server}" in it replaced as project/info replaces it. */
    private static Reply newsAnswer(Call call, JsonObject news) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "ok");
        answer.add("data", news.deepCopy());
        String text = Reply.GSON.toJson(answer).replace("{server}", call.baseUrl);
        return Reply.bytes(Reply.JSON, text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
