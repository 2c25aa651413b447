/*
 * Sets a wake-up broadcast alarm for an entity added to the schedule, timed fifteen minutes before
 * its start, and cancels that alarm when the entity is removed. Ids are also saved per type in
 * EventSchedulePrefs so clearSchedule can later find and cancel them. Both setScheduled overloads
 * lead to addToSchedule or removeFromSchedule, which rebuild the PendingIntent from the entity id
 * so that a cancel matches the earlier set.
 */
package ru.zalvero.feature.schedule

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import java.util.Calendar
import java.util.TimeZone

import ru.zalvero.ZalveroApplication
import ru.zalvero.data.myschedule.MySchedule
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.list.menu.counters.Counters
import ru.zalvero.ng.engine.manager.DCContentManager

class EntitySchedulerInteractorImpl(private val ctx: Context = ZalveroApplication.getInstance()) :
    EntitySchedulerInteractor {

    private val alarmManager = ctx.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private val prefs = EventSchedulePrefs()

    private fun addToSchedule(entity: EntityObject) {
        val today = computeTimeToPush(entity)
        // Only future reminder times are set; a start 10 minutes away yields a time 5 minutes
        // past, so no alarm is set and no id is stored.
        if (today >= Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis) {
            val scheduleIntent = createEntityPushPendingIntent(entity)
            alarmManager.set(AlarmManager.RTC_WAKEUP, today, scheduleIntent)
            prefs.setEntityIds(entity.type, prefs.getEntityIds(entity.type).toMutableList().also { it.add(entity.id) })
        }
    }

    private fun removeFromSchedule(entity: EntityObject) {
        val scheduleIntent = createEntityPushPendingIntent(entity)
        alarmManager.cancel(scheduleIntent)
        prefs.setEntityIds(entity.type, prefs.getEntityIds(entity.type).toMutableList().also { it.remove(entity.id) })
    }

    override fun setScheduled(type: String, id: Int, scheduled: Boolean) {
        val entity = EntityObject().also {
            it.type = type
            it.id = id
        }
        setScheduled(entity, scheduled)
    }

    override fun setScheduled(entity: EntityObject, scheduled: Boolean) {
        Counters.MySchedule.update()
        if (scheduled) {
            addToSchedule(entity)
        } else {
            removeFromSchedule(entity)
        }
    }

    private fun computeTimeToPush(entity: EntityObject): Long {
        // Prefers the first zoned date block's start, else the dateStart field; a start at epoch
        // second 3600 gives 3,600,000 − 900,000 = 2,700,000 ms.
        val dateBlockStart = entity.zonedDates?.firstOrNull()?.start
            ?: entity.getZonedDateTime("dateStart")
        val dateStartInPstMillis = dateBlockStart.toEpochSecond() * 1000L
        return dateStartInPstMillis - WARN_TIME_BEFORE_START
    }

    private fun createEntityPushPendingIntent(entity: EntityObject): PendingIntent {
        val info = ScheduledEntityInfo(entity)
        val intent = Intent(ctx, EventScheduleBroadcastReceiver::class.java)
            .putExtra("EXTRA_ENTITY_ID", info.id)
            .putExtra("EXTRA_ENTITY_TYPE", info.type)
            .putExtra("EXTRA_ENTITY_NAME", info.name)
        // Using the entity id as the request code gives each id its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
        return PendingIntent.getBroadcast(ctx, entity.id, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun clearSchedule() {
        val types = prefs.storedEntityTypes
        // Cancels alarms for stored entities of every recorded type that are still in MySchedule,
        // then wipes the prefs.
        val myScheduleEntities = types.map { type ->
            val ids = prefs.getEntityIds(type)
            DCContentManager.get(type, ids)
        }.flatMap { entities ->
            entities.filter(MySchedule::isInMySchedule)
        }
        myScheduleEntities.forEach(::removeFromSchedule)
        prefs.clear()
    }

    companion object {
        private const val WARN_TIME_BEFORE_START: Long = 1000L * 60 * 15
    }
}
