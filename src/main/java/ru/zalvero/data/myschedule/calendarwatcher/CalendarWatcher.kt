/*
 * Mirrors an app entity into the device calendar through the calendar content provider, creating,
 * updating or deleting one event per entity. Every path first asks for calendar read and write
 * permission via RxPermissions and touches the provider only when it is granted, emitting false
 * otherwise. The event id returned by an insert is kept in CalendarEventIdsStorage, keyed by
 * entity, so later updates and deletes reach the same row; a delete clears that entry. The
 * non-Observable variants subscribe themselves and only log errors.
 */
package ru.zalvero.data.myschedule.calendarwatcher

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.provider.CalendarContract

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Single

import org.threeten.bp.ZonedDateTime

import ru.zalvero.data.isFavorite
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.settings.SettingsManager

import timber.log.Timber

class CalendarWatcher(private val activity: Activity) {

    /**
     * Maps entities to provider event ids; a stored 0 means no event is known for that entity.
     */
    private val idStorage = CalendarEventIdsStorage()
    private val enableAddEventToSystemCalendar = DCSettingsManager.getInstance().enableAddEventToSystemCalendar
    private val appSettings = SettingsManager(activity)

    /**
     * Both the remote switch and the user setting must be on; then a favorite entity is written to
     * the calendar and a non-favorite one has its event removed.
     */
    fun interceptCalendarScheduleActionObservable(entity: EntityObject): Single<Boolean> {
        if (!enableAddEventToSystemCalendar) return Single.just(false)
        return  if (appSettings.eventToCalendarEnabled) {
            requestPermission(activity).map {
                if (it) {
                    if (entity.isFavorite) createOrUpdateInCalendar(entity)
                    else deleteEventFromCalendar(entity)
                } else false
            }
        }
        else Single.just(false)
    }

    @SuppressLint("CheckResult")
    fun interceptCalendarScheduleAction(entity: EntityObject) {
        // The emitted result is discarded; errors only reach the log.
        interceptCalendarScheduleActionObservable(entity).subscribe({}, { Timber.e(it) })
    }

    fun addToCalendarObservable(entity: EntityObject): Single<Boolean> = actionWithPermission(entity) {
        createOrUpdateInCalendar(it)
    }

    fun removeFromCalendarObservable(entity: EntityObject): Single<Boolean> = actionWithPermission(entity) {
        deleteEventFromCalendar(it)
    }

    @SuppressLint("CheckResult")
    fun addToCalendar(entity: EntityObject) {
        addToCalendarObservable(entity).subscribe({}, { Timber.e(it) })
    }

    @SuppressLint("CheckResult")
    fun removeFromCalendar(entity: EntityObject) {
        removeFromCalendarObservable(entity).subscribe({}, { Timber.e(it) })
    }

    /**
     * Runs the action only after permission is granted, otherwise emits false without touching the
     * calendar.
     */
    private fun actionWithPermission(entity: EntityObject, action: (EntityObject)->Boolean): Single<Boolean> {
        return requestPermission(activity).map {
            if (it) action.invoke(entity)
            else false
        }
    }

    /**
     * Создаёт событие в календаре или обновляет его, если id события уже сохранён
     *
     * @return всегда true
     */
    @SuppressLint("MissingPermission")
    private fun createOrUpdateInCalendar(entity: EntityObject): Boolean {

        // Entity times are in seconds and the provider expects milliseconds, so dateEnd is scaled
        // here and dateStart at its put below, e.g. 1700000000 becomes 1700000000000.
        val from = entity.getLong("dateStart")
        val to = entity.getLong("dateEnd") * 1000
        val name = entity.getString("name")
        val info = entity.getString("info")
        val isAllDay = entity.getBoolean("isAllDayEvent")

        val contentValues = ContentValues()
        contentValues.put(CalendarContract.Events.DTSTART, from * 1000)
        contentValues.put(CalendarContract.Events.DTEND, to)
        contentValues.put(CalendarContract.Events.TITLE, name)
        contentValues.put(CalendarContract.Events.DESCRIPTION, info)
        contentValues.put(CalendarContract.Events.ALL_DAY, isAllDay)
        // Устанавливаем календарь по умоланию
        contentValues.put(CalendarContract.Events.CALENDAR_ID, 3)
        // Устанавливаем таймзону, берем id для текущей
        contentValues.put(CalendarContract.Events.EVENT_TIMEZONE, ZonedDateTime.now().zone.id)

        val calendarUri = CalendarContract.Events.CONTENT_URI

        if (entity.id == 0) insert(entity, calendarUri, contentValues) // только созданные
        else {
            val calendarEventId = idStorage.getIdFor(entity)
            // No saved id means the event was never inserted or was deleted, so a fresh insert is
            // done instead of an update.
            if (calendarEventId == 0L) insert(entity, calendarUri, contentValues)
            else {
                // Addresses the existing row by its stored id and overwrites it with the same
                // values an insert would use.
                val pathUri = ContentUris.withAppendedId(calendarUri, calendarEventId)
                activity.contentResolver.update(pathUri, contentValues, null, null)
            }
        }

        return true
    }

    private fun deleteEventFromCalendar(entity: EntityObject): Boolean {
        val calendarEventId = idStorage.getIdFor(entity)

        // With no stored id there is nothing to delete, so false is emitted.
        return if (calendarEventId == 0L) false
        else {
            val pathUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, calendarEventId)
            activity.contentResolver.delete(pathUri, null, null)
            // Clears the saved id so a later add inserts a new event rather than updating the
            // deleted one.
            idStorage.clearPrefsFor(entity)
            true
        }
    }

    private fun insert(entity: EntityObject, uri: Uri, data: ContentValues) {
        val calendarResultUri = activity.contentResolver.insert(uri, data)
        // The new event id is the last path segment of the returned URI; a null URI yields 0,
        // which is logged instead of saved.
        val newCalendarEventId = calendarResultUri?.lastPathSegment?.toLong() ?: 0L
        if (newCalendarEventId == 0L) Timber.e("Скорее всего эта ошибка не произойдет никогда, не ясно, какой кейс может к этому привести. Если воспроизведется, то придется фиксить")
        else idStorage.saveIdFor(entity, newCalendarEventId)
    }

    /**
     * Requests both calendar permissions together; the first emission tells whether all were
     * granted, and take(1) with firstOrError turns it into a Single.
     */
    private fun requestPermission(activity: Activity): Single<Boolean> =
        RxPermissions(activity)
            .request(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
            .take(1)
            .firstOrError()
}
