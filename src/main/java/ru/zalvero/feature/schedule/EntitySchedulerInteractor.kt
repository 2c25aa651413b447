/*
 * Marks entities scheduled or unscheduled for reminders, or clears every stored schedule.
 */
package ru.zalvero.feature.schedule

import ru.zalvero.database.`object`.EntityObject

interface EntitySchedulerInteractor {
    fun setScheduled(type: String, id: Int, scheduled: Boolean)
    fun setScheduled(entity: EntityObject, scheduled: Boolean)
    fun clearSchedule()
}
