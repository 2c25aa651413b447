/*
 * Fire variant of the guide component: it fixes GuideType.FIRE and holds the view type string that
 * newInstance maps FIRE to.
 */
package ru.zalvero.ng.engine.component.guide.components

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.guide.GuideType

class FireGuideComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?) : GuideComponent(GuideType.FIRE, componentObject, parentComponent) {
    companion object {
        const val TYPE = "fireguide"
    }
}
