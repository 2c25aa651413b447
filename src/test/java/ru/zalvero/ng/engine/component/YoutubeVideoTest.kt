/*
 * Checks that the video component hands a YouTube id to the web player page. The test writes the
 * server files itself, with no images, and builds the project from the companion's screen and menu
 * helpers. It reaches each video screen and waits for its WebView through player. It then reads
 * that view's last loaded HTML from Robolectric's shadow. The same view's WebViewClient is checked
 * to turn a followed link into a playVideo JavaScript call. The screen for a video entity without
 * videoUrl must load no data.
 */
package ru.zalvero.ng.engine.component

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import ru.zalvero.ng.engine.component.PeopleProject.leaveTo
import ru.zalvero.ng.engine.component.PeopleProject.openFromMenu
import ru.zalvero.ng.engine.component.PeopleProject.see
import ru.zalvero.ng.engine.component.media.MediaProject
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * The video component: a YouTube link plays through the app's web player (its page, with
 * the link's video id, loads in the web view; what YouTube's own servers do is theirs); a link
 * the page would follow starts playback instead. A video entity without a link loads nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class YoutubeVideoTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Polls the activity in front and yields the first WebView in its view tree once one exists.
     * It may return before anything is loaded into it.
     */
    private fun Host.player() = await("the player") {
        top?.window?.decorView?.let { MediaProject.all(it, WebView::class.java).firstOrNull() }
    }

    @Test
    fun playsYoutubeLinksInTheWebPlayer() {
        // Sends Robolectric's log output to standard output so the app's logs show with the
        // test's.
        ShadowLog.stream = System.out
        // The three files LocalServer reads from the folder; unlike seed, no images folder is
        // copied.
        folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
        folder.newFile("users.json").writeText("[]")
        folder.newFile("project.json").writeText(PROJECT)
        LocalServer(folder.root).use { local ->
            local.start()
            val host = Host()
            host.launch()
            host.see("Home")

            // The two links use different forms, a watch?v= query and a short youtu.be path, and
            // both must yield the same style of id. The second id also contains an underscore and
            // a hyphen.
            for ((name, id) in listOf("Film" to "abcDEF12345", "Interview" to "XyZ_9-8765q")) {
                // Film is opened from the menu on Home; Interview is reached with leaveTo from
                // Film's screen.
                if (name == "Film") host.openFromMenu(name) else host.leaveTo(name)
                host.see(name)
                val web = host.player()
                // Awaited because the page is loaded after the WebView is already in the layout.
                val page = host.await("$name's page") { shadowOf(web).lastLoadData }
                assertEquals("text/html", page.mimeType)
                // The id must appear in the page as videoId: '<id>'.
                assertTrue(page.data.contains("videoId: '$id'"))
            }

            // a link in the page plays the video instead of leaving it
            val web = host.player()
            // A true return means the WebView does not navigate to the link.
            assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://www.youtube.com/watch?v=other000000"))
            // Playback is observed as a javascript: URL load, and is awaited because it may be
            // posted after the call returns.
            host.await("playback asked") { shadowOf(web).lastLoadedUrl?.takeIf { it == "javascript:player.playVideo();" } }

            // no link: no page
            host.leaveTo("Trailer")
            host.see("Trailer")
            // The Trailer screen still has a WebView, and nothing was ever loaded into it.
            val empty = host.player()
            assertEquals(null, shadowOf(empty).lastLoadData)
        }
    }

    private companion object {
        /**
         * Uses three consecutive ids: the screen, its top bar at id + 1 and its video component at
         * id + 2. For example, screen(11060, "Film", 1102) gives 11060, 11061 and 11062, the last
         * filtering video 1102. Callers must space ids at least 3 apart; they are spaced 10 apart
         * here.
         */
        fun screen(id: Int, title: String, video: Int) = """
            {"id": $id, "type": "screen", "template": {"id": 1},
             "regions": [{"name": "topbar", "components": [{"id": ${id + 1}}]}, {"name": "content", "components": [{"id": ${id + 2}}]}]},
            {"id": ${id + 1}, "type": "topbar", "name": "$title"},
            {"id": ${id + 2}, "type": "video", "filters": [{"type": "content", "entityType": "video", "identifiers": [$video]}]}"""

        /**
         * Weight is set to the menu id, so the entries order as 1100 Home, 1106 Film, 1107
         * Interview, 1108 Trailer.
         */
        fun menu(id: Int, name: String, component: Int) =
                """{"id": $id, "name": "$name", "weight": $id, "action": {"type": "next", "from_menu": true, "component": {"id": $component}}}"""

        /**
         * The start screen 11000 is Home with an empty content region. Video 1104, Trailer, has no
         * videoUrl, which gives the no-page case.
         */
        val PROJECT = """{
            "settings": {"applicationName": "Media Event", "timeZone": "+00:00", "dataUpdateType": "default",
                         "startingComponentId": 11000, "menu": {"id": 10, "type": "hamburger"},
                         "anonymousUserRole": 1, "authorizedUserRole": 2, "dates": [1915747200]},
            "theme": {},
            "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
                         {"id": 2, "name": "hamburger_menu", "regions": [{"name": "image"}, {"name": "content"}]}],
            "component": [
              {"id": 10, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 11}]}]},
              {"id": 11, "type": "list", "filters": [{"type": "content", "entityType": "menu", "identifiers": []}]},
              {"id": 11000, "type": "screen", "template": {"id": 1},
               "regions": [{"name": "topbar", "components": [{"id": 11001}]}, {"name": "content", "components": []}]},
              {"id": 11001, "type": "topbar", "name": "Home"},
              ${screen(11060, "Film", 1102)}, ${screen(11070, "Interview", 1103)}, ${screen(11080, "Trailer", 1104)}
            ],
            "content": [
              {"type": "menu", "data": [${menu(1100, "Home", 11000)}, ${menu(1106, "Film", 11060)}, ${menu(1107, "Interview", 11070)},
                                        ${menu(1108, "Trailer", 11080)}]},
              {"type": "video", "data": [{"id": 1102, "name": "Film", "videoUrl": "https://www.youtube.com/watch?v=abcDEF12345"},
                                         {"id": 1103, "name": "Interview", "videoUrl": "https://youtu.be/XyZ_9-8765q"},
                                         {"id": 1104, "name": "Trailer"}]}
            ]
        }"""
    }
}
