/*
 * Picks a date pattern: "HH:mm" when the date is today by the local clock, otherwise day and month
 * name.
 */
package ru.zalvero.ng.engine.component.channel.discussion

import org.threeten.bp.LocalDate
import ru.zalvero.util.kotlin.toLocalDate
import java.util.Date

object ChannelDateFormatter {
    fun computeTemplateFor(date: Date): String {
        val channelDate = date.toLocalDate()
        return if (channelDate == LocalDate.now()) "HH:mm" else "dd MMMM"
    }
}
