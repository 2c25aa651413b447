/*
 * Runs the static-pages flow end to end against a local server. The test seeds a temporary folder
 * with the project JSON below, starts LocalServer on it and launches the app through Host. It
 * waits for the About screen, clicks each page name and waits for a ScreenActivity whose WebView
 * received that page's HTML. It then presses back and checks that the original list activity is in
 * front again. The shared helpers seed, screen and click come from ScreenSteps.
 */
package ru.zalvero.ng.engine.component

import android.webkit.WebView
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zalvero.ui.activity.screen.ScreenActivity
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * The screens that show server content: a list of static pages (ListStaticComponent rows)
 * shows their names; a row opens the page's own screen, whose text component (DCTextComponent)
 * loads the page's HTML into its WebView; back returns to the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class StaticPagesTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Starting component 1141 is the About screen; its list 1143 asks for static entities 140 and
     * 141. The hamburger menu 1140 lists menu entry 140, which leads back to 1141. Ids 140 are
     * reused across the menu and static types.
     */
    private val project = """{
        "settings": {"applicationName": "Test Event", "timeZone": "+00:00", "dataUpdateType": "default",
                     "startingComponentId": 1141, "menu": {"id": 1140, "type": "hamburger"},
                     "anonymousUserRole": 1, "dates": [$DAY]},
        "theme": {},
        "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
                     {"id": 2, "name": "hamburger_menu", "regions": [{"name": "content"}]}],
        "component": [
          {"id": 1140, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 1144}]}]},
          {"id": 1144, "type": "list", "filters": [{"type": "content", "entityType": "menu", "identifiers": [140]}]},
          {"id": 1141, "type": "screen", "template": {"id": 1},
           "regions": [{"name": "topbar", "components": [{"id": 1142}]}, {"name": "content", "components": [{"id": 1143}]}]},
          {"id": 1142, "type": "topbar", "name": "About"},
          {"id": 1143, "type": "list", "filters": [{"type": "content", "entityType": "static", "identifiers": [140, 141]}]}
        ],
        "content": [
          {"type": "menu", "data": [{"id": 140, "name": "About", "weight": 1, "action": {"type": "next", "component": {"id": 1141}}}]},
          {"type": "static", "label": "Page", "labelPlural": "Pages", "data": [
            {"id": 140, "name": "Getting there", "info": "<p>Metro to Central Station.</p>"},
            {"id": 141, "name": "Wi-Fi", "info": "<p>Network DemoEvent, no password.</p>"}]}
        ]
    }"""

    /** The HTML that the page's WebView was given. */
    private fun page(host: Host, html: String) = host.await("the page with $html") {
        (host.top as? ScreenActivity)?.takeIf { s ->
            all(s.window.decorView).filterIsInstance<WebView>().any { shadowOf(it).lastLoadData?.data?.contains(html) == true }
        }
    }

    @Test
    fun listedPagesOpenWithTheirText() {
        // seed writes server.json, users.json and this project, and copies the demo images. use
        // stops the server when the block ends, even if an assertion fails.
        LocalServer(seed(folder, project)).use { local ->
            local.start()
            val host = Host()
            host.launch()
            // Waits until the top bar reads About and both page names are shown. The activity is
            // kept for the identity checks below.
            val about = host.screen("About", "Getting there", "Wi-Fi")

            // click taps the first shown TextView with this text, or the nearest view that listens
            // for taps.
            click(about.window.decorView, "Getting there")
            // page polls until some WebView's last loaded data contains the text, so it also waits
            // for the new activity.
            val first = page(host, "Metro to Central Station.")
            // Reference inequality shows the row opened a new activity rather than changing the
            // list in place.
            assertTrue(first !== about)
            first.onBackPressed()
            // Reference equality requires back to return to the same list instance, not a
            // recreated one.
            assertTrue(host.screen("About", "Getting there", "Wi-Fi") === about)

            click(about.window.decorView, "Wi-Fi")
            // page returns the page's activity, so back is pressed on it directly.
            page(host, "Network DemoEvent, no password.").onBackPressed()
            assertTrue(host.screen("About", "Getting there", "Wi-Fi") === about)
        }
    }

    private companion object {
        /**
         * Used as the only entry of settings.dates in the project JSON.
         */
        const val DAY = 1915747200L
    }
}
