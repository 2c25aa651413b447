/*
 * Builds a project JSON whose start screen holds two footers over the same menu items, one in
 * icons mode and one in wide_banner mode. On the Home screen it checks that each tab and each
 * banner opens its item's screen, and that back returns to that same Home activity. Small string
 * helpers render the components and menu items. The tabs and banners helpers find the shown footer
 * views, and banner scrolls a page into view and waits for its picture. Each navigation step ends
 * with back, so the next step starts from Home.
 */
package ru.zalvero.ng.engine.component.footer

import android.support.design.widget.TabLayout
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import com.ixretec.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.all
import ru.zalvero.ng.engine.component.screen
import ru.zalvero.ng.engine.component.seed
import ru.zalvero.ui.activity.screen.ScreenActivity
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * Navigation, the footer: in icons mode (FooterIconsComponent) a tab a menu item, its icon
 * shown, in weight order, each tap (the selected tab's too) opening the item's screen over the
 * shown one; in wide_banner mode (FooterWideBannerComponent, WideBannerItem) a banner a menu item,
 * its picture shown, a tap opening the item's screen, a banner with no action taking no taps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class FooterTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun topbar(id: Int, name: String) = """{"id": $id, "type": "topbar", "name": "$name"}"""
    /**
     * Renders a screen whose topbar region holds one component and whose content region holds the
     * given ids in order.
     */
    private fun screen(id: Int, topbar: Int, vararg content: Int) =
            """{"id": $id, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": $topbar}]},
                {"name": "content", "components": [${content.joinToString { """{"id": $it}""" }}]}]}"""
    private fun list(id: Int, type: String, vararg ids: Int) =
            """{"id": $id, "type": "list", "filters": [{"type": "content", "entityType": "$type", "identifiers": [${ids.joinToString()}]}]}"""
    /**
     * Only icons mode carries a height. For example, footer(1123, "icons", 121, 122) yields
     * viewMode icons, height 56 and a menu filter on 121 and 122.
     */
    private fun footer(id: Int, mode: String, vararg ids: Int) =
            """{"id": $id, "type": "footer", "viewMode": "$mode", ${if (mode == "icons") "\"height\": 56, " else ""}"filters": [{"type": "content", "entityType": "menu", "identifiers": [${ids.joinToString()}]}]}"""
    /**
     * Every item built here gets a next action; item 123 is written by hand without one.
     */
    private fun item(id: Int, name: String, weight: Int, image: Int, screen: Int) =
            """{"id": $id, "name": "$name", "weight": $weight, "image": $image, "action": {"type": "next", "component": {"id": $screen}}}"""

    /**
     * Home (1121) holds the Home topbar and both footers. Venue (1125) lists places 100 and 101,
     * and Hours (1128) lists event 100. The tabs take items 121 and 122; the banners take those
     * plus 123, whose missing action the banner check relies on.
     */
    private val project = """{
        "settings": {"applicationName": "Test Event", "timeZone": "+00:00", "dataUpdateType": "default",
                     "startingComponentId": 1121, "menu": {"id": 1120, "type": "hamburger"},
                     "anonymousUserRole": 1, "dates": [$DAY]},
        "theme": {},
        "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
                     {"id": 2, "name": "hamburger_menu", "regions": [{"name": "content"}]}],
        "component": [
          {"id": 1120, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 1130}]}]},
          ${list(1130, "menu", 120)},
          ${screen(1121, 1122, 1123, 1124)}, ${topbar(1122, "Home")},
          ${footer(1123, "icons", 121, 122)}, ${footer(1124, "wide_banner", 121, 122, 123)},
          ${screen(1125, 1126, 1127)}, ${topbar(1126, "Venue")}, ${list(1127, "place", 100, 101)},
          ${screen(1128, 1129, 1131)}, ${topbar(1129, "Hours")}, ${list(1131, "event", 100)}
        ],
        "content": [
          {"type": "menu", "data": [{"id": 120, "name": "Home", "weight": 1, "action": {"type": "next", "component": {"id": 1121}}},
                                    ${item(121, "Venue", 3, 101, 1125)}, ${item(122, "Hours", 2, 100, 1128)},
                                    {"id": 123, "name": "Sponsor", "weight": 4, "image": 101}]},
          {"type": "image", "data": [{"id": 100, "type": "static", "image": "icon_programme"},
                                     {"id": 101, "type": "static", "image": "menu_header"}]},
          {"type": "event", "label": "Session", "labelPlural": "Sessions", "data": [
            {"id": 100, "name": "Open hours", "dateStart": ${DAY + 10 * 3600}, "dateEnd": ${DAY + 18 * 3600}}]},
          {"type": "place", "label": "Place", "labelPlural": "Places", "data": [{"id": 100, "name": "Main hall"}, {"id": 101, "name": "Foyer"}]}
        ]
    }"""

    /**
     * singleOrNull yields null when no TabLayout is shown, and also when more than one is.
     */
    private fun tabs(screen: ScreenActivity) = all(screen.window.decorView).filterIsInstance<TabLayout>().singleOrNull { it.isShown }
    /**
     * The banner strip is told apart from other lists by being shown with exactly three items, one
     * per banner item.
     */
    private fun banners(screen: ScreenActivity) = all(screen.window.decorView).filterIsInstance<RecyclerView>().singleOrNull { it.isShown && it.adapter?.itemCount == 3 }

    @Test
    fun iconsAndBannersOpenTheirScreens() {
        LocalServer(seed(folder, project)).use { local ->
            local.start()
            val host = Host()
            host.launch()
            // the footers: two tabs with their icons, three banners
            val home = host.await("Home with its footers") {
                (host.top as? ScreenActivity)?.takeIf { s -> tabs(s)?.tabCount == 2 && banners(s) != null }
            }
            // Reads each tab's icon from its custom view; the tabs exist by now, as the await
            // above checked.
            val icons = (0 until 2).map { tabs(home)!!.getTabAt(it)!!.customView!!.findViewById<ImageView>(R.id.image) }
            host.await("the icons") { icons.takeIf { it.all { icon -> icon.drawable != null } } }

            // the tabs in weight order (Hours, Venue); each opens its screen over this one, the
            // selected (first) one too; back returns
            tabs(home)!!.getTabAt(1)!!.select()
            // Tab 1 is Venue, because its weight of 3 sorts it after Hours with a weight of 2.
            host.screen("Venue", "Main hall", "Foyer").onBackPressed()
            // Identity, not equality: back must return to the very Home activity, not to a new
            // one.
            assertTrue(host.screen("Home") === home)
            // Tab 0, Hours, is the one already selected, yet selecting it still opens its screen.
            tabs(home)!!.getTabAt(0)!!.select()
            host.screen("Hours", "Open hours").onBackPressed()
            assertTrue(host.screen("Home") === home)

            // the banners, a page each, show their pictures: the last has no action and takes no tap,
            // the others open their screens
            banner(host, home, 2).performClick()
            // Banner 2 is Sponsor, which has no action. Had it opened a screen, back from Venue
            // would not land on Home and the identity check below would fail.
            banner(host, home, 0).performClick()
            host.screen("Venue", "Main hall").onBackPressed()
            assertTrue(host.screen("Home") === home)
            banner(host, home, 1).performClick()
            host.screen("Hours", "Open hours").onBackPressed()
            assertTrue(host.screen("Home") === home)
        }
    }

    /** The banner at [position], scrolled to and showing its picture. */
    private fun banner(host: Host, screen: ScreenActivity, position: Int): ImageView {
        val list = banners(screen)!!
        // Brings the page into layout; until that layout runs, findViewByPosition gives null and
        // the block below stays null.
        list.scrollToPosition(position)
        // A banner counts as ready once it spans the list's full width, a page each, and its
        // picture has loaded.
        return host.await("banner $position") {
            (list.layoutManager!!.findViewByPosition(position) as? ImageView)?.takeIf { it.isShown && it.width == list.width && it.drawable != null }
        }
    }

    private companion object {
        /**
         * The project's only date; the Open hours event runs from 10 to 18 hours after it.
         */
        const val DAY = 1915747200L
    }
}
