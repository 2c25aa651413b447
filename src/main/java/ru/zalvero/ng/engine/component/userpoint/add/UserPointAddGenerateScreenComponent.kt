/*
 * Builds the description of the screen for rating a user. The init block gives the wrapped screen
 * object a "content" template and a localized title under "name". It then adds one "content"
 * region with a "pointUserAdd" view component that carries the screen's own entity.
 */
package ru.zalvero.ng.engine.component.userpoint.add

import com.ixretec.R
import ru.zalvero.ZalveroApplication
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCRegionObject
import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent
import ru.zalvero.ng.factory.TemplateFactory

class UserPointAddGenerateScreenComponent(componentObject: DCComponentObject<*>) : DCGenerateScreenComponent(componentObject) {

    init {
        with(mComponentObject as DCScreenComponentObject) {
            template = TemplateFactory.create("content")

            set("name", ZalveroApplication.getInstance().getString(R.string.component_user_point_add_rate_user))

            with(DCRegionObject("content")) {

                // The !! throws NullPointerException when the screen object has no entity, so this
                // screen must be created with one.
                addComponent(prepareUserPointAddComponent(entity!!))

                addRegion(this)
            }
        }
    }

    private fun prepareUserPointAddComponent(entity: EntityObject): DCViewComponentObject {
        return DCViewComponentObject().apply {
            type = "pointUserAdd"
            // The explicit this selects the view component's entity, because the bare name would
            // mean the parameter.
            this.entity = entity
        }
    }
}
