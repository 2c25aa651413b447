/*
 * Describes the generated screen for the event list: it uses the content template and puts the
 * view component named instance_list into its content region.
 */
package ru.zalvero.ng.engine.component.saas

import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.templateName
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

class SaaSEventListGenerateScreenComponent(componentObject: DCComponentObject<*>) : DCGenerateScreenComponent(componentObject) {
    init {
        screenComponent {
            templateName = "content"
            region("content") {
                viewComponent("instance_list")
            }
        }
    }
}
