/*
 * Maps each schedule entity to its calendar event id in a preferences file, stored under two keys
 * built from the entity's type and id; reads prefer the plain key, and clearing deletes both.
 */
package ru.zalvero.data.myschedule.calendarwatcher

import biz.i20.fire_android.base.crud.PreferencesWrapper
import ru.zalvero.ZalveroApplication
import ru.zalvero.database.`object`.EntityObject

class CalendarEventIdsStorage :
    PreferencesWrapper(
        ZalveroApplication.getInstance().getSharedPreferences("CalendarEventIdsStorage", 0)
    ) {

    fun saveIdFor(entity: EntityObject, idInCalendar: Long) {
        save(createTagId(entity), idInCalendar)
        save(createTagGeneratedId(entity), idInCalendar)
    }

    fun getIdFor(entity: EntityObject): Long {
        val dummyId = createTagId(entity)
        val generatedId = createTagGeneratedId(entity)
        var result = getLong(dummyId)
        // A value of zero or less counts as missing, so the generated key decides; saveIdFor
        // writes the same value to both keys.
        if(result <= 0)
            result = getLong(generatedId)

        return result
    }

    private fun createTagId(entity: EntityObject): String =
        "bgrs_${entity.type}_${entity.id}"

    private fun createTagGeneratedId(entity: EntityObject): String =
            "bgrs_${entity.type}_generated_${entity.id}"

    fun clearPrefsFor(entity: EntityObject) {
        delete(createTagId(entity))
        delete(createTagGeneratedId(entity))
    }
}
