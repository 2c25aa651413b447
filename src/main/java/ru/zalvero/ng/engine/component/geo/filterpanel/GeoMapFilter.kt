/*
 * Base for the map filters: a place matches when any of its related events passes
 * isRelatedEventAppropriate, which subclasses override and which accepts every event by default.
 */
package ru.zalvero.ng.engine.component.geo.filterpanel

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.filter.DCFilterObject
import ru.zalvero.database.`object`.filter.FilterSingleEntity

abstract class GeoMapFilter(filterType: String?) : DCFilterObject(null, filterType), FilterSingleEntity {

    override fun filter(entities: List<EntityObject>): List<EntityObject> {
        val list = mutableListOf<EntityObject>()
        for (entity in entities) {
            if (isEntityMatch(entity)) {
                list.add(entity)
            }
        }
        return list
    }

    override fun isEntityMatch(entity: EntityObject): Boolean {
        // Non-place entities and places without related events never match; the loop returns at
        // the first passing event.
        if (entity.typeIs("place")) {
            entity.getRelated("event").forEach { relatedEntity ->
                if (isRelatedEventAppropriate(relatedEntity)) return true
            }
        }
        return false
    }

    open fun isRelatedEventAppropriate(event: EntityObject): Boolean = true
}
