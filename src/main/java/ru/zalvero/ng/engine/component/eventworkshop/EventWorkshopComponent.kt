/*
 * Builds the event editing screen around one WorkshopEvent model. The model is created from the
 * component's entity and shared by six parts. getView inflates the layout, sets this component as
 * the binding's vm and binds each part to its own sub-binding. onViewCreated then has every part
 * adjustTo the model, and onReadyClick has every part modify it. getView is the only place the
 * lateinit binding gets assigned.
 */
package ru.zalvero.ng.engine.component.eventworkshop

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ComponentEventWorkshopBinding

import ru.zalvero.base.util.getInflater
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.DCEntityComponent
import ru.zalvero.ng.engine.component.eventworkshop.model.WorkshopEvent
import ru.zalvero.ng.engine.component.eventworkshop.part.DescriptionPart
import ru.zalvero.ng.engine.component.eventworkshop.part.DocumentsPart
import ru.zalvero.ng.engine.component.eventworkshop.part.EventWorkshopPart
import ru.zalvero.ng.engine.component.eventworkshop.part.GeneralPart
import ru.zalvero.ng.engine.component.eventworkshop.part.PlacePart
import ru.zalvero.ng.engine.component.eventworkshop.part.schedule.SchedulePart
import ru.zalvero.ng.engine.component.eventworkshop.part.users.UsersPart

class EventWorkshopComponent(
    componentObject: DCComponentObject<*>,
    parentComponent: DCComponent?
) : DCEntityComponent(componentObject, parentComponent) {

    companion object {
        const val TYPE = "EVENT_WORKSHOP"
    }

    /**
     * Built once, when the component is constructed. A null entity gives an empty model. This same
     * instance is read by adjustTo and written by modify.
     */
    private val workshopEvent = WorkshopEvent.from(entity)
    private lateinit var binding: ComponentEventWorkshopBinding

    private val general = GeneralPart(this)
    private val description = DescriptionPart(this)
    private val place = PlacePart(this)
    private val schedule = SchedulePart(this)
    private val users = UsersPart(this)
    private val documents = DocumentsPart(this)

    /**
     * This list order is the order in which parts are adjusted and asked to modify the shared
     * model.
     */
    private val parts: List<EventWorkshopPart> =
        listOf(
            general,
            description,
            place,
            schedule,
            users,
            documents
        )

    override fun getView(ctx: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            getInflater(ctx),
            R.layout.component_event_workshop,
            parent,
            false
        )
        binding.vm = this
        general.bindTo(binding.general)
        description.bindTo(binding.description)
        place.bindTo(binding.place)
        schedule.bindTo(binding.schedule)
        users.bindTo(binding.users)
        documents.bindTo(binding.documents)
        return binding.root
    }

    override fun onViewCreated(v: View?) {
        super.onViewCreated(v)
        // Fills every part from the model after the superclass has handled the created view.
        parts.forEach { it.adjustTo(workshopEvent) }
    }

    fun onReadyClick() {
        // Each part writes its input back into the one shared model, one after another in list
        // order.
        parts.forEach { it.modify(workshopEvent) }
    }

    fun onCancelClick() {
    }
}
