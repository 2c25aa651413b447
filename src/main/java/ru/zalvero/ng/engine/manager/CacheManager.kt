/*
 * Caches entities by type and id in one shared map, loading misses from DCContentManager under
 * keys such as "page_12".
 */
package ru.zalvero.ng.engine.manager

import java.util.LinkedHashMap

import ru.zalvero.database.`object`.EntityObject

object CacheManager {

    val entityCache: MutableMap<String, EntityObject?> = LinkedHashMap()

    operator fun get(entityType: String, entityId: Int): EntityObject? {
        val key = getKey(entityType, entityId)
        var item: EntityObject? = entityCache[key]
        // A cached null counts as a miss, so a missing entity is fetched again on each call.
        if (item == null) {
            item = DCContentManager.get(entityType, entityId)
            entityCache[key] = item
        }
        return item
    }

    fun getKey(entityType: String, entityId: Int): String {
        return "${entityType}_${entityId}"
    }
}
