/*
 * Shows the current access place and event and lets the user pick new ones. getView inflates the
 * layout, fills the two observable strings from the stored settings, and listens for entities
 * picked through the output context. The click handlers start the pick actions, and their results
 * come back through that listener.
 */
package ru.zalvero.ng.engine.component.access

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import com.ixretec.R
import com.ixretec.databinding.ComponentAccessSettingsBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.base.util.actionBack
import ru.zalvero.base.util.getInflater
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.factory.ActionFactoryKt.createActionPickEvent
import ru.zalvero.ng.factory.ActionFactoryKt.createActionPickPlace
import timber.log.Timber

class AccessSettingsComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?) : DCComponent(componentObject, parentComponent) {

    private lateinit var binding: ComponentAccessSettingsBinding

    val currentPlace = ObservableString()
    val currentEvent = ObservableString()

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(context.getInflater(), R.layout.component_access_settings, parent, false)
        binding.vm = this

        // Results are moved to the main thread before they touch the bound fields, and the
        // subscription is handed to connect.
        AccessInteractor.getSettings()
                .observeOn(AndroidSchedulers.mainThread())
                .let { observable -> connect(observable.subscribe({ settings -> init(settings) }, { e -> Timber.e(e) })) }

        // For each pick result, this first navigates back, then stores the first entity as the
        // event if its type is "event", and as the place otherwise.
        connect(outputContext.resultEntitiesObs.subscribe { entities ->
            execute(actionBack())

            entities.firstOrNull()?.let {
                if (it.type == "event")
                    AccessInteractor.setEvent(it)
                else
                    AccessInteractor.setPlace(it)
            }
            // The shared result list is emptied after it has been read.
            entities.clear()
        })
        return binding.root
    }

    private fun init(settings: AccessSettings) {
        // If no place or event is set, the matching observable is set to null.
        currentPlace.set(settings.place?.name)
        currentEvent.set(settings.event?.name)
    }

    fun onPlaceClick() {
        execute(createActionPickPlace())
    }

    fun onEventClick() {
        execute(createActionPickEvent())
    }
}
