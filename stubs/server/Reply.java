// Replaces the app's backend (which cannot be had): one answer of the replacement server.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An HTTP answer: status, content type, body and extra headers. Errors the app shows to the user
 * travel as {"error":{"code":..,"message":..}} in a 200 answer, because the app reads them only
 * from the bodies of successful answers.
 */
public final class Reply {

    static final String JSON = "application/json; charset=utf-8";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final int status;
    final String mime;
    final byte[] body;
    final Map<String, String> headers = new LinkedHashMap<>();

    Reply(int status, String mime, byte[] body) {
        this.status = status;
        this.mime = mime;
        this.body = body;
    }

    public static Reply json(JsonElement json) {
        return json(200, json);
    }

    public static Reply json(int status, JsonElement json) {
        return new Reply(status, JSON, GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(String mime, byte[] body) {
        return new Reply(200, mime, body);
    }

    /** {"result":"ok"}, the plain success answer. */
    public static Reply ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "ok");
        return json(answer);
    }

    /** An error the app handles: HTTP 200 with an error object. */
    public static Reply error(int code, String message) {
        return error(200, code, message);
    }

    public static Reply error(int status, int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject answer = new JsonObject();
        answer.add("error", error);
        return json(status, answer);
    }

    /** No body and no content type (the app's interceptors read every JSON body for an error code). */
    public static Reply notModified(String etag) {
        return new Reply(304, null, new byte[0]).header("ETag", etag);
    }

    public Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
