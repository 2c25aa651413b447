/*
 * Shows three counters for one event (the user's marks, people and all marks), fetched from the
 * server. They are refreshed when the view is first built, on resume, on an "UPDATE_MARKS_AMOUNT"
 * event and on every UpdateFireStats bus post. getView must run before anything else, because it
 * sets the binding and entity that updateStats relies on and registers with the bus that onDestroy
 * leaves. At most one statistics request is kept alive: each refresh disposes the previous
 * subscription, and onDestroy disposes the last one.
 */
package ru.zalvero.ng.engine.component.fire

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ComponentFireEventMarksBinding

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.inflater
import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.manager.DCTagManager
import ru.zalvero.ng.model.EventObject
import ru.zalvero.util.ZalveroUtil
import ru.zalvero.util.Util

class FireEventsMarksAmountComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) :
    DCComponent(componentObject, parentComponent) {

    /**
     * Assigned only in getView; any refresh arriving before that would fail on the uninitialised
     * lateinit.
     */
    private lateinit var binding: ComponentFireEventMarksBinding
    private var eventEntity: EntityObject? = null
    /**
     * Subscription of the most recent statistics request, replaced on each updateStats call.
     */
    private var statisticsWatcher: Disposable? = null

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(context.inflater, R.layout.component_fire_event_marks, parent, false)

        eventEntity = componentObject.entity
        updateStats()
        // Set only once per view; later refreshes change the counters but never this flag.
        binding.inactive = eventExpired(eventEntity)

        Util.registerBus(this)

        return binding.root
    }

    /**
     * Example: progress 100 with no IS_CURRENT_EVENT tag (default false) gives true, and progress
     * 99 gives false whatever the tag. The !! throws on a null entity.
     */
    private fun eventExpired(eventEntity: EntityObject?): Boolean {
        return ZalveroUtil.getEventProgress(eventEntity!!) == 100 && !DCTagManager.getBoolean(
            eventEntity,
            "IS_CURRENT_EVENT",
            false
        )
    }

    /**
     * Declared without a thread mode, so EventBus delivers it on the posting thread; updateStats
     * still applies results on the main thread through observeOn.
     */
    @Subscribe
    override fun onEvent(eventObject: EventObject) {
        if ("UPDATE_MARKS_AMOUNT" == eventObject.eventType) {
            updateStats()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateFire(event: ZalveroApplication.UpdateFireStats) {
        updateStats()
    }

    override fun onResume() {
        super.onResume()

        updateStats()
    }

    override fun onDestroy() {
        super.onDestroy()

        Util.unregisterBus(this)

        if (statisticsWatcher != null) {
            statisticsWatcher!!.dispose()
        }
    }

    private fun updateStats() {
        // Disposing first stops a slower earlier response from overwriting newer counts.
        if (statisticsWatcher != null) {
            statisticsWatcher!!.dispose()
        }

        // On failure, after mapping to a network exception, only the generic server error alert is
        // shown and the counters keep their previous values.
        statisticsWatcher = ZalveroApiManager.getEventStatistics(eventEntity!!.id)
            .mapErrorsToNetworkException()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ eventStatisticsResponse ->
                binding.myMarksAmount = eventStatisticsResponse.data.countMyLabels
                binding.peopleAmount = eventStatisticsResponse.data.countAllPeople
                binding.allMarksAmount = eventStatisticsResponse.data.countAllLabels
            }) { throwable ->
                AlertManager.error(
                    R.string.error_server_error
                )
            }
    }
}
