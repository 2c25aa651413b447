/*
 * Shows a fire button that, when tapped, vibrates, reports a "fire" tag tap to the server through
 * FireTagManager, and plays an animation that turns the button back on when it ends. getView
 * builds the binding and keeps the context, then selects the event from the component's entity,
 * may fire at once, and embeds two child components for the selected event and its marks count.
 * The children get this component's onResume, onPause and onDestroy, and the event bus is
 * registered only between resume and pause. On resume and on each UpdateFire bus event,
 * checkNeedRequest either asks the server whether the current event is still active or, after a
 * one-second timer, replaces this component with another one.
 */
package ru.zalvero.ng.engine.component.fire

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixretec.R
import com.ixretec.databinding.ComponentFireBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.NetworkException
import ru.zalvero.network.response.ServerResponse
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.guide.GuideType
import ru.zalvero.ng.engine.component.list.entity.ListCurrentEventComponent
import ru.zalvero.ng.engine.manager.DCCommandManager
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.DCTagManager
import ru.zalvero.ng.engine.manager.FireTagManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.factory.ActionFactoryKt.createActionGoToGuide
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.ng.model.server.DCResponse
import ru.zalvero.ng.model.server.EventStatusResponse
import ru.zalvero.util.Util
import timber.log.Timber

/**
 * Every field stays null until getView runs, and most methods dereference binding and context with
 * !!, so they must only be called after getView.
 */
class FireComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) : DCComponent(componentObject, parentComponent) {
    private var binding: ComponentFireBinding? = null
    private var context: Context? = null
    private var eventComponent: ListCurrentEventComponent? = null
    private var marksAmountComponent: FireEventsMarksAmountComponent? = null
    private var vibrator: Vibrator? = null
    /**
     * Holds the pending one-second replace timer; it is disposed at the start of each
     * checkNeedRequest and in onDestroy, so at most one timer is pending at a time.
     */
    private var replaceSubscription: Disposable? = null

    private val currentDayText: String
        get() {
            // currentEventDay is read as one-based: day 3 gives index 2. If the array has only two
            // entries, or the day is 0 (index -1), the generic string without a day is used
            // instead.
            val day = DCSettingsManager.instance.currentEventDay - 1
            val resources = context!!.resources
            val howIsSiis = resources.getStringArray(R.array.how_is_siis_days)
            return if (day in 0..(howIsSiis.size - 1)) {
                context!!.getString(R.string.how_is_siis_day, howIsSiis[day])
            } else {
                context!!.getString(R.string.how_is_siis)
            }
        }

    override fun getView(context: Context, parent: ViewGroup?): View {
        // attachToParent is false, so the caller adds the returned root view to parent.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_fire, parent, false)
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        this.context = context
        binding!!.component = this
        binding!!.isFireDisabled = DCSettingsManager.instance.isFireStateDisabled
        binding!!.currentDayText = currentDayText
        // Must run before eventId is read below and before fireIfNeeded, since both use the event
        // that FireTagManager has selected.
        setEventIfNeeded()
        fireIfNeeded()

        // May be null when no event is stored for the selected id; then no event view is added,
        // and the marks view is added only when the fire state is disabled.
        val nearestEvent = DCContentManager.get("event",
            FireTagManager.eventId)
        initNearestEventComponent(nearestEvent)
        initMarksEventComponent(nearestEvent)

        return binding!!.root
    }


    public fun fire() {
        // vibrate any way on web service request
        if (vibrator?.hasVibrator() == true) {
            // Cancelling first stops any vibration still running, so fast repeat taps each give
            // one fresh 100 ms pulse.
            vibrator!!.cancel()
            vibrator!!.vibrate(100)
        }
        FireTagManager
            .internalTagTapped("fire", currentActivity!!)
            .mapErrorsToNetworkException()
            .subscribe(Consumer<DCResponse> {
                EventBus.getDefault().post(DCEventFactory.createUpdateMarksAmountEvent())
            }, Consumer { throwable ->
                Timber.e(RuntimeException(javaClass.name + " internalTagTapped", throwable))
                AlertManager.error(R.string.server_error)
            })
        // The button stays disabled until the animator ends, which blocks repeat taps while it
        // runs. The background animation stops looping and is held on its last frame.
        binding!!.fireButton.isEnabled = false
        binding!!.fireBtnClickAnimation.playAnimation()
        binding!!.fireBtnBgAnimation.loop(false)
        binding!!.fireBtnBgAnimation.pauseAnimation()
        binding!!.fireBtnBgAnimation.progress = 1f
        val animator = AnimatorInflater.loadAnimator(context!!,
            R.animator.fire_btn_animator)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Only the end callback is used; it restores the looping background and the
                // enabled button.
                onFire2SecondsAgo()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.setTarget(binding!!.fireButton)
        animator.start()
    }

    private fun onFire2SecondsAgo() {
        binding!!.fireBtnBgAnimation.loop(true)
        binding!!.fireBtnBgAnimation.playAnimation()
        binding!!.fireButton.isEnabled = true
    }

    private fun initNearestEventComponent(nearestEvent: EntityObject?) {
        if (nearestEvent != null) {
            val eventComponentObj: DCViewComponentObject = DCViewComponentObject(nearestEvent)
            // These parameters set up the embedded event item as a current, on-air, non-clickable
            // entry.
            eventComponentObj.setParam("isCurrentEvents", true)
            eventComponentObj.setParam("IS_ON_AIR_VISIBLE", true)
            eventComponentObj.setParam("IS_CLICKABLE", false)
            eventComponent = ListCurrentEventComponent(eventComponentObj, this@FireComponent)

            // The child view is added to the container by hand, then given onViewCreated and
            // isAttached, as a parent list would do for its items.
            val eventView = eventComponent!!.getCachedView(context, binding!!.eventComponentContainer)
            binding!!.eventComponentContainer.addView(eventView)

            eventComponent?.onViewCreated(eventView)
            eventComponent?.isAttached = true
        }
    }

