package ru.zalvero.base.crud

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * [CrudPref] over one SharedPreferences. Absent keys read as the given default (by default "", 0,
 * 0f or false), or as null through the *Nullable getters. Collections are kept as JSON arrays, so
 * a list saved here reads back through getIntList, getLongList or getStringSet.
 */
open class PreferencesWrapper(protected val prefs: SharedPreferences) : CrudPref {

    override fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)

    override fun getLongNullable(key: String): Long? = if (contains(key)) prefs.getLong(key, 0) else null

    override fun getString(key: String, defValue: String): String = prefs.getString(key, defValue) ?: defValue

    /**
     * Reads the key as it is; subclasses that override the two-argument form do not change this one.
     */
    override fun getString(key: String): String = prefs.getString(key, "") ?: ""

    override fun getStringNullable(key: String): String? = prefs.getString(key, null)

    override fun getStringSet(key: String): Set<String> = fromJson<List<String>>(key)?.toSet() ?: emptySet()

    override fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    override fun getIntNullable(key: String): Int? = if (contains(key)) prefs.getInt(key, 0) else null

    override fun getIntList(key: String): List<Int> = fromJson<List<Int>>(key) ?: emptyList()

    override fun getFloat(key: String, defValue: Float): Float = prefs.getFloat(key, defValue)

    override fun getFloatNullable(key: String): Float? = if (contains(key)) prefs.getFloat(key, 0f) else null

    override fun getBool(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    override fun getBoolNullable(key: String): Boolean? = if (contains(key)) prefs.getBoolean(key, false) else null

    override fun getLongList(key: String): List<Long> = fromJson<List<Long>>(key) ?: emptyList()

    /**
     * Boolean, Int, Long, Float and String go under their own types; a collection or any other
     * object is kept as its JSON; null removes the key.
     */
    override fun save(key: String, value: Any?) {
        val editor = edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            else -> editor.putString(key, GSON.toJson(value))
        }
        editor.apply()
    }

    override fun delete(key: String) {
        edit().remove(key).apply()
    }

    override fun clear() {
        edit().clear().apply()
    }

    override fun contains(key: String): Boolean = prefs.contains(key)

    protected fun edit(): SharedPreferences.Editor = prefs.edit()

    protected fun stringPref(key: String, defaultValue: String) = StringPref(this, key, defaultValue)

    protected fun booleanPref(key: String, defaultValue: Boolean = false) = BoolPref(this, key, defaultValue)

    protected fun intPref(key: String, defaultValue: Int) = IntPref(this, key, defaultValue)

    protected fun intListPref(key: String) = IntListPref(this, key)

    protected fun longListPref(key: String) = PropertyDelegate(this, key) { getLongList(it) }

    protected fun stringSetPref(key: String) = StringSetPref(this, key)

    private inline fun <reified T> fromJson(key: String): T? =
        prefs.getString(key, null)?.let { GSON.fromJson<T>(it, object : TypeToken<T>() {}.type) }

    private companion object {
        val GSON = Gson()
    }
}
