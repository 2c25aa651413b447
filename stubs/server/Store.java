// Replaces the app's backend (which cannot be had): the in-memory state of the replacement
// server, seeded from its data folder.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The data folder holds server.json (apiKey, token and code lifetimes), project.json (the "data"
 * of project/info), users.json (the people and their accounts) and images/ (the files of
 * static/images). The store reads them once; after that the server changes only the store.
 * Callers that change the live objects ({@link #project()}, {@link #user(int)}) synchronize on the
 * store.
 */
public final class Store {

    /** Fields of a user that project/info does not publish. */
    private static final List<String> PRIVATE_USER_FIELDS = Arrays.asList("password", "email", "phone", "listed");

    private final File dataDir;
    private final SecureRandom random = new SecureRandom();

    private JsonObject config;
    private JsonObject project;
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, byte[]> images = new TreeMap<>();

    private final Map<String, JsonObject> devices = new HashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Integer> refreshTokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> outbox = new HashMap<>();
    private final Map<Class<?>, Object> parts = new HashMap<>();

    public Store(File dataDir) throws IOException {
        this.dataDir = dataDir;
        reload();
    }

    /**
     * Reads the data folder again. Registered devices, sessions and issued codes are kept.
     */
    public synchronized void reload() throws IOException {
        config = readJson(new File(dataDir, "server.json")).getAsJsonObject();
        project = readJson(new File(dataDir, "project.json")).getAsJsonObject();
        users.clear();
        for (JsonElement user : readJson(new File(dataDir, "users.json")).getAsJsonArray()) {
            users.put(user.getAsJsonObject().get("id").getAsInt(), user.getAsJsonObject());
        }
        images.clear();
        File[] files = new File(dataDir, "images").listFiles(File::isFile);
        if (files != null) {
            for (File file : files) images.put(file.getName(), Files.readAllBytes(file.toPath()));
        }
    }

    private static JsonElement readJson(File file) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader);
        }
    }

    // region server settings and project

    public synchronized String apiKey() {
        return Json.str(config, "apiKey");
    }

    private long configLong(String key, long fallback) {
        return config.has(key) ? config.get(key).getAsLong() : fallback;
    }

    /** The live project (the "data" object of project/info without the published users). */
    public synchronized JsonObject project() {
        return project;
    }

    public synchronized void setProject(JsonObject project) {
        this.project = project;
    }

    /**
     * The live "data" array of the project's content of [type] (created when absent): what a
     * handler adds, changes or removes there, the next project/info and content call shows.
     */
    public synchronized JsonArray entities(String type) {
        if (!project.has("content")) project.add("content", new JsonArray());
        for (JsonElement entry : project.getAsJsonArray("content")) {
            JsonObject content = entry.getAsJsonObject();
            if (type.equals(Json.str(content, "type"))) {
                if (!content.has("data")) content.add("data", new JsonArray());
                return content.getAsJsonArray("data");
            }
        }
        JsonObject content = new JsonObject();
        content.addProperty("type", type);
        content.add("data", new JsonArray());
        project.getAsJsonArray("content").add(content);
        return content.getAsJsonArray("data");
    }

    /** The entity of [type] with [id] in the live project, or null. */
    public synchronized JsonObject entity(String type, long id) {
        for (JsonElement entity : entities(type)) {
            if (Json.num(entity.getAsJsonObject(), "id") == id) return entity.getAsJsonObject();
        }
        return null;
    }

    /** An id above every id of the project's entities of [type]. */
    public synchronized int nextId(String type) {
        int max = 0;
        for (JsonElement entity : entities(type)) max = Math.max(max, Json.num(entity.getAsJsonObject(), "id"));
        return max + 1;
    }

    /**
     * The state that one handler class keeps beside the project (votes, likes, messages...), made
     * by [make] on first use and kept until the server stops.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T part(Class<T> type, java.util.function.Supplier<T> make) {
        return (T) parts.computeIfAbsent(type, key -> make.get());
    }

    /** A boolean of project.settings; false when absent. */
    public synchronized boolean setting(String key) {
        JsonObject settings = project.getAsJsonObject("settings");
        return settings != null && settings.has(key) && settings.get(key).getAsBoolean();
    }

    /** A number of project.settings; 0 when absent. */
    public synchronized int settingInt(String key) {
        JsonObject settings = project.getAsJsonObject("settings");
        return settings != null && settings.has(key) ? settings.get(key).getAsInt() : 0;
    }

    /**
     * The "data" of project/info: a copy of the project whose content of type "user" also holds
     * the public fields of every listed user (replacing an entity of the same id there; the entry
     * is added when the project has none).
     */
    public synchronized JsonObject projectInfo() {
        JsonObject info = project.deepCopy();
        List<JsonObject> listed = new ArrayList<>();
        for (JsonObject user : users.values()) {
            if (Json.bool(user, "listed")) listed.add(publicUser(user));
        }
        if (listed.isEmpty()) return info;
        if (!info.has("content")) info.add("content", new JsonArray());
        JsonArray content = info.getAsJsonArray("content");
        JsonObject userContent = null;
        for (JsonElement entry : content) {
            if ("user".equals(Json.str(entry.getAsJsonObject(), "type"))) userContent = entry.getAsJsonObject();
        }
        if (userContent == null) {
            userContent = new JsonObject();
            userContent.addProperty("type", "user");
            content.add(userContent);
        }
        JsonArray people = new JsonArray();
        if (userContent.has("data")) {
            for (JsonElement entity : userContent.getAsJsonArray("data")) {
                int id = Json.num(entity.getAsJsonObject(), "id");
                if (listed.stream().noneMatch(user -> Json.num(user, "id") == id)) people.add(entity);
            }
        }
        listed.forEach(people::add);
        userContent.add("data", people);
        return info;
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject entity = user.deepCopy();
        for (String field : PRIVATE_USER_FIELDS) entity.remove(field);
        return entity;
    }

    // endregion

    // region users

    /** The live record of a user, or null. */
    public synchronized JsonObject user(int id) {
        return users.get(id);
    }

    public synchronized List<JsonObject> users() {
        return new ArrayList<>(users.values());
    }

    /** The user with this e-mail (case and surrounding spaces ignored), or null. */
    public synchronized JsonObject userByEmail(String email) {
        String wanted = email.trim();
        if (wanted.isEmpty()) return null;
        for (JsonObject user : users.values()) {
            if (Json.str(user, "email").trim().equalsIgnoreCase(wanted)) return user;
        }
        return null;
    }

    /** The user with this phone number (only its digits compared), or null. */
    public synchronized JsonObject userByPhone(String phone) {
        String wanted = Json.digits(phone);
        if (wanted.isEmpty()) return null;
        for (JsonObject user : users.values()) {
            if (Json.digits(Json.str(user, "phone")).equals(wanted)) return user;
        }
        return null;
    }

    /** Adds a user under the next free id and returns the stored record. */
    public synchronized JsonObject addUser(JsonObject user) {
        int id = 1;
        for (int existing : users.keySet()) id = Math.max(id, existing + 1);
        user.addProperty("id", id);
        users.put(id, user);
        return user;
    }

    // endregion

    // region devices

    public synchronized void registerDevice(String fingerprint, JsonObject device) {
        devices.put(fingerprint, device);
    }

    public synchronized boolean isDeviceKnown(String fingerprint) {
        return devices.containsKey(fingerprint);
    }

    // endregion

    // region sessions

    /** Lifetime of an access token in seconds. */
    public synchronized long accessTokenLifetime() {
        return configLong("accessTokenLifetime", 86400);
    }

    /** A new access token for the user. */
    public synchronized String issueAccessToken(int userId) {
        String value = randomToken();
        accessTokens.put(value, new Token(userId, System.currentTimeMillis() + accessTokenLifetime() * 1000));
        return value;
    }

    /** A new refresh token for the user; it lives as long as the server. */
    public synchronized String issueRefreshToken(int userId) {
        String value = randomToken();
        refreshTokens.put(value, userId);
        return value;
    }

    /** The user of an access token: its id, 0 when the token is unknown, -1 when it has expired. */
    public synchronized int userOfAccessToken(String value) {
        Token token = accessTokens.get(value);
        if (token == null) return 0;
        return token.expiresAt < System.currentTimeMillis() ? -1 : token.userId;
    }

    /** The user of a refresh token, or 0 when it is unknown. */
    public synchronized int userOfRefreshToken(String value) {
        return refreshTokens.getOrDefault(value, 0);
    }

    private String randomToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    // endregion

    // region one-time codes (SMS and magic link)

    /**
     * A new 4-digit code sent to the target (a phone number or an e-mail) over the channel
     * ("sms" or "magic"). Returns the verification token that names it.
     */
    public synchronized String issueCode(String channel, String target, String code) {
        String verificationToken = randomToken();
        codes.put(verificationToken, new Code(channel, target, code,
                System.currentTimeMillis() + configLong("codeLifetime", 600) * 1000));
        return verificationToken;
    }

    public synchronized String newCode() {
        return String.format("%04d", random.nextInt(10000));
    }

    /**
     * Uses up the code named by the verification token: returns its target when the channel and
     * the code match and it has not expired, else null (and the code stays).
     */
    public synchronized String takeCode(String channel, String verificationToken, String code) {
        Code issued = codes.get(verificationToken);
        if (issued == null || !issued.channel.equals(channel) || !issued.code.equals(code.trim())
                || issued.expiresAt < System.currentTimeMillis()) {
            return null;
        }
        codes.remove(verificationToken);
        return issued.target;
    }

    /** Records a message "sent" to an address (also printed), so tests can read it back. */
    public synchronized void send(String address, String message) {
        outbox.put(address, message);
        System.out.println("[server] to " + address + ": " + message);
    }

    /** The last message sent to the address (a phone number's digits or an e-mail), or null. */
    public synchronized String lastMessageTo(String address) {
        return outbox.get(address);
    }

    // endregion

    // region images

    /** The images folder as a zip, its entries in name order with a fixed time. */
    public synchronized byte[] imagesZip() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, byte[]> image : images.entrySet()) {
                ZipEntry entry = new ZipEntry(image.getKey());
                entry.setTime(0);
                zip.putNextEntry(entry);
                zip.write(image.getValue());
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    // endregion

    /** A strong ETag of the bytes: their SHA-1 in quotes. */
    public static String etag(byte[] body) {
        try {
            StringBuilder hex = new StringBuilder("\"");
            for (byte b : MessageDigest.getInstance("SHA-1").digest(body)) hex.append(String.format("%02x", b));
            return hex.append('"').toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Token {
        final int userId;
        long expiresAt;

        Token(int userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    private static final class Code {
        final String channel;
        final String target;
        final String code;
        final long expiresAt;

        Code(String channel, String target, String code, long expiresAt) {
            this.channel = channel;
            this.target = target;
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    /** The data folder the store was read from (handler classes read their own files there). */
    public File dataDir() {
        return dataDir;
    }

    /**
     * The "data" of project/info in [language] (the app's X-API-Language): the project overlaid
     * with the data folder's project.[language].json, whose objects are merged key by key and
     * whose arrays item by item, matched by "id" (content entries by "type"); the project itself
     * when the folder holds no such file.
     */
    public synchronized JsonObject projectInfo(String language) throws IOException {
        File file = new File(dataDir, "project." + language + ".json");
        if (!language.matches("[a-z]{2,8}") || !file.isFile()) return projectInfo();
        JsonObject live = project;
        project = overlay(live.deepCopy(), readJson(file).getAsJsonObject());
        try {
            return projectInfo();
        } finally {
            project = live;
        }
    }

    private static JsonObject overlay(JsonObject base, JsonObject over) {
        for (Map.Entry<String, JsonElement> entry : over.entrySet()) {
            JsonElement mine = base.get(entry.getKey());
            JsonElement theirs = entry.getValue();
            if (mine != null && mine.isJsonObject() && theirs.isJsonObject()) {
                overlay(mine.getAsJsonObject(), theirs.getAsJsonObject());
            } else if (mine != null && mine.isJsonArray() && theirs.isJsonArray()) {
                for (JsonElement item : theirs.getAsJsonArray()) {
                    JsonObject match = null;
                    String key = item.isJsonObject() && item.getAsJsonObject().has("id") ? "id" : "type";
                    for (JsonElement candidate : mine.getAsJsonArray()) {
                        if (item.isJsonObject() && candidate.isJsonObject() && item.getAsJsonObject().has(key)
                                && item.getAsJsonObject().get(key).equals(candidate.getAsJsonObject().get(key))) {
                            match = candidate.getAsJsonObject();
                        }
                    }
                    if (match != null) overlay(match, item.getAsJsonObject());
                    else mine.getAsJsonArray().add(item);
                }
            } else {
                base.add(entry.getKey(), theirs);
            }
        }
        return base;
    }
}
