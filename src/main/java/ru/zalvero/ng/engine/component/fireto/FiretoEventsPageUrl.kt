/*
 * Page identifying its playlist by a URL or category path.
 */
package ru.zalvero.ng.engine.component.fireto

open class FiretoEventsPageUrl(val playlistUrl: String, title: String) : FiretoEventsPage(title)
