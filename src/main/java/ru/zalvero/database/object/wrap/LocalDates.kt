/*
 * Holds a list of date ranges and answers whether any of them overlaps a date, a range or another
 * list, converting to and from EntityObject lists through LocalDateRange.
 */
package ru.zalvero.database.`object`.wrap

import org.threeten.bp.LocalDate

import ru.zalvero.database.`object`.EntityObject

class LocalDates(ranges: List<LocalDateRange> = ArrayList()) : ArrayList<LocalDateRange>(ranges) {

    fun intersectsWith(date: LocalDate): Boolean {
        return any { it.intersectsWith(date) }
    }

    fun intersectsWith(dateRange: LocalDateRange): Boolean {
        return any { it.intersectsWith(dateRange)}
    }

    /**
     * True when any range of other overlaps any range held here; an empty list on either side
     * gives false.
     */
    fun intersectsWith(other: LocalDates): Boolean {
        return other.any { intersectsWith(it) }
    }

    fun containsDate(date: LocalDate): Boolean {
        return any { it.dates.contains(date) }
    }

    fun get(date: LocalDate?): LocalDateRange? {
        return firstOrNull { it.dates.contains(date) }
    }

    fun toEntities(): List<EntityObject> {
        return map { it.toEntity() }
    }

    companion object {
        fun of(entities: List<EntityObject>): LocalDates {
            return LocalDates(entities.map { LocalDateRange(it) })
        }
    }
}
