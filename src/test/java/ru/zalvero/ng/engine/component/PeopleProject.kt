/*
 * Builds the people tests' fixture, a project JSON with five menu screens plus a users list
 * written into a temporary data folder, and helpers that drive the Robolectric app through a Host.
 * Tests call seed before the local server starts and signIn before launch, then use see, tap,
 * openFromMenu and leaveTo. The view helpers search the windows in front, shown dialogs before the
 * activity, so a dialog's text is found before the screen behind it. Texts are matched exactly;
 * hidden views and their subtrees are skipped when searching.
 */
package ru.zalvero.ng.engine.component

import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.view.ViewGroup
import android.widget.TextView
import org.junit.rules.TemporaryFolder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import ru.zalvero.saas.ZalveroServerInfoStorage
import server.ZalveroServer
import start.Host
import java.io.File

/**
 * The project the people, profile and settings tests run on: a menu of Participants (list_user,
 * the default screen), Alumni (list_education), Contacts (contacts), My profile (privateOffice)
 * and Settings (settings); four listed people with accounts or without, two faculties.
 */
object PeopleProject {
    /**
     * These are user ids from USERS, passed to signIn; 600 is also a menu id and an education id,
     * but of other entity types.
     */
    const val OLGA = 600
    const val BORIS = 601

    /**
     * Each screen takes three consecutive ids: the screen, its top bar at id + 1, and the content
     * component at id + 2, whose JSON the caller must give with that id; screen(6010, "Alumni", …)
     * needs content id 6012.
     */
    private fun screen(id: Int, title: String, content: String) = """
        {"id": $id, "type": "screen", "template": {"id": 1},
         "regions": [{"name": "topbar", "components": [{"id": ${id + 1}}]}, {"name": "content", "components": [{"id": ${id + 2}}]}]},
        {"id": ${id + 1}, "type": "topbar", "name": "$title"},
        $content"""

    /**
     * The weight equals the id, so the items 600 to 604 keep the order in which they are listed.
     */
    private fun menu(id: Int, name: String, component: Int) =
            """{"id": $id, "name": "$name", "weight": $id, "action": {"type": "next", "from_menu": true, "component": {"id": $component}}}"""

    /**
     * applicationName and contactsTitle go into the JSON unescaped, so they must hold no quotes or
     * backslashes; contactsTitle names both the Contacts screen's top bar and its menu item. The
     * contacts relate Organizers to user 600 and Speakers to users 601 and 603.
     */
    fun project(applicationName: String = "People Event", contactsTitle: String = "Contacts") = """{
        "settings": {"applicationName": "$applicationName", "timeZone": "+00:00", "dataUpdateType": "default",
                     "startingComponentId": 6000, "menu": {"id": 10, "type": "hamburger"},
                     "anonymousUserRole": 1, "authorizedUserRole": 2, "verifiedUserRole": 2,
                     "userRoles": [{"id": 1, "name": "Guest", "fullId": 1}, {"id": 2, "name": "Participant", "fullId": 2}],
                     "useQRForUserProfile": true, "qrPrefix": "peopleevent",
                     "userFieldsSettings": [
                       {"fieldName": "image", "settings": [{"flag": "useForApi", "status": true}]},
                       {"fieldName": "surName", "settings": [{"flag": "useForApi", "status": true}, {"flag": "required", "status": true}]},
                       {"fieldName": "name", "settings": [{"flag": "useForApi", "status": true}, {"flag": "required", "status": true}]},
                       {"fieldName": "company", "settings": [{"flag": "useForApi", "status": true}]},
                       {"fieldName": "city", "settings": [{"flag": "useForApi", "status": true}]}
                     ]},
        "theme": {},
        "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
                     {"id": 2, "name": "hamburger_menu", "regions": [{"name": "image"}, {"name": "content"}]}],
        "component": [
          {"id": 10, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 11}]}]},
          {"id": 11, "type": "list", "filters": [{"type": "content", "entityType": "menu", "identifiers": []}]},
          ${screen(6000, "Participants", """{"id": 6002, "type": "list_user",
              "filters": [{"type": "content", "entityType": "user", "identifiers": []}],
              "sort": {"type": "key", "key": "surName", "sort": {"type": "key", "key": "name"}}}""")},
          ${screen(6010, "Alumni", """{"id": 6012, "type": "list_education"}""")},
          ${screen(6020, contactsTitle, """{"id": 6022, "type": "contacts", "filters": [{"type": "content", "entityType": "contacts", "identifiers": []}]}""")},
          ${screen(6030, "My profile", """{"id": 6032, "type": "privateOffice"}""")},
          ${screen(6040, "Settings", """{"id": 6042, "type": "settings"}""")}
        ],
        "content": [
          {"type": "menu", "data": [${menu(600, "Participants", 6000)}, ${menu(601, "Alumni", 6010)}, ${menu(602, contactsTitle, 6020)},
                                    ${menu(603, "My profile", 6030)}, ${menu(604, "Settings", 6040)}]},
          {"type": "user", "label": "Person", "labelPlural": "People", "data": []},
          {"type": "education", "data": [{"id": 600, "name": "Physics"}, {"id": 601, "name": "History"}]},
          {"type": "contacts", "data": [{"id": 600, "name": "Contacts", "info": "Write to us.", "relationships": [
              {"type": "user", "relType": "Organizers", "identifiers": [600]},
              {"type": "user", "relType": "Speakers", "identifiers": [601, 603]}]}]}
        ]
    }"""

