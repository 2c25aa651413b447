// Replaces the app's backend (which cannot be had): small JSON helpers of the replacement server.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Reading members that may be absent or null.
 */
public final class Json {

    private Json() {
    }

    /** The member as text, or "" when absent or null. */
    public static String str(JsonObject obj, String key) {
        JsonElement value = obj == null ? null : obj.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The member as a number, or 0 when absent or null. */
    public static int num(JsonObject obj, String key) {
        JsonElement value = obj == null ? null : obj.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    public static boolean bool(JsonObject obj, String key) {
        JsonElement value = obj == null ? null : obj.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    /** The member as an object, or null when absent or not an object. */
    public static JsonObject obj(JsonObject obj, String key) {
        JsonElement value = obj == null ? null : obj.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    /** Only the digits of a phone number: "+7 (900) 123-45-67" gives "79001234567". */
    public static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }
}
