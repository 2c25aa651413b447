/*
 * Holds the map's filter state: four checkboxes in the map binding set flags, each change rebuilds
 * the set of active GeoMapFilter instances, and the panel re-emits itself so subscribers can
 * refilter. Places pass only if every active filter matches them; with none active, lists pass
 * unchanged.
 */
package ru.zalvero.ng.engine.component.geo.filterpanel

import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.ixretec.databinding.ComponentMapBinding
import io.reactivex.Observable
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.filter.FilterSingleEntity
import ru.zalvero.ng.engine.component.list.entity.placeitem.Place

class GeoMapFilterPanel : FilterSingleEntity {

    private var filterAllEventsEnabled = false
    private var filterTodayEventsEnabled = false
    private var filterFavoriteEventsEnabled = false
    private var filterComingEventsEnabled = false

    private var enabledFilters = setOf<GeoMapFilter>()

    /**
     * Flags only change while the returned stream is subscribed. Observable.just(true) makes it
     * emit once at subscription, building filters from the current flags; skipInitialValue keeps
     * each checkbox from adding its own startup emission, so only real toggles follow.
     */
    fun bindWith(binding: ComponentMapBinding): Observable<GeoMapFilterPanel> {
        return Observable
            .merge(listOf(
                Observable.just(true),
                RxCompoundButton.checkedChanges(binding.allEvents).skipInitialValue()
                    .doOnNext { filterAllEventsEnabled = it },
                RxCompoundButton.checkedChanges(binding.today).skipInitialValue()
                    .doOnNext { filterTodayEventsEnabled = it },
                RxCompoundButton.checkedChanges(binding.coming).skipInitialValue()
                    .doOnNext { filterComingEventsEnabled = it },
                RxCompoundButton.checkedChanges(binding.favorite).skipInitialValue()
                    .doOnNext { filterFavoriteEventsEnabled = it }
            ))
            .doOnNext { enabledFilters = assembleFilters() }
            .map { this }
    }

    fun filter(places: List<EntityObject>): List<EntityObject> {
        // all over an empty set is true anyway; this branch skips the pass and returns the same
        // list.
        return if (enabledFilters.isNotEmpty()) {
            places.filter(::isEntityMatch)
        } else {
            places
        }
    }

    fun filterPlaces(places: List<Place>): List<Place> {
        return if (enabledFilters.isNotEmpty()) {
            places.filter { place -> isEntityMatch(place.entity) }
        } else {
            places
        }
    }

    override fun isEntityMatch(entity: EntityObject): Boolean =
        enabledFilters.all { filter -> filter.isEntityMatch(entity) }

    // Today together with coming collapses into a single "coming today" filter
    private fun assembleFilters(): Set<GeoMapFilter> = HashSet<GeoMapFilter>().apply {
        if (filterAllEventsEnabled) {
            add(FilterPlaceWithAllEvents())
        }
        // Today alone or coming alone each maps to its own filter; with both, only the combined
        // one is added.
        if (filterTodayEventsEnabled && filterComingEventsEnabled) {
            add(FilterPlaceWithComingTodayEvents())
        } else if (filterTodayEventsEnabled) {
            add(FilterPlaceWithTodayEvents())
        } else if (filterComingEventsEnabled) {
            add(FilterPlaceWithComingEvents())
        }
        if (filterFavoriteEventsEnabled) {
            add(FilterPlaceWithFavoriteEvents())
        }
    }

    /**
     * Counts this place's events passing every active filter's per-event check; with favorite and
     * coming on, an event must be both, and with no filters every event counts.
     */
    fun countAptEventsFor(place: Place): Int {
        return place.typedEvents.count { event ->
            enabledFilters.all { filter ->
                filter.isRelatedEventAppropriate(event.entity)
            }
        }
    }
}
