/*
 * Rearranges a flat list of entity components, possibly adding header components.
 */
package ru.zalvero.ng.engine.component.list.datagrouper

import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent

interface EntityGrouper {

    fun group(data: List<ListEntityComponent>): List<ListEntityComponent>

}
