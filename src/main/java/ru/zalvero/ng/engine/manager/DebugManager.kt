/*
 * Stores a debug flag in the private "debug" shared preferences; isDebug reads false when the flag
 * is unset.
 */
package ru.zalvero.ng.engine.manager

import android.content.Context
import ru.zalvero.ZalveroApplication
import ru.zalvero.base.crud.PreferencesWrapper

/**
 * Preferences are obtained once, when the object first initializes.
 */
object DebugManager : PreferencesWrapper(
        ZalveroApplication.getInstance().getSharedPreferences("debug", Context.MODE_PRIVATE)) {

    private const val IS_DEBUG = "IS_DEBUG"
    val isDebug: Boolean
        get() = getBool(IS_DEBUG, false)

    fun setDebug(isDebug: Boolean) {
        save(IS_DEBUG, isDebug)
    }
}
