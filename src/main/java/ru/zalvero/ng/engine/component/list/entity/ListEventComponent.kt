/*
 * Renders one event row in a list. It inflates the event item layout and sets this component as
 * the binding's view model. Place, time, badge, background and tag rendering go to delegates,
 * which call back into the setter methods here. A toggle button shows favorite state, and a
 * favorite-status subscription for this event keeps it in sync until detach. bindData must run
 * before any setter or bindByFavorite, because they all use the binding it assigns.
 */
package ru.zalvero.ng.engine.component.list.entity

import android.content.Context
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelnelor.exoplayerdelegate.extensions.setTextWithVisibility
import com.ixretec.R
import com.ixretec.databinding.ComponentEventListItemBinding

import io.reactivex.android.schedulers.AndroidSchedulers

import ru.zalvero.base.util.getContext
import ru.zalvero.data.myschedule.MySchedule
import ru.zalvero.data.myschedule.calendarwatcher.CalendarWatcher
import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.ng.engine.component.meeting.EventDelegate
import ru.zalvero.ng.engine.component.meeting.schedule.FavoriteEventsInteractor
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.factory.event.DCEventFactory

import timber.log.Timber

open class ListEventComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?) :
        ListEntityComponent(componentObject, parentComponent) {

    /**
     * Throws if the inherited entity is null.
     */
    open val eventEntity: EntityObject
        get() = entity!!

    private lateinit var binding: ComponentEventListItemBinding
    /**
     * Created on first use, so the entity and the binding must already be set by then. The setters
     * are passed as callbacks, and the delegate writes into the views through them.
     */
    val eventDelegate by lazy {
        EventDelegate(this, eventEntity, ::setTextWithVisibility, ::setTimeBefore, ::setTimeLeft, ::setBellVisible)
    }
    /**
     * Evaluated at construction, so currentActivity must be non-null when the component is built.
     */
    private val calendarWatcher: CalendarWatcher = CalendarWatcher(currentActivity!!)

    private val eventTagsDelegate by lazy {
        EventTagsDelegate(eventEntity) }

    override fun generateView(context: Context, parent: ViewGroup?): View =
            LayoutInflater.from(context).inflate(R.layout.component_event_list_item, parent, false)

    override fun bindData(ctx: Context, entity: EntityObject, parentHolder: ListComponentAdapter.ListEntityComponentViewHolder) {
        super.bindData(ctx, entity, parentHolder)
        // The cast assumes the holder was inflated from the event item layout. Any other binding
        // type throws ClassCastException.
        binding = parentHolder.binding as ComponentEventListItemBinding
        binding.vm = this

        bindByFavorite(eventEntity)
        eventTagsDelegate.buildTags(binding.termsAndTracks)
        eventDelegate.bindPlace()
        eventDelegate.bindBg(binding.card::setCardBackgroundColor, ctx)
        eventDelegate.bindBadge(binding.badge)
        eventDelegate.bind(ctx, binding.root as ViewGroup, binding.title, binding.time, binding.comment, binding.arrow)
        // Sets up a fresh favorite subscription on every bind, registered under the
        // "favoriteStatus" tag.
        connect(subscribeToFavoriteStatus(), "favoriteStatus")
        updateBackground()
    }

    fun setTimeLeft(value: String) = binding.timeLeft.setTextWithVisibility(value)
    fun setTimeBefore(value: String) = binding.timeBefore.setTextWithVisibility(value)

    fun setTextWithVisibility(value: CharSequence?) = binding.place.setTextWithVisibility(value)

    /**
     * The bell goes in the start/left drawable slot of timeBefore. Passing null there removes a
     * bell left over from an earlier bind.
     */
    fun setBellVisible(value: Context, visible: Boolean) =
            binding.timeBefore.setCompoundDrawablesWithIntrinsicBounds(
                    if (visible) ContextCompat.getDrawable(value, R.drawable.bell_with_bg) else null,
                    null, null, null)

    private fun bindByFavorite(event: EntityObject) {
        val context = binding.getContext()
        binding.favoriteButton.visibility = if (DCSettingsManager.getInstance().isAddToMyScheduleEnabled) View.VISIBLE else View.GONE
        binding.favoriteButton.isChecked = MySchedule.isInMySchedule(event)
        // On click, the event's schedule membership is flipped and the calendar watcher is
        // notified. Other components get an update event, and then this row rebinds.
        binding.favoriteOnClickListener = View.OnClickListener {
            val toggleFavorite = MySchedule.toggleFavorite(event)
            calendarWatcher.interceptCalendarScheduleAction(event)
            postToAllComponents(DCEventFactory.createUpdateFavorite(event.generatedId))
            // Rebinding rereads MySchedule, so the checked state matches the toggled membership.
            bindByFavorite(event)
            // The alert fires only when toggleFavorite returned true.
            if (toggleFavorite) {
                AlertManager.alertEventLiked(eventEntity)
            }
        }
        eventDelegate.bindTimeData(context)
    }

    override fun detach(holder: ListComponentAdapter.ListEntityComponentViewHolder) {
        super.detach(holder)
        // Clearing both disposable sets stops the favorite subscription. Without this, a recycled
        // holder could still react to this event's changes.
        compositeDisposable.clear()
        taggedDisposables.clear()
    }

    /**
     * Only emissions whose generatedId matches this event pass the filter. They are observed on
     * the main thread because the handler touches views, and errors are only logged.
     */
    private fun subscribeToFavoriteStatus() =
            FavoriteEventsInteractor.onEventFavoriteStatusChanged()
                    .filter { it.generatedId == eventEntity.generatedId }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        updateEntityIfPossible()
                        // Binds using the emitted entity rather than eventEntity.
                        bindByFavorite(it)
                    }, Timber::e)

    // Collapsed events don't open their own screen
    override fun buildActionForGenerateScreen(): DCActionObject? {
        // An event with "collapsed" true yields no action, so tapping it builds no screen.
        return if (!eventEntity.getBoolean("collapsed"))
            DCActionFactory.goToEntityComponent(eventEntity)
        else null
    }

    override fun toString(): String {
        // Name, a space, then the start date-time.
        return eventEntity.getString("name") + " " + eventEntity.getZonedDateTime("dateStart")
    }

    /**
     * Event rows never draw a divider.
     */
    override fun needDivider() = false

    companion object {

        const val NEED_SHOW_CURRENT_TIME_INDICATOR = "needShowCurrentTimeIndicator"
    }
}
