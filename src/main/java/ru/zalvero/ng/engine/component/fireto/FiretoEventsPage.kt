/*
 * Sealed base for pager pages, carrying the tab title.
 */
package ru.zalvero.ng.engine.component.fireto

sealed class FiretoEventsPage(val title: String)
