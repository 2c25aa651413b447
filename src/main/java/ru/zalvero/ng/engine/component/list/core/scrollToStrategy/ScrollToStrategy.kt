/*
 * Chooses which index in a list of entity components to scroll to.
 */
package ru.zalvero.ng.engine.component.list.core.scrollToStrategy

import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent

interface ScrollToStrategy {

    fun computeScrollPosition(components: List<ListEntityComponent>): Int
}
