package ru.zalvero.ng.engine.component.filter

import android.view.View
import android.widget.CheckBox
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.click
import ru.zalvero.ng.engine.component.list.core.Programme
import ru.zalvero.ui.activity.screen.ScreenActivity
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * The filter screen: the list of all sessions has a filter button that opens the filter
 * screen (a check box for each track and each room, under their titles); the tracks and rooms
 * checked and applied narrow the list, which the filter screen shows checked when it opens again;
 * its Clear and Apply bring all the sessions back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class], qualifiers = "w480dp-h2400dp")
class FilterScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val all = Programme.TODAY + Programme.TOMORROW

    @Test
    fun checkedTracksAndRoomsNarrowTheList() {
        Programme.seed(folder, Programme.project(
                extraComponents = """,
                  {"id": 4060, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 4061}]}, {"name": "content", "components": [{"id": 4062}]}]},
                  {"id": 4061, "type": "topbar", "name": "All sessions"},
                  {"id": 4062, "type": "list", "filters": [{"type": "content", "entityType": "event", "identifiers": []}], "sort": {"type": "key", "key": "dateStart"}, "filterComponentId": 4010},
                  {"id": 4010, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 4011}]}, {"name": "content", "components": [{"id": 4012}]}]},
                  {"id": 4011, "type": "topbar", "name": "Filter"},
                  {"id": 4012, "type": "filter", "filters": [{"type": "relationship", "entityType": "term", "identifiers": []}, {"type": "relationship", "entityType": "place", "identifiers": []}],
                   "filterViewModes": [{"filterType": "relationship", "entityType": "term", "name": "Tracks", "viewMode": "checkboxes"},
                                       {"filterType": "relationship", "entityType": "place", "name": "Rooms", "viewMode": "checkboxes"}]}""",
                extraMenu = """,
                  {"id": 405, "name": "All sessions", "weight": 3, "action": {"type": "next", "from_menu": true, "component": {"id": 4060}}}"""))
        LocalServer(folder.root).use { local ->
            val server = local.start()
            val host = Host()
            host.launch()
            val home = host.await("home screen") { (host.top as? ScreenActivity)?.takeIf { Host.texts(it.window.decorView).contains("Room A") } }

            Programme.openMenuItem(host, home, "All sessions")
            val list = host.shows(all, emptyList())

            // the filter button: the tracks and the rooms, nothing checked
            list.findViewById<View>(R.id.component_list_filter_button).performClick()
            var filter = host.shows(listOf("Tracks", "Development", "Design", "Rooms", "Room A", "Room B"), all)
            assertEquals(listOf(false, false, false, false), boxes(filter))

            // Design and Room A, applied: the design session in room A
            click(filter.window.decorView, "Design")
            click(filter.window.decorView, "Room A")
            filter.findViewById<View>(R.id.component_filter_btn_apply).performClick()
            host.shows(listOf("Closing panel"), all - "Closing panel")

            // the filter screen again shows them checked; Clear and Apply: every session
            host.top!!.findViewById<View>(R.id.component_list_filter_button).performClick()
            filter = host.shows(listOf("Tracks", "Rooms"), all)
            assertEquals(listOf(false, true, true, false), boxes(filter))
            filter.findViewById<View>(R.id.component_filter_btn_clear).performClick()
            host.await("boxes cleared") { boxes(filter).takeIf { it == listOf(false, false, false, false) } }
            filter.findViewById<View>(R.id.component_filter_btn_apply).performClick()
            host.shows(all, listOf("Tracks"))

            assertEquals(5, server.store().entities("event").size())
        }
    }

    /** The shown check boxes, in the screen's order (the tracks', then the rooms'). */
    private fun boxes(screen: ScreenActivity) =
            Programme.views(screen.window.decorView).filterIsInstance<CheckBox>().filter { it.isShown }.map { it.isChecked }

    private fun Host.shows(shown: List<String>, hidden: List<String>) = await("$shown and not $hidden", 30) {
        (top as? ScreenActivity)?.takeIf { Host.texts(it.window.decorView).let { texts -> texts.containsAll(shown) && hidden.none { it in texts } } }
    }
}
