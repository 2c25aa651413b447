/*
 * Matches places with a related event occurring on the date the filter was built.
 */
package ru.zalvero.ng.engine.component.geo.filterpanel

import org.threeten.bp.LocalDate
import ru.zalvero.database.`object`.EntityObject

class FilterPlaceWithTodayEvents : GeoMapFilter("filterPlacesWithEventsToday") {

    private val now = LocalDate.now()

    override fun isRelatedEventAppropriate(event: EntityObject): Boolean {
        // With a localDates list, the result is whether it contains that date; otherwise only the
        // calendar date of dateStart is compared.
        return isRelatedEventAppropriateByDates(event) ?: isRelatedEventAppropriateByDate(event)
    }

    private fun isRelatedEventAppropriateByDates(event: EntityObject): Boolean? {
        return event.localDates?.containsDate(now)
    }

    private fun isRelatedEventAppropriateByDate(event: EntityObject): Boolean {
        return now == event.getLocalDateTime("dateStart").toLocalDate()
    }
}
