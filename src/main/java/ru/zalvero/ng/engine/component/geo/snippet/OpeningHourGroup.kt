/*
 * Groups opening-hours entries for a place into one display line or block. A group starts with one
 * entry, and addGrouping appends another only if it fits the group's shape: either another
 * interval for the single shared day, or the next sibling day with equal times. It returns false
 * otherwise, so the caller can start a new group. display chooses its text form from the same
 * checks.
 */
package ru.zalvero.ng.engine.component.geo.snippet

import android.content.Context

import ru.zalvero.database.`object`.wrap.OpeningHours

class OpeningHourGroup(initial: OpeningHours) {
    private val hours: ArrayList<OpeningHours> = arrayListOf(initial)

    fun addGrouping(element: OpeningHours): Boolean {
        val day = element.day

        // A one-entry group passes both checks, so the same-day branch is tried first. Starting
        // from Monday, another Monday entry joins here, while a Tuesday entry with equal times
        // joins through the sibling branch.
        return if (allDaysSame() && lastDay() == day) {
            hours.add(element)
        } else if (allDaysDifferent() && hours.last().daysAreSibling(element) && hours.last().timeEquals(element)) {
            hours.add(element)
        } else {
            false
        }
    }

    fun add(element: OpeningHours) {
        hours.add(element)
    }

    private fun allDaysDifferent(): Boolean {
        return differentDaysAmount() == hours.size
    }

    private fun allDaysSame(): Boolean {
        return differentDaysAmount() == 1
    }

    private fun isDaySequence(): Boolean {
        for (i in 0 until hours.size - 1) {
            val current = hours[i]
            val next = hours[i + 1]

            if (!current.daysAreSibling(next)) {
                return false
            }
        }

        return true
    }

    private fun differentDaysAmount(): Int {
        val close = hours.distinctBy { it.day }
        return close.size
    }

    private fun lastDay(): String {
        return hours.last().day
    }

    fun display(ctx: Context): String {
        // A one-day group prints the day and then its intervals on separate lines. A chain of
        // sibling days prints a range with the last entry's interval. Any other group lists its
        // days with commas.
        return if (allDaysSame()) {
            "${hours.first().displayDay} ${hours.joinToString("\n") { it.timeInterval(ctx) }}"
        } else if (isDaySequence()) {
            val first = hours.first().displayDay
            val last = hours.last()
            "$first-${last.displayDay} ${last.timeInterval(ctx)}"
        } else {
            val displayDays = hours.map { it.displayDay }
            "${displayDays.joinToString(",")} - ${hours.last().timeInterval(ctx)}"
        }
    }
}
