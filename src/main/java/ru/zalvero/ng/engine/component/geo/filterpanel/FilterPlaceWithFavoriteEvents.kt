/*
 * Matches places having at least one related event that MySchedule reports as scheduled.
 */
package ru.zalvero.ng.engine.component.geo.filterpanel

import ru.zalvero.data.myschedule.MySchedule
import ru.zalvero.database.`object`.EntityObject

class FilterPlaceWithFavoriteEvents : GeoMapFilter("filterPlacesWithFavoriteEvents") {

    override fun isRelatedEventAppropriate(event: EntityObject): Boolean =
        MySchedule.isInMySchedule(event)

}
