/*
 * Describes a chat screen whose single content region holds a chat view component, given the user
 * id and name read from the component object when the screen is constructed.
 */
package ru.zalvero.ng.engine.component.chat.core

import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

class ChatGenerateScreenComponent(componentObject: DCComponentObject<*>) : DCGenerateScreenComponent(componentObject) {

    /**
     * Answers false to the base screen's question of whether to add its default header component.
     */
    override fun addDefaultHeaderComponent(): Boolean {
        return false
    }

    init {
        screenComponent {
            region("content") {
                viewComponent("chat") {
                    set("USER_ID", componentObject.getInt("USER_ID"))
                    set("name", componentObject.getString("name"))
                }
            }
        }
    }

}
