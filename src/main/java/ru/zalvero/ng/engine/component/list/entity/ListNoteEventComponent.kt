/*
 * Shows a note as an event row. eventEntity is redirected to the note's target, so inherited code
 * that reads it gets the target event. A tap opens the note screen for the note itself.
 */
package ru.zalvero.ng.engine.component.list.entity

import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.factory.DCActionFactory

class ListNoteEventComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) : ListEventComponent(componentObject, parentComponent) {

    init {
        // Runs during construction. It throws if the entity or its note target is null.
        eventEntity.set("collapsed", false)
    }
    val note: EntityObject
        get() = entity!!

    override val eventEntity: EntityObject
        get() = note.noteTarget!!

    override fun buildActionForGenerateScreen(): DCActionObject? {
        return DCActionFactory.createNextToNoteScreenComponent(entity, true, false)
    }
}
