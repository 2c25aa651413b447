package ru.zalvero.ng.engine.component.fire

import org.junit.rules.TemporaryFolder
import java.io.File

/**
 * The project the fire and broadcast tests run on: a side menu (a hamburger) of Programme (the
 * default screen, the list of events), Fire (the fire screen) and Media boxes (two boxes, awaiting); an event
 * going on now and one later, by the clock of the run.
 */
object FireProject {
    /** The event going on now and the next one, their start and end in seconds. */
    val NOW = System.currentTimeMillis() / 1000

    fun event(id: Int, name: String, from: Long, to: Long) =
            """{"id": $id, "name": "$name", "dateStart": $from, "dateEnd": $to}"""

    private fun screen(id: Int, title: String, content: String) = """
        {"id": $id, "type": "screen", "template": {"id": 1},
         "regions": [{"name": "topbar", "components": [{"id": ${id + 1}}]}, {"name": "content", "components": [{"id": ${id + 2}}]}]},
        {"id": ${id + 1}, "type": "topbar", "name": "$title"},
        $content"""

    private fun menu(id: Int, name: String, component: Int) =
            """{"id": $id, "name": "$name", "weight": $id, "action": {"type": "next", "from_menu": true, "component": {"id": $component}}}"""

    fun project(vararg events: String, fireModule: Boolean = false) = """{
        "settings": {"applicationName": "Fire Event", "timeZone": "+00:00", "dataUpdateType": "default",
                     "startingComponentId": 13000, "menu": {"id": 13090, "type": "hamburger"},
                     "anonymousUserRole": 1, "authorizedUserRole": 2,
                     "userRoles": [{"id": 1, "name": "Guest", "fullId": 1}, {"id": 2, "name": "Participant", "fullId": 2}],
                     "fireUrl": "{server}", "protobrainUrl": "{server}", "isFireModuleEnabled": $fireModule},
        "theme": {},
        "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
                     {"id": 2, "name": "hamburger_menu", "regions": [{"name": "image"}, {"name": "content"}]}],
        "component": [
          ${screen(13000, "Programme", """{"id": 13002, "type": "list", "filters": [{"type": "content", "entityType": "event", "identifiers": []}]}""")},
          ${screen(13010, "Fire", """{"id": 13012, "type": "fire"}""")},
          ${screen(13020, "Media boxes", """{"id": 13022, "type": "fireMediaBoxList"}""")},
          {"id": 13090, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 13091}]}]},
          {"id": 13091, "type": "list", "filters": [{"type": "content", "entityType": "menu", "identifiers": []}]}
        ],
        "content": [
          {"type": "menu", "data": [${menu(1300, "Programme", 13000)}, ${menu(1301, "Fire", 13010)}, ${menu(1302, "Media boxes", 13020)}]},
          {"type": "fire_mediabox", "data": [{"id": 1300, "title": "Hall A box", "status": "awaiting"}, {"id": 1301, "title": "Hall B box", "status": "awaiting"}]},
          {"type": "event", "label": "Session", "labelPlural": "Sessions", "data": [${events.joinToString()}]}
        ]
    }"""

    /**
     * The data folder: server.json, the project of [events] and the repository's users.json; with
     * [fireModule] the settings turn the fire module on (the app then checks the fire event every 30 s).
     */
    fun seed(folder: TemporaryFolder, vararg events: String, fireModule: Boolean = false): File {
        folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
        File("stubs/server/data/users.json").copyTo(File(folder.root, "users.json"))
        folder.newFile("project.json").writeText(project(*events, fireModule = fireModule))
        return folder.root
    }
}
