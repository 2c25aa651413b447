package ru.zalvero.ng.engine.component.news

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import org.junit.rules.TemporaryFolder
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.saas.ZalveroServerInfoStorage
import server.ZalveroServer
import start.Host
import java.io.File

/**
 * The seeded data of the news, workshop and push tests: a project whose menu (a hamburger) opens a screen with
 * the list of news (the default screen), the news workshop and the push manager; news 700 and 701;
 * the functions that let participants (role 2) like and comment and organizers (role 3) manage
 * news; users.json's accounts.
 */
object NewsProject {
    const val DAY = 1915747200L

    fun news(id: Int, name: String, likes: Int, hour: Int = 9) =
            """{"id": $id, "name": "$name", "info": "<p>Text of $name</p>", "status": 1, "likes": $likes,
                "commentsCount": 0, "date": ${DAY + hour * 3600}}"""

    private fun function(name: String, operation: String, vararg roles: Int) =
            """{"machine_name": "$name", "access": [{"operation": "$operation", "roles": [${roles.joinToString()}]}]}"""

    fun project(vararg news: String) = """{
        "settings": {"applicationName": "Test Event", "timeZone": "+00:00", "dataUpdateType": "default",
                     "startingComponentId": 7000, "menu": {"id": 7030, "type": "hamburger"}, "anonymousUserRole": 1, "authorizedUserRole": 2, "dates": [$DAY],
                     "userRoles": [{"id": 1, "name": "Guest", "fullId": 1}, {"id": 2, "name": "Participant", "fullId": 2}, {"id": 3, "name": "Organizer", "fullId": 3}],
                     "function_access": [${function("rolesCanLikeOnNews", "write", 2)}, ${function("rolesCanCommentOnNews", "write", 2)},
                                         ${function("newsManagementAdmin", "edit", 3)}, ${function("newsManagementModerator", "edit", 3)}]},
        "theme": {},
        "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
                     {"id": 2, "name": "hamburger_menu", "regions": [{"name": "image"}, {"name": "content"}]}],
        "component": [
          {"id": 7000, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 7001}]}, {"name": "content", "components": [{"id": 7002}]}]},
          {"id": 7001, "type": "topbar", "name": "News"},
          {"id": 7002, "type": "list", "filters": [{"type": "content", "entityType": "news", "identifiers": []}]},
          {"id": 7010, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 7011}]}, {"name": "content", "components": [{"id": 7012}]}]},
          {"id": 7011, "type": "topbar", "name": "Write news"},
          {"id": 7012, "type": "NEWS_WORKSHOP"},
          {"id": 7020, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 7021}]}, {"name": "content", "components": [{"id": 7022}]}]},
          {"id": 7021, "type": "topbar", "name": "Pushes"},
          {"id": 7022, "type": "pushManager"},
          {"id": 7030, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 7031}]}]},
          {"id": 7031, "type": "list", "filters": [{"type": "content", "entityType": "menu", "identifiers": [700, 701, 702]}]}
        ],
        "content": [
          {"type": "menu", "data": [{"id": 700, "name": "News", "action": {"type": "next", "from_menu": true, "component": {"id": 7000}}},
                                    {"id": 701, "name": "Write news", "action": {"type": "next", "from_menu": true, "component": {"id": 7010}}},
                                    {"id": 702, "name": "Pushes", "action": {"type": "next", "from_menu": true, "component": {"id": 7020}}}]},
          {"type": "news", "label": "News", "labelPlural": "News", "data": [${news.joinToString()}]}
        ]
    }"""

    /** The data folder: server.json, the project of [news] and the repository's users.json. */
    fun seed(folder: TemporaryFolder, vararg news: String): File {
        folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
        File("stubs/server/data/users.json").copyTo(File(folder.root, "users.json"))
        folder.newFile("project.json").writeText(project(*news))
        return folder.root
    }

    /** The user signs in as the app keeps a session: the server's tokens and the user's id, stored by the app's own code. */
    fun signIn(server: ZalveroServer, userId: Int) {
        ZalveroServerInfoStorage.saveTokens(server.store().issueAccessToken(userId), server.store().issueRefreshToken(userId))
        DCUserManager.saveUserId(userId)
    }

    /** The first view under [root] (only shown ones unless [hidden]) that [test] accepts, in layout order. */
    fun <T : View> find(root: View, type: Class<T>, hidden: Boolean = false, test: (T) -> Boolean = { true }): T? {
        if (!hidden && !root.isShown) return null
        if (type.isInstance(root) && test(type.cast(root))) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type, hidden, test)?.let { return it }
        return null
    }

    /** The user opens the menu (the drawer) and taps its item [name]. */
    fun openFromMenu(host: Host, name: String) {
        host.await("the menu item $name") {
            var row: View? = find(host.top!!.window.decorView, TextView::class.java, hidden = true) { it.text.toString() == name }
            while (row != null && row.parent !is android.support.v7.widget.RecyclerView) row = row.parent as? View
            row?.let { find(it, View::class.java, hidden = true) { view -> view.hasOnClickListeners() } }
        }.performClick()
    }

    /** The view [id] of the dialog in front (the app's alert windows, confirmations). */
    fun <T : View> dialogView(id: Int): T? =
            org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<T>(id)

    /** The text field [id], once its screen's bindings (the field's listeners) are applied. */
    fun Host.field(id: Int) = await("field $id") {
        find(top!!.window.decorView, EditText::class.java) { it.id == id && DataBindingUtil.findBinding<ViewDataBinding>(it)?.hasPendingBindings() == false }
    }

    /** Waits for the bindings to turn [button] on or off. */
    fun Host.turns(button: Button, on: Boolean) = await("${button.text} ${if (on) "on" else "off"}") { button.takeIf { it.isEnabled == on } }

    fun text(root: View, text: String): TextView? = find(root, TextView::class.java) { it.text.toString() == text }

    fun texts(host: Host): List<String> = host.top?.let { Host.texts(it.window.decorView) }.orEmpty()

    /** Waits for the screen in front to show [shown]; a failure tells what it shows instead. */
    fun shows(host: Host, vararg shown: String, seconds: Long = 60): List<String> = try {
        host.await("${shown.toList()}", seconds) { texts(host).takeIf { it.containsAll(shown.toList()) } }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; ${host.top?.javaClass?.simpleName} shows ${texts(host)}")
    }
}
