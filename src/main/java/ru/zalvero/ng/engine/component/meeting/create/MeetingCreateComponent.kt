/*
 * Drives a create-or-edit meeting form: it binds observable strings to a layout, mirrors user
 * input into an Event model, and sends that model to MeetingsInteractor to create, edit or remove
 * the meeting. getView must run before any click handler, because it fills the lateinit binding
 * and places, picks the default place and wires the listeners. The lazily built event fixes CREATE
 * or EDIT mode the first time it is read. Participants flow through
 * outputContext.resultEntitiesObs, and each emission replaces event.participants and redraws the
 * list. A successful create, save or delete also updates the device calendar and refreshes the
 * favorite list.
 */
package ru.zalvero.ng.engine.component.meeting.create

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableField
import android.view.View
import android.view.ViewGroup
import biz.i20.bottomsheetdialogmenu.BottomMenuDialogBuilder
import biz.i20.bottomsheetdialogmenu.BottomMenuItem
import com.ixretec.R
import com.ixretec.databinding.ComponentMeetingCreateBinding
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import ru.zalvero.ZalveroApplication
import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.base.databinding.model.PropertyChangeListener
import ru.zalvero.base.util.appContext
import ru.zalvero.base.util.context
import ru.zalvero.base.util.inflater
import ru.zalvero.base.util.trackReplace
import ru.zalvero.data.execute
import ru.zalvero.data.myschedule.calendarwatcher.CalendarWatcher
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.network.NetworkException
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.entity.event.createevent.EventCreationUtils
import ru.zalvero.ng.engine.component.meeting.UserListPickAuthorizedComponent
import ru.zalvero.ng.engine.component.meeting.schedule.FavoriteEventsInteractor
import ru.zalvero.ng.engine.component.meeting.screen.MeetingsInteractor
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.ng.model.EventObject
import ru.zalvero.util.Dialogs
import ru.zalvero.util.NetworkUtils
import ru.zalvero.util.ViewUtil
import java.util.TimeZone

