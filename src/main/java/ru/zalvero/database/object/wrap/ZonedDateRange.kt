/*
 * Inclusive span of zoned times, built directly or from an entity's dateStart and dateEnd, tested
 * for overlap with a time or another range.
 */
package ru.zalvero.database.`object`.wrap

import org.threeten.bp.ZonedDateTime
import ru.zalvero.database.`object`.EntityObject

data class ZonedDateRange(
        val start: ZonedDateTime,
        val end: ZonedDateTime
) {
    constructor(entity: EntityObject): this(
            entity.getZonedDateTime("dateStart"),
            entity.getZonedDateTime("dateEnd"))

    /**
     * Inclusive at both ends, so start or end itself matches.
     */
    fun intersectsWith(date: ZonedDateTime) =
            (date >= start) && (date <= end)

    // Also true when the other range lies entirely inside this one
    fun intersectsWith(range: ZonedDateRange) =
            (start >= range.start) && (start <= range.end) ||
            (end >= range.start) && (end <= range.end) ||
            (range.start >= start) && (range.start <= end)

    fun isSingleDate() = start.toLocalDate() == end.toLocalDate()
}
