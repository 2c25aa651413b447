/*
 * Keeps entities that fall on one calendar day, the date part of the filter's "value" field. A
 * section matches when any of its related "event" entities matches, checked through the same
 * method. Other entities are checked against their localDates when present, otherwise against
 * dateStart and an optional dateEnd.
 */
package ru.zalvero.database.`object`.filter

import org.threeten.bp.LocalDate
import ru.zalvero.database.model.DCFilterModel
import ru.zalvero.database.`object`.EntityObject

class FilterDate @JvmOverloads constructor(dcFilterModel: DCFilterModel? = null) : DCFilterObject(dcFilterModel, "date_equal") {

    /**
     * Computed on first use and then cached for the life of this filter.
     */
    val date: LocalDate by lazy { getLocalDateTime("value").toLocalDate() }

    override fun filter(entities: List<EntityObject>): List<EntityObject> {
        return entities.filter { intersectsWith(it, date) }
    }

    override fun toString(): String {
        return "$date"
    }

    private fun intersectsWith(event: EntityObject, date: LocalDate): Boolean {
        return if (event.typeIs("section")) {
            sectionIsAptTo(event, date)
        } else {
            // A null from localDates means the entity has none, so its start and end fields decide
            // instead.
            datesIntersectsWith(event, date) ?: dateIntersectsWith(event, date)
        }
    }

    private fun sectionIsAptTo(section: EntityObject, date: LocalDate): Boolean {
        val events = section.getRelated("event")
        return events.any { intersectsWith(it, date) }
    }

    private fun datesIntersectsWith(event: EntityObject, date: LocalDate): Boolean? {
        return event.localDates?.intersectsWith(date)
    }

    private fun dateIntersectsWith(event: EntityObject, date: LocalDate): Boolean {
        val dateStart = event.getLocalDateTime("dateStart")
        val dateEnd = event.getLocalDateTimeNullable("dateEnd")

        val eventDateStart = dateStart.toLocalDate()
        // Without an end date, only the start day itself matches.
        return if (dateEnd == null) {
            date == eventDateStart
        } else {
            val eventDateEnd = dateEnd.toLocalDate()
            val range = EventRange(eventDateStart, eventDateEnd)
            range.contains(date)
        }
    }

    /**
     * The end is exclusive: an event from the 1st to the 3rd matches the 1st and 2nd but not the
     * 3rd, while equal start and end days match that one day.
     */
    class EventRange<T : Comparable<T>>(private val start: T, private val endExclusive: T) {
        fun isEmpty(): Boolean = start > endExclusive
        fun contains(value: T): Boolean {
            // A range with equal bounds matches exactly that single value
            return if (start == endExclusive) {
                start == value
            } else {
                value >= start && value < endExclusive
            }
        }
    }
}
