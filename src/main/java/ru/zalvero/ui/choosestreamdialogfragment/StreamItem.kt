/*
 * Wraps a stream with its selection flag and a display title looked up from place content by the
 * stream's place id.
 */
package ru.zalvero.ui.choosestreamdialogfragment

import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.model.server.EventsList

class StreamItem(
        val stream: EventsList.Stream,
        var selected: Boolean
) {

    /**
     * A missing place or name gives an empty title.
     */
    val title = DCContentManager.get("place", stream.placeId)
            ?.getString("name")
            .orEmpty()

    /**
     * Equal only when both the stream and the selected flag match; the title is not compared.
     */
    override fun equals(other: Any?): Boolean {
        return if (other != null && other is StreamItem) {
            other.stream == stream && other.selected == selected
        } else {
            false
        }
    }
}
