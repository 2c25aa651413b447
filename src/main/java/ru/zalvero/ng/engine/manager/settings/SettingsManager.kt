/*
 * Stores user settings in the private "settings" SharedPreferences through PreferencesWrapper, as
 * properties whose getters supply defaults. The language is kept as a machine name, "auto" by
 * default. The previous language is a snapshot of the default Locale's language code, taken by
 * savePreviousLanguage for LocaleManager's change check.
 */
package ru.zalvero.ng.engine.manager.settings

import android.content.Context

import java.util.Locale

import ru.zalvero.base.crud.PreferencesWrapper

class SettingsManager(val context: Context) : PreferencesWrapper(context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)) {

    var currentLanguage: String
        get() = getString(PREF_CURRENT_LANGUAGE, "auto")
        set(value) {
            save(PREF_CURRENT_LANGUAGE, value)
        }

    var pushNotificationsEnabled: Boolean
        get() = getBool(PREF_PUSH_NOTIFICATIONS_ENABLED, true)
        set(value) {
            save(PREF_PUSH_NOTIFICATIONS_ENABLED, value)
        }

    var eventNotificationsEnabled: Boolean
        get() = getBool(PREF_EVENT_NOTIFICATIONS_ENABLED, true)
        set(value) {
            save(PREF_EVENT_NOTIFICATIONS_ENABLED, value)
        }

    var eventToCalendarEnabled: Boolean
        get() = getBool(PREF_EVENTS_ADD_TO_CALENDAR_ENABLED, false)
        set(value) {
            save(PREF_EVENTS_ADD_TO_CALENDAR_ENABLED, value)
        }

    var prevLanguage: String
        get() = getString(PREF_PREVIOUS_LANGUAGE, "")
        set(value) {
            save(PREF_PREVIOUS_LANGUAGE, value)
        }

    fun getCurrentLocale(): String {
        // Reads the process default Locale, which LocaleManager.updateResources replaces for any
        // non-auto language; under "auto" it gives the system code, so it differs from
        // currentLanguage.
        return Locale.getDefault().getLanguage()
    }

    companion object {
        /**
         * Preference file name; renaming it leaves stored values unread.
         */
        const val SETTINGS = "settings"
        const val PREF_CURRENT_LANGUAGE = "PREF_CURRENT_LANGUAGE"
        const val PREF_PUSH_NOTIFICATIONS_ENABLED = "PREF_PUSH_NOTIFICATIONS_ENABLED"
        const val PREF_EVENT_NOTIFICATIONS_ENABLED = "PREF_EVENT_NOTIFICATIONS_ENABLED"
        const val PREF_EVENTS_ADD_TO_CALENDAR_ENABLED = "PREF_EVENTS_ADD_TO_CALENDAR_ENABLED"
        const val PREF_PREVIOUS_LANGUAGE = "PREF_PREVIOUS_LANGUAGE"
    }

    fun savePreviousLanguage() {
        prevLanguage = getCurrentLocale()
    }
}
