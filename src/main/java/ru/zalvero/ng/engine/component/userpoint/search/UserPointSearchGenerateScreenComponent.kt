/*
 * Describes the main search screen. At construction it casts the wrapped object to a screen
 * component object and gives it the "content" template. It then adds one region named "content"
 * holding a single view component of type pointUserSearch.
 */
package ru.zalvero.ng.engine.component.userpoint.search

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCRegionObject
import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent
import ru.zalvero.ng.factory.TemplateFactory

class UserPointSearchGenerateScreenComponent(componentObject: DCComponentObject<*>) :
    DCGenerateScreenComponent(componentObject) {
    init {
        with(mComponentObject as DCScreenComponentObject) {
            template = TemplateFactory.create("content")

            val contentRegion = DCRegionObject("content")

            contentRegion.addComponent(prepareUserPointsSearchComponent())

            addRegion(contentRegion)
        }
    }

    private fun prepareUserPointsSearchComponent(): DCViewComponentObject {
        return DCViewComponentObject().apply {
            // This literal matches UserPointSearchComponent.TYPE, and nothing in the code ties the
            // two together, so both must be changed together.
            type = "pointUserSearch"
        }
    }
}
