package ru.zalvero.ng.engine.component.list

import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.click
import ru.zalvero.ng.engine.component.list.core.Programme
import ru.zalvero.ui.activity.screen.ScreenActivity
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * The list of tracks to pick from (a filter list) and its Apply button (applyFilter, which
 * the screen adds at its foot): Apply with no track checked is refused with the app's message;
 * with tracks checked it opens the sessions of those tracks in order of name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class], qualifiers = "w480dp-h2400dp")
class FilterListTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun checkedTracksOpenTheirSessions() {
        Programme.seed(folder, Programme.project(
                extraComponents = """,
                  {"id": 4070, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 4071}]}, {"name": "content", "components": [{"id": 4072}]}]},
                  {"id": 4071, "type": "topbar", "name": "Find sessions"},
                  {"id": 4072, "type": "list", "isFilterList": true, "entityType": "event", "filters": [{"type": "content", "entityType": "term", "identifiers": []}]}""",
                extraMenu = """,
                  {"id": 406, "name": "Find sessions", "weight": 3, "action": {"type": "next", "from_menu": true, "component": {"id": 4070}}}"""))
        LocalServer(folder.root).use { local ->
            val server = local.start()
            val host = Host()
            host.launch()
            val home = host.await("home screen") { (host.top as? ScreenActivity)?.takeIf { Host.texts(it.window.decorView).contains("Room A") } }

            Programme.openMenuItem(host, home, "Find sessions")
            val apply = app.getString(R.string.apply_filter)
            val tracks = host.shows(listOf("Find sessions", "Development", "Design", apply), emptyList())

            // Apply with nothing checked: the app asks to choose
            click(tracks.window.decorView, apply)
            host.shows(listOf(app.getString(R.string.select_search_param)), emptyList())

            // Design checked: its sessions, by name, on a screen of their own
            click(tracks.window.decorView, "Design")
            click(tracks.window.decorView, apply)
            val found = host.await("the sessions found") { (host.top as? ScreenActivity)?.takeIf { it != tracks && Host.texts(it.window.decorView).contains("Closing panel") } }
            val texts = Host.texts(found.window.decorView)
            assertEquals(listOf("Closing panel", "Designing event apps"), texts.filter { it in Programme.TODAY + Programme.TOMORROW })
            assertEquals(true, app.getString(R.string.exhibits_title) in texts)

            assertEquals(5, server.store().entities("event").size())
        }
    }

    private fun Host.shows(shown: List<String>, hidden: List<String>) = await("$shown and not $hidden", 30) {
        (top as? ScreenActivity)?.takeIf { Host.texts(it.window.decorView).let { texts -> texts.containsAll(shown) && hidden.none { it in texts } } }
    }
}
