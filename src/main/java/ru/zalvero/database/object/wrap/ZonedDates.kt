/*
 * List of date ranges answering overlap queries against any member; get returns the first range
 * containing a time, or null.
 */
package ru.zalvero.database.`object`.wrap

import org.threeten.bp.ZonedDateTime
import ru.zalvero.database.`object`.EntityObject

class ZonedDates(ranges: List<ZonedDateRange> = ArrayList()): ArrayList<ZonedDateRange>(ranges) {
    fun intersectsWith(date: ZonedDateTime) = any { it.intersectsWith(date) }
    fun intersectsWith(dateRange: ZonedDateRange) = any { it.intersectsWith(dateRange) }
    /**
     * True when any range of other overlaps any range here.
     */
    fun intersectsWith(other: ZonedDates) = other.any(::intersectsWith)
    operator fun get(date: ZonedDateTime) = firstOrNull { it.intersectsWith(date) }

    companion object {
        fun of(entities: List<EntityObject>) = ZonedDates(entities.map(::ZonedDateRange))
    }
}
