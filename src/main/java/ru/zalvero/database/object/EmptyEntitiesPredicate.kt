/*
 * Returns true when a DCRelationshipObject's entities collection is empty.
 */
package ru.zalvero.database.`object`

internal object EmptyEntitiesPredicate : (DCRelationshipObject) -> Boolean by { it.entities.isEmpty() }
