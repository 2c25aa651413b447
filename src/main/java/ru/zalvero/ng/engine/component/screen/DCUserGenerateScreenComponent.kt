/*
 * Describes a user screen named by component_user_entity_title_user. It uses the content template,
 * its content region holds a single user view bound to the constructor's entity, and it answers
 * false to addDefaultHeaderComponent.
 */
package ru.zalvero.ng.engine.component.screen

import com.ixretec.R
import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.setTemplateName
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

class DCUserGenerateScreenComponent(componentObject: DCComponentObject<*>) : DCGenerateScreenComponent(componentObject) {

    init {
        val app = ZalveroApplication.getInstance()

        screenComponent {
            setParam("name", app.getString(R.string.component_user_entity_title_user))

            setTemplateName("content")

            region("content") {
                // The region's view components are cleared first, so the user view is the only one
                // in content even if the region already held components.
                viewComponents.clear()
                viewComponent("user") {
                    entity = componentObject.entity
                }

            }
        }
    }

    override fun addDefaultHeaderComponent(): Boolean {
        return false
    }

}
