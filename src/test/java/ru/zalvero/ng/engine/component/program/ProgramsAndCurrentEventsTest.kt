package ru.zalvero.ng.engine.component.program

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.list.core.Programme
import ru.zalvero.ui.activity.screen.ScreenActivity
import ru.zalvero.util.ZalveroUtil
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * The programmes and what is on now: the menu's "Programmes" lists the programmes of
 * GET programs/list (one the server has and the loaded project has not among them); "Now on" lists
 * the events that GET content/events/active finds going on by the server's clock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class], qualifiers = "w480dp-h2400dp")
class ProgramsAndCurrentEventsTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val now = System.currentTimeMillis() / 1000

    @Test
    fun programmesFromTheServerAndTheEventsOnNow() {
        Programme.seed(folder, Programme.project(
                extraComponents = """,
                  {"id": 4030, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 4031}]}, {"name": "content", "components": [{"id": 4032}]}]},
                  {"id": 4031, "type": "topbar", "name": "Programmes"},
                  {"id": 4032, "type": "list_program"},
                  {"id": 4020, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 4021}]}, {"name": "content", "components": [{"id": 4023}]}]},
                  {"id": 4021, "type": "topbar", "name": "Now on"},
                  {"id": 4023, "type": "list", "isCurrentEvents": true, "filters": [{"type": "content", "entityType": "event", "identifiers": []}]}""",
                extraMenu = """,
                  {"id": 401, "name": "Now on", "weight": 3, "action": {"type": "next", "from_menu": true, "component": {"id": 4020}}},
                  {"id": 402, "name": "Programmes", "weight": 4, "action": {"type": "next", "from_menu": true, "component": {"id": 4030}}}""",
                extraContent = """,
                  {"type": "program", "data": [{"id": 400, "name": "Developer programme", "dateStart": $now, "dateEnd": ${now + 86400}}]}""",
                extraEvents = """,
                  {"id": 410, "name": "Going on now", "dateStart": ${now - 1800}, "dateEnd": ${now + 1800}},
                  {"id": 411, "name": "Coming later", "dateStart": ${now + 7200}, "dateEnd": ${now + 9000}}"""))
        LocalServer(folder.root).use { local ->
            val server = local.start()
            val host = Host()
            host.launch()
            val home = host.await("home screen") { (host.top as? ScreenActivity)?.takeIf { Host.texts(it.window.decorView).contains("Room A") } }

            // a programme that only the server has, after the app has loaded the project
            server.store().entities("program").add(JsonParser().parse(
                    """{"id": 401, "name": "Design programme", "dateStart": $now, "dateEnd": ${now + 86400}}"""))
            Programme.openMenuItem(host, home, "Programmes")
            host.shows(listOf("Developer programme", "Design programme"), emptyList())
            // each programme once, though the app holds the loaded one too
            assertEquals(2, Host.texts(host.top!!.window.decorView).count { it.endsWith(" programme") })

            Programme.openMenuItem(host, host.top!!, "Now on")
            host.shows(listOf("Going on now"), listOf("Coming later", "Developer programme"))
        }
    }

    @Test
    fun anEventEndingTomorrowIsStillOn() {
        // the progress alone, no app: an event that began an hour ago and ends tomorrow is going
        // on, neither soon (0) nor over (100)
        val event = EntityObject().apply { set("dateStart", now - 3600); set("dateEnd", now + 86400) }
        assertTrue(ZalveroUtil.getEventProgress(event) in 1..99)
    }

    private fun Host.shows(shown: List<String>, hidden: List<String>) =
            await("$shown and not $hidden", 30) {
                (top as? ScreenActivity)?.let { Host.texts(it.window.decorView) }?.takeIf { texts -> texts.containsAll(shown) && hidden.none { it in texts } }
            }
}
