/*
 * Passes every entity through as a new mutable copy, leaving the input list untouched.
 */
package ru.zalvero.database.`object`.filter

import ru.zalvero.database.model.DCFilterModel
import ru.zalvero.database.`object`.EntityObject

class FilterNone(model: DCFilterModel?) : DCFilterObject(model, null) {

    override fun filter(entities: List<EntityObject>) = entities.toMutableList()
}
