/*
 * Assembles a fire screen in code on top of the "content" template. Unless fire state is disabled
 * in settings, it first adds a "topbar" region with a titled top bar. That bar carries a
 * right-aligned icon whose action swaps in the nearest-list screen. It then always adds a
 * "content" region holding one "fire" view flagged for current events.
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
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.factory.DCActionFactory

class FireGenerateScreenComponent(componentObject: DCComponentObject<*>) : DCGenerateScreenComponent(componentObject) {

    init {

        // The cast throws if the component object is not a screen object.
        val screenObject = mComponentObject as DCScreenComponentObject

        screenObject.template = DCContentManager.getTemplate("content")

        // With fire state disabled, the screen ends up with the content region only.
        if (!DCSettingsManager.getInstance().isFireStateDisabled) {

            val topBarRegion = DCRegionObject("topbar")
            val title = ZalveroApplication.getInstance().getString(R.string.fire_title)
            val topBar = DCViewComponentObject()
            topBar.type = "topbar"
            topBar.set("name", title)
            val entity = EntityObject()
            entity.set("imageName", "firecurrentevents")
            entity.set("alignment", "right")
            // The top-bar icon toggles from the fire view to the nearest list, the counterpart
            // screen that also shows current events.
            entity.action = DCActionFactory.replaceByNearestListComponent()
            topBar.addEntity(entity)
            topBarRegion.addComponent(topBar)
            // The top-bar region is added before the content region, so it comes first in the
            // screen's region order.
            screenObject.addRegion(topBarRegion)
        }
        val contentRegion = DCRegionObject("content")
        val fireView = DCViewComponentObject()
        fireView.type = "fire"
        fireView.set("isCurrentEvents", true)
        contentRegion.addComponent(fireView)
        screenObject.addRegion(contentRegion)

    }
}
