/*
 * Matches places with a related event lying after the moment the filter was built.
 */
package ru.zalvero.ng.engine.component.geo.filterpanel

import org.threeten.bp.ZonedDateTime
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.ZonedDateRange

class FilterPlaceWithComingEvents : GeoMapFilter("filterPlacesWithEventsComing") {

    /**
     * Fixed at construction; the panel builds fresh instances on each checkbox change, which
     * refreshes this moment.
     */
    private val now = ZonedDateTime.now()

    override fun isRelatedEventAppropriate(event: EntityObject): Boolean {
        // Events with a zonedDates list need every range to start later; others fall back to a
        // single date.
        return appropriateByDates(event) ?: appropriateByDate(event)
    }

    private fun appropriateByDates(event: EntityObject): Boolean? =
        event.zonedDates?.map(ZonedDateRange::start)?.all { it.isAfter(now) }

    private fun appropriateByDate(event: EntityObject): Boolean {
        val dateParam = if (event.hasParam("dateEnd")) "dateEnd" else "dateStart"
        return event.getZonedDateTime(dateParam).isAfter(now)
    }

}
