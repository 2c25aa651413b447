/*
 * Shows the active events for the event id held by FireTagManager as a list, and reloads it on
 * resume and whenever an UpdateFire event is posted. getView marks the data as loading, builds the
 * base view and then adds a no-data layout inside the RelativeLayout that the base class returns.
 * generateData fetches the events, turns the response into "event" entities and tags each one as a
 * current event.
 */
package ru.zalvero.ng.engine.component.list.core

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.ixretec.R
import com.ixretec.databinding.ComponentCurrentEventsListNoDataBinding

import io.reactivex.Observable
import io.reactivex.Single

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.collection.DCCollectionComponent
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.DCTagManager
import ru.zalvero.ng.engine.manager.FireTagManager

class CurrentEventListComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) :
    DCListComponent(componentObject, parentComponent) {

    private var noDataBinding: ComponentCurrentEventsListNoDataBinding? = null

    override fun getView(context: Context, parent: ViewGroup?): View {
        // The status is set before the base view is built, so the view starts out in the loading
        // state.
        onDataStatusChanged(DCCollectionComponent.DataStatus.LOADING)
        // The cast throws if the base class returns any other layout type.
        val view = super.getView(context, parent) as RelativeLayout
        noDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.component_current_events_list_no_data, view, false
        )
        // The layout is inflated with attachToRoot false, so its root has to be added here.
        view.addView(noDataBinding!!.root)
        return view
    }

    override fun updateTrigger(): Observable<Unit> = this.updateTrigger

    /**
     * Errors are mapped to network exceptions before conversion, and tags are set only on success,
     * once for each returned event.
     */
    override fun generateData(): Single<List<EntityObject>> =
        ZalveroApiManager.getActiveEvents(FireTagManager.eventId)
            .mapErrorsToNetworkException()
            .map { DCContentManager.get("event", it.events) }
            .doOnSuccess { events -> events.forEach { DCTagManager.setTag("event", it.id, "IS_CURRENT_EVENT", true) } }

    override fun onResume() {
        super.onResume()
        update()
    }

    /**
     * EventBus delivers this on the main thread, so update runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateFire(event: ZalveroApplication.UpdateFire) = update()

}
