/*
 * Matches entities for which typeIs(type) holds and whose id is contained in ids.
 */
package ru.zalvero.database.`object`

internal class TypeAndIdMatcher(private val type: String, private val ids: Collection<Int>) : (EntityObject) -> Boolean by { entity -> entity.typeIs(type) && entity.id in ids }
