/*
 * Wraps one weekday's opening-hours record from an EntityObject, with the day name and optional
 * start and end times read lazily. Instances sort by Monday-first weekday order, then by parsed
 * start time, and can be compared for equal times or adjacent days.
 */
package ru.zalvero.database.`object`.wrap

import android.content.Context

import java.util.Calendar
import java.util.Locale

import kotlin.math.abs

import org.threeten.bp.LocalTime

import ru.zalvero.database.R
import ru.zalvero.database.`object`.EntityObject

data class OpeningHours(val entity: EntityObject) : Comparable<OpeningHours> {

    val day: String by lazy { entity.getString("day") }
    /**
     * Day names missing from the map, including ones that differ only in letter case, give 0.
     */
    val calendarDay: Int by lazy { WEEK_DAY_NAME_TO_INT[day] ?: 0 }
    val startTime: String? by lazy { entity.getStringNullable("start_time") }
    val endTime: String? by lazy { entity.getStringNullable("end_time") }
    val displayDay: String by lazy { displayDay() }

    fun timeEquals(other: OpeningHours): Boolean {
        return other.startTime == startTime && other.endTime == endTime
    }

    fun daysAreSibling(other: OpeningHours): Boolean {
        val index = WEEK_DAY_ORDER.indexOf(day)
        val otherIndex = WEEK_DAY_ORDER.indexOf(other.day)
        // Adjacency follows the Monday-first list, so sunday and monday are not siblings (indexes
        // 6 and 0), and unknown names never match.
        return (index >= 0 && otherIndex >= 0) && abs(index - otherIndex) == 1
    }

    override fun compareTo(other: OpeningHours): Int {
        val index = WEEK_DAY_ORDER.indexOf(day)
        val otherIndex = WEEK_DAY_ORDER.indexOf(other.day)
        if (index == otherIndex) {
            return compareByTime(other)
        }
        // Unknown day names get index -1 and sort before monday; tuesday against friday gives 1 -
        // 4 = -3.
        return index - otherIndex
    }

    // Entries without a start time are sorted after those with one
    private fun compareByTime(other: OpeningHours): Int {
        val start = startTime
        val otherStart = other.startTime
        return when {
            start == null && otherStart == null -> 0
            start == null -> 1
            otherStart == null -> -1
            else -> {
                // Both times must be text that LocalTime.parse accepts, such as 09:00, or parsing
                // throws.
                LocalTime.parse(start).compareTo(LocalTime.parse(otherStart))
            }
        }
    }

    private fun displayDay(): String {
        val calendarDay = WEEK_DAY_NAME_TO_INT[day] ?: return ""
        val instance = Calendar.getInstance()
        // Sets the weekday on the current date so the calendar can give its short name in the
        // default locale; an unknown day name returns an empty string before this point.
        instance[Calendar.DAY_OF_WEEK] = calendarDay
        return instance.getDisplayName(
            Calendar.DAY_OF_WEEK,
            Calendar.SHORT,
            Locale.getDefault()
        )
    }

    fun timeInterval(ctx: Context): String {
        return if (isDayOff()) {
            ctx.getString(R.string.day_off)
        } else {
            "$startTime-$endTime"
        }
    }

    /**
     * Only the start time decides a day off; the end time is not checked.
     */
    fun isDayOff(): Boolean {
        return startTime == null
    }

    companion object {
        val WEEK_DAY_ORDER = listOf(
            "monday",
            "tuesday",
            "wednesday",
            "thursday",
            "friday",
            "saturday",
            "sunday"
        )
        val WEEK_DAY_NAME_TO_INT = mapOf(
            "monday" to Calendar.MONDAY,
            "tuesday" to Calendar.TUESDAY,
            "wednesday" to Calendar.WEDNESDAY,
            "thursday" to Calendar.THURSDAY,
            "friday" to Calendar.FRIDAY,
            "saturday" to Calendar.SATURDAY,
            "sunday" to Calendar.SUNDAY
        )
    }
}
