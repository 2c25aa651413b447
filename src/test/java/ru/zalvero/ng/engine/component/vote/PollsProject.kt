/*
 * Builds the seed data that the poll and meeting tests hand to LocalServer. choice and poll turn
 * arguments into JSON text, POLLS and QUIZ hold the results, and project embeds them with DAY into
 * the project document. seed writes that document, USERS and a server key into a TemporaryFolder
 * and returns its root. Tests such as TriviaQuizTest and VoteResultSliderTest then rewrite
 * project.json by exact text replacement, so the spacing of these templates is part of their
 * contract. openFromMenu walks the live view tree to tap a side-menu row by its text.
 */
package ru.zalvero.ng.engine.component.vote

import org.junit.rules.TemporaryFolder
import java.io.File

/**
 * The seeded data of the poll and meeting tests: a project whose side menu (a
 * hamburger) opens the polls (list_poll), the meetings (MEETING_LIST), the results of the voted
 * polls (voteResult) and a programme (the default screen); two open polls (single choice, up to
 * two choices), a closed one, a quiz of two questions with right answers, a place for meetings;
 * users 900-902.
 */
object PollsProject {
    /**
     * Epoch seconds, used both as the project's only date and as the base of the event's times:
     * DAY + 9 * 3600 to DAY + 10 * 3600 is 09:00 to 10:00 in the "+00:00" time zone.
     */
    const val DAY = 1915747200L
    /**
     * Ids of the first two entries in USERS; tests sign in with them and read the server's votes
     * keyed by them.
     */
    const val ANN = 900
    const val BOB = 901

    /**
     * The "right" key is written only for a right answer, so every other choice has no such key at
     * all.
     */
    private fun choice(key: String, text: String, weight: Int, right: Boolean = false) =
            """{"key": "$key", "choice": "$text", "weight": $weight ${if (right) ", \"right\": true" else ""}}"""

    /**
     * Because quiz comes after the vararg, it can only be passed by name, as POLLS does. A null
     * max becomes a JSON null. Without a quiz the relationships list stays empty, and with one it
     * links the poll to that quiz id.
     */
    private fun poll(id: Int, question: String, weight: Int, active: Boolean, multiple: Boolean, max: Int?, vararg choices: String, quiz: Int? = null) =
            """{"id": $id, "question": "$question", "weight": $weight, "active": $active, "is_multiple": $multiple,
                "max_choices": ${max ?: "null"}, "viewmode": "text", "choices": [${choices.joinToString()}],
                "relationships": [${if (quiz != null) """{"type": "quiz", "identifiers": [$quiz]}""" else ""}]}"""

    /**
     * 900 and 901 are active, 902 is the only closed one (the only text "\"active\": false," that
     * VoteResultSliderTest replaces), and 904 and 905 form quiz 903, with Paris and Four as their
     * right answers.
     */
    val POLLS = listOf(
            poll(900, "Which day suits you?", 1, true, false, null, choice("mon", "Monday", 1), choice("tue", "Tuesday", 2)),
            poll(901, "Which topics?", 2, true, true, 2, choice("ai", "Robots", 1), choice("bio", "Biology", 2), choice("art", "Art", 3)),
            poll(902, "Last year's venue", 5, false, false, null, choice("old", "Old hall", 1), choice("new", "New hall", 2)),
            poll(904, "Capital of France?", 1, true, false, null, choice("par", "Paris", 1, right = true), choice("rom", "Rome", 2), quiz = 903),
            poll(905, "Two plus two?", 2, true, false, null, choice("three", "Three", 1), choice("four", "Four", 2, right = true), quiz = 903))

    /**
     * TriviaQuizTest replaces the exact text "\"quiz_status\": \"open\"" here, so changing its
     * spacing would silently leave the quiz in its default view mode.
     */
    const val QUIZ = """{"id": 903, "name": "City quiz", "info": "Two questions", "quiz_status": "open", "weight": 3}"""

