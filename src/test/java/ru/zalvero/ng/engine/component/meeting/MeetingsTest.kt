/*
 * Ann creates a meeting with Bob from the Meetings screen, and then Bob, signed in on the same
 * running app, accepts it. Alerts are collected from AlertManager before launch, so the test can
 * wait for the "created" alert. The helpers wrap Host.await: view finds a laid-out view by id, tap
 * sends a touch to the middle of a text, textWith matches a text regardless of doubled spaces, and
 * signInAs logs in through LoginInteractor and waits until DCUserManager reports the new user. The
 * server's meeting list is checked after each step.
 */
package ru.zalvero.ng.engine.component.meeting

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.zalvero.base.util.actionReplace
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.model.server.instance.AuthorizeAction
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.engine.component.auth.ng.LoginInteractor
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.component.news.NewsProject.find
import ru.zalvero.ng.engine.component.news.NewsProject.shows
import ru.zalvero.ng.engine.component.vote.PollsProject
import ru.zalvero.ng.engine.manager.DCUserManager
import server.PollMeetingHandlers
import server.ZalveroServer
import start.Host
import start.LocalServer
import start.TextSizePaint
import java.util.Collections

/**
 * Meetings: Ann makes a meeting with Bob from the meetings screen that the side menu
 * opens (picking him from the users available for meeting), then Bob signs in on the same phone
 * and accepts it; each sees it listed with their status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class MeetingsTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A synchronized list, because the alert subscription adds to it while await reads it and
     * prints it in its failure message.
     */
    private val alerts: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /**
     * in checks for an element equal to the whole text; every alert so far goes into the wait's
     * description.
     */
    private fun Host.alert(text: String) = await("the alert \"$text\" (alerts: $alerts)") { alerts.takeIf { text in it } }

    private fun Host.view(id: Int): View = try {
        await("view ${app.resources.getResourceEntryName(id)}") { find(top!!.window.decorView, View::class.java) { it.id == id && it.width > 0 } }
    } catch (e: AssertionError) {
        // Rethrows with the top screen's class and its texts added, keeping the original failure
        // as the cause.
        throw AssertionError("${e.message}; ${top?.javaClass?.simpleName} shows ${NewsProject.texts(this)}", e)
    }

    /** The user touches what shows a text holding [part] (the window hands the touch to the view under the finger). */
    private fun Host.tap(part: String) {
        // Picks the first laid-out TextView whose text contains part.
        val view: View = await("$part shown") { find(top!!.window.decorView, TextView::class.java) { part in it.text.toString() && it.width > 0 } }
        val at = IntArray(2)
        view.getLocationInWindow(at)
        val x = at[0] + view.width / 2f
        // The middle of the view in window coordinates: a view at (40, 200), 100 wide and 50 high,
        // is touched at (90, 225).
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // The root view routes the touch as the window would, so a clickable parent such as the
        // row gets it. The up event follows the down by 80 ms at the same point.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 80, MotionEvent.ACTION_UP, x, y, 0))
        await("tap") { true }
    }

    /** Waits for a shown text that says [text] (spaces aside: the app joins the author's name with one of its own). */
    private fun Host.textWith(text: String) = await("a text \"$text\"") {
        // Only doubled spaces are collapsed, so "Lee Ann  x" matches "Lee Ann x", while three
        // spaces still leave two.
        NewsProject.texts(this).firstOrNull { it.replace("  ", " ") == text.replace("  ", " ") }
    }

    private fun Host.signInAs(email: String, password: String, id: Int) {
        // Both result handlers are empty; the sign-in counts as done only when the next line sees
        // the user id and the logged-in state.
        LoginInteractor().login(ZalveroApiManager.authorize(AuthorizeAction.forZalvero(email, password))).subscribe({}, {})
        await("signed in as $email") { DCUserManager.getUserId().takeIf { it == id && DCUserManager.isLoggedIn() } }
    }

    private fun ZalveroServer.meetings() = store().part(PollMeetingHandlers.State::class.java) { PollMeetingHandlers.State() }.meetings

    @Test
    fun makesAMeetingThatTheOtherAccepts() {
        LocalServer(PollsProject.seed(folder)).use { local ->
            val server = local.start()
            val host = Host()
            NewsProject.signIn(server, PollsProject.ANN)
            // Subscribed before launch so no alert is missed.
            AlertManager.onAlertObtained().subscribe { alerts += it.text.toString() }
            host.launch()
            shows(host, "Opening")

            NewsProject.openFromMenu(host, "Meetings")
            shows(host, app.getString(R.string.component_meeting_list_no_meetings))
            val list = host.top!!
            host.view(R.id.btn_create).performClick()
            host.await("the new meeting's screen") { host.top.takeIf { it != list } }
            (host.view(R.id.meeting_theme) as EditText).setText("Coffee and plans")

            // no one to meet: refused with the code's message
            (host.view(R.id.btn_create) as Button).performClick()
            // Creating with no participant must show a dialog, whose texts are checked next.
            val refusal = host.await("the refusal") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            assertTrue(Host.texts(refusal.window!!.decorView).contains(app.getString(R.string.component_meeting_create_add_at_least_one_participant)))
            refusal.dismiss()

            // Bob, from the users available for meeting (the picker confirms with its top bar icon)
            val create = host.top!!
            host.view(R.id.add_participants).performClick()
            host.await("the user picker") { host.top.takeIf { it != create } }
            shows(host, "Ray Bob")
            host.tap("Ray Bob")
            // The last child of the right-icon wrapper is clicked, so with several icons the last
            // one added is pressed.
            val icons = host.view(R.id.component_top_bar_right_icon_wrapper) as ViewGroup
            icons.getChildAt(icons.childCount - 1).performClick()
            // The picker closes back onto the same create screen instance, which now lists Bob.
            host.await("back to the meeting") { host.top.takeIf { it == create } }
            // the builders' replace action replaces the screen, as actionNext's opens one over it
            assertEquals("replace", actionReplace("MEETING_CREATE").type)
            shows(host, "Ray Bob")
            (host.view(R.id.btn_create) as Button).performClick()
            host.alert(app.getString(R.string.component_meeting_create_meeting_created))
            shows(host, "Coffee and plans", app.getString(R.string.layouts1_you_created_this_meeting))

            // single() also fails if the refused attempt left a meeting on the server.
            val meeting = server.meetings().single()
            assertEquals("Coffee and plans", meeting["name"].asString)
            assertEquals("invited", PollMeetingHandlers.statusOf(meeting, PollsProject.BOB))
            assertEquals("author", PollMeetingHandlers.statusOf(meeting, PollsProject.ANN))

            // Bob signs in, opens his meetings and accepts
            host.signInAs("bob@example.org", "bob12345", PollsProject.BOB)
            // Programme is opened and its "Opening" awaited first, so the next Meetings opening
            // starts from a screen loaded after Bob's sign-in.
            PollsProject.openFromMenu(host, "Programme")
            shows(host, "Opening")
            PollsProject.openFromMenu(host, "Meetings")
            shows(host, "Coffee and plans")
            // The author is formatted as "Lee Ann " (surname, name, trailing space), which can
            // give the doubled space that textWith allows for.
            host.textWith(app.getString(R.string.component_meeting_entity_status_invite_pending, "Lee Ann "))
            host.tap("Coffee and plans")
            host.view(R.id.will_go).performClick()
            // The acceptance reaches the server asynchronously, hence the wait for "accepted".
            host.await("accepted on the server") { PollMeetingHandlers.statusOf(meeting, PollsProject.BOB).takeIf { it == "accepted" } }
            host.textWith(app.getString(R.string.component_meeting_entity_status_invite_accepted, "Lee Ann "))
        }
    }
}
