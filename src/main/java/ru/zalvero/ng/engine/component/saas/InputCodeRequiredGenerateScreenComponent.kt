/*
 * Describes, once constructed, a fullscreen screen whose template has one region, content, holding
 * the REQUIRED_INPUT_CODE view component. init fills it through the screenComponent builder, and
 * prepareTemplate supplies the template it uses.
 */
package ru.zalvero.ng.engine.component.saas

import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCRegionObject
import ru.zalvero.database.`object`.DCTemplateObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

/**
 * Fullscreen screen that shows the required input code view.
 */
class InputCodeRequiredGenerateScreenComponent(componentObject: DCComponentObject<*>)
    : DCGenerateScreenComponent(componentObject) {

    init {
        screenComponent {
            template = prepareTemplate()

            set("name", "ZalveRo")
            region("content") {
                viewComponent("REQUIRED_INPUT_CODE")
            }
        }
    }

    /**
     * Builds the template in code. Its only region is named content, so that name must match the
     * one init passes to region, or the view component has no region to go into.
     */
    private fun prepareTemplate(): DCTemplateObject {
        val tmpl = DCTemplateObject()
        tmpl.name = "content_fullscreen"
        tmpl.regions = mutableListOf(DCRegionObject("content"))
        return tmpl
    }
}
