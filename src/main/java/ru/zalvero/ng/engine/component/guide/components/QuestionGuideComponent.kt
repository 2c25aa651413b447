/*
 * Question variant of the guide component: it passes GuideType.QUESTION to the base class and
 * holds the view type string that newInstance maps QUESTION to.
 */
package ru.zalvero.ng.engine.component.guide.components

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.guide.GuideType

class QuestionGuideComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?) :
    GuideComponent(GuideType.QUESTION, componentObject, parentComponent) {
    companion object {
        const val TYPE = "questionguide"
    }
}
