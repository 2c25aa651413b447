/*
 * Holds the editable fields of a meeting event and converts them to and from an EntityObject.
 * `from` reads a stored entity into an Event, and `toEntity` writes a fresh entity back with times
 * as epoch seconds. When no start is given, one is derived from the available creation dates and
 * the current time of day. The end then defaults to five minutes after the start.
 */
package ru.zalvero.ng.engine.component.meeting.create

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.LocalDates
import ru.zalvero.ng.engine.component.entity.event.createevent.EventCreationUtils
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.util.Util
import org.threeten.bp.ZonedDateTime
import kotlin.math.abs

/**
 * Defaults are evaluated in order, so the dateEnd default uses the final dateStart, whether it was
 * passed in or computed.
 */
data class Event(
        val entity: EntityObject = EntityObject(),
        val id: Int = 0,
        var dateStart: ZonedDateTime = computeDefaultDate(),
        var dateEnd: ZonedDateTime = dateStart.plusMinutes(5),
        val dates: LocalDates = LocalDates(),
        var place: EntityObject? = null,
        val participants: MutableList<EntityObject> = mutableListOf(),
        var name: String = "",
        var description: String = "") {

    /**
     * Recomputed on every read, and every participant whose id matches the current user is
     * dropped.
     */
    val participantsWithoutMe: List<EntityObject> get() = participants.filterNot { it.id == DCUserManager.getUserId() }

    /**
     * Strict comparison: equal start and end give false.
     */
    fun endIsBeforeStart() = dateEnd.isBefore(dateStart)

    /**
     * True when the end is not before the start and less than 5 minutes after it. For example,
     * 10:58 to 11:01 gives true, and an end before the start gives false.
     */
    fun timeBetweenIsLessThan5Minutes() = !dateEnd.isBefore(dateStart)
            && dateEnd.isBefore(dateStart.plusMinutes(5))

    /**
     * Builds a new EntityObject rather than updating `entity`, and relates the place only when one
     * is set.
     */
    fun toEntity(): EntityObject {
        return EntityObject().apply {
            this.id = this@Event.id
            this.type = "event"
            this.set("name", this@Event.name)
            this.set("info", this@Event.description)
            this.set("dateStart", this@Event.dateStart.toInstant().epochSecond)
            this.set("dateEnd", this@Event.dateEnd.toInstant().epochSecond)
            this.entityDates = this@Event.dates.toEntities().toMutableList()
            this.participants = this@Event.participants
            this@Event.place?.let { this.relateWith(it) }
        }
    }

    companion object {

        /**
         * Reads the keys that `toEntity` writes, mapping "info" to description; place is the first
         * "place" relation, or null when there is none.
         */
        fun from(entity: EntityObject): Event {
            return Event(
                    entity = entity,
                    dateStart = Util.serverSecondsToZonedDateTime(entity.getLong("dateStart")),
                    dateEnd = Util.serverSecondsToZonedDateTime(entity.getLong("dateEnd")),
                    id = entity.id,
                    dates = LocalDates.of(entity.entityDates),
                    place = entity.getRelated("place").firstOrNull(),
                    participants = entity.participants,
                    name = entity.getString("name"),
                    description = entity.getString("info")
            )
        }

        // Today's available date (or the first available one) with the current time of day
        private fun computeDefaultDate(): ZonedDateTime {
            val now = ZonedDateTime.now()
            val availableDates = EventCreationUtils.eventCreateAvailableDates
            // Example: if today is not among the available dates but the 3rd is first, the 3rd is
            // used; with no dates at all, now is used.
            val date = availableDates.firstOrNull { it.year == now.year && it.dayOfYear == now.dayOfYear }
                    ?: availableDates.firstOrNull()
                    ?: now
            // Only hour and minute are replaced, so seconds come from the chosen date.
            return date.withHour(now.hour).withMinute(now.minute)
        }
    }
}
