/*
 * Assembles one project JSON for the media tests from helpers that each return a JSON fragment.
 * seed writes that project, together with a server key, an empty user list and copied stub media,
 * into a temporary folder for LocalServer. Media addresses begin with the FILES prefix, which is
 * also the project's assetsPathPrefix. Its {server} part becomes the server's base URL in the page
 * address that MediaPagesTest expects. The two view helpers walk a window's shown views, so tests
 * can find web views and lists once a screen is up.
 */
package ru.zalvero.ng.engine.component.media

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import org.junit.rules.TemporaryFolder
import org.robolectric.shadows.ShadowLog
import java.io.File

/**
 * The project the media tests run on: a menu of Gallery (gallery, the default screen), Videos
 * (a list of video rows) and Documents (a list of document rows); two photos and two videos (an
 * MP4 and an HLS playlist) in one gallery by date; two PDF documents and one whose file the
 * server lacks; Audio (two audio rows), About (a web page) and
 * Partner (the full-screen banner). The files are the demo data's stubs/server/data/media.
 */
object MediaProject {
    /**
     * Epoch seconds that every dated item counts from; e.g. a photo at hour 9 gets DAY + 9 * 3600
     * = DAY + 32400.
     */
    const val DAY = 1915747200L

    /**
     * Uses three consecutive ids: the screen at [id], its topbar at id + 1, and a content
     * reference to id + 2. [content] must therefore carry id + 2 itself, as screen(11030, ...)
     * does with list 11032. The fragment holds several array elements, so it is placed inside the
     * component array.
     */
    private fun screen(id: Int, title: String, content: String) = """
        {"id": $id, "type": "screen", "template": {"id": 1},
         "regions": [{"name": "topbar", "components": [{"id": ${id + 1}}]}, {"name": "content", "components": [{"id": ${id + 2}}]}]},
        {"id": ${id + 1}, "type": "topbar", "name": "$title"},
        $content"""

    /**
     * The weight equals the id (1100-1105), and from_menu is set on every entry.
     */
    private fun menu(id: Int, name: String, component: Int) =
            """{"id": $id, "name": "$name", "weight": $id, "action": {"type": "next", "from_menu": true, "component": {"id": $component}}}"""

    /**
     * Prefix for all served media; "{server}" is kept literal here and stands for the server's
     * base URL.
     */
    private const val FILES = "{server}/api/v2/files/media/"

    /**
     * Image and preview share one file; the 4 by 3 size and the "name at hour" info are fixed for
     * every photo.
     */
    private fun photo(id: Int, name: String, file: String, hour: Int) =
            """{"id": $id, "name": "$name", "info": "$name at $hour", "date": ${DAY + hour * 3600},
                "imageUrl": "$FILES$file", "previewUrl": "$FILES$file", "width": 4, "height": 3}"""

    /**
     * Every video uses stage.png for its image and preview; only videoFile differs.
     */
    private fun video(id: Int, name: String, file: String, hour: Int) =
            """{"id": $id, "name": "$name", "info": "$name at $hour", "date": ${DAY + hour * 3600}, "sourceType": "internal",
                "videoFile": "$FILES$file", "imageUrl": "${FILES}stage.png", "previewUrl": "${FILES}stage.png"}"""

