/*
 * Builds, on construction, a generated screen whose "content" region holds one "web" view
 * component. It copies the "link" and "url" parameters of the source object into that component,
 * in that order, and skips any that are missing.
 */
package ru.zalvero.ng.engine.component.web

import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

class WebComponentGenerateScreenComponent(componentObject: DCComponentObject<*>) : DCGenerateScreenComponent(componentObject) {

    init {
        screenComponent {
            region("content") {
                viewComponent("web") {
                    listOf("link", "url")
                        .mapNotNull { componentObject.getParamNullable(it) }
                        .forEach { addParam(it) }
                }
            }
        }
    }

}
