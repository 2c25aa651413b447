// Replaces the app's backend (which cannot be had): the media files (photos, video, HLS playlists,
// PDF) and the banners of the replacement server.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * GET files/media/{name} answers the file of that name in the data folder's media/ folder (the
 * photos, the MP4, the HLS playlists and the PDF the project's assets and documents point at,
 * through settings.assetsPathPrefix or their full URLs); a missing file answers 404.
 * GET banners answers {"banners": [...], "settings": {"nextBannerTime": 5}} from the data folder's
 * banners.json (id, name, info, imageUrl, buttonUrl, buttonText, weight, program,
 * programAccessType; none without the file); POST banners/click ({"id"}) counts the click
 * ({@link State#clicks}) and answers {"link": buttonUrl}; an unknown banner answers error 404.
 */
public final class MediaHandlers {

    private MediaHandlers() {
    }

    /** What these endpoints keep beside the project. */
    public static final class State {
        JsonArray banners;
        /** banner id → its clicks. */
        public final Map<Integer, Integer> clicks = new HashMap<>();
    }

    static void register(ZalveroServer server) {
        server.route("GET", "/api/v2/files/media/{name}", Guard.NONE, MediaHandlers::file);
        server.route("GET", "/api/v2/banners", Guard.DEVICE, MediaHandlers::banners);
        server.route("POST", "/api/v2/banners/click", Guard.DEVICE, MediaHandlers::click);
    }

    private static JsonArray banners(Store store) throws IOException {
        State state = store.part(State.class, State::new);
        if (state.banners == null) {
            File file = new File(store.dataDir(), "banners.json");
            state.banners = file.isFile()
                    ? new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray()
                    : new JsonArray();
        }
        return state.banners;
    }

    static Reply banners(Call call) throws IOException {
        synchronized (call.store) {
            JsonObject settings = new JsonObject();
            settings.addProperty("nextBannerTime", 5);
            JsonObject answer = new JsonObject();
            answer.add("banners", banners(call.store));
            answer.add("settings", settings);
            return Reply.bytes(Reply.JSON, Reply.GSON.toJson(answer).replace("{server}", call.baseUrl).getBytes(StandardCharsets.UTF_8));
        }
    }

    static Reply click(Call call) throws IOException {
        int id = Json.num(call.json(), "id");
        synchronized (call.store) {
            for (JsonElement banner : banners(call.store)) {
                if (Json.num(banner.getAsJsonObject(), "id") != id) continue;
                call.store.part(State.class, State::new).clicks.merge(id, 1, Integer::sum);
                JsonObject answer = new JsonObject();
                answer.addProperty("link", Json.str(banner.getAsJsonObject(), "buttonUrl"));
                return Reply.json(answer);
            }
            return Reply.error(404, "No banner " + id);
        }
    }

    static Reply file(Call call) throws IOException {
        File folder = new File(call.store.dataDir(), "media");
        File file = new File(folder, call.var("name"));
        if (!file.isFile() || !folder.equals(file.getParentFile())) {
            return Reply.error(404, 404, "No file " + call.var("name"));
        }
        return Reply.bytes(mime(file.getName()), Files.readAllBytes(file.toPath()));
    }

    private static String mime(String name) {
        String extension = name.substring(name.lastIndexOf('.') + 1);
        switch (extension) {
            case "png": return "image/png";
            case "mp4": return "video/mp4";
            case "m3u8": return "application/vnd.apple.mpegurl";
            case "pdf": return "application/pdf";
            case "mp3": return "audio/mpeg";
            case "html": return "text/html; charset=utf-8";
            default: return "application/octet-stream";
        }
    }
}
