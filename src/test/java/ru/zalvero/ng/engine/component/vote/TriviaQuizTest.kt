/*
 * Runs the polls project with its quiz switched to the trivia view mode, signed in as Ann. The
 * test opens the quiz from the polls list and answers it one question per screen, checking the
 * button's label and enabled state at each step. It ends by checking the server's score.
 */
package ru.zalvero.ng.engine.component.vote

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.component.news.NewsProject.find
import ru.zalvero.ng.engine.component.news.NewsProject.shows
import ru.zalvero.ng.engine.component.news.NewsProject.text
import server.PollMeetingHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint
import java.io.File

/**
 * A quiz in the trivia view mode goes question by question: the button says Next (off until a
 * question is answered) and Vote on the last one, which sends all answers at once; the server
 * scores them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class TriviaQuizTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Waits only until the button is shown, not until it is enabled, so callers can assert that it
     * starts off.
     */
    private fun Host.button() = await("the button") { top!!.findViewById<Button>(R.id.btn_vote)?.takeIf { it.isShown } }

    private fun Host.choose(choice: String) =
            await("the choice $choice") { find(top!!.window.decorView, CheckBox::class.java) { it.text.toString() == choice } }.performClick()

    @Test
    fun answersQuestionByQuestion() {
        val data = PollsProject.seed(folder)
        // Rewrites project.json before LocalServer reads the folder. If the text no longer matches
        // PollsProject.QUIZ, nothing changes and the quiz shows both questions on one screen.
        File(data, "project.json").apply { writeText(readText().replace("\"quiz_status\": \"open\"", "\"quiz_status\": \"open\", \"quiz_viewmode\": \"trivia\"")) }
        LocalServer(data).use { local ->
            val server = local.start()
            val host = Host()
            NewsProject.signIn(server, PollsProject.ANN)
            host.launch()
            shows(host, "Opening")
            PollsProject.openFromMenu(host, "Polls")
            var row: View = host.await("the quiz row") { text(host.top!!.window.decorView, "City quiz") }
            // Climbs from the title text to the first ancestor that handles clicks, which is the
            // row.
            while (!row.hasOnClickListeners()) row = row.parent as View
            row.performClick()

            shows(host, "Capital of France?", "Paris", "Rome")
            // Before any answer the button reads Next and is off.
            assertEquals(listOf(app.getString(R.string.next_action), false), host.button().let { listOf(it.text, it.isEnabled) })
            host.choose("Paris")
            host.await("Next on") { host.button().takeIf { it.isEnabled } }.performClick()

            shows(host, "Two plus two?", "Three", "Four")
            assertEquals(app.getString(R.string.vote_action), host.button().text)
            host.choose("Four")
            host.await("Vote on") { host.button().takeIf { it.isEnabled } }.performClick()
            // Each result is 100% because Ann's is the only vote cast.
            shows(host, "100% Paris", "100% Four")
            // Both answers are the right ones (Paris, Four), so the score is 2. PollsAndQuizTest
            // chooses Three and gets 1.
            assertEquals(2, PollMeetingHandlers.score(server.store(), 903, PollsProject.ANN))
        }
    }
}
