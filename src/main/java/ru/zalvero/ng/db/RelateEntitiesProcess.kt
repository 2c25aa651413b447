/*
 * Rebuilds relations between loaded entities: every EntityPair across all type maps whose raw JSON
 * has a "relationships" key gets its relations reset. Then each relationship element's type,
 * identifiers, weight and relType are read, and the target entities are looked up in the same
 * EntitiesMap before a relation is created.
 */
package ru.zalvero.ng.db

import ru.zalvero.ng.db.entityMap.EntitiesMap
import ru.zalvero.ng.db.entityMap.EntityPair

class RelateEntitiesProcess(
    private val entityMap: EntitiesMap
) {
    fun createRelations() {
        val pairs = entityMap.allEntitySets()
            .flatMap { it.values }
            .filter(::hasRelations)

        pairs.forEach(::parseRelationships)
    }

    private fun parseRelationships(entityPair: EntityPair) {
        val (parsed, raw) = entityPair

        // Clearing first means each run rebuilds relations from the raw JSON, while notes are
        // kept.
        entityPair.parsed.clearRelationExceptNotes()

        val relationshipArray = ZalveroWrapperUtils.extractObjectList(raw, "relationships")
        relationshipArray.forEach { element ->
                val type = element["type"].asString
                val ids = ZalveroWrapperUtils.extractIntList(element, "identifiers")
                val weight = ZalveroWrapperUtils.extractInt(element, "weight")

                val entities = ZalveroWrapperUtils.getEntitiesByIds(entityMap, type, ids)
                ZalveroWrapperUtils.createRelation(
                    type,
                    parsed,
                    entities,
                    ZalveroWrapperUtils.extractString(element, "relType"),
                    weight
                )
            }
    }

    private fun hasRelations(pair: EntityPair) = pair.raw.has("relationships")
}
