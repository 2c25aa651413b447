/*
 * Builds the "right now" list screen on the "content" template. It adds a "content" region with a
 * single "list" view flagged for current events. The screen name comes from a string resource.
 */
package ru.zalvero.ng.engine.component.screen

import com.ixretec.R
import ru.zalvero.ZalveroApplication
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCRegionObject
import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent
import ru.zalvero.ng.engine.manager.DCContentManager

class NearestListGenerateScreenComponent(componentObject: DCComponentObject<*>) : DCGenerateScreenComponent(componentObject) {

    init {
        val screenObject = mComponentObject as DCScreenComponentObject
        screenObject.template = DCContentManager.getTemplate("content")
        val listView = DCViewComponentObject()
        val contentRegion = DCRegionObject("content")

        listView.type = "list"
        listView.set("isCurrentEvents", true)
        // The flag is copied from this screen's component object and is false when that key is
        // absent.
        listView.set("isNeedForceToFire", this.componentObject.getBoolean("isNeedForceToFire", false))
        contentRegion.addComponent(listView)
        screenObject.addRegion(contentRegion)
        screenObject.set("name", ZalveroApplication.getInstance().getString(R.string.right_now))
    }
}
