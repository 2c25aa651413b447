/*
 * Declares a screen that uses the template named content, with one content region that holds the
 * playlist view component.
 */
package ru.zalvero.ng.engine.component.fireto

import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.setTemplateName
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

class FiretoEventsGenerateScreenComponent(compObject: DCComponentObject<*>) :
        DCGenerateScreenComponent(compObject) {
    init {
        screenComponent {
            setTemplateName("content")
            region("content") {
                // Refers to PlaylistComponent by its TYPE string, so changing that constant
                // changes what fills this region.
                viewComponent(PlaylistComponent.TYPE)
            }
        }
    }
}
