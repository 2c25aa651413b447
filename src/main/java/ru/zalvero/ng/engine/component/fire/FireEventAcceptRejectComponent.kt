/*
 * Renders the accept/reject choice for one event and binds the layout to this component. Accepting
 * records the event from the component object as the selected fire event and then replaces the
 * screen with that event's fire component. Rejecting replaces the screen with the nearest list
 * component.
 */
package ru.zalvero.ng.engine.component.fire

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ComponentFireEventChooseBinding

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.manager.DCCommandManager
import ru.zalvero.ng.engine.manager.FireTagManager
import ru.zalvero.ng.factory.DCActionFactory

class FireEventAcceptRejectComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) :
    DCComponent(componentObject, parentComponent) {

    override fun getView(context: Context, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ComponentFireEventChooseBinding>(
            LayoutInflater.from(context), R.layout.component_fire_event_choose, parent, false
        )

        // Setting the component as the binding's vm lets the layout reach the two public click
        // methods below.
        binding.vm = this

        return binding.root
    }

    fun iAmHereClicked() {
        val eventEntityObject = componentObject.entity!!
        // The id is stored in FireTagManager before the replace command runs; the !! above throws
        // if the component object has no entity.
        FireTagManager.selectEvent(eventEntityObject.id)
        DCCommandManager.execute(DCActionFactory.replaceByFireComponent(eventEntityObject))
    }

    fun anotherEventClicked() {
        DCCommandManager.execute(DCActionFactory.replaceByNearestListComponent())
    }

}
