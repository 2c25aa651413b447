/*
 * Keeps only entities whose type matches the filter's entityType and whose id appears in its
 * identifiers, and prints both in toString.
 */
package ru.zalvero.database.`object`.filter

import ru.zalvero.database.model.DCFilterModel
import ru.zalvero.database.`object`.EntityObject

class FilterContent @JvmOverloads constructor(dcFilterModel: DCFilterModel? = null) : DCFilterObject(dcFilterModel, "content") {

    override fun filter(entities: List<EntityObject>): List<EntityObject> {
        // These are read once here, so both lambdas reuse the same values instead of rereading
        // them for each entity.
        val entityType = entityType
        val identifiers = identifiers

        return entities
            .filter { it.typeIs(entityType) }
            .filter { identifiers.contains(it.id) }
    }

    override fun toString(): String {
        return "$entityType: $identifiers"
    }
}
