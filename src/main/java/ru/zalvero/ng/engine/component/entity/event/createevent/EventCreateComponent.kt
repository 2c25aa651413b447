/*
 * Drives a screen that creates a new event entity or edits an existing one. The layout binds to
 * the observable strings and click handlers below. Date and time pickers change the working
 * `event` copy and refresh the displayed strings. Saving checks the title, copies `event` into the
 * entity, stores it, marks it as a favourite and then adds it to the device calendar before
 * finishing. An `ENTITY_DELETE` event asks for confirmation, then deletes the entity and removes
 * it from the calendar.
 */
package ru.zalvero.ng.engine.component.entity.event.createevent

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ComponentCreateEventBinding
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.TimeZone

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.base.util.appContext
import ru.zalvero.base.util.getContext
import ru.zalvero.base.util.getInflater
import ru.zalvero.data.myschedule.MySchedule
import ru.zalvero.data.myschedule.calendarwatcher.CalendarWatcher
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.meeting.create.Event
import ru.zalvero.ng.engine.component.meeting.create.ThreeTenRangeLimiter
import ru.zalvero.ng.engine.component.meeting.schedule.FavoriteEventsInteractor
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.ng.model.EventObject
import ru.zalvero.util.Dialogs
import ru.zalvero.util.ViewUtil

import timber.log.Timber

class EventCreateComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?) : DCComponent(componentObject, parentComponent) {
    /**
     * Without an entity in the component object, a blank `EntityObject` is used, and saving turns
     * it into a new event.
     */
    private val eventEntity = componentObject.entity ?: EntityObject()
    /**
     * A non-blank type marks an existing entity, and this one flag picks both `screenState` and
     * where `event` is loaded from.
     */
    private val isEntityValid = !eventEntity.type.isBlank()
    /**
     * A current activity is required when this component is built; the `!!` throws if there is
     * none.
     */
    private val calendarWatcher = CalendarWatcher(currentActivity!!)
    private lateinit var binding: ComponentCreateEventBinding

    val oTheme = ObservableString()
    val oDate = ObservableString()
    val oStart = ObservableString()
    val oEnd = ObservableString()
    val oDescription = ObservableString()

    val screenState = if (isEntityValid) ScreenState.EDIT else ScreenState.CREATE

    /**
     * All picker changes go to this working copy, and the entity is only updated from it in
     * `saveEntity`.
     */
    private val event = if (isEntityValid) {
        Event.from(eventEntity)
    } else {
        Event()
    }

    private val timeFormatter = DateTimeFormatter.ofPattern(
            appContext().getString(R.string.component_meeting_create_time_format))
    private val dateFormatter = DateTimeFormatter.ofPattern(
            appContext().getString(R.string.component_meeting_create_date_format))

    /**
     * The date label always follows the start, so both the start time and the date are refreshed
     * together.
     */
    private val dateStartSetter = { it: ZonedDateTime ->
        oStart.set(timeFormatter.format(it))
        oDate.set(dateFormatter.format(it))
    }

    /**
     * The end shows only its time, because `onDatePicked` keeps it on the same date as the start.
     */
    private var dateEndSetter = { it: ZonedDateTime ->
        oEnd.set(timeFormatter.format(it))
    }

    override fun getView(context: Context, parent: ViewGroup?): View {
        // `binding` is assigned only here, so `onSaveClick`, `checkInput` and the `ENTITY_DELETE`
        // handling must run after `getView`.
        binding = DataBindingUtil.inflate(getInflater(context), R.layout.component_create_event, parent, false)
        fillInitialData()
        binding.vm = this
        return binding.root
    }

    private fun fillInitialData() {
        oTheme.set(event.name)
        dateStartSetter(event.dateStart)
        dateEndSetter(event.dateEnd)
        oDescription.set(event.description)
    }

