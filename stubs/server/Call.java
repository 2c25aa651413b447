// Replaces the app's backend (which cannot be had): one request to the replacement server, as
// its handlers see it.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Method, path, the path's {variables}, query, headers (names in lower case), body, the store, and
 * the user the access token belongs to (0 when none).
 */
public final class Call {

    public final String method;
    public final String path;
    public final Map<String, String> pathVars;
    public final Map<String, List<String>> query;
    public final Map<String, String> headers;
    public final byte[] body;
    public final Store store;
    /** http://host:port of this server as the client reached it. */
    public final String baseUrl;
    int userId;

    Call(String method, String path, Map<String, String> pathVars, Map<String, List<String>> query,
         Map<String, String> headers, byte[] body, Store store, String baseUrl) {
        this.method = method;
        this.path = path;
        this.pathVars = pathVars;
        this.query = query;
        this.headers = headers;
        this.body = body;
        this.store = store;
        this.baseUrl = baseUrl;
    }

    public String var(String name) {
        return pathVars.get(name);
    }

    /** The first value of a query parameter, or "" when it is absent. */
    public String param(String name) {
        List<String> values = query.getOrDefault(name, Collections.emptyList());
        return values.isEmpty() || values.get(0) == null ? "" : values.get(0);
    }

    public String header(String name) {
        String value = headers.get(name.toLowerCase());
        return value == null ? "" : value;
    }

    /** The body as a JSON object; an empty body gives an empty object. */
    public JsonObject json() {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        JsonElement element = new JsonParser().parse(text);
        if (!element.isJsonObject()) throw new IllegalArgumentException("the body is not a JSON object");
        return element.getAsJsonObject();
    }

    /** The id of the signed-in user (routes guarded with {@link Guard#USER} always have one). */
    public int userId() {
        return userId;
    }
}
