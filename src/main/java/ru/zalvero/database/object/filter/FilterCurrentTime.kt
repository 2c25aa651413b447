/*
 * Keeps entities whose time span, as judged by EventUtils.intersectsWith, meets a window for today
 * built from two hour values. A nonzero pin value overrides the configured startTime or endTime
 * hour on its side.
 */
package ru.zalvero.database.`object`.filter

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import ru.zalvero.database.model.DCFilterModel
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.LocalDateRange
import ru.zalvero.util.EventUtils

class FilterCurrentTime @JvmOverloads constructor(dcFilterModel: DCFilterModel? = null) : DCFilterObject(dcFilterModel, "current_time") {

    override fun filter(entities: List<EntityObject>): List<EntityObject> {
        val range = prepareRange()
        return entities .filter { EventUtils.intersectsWith(it, range) }
    }

    private fun prepareRange() : LocalDateRange{
        val leftPin = getInt("left_pin_value")
        val rightPin = getInt("right_pin_value")

        // A pin value of 0 means unset; fall back to the configured start/end hours
        val leftBorder = if (leftPin == 0) getInt("startTime") else leftPin
        val rightBorder = if (rightPin == 0) getInt("endTime") else rightPin

        val zoneId = ZoneId.systemDefault()
        // withHour changes only the hour, so minutes and seconds come from now: at 14:37 with
        // borders 9 and 18 the range runs from 09:37 to 18:37 today, and an hour outside 0 to 23
        // makes withHour throw.
        val leftTime = LocalDateTime.now(zoneId).withHour(leftBorder)
        val rightTime = LocalDateTime.now(zoneId).withHour(rightBorder)
        return LocalDateRange(leftTime, rightTime)
    }
}
