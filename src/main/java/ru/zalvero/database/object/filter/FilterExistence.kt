/*
 * Keeps only entities that have a parameter named by the filter's "field" value, which is read
 * once before the pass.
 */
package ru.zalvero.database.`object`.filter

import ru.zalvero.database.model.DCFilterModel
import ru.zalvero.database.`object`.EntityObject

class FilterExistence @JvmOverloads constructor(dcFilterModel: DCFilterModel? = null) : DCFilterObject(dcFilterModel, "field_existence") {

    override fun filter(entities: List<EntityObject>): List<EntityObject> {
        val fieldName = getString("field")
        return entities
            .filter { it.hasParam(fieldName) }
    }
}
