/*
 * Kotlin function that formats any date or time value with the formatter given at construction.
 */
package ru.zalvero.ng.engine.component.broadcast

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAccessor

internal class FormatFunction(
    private val formatter: DateTimeFormatter
) : (TemporalAccessor) -> String {
    override fun invoke(accessor: TemporalAccessor) = formatter.format(accessor)
}
