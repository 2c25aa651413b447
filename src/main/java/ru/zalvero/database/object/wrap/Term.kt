/*
 * Lazily exposes an entity's id, name and integer vocabularyId, each fetched once.
 */
package ru.zalvero.database.`object`.wrap

import ru.zalvero.database.`object`.EntityObject

class Term(val entity: EntityObject) {
    val id by lazy(entity::id)
    val name by lazy { entity.getString("name") }
    val vocabularyId by lazy { entity.getInt("vocabularyId") }
}
