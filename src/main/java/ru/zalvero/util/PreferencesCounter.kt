/*
 * Exposes one Int, stored under the key "value", through the wrapper's preference accessors.
 */
package ru.zalvero.util

import android.content.SharedPreferences

import ru.zalvero.base.crud.PreferencesWrapper

abstract class PreferencesCounter(prefs: SharedPreferences) : PreferencesWrapper(prefs) {
    var value: Int
        get() = getInt("value")
        set(value) {
            save("value", value)
        }
}
