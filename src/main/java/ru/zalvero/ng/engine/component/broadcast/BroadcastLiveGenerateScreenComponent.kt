/*
 * Builds a fullscreen screen whose content region holds one broadcastLive view component bound to
 * the screen's entity. The init block sets the template name, removes the topbar region, and then
 * adds the component returned by prepareUserPointsSearchComponent.
 */
package ru.zalvero.ng.engine.component.broadcast

import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.setTemplateName
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

class BroadcastLiveGenerateScreenComponent(componentObject: DCComponentObject<*>) :
    DCGenerateScreenComponent(componentObject) {

    init {
        screenComponent<DCGenerateScreenComponent>(this) {
            setTemplateName("content_fullscreen")
            // Because of the safe call, nothing is removed when no template is set.
            template?.removeRegion("topbar")
            region("content") {
                // The labelled this reaches the outer screen component's entity from inside the
                // region block.
                addComponent(prepareUserPointsSearchComponent(this@screenComponent.entity))
            }
        }
    }

    /**
     * Builds the view component rendered as type broadcastLive, with the screen's entity.
     */
    internal fun prepareUserPointsSearchComponent(entityObject: EntityObject): DCViewComponentObject =
        DCViewComponentObject().apply {
            type = "broadcastLive"
            entity = entityObject
        }
}
