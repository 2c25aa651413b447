/*
 * Matches places with any related event, via the base per-event check.
 */
package ru.zalvero.ng.engine.component.geo.filterpanel

class FilterPlaceWithAllEvents : GeoMapFilter("filterPlacesWithEventsAll")
