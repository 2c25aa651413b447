/*
 * Provides the schedule project as JSON, built from the current UTC date, and writes it with the
 * server's key and an empty user list into a test's temporary folder. Tests pass extra components,
 * menu items and content as raw JSON fragments. The view helpers work on a whole view tree: views
 * flattens it, find picks from that list, and click uses both to locate the view that takes a tap.
 * openMenuItem opens the drawer and clicks an item through click. dayTab finds a date tab by its
 * day number.
 */
package ru.zalvero.ng.engine.component.list.core

import android.support.design.widget.TabLayout
import android.support.v4.widget.DrawerLayout
import android.view.Gravity
import start.Host
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.rules.TemporaryFolder
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * The programme the tests seed the server with: a home screen, the menu item "Schedule" that opens
 * the schedule screen, and five events over today and tomorrow (UTC) in two tracks and two rooms.
 */
object Programme {
    /**
     * The expected session names by day. Tests keep screen texts that appear in these lists to
     * check which sessions are shown and in what order.
     */
    val TODAY = listOf("Kotlin on the server", "Designing event apps", "Lightning talks")
    val TOMORROW = listOf("Testing on the JVM", "Closing panel")

    /**
     * Read from the clock on each call, so the events and settings.dates follow the day the test
     * runs.
     */
    fun today(): LocalDate = LocalDate.now(ZoneOffset.UTC)
    fun tomorrow(): LocalDate = today().plusDays(1)

    /**
     * Epoch seconds at [hour] o'clock UTC on [day]. For example, hour 14 is that day's midnight
     * plus 50 400.
     */
    private fun at(day: LocalDate, hour: Int) = day.atStartOfDay().toEpochSecond(ZoneOffset.UTC) + hour * 3600

    /**
     * Every event is one hour long and has one term (its track) and one place (its room).
     */
    private fun event(id: Int, name: String, day: LocalDate, hour: Int, term: Int, place: Int) =
            """{"id": $id, "name": "$name", "dateStart": ${at(day, hour)}, "dateEnd": ${at(day, hour + 1)},
                "relationships": [{"type": "term", "identifiers": [$term]}, {"type": "place", "identifiers": [$place]}]}"""

    /**
     * Tracks: Development (400) has Kotlin on the server, Lightning talks and Testing on the JVM;
     * Design (401) has Designing event apps and Closing panel. Room A (400) holds Kotlin,
     * Lightning and Closing; Room B (401) holds Designing and Testing.
     */
    fun events() = listOf(
            event(401, "Kotlin on the server", today(), 10, 400, 400),
            event(402, "Designing event apps", today(), 14, 401, 401),
            event(403, "Lightning talks", today(), 17, 400, 400),
            event(404, "Testing on the JVM", tomorrow(), 10, 400, 401),
            event(405, "Closing panel", tomorrow(), 15, 401, 400))

    /** [extraComponents] and [extraMenu] add screens and the menu items that open them; [extraContent] and [extraEvents] add to the content. */
    fun project(extraComponents: String = "", extraMenu: String = "", extraContent: String = "", extraEvents: String = "") = """{
        "settings": {"applicationName": "Test Event", "timeZone": "+00:00", "dataUpdateType": "default",
                     "startingComponentId": 1, "menu": {"id": 10, "type": "hamburger"}, "anonymousUserRole": 1,
                     "dates": [${at(today(), 0)}]},
        "theme": {},
        "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
                     {"id": 2, "name": "hamburger_menu", "regions": [{"name": "image"}, {"name": "content"}]}],
        "component": [
          {"id": 10, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 11}]}]},
          {"id": 11, "type": "list", "filters": [{"type": "content", "entityType": "menu", "identifiers": []}]},
          {"id": 1, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 2}]}, {"name": "content", "components": [{"id": 3}]}]},
          {"id": 2, "type": "topbar", "name": "Home"},
          {"id": 3, "type": "list", "filters": [{"type": "content", "entityType": "place", "identifiers": []}]},
          {"id": 4000, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 4001}, {"id": 4002}, {"id": 4003}]},
             {"name": "content", "components": [{"id": 4004}, {"id": 4005}]}]},
          {"id": 4001, "type": "topbar", "name": "Schedule"},
          {"id": 4002, "type": "date_changer", "useDataFromContent": true},
          {"id": 4003, "type": "searchBar"},
          {"id": 4004, "type": "filterBlock", "size": "small", "filters": [{"type": "content", "entityType": "term", "identifiers": []}], "action": {"type": "filter"}},
          {"id": 4005, "type": "list", "filters": [{"type": "content", "entityType": "event", "identifiers": []}],
           "sort": {"type": "key", "key": "dateStart"}, "typeOfGrouping": "FIELD_DATE", "emptyContentMessage": "No sessions found"}
          $extraComponents
        ],
        "content": [
          {"type": "menu", "data": [{"id": 1, "name": "Home", "weight": 1, "action": {"type": "next", "from_menu": true, "component": {"id": 1}}},
                                    {"id": 400, "name": "Schedule", "weight": 2, "action": {"type": "next", "from_menu": true, "component": {"id": 4000}}}
                                    $extraMenu]},
          {"type": "event", "label": "Session", "labelPlural": "Sessions", "data": [${events().joinToString()}$extraEvents]},
          {"type": "term", "data": [{"id": 400, "name": "Development", "colorHEX": "#43A047"}, {"id": 401, "name": "Design", "colorHEX": "#FB8C00"}]},
          {"type": "place", "data": [{"id": 400, "name": "Room A"}, {"id": 401, "name": "Room B"}]}
          $extraContent
        ]
    }"""

