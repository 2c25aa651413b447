/*
 * Runs the app against the local server with a one-screen project whose tab_bar menu holds two
 * items, one opening screen 1052 and one with a web action, and checks the bottom bar's item
 * titles. The project JSON goes through seed into a data folder, LocalServer serves that folder on
 * the app's port, Host launches the launcher activity, and the Home screen taken from host.screen
 * supplies the bottom bar that is read.
 */
package ru.zalvero.ui.activity.screen

import android.support.design.internal.BottomNavigationItemView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.all
import ru.zalvero.ng.engine.component.screen
import ru.zalvero.ng.engine.component.seed
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * Menu type tab_bar (ScreenTabMenu) with an item whose action opens a web link, so it names no
 * screen: the bar still shows it beside the screen's tab (an own class, as a second launch in one
 * class fails).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class TabBarLinkTabTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Menu 1050 reaches its items through list 1051, which filters menu content 105 and 106; item
     * 105 opens 1052, the startingComponentId, while item 106 has only a link and no component.
     */
    private val project = """{
        "settings": {"applicationName": "Test Event", "timeZone": "+00:00", "dataUpdateType": "default",
                     "startingComponentId": 1052, "menu": {"id": 1050, "type": "tab_bar"}, "anonymousUserRole": 1},
        "theme": {},
        "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
                     {"id": 2, "name": "hamburger_menu", "regions": [{"name": "content"}]}],
        "component": [
          {"id": 1050, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 1051}]}]},
          {"id": 1051, "type": "list", "filters": [{"type": "content", "entityType": "menu", "identifiers": [105, 106]}]},
          {"id": 1052, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 1053}]},
              {"name": "content", "components": [{"id": 1054}]}]},
          {"id": 1053, "type": "topbar", "name": "Home"},
          {"id": 1054, "type": "list", "filters": [{"type": "content", "entityType": "place", "identifiers": [100]}]}
        ],
        "content": [
          {"type": "menu", "data": [{"id": 105, "name": "Home", "weight": 105, "action": {"type": "next", "component": {"id": 1052}}},
                                    {"id": 106, "name": "Site", "weight": 106, "action": {"type": "web", "link": "https://example.org"}}]},
          {"type": "place", "label": "Place", "labelPlural": "Places", "data": [{"id": 100, "name": "Main hall"}]}
        ]
    }"""

    @Test
    fun showsALinkTabBesideTheScreenTab() {
        // The constructor waits for the port's lock file first; start must come before launch, as
        // the server is down until then, and use closes both server and lock.
        LocalServer(seed(folder, project)).use { local ->
            local.start()
            // Host is built before launch because its constructor pauses frames, sets the device
            // id and creates the manifest's content providers.
            val host = Host()
            host.launch()
            val home = host.screen("Home", "Main hall")
            // Only BottomNavigationItemView children are kept, so other views inside the bar do
            // not add entries to the title list.
            val tabs = all(home.binding.bottomNavigationView).filterIsInstance<BottomNavigationItemView>()
            assertEquals(listOf("Home", "Site"), tabs.map { it.itemData.title.toString() })
        }
    }
}
