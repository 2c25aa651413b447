/*
 * Builds the screen that follows a fire event. It asks the server for active events around the
 * event id held in FireTagManager. If the response names a positive next event id that is present
 * in DCContentManager, it shows that next event with accept/reject buttons, and the previous event
 * with its mark counters. Otherwise it replaces itself with the nearest list. Child components are
 * placed into this binding's FrameLayouts by assignComponentToContainer, which uses the context
 * saved in getView, so getView must run first.
 */
package ru.zalvero.ng.engine.component.fire

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.ixretec.R
import com.ixretec.databinding.ComponentFireNextEventChooseBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.entity.ListCurrentEventComponent
import ru.zalvero.ng.engine.manager.DCCommandManager
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.DCTagManager
import ru.zalvero.ng.engine.manager.FireTagManager
import ru.zalvero.ng.factory.DCActionFactory

import timber.log.Timber

class FireNextEventChooseComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) :
    DCComponent(componentObject, parentComponent) {

    private lateinit var binding: ComponentFireNextEventChooseBinding
    /**
     * Saved because assignComponentToContainer runs later, from the response callback, and needs
     * it to build child views.
     */
    private var context: Context? = null

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.component_fire_next_event_choose,
            parent,
            false
        )
        this.context = context

        // Read once; this id becomes the previous event shown below.
        val eventId = FireTagManager.eventId
        // Cleared by doFinally when the request succeeds, fails or is disposed.
        binding.progressVisible = true

        connect(ZalveroApiManager.getActiveEvents(eventId)
            .mapErrorsToNetworkException()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { binding.progressVisible = false }
            .subscribe({ activeEventsResponse ->
                if (activeEventsResponse.nextEventId > 0) {
                    // Example: nextEventId 0 goes straight to the list; 42 missing from local
                    // content also goes to the list; 42 present shows both events.
                    if (DCContentManager.get(
                            "event",
                            activeEventsResponse.nextEventId
                        ) != null
                    ) {
                        initEvents(eventId, activeEventsResponse.nextEventId)
                    } else {
                        DCCommandManager.execute(DCActionFactory.replaceByNearestListComponent())
                    }
                } else {
                    DCCommandManager.execute(DCActionFactory.replaceByNearestListComponent())
                }
            }) { throwable ->
                Timber.e(RuntimeException("${javaClass.name} getActiveEvents", throwable))
                // A failure only logs and alerts, leaving the screen without event components and
                // without a redirect.
                AlertManager.error(R.string.error_server_error)
            })

        return binding.root
    }

    private fun initEvents(previousEventId: Int, nextEventId: Int) {
        // Both ids are looked up in the "event" content again; only the next one was checked for
        // null in the response handler.
        prepareNextEvent(DCContentManager.get("event", nextEventId))
        preparePreviousEvent(DCContentManager.get("event", previousEventId))
    }

    private fun prepareNextEvent(nextEvent: EntityObject?) {
        //Show next event in the list component
        val nextEventObject = DCViewComponentObject(nextEvent)
        // The previous event's list entry below is given the same two params.
        nextEventObject.setParam("IS_ON_AIR_VISIBLE", true)
        nextEventObject.setParam("IS_CLICKABLE", false)
        val listCurrentEventComponent = ListCurrentEventComponent(nextEventObject, this)
        assignComponentToContainer(binding.nextEventComponentLayout, listCurrentEventComponent)

        //Show accept/reject buttons for the event; it shares the list component's object
        DCViewComponentObject(nextEvent).type = "fire_event_accept_reject"
        // The buttons act on nextEventObject's entity, so accepting selects the next event.
        val fireEventChooseComponent = FireEventAcceptRejectComponent(nextEventObject, this)
        assignComponentToContainer(binding.chooseEventComponentLayout, fireEventChooseComponent)
    }

    private fun preparePreviousEvent(previousEvent: EntityObject?) {
        val previousEventListObject = DCViewComponentObject(previousEvent)
        previousEventListObject.setParam("IS_ON_AIR_VISIBLE", true)
        previousEventListObject.setParam("IS_CLICKABLE", false)
        val listCurrentPainterEventComponent = ListCurrentEventComponent(previousEventListObject, this)
        assignComponentToContainer(binding.previousEventComponentLayout, listCurrentPainterEventComponent)

        val previousEventObject = DCViewComponentObject(previousEvent)
        previousEventObject.type = "fire_event_marks_amount"
        // Set before the marks component is built, so its eventExpired check reads false and greys
        // the counters out once the event's progress reaches 100. The !! throws if the previous
        // event is missing from content.
        DCTagManager.setTag(previousEvent!!, "IS_CURRENT_EVENT", false)
        val listEventMarksAmountComponent =
            FireEventsMarksAmountComponent(previousEventObject, this)
        assignComponentToContainer(binding.previousEventMarksComponentLayout, listEventMarksAmountComponent)
    }


    /**
     * The view is attached to the container before onViewCreated is called, so the child sees an
     * already attached view.
     */
    private fun assignComponentToContainer(container: FrameLayout, component: DCComponent) {
        val view = component.getCachedView(context, container)
        container.addView(view)
        component.onViewCreated(view)
    }


}