class MeetingCreateComponent(componentObject: DCComponentObject<*>,
                             parentComponent: DCComponent?)
    : DCComponent(componentObject, parentComponent) {

    /**
     * Assigned only in getView, so any handler called before getView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComponentMeetingCreateBinding
    /**
     * Holds only "place" entities whose canUseForMeeting flag is true. A position in this list is
     * the tag of the matching item in onChoosePlaceClick.
     */
    private lateinit var places: List<EntityObject>

    /**
     * Built at construction from the current activity, so the !! throws if no activity exists at
     * that moment.
     */
    private val calendarWatcher = CalendarWatcher(getCurrentActivity()!!)

    val oMeetingTopic = ObservableString()
    val oMeetingPlace = ObservableString()
    val oMeetingDate = ObservableString()
    val oMeetingTimeStart = ObservableString()
    val oMeetingTimeEnd = ObservableString()

    val oMeetingComment = ObservableString()
    /**
     * Starts as CREATE; the lazy event overwrites it on first access.
     */
    val oScreenState = ObservableField(ScreenState.CREATE)

    private val timeFormatter = DateTimeFormatter.ofPattern(
            appContext().getString(R.string.component_meeting_create_time_format))
    private val dateFormatter = DateTimeFormatter.ofPattern(
            appContext().getString(R.string.component_meeting_create_date_format))

    /**
     * The date field follows the start only, which works because onDateClick always moves start
     * and end to the same day.
     */
    private val dateStartSetter: (ZonedDateTime) -> Unit = {
        oMeetingTimeStart.set(timeFormatter.format(it))
        oMeetingDate.set(dateFormatter.format(it))
    }

    private var dateEndSetter: (ZonedDateTime) -> Unit = {
        oMeetingTimeEnd.set(timeFormatter.format(it))
    }

    /**
     * An entity with a non-blank type is treated as an existing meeting (EDIT); otherwise a blank
     * Event is created. The first read happens at the place check in getView, so the mode is
     * settled before the edit branch there.
     */
    private val event: Event by lazy {
        val eventEntity = componentObject.entity

        if (eventEntity != null && eventEntity.type.isNotBlank()) {
            oScreenState.set(ScreenState.EDIT)
            Event.from(eventEntity)
        } else {
            oScreenState.set(ScreenState.CREATE)
            Event()
        }
    }

    private val meetingParticipantsDelegate by lazy {
        UserEmbeddedListDelegate(onParticipantClick = null)
    }

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate<ComponentMeetingCreateBinding>(
                context.inflater, R.layout.component_meeting_create, parent, false)
        binding.vm = this

        places = DCContentManager.getEntities("place")
                .filter { it.getBoolean("canUseForMeeting", false) }
        // Only a missing place is filled, so an edited meeting keeps its own. If no place is
        // allowed, place stays null and validate later rejects the form.
        if (event.place == null) {
            event.place = places.firstOrNull()
        }

        refreshDateTime()
        initPlace(context)

        // Input flows one way: typed text is copied into event, and event changes are pushed back
        // only through explicit set calls.
        oMeetingTopic.setChangeListener(object : PropertyChangeListener<String> {
            override fun onPropertyChanged(value: String) {
                event.name = value
            }
        })

        oMeetingComment.setChangeListener(object : PropertyChangeListener<String> {
            override fun onPropertyChanged(value: String) {
                event.description = value
            }
        })

        // A preselected user is added to event directly as well as emitted, because the
        // subscription below is attached only after this point.
        val userId = componentObject.getIntNullable("USER_ID")
        if (userId != null) {
            val user = DCContentManager.get("user", userId)
            if (user != null) {
                outputContext.resultEntitiesObs.onNext(mutableListOf(user))

                event.participants.add(user)
                meetingParticipantsDelegate.reinitParticipants(
                        event.participants, binding.participants.participants)
            }
        }

        // Every emission replaces the whole participant list, so a sender must pass the full
        // selection rather than only the added users.
        connect(outputContext.resultEntitiesObs.subscribe { users ->
            event.participants.clear()
            event.participants.addAll(users)
            meetingParticipantsDelegate.reinitParticipants(
                    event.participants, binding.participants.participants)
        })

        // edit mode
        if (oScreenState.get() == ScreenState.EDIT) {
            oMeetingTopic.set(event.name)
            oMeetingComment.set(event.description)

            // Overrides the placeholder text set by initPlace only when the place has a name.
            event.place?.getString("name")?.let { oMeetingPlace.set(it) }

            refreshDateTime()

            // A copy is emitted on purpose. If event.participants itself were sent, the
            // subscriber's clear() would empty it and addAll would add nothing back.
            outputContext.resultEntitiesObs.onNext(event.participants.toMutableList())
        }

        return binding.root
    }


    fun onAddParticipantClick() {
        UserListPickAuthorizedComponent.forCreateMeetingComponent().execute()
    }

    private fun initPlace(context: Context) {
        // Falls back to a "choose place" prompt while no place is selected.
        val placeName = event.place?.getString("name")
                ?: context.getString(R.string.component_meeting_create_choose_place)

        oMeetingPlace.set(placeName)
    }

    private fun refreshDateTime() {
        dateStartSetter(event.dateStart)
        dateEndSetter(event.dateEnd)
    }

    private fun setCurrentPlace(place: EntityObject) {
        event.place = place
        oMeetingPlace.set(place.getString("name"))
    }

    fun onChoosePlaceClick() {
        // With an empty list the menu still opens, showing no items and a title saying no specific
        // places exist.
        val titleRes = if (places.isNotEmpty())
            R.string.component_meeting_create_choose_place_please
        else
            R.string.component_meeting_create_no_specific_places

        // Each item's tag is its index in places, which the select action uses to look the entity
        // back up.
        BottomMenuDialogBuilder()
                .withTitle(binding.context.getString(titleRes))
                .withItems(places.mapIndexed { i, place ->
                    BottomMenuItem(tag = i, text = place.getString("name"))
                })
                .withOnItemSelectAction { item -> setCurrentPlace(places[item.tag as Int]) }
                .build()
                .show(currentActivity?.supportFragmentManager, null)
    }

    fun onDateClick() {
        // Opens the picker on the current start date.
        val calendar = DateTimeUtils.toGregorianCalendar(event.dateStart)

        val dateDialog = DatePickerDialog.newInstance(
                { _, year, month, day ->
                    val newMonth = month + 1
                    // The day is set last, so clamping cannot fail. For example, moving from March
                    // 31 to February 15 passes through February 28 (or 29) before reaching the
                    // 15th. Start and end keep their own times.
                    event.dateStart = event.dateStart.withYear(year).withMonth(newMonth).withDayOfMonth(day)
                    event.dateEnd = event.dateEnd.withYear(year).withMonth(newMonth).withDayOfMonth(day)
                    refreshDateTime()
                }, calendar)

        // Only the days in EventCreationUtils.eventCreateAvailableDates can be picked.
        dateDialog.setDateRangeLimiter(ThreeTenRangeLimiter().apply {
            setSelectableDays(EventCreationUtils.eventCreateAvailableDates.map { it.toLocalDate() })
        })

        dateDialog.setAccentColor(ThemeManager.getColor(ThemeManager.ColorType.ELEMENT_DEFAULT_TINT_COLOR))
        dateDialog.version = DatePickerDialog.Version.VERSION_2

        dateDialog.show(currentActivity?.fragmentManager, null)
        dateDialog.timeZone = TimeZone.getDefault()
    }

    fun onTimeStartClick() {
        // After the start changes, the end is pushed to start plus 5 minutes if it now falls
        // before the start or less than 5 minutes after it. For example, a start moved to 10:00
        // with an end of 10:03 gives an end of 10:05.
        val timePicker = createTimePicker(event.dateStart, TimePickerDialog.OnTimeSetListener { _, hour, minute, _ ->
            event.dateStart = event.dateStart.withHour(hour).withMinute(minute)

            if (event.endIsBeforeStart() || event.timeBetweenIsLessThan5Minutes()) {
                event.dateEnd = event.dateStart.plusMinutes(5)
            }

            refreshDateTime()
        }, Timepoint(23, 55))

        timePicker.show(currentActivity?.fragmentManager, null)
    }

    fun onTimeEndClick() {
        val timePicker = createTimePicker(event.dateEnd, TimePickerDialog.OnTimeSetListener { _, hour, minute, _ ->

            event.dateEnd = event.dateEnd.withHour(hour).withMinute(minute)

            // Mirror of the start rule. For example, an end moved to 09:00 while the start is
            // 10:00 pulls the start to 08:55.
            if (event.endIsBeforeStart() || event.timeBetweenIsLessThan5Minutes()) {
                event.dateStart = event.dateEnd.minusMinutes(5)
            }

            refreshDateTime()
        })
        // The 00:05 floor keeps the end minus 5 minutes from going before midnight of the same
        // day.
        timePicker.setMinTime(Timepoint(0, 5))

        timePicker.show(currentActivity?.fragmentManager, null)
    }

    private fun createTimePicker(
            time: ZonedDateTime,
            timeSetListener: TimePickerDialog.OnTimeSetListener,
            maxTime: Timepoint? = null): TimePickerDialog {

        // The true argument selects 24-hour mode. Theme colour and picker version match the date
        // dialog.
        return TimePickerDialog.newInstance(
                timeSetListener,
                time.hour,
                time.minute,
                true
        ).apply {
            setMaxTime(maxTime)
            setAccentColor(ThemeManager.getColor(ThemeManager.ColorType.ELEMENT_DEFAULT_TINT_COLOR))
            version = TimePickerDialog.Version.VERSION_2
        }

    }

    /**
     * Validate entered fields
     * @return true if all fine
     */
    fun validate(): Boolean {
        // The checks run in a fixed order, and only the first failing one shows an alert.
        val context = binding.context

        if (event.name.isEmpty()) {
            Dialogs.alert(context, R.string.component_meeting_create_set_topic).show()
            return false
        } else if (event.participantsWithoutMe.isEmpty()) {
            Dialogs.alert(context, R.string.component_meeting_create_add_at_least_one_participant).show()
            return false
        } else if (event.place == null) {
            Dialogs.alert(context, R.string.component_meeting_create_choose_place_please).show()
            return false
        }

        return true
    }

    /**
     * An ENTITY_DELETE event only asks for confirmation; the removal starts after OK is pressed.
     */
    override fun onEvent(eventObject: EventObject) {
        super.onEvent(eventObject)

        // handler for event removal
        if (eventObject.eventType == "ENTITY_DELETE") {
            Dialogs.alert(binding.context, R.string.component_meeting_create_are_you_sure_want_to_delete_meeting)
                    .setPositiveButton(R.string.ok, { _, _ ->
                        removeMeeting()
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show()
        }

    }

    /**
     * Removes the meeting on the server, then, on the main thread, removes it from the device
     * calendar. The map result is ignored and serves only as a side effect.
     */
    private fun removeMeeting() {
        ViewUtil.showProgressBar(binding.root)

        val disposable = MeetingsInteractor.removeMeeting(event.id)
                .observeOn(AndroidSchedulers.mainThread()).map { calendarWatcher.removeFromCalendar(event.toEntity()) }
                .doFinally { ViewUtil.hideProgressBar(binding.root) }
                .subscribe({
                    // On success this calls finishTop(2) rather than finish(), then reports the
                    // removal and refreshes the favorite list.
                    DCScreenManager.finishTop(2)
                    AlertManager.success(R.string.component_meeting_create_meeting_removed)
                    FavoriteEventsInteractor.updateFavoriteList()
                }, {
                    // Errors from either the server call or the calendar removal reach this
                    // handler.
                    AlertManager.error(NetworkUtils.getErrorFromException(it))
                })

        disposable.trackReplace("deleteMeetingRequest", this)
    }


    /**
     * Nothing is sent unless validate passes; after that, the screen mode chooses between create
     * and save.
     */
    fun onBtnClick() {
        if (!validate()) return

        if (oScreenState.get() == ScreenState.CREATE) {
            onCreateClick()
        } else {
            onSaveClick()
        }
    }

    fun onSaveClick() {
        ViewUtil.showProgressBar(binding.root)

        // The meeting the server returns, not the local event, is what gets added to the calendar.
        val editMeetingSingle = MeetingsInteractor.editMeeting(event)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { ViewUtil.hideProgressBar(binding.root) }

        val disposable = editMeetingSingle
                .map { calendarWatcher.addToCalendar(it) }
                .subscribe({
                    finish()
                    AlertManager.success(R.string.component_meeting_create_meeting_saved)
                    ViewUtil.hideSoftKeyboard(binding.root)
                    FavoriteEventsInteractor.updateFavoriteList()
                }, { onCreateOrEditError(it) })

        // Save and create register their requests under the same key, "createMeetingRequest".
        disposable.trackReplace("createMeetingRequest", this)
    }

    private fun onCreateClick() {
        ViewUtil.showProgressBar(binding.root)

        val creatingMeetingSingle = MeetingsInteractor.createMeeting(event)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { ViewUtil.hideProgressBar(binding.root) }

        val disposable = creatingMeetingSingle
                .map { calendarWatcher.addToCalendar(it) }
                .subscribe({
                    finish()
                    ViewUtil.hideSoftKeyboard(binding.root)
                    AlertManager.success(R.string.component_meeting_create_meeting_created)
                    FavoriteEventsInteractor.updateFavoriteList()
                }, { onCreateOrEditError(it) })

        disposable.trackReplace("createMeetingRequest", this)
    }

    /**
     * Network error codes 40026 and 40025 map to the time-cannot-be-booked and
     * room-cannot-be-booked messages. Any other NetworkException shows its own message, or a
     * generic text if it has none. Other errors go through NetworkUtils.
     */
    private fun onCreateOrEditError(err: Throwable) {
        val errMsg = if (err is NetworkException) {
            with(ZalveroApplication.getInstance()) {
                when (err.code) {
                    40026 -> getString(R.string.error_time_cant_be_booked)
                    40025 -> getString(R.string.error_room_cant_be_booked)
                    else -> err.message ?: getString(R.string.unknown_error)
                }
            }
        } else {
            NetworkUtils.getErrorFromException(err)
        }

        AlertManager.error(errMsg)
    }
}
