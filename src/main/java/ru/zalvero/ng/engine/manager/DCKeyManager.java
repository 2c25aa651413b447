/*
 * Copies configuration keys from the keys.json asset into a private SharedPreferences file named
 * keys and reads them back by name. init must run before the getters return configured values;
 * until then each getter returns its empty default. All access goes through one lazily created
 * instance.
 */
package ru.zalvero.ng.engine.manager;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import ru.zalvero.ZalveroApplication;
import ru.zalvero.base.crud.PreferencesWrapper;
import ru.zalvero.network.ZalveroApiManager;

public class DCKeyManager extends PreferencesWrapper {

    /**
     * Name of the preferences file; the other constants are keys inside it.
     */
    private static final String KEYS = "keys";
    private static final String ZALVERO_API_KEY = "zalvero_api_key";
    private static final String DEFAULT_SERVER_URL = "DEFAULT_SERVER_URL";
    private static final String PROD_SERVER_URL = "PROD_SERVER_URL";
    private static final String DEV_SERVER_URL = "DEV_SERVER_URL";
    private static final String GCM_SENDER_ID = "gcm_sender_id";
    private static final String TWITTER_KEY = "twitter_key";
    private static final String TWITTER_SECRET = "twitter_secret";

    private static DCKeyManager instance;

    private DCKeyManager() {
        super(ZalveroApplication.getInstance().getSharedPreferences(KEYS, Context.MODE_PRIVATE));

    }

    /**
     * Created lazily on first use, so ZalveroApplication must already have an instance.
     */
    public static DCKeyManager getInstance() {
        if (instance == null) {
            instance = new DCKeyManager();
        }
        return instance;
    }

    public static void init() {
        // Gson maps the JSON names in DCKeys' SerializedName annotations onto its fields, and any
        // name absent from the file leaves its field null.
        DCKeys keys = ZalveroApiManager.parseJsonFileFromAssets("keys.json", DCKeys.class);
        DCKeyManager preferences = getInstance();
        // Each init call overwrites all seven stored values.
        preferences.save(ZALVERO_API_KEY, keys.zalveroApiKey);
        preferences.save(DEFAULT_SERVER_URL, keys.serverUrl);
        preferences.save(PROD_SERVER_URL, keys.prodServerUrl);
        preferences.save(DEV_SERVER_URL, keys.devServerUrl);
        preferences.save(GCM_SENDER_ID, keys.gcmSenderId);
        preferences.save(TWITTER_KEY, keys.twitterKey);
        preferences.save(TWITTER_SECRET, keys.twitterSecret);
    }

    public static String getZalveroApiKey() {
        return getInstance().getString(ZALVERO_API_KEY, "");
    }

    public static String getDefaultServerUrl() {
        return getInstance().getString(DEFAULT_SERVER_URL, "");
    }

    public static String getProdServerUrl() {
        return getInstance().getString(PROD_SERVER_URL, "");
    }

    public static String getDevServerUrl() {
        return getInstance().getString(DEV_SERVER_URL, "");
    }

    public static String getGcmSenderId() {
        return getInstance().getString(GCM_SENDER_ID, "");
    }

    public static String getTwitterKey() {
        return getInstance().getString(TWITTER_KEY, "");
    }

    public static String getTwitterSecret() {
        return getInstance().getString(TWITTER_SECRET, "");
    }

    public static class DCKeys {
        @SerializedName("apiKey")
        public String zalveroApiKey;
        /**
         * The dev URL is read from any of three JSON names and the prod URL from either of two, so
         * key files using any of these names parse.
         */
        @SerializedName(value = "serverURLDev", alternate = {"devServerURL", "developServerURL"})
        public String devServerUrl;
        @SerializedName(value = "serverURLProd", alternate = "prodServerURL")
        public String prodServerUrl;
        @SerializedName("serverURL")
        public String serverUrl;
        @SerializedName("gcmSenderId")
        public String gcmSenderId;
        @SerializedName("twitterKey")
        public String twitterKey;
        @SerializedName("twitterSecret")
        public String twitterSecret;
    }
}
