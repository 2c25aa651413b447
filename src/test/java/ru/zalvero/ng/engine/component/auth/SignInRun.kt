package ru.zalvero.ng.engine.component.auth

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.support.v4.view.ViewPager
import android.support.v4.widget.DrawerLayout
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.rules.TemporaryFolder
import org.robolectric.RuntimeEnvironment
import ru.zalvero.saas.ZalveroServerInfoStorage
import ru.zalvero.ui.activity.screen.ScreenActivity
import server.ZalveroServer
import start.Host
import start.LocalServer

/**
 * The program for the sign-in tests: the replacement server seeded with a project whose side
 * menu opens a sign-in screen (an "auth" component with [authFlags]), a screen only signed-in users
 * may see (the app puts a sign-in screen with "pending" before it) and a school sign-in screen
 * (bmLogin), with the people of [USERS]; then the app from its launcher until the default screen
 * shows.
 */
class SignInRun(folder: TemporaryFolder, authFlags: String, settings: String = "") : AutoCloseable {
    private val local = LocalServer(folder.root)
    val server: ZalveroServer
    val host: Host
    val app = RuntimeEnvironment.getApplication()!!

    init {
        folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
        folder.newFile("users.json").writeText(USERS)
        folder.newFile("project.json").writeText(project(authFlags, settings))
        server = local.start()
        host = Host()
        host.launch()
        awaitTexts("Opening")
    }

    val screen: ScreenActivity get() = host.top as ScreenActivity

    /** Waits until the screen in front shows all [texts] (alerts included) and returns it. */
    fun awaitTexts(vararg texts: String): ScreenActivity = try {
        host.await("screen showing ${texts.toList()}") {
            (host.top as? ScreenActivity)?.takeIf { Host.texts(it.window.decorView).containsAll(texts.toList()) }
        }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; in front: ${host.top?.javaClass?.simpleName} ${host.top?.let { Host.texts(it.window.decorView) }}", e)
    }

    /** Waits until a text shown on the screen in front holds [part]. */
    fun awaitTextWith(part: String): String = host.await("a text with $part") {
        (host.top as? ScreenActivity)?.let { Host.texts(it.window.decorView).firstOrNull { t -> part in t } }
    }

    fun string(id: Int, vararg args: Any): String = app.getString(id, *args)

    /**
     * The user opens the side menu and taps the item named [name]. (Under Robolectric the opened
     * drawer keeps the visibility of a closed one, as its slide runs in drawing: the tap goes to the
     * row's touch target.)
     */
    fun openFromMenu(name: String) {
        val from = screen
        from.screenDrawer.setDrawerOpen(true)
        val drawer = find(from.window.decorView) { it is DrawerLayout } as DrawerLayout
        host.await("side menu open") { drawer.isDrawerOpen(Gravity.START) }
        val menu = (0 until drawer.childCount).map(drawer::getChildAt).first { (it.layoutParams as DrawerLayout.LayoutParams).gravity != 0 }
        val title = host.await("menu item $name") { find(menu) { it is TextView && it.text.toString() == name } }
        find(title.parent as View) { it.isClickable }!!.performClick()
        host.await("tap") { true }
    }

