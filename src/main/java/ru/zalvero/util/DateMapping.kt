package ru.zalvero.util

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeParseException

/**
 * The server's date ("yyyy-MM-dd", possibly followed by a time) as a LocalDate; null when it is
 * blank or not a date.
 */
fun mapDateToLocalDate(date: String?): LocalDate? =
    if (date.isNullOrBlank()) null
    else try {
        LocalDate.parse(date.trim().take(10))
    } catch (e: DateTimeParseException) {
        null
    }

/**
 * The date in the server's form, "yyyy-MM-dd"; "" for none.
 */
fun mapLocalDateToDate(date: LocalDate?): String = date?.toString() ?: ""
