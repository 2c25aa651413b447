package ru.zalvero.ng.engine.component.createsynopsiscomponent

import android.view.MenuItem
import android.view.View
import android.widget.ListView
import org.junit.rules.TemporaryFolder
import ru.zalvero.ng.engine.component.news.NewsProject
import start.Host
import java.io.File

/**
 * The seeded data of the synopsis tests: a project whose default screen records synopses on the
 * stream going on now (fire_conspect), with a side menu (a hamburger) that opens the user's
 * synopses (conspects) and the search by hashtags; stream 1400 and its suggested tags; the
 * repository's users.json. The settings point protobrainUrl at the replacement server.
 */
object SynopsisProject {
    private fun screen(id: Int, name: String, type: String) = """
          {"id": $id, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": ${id + 1}}]}, {"name": "content", "components": [{"id": ${id + 2}}]}]},
          {"id": ${id + 1}, "type": "topbar", "name": "$name"},
          {"id": ${id + 2}, "type": "$type"},"""

    private fun menu(id: Int, name: String, component: Int) =
            """{"id": $id, "name": "$name", "action": {"type": "next", "from_menu": true, "component": {"id": $component}}}"""

    /** A stream that began an hour ago and ends in [endsIn] seconds (negative: it is over). */
    fun stream(endsIn: Long = 3600): String {
        val now = System.currentTimeMillis() / 1000
        return """{"id": 1400, "streamId": 1400, "title": "Main hall", "message": "Morning session", "dateStart": ${now - 3600},
                   "dateEnd": ${now + endsIn}, "maxFragmentLength": 600, "showVideoStream": false, "tags": ["keynote", "ai", "qa"]}"""
    }

    /** A user's synopsis on stream 1400 with its [tags] as the server keeps them. */
    fun fragment(id: Int, profile: Int, description: String, vararg tags: String) =
            """{"id": $id, "uuid": "0d3c0000-0000-4000-8000-00000000000$id", "fragment_type": "user_video_fragment", "streamId": 1400,
                "profile_id": $profile, "created": ${System.currentTimeMillis() / 1000 - 600 + id}, "offset_length": 30, "likes_count": 0,
                "description": "$description", "tags": [${tags.joinToString { "\"$it\"" }}]}"""

    fun project(stream: String, fragments: List<String> = emptyList()) = """{
        "settings": {"applicationName": "Test Event", "timeZone": "+00:00", "dataUpdateType": "default", "protobrainUrl": "{server}",
                     "startingComponentId": 14000, "menu": {"id": 14060, "type": "hamburger"}, "anonymousUserRole": 1, "authorizedUserRole": 2},
        "theme": {},
        "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
                     {"id": 2, "name": "hamburger_menu", "regions": [{"name": "image"}, {"name": "content"}]}],
        "component": [${screen(14000, "Record", "fire_conspect")}${screen(14010, "My synopses", "conspects")}${screen(14020, "Hashtags", "search_by_hashtags")}
          {"id": 14060, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 14061}]}]},
          {"id": 14061, "type": "list", "filters": [{"type": "content", "entityType": "menu", "identifiers": [1400, 1401, 1402]}]}
        ],
        "content": [
          {"type": "menu", "data": [${menu(1400, "Record", 14000)}, ${menu(1401, "My synopses", 14010)}, ${menu(1402, "Hashtags", 14020)}]},
          {"type": "stream", "data": [$stream]},
          {"type": "fragment", "data": [${fragments.joinToString()}]}
        ]
    }"""

    /** The data folder: server.json, the project with [stream] and [fragments], the repository's users.json. */
    fun seed(folder: TemporaryFolder, stream: String = stream(), fragments: List<String> = emptyList()): File {
        folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
        File("stubs/server/data/users.json").copyTo(File(folder.root, "users.json"))
        folder.newFile("project.json").writeText(project(stream, fragments))
        return folder.root
    }

    /** The row of a list on the screen in front that shows [text]. */
    fun rowOf(host: Host, text: String): View {
        var row: View = NewsProject.text(host.top!!.window.decorView, text)!!
        while (row.parent !is android.support.v7.widget.RecyclerView) row = row.parent as View
        return row
    }

    /** Taps the item [title] of the popup menu in front (a window of its own). */
    fun pickFromPopup(host: Host, title: String) {
        fun ListView.position() = (0 until (adapter?.count ?: 0)).firstOrNull { (adapter.getItem(it) as? MenuItem)?.title == title }
        val list = host.await("the popup menu") {
            val global = android.view.WindowManagerGlobal.getInstance()
            global.viewRootNames.mapNotNull { global.getRootView(it) }.firstNotNullOfOrNull { root ->
                NewsProject.find(root, ListView::class.java, hidden = true) { it.position() != null }
            }
        }
        val position = list.position()!!
        list.performItemClick(null, position, list.adapter.getItemId(position))
    }
}
