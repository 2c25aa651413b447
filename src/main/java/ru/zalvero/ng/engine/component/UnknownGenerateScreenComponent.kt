package ru.zalvero.ng.engine.component

import com.ixretec.R

import ru.zalvero.ZalveroApplication
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCRegionObject
import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent
import ru.zalvero.ng.factory.TemplateFactory

/**
 * Builds a generated screen for unrecognised content. Its init gives it a "content" template, a
 * localised title and one "content" region holding a single view component typed "UNKNOWN".
 */
class UnknownGenerateScreenComponent(componentObject: DCComponentObject<*>) : DCGenerateScreenComponent(componentObject) {

    /**
     * This getter builds a new object on every access rather than caching one.
     */
    private val unknownComponent: DCViewComponentObject
        get() {
            val viewComponent = DCViewComponentObject()
            viewComponent.type = "UNKNOWN"
            return viewComponent
        }

    init {
        // The cast throws ClassCastException if the object passed in is not a
        // DCScreenComponentObject.
        val component = mComponentObject as DCScreenComponentObject

        component.template = TemplateFactory.create("content")

        component.set("title", ZalveroApplication.getInstance().getString(R.string.unknown_component))

        val region = DCRegionObject("content")
        region.addComponent(unknownComponent)
        component.addRegion(region)
    }
}
