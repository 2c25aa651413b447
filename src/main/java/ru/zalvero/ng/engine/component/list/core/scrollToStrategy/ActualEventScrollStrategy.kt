package ru.zalvero.ng.engine.component.list.core.scrollToStrategy

import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.component.list.entity.ListEventComponent
import ru.zalvero.ng.engine.component.meeting.ListMeetingComponent

/**
 * Scrolls the list to the current part of an event or meeting list.
 */
class ActualEventScrollStrategy : ScrollToStrategy {

    // Position of the first event or meeting that has not expired yet, -1 if there is none
    override fun computeScrollPosition(components: List<ListEntityComponent>): Int =
        components.indexOfFirst {
            // Only event and meeting items count. Headers and any other items never match.
            when (it) {
                is ListEventComponent -> !it.eventDelegate.expired
                is ListMeetingComponent -> !it.eventDelegate.expired
                else -> false
            }
        }

}
