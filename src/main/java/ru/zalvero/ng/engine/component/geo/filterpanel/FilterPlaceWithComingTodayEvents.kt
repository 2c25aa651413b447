/*
 * Matches places with a related event falling within the rest of the current day. A filter built
 * at 14:30 on the 5th gets a range from 14:30 on the 5th to midnight at the start of the 6th.
 */
package ru.zalvero.ng.engine.component.geo.filterpanel

import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.LocalDateRange

class FilterPlaceWithComingTodayEvents : GeoMapFilter("filterPlacesWithEventsComingToday") {

    // From now until the start of tomorrow
    private val range: LocalDateRange = LocalDateTime.now().let { nowDateTime ->
        LocalDateRange(nowDateTime, LocalDateTime.of(nowDateTime.plusDays(1).toLocalDate(), LocalTime.MIN))
    }

    override fun isRelatedEventAppropriate(event: EntityObject): Boolean {
        // Every start in localDates must fall in the range; without that list, dateStart is
        // checked, or dateEnd when dateStart is absent.
        return appropriateByDates(event) ?: appropriateByDate(event)
    }

    private fun appropriateByDates(event: EntityObject): Boolean? =
        event.localDates?.map(LocalDateRange::start)?.all { range.intersectsWith(it) }

    private fun appropriateByDate(event: EntityObject): Boolean {
        val dateParam = if (event.hasParam("dateStart")) "dateStart" else "dateEnd"
        val eventMoment = event.getLocalDateTime(dateParam)
        return range.intersectsWith(eventMoment)
    }
}
