/*
 * Exposes a program entity's fields, each read once on first access; as a data class, its equality
 * and hashing come from the wrapped entity alone.
 */
package ru.zalvero.database.`object`.wrap.program

import org.threeten.bp.LocalDateTime
import ru.zalvero.database.`object`.EntityObject

data class Program(val entity: EntityObject) {

    val id by lazy { entity.id }

    val name: String by lazy { entity.getString("name") }

    val info: String by lazy { entity.getString("info") }

    val place: EntityObject? by lazy {
        // Extra related places are ignored, and having none gives null.
        entity.getRelated("place").firstOrNull()
    }

    val dateStart: LocalDateTime by lazy {
        entity.getLocalDateTime("dateStart")
    }
    val dateEnd: LocalDateTime? by lazy {
        entity.getLocalDateTimeNullable("dateEnd")
    }
}