    /**
     * Without [project], the plain programme is written.
     */
    fun seed(folder: TemporaryFolder, project: String = project()) {
        folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
        folder.newFile("users.json").writeText("[]")
        folder.newFile("project.json").writeText(project)
    }

    /** The first view under [root] (shown or not) of type [T] that [test] accepts. */
    inline fun <reified T : View> find(root: View, test: (T) -> Boolean): T? =
            views(root).filterIsInstance<T>().firstOrNull(test)

    /** [root] and every view under it, shown or not. */
    fun views(root: View): List<View> =
            listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** A tap on [view]: the nearest clickable view that holds it takes the click. */
    fun click(view: View) {
        // The centre of [view] in screen coordinates. For example, a view at (100, 200) sized
        // 80×40 gives (140, 220).
        val spot = IntArray(2).also(view::getLocationOnScreen).let { (x, y) -> x + view.width / 2 to y + view.height / 2 }
        // The right and bottom edges are excluded, as until makes the ranges half-open.
        fun covers(v: View) = IntArray(2).also(v::getLocationOnScreen).let { (x, y) -> spot.first in x until x + v.width && spot.second in y until y + v.height }
        var holder: View = view
        while (true) {
            // views lists a holder before its children, so the last clickable view covering the
            // spot is the deepest one.
            val target = views(holder).lastOrNull { it.isClickable && covers(it) }
            // check fails the test if performClick reports that no click listener ran. let { }
            // makes the return value Unit.
            if (target != null) return check(target.performClick()).let { }
            // If nothing clickable covers the spot, the search moves up one parent, and it fails
            // once there is no parent view left.
            holder = holder.parent as? View ?: throw AssertionError("nothing takes a tap on $view")
        }
    }

    /** The user swipes the side menu open and taps its item [name]. */
    fun openMenuItem(host: Host, screen: android.app.Activity, name: String) {
        val drawer = find<DrawerLayout>(screen.window.decorView) { true }!!
        // The drawer is opened without animation, but the wait below still holds until it reports
        // itself open.
        drawer.openDrawer(Gravity.START, false)
        // takeIf turns false into null, which keeps the wait going.
        host.await("the side menu open") { drawer.isDrawerOpen(Gravity.START).takeIf { it } }
        // The item is the first TextView whose text equals [name] exactly.
        click(find<TextView>(screen.window.decorView) { it.text.toString() == name }!!)
    }

    /** The day pager's tab of [day]. */
    fun dayTab(screen: android.app.Activity, day: LocalDate): View {
        // The first TabLayout that already has tabs.
        val tabs = find<TabLayout>(screen.window.decorView) { it.tabCount > 0 }!!
        // The tab whose custom view holds a TextView with the day of the month, such as "5" for
        // the 5th. That custom view's alpha must also be exactly 1, so a faded tab with the same
        // number is skipped. first fails if no tab matches.
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }
                .first { tab -> tab.customView?.let { find<TextView>(it) { tv -> tv.text.toString() == day.dayOfMonth.toString() } } != null && tab.customView!!.alpha == 1f }
                .customView!!
    }
}
