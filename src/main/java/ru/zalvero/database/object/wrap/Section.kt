/*
 * Lazily exposes an entity's id and name, each fetched once.
 */
package ru.zalvero.database.`object`.wrap

import ru.zalvero.database.`object`.EntityObject

class Section(val entity: EntityObject) {
    val id by lazy(entity::id)
    val name by lazy { entity.getString("name") }
}
