package ru.zalvero.ng.engine.component.videosetlist

import android.support.design.widget.TabLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.component.news.NewsProject.shows
import ru.zalvero.ng.engine.component.news.NewsProject.texts
import start.Host
import start.LocalServer
import start.TextSizePaint
import java.io.File

/**
 * Dossiers: the main synopses screen (the default screen) shows the available dossiers
 * (bm/dossier/available) above the editorial synopses, 10 at first, the next page when that strip
 * is scrolled to its end; a dossier opens its video set list
 * (VIDEO_SET_LIST, bm/dossier/{id}/full-stream), one tab per recorded stream, each tab naming the
 * dossier and the stream and listing the stream's editorial fragments (bm/fragment/{layer}/editor-fragment),
 * a row opening its synopsis; a dossier with no streams shows the code's empty message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class DossierVideoSetsTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    private fun fragment(id: Int, type: String, layer: Int, description: String, extra: String = "") =
            """{"id": $id, "uuid": "0d3c0000-0000-4000-8000-00000000$id", "fragment_type": "$type", "streamId": 1400, "data_layer_id": $layer,
                "created": 1700000000, "offset_position": 0, "offset_length": 60, "length": 60, "likes_count": 0, "description": "$description", "tags": []$extra}"""

    private fun seed(): File {
        folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
        File("stubs/server/data/users.json").copyTo(File(folder.root, "users.json"))
        val fragments = listOf(
                fragment(1410, "full_stream", 1410, "Morning session", """, "short_title": "Morning", "dossier": 1400"""),
                fragment(1411, "full_stream", 1411, "Afternoon session", """, "short_title": "Afternoon", "dossier": 1400"""),
                fragment(1412, "editor_video_fragment", 1410, "Opening words"),
                fragment(1413, "editor_video_fragment", 1410, "First keynote"),
                fragment(1414, "editor_video_fragment", 1411, "Panel on robots"))
        folder.newFile("project.json").writeText("""{
            "settings": {"applicationName": "Test Event", "timeZone": "+00:00", "dataUpdateType": "default", "protobrainUrl": "{server}",
                         "startingComponentId": 14000, "menu": {"id": 14060, "type": "hamburger"}, "anonymousUserRole": 1, "authorizedUserRole": 2},
            "theme": {},
            "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
                         {"id": 2, "name": "hamburger_menu", "regions": [{"name": "image"}, {"name": "content"}]}],
            "component": [
              {"id": 14000, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 14001}]}, {"name": "content", "components": [{"id": 14002}]}]},
              {"id": 14001, "type": "topbar", "name": "Main"},
              {"id": 14002, "type": "main_conspects"},
              {"id": 14060, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 14061}]}]},
              {"id": 14061, "type": "list", "filters": [{"type": "content", "entityType": "menu", "identifiers": [1400]}]}
            ],
            "content": [
              {"type": "menu", "data": [{"id": 1400, "name": "Main", "action": {"type": "next", "from_menu": true, "component": {"id": 14000}}}]},
              {"type": "fragment", "data": [${fragments.joinToString()}]},
              {"type": "dossier", "data": [{"id": 1400, "name": "Opening day", "data": {"image_url": ""}},
                                           {"id": 1401, "name": "Second day", "data": {"image_url": ""}}${
                                           (1..9).joinToString("") { """, {"id": ${1401 + it}, "name": "Dossier $it", "data": {"image_url": ""}}""" }}]}
            ]
        }""")
        return folder.root
    }

    private fun Host.tap(name: String) {
        var row: View = await("the row $name") { NewsProject.text(top!!.window.decorView, name) }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    @Test
    fun aDossierOpensItsStreamsEachWithItsSynopses() {
        LocalServer(seed()).use { local ->
            val server = local.start()
            val host = Host()
            NewsProject.signIn(server, 1)
            host.launch()
            shows(host, "Opening day", "Second day")

            // eleven dossiers: the strip holds the first page of 10; scrolled to its end, a little back and
            // to the end again while the next page loads, it gets the 11th, once
            val strip = generateSequence<View>(NewsProject.text(host.top!!.window.decorView, "Opening day")) { it.parent as? View }
                    .filterIsInstance<RecyclerView>().first()
            host.await("the first page") { strip.adapter!!.itemCount.takeIf { it == 10 } }
            strip.scrollBy(10000, 0)
            strip.scrollBy(-100, 0)
            strip.scrollBy(10000, 0)
            host.await("the next page") { strip.adapter!!.itemCount.takeIf { it > 10 } }
            strip.scrollBy(10000, 0)
            shows(host, "Dossier 9")
            Thread.sleep(1000)
            assertEquals(11, strip.adapter!!.itemCount)
            strip.scrollBy(-10000, 0)

            // a dossier without streams: the code's empty message
            host.tap("Second day")
            shows(host, app.getString(R.string.synopsis_list_in_stream_empty))
            host.top!!.onBackPressed()

            // the first dossier: its two streams as tabs, the newest first, its description and its fragments
            host.tap("Opening day")
            shows(host, "Afternoon", "Morning", "Opening day: Afternoon session", "Panel on robots")

            // the other tab: that stream's description and fragments
            host.top!!.findViewById<TabLayout>(R.id.streams_list).getTabAt(1)!!.select()
            shows(host, "Opening day: Morning session", "Opening words", "First keynote")
            assertFalse(texts(host).contains("Opening day: Afternoon session"))
            host.await("the other stream's rows gone") { texts(host).takeIf { "Panel on robots" !in it } }

            // a row opens its editorial synopsis on a screen of its own
            val videoSets = host.top
            host.tap("First keynote")
            host.await("the synopsis screen") { host.top.takeIf { it !== videoSets } }
            shows(host, "First keynote")
            assertFalse(texts(host).contains("Opening words"))

            assertEquals((1400..1410).toList(), server.store().entities("dossier").map { it.asJsonObject["id"].asInt })
        }
    }
}
