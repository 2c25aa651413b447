/*
 * Persists, in private SharedPreferences, the scheduled entity ids of each type under a key built
 * from the type. It also keeps the list of types written so far, so they can be enumerated later.
 */
package ru.zalvero.feature.schedule

import android.content.Context

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.crud.PreferencesWrapper

class EventSchedulePrefs : PreferencesWrapper(
    ZalveroApplication.getInstance().getSharedPreferences("EventSchedulePrefs", Context.MODE_PRIVATE)
) {
    fun getEntityIds(type: String): List<Int> {
        return getIntList(getEntityListKey(type))
    }

    fun setEntityIds(type: String, ids: List<Int>) {
        save(getEntityListKey(type), ids)
        // Recording the type on every write lets storedEntityTypes list it for clearSchedule.
        maybeAddEntityTypeToStoredList(type)
    }

    val storedEntityTypes: Set<String> get() = getStringSet(PREFS_STORED_ENTITY_TYPES)

    fun maybeAddEntityTypeToStoredList(type: String) {
        val tempSet = getStringSet(PREFS_STORED_ENTITY_TYPES).toMutableList().also { it.add(type) }
        save(PREFS_STORED_ENTITY_TYPES, tempSet)
    }

    /**
     * For example, type "event" gives "event_PREFS_EVENT_IDS".
     */
    private fun getEntityListKey(type: String) = "${type}_${PREFS_EVENT_IDS}"

    companion object {
        private const val PREFS_EVENT_IDS = "PREFS_EVENT_IDS"
        private const val PREFS_STORED_ENTITY_TYPES = "PREFS_STORED_ENTITY_TYPES"
    }
}
