/*
 * Turns the gap between two instants into a localized "starts in" phrase. getTimeBetween splits
 * the absolute Duration into a day/hour/minute/second breakdown held by TimeBetween. getTimeLeft
 * picks the units to show and sends each nonzero one to getPluralBy, which resolves its plural
 * resource through the Context.
 */
package ru.zalvero.ng.engine.component.meeting

import android.content.Context

import com.ixretec.R

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.ChronoUnit.DAYS
import org.threeten.bp.temporal.ChronoUnit.HOURS
import org.threeten.bp.temporal.ChronoUnit.MINUTES
import org.threeten.bp.temporal.ChronoUnit.SECONDS
import org.threeten.bp.temporal.Temporal

object TimeLeftFormatter {

    /**
     * Форматирует сколько осталось до начала события
     */
    fun getTimeLeft(ctx: Context, start: ZonedDateTime, end: ZonedDateTime): String? {
        // Equal or reversed instants give null, which tells the caller apart from a formatted
        // string.
        return if (start.isBefore(end)) {
            val timeBetween = getTimeBetween(start, end)
            // 1 day 5 h shows only days. 0 days 2 h 0 min shows hours, and the filter drops the
            // zero minutes. With under a minute left, every amount is zero and the result is an
            // empty string, not null.
            val requiredUnits = if (timeBetween.days > 0) {
                listOf(DAYS)
            } else {
                listOf(HOURS, MINUTES)
            }
            requiredUnits.map { EventDelegate.ChronoUnitToAmount(it, timeBetween.map.getValue(it)) }
                .filter { it.amount > 0 }
                .mapNotNull {
                    getPluralBy(ctx, it)
                }.joinToString(" ")
        } else {
            null
        }
    }

    fun getTimeBetween(first: Temporal, second: Temporal): TimeBetween {
        // abs() makes argument order irrelevant. Each unit is the remainder below the next larger
        // one, so 26 h 30 min 15 s gives 1, 2, 30, 15.
        val duration = Duration.between(first, second).abs()
        val map = mapOf(
            Pair(DAYS, duration.toDays().toInt()),
            Pair(HOURS, duration.toHours().toInt() % 24),
            Pair(MINUTES, duration.toMinutes().toInt() % 60),
            Pair(SECONDS, (duration.toMillis() / 1000 % 60).toInt())
        )
        return TimeBetween(map)
    }

    data class TimeBetween(
        val days: Int,
        val hours: Int,
        val minutes: Int,
        val seconds: Int,
        val map: Map<ChronoUnit, Int>
    ) {
        /**
         * Units missing from the map become 0.
         */
        constructor(map: Map<ChronoUnit, Int>) : this(
            map[DAYS] ?: 0,
            map[HOURS] ?: 0,
            map[MINUTES] ?: 0,
            map[SECONDS] ?: 0,
            map
        )
    }

    fun getPluralBy(ctx: Context, chronoUnitToAmount: EventDelegate.ChronoUnitToAmount): String? {
        val resources = ctx.resources
        val amount = chronoUnitToAmount.amount
        // The amount serves as both the plural selector and the format argument. Any other unit
        // gives null, which mapNotNull discards.
        return when (chronoUnitToAmount.chronoUnit) {
            HOURS -> resources.getQuantityString(R.plurals.starts_in_hours, amount, amount)
            MINUTES -> resources.getQuantityString(R.plurals.starts_in_minutes, amount, amount)
            DAYS -> resources.getQuantityString(R.plurals.starts_in_days, amount, amount)
            SECONDS -> resources.getQuantityString(R.plurals.starts_in_seconds, amount, amount)
            else -> null
        }
    }

}