    /**
     * The hamburger list 11091 has no identifiers. Gallery 1100 links both photos and video 1100.
     * Both audio rows play welcome.mp3, and document URLs are bare file names without FILES.
     */
    fun project() = """{
        "settings": {"applicationName": "Media Event", "timeZone": "+00:00", "dataUpdateType": "default",
                     "startingComponentId": 11000, "menu": {"id": 11090, "type": "hamburger"},
                     "anonymousUserRole": 1, "authorizedUserRole": 2, "dates": [$DAY],
                     "assetsPathPrefix": "$FILES"},
        "theme": {},
        "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
                     {"id": 2, "name": "hamburger_menu", "regions": [{"name": "image"}, {"name": "content"}]}],
        "component": [
          {"id": 11090, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 11091}]}]},
          {"id": 11091, "type": "list", "filters": [{"type": "content", "entityType": "menu", "identifiers": []}]},
          ${screen(11000, "Gallery", """{"id": 11002, "type": "gallery", "filters": [{"type": "content", "entityType": "assetGallery", "identifiers": [1100]}]}""")},
          ${screen(11010, "Videos", """{"id": 11012, "type": "list", "filters": [{"type": "content", "entityType": "video", "identifiers": []}]}""")},
          ${screen(11020, "Documents", """{"id": 11022, "type": "list", "filters": [{"type": "content", "entityType": "document", "identifiers": []}]}""")},
          ${screen(11030, "Audio", """{"id": 11032, "type": "list", "filters": [{"type": "content", "entityType": "audio", "identifiers": []}]}""")},
          ${screen(11040, "About", """{"id": 11042, "type": "web", "link": "${FILES}about.html"}""")},
          ${screen(11050, "Partner", """{"id": 11052, "type": "full_screen_banner"}""")}
        ],
        "content": [
          {"type": "menu", "data": [${menu(1100, "Gallery", 11000)}, ${menu(1101, "Videos", 11010)}, ${menu(1102, "Documents", 11020)},
                                    ${menu(1103, "Audio", 11030)}, ${menu(1104, "About", 11040)}, ${menu(1105, "Partner", 11050)}]},
          {"type": "audio", "data": [{"id": 1100, "name": "Welcome", "audioFile": "${FILES}welcome.mp3"},
                                     {"id": 1101, "name": "Closing words", "audioFile": "${FILES}welcome.mp3"}]},
          {"type": "assetImage", "data": [${photo(1100, "Main stage", "stage.png", 9)}, ${photo(1101, "Hall", "hall.png", 10)}]},
          {"type": "video", "data": [${video(1100, "Opening film", "clip.mp4", 11)}, ${video(1101, "Keynote talk", "talk.m3u8", 12)}]},
          {"type": "assetGallery", "data": [{"id": 1100, "name": "Photos", "galleryType": "date", "relationships": [
              {"type": "assetImage", "relType": "photos", "identifiers": [1100, 1101]},
              {"type": "video", "relType": "videos", "identifiers": [1100]}]}]},
          {"type": "document", "data": [{"id": 1100, "name": "Venue guide", "documentUrl": "guide.pdf"},
                                        {"id": 1101, "name": "House rules", "documentUrl": "rules.pdf"},
                                        {"id": 1102, "name": "Old map", "documentUrl": "old-map.pdf"}]}
        ]
    }"""

    /** The data folder of the project, with the demo data's media files. */
    fun seed(folder: TemporaryFolder): File {
        // Sends Robolectric's log to standard output, so app logs appear with the test's output.
        ShadowLog.stream = System.out
        // newFile fails if the file already exists, so seed runs once per folder.
        folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
        folder.newFile("users.json").writeText("[]")
        folder.newFile("project.json").writeText(project())
        // Relative to the working directory; the copied folder is the "media" part of the FILES
        // path.
        File("stubs/server/data/media").copyRecursively(File(folder.root, "media"))
        // copyTo creates the images folder and fails if the target already exists.
        File("stubs/server/data/images/fullscreenBanner.png").copyTo(File(folder.root, "images/fullscreenBanner.png"))
        return folder.root
    }

    /** The shown views under [view] of [type], in layout order. */
    fun <T : View> all(view: View, type: Class<T>): List<T> = when {
        // A view that is not shown ends the search there, so nothing under a hidden parent is
        // returned.
        !view.isShown -> emptyList()
        // A match is returned without looking inside it, so views of [type] nested in a match are
        // left out.
        type.isInstance(view) -> listOf(type.cast(view))
        // Depth-first in child index order, which gives the layout order the results keep.
        view is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /** The first shown list under [view] whose adapter holds [count] items or more. */
    fun list(view: View, count: Int): RecyclerView? = all(view, RecyclerView::class.java).firstOrNull { (it.adapter?.itemCount ?: 0) >= count }
}
