package ru.zalvero.ng.engine.component.entity.event

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.rules.TemporaryFolder
import ru.zalvero.model.server.instance.AuthorizeAction
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.engine.component.auth.ng.LoginInteractor
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ui.activity.screen.ScreenActivity
import start.Host

/**
 * The data of the event screen and schedule tests: the programme (a screen with the list of events, the
 * default one), my schedule (a screen with the mySchedule list) and the menu items that open them,
 * events in the future, two attendees; and the steps a user takes on them.
 */
object EventProject {
    /** A day in the future (UTC midnight), so that no event is over. */
    const val DAY = 1915747200L
    const val EMAIL = "ann@example.org"
    const val PASSWORD = "ann12345"
    const val USER = 500
    const val OTHER_USER = 501

    /** An event; [more] adds fields (led by a comma). */
    fun event(id: Int, name: String, hour: Int, more: String = "") =
            """{"id": $id, "name": "$name", "info": "About $name.", "dateStart": ${DAY + hour * 3600}, "dateEnd": ${DAY + hour * 3600 + 3000} $more}"""

    fun project(vararg events: String, settings: String = "", content: String = "", components: String = "") = """{
        "settings": {"applicationName": "Test Event", "timeZone": "+00:00", "dataUpdateType": "default",
                     "startingComponentId": 500, "anonymousUserRole": 1, "authorizedUserRole": 2, "dates": [$DAY],
                     "isRatingEnabled": true, "isAddToMyScheduleEnabled": true, "isShowShareOnEventScreenEnabled": true,
                     "eventLink": "https://example.org/app", "menu": {"id": 504, "type": "hamburger"} $settings},
        "theme": {},
        "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}]},
                     {"id": 2, "name": "hamburger_menu", "regions": [{"name": "content"}]}],
        "component": [
          {"id": 500, "type": "screen", "template": {"id": 1}, "regions": [{"name": "content", "components": [{"id": 501}]}]},
          {"id": 501, "type": "list", "filters": [{"type": "content", "entityType": "event", "identifiers": []}]},
          {"id": 502, "type": "screen", "template": {"id": 1}, "regions": [{"name": "content", "components": [{"id": 503}]}]},
          {"id": 503, "type": "mySchedule"},
          {"id": 504, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 505}]}]},
          {"id": 505, "type": "list", "filters": [{"type": "content", "entityType": "menu", "identifiers": [500, 501]}]} $components
        ],
        "content": [
          {"type": "menu", "data": [{"id": 500, "name": "Programme", "action": {"type": "next", "component": {"id": 500}}},
                                    {"id": 501, "name": "My schedule", "action": {"type": "next", "component": {"id": 502}}}]},
          {"type": "event", "label": "Session", "labelPlural": "Sessions", "data": [${events.joinToString()}]} $content
        ]
    }"""

    /** [settings], [content], [users] and [components] are added to the project's (each led by a comma). */
    fun seed(folder: TemporaryFolder, vararg events: String, settings: String = "", content: String = "", users: String = "", components: String = "") {
        folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
        folder.newFile("users.json").writeText("""[
            {"id": $USER, "email": "$EMAIL", "password": "$PASSWORD", "name": "Ann", "surName": "Lee", "roles": [2]},
            {"id": $OTHER_USER, "email": "bob@example.org", "password": "bob12345", "name": "Bob", "surName": "Ray", "roles": [2]} $users
        ]""")
        folder.newFile("project.json").writeText(project(*events, settings = settings, content = content, components = components))
    }

    /** The alerts the app has shown (texts), for the messages of failed waits. */
    val alerts: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** The launcher, then the default screen showing [names]. */
    fun Host.start(vararg names: String): ScreenActivity {
        ru.zalvero.feature.alert.AlertManager.onAlertObtained().subscribe { alerts += it.text.toString() }
        launch()
        return screenShowing(*names)
    }

    fun Host.screenShowing(vararg names: String): ScreenActivity = try {
        await("a screen showing ${names.toList()}") {
            (top as? ScreenActivity)?.takeIf { Host.texts(it.window.decorView).containsAll(names.toList()) }
        }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; in front: $top ${top?.let { Host.texts(it.window.decorView) }}; alerts: $alerts")
    }

    /** The user signs in with e-mail and password (the sign-in screen's own call and its handling of the answer). */
    fun Host.signIn() {
        LoginInteractor().login(ZalveroApiManager.authorize(AuthorizeAction.forZalvero(EMAIL, PASSWORD))).subscribe({}, {})
        await("signed in") { DCUserManager.isLoggedIn().takeIf { it && DCUserManager.getUserId() == USER } }
    }

    /** The shown text view under [root] with [text]. */
    fun find(root: View, text: String): TextView? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { find(root.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** A tap on the list row that shows [text]. */
    fun tapRow(screen: ScreenActivity, text: String) {
        var view: View = find(screen.window.decorView, text) ?: throw AssertionError("no row $text")
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }
}
