/*
 * Builds a screen definition in its constructor. prepareTemplate supplies a template named
 * "content" with a topbar region and a content region. The screen's name is set, and the
 * INPUT_CODE view component is placed in the content region. Nothing is added to the topbar region
 * here.
 */
package ru.zalvero.ng.engine.component.saas

import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCRegionObject
import ru.zalvero.database.`object`.DCTemplateObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

class InputCodeGenerateScreenComponent(componentObject: DCComponentObject<*>) :
    DCGenerateScreenComponent(componentObject) {
    
    init {
        screenComponent {
            template = prepareTemplate()
            set("name", "ZalveRo")
            
            region("content") {
                viewComponent("INPUT_CODE")
            }
        }
    }
    
    /**
     * The region names must match the "content" region filled in init.
     */
    private fun prepareTemplate(): DCTemplateObject {
        return DCTemplateObject().apply {
            name = "content"
            regions = mutableListOf(DCRegionObject("topbar"), DCRegionObject("content"))
        }
    }
}
