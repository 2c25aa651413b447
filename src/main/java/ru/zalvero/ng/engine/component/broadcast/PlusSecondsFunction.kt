/*
 * Kotlin function that adds a number of seconds to a fixed LocalTime, and the result wraps past
 * midnight: 23:59:30 plus 60 gives 00:00:30.
 */
package ru.zalvero.ng.engine.component.broadcast

import org.threeten.bp.LocalTime

internal class PlusSecondsFunction(private val time: LocalTime) : (Long) -> LocalTime {
    override fun invoke(secondsToAdd: Long): LocalTime = time.plusSeconds(secondsToAdd)
}
