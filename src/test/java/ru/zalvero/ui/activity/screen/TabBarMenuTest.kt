package ru.zalvero.ui.activity.screen

import android.graphics.Rect
import android.support.design.internal.BottomNavigationItemView
import android.view.View
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.all
import ru.zalvero.ng.engine.component.click
import ru.zalvero.ng.engine.component.screen
import ru.zalvero.ng.engine.component.seed
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * Navigation, the branches besides the side menu: menu type tab_bar, whose bottom bar
 * (ScreenTabMenu) switches the screen in place and marks its item; and the metro tiles
 * (DCMetroComponent, MetroMenuComponent) on a screen, a tile with an icon showing its name beside
 * the icon, one without at the side, each opening its screen over the shown one, back returning; a tab's
 * screen opened so shows the back arrow and no tab bar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class TabBarMenuTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun topbar(id: Int, name: String) = """{"id": $id, "type": "topbar", "name": "$name"}"""
    private fun screen(id: Int, topbar: Int, vararg content: Int) =
            """{"id": $id, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": $topbar}]},
                {"name": "content", "components": [${content.joinToString { """{"id": $it}""" }}]}]}"""
    private fun list(id: Int, type: String, vararg ids: Int) =
            """{"id": $id, "type": "list", "filters": [{"type": "content", "entityType": "$type", "identifiers": [${ids.joinToString()}]}]}"""
    private fun item(id: Int, name: String, screen: Int, image: String = "") =
            """{"id": $id, "name": "$name", "weight": $id$image, "action": {"type": "next", "component": {"id": $screen}}}"""

    private val project = """{
        "settings": {"applicationName": "Test Event", "timeZone": "+00:00", "dataUpdateType": "default",
                     "startingComponentId": 1052, "menu": {"id": 1050, "type": "tab_bar"},
                     "anonymousUserRole": 1, "dates": [$DAY]},
        "theme": {},
        "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
                     {"id": 2, "name": "hamburger_menu", "regions": [{"name": "content"}]}],
        "component": [
          {"id": 1050, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 1051}]}]},
          ${list(1051, "menu", 105, 106, 107)},
          ${screen(1052, 1053, 1054)}, ${topbar(1053, "Home")},
          {"id": 1054, "type": "metro", "filters": [{"type": "content", "entityType": "menu", "identifiers": [108, 109, 110]}]},
          ${screen(1055, 1056, 1057)}, ${topbar(1056, "Places")}, ${list(1057, "place", 100, 101)},
          ${screen(1058, 1059, 1060)}, ${topbar(1059, "Talks")}, ${list(1060, "event", 100, 101)},
          ${screen(1061, 1062, 1063)}, ${topbar(1062, "Venue")}, ${list(1063, "place", 100)},
          ${screen(1064, 1065, 1066)}, ${topbar(1065, "Hours")}, ${list(1066, "event", 101)}
        ],
        "content": [
          {"type": "menu", "data": [${item(105, "Home", 1052)}, ${item(106, "Places", 1055)}, ${item(107, "Talks", 1058)},
                                    ${item(108, "Venue", 1061, ", \"image\": 100")}, ${item(109, "Hours", 1064)}, ${item(110, "Talks", 1058)}]},
          {"type": "image", "data": [{"id": 100, "type": "static", "image": "icon_programme"}]},
          {"type": "event", "label": "Session", "labelPlural": "Sessions", "data": [
            {"id": 100, "name": "Opening", "dateStart": ${DAY + 9 * 3600}, "dateEnd": ${DAY + 10 * 3600}},
            {"id": 101, "name": "Open hours", "dateStart": ${DAY + 10 * 3600}, "dateEnd": ${DAY + 18 * 3600}}]},
          {"type": "place", "label": "Place", "labelPlural": "Places", "data": [{"id": 100, "name": "Main hall"}, {"id": 101, "name": "Foyer"}]}
        ]
    }"""

    private fun tabs(screen: ScreenActivity) = all(screen.binding.bottomNavigationView).filterIsInstance<BottomNavigationItemView>()

    private fun checkedTab(screen: ScreenActivity) = tabs(screen).single { it.itemData.isChecked }.itemData.title.toString()

    private fun tap(screen: ScreenActivity, tab: String) = tabs(screen).first { it.itemData.title == tab }.performClick()

    @Test
    fun tabsSwitchTheScreenAndTilesOpenTheirs() {
        LocalServer(seed(folder, project)).use { local ->
            local.start()
            val host = Host()
            host.launch()
            val home = host.screen("Home", "Venue", "Hours")

            // the bottom bar holds the menu's items, the default screen's marked
            assertEquals(View.VISIBLE, home.binding.bottomNavigationView.visibility)
            assertEquals(listOf("Home", "Places", "Talks"), tabs(home).map { it.itemData.title.toString() })
            assertEquals("Home", checkedTab(home))

            // a tab puts its screen in place of the shown one and is marked
            tap(home, "Talks")
            assertTrue(host.screen("Talks", "Opening", "Open hours") === home)
            assertEquals("Talks", checkedTab(home))
            tap(home, "Places")
            assertTrue(host.screen("Places", "Main hall", "Foyer") === home)
            assertEquals("Places", checkedTab(home))
            tap(home, "Home")
            host.screen("Home", "Venue", "Hours")

            // the tiles: the one with an icon shows its name beside the icon, not over it, the other at its side
            val tiles = all(home.window.decorView).filter { it.id == com.ixretec.R.id.touch_overlay }.map { it.parent as View }
            assertEquals(3, tiles.size)
            assertEquals(listOf("Venue"), Host.texts(tiles[0].findViewById(com.ixretec.R.id.center_text)))
            assertEquals(listOf("Hours"), Host.texts(tiles[1].findViewById(com.ixretec.R.id.text)))
            val icon = tiles[0].findViewById<View>(com.ixretec.R.id.icon)
            assertTrue(icon.isShown && icon.width > 0)
            assertFalse(Rect.intersects(Host.onScreen(icon), Host.onScreen(tiles[0].findViewById(com.ixretec.R.id.center_text))))

            // a tile opens its screen over the shown one; back returns
            click(home.window.decorView, "Venue")
            val venue = host.screen("Venue", "Main hall")
            assertTrue(venue !== home)
            venue.onBackPressed()
            assertTrue(host.screen("Home", "Venue", "Hours") === home)
            click(home.window.decorView, "Hours")
            host.screen("Hours", "Open hours").onBackPressed()
            assertTrue(host.screen("Home", "Venue", "Hours") === home)

            // a tab's screen (Talks, opened from its tab above) from a tile: the back arrow, which returns, and no tab bar
            click(home.findViewById(com.ixretec.R.id.activity_base_content_frame), "Talks")
            val talks = host.screen("Talks", "Opening")
            assertTrue(talks !== home)
            assertEquals(View.GONE, talks.binding.bottomNavigationView.visibility)
            val left = talks.findViewById<LinearLayout>(com.ixretec.R.id.component_top_bar_left_icon_wrapper)
            assertEquals(1, left.childCount)
            left.getChildAt(0).performClick()
            assertTrue(host.screen("Home", "Venue", "Hours") === home)
        }
    }

    private companion object {
        const val DAY = 1915747200L
    }
}
