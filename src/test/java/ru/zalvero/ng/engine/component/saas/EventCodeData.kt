package ru.zalvero.ng.engine.component.saas

import android.app.Activity
import android.app.Dialog
import android.support.v7.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.rules.TemporaryFolder
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import ru.zalvero.saas.SaasServerInfoStorage
import ru.zalvero.ui.activity.screen.ScreenActivity
import start.Host

/**
 * The data folder of the event-code tests: a project whose menu opens the programme (the default
 * screen) and three screens (a project opens only components of type "screen"): the list of events
 * (instance_list), the code entry (INPUT_CODE) and "My events" (the selected event's header,
 * SAAS_MENU_IMAGE, over the user's events, SAAS_MENU_LIST); and three
 * events with their codes in instances.json.
 */
internal object EventCodeData {
    /** A day in the future (UTC midnight). */
    const val DAY = 1915747200L

    fun seed(folder: TemporaryFolder, settings: String = "") {
        folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
        folder.newFile("users.json").writeText("[]")
        folder.newFile("project.json").writeText(project(settings))
        folder.newFile("instances.json").writeText("""[
          {"id": 200, "code": "SPRING25", "domainName": "{server}", "apiKey": "local-api-key", "name": "Spring forum",
           "info": "Talks and workshops", "dateStart": $DAY, "dateEnd": ${DAY + 86400}, "location": [{"address": "1 Example street"}]},
          {"id": 201, "code": "AUTUMN25", "domainName": "{server}", "apiKey": "local-api-key", "name": "Autumn camp",
           "info": "A week outdoors", "dateStart": ${DAY + 30 * 86400}, "dateEnd": ${DAY + 36 * 86400}, "location": [{"address": "Lakeside camp"}]},
          {"id": 202, "code": "WINTER26", "domainName": "{server}", "apiKey": "local-api-key", "name": "Winter meetup",
           "info": "Short talks", "dateStart": ${DAY + 60 * 86400}, "dateEnd": ${DAY + 60 * 86400 + 7200}, "location": [{"address": "Foyer"}]}
        ]""")
    }

    private fun project(settings: String) = """{
        "settings": {"applicationName": "Test Event", "timeZone": "+00:00", "dataUpdateType": "default",
                     "startingComponentId": 1, "menu": {"id": 10, "type": "hamburger"}, "anonymousUserRole": 1,
                     "dates": [$DAY]$settings},
        "theme": {},
        "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
                     {"id": 2, "name": "hamburger_menu", "regions": [{"name": "image"}, {"name": "content"}]}],
        "component": [
          {"id": 10, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 11}]}]},
          {"id": 11, "type": "list", "filters": [{"type": "content", "entityType": "menu", "identifiers": [1, 200, 201, 202]}]},
          {"id": 1, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 3}]}, {"name": "content", "components": [{"id": 2}]}]},
          {"id": 2, "type": "list", "filters": [{"type": "content", "entityType": "event", "identifiers": []}]},
          {"id": 3, "type": "topbar", "name": "Programme"},
          {"id": 2000, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 2001}]}, {"name": "content", "components": [{"id": 2002}]}]},
          {"id": 2001, "type": "topbar", "name": "All events"},
          {"id": 2002, "type": "instance_list"},
          {"id": 2003, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 2004}]}, {"name": "content", "components": [{"id": 2005}]}]},
          {"id": 2004, "type": "topbar", "name": "Event code"},
          {"id": 2005, "type": "INPUT_CODE"},
          {"id": 2006, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 2007}]}, {"name": "content", "components": [{"id": 2008}, {"id": 2009}]}]},
          {"id": 2007, "type": "topbar", "name": "Joined events"},
          {"id": 2008, "type": "SAAS_MENU_IMAGE", "image": 200},
          {"id": 2009, "type": "SAAS_MENU_LIST"}
        ],
        "content": [
          {"type": "menu", "data": [
            {"id": 1, "name": "Programme", "action": {"type": "next", "component": {"id": 1}}},
            {"id": 200, "name": "Events", "action": {"type": "next", "component": {"id": 2000}}},
            {"id": 201, "name": "Join by code", "action": {"type": "next", "component": {"id": 2003}}},
            {"id": 202, "name": "My events", "action": {"type": "next", "component": {"id": 2006}}}]},
          {"type": "event", "label": "Session", "labelPlural": "Sessions", "data": [
            {"id": 1, "name": "Opening", "dateStart": ${DAY + 9 * 3600}, "dateEnd": ${DAY + 10 * 3600}},
            {"id": 2, "name": "Keynote", "dateStart": ${DAY + 10 * 3600}, "dateEnd": ${DAY + 11 * 3600}}]},
          {"type": "image", "data": [{"id": 200, "type": "static", "image": "backgroundapp"}]}
        ]
    }"""

    /** Every view under [view], depth first. */
    fun views(view: View): List<View> =
            listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The screen in front once it shows all [texts]. */
    fun Host.screenShowing(vararg texts: String): ScreenActivity = await("a screen showing ${texts.toList()}") {
        (top as? ScreenActivity)?.takeIf { Host.texts(it.window.decorView).containsAll(texts.toList()) }
    }

    /**
     * A tap on the text [text] of [activity] (the menu's rows included): the innermost view that takes clicks
     * under the text's centre gets the click, the text itself, one of its parents, or a view
     * laid over it (as a row's touch overlay).
     */
    fun tap(activity: Activity, text: String) {
        var child: View = views(activity.window.decorView).first { it is TextView && it.text.toString() == text }
        var x = child.width / 2
        var y = child.height / 2
        while (!child.hasOnClickListeners()) {
            x += child.left
            y += child.top
            val parent = child.parent as ViewGroup
            val over = (0 until parent.childCount).map(parent::getChildAt).lastOrNull {
                it !== child && it.hasOnClickListeners() && it.visibility == View.VISIBLE && x in it.left until it.right && y in it.top until it.bottom
            }
            child = over ?: parent
            if (over != null) break
        }
        child.performClick()
    }

    /** A menu item chosen in the hamburger menu of the screen in front. */
    fun Host.openFromMenu(item: String, vararg texts: String): ScreenActivity {
        tap(top!!, item)
        return screenShowing(*texts)
    }

    /** The code typed into the code field of [activity] and sent. */
    fun enterCode(activity: Activity, code: String) {
        views(activity.window.decorView).filterIsInstance<EditText>().first().setText(code)
        activity.findViewById<View>(com.ixretec.R.id.send_code).performClick()
    }

    /** The user joins the event of [code] from the menu's code screen; it becomes the one in use. */
    fun Host.join(code: String, name: String) {
        enterCode(openFromMenu("Join by code", RuntimeEnvironment.getApplication().getString(com.ixretec.R.string.layouts1_enter_event_code)), code)
        await("$name selected") { SaasServerInfoStorage.getCurrentServer()?.takeIf { it.name == name } }
        screenShowing("Programme", "Opening", "Keynote")
    }

    /** The alert dialog that shows, once laid out, and its texts. */
    fun Host.alertTexts(): Pair<Dialog, List<String>> = await("an alert") {
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf(Dialog::isShowing)
                ?.let { it to Host.texts(it.window!!.decorView) }?.takeIf { it.second.isNotEmpty() }
    }
}
