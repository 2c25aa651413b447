package ru.zalvero.ng.db.entityMap

import com.google.gson.JsonObject
import ru.zalvero.database.model.DCEntityModel

/**
 * As a data class, equality compares both parsed and raw.
 */
data class EntityPair(val parsed: DCEntityModel, val raw: JsonObject) {
    // Falls back to the raw "id" when the parsed id is not positive
    val id get() = parsed.id.takeIf { it > 0 } ?: raw["id"]?.asInt ?: 0
}