    private fun pickerListener() = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        onDatePicked(year, monthOfYear, dayOfMonth)
    }

    fun onDateClick() {
        val calendar = DateTimeUtils.toGregorianCalendar(event.dateStart)
        val datePickerDialog = DatePickerDialog.newInstance(pickerListener(), calendar)
        val rangeLimiter = ThreeTenRangeLimiter().also {
            // Only the days in `EventCreationUtils.eventCreateAvailableDates` can be picked; every
            // other day is disabled.
            val dates = EventCreationUtils.eventCreateAvailableDates.map { date -> date.toLocalDate() }
            it.setSelectableDays(dates)
        }
        datePickerDialog.run {
            setDateRangeLimiter(rangeLimiter)
            accentColor = ThemeManager.getColor(ThemeManager.ColorType.ELEMENT_DEFAULT_TINT_COLOR)
            version = DatePickerDialog.Version.VERSION_2
            timeZone = TimeZone.getDefault()
            show(currentActivity?.fragmentManager, null)
        }
    }

    private fun showTimePicker(time: ZonedDateTime,
                               onTimePicked: (hourOfDay: Int, minute: Int) -> Unit,
                               maxTime: Timepoint? = null
    ) {
        // The dialog opens on the given time in 24-hour mode, and only hour and minute are passed
        // back.
        val timePickerDialog = TimePickerDialog.newInstance(
                TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute, _ ->
                    onTimePicked(hourOfDay, minute)
                },
                time.hour, time.minute, true)
        if (maxTime != null) {
            timePickerDialog.setMaxTime(maxTime)
        }
        timePickerDialog.run {
            accentColor = ThemeManager.getColor(ThemeManager.ColorType.ELEMENT_DEFAULT_TINT_COLOR)
            version = TimePickerDialog.Version.VERSION_2
            show(currentActivity?.fragmentManager, null)
        }
    }

    /**
     * Start is capped at 23:55, so the automatic end of start + 5 minutes is at most 00:00. For
     * example, a 23:55 start gives a 00:00 end, which `onEndTimePicked` accepts without correcting
     * it back.
     */
    fun onStartClick() = showTimePicker(event.dateStart, this::onStartTimePicked, Timepoint(23, 55))
    fun onEndClick() = showTimePicker(event.dateEnd, this::onEndTimePicked)

    fun onSaveClick() {
        if (checkInput()) {
            ViewUtil.hideSoftKeyboard(binding.root)
            doSaveAction()
        }
    }

    private fun saveEntity() {
        val theme = oTheme.get()
        val desc = oDescription.get()

        eventEntity.type = "event"
        eventEntity.set("name", theme)
        eventEntity.set("title", theme)
        eventEntity.set("info", desc)
        eventEntity.set("description", desc)
        // The local wall-clock time is stored as if it were UTC. For example, 10:00 local becomes
        // the epoch seconds of 10:00Z, whatever the device zone.
        eventEntity.set("dateStart", event.dateStart.toLocalDateTime().toEpochSecond(ZoneOffset.UTC))
        eventEntity.set("dateEnd", computeDateEndToSave().toLocalDateTime().toEpochSecond(ZoneOffset.UTC))
        // The current user is added as a participant only when the content manager returns them.
        DCContentManager.get("user", DCUserManager.getUserId())?.let { eventEntity.participants.add(it) }
        eventEntity.save()
    }

    private fun doSaveAction() {
        saveEntity()
        // The entity must be saved first, so that the favourite flag, the edit notification and
        // the calendar entry all see the stored fields.
        MySchedule.setFavoriteLocal(eventEntity, true)
        if (screenState == ScreenState.EDIT) {
            EventEditInteractor.notifyEventEdited(eventEntity)
        }
        FavoriteEventsInteractor.updateFavoriteList()
        connect(calendarWatcher.addToCalendarObservable(eventEntity)
                .subscribe({ finish() }, { Timber.e(it) }))
    }

    /**
     * An end of exactly 00:00 means the end of the picked day. For example, an end of 5 March
     * 00:00 is saved as 6 March 00:00, while 5 March 00:01 is saved unchanged.
     */
    private fun computeDateEndToSave() =
            if (event.dateEnd.hour == 0 && event.dateEnd.minute == 0) {
                event.dateEnd.plusDays(1)
            } else {
                event.dateEnd
            }

    override fun onEvent(eventObject: EventObject) {
        super.onEvent(eventObject)
        val eventKey = eventObject.eventType

        when (eventKey) {
            "ENTITY_DELETE" -> {
                // Deletion waits for the user to press OK; Cancel just closes the dialog.
                Dialogs.alert(getContext(binding), R.string.component_create_event_delete_confirmation_title)
                        .setPositiveButton(R.string.ok) { _, _ -> deleteEvent() }
                        .setNegativeButton(R.string.cancel, null)
                        .show()
            }
        }
    }

    private fun deleteEvent() {
        eventEntity.delete()
        FavoriteEventsInteractor.updateFavoriteList()
        // The calendar removal result is observed on the main thread before
        // `DCScreenManager.finishTop(2)` runs; failures are only logged.
        connect(calendarWatcher.removeFromCalendarObservable(eventEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ DCScreenManager.finishTop(2) }, { Timber.e(it) }))
    }

    /**
     * The picker's month is zero-based, so `inc()` converts it: March arrives as 2 and is stored
     * as 3. Start and end both move to the picked day and keep their times.
     */
    private fun onDatePicked(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        event.dateStart = event.dateStart
                .withYear(year).withMonth(monthOfYear.inc()).withDayOfMonth(dayOfMonth)
        event.dateEnd = event.dateEnd
                .withYear(year).withMonth(monthOfYear.inc()).withDayOfMonth(dayOfMonth)
        dateStartSetter(event.dateStart)
    }

    private fun onStartTimePicked(hourOfDay: Int, minute: Int) {
        event.dateStart = event.dateStart
                .withHour(hourOfDay).withMinute(minute)
        dateStartSetter(event.dateStart)
        // If the new start passes the end, the end becomes start + 5 minutes. For example, with an
        // end of 10:00, picking an 11:00 start sets the end to 11:05. The check in
        // `onEndTimePicked` then fails, so the calls stop there.
        if (event.dateEnd < event.dateStart) {
            val corrected = event.dateStart.plusMinutes(5)
            onEndTimePicked(corrected.hour, corrected.minute)
        }
    }

    /**
     * When the start is after the new end, the start is moved to five minutes before it, but not
     * before the start of that day. A 00:00
     * end is exempt, so it can follow a late start without a correction loop.
     */
    private fun onEndTimePicked(hourOfDay: Int, minute: Int) {
        event.dateEnd = event.dateEnd
                .withHour(hourOfDay).withMinute(minute)
        dateEndSetter(event.dateEnd)
        val isMidnight = event.dateEnd.hour == 0 && event.dateEnd.minute == 0
        if (event.dateStart > event.dateEnd && !isMidnight) {
            // Example: start 09:00 and end picked 00:03. Subtracting five minutes gives 23:58 on
            // the previous day, so the start is set to 00:00 instead. That keeps start not after
            // end and ends the recursion.
            val corrected = event.dateEnd.minusMinutes(5).let {
                if (it.toLocalDate() < event.dateEnd.toLocalDate()) event.dateEnd.withHour(0).withMinute(0) else it
            }
            onStartTimePicked(corrected.hour, corrected.minute)
        }
    }

    private fun checkInput(): Boolean {
        var validInput = true
        // A previous error is cleared first, so a fixed title no longer shows the old message.
        binding.theme.error = null
        val context = getContext(binding)

        // A title made only of whitespace counts as missing and blocks saving.
        if (oTheme.get().trim().isBlank()) {
            binding.theme.error = context.getString(R.string.component_create_event_required)
            validInput = false
        }
        return validInput
    }
}
