package ru.zalvero.ng.engine.component.list.placeevents

import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.PeopleProject.tap
import ru.zalvero.ng.engine.component.click
import ru.zalvero.ng.engine.component.list.core.Programme
import ru.zalvero.ui.activity.screen.ScreenActivity
import start.Host
import start.LocalServer
import start.TextSizePaint
import java.time.ZoneOffset
import java.util.TimeZone

/**
 * A room's events (PLACE_EVENTS_SECTION_COMPONENT): the section shows the first five of
 * the room's events (in the programme's order) under Today and Tomorrow and, as the room has more,
 * a "watch all" footer, which opens all of them on a screen of the room's, by day.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class], qualifiers = "w480dp-h2400dp")
class PlaceEventsSectionTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    private fun workshop(id: Int, name: String, hour: Int) = Programme.tomorrow().atStartOfDay().toEpochSecond(ZoneOffset.UTC).let { day ->
        """{"id": $id, "name": "$name", "dateStart": ${day + hour * 3600}, "dateEnd": ${day + hour * 3600 + 1800}, "relationships": [{"type": "place", "identifiers": [400]}]}"""
    }

    @Test
    fun fiveOfTheRoomsEventsThenAllOfThem() {
        // the phone keeps the time of the programme's days (UTC)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        Programme.seed(folder, Programme.project(
                extraComponents = """,
                  {"id": 4040, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 4041}]}, {"name": "content", "components": [{"id": 4042}]}]},
                  {"id": 4041, "type": "topbar", "name": "Room A events"},
                  {"id": 4042, "type": "PLACE_EVENTS_SECTION_COMPONENT", "PARAM_ENTITY_ID": 400, "PARAM_PLACE_ID": "place"}""",
                extraMenu = """,
                  {"id": 403, "name": "Room A events", "weight": 3, "action": {"type": "next", "from_menu": true, "component": {"id": 4040}}}""",
                extraEvents = ", " + listOf(workshop(408, "Workshop one", 11), workshop(409, "Workshop two", 12),
                        workshop(410, "Workshop three", 13), workshop(411, "Workshop four", 16)).joinToString()))
        // Room A's events in the programme's order: two today, five tomorrow
        val all = listOf("Kotlin on the server", "Lightning talks", "Closing panel", "Workshop one", "Workshop two", "Workshop three", "Workshop four")
        LocalServer(folder.root).use { local ->
            local.start()
            val host = Host()
            host.launch()
            val home = host.await("home screen") { (host.top as? ScreenActivity)?.takeIf { Host.texts(it.window.decorView).contains("Room A") } }
            Programme.openMenuItem(host, home, "Room A events")

            val watchAll = app.getString(R.string.component_watch_all_title)
            val section = host.await("the section") { (host.top as? ScreenActivity)?.takeIf { Host.texts(it.window.decorView).contains(watchAll) } }
            val shown = Host.texts(section.window.decorView).filter { it in all + app.getString(R.string.today) + app.getString(R.string.tomorrow) }
            assertEquals(listOf(app.getString(R.string.today)) + all.take(2) + app.getString(R.string.tomorrow) + all.subList(2, 5), shown)


            // watch all: the room's events on a screen of its own, by day (today's first)
            click(section.window.decorView, watchAll)
            val list = host.await("the room's events of today") {
                (host.top as? ScreenActivity)?.takeIf { it !== section && Host.texts(it.window.decorView).containsAll(all.take(2)) }
            }
            host.tap(Programme.tomorrow().dayOfMonth.toString())
            host.await("the room's events of tomorrow") { Host.texts(list.window.decorView).takeIf { it.containsAll(all.drop(2)) && all[0] !in it } }
        }
    }
}
