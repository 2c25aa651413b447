/*
 * Binds one recycled list row to a meeting entity and keeps it in step with the user's schedule.
 * bindData first takes the row's binding and then runs the favourite, status, tag, place,
 * background and time binders in turn. EventDelegate fills the place and time views by calling
 * back into setPlace, setTimeBefore, setTimeLeft and setBellVisible. Those callbacks and the
 * favourite listener all write through the shared binding, so none of them may run before bindData
 * has set it. A click on the favourite button toggles the schedule, tells other components and
 * rebinds the button.
 */
package ru.zalvero.ng.engine.component.meeting

import android.content.Context
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelnelor.exoplayerdelegate.extensions.setTextWithVisibility
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentMeetingListItemBinding

import ru.zalvero.data.myschedule.MySchedule
import ru.zalvero.data.myschedule.calendarwatcher.CalendarWatcher
import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.entity.user.UserDelegate
import ru.zalvero.ng.engine.component.list.entity.EventTagsDelegate
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.ng.engine.component.meeting.screen.MeetingStatus
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.factory.event.DCEventFactory

/**
 * A meeting in a list: shown like an event (EventDelegate gives its time, place and expiry), with
 * the current user's status in it.
 */
class ListMeetingComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?) :
        ListEntityComponent(componentObject, parentComponent) {

    /**
     * Set again on every bindData. The EventDelegate callbacks and the favourite listener write
     * through it, so reaching it before the first bind throws.
     */
    private lateinit var binding: ComponentMeetingListItemBinding

    /**
     * Lazy, so it captures the entity on first access; touching it before an entity is set throws.
     */
    val eventDelegate by lazy {
        // The four function references are how EventDelegate writes the place, both time texts and
        // the bell into this row.
        EventDelegate(this, entity!!, ::setPlace, ::setTimeBefore, ::setTimeLeft, ::setBellVisible)
    }

    /**
     * Builds the term and track tags from the entity it captured on first access.
     */
    private val eventTagsDelegate by lazy { EventTagsDelegate(entity!!) }

    /**
     * Touched only inside the favourite click listener, so it is created on the first click and
     * needs a current activity at that moment.
     */
    private val calendarWatcher by lazy { CalendarWatcher(currentActivity!!) }

    override fun generateView(context: Context, parent: ViewGroup?): View =
            LayoutInflater.from(context).inflate(R.layout.component_meeting_list_item, parent, false)

    override fun bindData(ctx: Context, entity: EntityObject, parentHolder: ListComponentAdapter.ListEntityComponentViewHolder) {
        super.bindData(ctx, entity, parentHolder)
        // Must come before the binders below, because they and the EventDelegate callbacks all
        // write to this binding.
        binding = parentHolder.getBinding<ComponentMeetingListItemBinding>()
        // The layout reaches this component's members through vm.
        binding.vm = this

        // Besides the button, this also refreshes the event's time data through
        // eventDelegate.bindTimeData.
        bindByFavorite(ctx, entity)
        bindStatus(ctx, entity)
        eventTagsDelegate.buildTags(binding.termsAndTracks)
        eventDelegate.bindPlace()
        eventDelegate.bindBg(binding.root, ctx)
        eventDelegate.bind(ctx, binding.root as ViewGroup, binding.title, binding.time, binding.comment, binding.arrow)
        updateBackground()
        setOnRootClickListener(parentHolder)
    }

    fun setPlace(value: String?) = binding.place.setTextWithVisibility(value)
    fun setTimeLeft(value: String) = binding.timeLeft.setTextWithVisibility(value)
    fun setTimeBefore(value: String) = binding.timeBefore.setTextWithVisibility(value)

    /**
     * The bell is the left compound drawable of the time-before text; passing null removes it.
     */
    fun setBellVisible(ctx: Context, visible: Boolean) =
            binding.timeBefore.setCompoundDrawablesWithIntrinsicBounds(
                    if (visible) ContextCompat.getDrawable(ctx, R.drawable.bell_with_bg) else null,
                    null, null, null)

    /**
     * The author sees "you created this meeting"; an invited user sees the state of the
     * invitation.
     */
    private fun bindStatus(ctx: Context, meeting: EntityObject) {
        val participants = meeting.participants
        // Null when the current user is not among the participants. The author line then stays
        // hidden and the status falls to the else branch.
        val myStatus = participants.find { it.id == DCUserManager.getUserId() }?.let { MeetingStatus.ofEntity(it) }
        val author = participants.find { MeetingStatus.ofEntity(it) == MeetingStatus.AUTHOR }
        // Carries a trailing space so it reads in front of the following words, or is empty when
        // no participant has the AUTHOR status. It is passed as a format argument.
        val authorName = author?.let { "${UserDelegate.getUserName(it)} " } ?: ""

        binding.youCreatedThisMeeting.visibleOrGone(myStatus == MeetingStatus.AUTHOR)
        // The author and a user with no status both get an empty string here.
        binding.status.setTextWithVisibility(when (myStatus) {
            MeetingStatus.INVITED -> ctx.getString(R.string.component_meeting_entity_status_invite_pending, authorName)
            MeetingStatus.ACCEPTED -> ctx.getString(R.string.component_meeting_entity_status_invite_accepted, authorName)
            // The declined text takes no author name.
            MeetingStatus.DECLINED -> ctx.getString(R.string.component_meeting_entity_status_invite_declined)
            else -> ""
        })
    }

    private fun bindByFavorite(ctx: Context, meeting: EntityObject) {
        binding.favoriteButton.visibleOrGone(DCSettingsManager.getInstance().isAddToMyScheduleEnabled)
        binding.favoriteButton.isChecked = MySchedule.isInMySchedule(meeting)
        // Runs with the meeting captured at bind time, not with whatever entity the row shows
        // later.
        binding.favoriteOnClickListener = View.OnClickListener {
            val toggleFavorite = MySchedule.toggleFavorite(meeting)
            calendarWatcher.interceptCalendarScheduleAction(meeting)
            // Other components learn of the change by the meeting's generatedId.
            postToAllComponents(DCEventFactory.createUpdateFavorite(meeting.generatedId))
            // Rebinding updates the checked state from MySchedule and installs a fresh listener.
            bindByFavorite(ctx, meeting)
            // The liked alert is raised only when toggleFavorite returns true.
            if (toggleFavorite) {
                AlertManager.alertEventLiked(meeting)
            }
        }
        // Runs on every bind of the button, so after a toggle as well.
        eventDelegate.bindTimeData(ctx)
    }

    // Collapsed meetings don't open their own screen
    override fun buildActionForGenerateScreen(): DCActionObject? {
        val meeting = entity ?: return null
        // A missing "collapsed" flag reads here as false. For example, a meeting with collapsed =
        // true yields null, so tapping it starts no screen.
        return if (!meeting.getBoolean("collapsed")) DCActionFactory.goToEntityComponent(meeting) else null
    }

    /**
     * Meeting rows are laid out without a divider.
     */
    override fun needDivider() = false
}
