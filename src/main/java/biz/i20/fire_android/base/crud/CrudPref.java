/*
 * Defines a string-keyed preference store with typed reads, one untyped save, deletion and a
 * presence check. The one-argument reads return a default chosen by the implementation when the
 * key is absent.
 */
package biz.i20.fire_android.base.crud;

import android.support.annotation.NonNull;

public interface CrudPref {
    boolean getBool(String key);

    int getInt(String key);

    long getLong(String key);

    float getFloat(String key);

    @NonNull
    String getString(String key);

    boolean getBool(String key, boolean defValue);

    int getInt(String key, int defValue);

    long getLong(String key, long defValue);

    float getFloat(String key, float defValue);

    String getString(String key, String defValue);

    void save(String key, Object value);

    void delete(String key);

    boolean containsKey(String key);
}
