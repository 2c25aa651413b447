package ru.zalvero.ng.engine.component.talk

import org.junit.rules.TemporaryFolder
import org.robolectric.shadows.ShadowLog
import java.io.File

/**
 * The project the channel, chat, question and note tests (jobs 20-22) run on: a side menu of
 * Notes (list_note, the default screen), Channels (list_channels), New channel (CHANNEL_CREATE),
 * Discussions (list_discussion), Ask a question (question), Questions (list_question) and General
 * questions (generalQuestions); two participants with accounts, a public channel and a feedback
 * channel.
 */
object TalkProject {
    const val DAY = 1915747200L
    const val ANNA = 800
    const val PAVEL = 801

    private fun screen(id: Int, title: String, content: String) = """
        {"id": $id, "type": "screen", "template": {"id": 1},
         "regions": [{"name": "topbar", "components": [{"id": ${id + 1}}]}, {"name": "content", "components": [{"id": ${id + 2}}]}]},
        {"id": ${id + 1}, "type": "topbar", "name": "$title"},
        $content"""

    private fun menu(id: Int, name: String, component: Int) =
            """{"id": $id, "name": "$name", "weight": $id, "action": {"type": "next", "from_menu": true, "component": {"id": $component}}}"""

    fun project() = """{
        "settings": {"applicationName": "Talk Event", "timeZone": "+00:00", "dataUpdateType": "default",
                     "startingComponentId": 8000, "menu": {"id": 8090, "type": "hamburger"},
                     "anonymousUserRole": 1, "authorizedUserRole": 2, "dates": [$DAY], "isNoteEnabled": true,
                     "userRoles": [{"id": 1, "name": "Guest", "fullId": 1}, {"id": 2, "name": "Participant", "fullId": 2}]},
        "theme": {},
        "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
                     {"id": 2, "name": "hamburger_menu", "regions": [{"name": "image"}, {"name": "content"}]}],
        "component": [
          {"id": 8090, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 8091}]}]},
          {"id": 8091, "type": "list", "filters": [{"type": "content", "entityType": "menu", "identifiers": []}]},
          ${screen(8000, "Notes", """{"id": 8002, "type": "list_note", "filters": [{"type": "content", "entityType": "note", "identifiers": []}]}""")}
        ],
        "content": [
          {"type": "menu", "data": [${menu(800, "Notes", 8000)}]},
          {"type": "user", "label": "Person", "labelPlural": "People", "data": []}
        ]
    }"""

    const val USERS = """[
      {"id": 800, "email": "anna@example.org", "password": "anna12345", "name": "Anna", "surName": "Orlova", "roles": [2], "listed": true},
      {"id": 801, "email": "pavel@example.org", "password": "pavel12345", "name": "Pavel", "surName": "Gromov", "roles": [2], "listed": true}
    ]"""

    /** The data folder of the project. */
    fun seed(folder: TemporaryFolder): File {
        ShadowLog.stream = System.out
        folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
        folder.newFile("users.json").writeText(USERS)
        folder.newFile("project.json").writeText(project())
        return folder.root
    }
}
