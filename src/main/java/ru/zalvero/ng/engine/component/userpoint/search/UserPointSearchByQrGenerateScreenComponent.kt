/*
 * Describes the screen for the QR search flow. At construction it casts the wrapped object to a
 * screen component object and gives it the fullscreen content template. It then adds one region
 * named "content" that holds a single view component of type pointUserSearchByQr.
 */
package ru.zalvero.ng.engine.component.userpoint.search

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCRegionObject
import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent
import ru.zalvero.ng.factory.TemplateFactory

class UserPointSearchByQrGenerateScreenComponent(componentObject: DCComponentObject<*>) :
    DCGenerateScreenComponent(componentObject) {
    init {
        // The `as` cast throws ClassCastException if the wrapped object is not a screen component
        // object.
        with(mComponentObject as DCScreenComponentObject) {
            template = TemplateFactory.create("content_fullscreen")

            val contentRegion = DCRegionObject("content")

            contentRegion.addComponent(prepareUserPointsSearchByQrComponent())

            addRegion(contentRegion)
        }
    }

    private fun prepareUserPointsSearchByQrComponent(): DCViewComponentObject {
        return DCViewComponentObject().apply {
            type = "pointUserSearchByQr"
        }
    }
}
