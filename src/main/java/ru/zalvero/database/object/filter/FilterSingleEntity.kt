/*
 * Declares a test that decides whether a single entity matches.
 */
package ru.zalvero.database.`object`.filter

import ru.zalvero.database.`object`.EntityObject

interface FilterSingleEntity {

    fun isEntityMatch(entity: EntityObject): Boolean
}
