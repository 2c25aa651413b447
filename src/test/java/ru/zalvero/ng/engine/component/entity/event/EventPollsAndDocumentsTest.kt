/*
 * Seeds a project with three events, two documents and three polls, serves it from a local server,
 * and walks the programme's event screens in turn. The PDFs are copied into the data folder before
 * the server starts, and the app runs and signs in before any event is tapped. Each step waits for
 * its screen to be in front before tapping, and the `back` helper returns to the previous screen.
 * The server's stored votes and the app's downloaded document files are compared with what was
 * seeded.
 */
package ru.zalvero.ng.engine.component.entity.event

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import com.ixretec.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.entity.event.EventProject.event
import ru.zalvero.ng.engine.component.entity.event.EventProject.screenShowing
import ru.zalvero.ng.engine.component.entity.event.EventProject.signIn
import ru.zalvero.ng.engine.component.entity.event.EventProject.start
import ru.zalvero.ng.engine.component.entity.event.EventProject.tapRow
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ui.activity.screen.ScreenActivity
import server.PollMeetingHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint
import java.io.File
import java.net.URI

/**
 * The event screen's documents and polls: the opening's screen lists its two documents
 * (each opens its PDF) and its Polls option opens the list of its two polls, where the user votes;
 * the keynote's one poll opens at once; the lunch has none, and the app says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class EventPollsAndDocumentsTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds one poll's JSON, tied by its relationship to [event], with the choice keys "yes" and
     * "no"; the stored vote is later checked by that key.
     */
    private fun poll(id: Int, question: String, event: Int) =
            """{"id": $id, "question": "$question", "weight": $id, "active": true, "is_multiple": false, "viewmode": "text",
                "choices": [{"key": "yes", "choice": "Yes", "weight": 1}, {"key": "no", "choice": "No", "weight": 2}],
                "relationships": [{"type": "event", "identifiers": [$event]}]}"""

    /**
     * Waits until a different activity is in front, so the next tap does not land on the screen
     * that is closing.
     */
    private fun Host.back(from: ScreenActivity) {
        from.onBackPressed()
        await("back") { top.takeIf { it != from } }
    }

    /** The event's Polls option, once the screen shows it. */
    private fun Host.polls(screen: ScreenActivity) =
            await("the Polls option") { screen.findViewById<View>(R.id.option_polling)?.takeIf { it.isShown } }.performClick()

    @Test
    fun opensTheEventsDocumentsAndPolls() {
        val files = "{server}/api/v2/files/media/"
        EventProject.seed(folder,
                event(500, "Opening", 9, """, "relationships": [{"type": "document", "identifiers": [500, 501]}]"""),
                event(501, "Keynote", 10), event(502, "Lunch", 12),
                settings = """, "isPollOnEventEnabled": true, "assetsPathPrefix": "$files"""",
                content = """, {"type": "document", "data": [{"id": 500, "name": "Venue guide", "documentUrl": "guide.pdf"},
                                                          {"id": 501, "name": "House rules", "documentUrl": "rules.pdf"}]},
                             {"type": "poll", "data": [${poll(500, "Was it clear?", 500)}, ${poll(501, "Too long?", 500)}, ${poll(502, "More keynotes?", 501)}]}""")
        // The server's data folder gets a media folder holding the two PDFs, under the names the
        // documents' documentUrl values give.
        File(folder.root, "media").mkdir()
        for (file in listOf("guide.pdf", "rules.pdf")) File("stubs/server/data/media/$file").copyTo(File(folder.root, "media/$file"))
        LocalServer(folder.root).use { local ->
            val server = local.start()
            val host = Host()
            // Returns the programme's activity once it shows the three events; signing in comes
            // after the launch.
            val programme = host.start("Opening", "Keynote", "Lunch")
            host.signIn()

            // the documents of the opening: each row opens its PDF in the viewer
            tapRow(programme, "Opening")
            val opening = host.screenShowing("Opening", "Venue guide", "House rules")
            for ((name, file) in listOf("Venue guide" to "guide.pdf", "House rules" to "rules.pdf")) {
                tapRow(opening, name)
                // The viewer is the first activity other than the opening that carries a WebView.
                val web = host.await("$name shown") { (host.top?.takeIf { it != opening })?.window?.decorView?.let { NewsProject.find(it, WebView::class.java) } }
                assertEquals(8080, URI(host.await("$name loaded") { shadowOf(web).lastLoadedUrl }).port)
                // The downloaded copy is stored under filesDir/docs and named by the hashCode of
                // its full URL, for example baseUrl + "/api/v2/files/media/guide.pdf". Equal bytes
                // show that the server's file arrived whole.
                assertArrayEquals(File(folder.root, "media/$file").readBytes(),
                        File(app.filesDir, "docs/${"${server.baseUrl()}/api/v2/files/media/$file".hashCode()}").readBytes())
                host.top!!.onBackPressed()
                // Waits for the opening to be in front again before the next row is tapped.
                host.await("back to the opening") { host.top.takeIf { it == opening } }
            }

            // its two polls: the list of them; the user votes in one
            host.polls(opening)
            val list = host.screenShowing("Was it clear?", "Too long?")
            tapRow(list, "Was it clear?")
            val poll = host.screenShowing("Was it clear?", "Yes", "No")
            host.await("the choice Yes") { NewsProject.find(poll.window.decorView, CheckBox::class.java) { it.text.toString() == "Yes" } }.performClick()
            // Waits until the vote button is both shown and enabled, which follows picking Yes.
            host.await("the vote button on") { poll.findViewById<Button>(R.id.btn_vote)?.takeIf { it.isShown && it.isEnabled } }.performClick()
            // With one vote cast, for Yes, the results read 100% Yes and 0% No.
            host.screenShowing("100% Yes", "0% No")
            // The server keeps the votes by poll id and then by user, and each vote's choice_id
            // holds the choice key.
            assertEquals(listOf("yes"), server.store().part(PollMeetingHandlers.State::class.java) { PollMeetingHandlers.State() }
                    .votes[500]?.get(EventProject.USER)?.map { it["choice_id"].asString })
            // Goes back from the poll, then from the list, then from the opening, so the programme
            // is in front for the next row.
            host.back(poll)
            host.back(list)
            host.back(opening)

            // the keynote's one poll opens at once
            tapRow(programme, "Keynote")
            val keynote = host.screenShowing("Keynote", "About Keynote.")
            host.polls(keynote)
            // With a single poll the Polls option skips the list and shows the poll's screen
            // itself.
            host.back(host.screenShowing("More keynotes?", "Yes", "No"))
            host.back(keynote)

            // the lunch has no polls: the app says so and stays on the lunch
            tapRow(programme, "Lunch")
            val lunch = host.screenShowing("Lunch", "About Lunch.")
            host.polls(lunch)
            host.screenShowing(app.getString(R.string.error_no_polls))
            // The lunch screen is still in front after the message.
            assertEquals(lunch, host.top)
        }
    }
}
