/*
 * Checks the places list and a place's add-to-schedule action against a local server with its own
 * project. The test writes server.json, users.json and the companion's PROJECT by hand, signs user
 * 1000 in and launches. It opens Places from the hamburger menu and, on Hall 1, adds the place's
 * two related events after confirming with OK. It then reads the server's schedules until user
 * 1000 has two entries and taps the action again to get the all-added message. Finally it goes
 * back and opens Hall 2.
 */
package ru.zalvero.ng.engine.component.entity.place

import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import ru.zalvero.ng.engine.component.PeopleProject.openFromMenu
import ru.zalvero.ng.engine.component.PeopleProject.see
import ru.zalvero.ng.engine.component.PeopleProject.tap
import ru.zalvero.ng.engine.component.news.NewsProject
import server.ScheduleHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * Places: the menu opens the list of places; a place's screen adds the place's two events
 * to the signed-in user's schedule (after the confirmation), and again tells that all are added;
 * the other place opens too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class], qualifiers = "w360dp-h1000dp")
class PlacesTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Presses back on the front activity, then waits until a different activity object is in
     * front. The !== check compares references.
     */
    private fun Host.back() {
        val front = top!!
        front.onBackPressed()
        await("back from ${front.javaClass.simpleName}") { top.takeIf { it !== front } }
    }

    @Test
    fun opensPlacesAndAddsAPlacesEventsToTheSchedule() {
        // Sends Robolectric's log output to standard output.
        ShadowLog.stream = System.out
        // These are the same three files EventProject.seed writes, but with this class's own users
        // and project.
        folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
        folder.newFile("users.json").writeText(USERS)
        folder.newFile("project.json").writeText(PROJECT)
        LocalServer(folder.root).use { local ->
            val server = local.start()
            val host = Host()
            // User 1000 is the only user in USERS. The sign-in is done before the app launches.
            NewsProject.signIn(server, 1000)
            host.launch()
            // The starting component 10000 lists every event, so the first one shows.
            host.see("Opening")

            // The Places menu item opens component 10040, whose topbar is named Places and whose
            // list holds the places.
            host.openFromMenu("Places")
            host.see("Places", "Hall 1", "Hall 2")

            host.tap("Hall 1")
            val toSchedule = app.getString(R.string.event_option_to_schedule)
            host.see("Hall 1", "Main building, floor 1", toSchedule)
            host.tap(toSchedule)
            // The count 2 comes from Hall 1's relationships: events 1000 and 1001.
            host.see(app.getString(R.string.component_place_entity_schedule_confirmation, 2))
            host.tap(app.getString(android.R.string.ok))
            host.see(app.getString(R.string.component_place_entity_schedule_action_success))
            val schedules = server.store().part(ScheduleHandlers.State::class.java) { ScheduleHandlers.State() }.schedules
            // The wait ends once user 1000's list in this map has exactly two entries.
            host.await("the schedule on the server") { schedules[1000]?.takeIf { it.size == 2 } }
            // Entries are type/id keys. Sorting makes the order in which they were added
            // irrelevant.
            assertEquals(listOf("event/1000", "event/1001"), schedules[1000]!!.sorted())

            // both are in the schedule already
            host.tap(toSchedule)
            host.see(app.getString(R.string.component_place_entity_all_events_are_added))

            host.back()
            host.tap("Hall 2")
            // Hall 2 relates only to event 1002, the closing, and shows its own address.
            host.see("Hall 2", "Main building, floor 2")
        }
    }

    private companion object {
        /**
         * The same value as EventProject.DAY, so no event is over.
         */
        const val DAY = 1915747200L

        const val USERS = """[{"id": 1000, "email": "lena@example.org", "password": "lena12345", "name": "Lena", "surName": "Orlova", "roles": [2]}]"""

        /**
         * Each event ends 3000 seconds after it starts and points to one place. For example, hour
         * 9 gives DAY + 32400 to DAY + 35400.
         */
        fun event(id: Int, name: String, hour: Int, place: Int) =
                """{"id": $id, "name": "$name", "dateStart": ${DAY + hour * 3600}, "dateEnd": ${DAY + hour * 3600 + 3000},
                    "relationships": [{"type": "place", "identifiers": [$place]}]}"""

        /**
         * Events point to places, and places point back to their events, so both sides of each
         * link are present. Template 1 has a topbar region, which each screen fills with a named
         * topbar. Menu items carry weights 1 and 2 and from_menu actions.
         */
        val PROJECT = """{
            "settings": {"applicationName": "Venue", "timeZone": "+00:00", "dataUpdateType": "default",
                         "startingComponentId": 10000, "menu": {"id": 10, "type": "hamburger"}, "isAddToMyScheduleEnabled": true,
                         "anonymousUserRole": 1, "authorizedUserRole": 2, "dates": [$DAY]},
            "theme": {},
            "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
                         {"id": 2, "name": "hamburger_menu", "regions": [{"name": "image"}, {"name": "content"}]}],
            "component": [
              {"id": 10, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 11}]}]},
              {"id": 11, "type": "list", "filters": [{"type": "content", "entityType": "menu", "identifiers": []}]},
              {"id": 10000, "type": "screen", "template": {"id": 1},
               "regions": [{"name": "topbar", "components": [{"id": 10001}]}, {"name": "content", "components": [{"id": 10002}]}]},
              {"id": 10001, "type": "topbar", "name": "Home"},
              {"id": 10002, "type": "list", "filters": [{"type": "content", "entityType": "event", "identifiers": []}]},
              {"id": 10040, "type": "screen", "template": {"id": 1},
               "regions": [{"name": "topbar", "components": [{"id": 10041}]}, {"name": "content", "components": [{"id": 10042}]}]},
              {"id": 10041, "type": "topbar", "name": "Places"},
              {"id": 10042, "type": "list", "filters": [{"type": "content", "entityType": "place", "identifiers": []}]}
            ],
            "content": [
              {"type": "menu", "data": [{"id": 1000, "name": "Home", "weight": 1, "action": {"type": "next", "from_menu": true, "component": {"id": 10000}}},
                                        {"id": 1004, "name": "Places", "weight": 2, "action": {"type": "next", "from_menu": true, "component": {"id": 10040}}}]},
              {"type": "event", "label": "Session", "labelPlural": "Sessions",
               "data": [${event(1000, "Opening", 9, 1000)}, ${event(1001, "Robotics talk", 11, 1000)}, ${event(1002, "Closing", 16, 1001)}]},
              {"type": "place", "label": "Place", "labelPlural": "Places", "data": [
                {"id": 1000, "name": "Hall 1", "address": "Main building, floor 1", "relationships": [{"type": "event", "identifiers": [1000, 1001]}]},
                {"id": 1001, "name": "Hall 2", "address": "Main building, floor 2", "relationships": [{"type": "event", "identifiers": [1002]}]}]}
            ]
        }"""
    }
}
