/*
 * Decides which place actions to show, based on app settings and the place's own data.
 * getActionsToShow checks each option in a fixed order and appends it only when its conditions
 * hold. The result therefore keeps the order schedule, route, share, map, and it can be empty.
 */
package ru.zalvero.ng.engine.component.entity.place

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.list.entity.placeitem.Place
import ru.zalvero.ng.engine.manager.DCSettingsManager

class PlaceOptionAssembler(private val place: EntityObject) {

    fun getActionsToShow(): List<PlaceOption> {
        // This local shadows the field only in this method and is used for the map checks, while
        // the helpers below still read the EntityObject field. For example, a place that has
        // latitude and longitude, with route enabled, share disabled, no related events and no geo
        // or indoor presentation, yields only ROUTE.
        val place: Place = Place(place)
        val actions = mutableListOf<PlaceOption>()

        if (isPlaceHasRelatedEvents() && isAddToMyScheduleEnabled()) {
            actions.add(PlaceOption.TO_SCHEDULE)
        }

        if (isShowRouteOnPlaceScreenEnabled() && canShowRoute()) {
            actions.add(PlaceOption.ROUTE)
        }

        if (isShowShareOnPlaceScreenEnabled()) {
            actions.add(PlaceOption.SHARE)
        }

        if (place.placeCouldBePresentedGeo() || place.placeCouldBePresentedIndoor()) {
            actions.add(PlaceOption.MAP)
        }

        return actions
    }

    private fun isShowRouteOnPlaceScreenEnabled(): Boolean = DCSettingsManager.getInstance().isShowRouteOnPlaceScreen

    private fun canShowRoute() = place.hasParam("latitude") && place.hasParam("longitude")

    private fun isPlaceMayBeDisplayedOnMap() = place.hasParam("latitude") && place.hasParam("longitude")

    private fun isPlaceHasRelatedEvents() = !place.getRelated("event").isEmpty()

    private fun isAddToMyScheduleEnabled() = DCSettingsManager.getInstance().isAddToMyScheduleEnabled

    private fun isShowShareOnPlaceScreenEnabled() = DCSettingsManager.getInstance().isShowShareOnPlaceScreenEnabled
}
