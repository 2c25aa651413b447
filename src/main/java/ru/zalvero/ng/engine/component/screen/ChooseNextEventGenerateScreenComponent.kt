/*
 * Builds a screen description during construction, with a topbar region and a content region. The
 * topbar view is titled with fire_exclamation and carries a right-aligned ic_choose_event icon;
 * the content region holds one fire_next_event_choose view. The screen itself is named with
 * fire_title. Everything is added to mComponentObject, which is cast to DCScreenComponentObject,
 * so constructing this with any other component object type throws ClassCastException.
 */
package ru.zalvero.ng.engine.component.screen

import com.ixretec.R
import ru.zalvero.ZalveroApplication
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCRegionObject
import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent
import ru.zalvero.ng.factory.DCActionFactory

class ChooseNextEventGenerateScreenComponent(componentObject: DCComponentObject<*>)
    : DCGenerateScreenComponent(componentObject) {
    init {
        val app = ZalveroApplication.getInstance()
        val screenObjectComponent = mComponentObject as DCScreenComponentObject

        val headerRegion = DCRegionObject("topbar")
        val viewChooseEventComponent = DCViewComponentObject()
        viewChooseEventComponent.type = "topbar"
        viewChooseEventComponent.set("name", app.getString(R.string.fire_exclamation))
        headerRegion.addComponent(viewChooseEventComponent)

        // The icon is an entity of the topbar view rather than a separate component, so it is
        // added along with that view and uses the action from replaceByNearestListComponent.
        val closeActionIcon = EntityObject()
        closeActionIcon.set("imageName", "ic_choose_event")
        closeActionIcon.set("alignment", "right")
        closeActionIcon.action = DCActionFactory.replaceByNearestListComponent()

        viewChooseEventComponent.addEntity(closeActionIcon)

        screenObjectComponent.addRegion(headerRegion)
        val contentRegion = DCRegionObject("content")
        val viewFireNextEvent = DCViewComponentObject()
        viewFireNextEvent.type = "fire_next_event_choose"

        contentRegion.addComponent(viewFireNextEvent)
        screenObjectComponent.addRegion(contentRegion)
        screenObjectComponent.set("name", app.getString(R.string.fire_title))

    }
}