    /** The user touches the middle of [view], which the window hands to the view under the finger. */
    fun tap(view: View) {
        try {
            host.await("$view on screen", 20) { view.takeIf { it.isShown && it.width > 0 } }
        } catch (e: AssertionError) {
            val chain = generateSequence(view) { it.parent as? View }.joinToString(" < ") { "${it.javaClass.simpleName}:${it.visibility}:${it.width}" }
            throw AssertionError("${e.message}: $chain", e)
        }
        val at = IntArray(2)
        view.getLocationInWindow(at)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 80, MotionEvent.ACTION_UP, x, y, 0))
        host.await("tap") { true }
    }

    fun type(field: EditText, text: String) {
        field.requestFocus()
        field.setText(text)
        host.await("typing") { true }
    }

    /** The shown view under [root] that has the id [id] (the pager's page in front, for example). */
    fun <T : View> shown(id: Int, root: View = screen.window.decorView): T = host.await("view ${app.resources.getResourceEntryName(id)}") {
        @Suppress("UNCHECKED_CAST")
        find(root) { it.id == id && it.isShown && it.width > 0 } as T?
    }

    fun shownText(text: String, root: View = screen.window.decorView): View = host.await("text $text") {
        find(root) { it is TextView && it.text.toString() == text && it.isShown }
    }

    /**
     * The user opens [url] (a link in an e-mail): the system starts the activity whose intent filter
     * takes it.
     */
    fun openLink(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        app.startActivity(intent.setClassName(target.packageName, target.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The user the app's access token belongs to on the server (0: none). */
    fun signedInUser(): Int = server.store().userOfAccessToken(ZalveroServerInfoStorage.getAccessToken().substringAfterLast(" "))

    /** The page of the sign-in screen's pager in front. */
    fun page(): View = host.await("page in front") {
        val pager = find(screen.window.decorView) { it is ViewPager } as ViewPager?
        pager?.let { p -> (0 until p.childCount).map(p::getChildAt).firstOrNull { it.left == p.scrollX && it.width > 0 } }
    }

    /** The user taps the tab titled [title]. */
    fun tab(title: String) {
        tap(shownText(title))
        host.await("tab $title") { (find(screen.window.decorView) { it is ViewPager } as ViewPager).let { it.scrollX == it.currentItem * it.width } }
    }

    override fun close() = local.close()

    companion object {
        /** A day in the future (UTC midnight), so that no event is over. */
        const val DAY = 1915747200L

        val USERS = """[
          {"id": 300, "email": "olga@example.org", "password": "olga12345", "phone": "79005550300",
           "name": "Olga", "surName": "Petrova", "roles": [2], "listed": true},
          {"id": 301, "email": "ivan@example.org", "password": "ivan12345", "phone": "79005550301",
           "name": "Ivan", "surName": "Sokolov", "roles": [2], "listed": true}
        ]"""

        fun find(view: View, test: (View) -> Boolean): View? {
            if (test(view)) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
            return null
        }

        fun project(authFlags: String, settings: String) = """{
          "settings": {"applicationName": "Sign-in test", "timeZone": "+00:00", "dataUpdateType": "default",
                       "startingComponentId": 100, "menu": {"id": 10, "type": "hamburger"},
                       "anonymousUserRole": 1, "authorizedUserRole": 2, "dates": [$DAY] $settings},
          "theme": {},
          "template": [
            {"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
            {"id": 2, "name": "hamburger_menu", "regions": [{"name": "image"}, {"name": "content"}]}
          ],
          "component": [
            {"id": 10, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 11}]}]},
            {"id": 11, "type": "list", "filters": [{"type": "content", "entityType": "menu", "identifiers": [1, 300, 301, 302]}]},
            {"id": 100, "type": "screen", "template": {"id": 1},
             "regions": [{"name": "topbar", "components": [{"id": 101}]}, {"name": "content", "components": [{"id": 102}]}]},
            {"id": 101, "type": "topbar", "name": "Programme"},
            {"id": 102, "type": "list", "filters": [{"type": "content", "entityType": "event", "identifiers": []}]},
            {"id": 3000, "type": "screen", "template": {"id": 1},
             "regions": [{"name": "topbar", "components": [{"id": 3001}]}, {"name": "content", "components": [{"id": 3002}]}]},
            {"id": 3001, "type": "topbar", "name": "Sign in"},
            {"id": 3002, "type": "auth" $authFlags},
            {"id": 3010, "type": "screen", "isAuthorizedOnly": true, "template": {"id": 1},
             "regions": [{"name": "topbar", "components": [{"id": 3011}]}, {"name": "content", "components": [{"id": 3012}]}]},
            {"id": 3011, "type": "topbar", "name": "Participants"},
            {"id": 3012, "type": "list", "filters": [{"type": "content", "entityType": "user", "identifiers": []}]},
            {"id": 3020, "type": "screen", "template": {"id": 1},
             "regions": [{"name": "topbar", "components": [{"id": 3021}]}, {"name": "content", "components": [{"id": 3022}]}]},
            {"id": 3021, "type": "topbar", "name": "School sign-in"},
            {"id": 3022, "type": "auth", "bmLogin": true}
          ],
          "content": [
            {"type": "menu", "data": [
              {"id": 1, "name": "Programme", "weight": 1, "action": {"type": "next", "from_menu": true, "component": {"id": 100}}},
              {"id": 300, "name": "Sign in", "weight": 2, "action": {"type": "next", "from_menu": true, "component": {"id": 3000}}},
              {"id": 301, "name": "Participants", "weight": 3, "action": {"type": "next", "from_menu": true, "component": {"id": 3010}}},
              {"id": 302, "name": "School sign-in", "weight": 4, "action": {"type": "next", "from_menu": true, "component": {"id": 3020}}}
            ]},
            {"type": "event", "label": "Session", "labelPlural": "Sessions",
             "data": [{"id": 300, "name": "Opening", "dateStart": ${DAY + 9 * 3600}, "dateEnd": ${DAY + 10 * 3600}}]},
            {"type": "user", "label": "Person", "labelPlural": "People", "data": []}
          ]
        }"""
    }
}
