/*
 * Wraps one EntityObject as a place, exposing its fields, phones, schedule, events, marker and
 * child places as lazy properties that read the entity only on first access. Opening hours are
 * padded to a full week and then folded into groups of consecutive entries for display. A
 * building's events also include those of every nested child, deduplicated by id. The map action
 * prefers a geographic map when coordinates exist and otherwise falls back to an indoor plan.
 */
package ru.zalvero.ng.engine.component.list.entity.placeitem

import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.OpeningHours
import ru.zalvero.database.`object`.wrap.PhoneNumber
import ru.zalvero.ng.engine.component.geo.snippet.OpeningHourGroup
import ru.zalvero.ng.engine.component.meeting.create.Event
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.factory.ActionFactoryKt.createActionForIndoor

data class Place(
    val entity: EntityObject
) {

    val id: Int by lazy { entity.id }
    val programId: Int? by lazy { entity.programId }
    val title: String by lazy { entity.getString("name") }
    val address: String by lazy { entity.getString("address") }
    val city: String by lazy { entity.getString("city") }
    val lat: Double by lazy { entity.getDouble("latitude") }
    val lng: Double by lazy { entity.getDouble("longitude") }

    val phones: List<PhoneNumber> by lazy {
        entity.phoneNumbers
            .map { PhoneNumber(it) }
    }

    val openingHours: List<OpeningHours> by lazy { computeSchedule() }
    /**
     * Calls computeSchedule itself instead of reading openingHours, so the schedule is built a
     * second time when both properties are read.
     */
    val groupedSchedule: List<OpeningHourGroup> by lazy { computeGroupedSchedule() }
    val eventsEntities: List<EntityObject> by lazy { entity.getRelated("event") }
    val events by lazy { eventsEntities.map { Event.from(it) } }
    val customMarker: Marker? by lazy { fetchCustomMarker() }
    val comment by lazy { entity.getString("comment") }
    val info by lazy { entity.getString("info") }
    val type: Type by lazy { Type.getBy(entity.getString("placeType")) }

    // without recursion but flat
    val childrenDirect: List<Place> by lazy { entity.children.map(::Place) }

    // with recursion
    val childrenAll: List<Place> by lazy { entity.getChildrenFlat().distinctBy { it.id }.map(::Place) }

    val typedEvents by lazy {
        when (type) {
            // For a building, its own events are merged with those of all descendants, and repeats
            // are dropped by Event.id so an event attached at several levels appears once; other
            // types show only their own events.
            Type.BUILDING -> (events + childrenAll.flatMap(Place::events)).distinctBy(Event::id)
            else -> events
        }
    }

    private fun computeSchedule(): List<OpeningHours> {
        var entities = entity.openingHours
            .map { OpeningHours(it) }

        // Padding runs only when at least one day is present, so a place without hours stays empty
        // rather than becoming a blank week; each day of WEEK_DAY_ORDER not listed gets an entry
        // holding only "day", then the whole list is sorted.
        if (entities.isNotEmpty()) {
            val presentedDays = entities.map { it.day }.distinct()
            val missingDays = OpeningHours.WEEK_DAY_ORDER - presentedDays

            entities = (entities + missingDays.map {
                EntityObject().apply { setParam("day", it) }.let { OpeningHours(it) }
            }).sorted()
        }

        return entities
    }

    private fun computeGroupedSchedule(): List<OpeningHourGroup> = computeSchedule()
        .fold(ArrayList()) { groups, nextEntity ->
            val currentGroup = groups.lastOrNull()
            if (currentGroup != null) {
                // addGrouping decides whether this entry joins the last group; when it returns
                // false, a new group is started with this entry.
                val isGroupedWithPrevious = currentGroup.addGrouping(nextEntity)
                if (!isGroupedWithPrevious) {
                    groups.add(OpeningHourGroup(nextEntity))
                }
            } else {
                groups.add(OpeningHourGroup(nextEntity))
            }
            return@fold groups
        }

    private fun fetchCustomMarker(): Marker? {
        val customMarkerDrawableId = entity.getInt("marker_icon")
        val customMarkerHexColor: String? = entity.getStringNullable("marker_colorHEX")
        // Either a positive icon id or a non-blank colour is enough on its own, so a Marker may
        // carry id 0 or a null colour.
        return if (customMarkerDrawableId > 0 || (customMarkerHexColor != null && customMarkerHexColor.isNotBlank())) {
            Marker(customMarkerDrawableId, customMarkerHexColor)
        } else {
            // не имеем кастомного маркера
            null
        }
    }

    fun createGoToMapAction(): DCActionObject? = when {
        // Geo wins, so a place with both coordinates and an image gets the map action.
        placeCouldBePresentedGeo() -> DCActionFactory.goToDefaultGoogleMapWithCameraOnPlace(entity)
        placeCouldBePresentedIndoor() -> createActionForIndoor(entity)
        else -> null
    }

    fun placeCouldBePresentedIndoor(): Boolean {
        // Indoor needs either the place's own image, or coordinates together with a parent that
        // has an image.
        return (entity.parent?.hasParam("image") == true && entity.hasParam("coordinates")) || entity.hasParam("image")
    }

    fun placeCouldBePresentedGeo(): Boolean {
        return entity.hasParam("latitude") && entity.hasParam("longitude")
    }

    enum class Type(val machineName: String? = null) {
        BUILDING("building"),
        LOYALTY_PROGRAM("loyaltyProgram"),
        OTHER;

        companion object {
            /**
             * An unmatched name falls back to OTHER; since OTHER's machineName is null,
             * getBy(null) also resolves to OTHER.
             */
            fun getBy(machineName: String?): Type = values()
                .find { it.machineName == machineName }
                ?: OTHER
        }
    }
}
