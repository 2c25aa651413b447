/*
 * Pairs a LocalDate with a dummy flag and keeps its toDate() result and that value's time.
 */
package ru.zalvero.ng.engine.component.datepager

import org.threeten.bp.LocalDate
import ru.zalvero.util.kotlin.toDate

data class DateVm(val localDate: LocalDate, val isDummy: Boolean) {
    val date = localDate.toDate()

    val millis = date.time
}
