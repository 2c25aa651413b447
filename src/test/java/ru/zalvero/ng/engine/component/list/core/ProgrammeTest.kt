package ru.zalvero.ng.engine.component.list.core

import android.graphics.drawable.ColorDrawable
import android.support.design.widget.TabLayout
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ui.activity.screen.ScreenActivity
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * The programme: from the launcher, the menu opens the schedule screen (day pager, search
 * bar, tiles of the tracks, the list of events); the day pager, a track tile and the search each
 * change what the list shows; a block of track tiles under a headline cell shows every track.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class], qualifiers = "w480dp-h2400dp")
class ProgrammeTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun dayPagerTrackAndSearchChangeTheList() {
        Programme.seed(folder, Programme.project(
                extraComponents = """,
                  {"id": 4060, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 4061}]}, {"name": "content", "components": [{"id": 4062}]}]},
                  {"id": 4061, "type": "topbar", "name": "Tracks"},
                  {"id": 4062, "type": "filterBlock", "size": "small", "headline": true, "filters": [{"type": "content", "entityType": "term", "identifiers": []}], "action": {"type": "filter"}}""",
                extraMenu = """,
                  {"id": 406, "name": "Tracks", "weight": 3, "action": {"type": "next", "from_menu": true, "component": {"id": 4060}}}"""))
        LocalServer(folder.root).use { local ->
            val server = local.start()
            val host = Host()
            host.launch()
            val home = host.await("home screen") { (host.top as? ScreenActivity)?.takeIf { Host.texts(it.window.decorView).contains("Room A") } }

            // the menu's "Schedule" opens the schedule on today, the day that holds the present
            Programme.openMenuItem(host, home, "Schedule")
            val schedule = host.await("schedule") { (host.top as? ScreenActivity)?.takeIf { Programme.find<TabLayout>(it.window.decorView) { true } != null } }
            host.shows(schedule, Programme.TODAY, Programme.TOMORROW)
            // the day pager's month on a background of another colour
            val month = Programme.find<TextView>(schedule.window.decorView) { it.id == R.id.month }!!
            assertNotEquals(month.currentTextColor, ((month.parent as View).background as ColorDrawable).color)

            // tomorrow's tab: tomorrow's events
            Programme.click(Programme.dayTab(schedule, Programme.tomorrow()))
            host.shows(schedule, Programme.TOMORROW, Programme.TODAY)

            // the tile of the "Design" track: tomorrow's design session only
            Programme.click(Programme.find<View>(schedule.window.decorView) { it.id == R.id.touch_overlay && it.width > 0 && (it.tag as? EntityObject)?.getString("name") == "Design" }!!)
            host.shows(schedule, listOf("Closing panel"), listOf("Testing on the JVM") + Programme.TODAY)

            // back to today (the track still chosen), then a search: the search narrows the day's design sessions
            Programme.click(Programme.dayTab(schedule, Programme.today()))
            host.shows(schedule, listOf("Designing event apps"), listOf("Kotlin on the server", "Lightning talks") + Programme.TOMORROW)
            val search = Programme.find<EditText>(schedule.window.decorView) { it.id == R.id.search_view }!!
            search.setText("zzz")
            host.shows(schedule, listOf("Schedule"), Programme.TODAY + Programme.TOMORROW)
            search.setText("apps")
            host.shows(schedule, listOf("Designing event apps"), listOf("Kotlin on the server"))

            // reading the programme changes nothing on the server
            assertEquals(5, server.store().entities("event").size())

            // tiles under a headline cell: one for each track
            Programme.openMenuItem(host, schedule, "Tracks")
            val tiles = { screen: ScreenActivity ->
                listOf("Development", "Design").filter { name ->
                    Programme.find<View>(screen.window.decorView) { it.id == R.id.touch_overlay && it.isShown && (it.tag as? EntityObject)?.getString("name") == name } != null
                }
            }
            try {
                host.await("a tile for each track under the headline") {
                    (host.top as? ScreenActivity)?.takeIf { Programme.find<TabLayout>(it.window.decorView) { tabs -> tabs.isShown } == null }
                            ?.takeIf { tiles(it).size == 2 }
                }
            } catch (e: AssertionError) {
                val top = host.top as ScreenActivity
                throw AssertionError("${e.message}: tiles ${tiles(top)}, shown ${Host.texts(top.window.decorView)}")
            }
        }
    }

    private fun Host.shows(screen: ScreenActivity, shown: List<String>, hidden: List<String>) =
            await("$shown and not $hidden", 20) {
                Host.texts(screen.window.decorView).takeIf { texts -> texts.containsAll(shown) && hidden.none { it in texts } }
            }
}
