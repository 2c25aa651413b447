// Replaces the app's backend (which cannot be had): the project/info and static/images endpoints
// of the replacement server.
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * GET project/info answers {"data": project} in the app's language (see {@link Store#projectInfo(String)}), with "{server}" in
 * its texts replaced by this server's http://host:port. GET static/images answers the images
 * folder as a zip. Both carry an ETag and answer 304 with no body when If-None-Match names it.
 */
final class ProjectHandlers {

    private ProjectHandlers() {
    }

    static void register(ZalveroServer server) {
        server.route("GET", "/api/v2/project/info", Guard.DEVICE, ProjectHandlers::projectInfo);
        server.route("GET", "/api/v2/static/images", Guard.KEY, ProjectHandlers::images);
    }

    static Reply projectInfo(Call call) throws Exception {
        JsonObject answer = new JsonObject();
        answer.add("data", call.store.projectInfo(call.header("X-API-Language")));
        String text = Reply.GSON.toJson(answer).replace("{server}", call.baseUrl);
        return conditional(call, Reply.bytes(Reply.JSON, text.getBytes(StandardCharsets.UTF_8)));
    }

    static Reply images(Call call) throws Exception {
        return conditional(call, Reply.bytes("application/zip", call.store.imagesZip()));
    }

    /** The full answer with its ETag, or 304 when the client already has it. */
    static Reply conditional(Call call, Reply full) {
        String etag = Store.etag(full.body);
        for (String known : call.header("If-None-Match").split(",")) {
            if (known.trim().equals(etag)) return Reply.notModified(etag);
        }
        return full.header("ETag", etag);
    }
}
