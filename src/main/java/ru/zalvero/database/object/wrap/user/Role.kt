/*
 * Wraps a role entity with a lazily cached id and name, and prints as its name.
 */
package ru.zalvero.database.`object`.wrap.user

import ru.zalvero.database.`object`.EntityObject

class Role(val entity: EntityObject) {
    val id: Int by lazy(entity::id)
    val name: String by lazy { entity.getString("name") }

    override fun toString(): String {
        return name
    }
}
