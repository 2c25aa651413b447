/*
 * Shared fixture for the contest tests. It builds the project and users JSON as strings, writes
 * them with server.json into a TemporaryFolder, and reads who is registered for a contest from a
 * running server's store. Tests call seed, pass the folder it returns to LocalServer, and after
 * acting in the UI call registered to check the server side. Every contest row comes from one
 * template, so all share one registration window and start with no participants.
 */
package ru.zalvero.ng.engine.component.contest

import org.junit.rules.TemporaryFolder
import org.robolectric.shadows.ShadowLog
import server.ContestHandlers
import server.ZalveroServer
import java.io.File

/**
 * The project the contest tests run on: a menu of Home (a list of events, the default screen) and
 * Contests (a screen of the contests component); the sign-in screen (settings.authScreenId) holds the contest
 * registration form. Contests 1000-1002 are ahead, 1000 and 1001 at overlapping times, 1003 is
 * over; registration for them is open until [DAY].
 */
object ContestProject {
    /** A day in the future (UTC midnight), so that the contests ahead are not over. */
    const val DAY = 1915747200L
    /**
     * Id of the one user in USERS; the tests sign in or register as her.
     */
    const val LENA = 1000

    /**
     * Builds one contest's JSON, with dateEnd as start plus hours. For example, Robot race starts
     * at DAY + 10 * 3600 and runs for 2 hours, so it ends at DAY + 12 * 3600. The default limit of
     * 0 is written as participantLimit 0, and registration closes at DAY.
     */
    fun contest(id: Int, name: String, start: Long, hours: Int, limit: Int = 0) =
            """{"id": $id, "name": "$name", "info": "About $name", "dateStart": $start, "dateEnd": ${start + hours * 3600},
                "participantLimit": $limit, "participantsCount": 0, "registrationStart": 1700000000, "registrationEnd": $DAY}"""

    /**
     * Robot race (10:00 to 12:00) and Hackathon (11:00 to 17:00) on DAY overlap by an hour. Chess
     * blitz (18:00 to 19:00) has two places. Quiz night starts before DAY and runs three hours.
     */
    val CONTESTS = listOf(
            contest(1000, "Robot race", DAY + 10 * 3600, 2, limit = 10),
            contest(1001, "Hackathon", DAY + 11 * 3600, 6),
            contest(1002, "Chess blitz", DAY + 18 * 3600, 1, limit = 2),
            contest(1003, "Quiz night", 1704067200, 3))

    /**
     * A function, so the string is built on each call. authScreenId 10020 points at the screen
     * holding contest_registration, and joinToString puts the contest rows into the data array
     * separated by commas.
     */
    fun project() = """{
        "settings": {"applicationName": "Contest Event", "timeZone": "+00:00", "dataUpdateType": "default",
                     "startingComponentId": 10000, "menu": {"id": 10, "type": "hamburger"}, "authScreenId": 10020,
                     "anonymousUserRole": 1, "authorizedUserRole": 2, "dates": [$DAY],
                     "userRoles": [{"id": 1, "name": "Guest", "fullId": 1}, {"id": 2, "name": "Participant", "fullId": 2}]},
        "theme": {},
        "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
                     {"id": 2, "name": "hamburger_menu", "regions": [{"name": "image"}, {"name": "content"}]}],
        "component": [
          {"id": 10, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 11}]}]},
          {"id": 11, "type": "list", "filters": [{"type": "content", "entityType": "menu", "identifiers": []}]},
          {"id": 10000, "type": "screen", "template": {"id": 1},
           "regions": [{"name": "topbar", "components": [{"id": 10001}]}, {"name": "content", "components": [{"id": 10002}]}]},
          {"id": 10001, "type": "topbar", "name": "Home"},
          {"id": 10002, "type": "list", "filters": [{"type": "content", "entityType": "event", "identifiers": []}]},
          {"id": 10010, "type": "screen", "template": {"id": 1},
           "regions": [{"name": "topbar", "components": [{"id": 10011}]}, {"name": "content", "components": [{"id": 10012}]}]},
          {"id": 10011, "type": "topbar", "name": "Contests"},
          {"id": 10012, "type": "contests"},
          {"id": 10020, "type": "screen", "template": {"id": 1},
           "regions": [{"name": "topbar", "components": [{"id": 10021}]}, {"name": "content", "components": [{"id": 10022}]}]},
          {"id": 10021, "type": "topbar", "name": "Registration"},
          {"id": 10022, "type": "contest_registration"}
        ],
        "content": [
          {"type": "menu", "data": [{"id": 1000, "name": "Home", "weight": 1, "action": {"type": "next", "from_menu": true, "component": {"id": 10000}}},
                                    {"id": 1001, "name": "Contests", "weight": 2, "action": {"type": "next", "from_menu": true, "component": {"id": 10010}}}]},
          {"type": "event", "label": "Session", "labelPlural": "Sessions",
           "data": [{"id": 1000, "name": "Opening", "dateStart": ${DAY + 9 * 3600}, "dateEnd": ${DAY + 10 * 3600}}]},
          {"type": "contest", "label": "Contest", "labelPlural": "Contests", "data": [${CONTESTS.joinToString()}]}
        ]
    }"""

    /**
     * Lena's row; her role 2 matches authorizedUserRole in the settings.
     */
    const val USERS = """[
      {"id": 1000, "email": "lena@example.org", "password": "lena12345", "phone": "79001231000", "name": "Lena", "surName": "Orlova", "roles": [2]}
    ]"""

    /**
     * newFile throws if a file of that name already exists, so seed can be called only once per
     * folder.
     */
    fun seed(folder: TemporaryFolder): File {
        // Also routes Robolectric's log to standard output for every contest test.
        ShadowLog.stream = System.out
        folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
        folder.newFile("users.json").writeText(USERS)
        folder.newFile("project.json").writeText(project())
        // The folder's root is what LocalServer is built on.
        return folder.root
    }

    /** The users registered for [contest] on the server. */
    fun registered(server: ZalveroServer, contest: Int): Set<Int> =
            server.store().part(ContestHandlers.State::class.java) { ContestHandlers.State() }.registered[contest].orEmpty()
}