    /**
     * Only Olga has a password and phone; Ivan has no email and no education. Sorted by surname
     * then name, they read Abramova, Antonov, Belova, Chernov.
     */
    const val USERS = """[
      {"id": 600, "email": "olga@example.org", "password": "olga12345", "phone": "79001236600", "name": "Olga", "surName": "Belova",
       "company": "Fabrikam", "profession": "Analyst", "city": "Kazan", "roles": [2], "listed": true,
       "userEducation": [{"id": 600, "education": 600, "from": "2008", "to": "2013"}]},
      {"id": 601, "email": "boris@example.org", "name": "Boris", "surName": "Antonov", "company": "Tailspin", "profession": "Speaker",
       "roles": [2], "listed": true, "userEducation": [{"id": 601, "education": 601, "from": "2005", "to": "2010"}]},
      {"id": 602, "email": "vera@example.org", "name": "Vera", "surName": "Abramova", "company": "Litware", "profession": "Moderator",
       "roles": [2], "listed": true, "userEducation": [{"id": 602, "education": 600, "from": "2010", "to": "2015"}]},
      {"id": 603, "name": "Ivan", "surName": "Chernov", "company": "Proseware", "profession": "Speaker", "roles": [2], "listed": true}
    ]"""

    /** The data folder of the project. */
    fun seed(folder: TemporaryFolder): File {
        // Routes Robolectric's log output to standard output, so the app's logs show in the test
        // output.
        ShadowLog.stream = System.out
        // TemporaryFolder.newFile fails if the file already exists, so seed can run only once per
        // folder.
        folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
        folder.newFile("users.json").writeText(USERS)
        folder.newFile("project.json").writeText(project())
        return folder.root
    }

    /** The user signed in as the app's sign-in leaves it: the session's tokens kept where the app keeps them. */
    fun signIn(server: ZalveroServer, user: Int) {
        // Both tokens are issued by the running server's store for the given user id; the tests
        // call this before launching the app.
        ZalveroServerInfoStorage.saveTokens(server.store().issueAccessToken(user), server.store().issueRefreshToken(user))
    }

