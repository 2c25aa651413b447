/*
 * Page identifying its playlist by a numeric id.
 */
package ru.zalvero.ng.engine.component.fireto

open class FiretoEventsPageId(val playlistId: Int, title: String) : FiretoEventsPage(title)
