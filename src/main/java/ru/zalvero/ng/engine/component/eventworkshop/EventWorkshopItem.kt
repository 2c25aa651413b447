/*
 * Contract for pushing a WorkshopEvent into views and writing input back.
 */
package ru.zalvero.ng.engine.component.eventworkshop

import ru.zalvero.ng.engine.component.eventworkshop.model.WorkshopEvent

interface EventWorkshopItem {
    fun adjustTo(event: WorkshopEvent)
    fun modify(event: WorkshopEvent)
}
