/*
 * Shows a note as a user row. getUserEntity returns the note's target, so inherited code that asks
 * for the user gets that target. A tap opens the note screen for the note.
 */
package ru.zalvero.ng.engine.component.list.entity

import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.entity.user.ListUserComponent
import ru.zalvero.ng.factory.DCActionFactory

class ListNoteUserComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) : ListUserComponent(componentObject, parentComponent) {
    init {
        // Runs during construction and throws if the entity is null.
        noteEntity.set("collapsed", false)
    }
    val noteEntity: EntityObject
        get() = entity!!

    override fun getUserEntity(): EntityObject =
            noteEntity.noteTarget!!

    override fun buildActionForGenerateScreen(): DCActionObject? {
        return DCActionFactory.createNextToNoteScreenComponent(entity, true, false)
    }
}
