/*
 * Builds the authorization request body that Gson serializes: an AuthorizeAction wraps one User
 * under "user", and a User may carry a nested Social, which may carry its own Extra. Each static
 * factory chooses which fields get filled. Credential logins go through Social with a provider
 * string and a username/password Extra, token logins put the token in Social's access token, and
 * form-style logins fill User fields directly. Any field a path does not set stays null.
 */
package ru.zalvero.model.server.instance;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import ru.zalvero.ui.activity.MagicLinkData;

@SuppressWarnings("unused")
public class AuthorizeAction {

    /**
     * Provider value written only by the Social(accessToken, serviceProvider) constructor, which
     * is reached from AuthorizeAction(accessToken, serviceProvider).
     */
    private static final String PROVIDER_TWITTER_DIGITS = "td";

    @SerializedName("user")
    public User user;

    /**
     * Token login: the service provider argument ends up in social.extra.service_provider, while
     * social.provider is fixed to the class constant.
     */
    public AuthorizeAction(String accessToken, String serviceProvider) {
        this(new User(accessToken, serviceProvider));
    }

    /**
     * Registration-style body; the User constructor merges name and firstName into a single "name"
     * value.
     */
    public AuthorizeAction(String name, String firstName, String email, String password) {
        this(new User(name, firstName, email, password));
    }

    public AuthorizeAction(User user) {
        this.user = user;
    }

    public static AuthorizeAction forBm(String login, String password) {
        return new AuthorizeAction(User.forBm(login, password));
    }

    public static AuthorizeAction forSynergy(String name, String phone, String email) {
        return new AuthorizeAction(User.forSynergy(name, phone, email));
    }

    /**
     * Fills User directly with no Social; the free-form other text is sent under "info".
     */
    public static AuthorizeAction forContest(String name, String phone, String email, String other) {
        User user = new User();
        user.name = name;
        user.phone = phone;
        user.email = email;
        user.info = other;
        return new AuthorizeAction(user);
    }

    public static AuthorizeAction forZalvero(String email, String password) {
        return new AuthorizeAction(User.forZalvero(email, password));
    }

    public static AuthorizeAction forSpbilf(String login, String password) {
        return new AuthorizeAction(User.forSpbilf(login, password));
    }

    public static AuthorizeAction forFirebase(String authenticationToken) {
        return new AuthorizeAction(User.forFirebase(authenticationToken));
    }

    public static AuthorizeAction forSms(String authenticationToken, String verificationToken) {
        return new AuthorizeAction(User.forSms(authenticationToken, verificationToken));
    }

    /**
     * The magic-link code travels as social.access_token, alongside the verification token in
     * extra.
     */
    public static AuthorizeAction forMagicLink(MagicLinkData data) {
        return new AuthorizeAction(User.forMagicLink(data.getCode(), data.getVerificationToken()));
    }

    /**
     * JSON object under "user". Each factory sets a different subset of fields, and no path in
     * this class assigns language, so it stays null.
     */
    private static class User {

        @SerializedName("social")
        public Social social;
        @SerializedName("email")
        public String email;
        @SerializedName("login")
        public String login;
        @SerializedName("password")
        public String password;
        @SerializedName("name")
        public String name;
        @SerializedName("firstName")
        public String firstName;
        @SerializedName("phone")
        public String phone;
        @SerializedName("info")
        public String info;
        @SerializedName("language")
        public String language;

        public User(Social social) {
            this.social = social;
        }

        public User(String accessToken, String serviceProvider) {
            social = new Social(accessToken, serviceProvider);
        }

        public User() {
        }

        /**
         * Merges the two name parts into the "name" field only; the firstName field stays null.
         * Empty means null or "" as TextUtils.isEmpty judges it. Example: firstName "Ann" and name
         * "Lee" give "Ann_Lee"; only firstName "Ann" gives "Ann"; both empty give null.
         */
        public User(String name, String firstName, String email, String password) {
            if (TextUtils.isEmpty(name) && TextUtils.isEmpty(firstName)) {
                this.name = null;
            } else if (TextUtils.isEmpty(name)) {
                this.name = firstName;
            } else if (TextUtils.isEmpty(firstName)) {
                this.name = name;
            } else {
                this.name = firstName + "_" + name;
            }
            this.email = email;
            this.password = password;
        }

