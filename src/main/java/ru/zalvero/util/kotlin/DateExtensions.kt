package ru.zalvero.util.kotlin

import java.util.Date
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

// All conversions use the system default zone. Server dates are epoch seconds, local ones
// (Date, createMillis) epoch milliseconds.

val LocalDate.isToday: Boolean get() = this == LocalDate.now()

val LocalDate.isYesterday: Boolean get() = this == LocalDate.now().minusDays(1)

val LocalDate.isTomorrow: Boolean get() = this == LocalDate.now().plusDays(1)

val LocalDate.isAnotherYear: Boolean get() = year != LocalDate.now().year

fun Date.isToday(): Boolean = toLocalDate().isToday

fun Date.isYesterday(): Boolean = toLocalDate().isYesterday

fun Date.toLocalDate(): LocalDate = toLocalDateTime().toLocalDate()

fun Date.toLocalDateTime(): LocalDateTime = toLocalDateTime(time)

/**
 * Epoch milliseconds to the local date.
 */
fun Long.toLocalDate(): LocalDate = toLocalDateTime(this).toLocalDate()

/**
 * Epoch seconds to the zoned date-time.
 */
fun Long.toZonedDateTime(): ZonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochSecond(this), ZoneId.systemDefault())

/**
 * The start of the day.
 */
fun LocalDate.toDate(): Date = DateTimeUtils.toDate(atStartOfDay(ZoneId.systemDefault()).toInstant())

fun toLocalDateTime(millis: Long): LocalDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())

/**
 * Epoch seconds to epoch milliseconds.
 */
fun toMillis(seconds: Long): Long = seconds * 1000

fun LocalDateTime.isExpired(): Boolean = isBefore(LocalDateTime.now())

/**
 * Epoch milliseconds in the past.
 */
fun Long.isExpired(): Boolean = this < System.currentTimeMillis()
