/*
 * Bob declines a meeting through the app's screens against a local server. The meeting, with Ann
 * as author and Bob as invited, goes straight into the server's meeting state before sign-in and
 * launch, so the app finds it on its first load. The test then opens the Meetings screen, clicks
 * the row, and answers the decline question twice, Cancel first and then confirm. The button and
 * dialog helpers pass Host.await blocks that give null until the view or dialog is ready.
 */
package ru.zalvero.ng.engine.component.meeting

import android.support.v7.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import com.google.gson.JsonParser
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.component.news.NewsProject.find
import ru.zalvero.ng.engine.component.news.NewsProject.shows
import ru.zalvero.ng.engine.component.news.NewsProject.text
import ru.zalvero.ng.engine.component.vote.PollsProject
import server.PollMeetingHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * Meetings: Bob, invited by Ann to a meeting, opens it from his meetings (the side menu)
 * and declines it: the decline asks first (Cancel sends nothing), then the server records it and
 * the meeting leaves his list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class MeetingDeclineTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds one participant's JSON by interpolation, with fullName as name and surname joined by
     * a space (e.g. "Ann Lee"); status holds the value the test later reads back through statusOf.
     */
    private fun person(id: Int, name: String, surName: String, status: String) =
            """{"id": $id, "name": "$name", "surName": "$surName", "fullName": "$name $surName", "status": "$status"}"""

    /**
     * The description uses the id's resource entry name; the width check skips a view with that id
     * that isn't laid out yet.
     */
    private fun Host.button(id: Int) = await("the button ${app.resources.getResourceEntryName(id)}") {
        find(top!!.window.decorView, View::class.java) { it.id == id && it.width > 0 }
    }

    /**
     * Gives null until the latest dialog is an AlertDialog that is showing, so await keeps waiting
     * past an older or closed dialog.
     */
    private fun Host.dialog() = await("the question") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }

    @Test
    fun declinesAnInvitation() {
        LocalServer(PollsProject.seed(folder)).use { local ->
            val server = local.start()
            // With 3600 per hour the times are in seconds: the meeting starts 11 hours after
            // PollsProject.DAY and ends 1800 seconds (half an hour) later.
            val start = PollsProject.DAY + 11 * 3600
            val meeting = JsonParser().parse("""{"id": 950, "type": "meeting", "name": "Lunch talk", "info": "", "dateStart": $start,
                "dateEnd": ${start + 1800}, "relationships": [],
                "participants": [${person(PollsProject.ANN, "Ann", "Lee", "author")}, ${person(PollsProject.BOB, "Bob", "Ray", "invited")}]}""").asJsonObject
            // part builds an empty State if the store has none. The test keeps this same object
            // and reads Bob's status from it below.
            server.store().part(PollMeetingHandlers.State::class.java) { PollMeetingHandlers.State() }.meetings += meeting
            val host = Host()
            // Bob is signed in before launch so the app starts as him.
            NewsProject.signIn(server, PollsProject.BOB)
            host.launch()
            // Waits for the start screen's content before using the menu.
            shows(host, "Opening")

            PollsProject.openFromMenu(host, "Meetings")
            shows(host, "Lunch talk")
            // Kept to tell when another screen opens over the list and when the list returns.
            val list = host.top!!
            var row: View = text(list.window.decorView, "Lunch talk")!!
            // The text view itself has no click listener, so this climbs the parents to the first
            // one that does, the row.
            while (!row.hasOnClickListeners()) row = row.parent as View
            row.performClick()
            host.await("the meeting's screen") { host.top.takeIf { it != list } }

            // asked first: Cancel keeps the invitation
            host.button(R.id.will_not_go).performClick()
            // The negative button is Cancel; Bob's status must still read "invited" afterwards.
            host.dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            assertEquals("invited", PollMeetingHandlers.statusOf(meeting, PollsProject.BOB))

            host.button(R.id.will_not_go).performClick()
            host.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The confirmed decline reaches the server asynchronously, hence the wait for
            // "declined".
            host.await("declined on the server") { PollMeetingHandlers.statusOf(meeting, PollsProject.BOB).takeIf { it == "declined" } }
            // The app returns to the same list activity instance.
            host.await("back to the list") { host.top.takeIf { it == list } }
            // Bob's only meeting is gone, so the list shows its no-meetings text.
            shows(host, app.getString(R.string.component_meeting_list_no_meetings))
        }
    }
}
