/*
 * Accepts entities whose type equals an element of entityTypes; an empty array rejects all.
 */
package ru.zalvero.database.`object`

internal class TypeFilter(private val entityTypes: Array<String>) : (EntityObject) -> Boolean by { it.type in entityTypes }
