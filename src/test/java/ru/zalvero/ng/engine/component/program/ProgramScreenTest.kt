/*
 * Seeds a programme project with programmes 400 and 401, both today from 10:00 to 18:00 UTC, and a
 * Programmes screen opened from the menu. After launch it waits for the home screen and opens the
 * list from the menu. It taps each programme in turn and checks that the screen in front shows
 * that programme's name, place and day. The private programme helper makes this check: it accepts
 * only a ScreenActivity other than the list whose texts hold all three.
 */
package ru.zalvero.ng.engine.component.program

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
 * A programme's screen: a row of the programmes list (list_program) opens the programme
 * (program: its name, its day and its place); the other programme's row opens that one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class], qualifiers = "w480dp-h2400dp")
class ProgramScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun aProgrammeRowOpensTheProgramme() {
        // the phone keeps the time of the programme's days (UTC)
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"))
        // Start of today as UTC epoch seconds; each programme's times are offsets from it, so
        // start + 10 * 3600 is 10:00 and start + 18 * 3600 is 18:00.
        val start = Programme.today().atStartOfDay().toEpochSecond(java.time.ZoneOffset.UTC)
        Programme.seed(folder, Programme.project(
                extraComponents = """,
                  {"id": 4030, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 4031}]}, {"name": "content", "components": [{"id": 4032}]}]},
                  {"id": 4031, "type": "topbar", "name": "Programmes"},
                  {"id": 4032, "type": "list_program"}""",
                extraMenu = """,
                  {"id": 402, "name": "Programmes", "weight": 3, "action": {"type": "next", "from_menu": true, "component": {"id": 4030}}}""",
                extraContent = """,
                  {"type": "program", "data": [
                    {"id": 400, "name": "Developer programme", "dateStart": ${start + 10 * 3600}, "dateEnd": ${start + 18 * 3600},
                     "relationships": [{"type": "place", "identifiers": [400]}, {"type": "event", "identifiers": [401, 403]}]},
                    {"id": 401, "name": "Design programme", "dateStart": ${start + 10 * 3600}, "dateEnd": ${start + 18 * 3600},
                     "relationships": [{"type": "place", "identifiers": [401]}, {"type": "event", "identifiers": [402, 405]}]}]}"""))
        // The server serves the folder that Programme.seed filled.
        LocalServer(folder.root).use { local ->
            local.start()
            val host = Host()
            host.launch()
            // Room A among the home screen's texts is taken as the sign that the home screen has
            // loaded.
            val home = host.await("home screen") { (host.top as? ScreenActivity)?.takeIf { Host.texts(it.window.decorView).contains("Room A") } }
            Programme.openMenuItem(host, home, "Programmes")
            val list = host.await("the programmes") { (host.top as? ScreenActivity)?.takeIf { Host.texts(it.window.decorView).containsAll(listOf("Developer programme", "Design programme")) } }

            // its name, its day (it starts and ends on one day, so the day is written once) and place
            click(list.window.decorView, "Developer programme")
            // The day of the month and a space: for day 5 this is "5 ", and one shown text must
            // start with it.
            val days = "${Programme.today().dayOfMonth} "
            host.programme(list, "Developer programme", "Room A", days)

            // back to the list; the other programme's row opens that one
            host.top!!.onBackPressed()
            // Back must bring the same list activity to the front before the second row is tapped.
            host.await("the programmes again") { host.top.takeIf { it == list } }
            click(list.window.decorView, "Design programme")
            host.programme(list, "Design programme", "Room B", days)
        }
    }

    /**
     * Returns null, so await keeps waiting, until a ScreenActivity other than the list is in front
     * and its texts contain the name, the place and a text starting with the day.
     */
    private fun Host.programme(list: ScreenActivity, name: String, place: String, days: String) = await("the programme $name") {
        (top as? ScreenActivity)?.takeIf { it != list }?.let { Host.texts(it.window.decorView) }
                ?.takeIf { texts -> name in texts && place in texts && texts.any { it.startsWith(days) } }
    }
}