    /** The shown views under [view] that [test] picks, in layout order. */
    fun views(view: View, test: (View) -> Boolean): List<View> = when {
        // A hidden view hides its whole subtree, so this check comes first; a matching group is
        // returned without searching its children.
        !view.isShown -> emptyList()
        test(view) -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), test) }
        else -> emptyList()
    }

    /**
     * Hidden text views are listed too; a shown item "Alumni" of width 300 reads
     * "Alumni(true,300)", which leaveTo matches by prefix.
     */
    private fun all(view: View): List<String> = when (view) {
        is TextView -> listOf("${view.text}(${view.isShown},${view.width})")
        is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The windows in front: the shown dialogs (the latest first), then the activity's. */
    private fun Host.windows(): List<Pair<View, (MotionEvent) -> Boolean>> =
            ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().map { d -> d.window!!.decorView to { e: MotionEvent -> d.dispatchTouchEvent(e) } } +
                    listOfNotNull(top?.let { a -> a.window.decorView to { e: MotionEvent -> a.dispatchTouchEvent(e) } })

    /** The text view showing [text] in front, tapped: clicked when it takes clicks, else touched at its centre. */
    fun Host.tap(text: String) {
        // A width of zero is skipped as well, so a view that is shown but not laid out is not
        // tapped.
        val (shown, dispatch) = try {
            await("'$text' shown", 30) {
                windows().firstNotNullOfOrNull { (root, dispatch) ->
                    views(root) { it is TextView && it.text.toString() == text && it.width > 0 }.firstOrNull()?.let { it to dispatch }
                }
            }
        } catch (e: AssertionError) {
            // On timeout the failure lists every text of each front window, with its visibility
            // and width.
            throw AssertionError("${e.message}; ${top?.javaClass?.simpleName} holds ${windows().map { all(it.first) }}")
        }
        // a row of a list view: the list takes the tap on the row
        var item: View = shown
        // Climbs to the direct child of an enclosing AdapterView, or to the root when there is
        // none.
        while (item.parent is View && item.parent !is AdapterView<*>) item = item.parent as View
        (item.parent as? AdapterView<*>)?.let { list ->
            val position = list.getPositionForView(item)
            // performItemClick reaches the list's item-click listener, which a click on the row
            // view itself would not.
            list.performItemClick(item, position, list.getItemIdAtPosition(position))
            return
        }
        if (shown.isClickable) {
            shown.performClick()
            return
        }
        // the view, or one of the two around it, that takes clicks
        generateSequence(shown) { it.parent as? View }.take(3).firstOrNull { it.hasOnClickListeners() }?.let {
            // take(3) limits the search to the view, its parent and its grandparent.
            it.performClick()
            return
        }
        // The fallback is a real touch at the view's centre: a view at (40, 100) sized 200 by 60
        // is touched at (140, 130) in its window.
        val at = IntArray(2).also { shown.getLocationInWindow(it) }
        val x = at[0] + shown.width / 2f
        val y = at[1] + shown.height / 2f
        // Both events share this down time; the up event is stamped 50 ms later and goes to the
        // same window's dispatch.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            dispatch(MotionEvent.obtain(time, time + if (action == MotionEvent.ACTION_UP) 50 else 0, action, x, y, 0))
        }
    }

    /** The menu (the drawer of the screen in front) opened, and its item [name] tapped. */
    fun Host.openFromMenu(name: String) {
        // Polls until the front activity's decor holds a DrawerLayout.
        val drawer = await("the menu") { top?.window?.decorView?.let { views(it) { v -> v is DrawerLayout }.firstOrNull() as DrawerLayout? } }
        // Opening without animation lays the items out at once, so tap finds them with a width.
        drawer.openDrawer(GravityCompat.START, false)
        tap(name)
    }

    /** Waits until the activity in front shows all of [texts]; fails telling what it shows. */
    fun Host.see(vararg texts: String, seconds: Long = 30): List<String> = try {
        // The texts are read afresh on each poll; order and extra texts do not matter.
        await("${texts.toList()} shown", seconds) { shown.takeIf { it.containsAll(texts.toList()) } }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; ${top?.javaClass?.simpleName} shows $shown")
    }

    /** Back (the device's key) until a screen with the menu is in front, then [name] from the menu. */
    fun Host.leaveTo(name: String) {
        // The loop ends once the front screen has a drawer holding a text view whose text is
        // exactly name, shown or not; a null top keeps it looping.
        while (top?.window?.decorView?.let { decor -> views(decor) { it is DrawerLayout }.any { all(it).any { t -> t.startsWith("$name(") } } } != true) {
            val front = top
            front!!.onBackPressed()
            // Waits for a different activity to come to the front; if back leaves the same one in
            // front, the wait fails.
            await("back from ${front.javaClass.simpleName}") { top.takeIf { it !== front } }
        }
        openFromMenu(name)
    }

    /** The texts in front: of the shown dialogs and of the activity. */
    val Host.shown: List<String> get() = windows().flatMap { Host.texts(it.first) }
}
