/*
 * Builds the data folder that a LocalServer serves for the access tests: fixed ids, the project
 * JSON and the user list. PROJECT is assembled once, when the object is first used, from screen
 * and menu, which splice JSON fragments into it through string templates. seed writes the three
 * files the server reads and returns the folder's root.
 */
package ru.zalvero.ng.engine.component

import org.junit.rules.TemporaryFolder
import org.robolectric.shadows.ShadowLog
import java.io.File

/**
 * The project the check-in, paid content and points tests run on: a default screen
 * (the programme) and a side menu of Points (pointUserSearch), My courses (accessList), Payment
 * (payment), Check-ins (access_check), Check-in by QR (access_check_by_qr), Check-in settings
 * (access_settings) and QR scanner (qrScanner); the organizer Anna, who may verify, and three
 * participants, of whom Pavel and Nina have rated Anna.
 */
object AccessProject {
    /**
     * These user ids match the ids in USERS.
     */
    const val ANNA = 1200
    const val PAVEL = 1201
    const val NINA = 1202
    const val OLEG = 1203
    /**
     * COURSE and VIDEO reuse the numbers 1200 and 1201, but as ids of program entities, not of
     * users.
     */
    const val COURSE = 1200
    const val VIDEO = 1201

    /**
     * Emits three components: the screen at id, its top bar at id + 1 and the content at id + 2.
     * content is a bare JSON member list, wrapped in braces here. For example, screen(12000,
     * "Points", ...) gives 12000, 12001 and 12002, so screen ids need gaps of at least 3; the ids
     * used here are 10 apart. title is inserted unescaped.
     */
    private fun screen(id: Int, title: String, content: String) = """
        {"id": $id, "type": "screen", "template": {"id": 1},
         "regions": [{"name": "topbar", "components": [{"id": ${id + 1}}]}, {"name": "content", "components": [{"id": ${id + 2}}]}]},
        {"id": ${id + 1}, "type": "topbar", "name": "$title"},
        {"id": ${id + 2}, $content}"""

    /**
     * Every row is marked from_menu. weight defaults to the row's id, so the rows get weights 1200
     * to 1206, and Programme, given weight 1, has the lowest.
     */
    private fun menu(id: Int, name: String, component: Int, weight: Int = id) =
            """{"id": $id, "name": "$name", "weight": $weight, "action": {"type": "next", "from_menu": true, "component": {"id": $component}}}"""

    const val DAY = 1915747200L

    /**
     * Components 12040, 12050 and 12060 are not built with screen, so they have no top bar; their
     * menu rows point at them directly. Role 3 (Organizer) is the only one listed in
     * verifyAccessRoles.
     */
    val PROJECT = """{
        "settings": {"applicationName": "Access Event", "timeZone": "+00:00", "dataUpdateType": "default",
                     "startingComponentId": 12090, "menu": {"id": 10, "type": "hamburger"}, "dates": [$DAY],
                     "anonymousUserRole": 1, "authorizedUserRole": 2, "verifiedUserRole": 4, "verifyAccessRoles": [3],
                     "userRoles": [{"id": 1, "name": "Guest", "fullId": 1}, {"id": 2, "name": "Participant", "fullId": 2},
                                   {"id": 3, "name": "Organizer", "fullId": 3}, {"id": 4, "name": "Verified", "fullId": 4}],
                     "qrPrefix": "accessevent", "useQRForUserProfile": true},
        "theme": {},
        "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
                     {"id": 2, "name": "hamburger_menu", "regions": [{"name": "image"}, {"name": "content"}]}],
        "component": [
          {"id": 10, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 11}]}]},
          {"id": 11, "type": "list", "filters": [{"type": "content", "entityType": "menu", "identifiers": []}]},
          ${screen(12090, "Programme", """"type": "list", "filters": [{"type": "content", "entityType": "event", "identifiers": []}]""")},
          ${screen(12000, "Points", """"type": "pointUserSearch"""")},
          ${screen(12010, "My courses", """"type": "accessList"""")},
          ${screen(12020, "Payment", """"type": "payment", "url": "{server}/pay/course"""")},
          ${screen(12030, "Check-ins", """"type": "access_check"""")},
          {"id": 12040, "type": "access_check_by_qr"},
          {"id": 12050, "type": "access_settings"},
          {"id": 12060, "type": "qrScanner"}
        ],
        "content": [
          {"type": "menu", "data": [${menu(1207, "Programme", 12090, weight = 1)}, ${menu(1200, "Points", 12000)}, ${menu(1201, "My courses", 12010)}, ${menu(1202, "Payment", 12020)},
                                    ${menu(1203, "Check-ins", 12030)}, ${menu(1204, "Check-in by QR", 12040)},
                                    ${menu(1205, "Check-in settings", 12050)}, ${menu(1206, "QR scanner", 12060)}]},
          {"type": "event", "label": "Session", "labelPlural": "Sessions",
           "data": [{"id": 1200, "name": "Opening", "dateStart": ${DAY + 9 * 3600}, "dateEnd": ${DAY + 10 * 3600}}]},
          {"type": "place", "data": [{"id": 1200, "name": "Main entrance"}, {"id": 1201, "name": "Hall B"}]},
          {"type": "program", "data": [{"id": $COURSE, "name": "Data course"}, {"id": $VIDEO, "name": "Video editing"}]},
          {"type": "term", "data": [{"id": 2, "name": "Participant"}, {"id": 3, "name": "Organizer"}, {"id": 4, "name": "Verified"}]},
          {"type": "user", "label": "Person", "labelPlural": "People", "data": []}
        ]
    }"""

    /**
     * Anna has roles 2, 3 and 4, so she includes the verifying Organizer role. Pavel and Nina each
     * rate user 1200 (Anna), with assessments 2 and 1. Oleg has neither an e-mail nor a password.
     */
    const val USERS = """[
      {"id": 1200, "email": "anna@example.org", "password": "anna12345", "name": "Anna", "surName": "Orlova",
       "roles": [2, 3, 4], "listed": true},
      {"id": 1201, "email": "pavel@example.org", "name": "Pavel", "surName": "Gromov", "phone": "79001231201", "roles": [2], "listed": true,
       "assessments": [{"userId": 1200, "assessment": 2, "comment": "Great talk"}]},
      {"id": 1202, "email": "nina@example.org", "name": "Nina", "surName": "Sizova", "roles": [2, 4], "listed": true,
       "assessments": [{"userId": 1200, "assessment": 1, "comment": ""}]},
      {"id": 1203, "name": "Oleg", "surName": "Zuev", "roles": [2], "listed": true}
    ]"""

    /** The data folder of the project. */
    fun seed(folder: TemporaryFolder): File {
        // Sends Robolectric's log output to standard out so that it shows in the test output.
        ShadowLog.stream = System.out
        // TemporaryFolder.newFile throws if a file already exists, so seed can run only once per
        // folder.
        folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
        folder.newFile("users.json").writeText(USERS)
        folder.newFile("project.json").writeText(PROJECT)
        return folder.root
    }
}
