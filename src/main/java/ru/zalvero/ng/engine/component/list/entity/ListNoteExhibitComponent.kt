/*
 * Reuses the exhibit row layout and binding for a note, but a tap opens the note screen for this
 * entity instead of the exhibit screen.
 */
package ru.zalvero.ng.engine.component.list.entity

import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.factory.DCActionFactory

class ListNoteExhibitComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) : ListExhibitComponent(componentObject, parentComponent) {
    override fun buildActionForGenerateScreen(): DCActionObject? {
        return DCActionFactory.createNextToNoteScreenComponent(entity, true, false)
    }
}
