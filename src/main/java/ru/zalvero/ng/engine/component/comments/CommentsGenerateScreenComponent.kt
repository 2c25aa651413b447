/*
 * Builds the screen for a comments component: the screen takes the component object's name and has
 * one content region with a COMMENTS view bound to the same entity.
 */
package ru.zalvero.ng.engine.component.comments

import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

class CommentsGenerateScreenComponent(componentObject: DCComponentObject<*>) : DCGenerateScreenComponent(componentObject) {


    /**
     * Always returns false, so the base class is told not to add a default header.
     */
    override fun addDefaultHeaderComponent(): Boolean {
        return false
    }

    init {
        screenComponent(this) {
            set("name", componentObject.getString("name"))
            region("content") {
                viewComponent("COMMENTS") {
                    entity = componentObject.entity
                }
            }
        }
    }

}
