// Replaces the app's backend (which cannot be had): the content endpoints of the replacement
// server, project/info/content/{type} (PushHandlers answers project/info/content/{type}/{id}).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * GET project/info/content/{type} answers the project's entities of that type (as project/info
 * shows them, listed users included) in project/info's form: {"data": {"content": [{"type": T,
 * "label": ..., "data": [...]}]}}, "{server}" replaced as there.
 */
final class ContentHandlers {

    private ContentHandlers() {
    }

    static void register(ZalveroServer server) {
        server.route("GET", "/api/v2/project/info/content/{type}", Guard.DEVICE, ContentHandlers::content);
    }

    static Reply content(Call call) {
        JsonObject content = contentOf(call.store, call.var("type"));
        return answer(call, content);
    }

    /** The content entry of [type] in project/info (an empty one when the project has none). */
    private static JsonObject contentOf(Store store, String type) {
        JsonObject info = store.projectInfo();
        if (info.has("content")) {
            for (JsonElement entry : info.getAsJsonArray("content")) {
                JsonObject content = entry.getAsJsonObject();
                if (type.equals(Json.str(content, "type"))) {
                    if (!content.has("data")) content.add("data", new JsonArray());
                    return content;
                }
            }
        }
        JsonObject content = new JsonObject();
        content.addProperty("type", type);
        content.add("data", new JsonArray());
        return content;
    }

    /** {"data": {"content": [content]}}, "{server}" in its texts replaced by this server's address. */
    static Reply answer(Call call, JsonObject content) {
        JsonArray list = new JsonArray();
        list.add(content);
        JsonObject data = new JsonObject();
        data.add("content", list);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        String text = Reply.GSON.toJson(answer).replace("{server}", call.baseUrl);
        return Reply.bytes(Reply.JSON, text.getBytes(StandardCharsets.UTF_8));
    }
}
