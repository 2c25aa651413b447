/*
 * Builds the screen definition for a place inside the screenComponent builder: it sets the name
 * parameter, and in the content region it adds a qr_code view component only when the entity's
 * place type is LOYALTY_PROGRAM; for any other type, no view component is added there.
 */
package ru.zalvero.ng.engine.component.entity.place

import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.list.entity.placeitem.Place
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

class PlaceGenerateScreenComponent(componentObject: DCComponentObject<*>)
    : DCGenerateScreenComponent(componentObject) {

    init {
        screenComponent {
            setParam("name", "")

            region("content") {
                if (Place(mEntity).type == Place.Type.LOYALTY_PROGRAM) {
                    this@PlaceGenerateScreenComponent.putToRegion("content", viewComponent("qr_code"))
                }
            }
        }
    }
}