    private fun initMarksEventComponent(currentEvent: EntityObject?) {
        var event = currentEvent
        // When the fire state is disabled, a placeholder entity with id 0 and type "event" takes
        // the place of the real event, so the marks view is still shown even when no event was
        // found.
        if (DCSettingsManager.instance.isFireStateDisabled) {
            event = EntityObject()
            event.id = 0
            event.type = "event"
        }
        if (event != null) {
            val eventComponentObj = DCViewComponentObject()
            eventComponentObj.type = "fire_event_marks_amount"
            eventComponentObj.entity = event
            marksAmountComponent = FireEventsMarksAmountComponent(eventComponentObj,
                this@FireComponent)

            val eventView = marksAmountComponent!!.getCachedView(context,
                binding!!.fireMarksComponentContainer)
            binding!!.fireMarksComponentContainer.addView(eventView)

            marksAmountComponent?.onViewCreated(eventView)
        }
    }

    private fun fireIfNeeded() {
        // Fires only if the forceFireOnShow parameter is true and the selected event exists in
        // content; fire() also needs currentActivity to be non-null.
        if (componentObject.getBoolean("forceFireOnShow", false) && DCContentManager.get("event", FireTagManager.eventId) != null) {
            fire()
        }
    }

    private fun setEventIfNeeded() {
        val entityObject = componentObject.entity
        // An id of 0 is treated as no event, so the event FireTagManager selected before stays in
        // place.
        if (entityObject != null && entityObject.id != 0) {
            FireTagManager.selectEvent(entityObject.id)
        }
    }

    fun onEmailClicked() {
        // Both the email and question handlers open the same guide.
        execute(createActionGoToGuide(GuideType.ZALVERO))
    }

    fun onQuestionClicked() {
        execute(createActionGoToGuide(GuideType.ZALVERO))
    }

    override fun onResume() {
        super.onResume()
        eventComponent?.onResume()
        marksAmountComponent?.onResume()
        // Registering here and unregistering in onPause means onUpdateFire is only delivered while
        // the component is resumed.
        Util.registerBus(this)
        checkNeedRequest()
    }

    override fun onPause() {
        super.onPause()
        eventComponent?.onPause()
        marksAmountComponent?.onPause()
        Util.unregisterBus(this)
    }

    private fun checkNeedRequest() {
        // Cancels any earlier timer before deciding again, so repeated UpdateFire events do not
        // queue several replacements.
        replaceSubscription?.dispose()

        // When no request is needed or the fire state is disabled, nothing is scheduled and the
        // old timer stays cancelled.
        if (!FireTagManager.needRequestEvent() ||
                DCSettingsManager.instance.isFireStateDisabled) {
            return
        }

        // A selected event that is tagged IS_CURRENT_EVENT is checked with the server; in every
        // other case the component is replaced after one second on the main thread.
        if (FireTagManager.hasEventId() &&
                DCTagManager.getBoolean("event", FireTagManager.eventId.toLong(),
                    "IS_CURRENT_EVENT", false)) {
            if (FireTagManager.hasEventId()) { // no need any more, but check for safe
                // Check event status
                val single = ZalveroApiManager.getEventStatus(FireTagManager.eventId).mapErrorsToNetworkException()
                // This subscription goes through connect rather than replaceSubscription, so the
                // dispose at the top of this method does not cancel it.
                connect(single.subscribe(Consumer<EventStatusResponse> { this.onEventStatusResult(it) },
                        Consumer<Throwable> { this.onEventStatusError(it) }))
            }

        } else {
            replaceSubscription = Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Long> {
                    // With an event id the choose-next-event component replaces this one; without
                    // one, the nearest-list component does.
                    DCCommandManager.execute(
                        if (FireTagManager.hasEventId())
                            DCActionFactory.replaceByChooseNextEventComponent()
                        else
                            DCActionFactory.replaceByNearestListComponent())
                }, Consumer<Throwable> { error -> Timber.e(RuntimeException(javaClass.name + " replaceSubscription", error)) })
        }
    }

    private fun onEventStatusResult(result: EventStatusResponse) {
        // Only an INACTIVE status acts: clearing the IS_CURRENT_EVENT tag makes a later
        // checkNeedRequest take the timer branch, and the replacement happens at once here.
        if (result.status == EventStatusResponse.EventStatus.INACTIVE) {
            DCTagManager.setTag("event", FireTagManager.eventId, "IS_CURRENT_EVENT", false)
            DCCommandManager.execute(DCActionFactory.replaceByChooseNextEventComponent())
        }
    }

    private fun onEventStatusError(err: Throwable) {
        // Errors are only logged and the screen stays as it is; an error that is not a
        // NetworkException is dropped without a log.
        if (err is NetworkException) {
            if (err.throwable != null) {
                Timber.e(err.throwable)
            } else if (err.response != null && err.response!!.error != null) {
                Timber.e("Error: %s. Code: %d", err.response!!.error!!.message, err.response!!.error!!.code)
            }
        }
    }

    /**
     * ThreadMode.MAIN runs the check, and so the disposal of replaceSubscription, on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateFire(@Suppress("UNUSED_PARAMETER") event: ZalveroApplication.UpdateFire) {
        checkNeedRequest()
    }

    override fun onDestroy() {
        super.onDestroy()
        eventComponent?.onDestroy()
        marksAmountComponent?.onDestroy()
        // Disposing the pending timer keeps a replacement command from running after the component
        // is destroyed.
        replaceSubscription?.dispose()
    }
}
