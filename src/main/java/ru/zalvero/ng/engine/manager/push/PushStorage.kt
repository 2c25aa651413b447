/*
 * Keeps one pending push JSON string under a single key in a private SharedPreferences file named
 * PushStorage.
 */
package ru.zalvero.ng.engine.manager.push

import android.content.Context
import ru.zalvero.ZalveroApplication
import ru.zalvero.base.crud.PreferencesWrapper

class PushStorage : PreferencesWrapper(ZalveroApplication.getInstance().getSharedPreferences("PushStorage", Context.MODE_PRIVATE)) {

    companion object {
        private const val PREF_PENDING_PUSH = "PREF_PENDING_PUSH"
    }

    /**
     * Returns "{}" when nothing is stored.
     */
    fun getCurrentPush(): String = prefs.getString(PREF_PENDING_PUSH, "{}")!!

    fun setCurrentPush(json: String) = edit().putString(PREF_PENDING_PUSH, json).apply()

    fun hasCurrentPush() = prefs.all.containsKey(PREF_PENDING_PUSH)

    /**
     * Clears the whole preferences file, not only the pending push key.
     */
    fun removeCurrentPush() = edit().clear().apply()

}
