// Replaces the app's backend (which cannot be had): the entity call that opening a push makes on
// the replacement server.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * GET project/info/content/{type}/{id} answers {"data":{"content":[{"type":..,"data":[entity]}]}},
 * the entity as the live project holds it ("{server}" in its texts replaced by this server's
 * address); an id the project lacks gets error 404, which leaves the answer without data.
 */
final class PushHandlers {

    static final int NO_ENTITY = 404;

    private PushHandlers() {
    }

    static void register(ZalveroServer server) {
        server.route("GET", "/api/v2/project/info/content/{type}/{id}", Guard.DEVICE, PushHandlers::entity);
    }

    static Reply entity(Call call) {
        String type = call.var("type");
        JsonObject entity = call.store.entity(type, Long.parseLong(call.var("id")));
        if (entity == null) return Reply.error(NO_ENTITY, "No " + type + " with id " + call.var("id"));
        JsonArray found = new JsonArray();
        synchronized (call.store) {
            found.add(entity.deepCopy());
        }
        JsonObject content = new JsonObject();
        content.addProperty("type", type);
        content.add("data", found);
        return ContentHandlers.answer(call, content);
    }
}
