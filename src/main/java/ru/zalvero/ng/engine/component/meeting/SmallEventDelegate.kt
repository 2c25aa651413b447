/*
 * Builds the short time label for an event entity. All-day events get the entire-day string.
 * Events with a dateEnd show a start and end pair, and events without one show only the start
 * time.
 */
package ru.zalvero.ng.engine.component.meeting

import android.content.Context
import com.ixretec.R
import org.threeten.bp.ZonedDateTime
import ru.zalvero.database.`object`.EntityObject

class SmallEventDelegate(
    private val entity: EntityObject
) {
    private val isAllDayEvent = entity.getBoolean("isAllDayEvent")
    /**
     * Computed getters read the entity on every access, so getEventTime copies them into locals.
     */
    private val start: ZonedDateTime
        get() = entity.getZonedDateTime("dateStart")
    private val end: ZonedDateTime
        get() = entity.getZonedDateTime("dateEnd")


    fun getEventTime(ctx: Context): String {
        val start = start
        return when {
            isAllDayEvent -> ctx.getString(R.string.entire_day)
            entity.hasParam("dateEnd") -> {
                val end = end

                // Same calendar day, for example 10:00 to 12:00, uses times only. A range spanning
                // days uses the date formatter for both ends.
                val df = if (start.toLocalDate() == end.toLocalDate())
                    EventDelegate.TIME_FORMATTER
                else
                    EventDelegate.DATE_FORMATTER

                ctx.getString(R.string.event_time_format,
                    df.format(start), df.format(end))
            }
            else -> EventDelegate.TIME_FORMATTER.format(start)
        }
    }
}
