/*
 * Exposes an entity's phone and comment strings, each read once on first access.
 */
package ru.zalvero.database.`object`.wrap

import ru.zalvero.database.`object`.EntityObject

class PhoneNumber(val entity: EntityObject) {
    val phone by lazy { entity.getString("phone") }
    val comment by lazy { entity.getString("comment") }
}
