// Replaces the app's backend (which cannot be had): the sign-in endpoints of the replacement
// server (auth, user/code, magic-link).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * POST auth?mode=login checks an e-mail and password ({"user":{"email","password"}}, or a "bm" /
 * "spbilf" social block with extra.username and extra.password) or a one-time code (social
 * provider "sms" or "magic": access_token is the code, extra.verificationToken names it) or a
 * Firebase ID token (provider "firebase": access_token, whose phone_number names the user); a
 * code or token for a phone or e-mail that no user has registers a user with it.
 * POST auth without mode registers an e-mail and password. POST auth?force=true signs in by
 * e-mail (and phone, when both sides have one), registering the user when new. PUT auth
 * ({"user":{"refresh_token"}}) gives a new access token. Every success answers the user and
 * tokens as the app's AuthorizeAnswer reads them.
 * GET user/code?phone_number sends a code by "SMS" and answers its verificationToken; GET
 * magic-link?email sends a link http://host/magic-link?code=..&verificationToken=.. by "e-mail".
 * Sent messages are printed and kept ({@link Store#lastMessageTo}).
 */
final class AuthHandlers {

    // the codes the app's sign-in screens tell apart (DCAuthorizationComponent, ApiAuthException,
    // RegistrationVm, the phone tab)
    static final int EMAIL_INVALID = 40101;
    static final int PASSWORD_EMPTY = 40021;
    static final int PASSWORD_TOO_SHORT = 40022;
    static final int PHONE_MISSING = 40030;
    static final int WRONG_CREDENTIALS = 35860;
    static final int EMAIL_REGISTERED = 35861;
    static final int PHONE_MISMATCH = 40102;
    static final int REFRESH_TOKEN_EXPIRED = 40104;
    static final int WRONG_CODE = 404;
    static final int PROVIDER_UNKNOWN = 40120;
    static final int ONLY_EXISTING_USERS = 40020;

    private static final int MIN_PASSWORD = 6;

    private AuthHandlers() {
    }

    static void register(ZalveroServer server) {
        server.route("POST", "/api/v2/auth", Guard.DEVICE, AuthHandlers::postAuth);
        server.route("PUT", "/api/v2/auth", Guard.DEVICE, AuthHandlers::refresh);
        server.route("GET", "/api/v2/user/code", Guard.DEVICE, AuthHandlers::requestCode);
        server.route("GET", "/api/v2/magic-link", Guard.DEVICE, AuthHandlers::magicLink);
    }

    static Reply postAuth(Call call) {
        JsonObject user = Json.obj(call.json(), "user");
        if (user == null) return Reply.error(400, 400, "The body needs a user object");
        JsonObject social = Json.obj(user, "social");
        synchronized (call.store) {
            if ("true".equals(call.param("force"))) return force(call, user);
            if (social != null) return social(call, social);
            if (call.param("mode").isEmpty()) return registerByEmail(call, user);
            return login(call, Json.str(user, "email"), Json.str(user, "password"));
        }
    }

    private static Reply login(Call call, String email, String password) {
        JsonObject user = call.store.userByEmail(email);
        if (user == null || Json.str(user, "password").isEmpty() || !Json.str(user, "password").equals(password)) {
            return Reply.error(WRONG_CREDENTIALS, "Wrong e-mail or password");
        }
        return signedIn(call, user, false, null);
    }

    private static Reply social(Call call, JsonObject social) {
        String provider = Json.str(social, "provider");
        JsonObject extra = Json.obj(social, "extra");
        switch (provider) {
            case "bm":
            case "spbilf":
                return login(call, Json.str(extra, "username"), Json.str(extra, "password"));
            case "firebase":
            case "sms":
            case "magic": {
                String target = provider.equals("firebase") ? firebasePhone(Json.str(social, "access_token"))
                        : call.store.takeCode(provider, Json.str(extra, "verificationToken"), Json.str(social, "access_token"));
                if (target == null) return Reply.error(WRONG_CODE, "Wrong or expired code");
                boolean byPhone = !provider.equals("magic");
                JsonObject user = byPhone ? call.store.userByPhone(target) : call.store.userByEmail(target);
                if (user != null) return signedIn(call, user, false, null);
                JsonObject fields = new JsonObject();
                fields.addProperty(byPhone ? "phone" : "email", target);
                return signUp(call, fields);
            }
            default:
                return Reply.error(PROVIDER_UNKNOWN, "Sign-in with \"" + provider + "\" is not available");
        }
    }

    /**
     * The phone number (its digits) that a Firebase ID token names in its phone_number claim, or
     * null. The signature is not checked: the Firebase stand-in's tokens carry none.
     */
    private static String firebasePhone(String idToken) {
        String[] parts = idToken.split("\\.");
        try {
            JsonObject claims = Reply.GSON.fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8), JsonObject.class);
            String phone = Json.digits(Json.str(claims, "phone_number"));
            return phone.isEmpty() ? null : phone;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Reply registerByEmail(Call call, JsonObject body) {
        String email = Json.str(body, "email").trim().toLowerCase();
        String password = Json.str(body, "password");
        if (!email.contains("@")) return Reply.error(EMAIL_INVALID, "Enter a valid e-mail");
        if (password.isEmpty()) return Reply.error(PASSWORD_EMPTY, "Enter a password");
        if (password.length() < MIN_PASSWORD) {
            return Reply.error(PASSWORD_TOO_SHORT, "The password needs at least " + MIN_PASSWORD + " characters");
        }
        if (call.store.userByEmail(email) != null) {
            return Reply.error(EMAIL_REGISTERED, "A user with this e-mail already exists");
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("email", email);
        fields.addProperty("password", password);
        if (!Json.str(body, "name").isEmpty()) fields.addProperty("name", Json.str(body, "name"));
        return signUp(call, fields);
    }

    private static Reply force(Call call, JsonObject body) {
        String email = Json.str(body, "email").trim().toLowerCase();
        String phone = Json.digits(Json.str(body, "phone"));
        if (!email.contains("@")) return Reply.error(EMAIL_INVALID, "Enter a valid e-mail");
        JsonObject user = call.store.userByEmail(email);
        if (user != null) {
            String known = Json.digits(Json.str(user, "phone"));
            if (!phone.isEmpty() && !known.isEmpty() && !known.equals(phone)) {
                return Reply.error(PHONE_MISMATCH, "The phone number does not match this e-mail");
            }
            return signedIn(call, user, false, null);
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("email", email);
        if (!phone.isEmpty()) fields.addProperty("phone", phone);
        String name = Json.str(body, "name");
        if (!name.isEmpty()) fields.addProperty("name", name);
        return signUp(call, fields);
    }

    /** A new, unlisted user with the settings' authorizedUserRole; refused when the settings allow only existing users. */
    private static Reply signUp(Call call, JsonObject fields) {
        if (call.store.setting("authorizationAvailableOnlyToExistingUsers")) {
            return Reply.error(ONLY_EXISTING_USERS, "Only registered users can sign in");
        }
        JsonArray roles = new JsonArray();
        roles.add(call.store.settingInt("authorizedUserRole"));
        fields.add("roles", roles);
        fields.addProperty("listed", false);
        return signedIn(call, call.store.addUser(fields), true, null);
    }

    static Reply refresh(Call call) {
        String refreshToken = Json.str(Json.obj(call.json(), "user"), "refresh_token");
        int userId = call.store.userOfRefreshToken(refreshToken);
        JsonObject user = call.store.user(userId);
        if (user == null) return Reply.error(REFRESH_TOKEN_EXPIRED, "Refresh token expired, sign in again");
        return signedIn(call, user, false, refreshToken);
    }

    /** The AuthorizeAnswer: the user, a new access token, the refresh token (new when null), protobrain tokens. */
    private static Reply signedIn(Call call, JsonObject user, boolean isNew, String refreshToken) {
        Store store = call.store;
        int id = user.get("id").getAsInt();
        JsonObject answerUser = new JsonObject();
        answerUser.addProperty("id", id);
        answerUser.addProperty("is_new_user", isNew);
        answerUser.addProperty("refresh_token", refreshToken != null ? refreshToken : store.issueRefreshToken(id));
        answerUser.addProperty("display_name", UserHandlers.fullName(user));
        answerUser.addProperty("name", Json.str(user, "name"));
        answerUser.addProperty("surName", Json.str(user, "surName"));
        answerUser.addProperty("username", UserHandlers.username(user));
        answerUser.addProperty("profession", Json.str(user, "profession"));
        answerUser.addProperty("job", Json.str(user, "job"));
        answerUser.addProperty("company", Json.str(user, "company"));

        JsonObject accessToken = new JsonObject();
        accessToken.addProperty("token_type", "Bearer");
        accessToken.addProperty("expires_in", store.accessTokenLifetime());
        accessToken.addProperty("value", store.issueAccessToken(id));
        JsonObject authorization = new JsonObject();
        authorization.add("access_token", accessToken);

        JsonObject protobrain = new JsonObject();
        protobrain.addProperty("access_token", store.issueAccessToken(id));
        protobrain.addProperty("refresh_token", store.issueRefreshToken(id));
        protobrain.addProperty("token_type", "Bearer");

        JsonObject answer = new JsonObject();
        answer.add("user", answerUser);
        answer.add("authorization", authorization);
        answer.add("protobrain", protobrain);
        return Reply.json(answer);
    }

    static Reply requestCode(Call call) {
        String phone = Json.digits(call.param("phone_number"));
        if (phone.isEmpty()) return Reply.error(PHONE_MISSING, "Enter a phone number");
        if (call.store.userByPhone(phone) == null && call.store.setting("authorizationAvailableOnlyToExistingUsers")) {
            return Reply.error(ONLY_EXISTING_USERS, "Only registered users can sign in");
        }
        String code = call.store.newCode();
        String verificationToken = call.store.issueCode("sms", phone, code);
        call.store.send(phone, "Your sign-in code: " + code);
        JsonObject data = new JsonObject();
        data.addProperty("verificationToken", verificationToken);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return Reply.json(answer);
    }

    static Reply magicLink(Call call) {
        String email = call.param("email").trim().toLowerCase();
        if (!email.contains("@")) return Reply.error(EMAIL_INVALID, "Enter a valid e-mail");
        if (call.store.userByEmail(email) == null && call.store.setting("authorizationAvailableOnlyToExistingUsers")) {
            return Reply.error(ONLY_EXISTING_USERS, "Only registered users can sign in");
        }
        String code = call.store.newCode();
        String verificationToken = call.store.issueCode("magic", email, code);
        call.store.send(email, call.baseUrl + "/magic-link?code=" + code + "&verificationToken=" + verificationToken);
        return Reply.ok();
    }
}
