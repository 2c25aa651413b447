/*
 * Holds the dates offered for event creation: settings values taken as epoch seconds, placed in
 * the device time zone and sorted ascending, computed once on first access.
 */
package ru.zalvero.ng.engine.component.entity.event.createevent

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import ru.zalvero.ng.engine.manager.DCSettingsManager

object EventCreationUtils {
    val eventCreateAvailableDates: List<ZonedDateTime> by lazy {
        DCSettingsManager.getInstance().dates
            .map { Instant.ofEpochSecond(it).atZone(ZoneId.systemDefault()) }
            .sorted()
    }
}