    /**
     * settings is pasted right after function_access with no separator, so a non-empty value must
     * begin with a comma, for example ", \"magicLogin\": true".
     */
    fun project(settings: String = "") = """{
        "settings": {"applicationName": "Test Event", "timeZone": "+00:00", "dataUpdateType": "default",
                     "startingComponentId": 9000, "menu": {"id": 9090, "type": "hamburger"}, "anonymousUserRole": 1,
                     "authorizedUserRole": 2, "dates": [$DAY], "isMeetingEnabled": true,
                     "function_access": [{"machine_name": "canMeetingOnUserScreen", "access": [{"operation": "view", "roles": [2]}]}] $settings},
        "theme": {},
        "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
                     {"id": 2, "name": "hamburger_menu", "regions": [{"name": "image"}, {"name": "content"}]}],
        "component": [
          {"id": 9000, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 9001}]}, {"name": "content", "components": [{"id": 9002}]}]},
          {"id": 9001, "type": "topbar", "name": "Programme"},
          {"id": 9002, "type": "list", "filters": [{"type": "content", "entityType": "event", "identifiers": []}]},
          {"id": 9010, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 9011}]}, {"name": "content", "components": [{"id": 9012}]}]},
          {"id": 9011, "type": "topbar", "name": "Polls"},
          {"id": 9012, "type": "list_poll"},
          {"id": 9020, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 9021}]}, {"name": "content", "components": [{"id": 9022}]}]},
          {"id": 9021, "type": "topbar", "name": "Meetings"},
          {"id": 9022, "type": "MEETING_LIST"},
          {"id": 9030, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 9031}]}, {"name": "content", "components": [{"id": 9032}]}]},
          {"id": 9031, "type": "topbar", "name": "Voted polls"},
          {"id": 9032, "type": "voteResult", "pollId": 900, "PARAM_SECTION_TYPE": "", "PARAM_SECTION_ID": 0},
          {"id": 9090, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 9091}]}]},
          {"id": 9091, "type": "list", "filters": [{"type": "content", "entityType": "menu", "identifiers": [900, 901, 902, 903]}]}
        ],
        "content": [
          {"type": "menu", "data": [{"id": 900, "name": "Programme", "action": {"type": "next", "from_menu": true, "component": {"id": 9000}}},
                                    {"id": 901, "name": "Polls", "action": {"type": "next", "from_menu": true, "component": {"id": 9010}}},
                                    {"id": 902, "name": "Meetings", "action": {"type": "next", "from_menu": true, "component": {"id": 9020}}},
                                    {"id": 903, "name": "Poll results", "action": {"type": "next", "from_menu": true, "component": {"id": 9030}}}]},
          {"type": "event", "label": "Session", "labelPlural": "Sessions",
           "data": [{"id": 900, "name": "Opening", "dateStart": ${DAY + 9 * 3600}, "dateEnd": ${DAY + 10 * 3600}}]},
          {"type": "place", "label": "Place", "labelPlural": "Places", "data": [{"id": 900, "name": "Meeting point", "canUseForMeeting": true}]},
          {"type": "poll", "data": [${POLLS.joinToString()}]},
          {"type": "quiz", "data": [$QUIZ]}
        ]
    }"""

    /**
     * Ann and Bob have role 2, the project's authorizedUserRole, and can sign in; 902 has role 1
     * and no e-mail or password.
     */
    const val USERS = """[
        {"id": 900, "email": "ann@example.org", "password": "ann12345", "name": "Ann", "surName": "Lee", "roles": [2], "listed": true},
        {"id": 901, "email": "bob@example.org", "password": "bob12345", "name": "Bob", "surName": "Ray", "roles": [2], "listed": true},
        {"id": 902, "name": "Guest", "surName": "Speaker", "roles": [1], "listed": true}
    ]"""

    /**
     * The user opens the side menu and taps its item [name] (a row of the menu's list, not the
     * screen's title of the same name).
     */
    fun openFromMenu(host: start.Host, name: String) {
        // Depth-first search that collects every TextView whose whole text equals name, in child
        // order.
        fun rows(view: android.view.View): List<android.view.View> = when {
            view is android.widget.TextView && view.text.toString() == name -> listOf(view)
            view is android.view.ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Retried by await until a clickable view turns up, since the menu may still be opening.
        host.await("the menu item $name") {
            rows(host.top!!.window.decorView).firstNotNullOfOrNull { title ->
                var row: android.view.View? = title
                // Climbs to the list row, the view whose parent is a RecyclerView. A TextView
                // outside any RecyclerView, such as a screen title with the same text, climbs to
                // null and is skipped.
                while (row != null && row.parent !is android.support.v7.widget.RecyclerView) row = row.parent as? android.view.View
                // hidden = true lets the clickable row itself be found even when the search starts
                // on it or it is not shown yet.
                row?.let { ru.zalvero.ng.engine.component.news.NewsProject.find(it, android.view.View::class.java, hidden = true) { v -> v.hasOnClickListeners() } }
            }
        }.performClick()
    }

    /**
     * TemporaryFolder.newFile throws if the file already exists, so seed can run only once per
     * folder.
     */
    fun seed(folder: TemporaryFolder, settings: String = ""): File {
        folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
        folder.newFile("users.json").writeText(USERS)
        folder.newFile("project.json").writeText(project(settings))
        return folder.root
    }
}
