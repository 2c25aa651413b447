/*
 * Builds the project for the playlist, act and live tests as one JSON string and writes it into a
 * temporary folder that the local server reads. It writes it together with server.json, the users
 * file and the media folder. screen() and menu() expand ids into the component and menu entries
 * that project() embeds. Every date is an offset from NOW, so the keynote and the stream are live
 * whatever the run's clock.
 */
package ru.zalvero.ng.engine.component.fireto

import org.junit.rules.TemporaryFolder
import java.io.File

/**
 * The project the playlist, act and live broadcast tests run on: a side menu (a hamburger) of
 * Programme (the default screen), Broadcasts (a playlist of acts: one live in room 1300, one
 * recorded, one of two scenes) and Live (broadcastLive); an event going on now in room 1300 and a
 * stream live now, by the clock of the run.
 */
object BroadcastsProject {
    /**
     * Seconds since the epoch, read once when the object is first used. The offsets in project()
     * (NOW - 600 to NOW + 3000) give a keynote that began ten minutes ago and ends fifty minutes
     * from now.
     */
    val NOW = System.currentTimeMillis() / 1000

    /**
     * Gives three components from one id: the screen, its topbar at id + 1, and the given content,
     * which must declare id + 2 to fill the content region. For example, 13030 makes topbar 13031
     * and expects playlist 13032.
     */
    private fun screen(id: Int, title: String, content: String) = """
        {"id": $id, "type": "screen", "template": {"id": 1},
         "regions": [{"name": "topbar", "components": [{"id": ${id + 1}}]}, {"name": "content", "components": [{"id": ${id + 2}}]}]},
        {"id": ${id + 1}, "type": "topbar", "name": "$title"},
        $content"""

    /**
     * The weight is the entry's own id, so the three entries get weights 1300, 1303 and 1304.
     */
    private fun menu(id: Int, name: String, component: Int) =
            """{"id": $id, "name": "$name", "weight": $id, "action": {"type": "next", "from_menu": true, "component": {"id": $component}}}"""

    /**
     * Scenes in seconds; the second starts where the first ends (0 + 600) and runs 900 more.
     */
    const val SCENES = """[{"id": 1310, "position": 0, "length": 600, "comment": "Act one"}, {"id": 1311, "position": 600, "length": 900, "comment": "Act two"}]"""

    /** A video layer: a stream file (HLS) of the demo data's media. */
    private fun video(id: Int) = """{"id": $id, "video_provider_id": "video_wowza", "file": "{server}/api/v2/files/media/talk.m3u8"}"""

    /**
     * Room, place, event and stream all use id 1300, and the live act's room is 1300, which ties
     * that act to the keynote in the room.
     */
    fun project() = """{
        "settings": {"applicationName": "Broadcast Event", "timeZone": "+00:00", "dataUpdateType": "default",
                     "startingComponentId": 13000, "menu": {"id": 13090, "type": "hamburger"},
                     "anonymousUserRole": 1, "authorizedUserRole": 2,
                     "userRoles": [{"id": 1, "name": "Guest", "fullId": 1}, {"id": 2, "name": "Participant", "fullId": 2}],
                     "fireUrl": "{server}", "protobrainUrl": "{server}"},
        "theme": {},
        "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
                     {"id": 2, "name": "hamburger_menu", "regions": [{"name": "image"}, {"name": "content"}]}],
        "component": [
          ${screen(13000, "Programme", """{"id": 13002, "type": "list", "filters": [{"type": "content", "entityType": "event", "identifiers": []}]}""")},
          ${screen(13030, "Broadcasts", """{"id": 13032, "type": "playlist", "filters": [{"type": "content", "entityType": "fire_playlist", "identifiers": []}]}""")},
          ${screen(13040, "Live", """{"id": 13042, "type": "broadcastLive"}""")},
          {"id": 13090, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 13091}]}]},
          {"id": 13091, "type": "list", "filters": [{"type": "content", "entityType": "menu", "identifiers": []}]}
        ],
        "content": [
          {"type": "menu", "data": [${menu(1300, "Programme", 13000)}, ${menu(1303, "Broadcasts", 13030)}, ${menu(1304, "Live", 13040)}]},
          {"type": "fire_playlist", "data": [{"id": 1300, "name": "Live and recorded", "playlist": 1300}]},
          {"type": "fire_act", "data": [
            {"id": 1300, "title": "Main stage live", "description": "Live all day.", "content_type": "video_stream", "broadcast_status": "is_live", "room": 1300, "playlist": 1300},
            {"id": 1301, "title": "Opening recording", "description": "The opening, recorded.", "content_type": "video", "playlist": 1300, "video": ${video(13010)}},
            {"id": 1302, "title": "The play", "description": "In two acts.", "content_type": "video", "playlist": 1300, "table_of_contents": $SCENES, "video": ${video(13020)}}]},
          {"type": "place", "label": "Place", "labelPlural": "Places", "data": [{"id": 1300, "name": "Main stage",
            "relationships": [{"type": "event", "identifiers": [1300]}]}]},
          {"type": "stream", "data": [{"id": 1300, "name": "Main stage stream", "message": "Main stage stream", "dateStart": ${NOW - 600}, "dateEnd": ${NOW + 3000}}]},
          {"type": "event", "label": "Session", "labelPlural": "Sessions", "data": [{"id": 1300, "name": "Keynote", "dateStart": ${NOW - 600},
            "dateEnd": ${NOW + 3000}, "relationships": [{"type": "place", "identifiers": [1300]}]}]}
        ]
    }"""

    fun seed(folder: TemporaryFolder): File {
        // TemporaryFolder.newFile throws when the file already exists, so seed runs once per
        // folder.
        folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
        // The relative path resolves against the test run's working directory.
        File("stubs/server/data/users.json").copyTo(File(folder.root, "users.json"))
        folder.newFile("project.json").writeText(project())
        // Copies the media folder the acts' video files point into.
        File("stubs/server/data/media").copyRecursively(File(folder.root, "media"))
        return folder.root
    }
}
