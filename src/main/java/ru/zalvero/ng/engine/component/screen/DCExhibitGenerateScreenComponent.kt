/*
 * Screen generator that differs from the base DCGenerateScreenComponent only in reporting that
 * notes are not allowed for its type.
 */
package ru.zalvero.ng.engine.component.screen

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

class DCExhibitGenerateScreenComponent(componentObject: DCComponentObject<*>) : DCGenerateScreenComponent(componentObject) {

    override val isNoteForTypeAllowed: Boolean get() {
        return false
    }
}
