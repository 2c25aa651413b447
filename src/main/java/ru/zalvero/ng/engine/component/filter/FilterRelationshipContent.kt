/*
 * Pairs an entity with whether it is checked in a filter list.
 */
package ru.zalvero.ng.engine.component.filter

import ru.zalvero.database.`object`.EntityObject

data class FilterRelationshipContent(
    val entity: EntityObject,
    val checked: Boolean
)
