package ru.zalvero.ng.engine.component.guide.components

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.guide.GuideType

class ZalveroGuideComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?) : GuideComponent(GuideType.ZALVERO, componentObject, parentComponent) {
    companion object {
        /**
         * View type string that newInstance maps GuideType.ZALVERO to; it must stay distinct from
         * the other guide TYPE values.
         */
        const val TYPE = "guide"
    }
}
