/*
 * Shows one meeting's details and lets the current user accept or decline it. getView inflates a
 * data-bound layout and subscribes to MeetingsInteractor.meetings. Each emission that contains
 * this meeting's id replaces entity and pendingMeeting and reruns init. init fills the observable
 * fields, tags, dates, participants and status text from those two fields, so both must be
 * replaced before it runs. Accept and decline call the interactor, show a progress bar until the
 * call ends, and report errors through AlertManager.
 */
package ru.zalvero.ng.engine.component.meeting.screen

import android.content.Context
import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.databinding.ObservableField
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ComponentMeetingEntityBinding

import io.reactivex.android.schedulers.AndroidSchedulers

import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.base.util.ImageLoader
import ru.zalvero.base.util.actionBack
import ru.zalvero.base.util.actionNext
import ru.zalvero.base.util.context
import ru.zalvero.base.util.track
import ru.zalvero.data.execute
import ru.zalvero.data.myschedule.calendarwatcher.CalendarWatcher
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.collection.DCCollectionComponent
import ru.zalvero.ng.engine.component.entity.event.EventEntityDelegate
import ru.zalvero.ng.engine.component.entity.user.UserDelegate
import ru.zalvero.ng.engine.component.meeting.create.Event
import ru.zalvero.ng.engine.component.meeting.create.UserEmbeddedListDelegate
import ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.ng.model.EventObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.util.Dialogs
import ru.zalvero.util.NetworkUtils
import ru.zalvero.util.ThemeUtil
import ru.zalvero.util.ViewUtil

import ru.zalvero.database.`object`.EntityObject

import timber.log.Timber

class MeetingEntityComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?) :
        DCCollectionComponent(componentObject, parentComponent) {

    private lateinit var binding: ComponentMeetingEntityBinding

    /**
     * Built when the component is constructed, from currentActivity!!, so constructing the
     * component with no current activity throws.
     */
    private val calendarWatcher = CalendarWatcher(currentActivity!!)
    /**
     * Starts as the component object's entity, non-null asserted, and is replaced by each matching
     * emission of the meetings stream.
     */
    var entity: EntityObject = componentObject.entity!!
    val oInfo = ObservableString()
    val oMeetingStatus = ObservableField<MeetingStatus?>()
    val oMeetingStatusText = ObservableString()
    val oDates = ObservableStringProperty()

    private val meetingParticipantsDelegate by lazy { UserEmbeddedListDelegate({ }) }

    /**
     * Participant list source for the status and the participants view; it is reassigned only
     * together with entity.
     */
    private var pendingMeeting: Event = Event.from(entity)
    /**
     * Lazy, so the participant whose status parses to AUTHOR is looked up once, on first read;
     * null when no participant has that status.
     */
    private val meetingCreator by lazy { pendingMeeting.participants.find { MeetingStatus.byString(it.getString("status")) == MeetingStatus.AUTHOR } }
    /**
     * A getter, so it searches the current pendingMeeting on every read; null when the signed-in
     * user is not a participant.
     */
    private val myIdParticipant
        get() = DCUserManager.getUserId().let { userId ->
            pendingMeeting.participants.find { it.id == userId }
        }

    /**
     * The delegate gets a lambda that reads the entity property, so every call sees the latest
     * entity rather than the first one.
     */
    private val eventEntityDelegate by lazy { EventEntityDelegate({ entity }) }

    override fun getView(context: Context, parent: ViewGroup?): View {
        // binding must be assigned here before init or updateMeetingStatus run, since both read
        // it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.component_meeting_entity, parent, false)
        applyTheme(binding)
        binding.vm = this

        // Refresh the screen whenever the meetings list contains this meeting
        val id = entity.id
        // With lists holding ids 3 and 7 and this id 7, meeting 7 is emitted; lists without 7 are
        // dropped by filter, so first never throws. track ties the subscription to this component.
        MeetingsInteractor.meetings
                .filter { it.any { it.id == id } }
                .map { it.first { it.id == id } }
                .subscribe({ meeting ->
                    entity = meeting
                    pendingMeeting = Event.from(meeting)
                    init(context)
                }, Timber::e).track(this)

        // Fills the screen from the constructor's entity without waiting for a stream emission.
        init(context)
        return binding.root
    }

    private fun init(context: Context) {
        binding.entity = entity
        oInfo.set(entity.getString("info"))

        ImageLoader.with(currentActivity)
                .loadDrawableTo(R.drawable.eventheader, R.drawable.eventheader, binding.headerImage)

        eventEntityDelegate.buildTags(context, binding.tags)

        eventEntityDelegate.bindDates(oDates)

        meetingParticipantsDelegate.reinitParticipants(pendingMeeting.participants, binding.participants.participants)
        // The add button is hidden on every init because this screen only lists participants.
        binding.participants.addParticipants.visibility = View.GONE

        updateMeetingStatus()
    }

    override fun onEvent(eventObject: EventObject) {
        when (eventObject.eventType) {
            "editMeeting" -> {
                // Opens MEETING_CREATE and hands it the current entity for editing.
                actionNext("MEETING_CREATE") {
                    component?.entity = this@MeetingEntityComponent.entity
                }.execute()
            }
            else -> {
                super.onEvent(eventObject)
            }
        }
    }

    private fun applyTheme(binding: ComponentMeetingEntityBinding) {
        val color = ThemeUtil.getColorWithAlpha(ThemeManager.ColorType.TINT_COLOR, 1f)
        // The date and title take the theme tint at full opacity.
        listOf(binding.date, binding.title)
                .onEach { it.setTextColor(color) }
    }

    private fun updateMeetingStatus() {
        // Null when the user is not a participant or has no status; the status text then becomes
        // empty.
        val status = myIdParticipant?.getString("status")?.run { MeetingStatus.byString(this) }
        oMeetingStatus.set(status)
        // The name gets a trailing space for insertion into the formatted strings; it is empty
        // when there is no author.
        val meetingAuthorName = meetingCreator.let { if (it == null) "" else "${UserDelegate.getUserName(it)} " }

        oMeetingStatusText.set(binding.context.run {
            status?.run {
                // INVITED and ACCEPTED insert the author's name; DECLINED does not; any other
                // status gives empty text.
                when (status) {
                    MeetingStatus.AUTHOR -> getString(R.string.component_meeting_entity_status_own)
                    MeetingStatus.INVITED -> getString(R.string.component_meeting_entity_status_invite_pending, meetingAuthorName)
                    MeetingStatus.ACCEPTED -> getString(R.string.component_meeting_entity_status_invite_accepted, meetingAuthorName)
                    MeetingStatus.DECLINED -> getString(R.string.component_meeting_entity_status_invite_declined)
                    else -> ""
                }
            } ?: ""
        })
    }

    fun onDeclineMeetingClick() {
        binding.context.let {
            // The decline request is sent only after OK; Cancel just closes the dialog.
            Dialogs.alert(it, R.string.component_meeting_entity_are_you_sure_want_to_decline)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.ok, DialogInterface.OnClickListener { _, _ ->
                        ViewUtil.showProgressBar(binding.root)
                        // Results are observed on the main thread, so hiding the progress bar and
                        // leaving the screen with actionBack run on the UI thread.
                        MeetingsInteractor.declineMeeting(entity)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally { ViewUtil.hideProgressBar(binding.root) }
                                .subscribe({
                                    actionBack().execute()
                                }) { AlertManager.error(NetworkUtils.getErrorFromException(it)) }
                    }).show()
        }
    }

    fun onAcceptMeetingClick() {
        ViewUtil.showProgressBar(binding.root)
        MeetingsInteractor.acceptMeeting(entity)
                .doFinally {
                    ViewUtil.hideProgressBar(binding.root)
                }
                .subscribe({
                    // Added to the calendar only once the accept succeeds.
                    calendarWatcher.addToCalendar(entity)
                    // Recomputed from pendingMeeting, which changes only when the meetings stream
                    // re-emits this meeting.
                    updateMeetingStatus()
                }) { AlertManager.error(NetworkUtils.getErrorFromException(it)) }.track(this)
    }
}
