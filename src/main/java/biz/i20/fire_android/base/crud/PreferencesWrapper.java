/*
 * Adapts an Android SharedPreferences instance to CrudPref. Each read passes straight through.
 * Save and delete each open a fresh editor and commit it at once. Reads without a caller default
 * return false, 0 or an empty string for absent keys.
 */
package biz.i20.fire_android.base.crud;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

public class PreferencesWrapper implements CrudPref {
    private SharedPreferences prefs;

    public PreferencesWrapper(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean getBool(String key) {
        return prefs.getBoolean(key, false);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0);
    }

    public float getFloat(String key) {
        return prefs.getFloat(key, 0);
    }

    @NonNull
    public String getString(String key) {
        // An empty string rather than null keeps the @NonNull promise for missing keys.
        return prefs.getString(key, "");
    }

    public boolean getBool(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public float getFloat(String key, float defValue) {
        return prefs.getFloat(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /**
     * Picks the typed put by the runtime class of value, so Integer 5 goes to putInt. Any other
     * type, null included, writes nothing but still reaches commit.
     */
    public void save(String key, Object value) {
        SharedPreferences.Editor editor = edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        }

        // commit writes synchronously on the calling thread, and its boolean result is dropped.
        editor.commit();
    }

    public void delete(String key) {
        edit().remove(key).commit();
    }

    public boolean containsKey(String key) {
        return prefs.contains(key);
    }

    private SharedPreferences.Editor edit() {
        return prefs.edit();
    }

    /**
     * Not part of CrudPref, so callers need this concrete type. apply clears asynchronously,
     * unlike save and delete.
     */
    public void clear() {
        prefs.edit().clear().apply();
    }
}
