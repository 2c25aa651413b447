/*
 * Builds the project JSON from small string helpers and writes it into a temporary folder with a
 * server key and one user. LocalServer serves that folder to the launched app. Before launch, the
 * test puts two events into the user's schedule through the server store and saves that user's
 * tokens, so the app starts signed in and the counter has data. The single test then works on the
 * Home screen in a fixed order. The badge and icon checks come first, then the row with no screen,
 * then the two screens that must each return to the same Home activity.
 */
package ru.zalvero.ng.engine.component.list.entity.menu

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.all
import ru.zalvero.ng.engine.component.click
import ru.zalvero.ng.engine.component.screen
import ru.zalvero.ng.engine.component.title
import ru.zalvero.saas.ZalveroServerInfoStorage
import ru.zalvero.ui.activity.screen.ScreenActivity
import server.ScheduleHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint
import java.io.File

/**
 * Navigation, the list_menu on a screen (SeparateMenuListComponent and its rows,
 * ListMenuSeparateScreenComponent): each row shows its name, its icon where it has one and, where
 * it asks for the events counter (ListMenuCounterHandler), the number of the user's scheduled events
 * in progress now; a row opens its screen over the shown one, back returns; a row whose action names
 * no screen shows the app's notice and stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class ListMenuTest {
    /**
     * A fresh folder for each test, deleted afterwards; it becomes the data root that LocalServer
     * reads.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Epoch seconds, taken when the test instance is built; event 100 runs from now - 86400 to now
     * + 86400, so it is in progress whenever the test runs within a day of this value.
     */
    private val now = System.currentTimeMillis() / 1000

    /**
     * The name goes into the JSON unescaped, so it must not contain quotes.
     */
    private fun topbar(id: Int, name: String) = """{"id": $id, "type": "topbar", "name": "$name"}"""
    /**
     * A screen on template 1 whose topbar region holds [topbar] and whose content region holds one
     * reference per id; e.g. screen(1104, 1105, 1106) puts topbar 1105 above content [{"id":
     * 1106}].
     */
    private fun screen(id: Int, topbar: Int, vararg content: Int) =
            """{"id": $id, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": $topbar}]},
                {"name": "content", "components": [${content.joinToString { """{"id": $it}""" }}]}]}"""
    /**
     * A list filtered to [type] and [ids]; e.g. list(1106, "place", 100, 101) yields identifiers
     * [100, 101].
     */
    private fun list(id: Int, type: String, vararg ids: Int) =
            """{"id": $id, "type": "list", "filters": [{"type": "content", "entityType": "$type", "identifiers": [${ids.joinToString()}]}]}"""
    /**
     * The weight is the id itself, and [more] is spliced raw right after it, so it must start with
     * a comma, as ", \"image\": 100" does.
     */
    private fun item(id: Int, name: String, screen: Int, more: String = "") =
            """{"id": $id, "name": "$name", "weight": $id$more, "action": {"type": "next", "component": {"id": $screen}}}"""

    /**
     * The starting screen 1101 holds list_menu 1103 with rows 111-113. Only Venue has an image,
     * only Hours asks for the counter, and 113 (Soon) has an action with no component.
     */
    private val project = """{
        "settings": {"applicationName": "Test Event", "timeZone": "+00:00", "dataUpdateType": "default",
                     "startingComponentId": 1101, "menu": {"id": 1100, "type": "hamburger"},
                     "anonymousUserRole": 1, "authorizedUserRole": 2, "dates": [$DAY]},
        "theme": {},
        "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
                     {"id": 2, "name": "hamburger_menu", "regions": [{"name": "content"}]}],
        "component": [
          {"id": 1100, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 1110}]}]},
          ${list(1110, "menu", 110)},
          ${screen(1101, 1102, 1103)}, ${topbar(1102, "Home")},
          {"id": 1103, "type": "list_menu", "filters": [{"type": "content", "entityType": "menu", "identifiers": [111, 112, 113]}]},
          ${screen(1104, 1105, 1106)}, ${topbar(1105, "Venue")}, ${list(1106, "place", 100, 101)},
          ${screen(1107, 1108, 1109)}, ${topbar(1108, "Hours")}, ${list(1109, "event", 100, 101)}
        ],
        "content": [
          {"type": "menu", "data": [${item(110, "Home", 1101)}, ${item(111, "Venue", 1104, ", \"image\": 100")},
                                    ${item(112, "Hours", 1107, ", \"showEventCounter\": true")},
                                    {"id": 113, "name": "Soon", "weight": 113, "action": {"type": "next"}}]},
          {"type": "image", "data": [{"id": 100, "type": "static", "image": "icon_programme"}]},
          {"type": "event", "label": "Session", "labelPlural": "Sessions", "data": [
            {"id": 100, "name": "Open hours", "dateStart": ${now - 86400}, "dateEnd": ${now + 86400}},
            {"id": 101, "name": "Closing", "dateStart": ${DAY + 16 * 3600}, "dateEnd": ${DAY + 17 * 3600}}]},
          {"type": "place", "label": "Place", "labelPlural": "Places", "data": [{"id": 100, "name": "Main hall"}, {"id": 101, "name": "Foyer"}]}
        ]
    }"""

    /** The row of the list_menu titled [name]. */
    private fun row(screen: ScreenActivity, name: String): View =
            all(screen.window.decorView).first { it.id == R.id.title && it is TextView && it.text == name && it.isShown }.parent as View

    @Test
    fun rowsOpenTheirScreens() {
        // The API key the local server is configured with.
        folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
        // One user, id 110, with role 2, the project's authorizedUserRole; the schedule and tokens
        // below are keyed by this id.
        folder.newFile("users.json").writeText("""[{"id": 110, "email": "lena@example.org", "password": "lena12345", "name": "Lena", "roles": [2]}]""")
        folder.newFile("project.json").writeText(project)
        // The path is relative to the working directory, so the test must run from the module that
        // holds stubs/; these images are where the Venue icon is expected to come from.
        File("stubs/server/data/images").copyRecursively(File(folder.root, "images"))
        // use closes the server when the block ends, also when an assertion fails.
        LocalServer(folder.root).use { local ->
            val server = local.start()
            // Lena is signed in and has both events in her schedule, one of them in progress now
            val store = server.store()
            // part creates the State if it is absent; schedule entries are "type/id" strings.
            // Event 100 is running now, while Closing sits at the fixed DAY + 16 h, so only one of
            // the two counts.
            store.part(ScheduleHandlers.State::class.java) { ScheduleHandlers.State() }.schedules[110] = linkedSetOf("event/100", "event/101")
            // Tokens are saved before launch so the first screen is already that of a signed-in
            // user.
            ZalveroServerInfoStorage.saveTokens(store.issueAccessToken(110), store.issueRefreshToken(110))
            val host = Host()
            host.launch()
            host.screen("Home", "Venue", "Hours", "Soon")

            // the events counter counts the scheduled events going on now; a row with an icon shows it
            val home = host.await("the events counter") {
                (host.top as? ScreenActivity)?.takeIf { title(it) == "Home" }
                        ?.takeIf { row(it, "Hours").findViewById<TextView>(R.id.badge).let { b -> b.isShown && b.text == "1" } }
            }
            // Venue does not ask for the counter, so its badge is gone rather than showing 0.
            assertEquals(View.GONE, row(home, "Venue").findViewById<TextView>(R.id.badge).visibility)
            // Awaited, not asserted, since the icon drawable can arrive after the row is shown.
            host.await("the Venue icon") { row(home, "Venue").findViewById<ImageView>(R.id.icon).drawable }
            // Hours has no image field, so its icon view stays empty.
            assertNull(row(home, "Hours").findViewById<ImageView>(R.id.icon).drawable)

            // a row naming no screen: the app's notice, the screen stays
            click(home.window.decorView, "Soon")
            // Taken from the app's resources so the check follows the string's current wording.
            val notice = RuntimeEnvironment.getApplication().getString(R.string.section_in_development)
            host.await("the notice") { Host.texts(home.window.decorView).takeIf { notice in it } }
            // Identity check: tapping Soon started no new activity.
            assertTrue(host.top === home)

            // each row opens its screen over this one; back returns
            click(home.window.decorView, "Venue")
            val venue = host.screen("Venue", "Main hall", "Foyer")
            // A new activity is on top, not Home with changed content.
            assertTrue(venue !== home)
            venue.onBackPressed()
            // After back, the same Home instance is on top again.
            assertTrue(host.screen("Home", "Venue", "Hours") === home)
            click(home.window.decorView, "Hours")
            // The Hours list names both events 100 and 101.
            host.screen("Hours", "Open hours", "Closing").onBackPressed()
            assertTrue(host.screen("Home", "Venue", "Hours") === home)
        }
    }

    private companion object {
        /**
         * A fixed instant in epoch seconds, listed in the project's dates and used to place
         * Closing at DAY + 16 h to DAY + 17 h.
         */
        const val DAY = 1915747200L
    }
}
