/*
 * Pairs an event type string with an optional payload of any type.
 */
package ru.zalvero.ng.model

class EventObject(
    val eventType: String,
    val eventData: Any? = null
)
