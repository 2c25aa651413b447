/*
 * Groups entity pairs first by type, then by parsed id, keeping insertion order.
 */
package ru.zalvero.ng.db.entityMap

import com.google.gson.JsonObject
import ru.zalvero.database.model.DCEntityModel

class EntitiesMap : LinkedHashMap<String?, IdToEntities>() {
    /**
     * getOrPut inserts an empty map for an unknown type, so any lookup makes hasEntities true
     * afterwards.
     */
    fun getEntities(type: String?) = getOrPut(type) { IdToEntities() }

    fun getEntity(type: String, id: Int) = getEntities(type)[id]?.parsed

    fun getEntityRaw(type: String, id: Int) = getEntities(type)[id]?.raw

    fun putEntity(type: String?, parsed: DCEntityModel, raw: JsonObject) {
        getEntities(type).put(parsed.id, EntityPair(parsed, raw))
    }

    fun hasEntities(type: String?) = containsKey(type)

    fun allEntitySets(): Collection<IdToEntities> = values
}
