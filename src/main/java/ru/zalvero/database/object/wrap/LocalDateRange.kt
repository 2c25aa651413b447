/*
 * Represents a time span with inclusive start and end timestamps, read from and written to an
 * EntityObject under the keys dateStart and dateEnd. Checks work either at timestamp precision or,
 * through the lazily built day list, at calendar-day precision.
 */
package ru.zalvero.database.`object`.wrap

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

import ru.zalvero.database.`object`.EntityObject

data class LocalDateRange(
    val start: LocalDateTime,
    val end: LocalDateTime
) {
    val startDate: LocalDate by lazy { start.toLocalDate() }
    val dates: List<LocalDate> by lazy { assembleDates() }

    constructor(entity: EntityObject) : this(
        entity.getLocalDateTime("dateStart"),
        entity.getLocalDateTime("dateEnd")
    )

    fun intersectsWith(date: LocalDate): Boolean {
        return dates.contains(date)
    }

    fun intersectsWith(date: LocalDateTime): Boolean {
        return date >= start && date <= end
    }

    fun intersectsWith(range: LocalDateRange): Boolean {
        val otherStart = range.start
        val otherEnd = range.end
        // Closed intervals: two ranges that share only one instant still count as intersecting.
        return start <= otherEnd && otherStart <= end
    }

    fun isSingleDate(): Boolean {
        return start.toLocalDate() == end.toLocalDate()
    }

    /**
     * Walks day by day from the start date up to and including the end date, so a range from 22:00
     * on one day to 01:00 two days later yields three dates.
     */
    private fun assembleDates(): List<LocalDate> {
        val list = mutableListOf<LocalDate>()
        var date = start.toLocalDate()
        list.add(date)
        while (date != end.toLocalDate()) {
            date = date.plusDays(1)
            list.add(date)
        }
        return list
    }

    // Stores start and end as epoch seconds in the system default time zone
    fun toEntity(): EntityObject {
        val rules = ZoneId.systemDefault().rules
        val entity = EntityObject()
        // The offset is looked up separately for each value, so start and end can get different
        // offsets across a daylight-saving change.
        val startInstant: Instant = start.toInstant(rules.getOffset(start))
        entity.set("dateStart", startInstant.epochSecond)
        val endInstant: Instant = end.toInstant(rules.getOffset(end))
        entity.set("dateEnd", endInstant.epochSecond)
        return entity
    }
}
