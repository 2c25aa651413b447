// Replaces the app's backend (which cannot be had): the media files (photos, video, HLS playlists,
// PDF) of the replacement server.
package server;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * GET files/media/{name} answers the file of that name in the data folder's media/ folder (the
 * photos, the MP4, the HLS playlists and the PDF the project's assets and documents point at,
 * through settings.assetsPathPrefix or their full URLs); a missing file answers 404.
 */
final class MediaHandlers {

    private MediaHandlers() {
    }

    static void register(ZalveroServer server) {
        server.route("GET", "/api/v2/files/media/{name}", Guard.NONE, MediaHandlers::file);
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
