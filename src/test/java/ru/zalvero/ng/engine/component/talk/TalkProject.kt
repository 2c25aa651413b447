package ru.zalvero.ng.engine.component.talk

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import org.junit.rules.TemporaryFolder
import org.robolectric.shadows.ShadowLog
import ru.zalvero.ng.engine.component.news.NewsProject.find
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.saas.ZalveroServerInfoStorage
import server.ChannelHandlers
import server.ZalveroServer
import start.Host
import java.io.File

/**
 * The project the channel, chat, question and note tests run on: a side menu of
 * Notes (list_note, the default screen), Channels (list_channels), New channel (CHANNEL_CREATE),
 * Discussions (list_discussion), Ask a question (question), Questions (list_question) and General
 * questions (generalQuestions); two participants with accounts, a public channel and a feedback
 * channel; participants may like posts in channels, chat with each other, see feedback channels
 * among the channels and ask questions anonymously; the general questions' themes.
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

    /** A menu item; one not [fromMenu] opens its screen over the one shown, so that the screen closing brings that back. */
    private fun menu(id: Int, name: String, component: Int, fromMenu: Boolean = true) =
            """{"id": $id, "name": "$name", "weight": $id, "action": {"type": "next", "from_menu": $fromMenu, "component": {"id": $component}}}"""

    fun project() = """{
        "settings": {"applicationName": "Talk Event", "timeZone": "+00:00", "dataUpdateType": "default",
                     "startingComponentId": 8000, "menu": {"id": 8090, "type": "hamburger"},
                     "anonymousUserRole": 1, "authorizedUserRole": 2, "dates": [$DAY], "isNoteEnabled": true,
                     "function_access": [{"machine_name": "canLikeOnChannel", "access": [{"operation": "write", "roles": [2]}]},
                                         {"machine_name": "showChatButtonOnUserScreen", "access": [{"operation": "view", "roles": [2]}]},
                                         {"machine_name": "feedbackChannelOnChannelList", "access": [{"operation": "view", "roles": [2]}]},
                                         {"machine_name": "canSendQuestionAsAnonymousWhenAuthorized", "access": [{"operation": "view", "roles": [2]}]}],
                     "userRoles": [{"id": 1, "name": "Guest", "fullId": 1}, {"id": 2, "name": "Participant", "fullId": 2}]},
        "theme": {},
        "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
                     {"id": 2, "name": "hamburger_menu", "regions": [{"name": "image"}, {"name": "content"}]}],
        "component": [
          {"id": 8090, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 8091}]}]},
          {"id": 8091, "type": "list", "filters": [{"type": "content", "entityType": "menu", "identifiers": []}]},
          ${screen(8000, "Notes", """{"id": 8002, "type": "list_note", "filters": [{"type": "content", "entityType": "note", "identifiers": []}]}""")},
          ${screen(8010, "Channels", """{"id": 8012, "type": "list_channels"}""")},
          ${screen(8020, "New channel", """{"id": 8022, "type": "CHANNEL_CREATE"}""")},
          ${screen(8030, "Discussions", """{"id": 8032, "type": "list_discussion"}""")},
          ${screen(8040, "Ask an expert", """{"id": 8042, "type": "sendQuestion", "expertId": 801}""")},
          ${screen(8050, "Ask a question", """{"id": 8052, "type": "question", "filters": [{"type": "content", "entityType": "user", "identifiers": [801]}]}""")},
          ${screen(8060, "Questions", """{"id": 8062, "type": "list_question", "filters": [{"type": "content", "entityType": "user", "identifiers": [801]}]}""")},
          ${screen(8070, "General questions", """{"id": 8072, "type": "generalQuestions", "filters": [{"type": "content", "entityType": "theme", "identifiers": []}]}""")}
        ],
        "content": [
          {"type": "menu", "data": [${menu(800, "Notes", 8000)}, ${menu(801, "Channels", 8010)}, ${menu(802, "New channel", 8020, fromMenu = false)},
                                    ${menu(803, "Discussions", 8030)}, ${menu(804, "Ask an expert", 8040)}, ${menu(805, "Ask a question", 8050)},
                                    ${menu(806, "Questions", 8060)}, ${menu(807, "General questions", 8070)}]},
          {"type": "theme", "label": "Theme", "labelPlural": "Themes", "data": [{"id": 800, "name": "Venue"}, {"id": 801, "name": "Programme"}]},
          {"type": "channel", "label": "Channel", "labelPlural": "Channels", "data": [
              {"id": 800, "name": "Announcements", "info": "News from the organizers", "channelType": ""},
              {"id": 801, "name": "Hallway talk", "info": "Anything about the event", "channelType": ""}]},
          {"type": "user", "label": "Person", "labelPlural": "People", "data": []}
        ]
    }"""

    const val USERS = """[
      {"id": 800, "email": "anna@example.org", "password": "anna12345", "name": "Anna", "surName": "Orlova", "roles": [2], "listed": true},
      {"id": 801, "email": "pavel@example.org", "password": "pavel12345", "name": "Pavel", "surName": "Gromov", "roles": [2], "listed": true}
    ]"""

    /** The user signed in as the app's sign-in leaves it: the server's tokens and the user's id, kept where the app keeps them. */
    fun signIn(server: ZalveroServer, user: Int) {
        ZalveroServerInfoStorage.saveTokens(server.store().issueAccessToken(user), server.store().issueRefreshToken(user))
        DCUserManager.saveUserId(user)
    }

    /** A post of [user] in [channel] on the server, as if written before the app started. */
    fun post(server: ZalveroServer, channel: Int, user: Int, text: String) {
        val author = server.store().user(user)!!
        ChannelHandlers.state(server.store()).posts.getOrPut(channel) { mutableListOf() }.add(0, com.google.gson.JsonObject().apply {
            addProperty("id", 850 + ChannelHandlers.state(server.store()).posts.values.sumOf { it.size })
            addProperty("type", "post"); addProperty("info", text); addProperty("name", text)
            addProperty("created", System.currentTimeMillis() / 1000 - 600); addProperty("author", user)
            addProperty("authorName", author["name"].asString); addProperty("authorSurName", author["surName"].asString)
        })
    }

    /** A discussion that [from] started with [to] on the server, with its first message. */
    fun discussion(server: ZalveroServer, from: Int, to: Int, text: String) {
        val discussions = ChannelHandlers.state(server.store()).discussions
        discussions += com.google.gson.JsonParser().parse("""{"id": ${850 + discussions.size}, "created": ${System.currentTimeMillis() / 1000 - 600},
            "thread": "", "users": [$from, $to], "messages": [{"id": ${850 + discussions.size}, "created": ${System.currentTimeMillis() / 1000 - 600},
            "uid": $from, "text": "$text"}]}""").asJsonObject
    }

    /** The data folder of the project. */
    fun Host.view(id: Int): View = await("view $id") { find(top!!.window.decorView, View::class.java) { it.id == id && it.width > 0 } }

    /** The user touches what shows a text holding [part]. */
    fun Host.tap(part: String) {
        // once laid out: a layout still pending may replace the view, and its click with it
        val view: View = await("$part shown") { find(top!!.window.decorView, TextView::class.java) { part in it.text.toString() && it.width > 0 }
                ?.takeIf { shown -> generateSequence(shown.parent) { it.parent }.none { it.isLayoutRequested } } }
        val at = IntArray(2)
        view.getLocationInWindow(at)
        val time = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 80, MotionEvent.ACTION_UP, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        await("tap") { true }
    }

    fun seed(folder: TemporaryFolder): File {
        ShadowLog.stream = System.out
        folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
        folder.newFile("users.json").writeText(USERS)
        folder.newFile("project.json").writeText(project())
        return folder.root
    }
}
