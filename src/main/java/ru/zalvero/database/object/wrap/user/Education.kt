/*
 * Wraps an education entity and reads its name once on first access.
 */
package ru.zalvero.database.`object`.wrap.user

import ru.zalvero.database.`object`.EntityObject

class Education(val entity: EntityObject) {
    val name: String by lazy { entity.getString("name") }
}
