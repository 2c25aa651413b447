/*
 * Matches any entity for which entity.typeIs(type) returns true.
 */
package ru.zalvero.database.`object`

internal class TypeMatcher(private val type: String) : (EntityObject) -> Boolean by { entity -> entity.typeIs(type) }
