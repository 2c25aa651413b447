/*
 * Value type for one event date; equal fields mean equal dates.
 */
package ru.zalvero.ng.engine.component.eventworkshop.model

import org.threeten.bp.LocalDateTime

data class WorkshopEventDate(
    val allDay: Boolean,
    val start: LocalDateTime?,
    val end: LocalDateTime?
)
