/*
 * Limits entities to the programs the current user has roles in, applying the rule to program
 * entities and to entities that carry a program id.
 */
package ru.zalvero.database.`object`.filter

import ru.zalvero.database.model.DCFilterModel
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.manager.DataDelegates

class FilterProgram(model: DCFilterModel? = null) : DCFilterObject(model, "program") {

    /**
     * Read once when the filter is built, so later role changes do not reach an existing instance.
     */
    private val programs: List<Int> = DataDelegates.User.getProgramRoles().map { it.programId }

    override fun filter(entities: List<EntityObject>): List<EntityObject> = entities.asSequence().filter {
        // Program entities pass when they are forced to show or are among the user's programs.
        if (it.type == "program") {
            if (DataDelegates.Program.isProgramForcedToShowById(it.id) || programs.contains(it.id)) {
                true
            } else false
        } else {
            // Other entities are dropped only in multi-program mode and only when their programId
            // is set and not among the user's; a null programId passes.
            if (DataDelegates.isMultiplePrograms() && it.programId != null && !programs.contains(it.programId!!)) {
                false
            } else true
        }
    }.toList()
}
