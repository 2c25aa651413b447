package ru.zalvero.network;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookies for the API clients. Persistent cookies are kept in SharedPreferences and survive a
 * restart; session cookies live only as long as this store.
 */
public class PersistentCookieStore implements CookieJar {

    private static final String PREFS_NAME = "CookiePrefsFile";
    /**
     * Each stored value is the URL the cookie came from and its Set-Cookie form, on two lines.
     */
    private static final String SEPARATOR = "\n";

    private final SharedPreferences prefs;
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Cookie cookie = decode(String.valueOf(entry.getValue()));
            if (cookie != null) {
                cookies.put(entry.getKey(), cookie);
            }
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        SharedPreferences.Editor editor = prefs.edit();
        long now = System.currentTimeMillis();
        for (Cookie cookie : received) {
            String key = keyOf(cookie);
            // A server removes a cookie by sending it already expired.
            if (cookie.expiresAt() <= now) {
                cookies.remove(key);
                editor.remove(key);
                continue;
            }
            cookies.put(key, cookie);
            if (cookie.persistent()) {
                editor.putString(key, url.toString() + SEPARATOR + cookie.toString());
            } else {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        SharedPreferences.Editor editor = null;
        long now = System.currentTimeMillis();
        Iterator<Map.Entry<String, Cookie>> iterator = cookies.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Cookie> entry = iterator.next();
            Cookie cookie = entry.getValue();
            if (cookie.expiresAt() <= now) {
                iterator.remove();
                if (editor == null) {
                    editor = prefs.edit();
                }
                editor.remove(entry.getKey());
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        if (editor != null) {
            editor.apply();
        }
        return result;
    }

    private static String keyOf(Cookie cookie) {
        // A cookie replaces the one with the same name, domain and path.
        return cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    /**
     * Null when the stored value is not a URL and a cookie.
     */
    private static Cookie decode(String value) {
        int separator = value.indexOf(SEPARATOR);
        if (separator < 0) {
            return null;
        }
        HttpUrl url = HttpUrl.parse(value.substring(0, separator));
        if (url == null) {
            return null;
        }
        return Cookie.parse(url, value.substring(separator + 1));
    }
}