        public static User forBm(String login, String password) {
            return new User(Social.forBm(login, password));
        }

        /**
         * Both name and firstName receive the same value, and no password or Social is set.
         */
        public static User forSynergy(String name, String phone, String email) {
            User user = new User();
            user.name = name;
            user.firstName = name;
            user.email = email;
            user.phone = phone;
            return user;
        }

        /**
         * Plain email and password at the top level of "user", without a Social block.
         */
        public static User forZalvero(String email, String password) {
            User user = new User();
            user.email = email;
            user.password = password;
            return user;
        }

        public static User forSpbilf(String login, String password) {
            return new User(Social.forSpbilf(login, password));
        }

        public static User forFirebase(String fireToken) {
            return new User(Social.forFirebase(fireToken));
        }

        public static User forSms(String deviceToken, String verificationToken) {
            return new User(Social.forSms(deviceToken, verificationToken));
        }

        public static User forMagicLink(String code, String verificationToken) {
            return new User(Social.forMagicLink(code, verificationToken));
        }

        /**
         * JSON object under "social": provider names the login type, access_token carries a token
         * or code, and extra holds provider-specific details.
         */
        private static class Social {

            @SerializedName("provider")
            public String provider;
            @SerializedName("access_token")
            public String accessToken;
            @SerializedName("extra")
            public Extra extra;

            public Social(String provider, Extra extra) {
                this.provider = provider;
                this.extra = extra;
            }

            /**
             * Argument order differs from Social(String, Extra): here the first string is the
             * token, and provider comes from the constant rather than an argument.
             */
            public Social(String accessToken, String serviceProvider) {
                extra = new Extra(serviceProvider);
                this.accessToken = accessToken;
                provider = PROVIDER_TWITTER_DIGITS;
            }

            public Social() {
            }

            /**
             * The login value is stored in extra's "username" key, not its "login" key.
             */
            private static Social forBm(String login, String password) {
                return new Social("bm", Extra.byUserNameAndPassword(login, password));
            }

            private static Social forSpbilf(String login, String password) {
                return new Social("spbilf", Extra.byUserNameAndPassword(login, password));
            }

            private static Social forFirebase(String authenticationToken) {
                Social social = new Social();
                social.accessToken = authenticationToken;
                social.provider = "firebase";
                return social;
            }

            public static Social forSms(String authenticationToken, String verificationToken) {
                Social social = new Social();
                social.accessToken = authenticationToken;
                social.provider = "sms";
                social.extra = Extra.byVerificationToken(verificationToken);
                return social;
            }

            /**
             * Same shape as forSms, but with provider "magic" and the link code as the access
             * token.
             */
            public static Social forMagicLink(String code, String verificationToken) {
                Social social = new Social();
                social.accessToken = code;
                social.provider = "magic";
                social.extra = Extra.byVerificationToken(verificationToken);
                return social;
            }

            /**
             * Nested "extra" object; only the fields set by the chosen factory or constructor are
             * filled, and the rest stay null.
             */
            private static class Extra {

                @SerializedName("service_provider")
                public String serviceProvider;
                @SerializedName("access_token_secret")
                public String accessTokenSecret;
                @SerializedName("login")
                public String login;
                @SerializedName("password")
                public String password;
                /**
                 * The Java field display_name is sent under the JSON key "user".
                 */
                @SerializedName("user")
                public String display_name;
                @SerializedName("username")
                public String userName;
                @SerializedName("first_name")
                public String firstName;
                @SerializedName("last_name")
                public String lastName;
                /**
                 * Serialized under this camelCase key, unlike the snake_case keys of the other
                 * fields.
                 */
                @SerializedName("verificationToken")
                private String verificationToken;

                private Extra() {
                }

                public Extra(String serviceProvider) {
                    this.serviceProvider = serviceProvider;
                }

                private static Extra byUserNameAndPassword(String userName, String password) {
                    Extra extra = new Extra();
                    extra.userName = userName;
                    extra.password = password;
                    return extra;
                }

                private static Extra byLoginAndPassword(String login, String password) {
                    Extra extra = new Extra();
                    extra.login = login;
                    extra.password = password;
                    return extra;
                }

                public static Extra byVerificationToken(String verificationToken) {
                    Extra extra = new Extra();
                    extra.verificationToken = verificationToken;
                    return extra;
                }

            }
        }
    }
}
