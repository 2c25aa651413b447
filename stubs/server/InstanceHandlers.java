// Replaces the app's backend (which cannot be had): the instance registry of the replacement
// server, the list of events (instances) and the lookup of one by its event code.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The instances are read once from instances.json in the data folder (an array of events as the
 * app's ZalveroInstanceInfoServer parses them: id, domainName, apiKey, name, info, dateStart,
 * dateEnd, location [{address}], image; plus "code", the event code, which the answers leave out).
 * GET instance/list answers {"data": [instances]}; GET instance/by-code?code=X answers
 * {"data": instance} for the instance of that code (surrounding spaces ignored), or the
 * error 404 that the app shows as a wrong code. "{server}" in the texts is this server's address.
 */
final class InstanceHandlers {

    static final int NOT_FOUND = 404;

    private InstanceHandlers() {
    }

    static void register(ZalveroServer server) {
        server.route("GET", "/api/v2/instance/list", Guard.KEY, InstanceHandlers::list);
        server.route("GET", "/api/v2/instance/by-code", Guard.KEY, InstanceHandlers::byCode);
    }

    static Reply list(Call call) {
        JsonArray data = new JsonArray();
        for (JsonElement instance : instances(call.store).all) data.add(published(instance.getAsJsonObject(), call));
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return Reply.json(answer);
    }

    static Reply byCode(Call call) {
        String code = call.param("code").trim();
        for (JsonElement instance : instances(call.store).all) {
            JsonObject found = instance.getAsJsonObject();
            if (!code.isEmpty() && Json.str(found, "code").equals(code)) {
                JsonObject answer = new JsonObject();
                answer.add("data", published(found, call));
                return Reply.json(answer);
            }
        }
        return Reply.error(NOT_FOUND, "No event with this code");
    }

    /** The instance without its code, with "{server}" replaced. */
    private static JsonObject published(JsonObject instance, Call call) {
        JsonObject copy = instance.deepCopy();
        copy.remove("code");
        String text = Reply.GSON.toJson(copy).replace("{server}", call.baseUrl);
        return new JsonParser().parse(text).getAsJsonObject();
    }

    private static Instances instances(Store store) {
        return store.part(Instances.class, () -> new Instances(store.dataDir()));
    }

    /** The instances of the data folder (none when it has no instances.json). */
    static final class Instances {
        final JsonArray all;

        Instances(File dataDir) {
            File file = new File(dataDir, "instances.json");
            JsonArray read = new JsonArray();
            if (file.isFile()) {
                try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
                    read = new JsonParser().parse(reader).getAsJsonArray();
                } catch (IOException e) {
                    throw new IllegalStateException("instances.json: " + e, e);
                }
            }
            all = read;
        }
    }
}
