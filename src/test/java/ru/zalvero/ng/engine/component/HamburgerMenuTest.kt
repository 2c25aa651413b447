package ru.zalvero.ng.engine.component

import android.support.v4.widget.DrawerLayout
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvero.ng.model.server.DCInstance
import ru.zalvero.ui.activity.screen.ScreenActivity
import ru.zalvero.util.Util
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * Navigation, with the hamburger menu: the default screen's top bar (which the app builds, the
 * screen having none) and the others' (sent with the screen, with the icon or only a title) show one menu icon, which opens the side
 * menu the app builds from the menu component: its header image and its rows. A row marked from_menu puts its screen in place of the shown one
 * and closes the menu; another row opens its screen over the shown one, and back returns. A screen that a tile opens over
 * another and a from_menu row in place shows the left icon of the way it was opened last: the back arrow or the menu icon.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class HamburgerMenuTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val project = """{
        "settings": {"applicationName": "Test Event", "timeZone": "+00:00", "dataUpdateType": "default",
                     "startingComponentId": 1001, "menu": {"id": 1000, "type": "hamburger"},
                     "anonymousUserRole": 1, "dates": [$DAY]},
        "theme": {},
        "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
                     {"id": 2, "name": "hamburger_menu", "regions": [{"name": "image"}, {"name": "content"}]}],
        "component": [
          {"id": 1000, "type": "hamburger_menu", "template": {"id": 2},
           "regions": [{"name": "image", "components": [{"id": 1002}]}, {"name": "content", "components": [{"id": 1003}]}]},
          {"id": 1002, "type": "image", "image": 100},
          {"id": 1003, "type": "list", "filters": [{"type": "content", "entityType": "menu", "identifiers": [100, 101, 103, 105]}]},
          {"id": 1001, "type": "screen", "name": "Welcome", "template": {"id": 1}, "regions": [{"name": "content", "components": [{"id": 1004}]}]},
          {"id": 1004, "type": "list", "filters": [{"type": "content", "entityType": "event", "identifiers": []}]},
          {"id": 1019, "type": "topbar", "name": "Sections", "entities": [$MENU_ICON]},
          {"id": 1010, "type": "screen", "template": {"id": 1},
           "regions": [{"name": "topbar", "components": [{"id": 1019}]}, {"name": "content", "components": [{"id": 1011}, {"id": 1012}]}]},
          {"id": 1011, "type": "metro", "filters": [{"type": "content", "entityType": "menu", "identifiers": [102, 103, 104, 106]}]},
          {"id": 1012, "type": "footer", "viewMode": "icons", "height": 56, "filters": [{"type": "content", "entityType": "menu", "identifiers": [102, 103]}]},
          {"id": 1029, "type": "topbar", "name": "Venue", "entities": [$MENU_ICON]},
          {"id": 1020, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 1029}]}, {"name": "content", "components": [{"id": 1021}]}]},
          {"id": 1021, "type": "list", "request": {"url": "project/info/content/place"}},
          {"id": 1039, "type": "topbar", "name": "Hours", "entities": [$MENU_ICON]},
          {"id": 1030, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 1039}]}, {"name": "content", "components": [{"id": 1031}]}]},
          {"id": 1031, "type": "list", "filters": [{"type": "content", "entityType": "event", "identifiers": [101]}]},
          {"id": 1049, "type": "topbar", "name": "Floor plan"},
          {"id": 1040, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 1049}]}, {"name": "content", "components": [{"id": 1031}]}]}
        ],
        "content": [
          {"type": "menu", "data": [
            {"id": 100, "name": "Welcome", "weight": 1, "action": {"type": "next", "from_menu": true, "component": {"id": 1001}}},
            {"id": 101, "name": "Sections", "weight": 2, "action": {"type": "next", "from_menu": true, "component": {"id": 1010}}},
            {"id": 102, "name": "Venue", "weight": 3, "image": 101, "action": {"type": "next", "component": {"id": 1020}}},
            {"id": 103, "name": "Hours", "weight": 4, "image": 101, "action": {"type": "next", "component": {"id": 1030}}},
            {"id": 104, "name": "Soon", "weight": 5, "action": {"type": "next"}},
            {"id": 105, "name": "Floor plan", "weight": 6, "action": {"type": "next", "from_menu": true, "component": {"id": 1040}}},
            {"id": 106, "name": "Floor plan", "weight": 7, "action": {"type": "next", "component": {"id": 1040}}}]},
          {"type": "image", "data": [{"id": 100, "type": "static", "image": "menu_header"},
                                     {"id": 101, "type": "static", "image": "icon_programme"}]},
          {"type": "event", "label": "Session", "labelPlural": "Sessions", "data": [
            {"id": 100, "name": "Opening", "dateStart": ${DAY + 9 * 3600}, "dateEnd": ${DAY + 10 * 3600}},
            {"id": 101, "name": "Open hours", "dateStart": ${DAY + 10 * 3600}, "dateEnd": ${DAY + 18 * 3600}}]},
          {"type": "place", "label": "Place", "labelPlural": "Places", "data": [{"id": 100, "name": "Main hall"}, {"id": 101, "name": "Foyer"}]}
        ]
    }"""

    @Test
    fun topBarMenuIconOpensTheSideMenu() {
        LocalServer(seed(folder, project)).use { local ->
            local.start()
            val host = Host()
            host.launch()
            // the app may open its default screen anew while it loads: the one that stays
            var last: ScreenActivity? = null
            var since = System.nanoTime()
            val home = host.await("Welcome screen") {
                val now = (host.top as? ScreenActivity)?.takeIf { title(it) == "Welcome" && "Opening" in Host.texts(it.window.decorView) }
                if (now !== last) since = System.nanoTime().also { last = now }
                now?.takeIf { System.nanoTime() - since > 2_000_000_000L }
            }

            // the menu icon on the left of the app-built top bar opens the side menu: its image, its items
            val icons = home.findViewById<LinearLayout>(R.id.component_top_bar_left_icon_wrapper)
            assertEquals(1, icons.childCount)
            icons.getChildAt(0).performClick()
            host.await("side menu open") { home.screenDrawer.takeIf { frame(home); it.isDrawerOpened } }
            val menu = home.findViewById<ViewGroup>(R.id.activity_base_drawer_frame)
            host.await("menu rows") { Host.texts(menu).takeIf { it == listOf("Welcome", "Sections", "Hours", "Floor plan") } }
            host.await("the menu's image") { all(menu).firstOrNull { it is ImageView && it.drawable != null && it.isShown } }

            // back closes the open menu and leaves the screen as it is
            home.onBackPressed()
            host.await("side menu closed") { home.takeIf { frame(it); !it.screenDrawer.isDrawerOpened } }
            assertFalse(home.isFinishing)

            // a row from the menu: its screen in place of this one, the menu closed
            icons.getChildAt(0).performClick()
            host.await("side menu open") { home.screenDrawer.takeIf { frame(home); it.isDrawerOpened } }
            click(menu, "Sections")
            val sections = host.screen("Sections", "Venue", "Hours")
            assertTrue(sections === home)
            host.await("side menu closed") { home.takeIf { frame(it); !it.screenDrawer.isDrawerOpened } }
            // the data's menu icon, not a second one
            assertEquals(1, home.findViewById<LinearLayout>(R.id.component_top_bar_left_icon_wrapper).childCount)

            // a row not from the menu opens its screen over this one; back returns
            home.findViewById<LinearLayout>(R.id.component_top_bar_left_icon_wrapper).getChildAt(0).performClick()
            host.await("side menu open") { home.screenDrawer.takeIf { frame(home); it.isDrawerOpened } }
            click(menu, "Hours")
            val hours = host.screen("Hours", "Open hours")
            assertTrue(hours !== home)
            hours.onBackPressed()
            assertTrue(host.screen("Sections", "Venue") === home)

            // a row from the menu whose top bar the data gives with only a title: the menu icon added, it opens the menu
            fun floorPlanFromMenu() {
                home.findViewById<LinearLayout>(R.id.component_top_bar_left_icon_wrapper).getChildAt(0).performClick()
                host.await("side menu open") { home.screenDrawer.takeIf { frame(home); it.isDrawerOpened } }
                click(menu, "Floor plan")
                assertTrue(host.screen("Floor plan", "Open hours") === home)
                host.await("side menu closed") { home.takeIf { frame(it); !it.screenDrawer.isDrawerOpened } }
                val floorIcons = home.findViewById<LinearLayout>(R.id.component_top_bar_left_icon_wrapper)
                assertEquals(1, floorIcons.childCount)
                floorIcons.getChildAt(0).performClick()
                host.await("side menu open") { home.screenDrawer.takeIf { frame(home); it.isDrawerOpened } }
            }
            floorPlanFromMenu()

            // the same screen from a tile, over the one shown: one icon, the back arrow, which returns to it
            click(menu, "Sections")
            host.await("side menu closed") { home.takeIf { frame(it); title(it) == "Sections" && !it.screenDrawer.isDrawerOpened } }
            click(home.findViewById(R.id.activity_base_content_frame), "Floor plan")
            val floor = host.screen("Floor plan", "Open hours")
            assertTrue(floor !== home)
            // and no side menu, as on any screen opened over another
            assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, floor.findViewById<DrawerLayout>(R.id.activity_base_drawer).getDrawerLockMode(Gravity.LEFT))
            val backIcons = floor.findViewById<LinearLayout>(R.id.component_top_bar_left_icon_wrapper)
            assertEquals(1, backIcons.childCount)
            backIcons.getChildAt(0).performClick()
            assertTrue(host.screen("Sections", "Venue") === home)

            // then from its menu row, in place of the shown one: one icon, the menu's, no back arrow closing the app
            floorPlanFromMenu()
            assertFalse(home.isFinishing)
        }
    }

    @Test
    fun aMenuWithoutATypeIsTheHamburger() {
        val settings = Util.gson.fromJson("""{"menu": {"id": 1000}}""", DCInstance.ServerSettingsNG::class.java)
        assertEquals(DCInstance.MenuType.HAMBURGER, DCInstance.MenuType.byString(settings.menu.type))
    }

    private companion object {
        const val DAY = 1915747200L
        /** The top bar's menu icon as the server sends it; the top bar drops it where a back or close icon goes. */
        const val MENU_ICON = """{"imageName": "menu_icon", "alignment": "left", "action": {"type": "openMenu"}}"""
    }
}
