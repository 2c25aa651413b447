/*
 * Keeps, in input order, only the entities for which Functions.canIChatWithThisUser returns true;
 * an empty list yields an empty list.
 */
package ru.zalvero.ng.engine.filter

import ru.zalvero.database.model.DCFilterModel
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.filter.DCFilterObject
import ru.zalvero.ng.engine.manager.functions.Functions

class FilterCanIChatWithUsers @JvmOverloads constructor(model: DCFilterModel? = null) :
    DCFilterObject(model, "filterCanIChatWithUser") {

    override fun filter(entities: List<EntityObject>): List<EntityObject> {
        return entities.asSequence()
            .filter { Functions.canIChatWithThisUser(it) }
            .toList()
    }
}
