/*
 * Maps entity ids to their parsed and raw pairs, in insertion order.
 */
package ru.zalvero.ng.db.entityMap

class IdToEntities : LinkedHashMap<Int, EntityPair>()
