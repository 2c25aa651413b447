/*
 * Builds, on construction, a screen that uses the "content" template, with a "content" region
 * holding one "contest" view bound to the component object's entity. It also overrides the
 * default-header hook.
 */
package ru.zalvero.ng.engine.component.contest.entityscreen

import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.setTemplateName
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

class ContestEntityGenerateScreenComponent(componentObject: DCComponentObject<*>) : DCGenerateScreenComponent(componentObject) {

    init {
        screenComponent {
            setTemplateName("content")
            region("content") {
                viewComponent("contest") {
                    entity = componentObject.entity
                }
            }
        }
    }

    /**
     * Always returns false for the base screen's question of whether to add a default header.
     */
    override fun addDefaultHeaderComponent(): Boolean {
        return false
    }
}
