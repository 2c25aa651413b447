package ru.zalvero.ng.engine.component.vote

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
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
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.component.news.NewsProject.find
import ru.zalvero.ng.engine.component.news.NewsProject.shows
import ru.zalvero.ng.engine.component.news.NewsProject.text
import server.PollMeetingHandlers
import server.ZalveroServer
import start.Host
import start.LocalServer
import start.TextSizePaint
import java.util.Collections

/**
 * Polls and quizzes: the list of polls that the side menu opens, two polls voted from
 * their screens and their results shown, a quiz of two questions answered and scored by the
 * server, as a signed-in participant.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class PollsAndQuizTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()
    private val alerts: MutableList<String> = Collections.synchronizedList(mutableListOf())

    private fun Host.alert(text: String) = await("the alert \"$text\" (alerts: $alerts)") { alerts.takeIf { text in it } }

    /** The user taps the row (or choice) that shows [title], once its row is bound to what it shows. */
    private fun Host.tap(title: String) {
        var view: View = await("$title shown") {
            text(top!!.window.decorView, title)?.takeIf { DataBindingUtil.findBinding<ViewDataBinding>(it)?.hasPendingBindings() != true }
        }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        await("tap") { true }
    }

    private fun Host.choose(vararg choices: String) = choices.forEach { choice ->
        await("the choice $choice") { find(top!!.window.decorView, CheckBox::class.java) { it.text.toString() == choice } }.performClick()
    }

    private fun Host.vote() = await("the vote button on") { top!!.findViewById<Button>(R.id.btn_vote)?.takeIf { it.isShown && it.isEnabled } }.performClick()

    private fun Host.back() {
        val from = top!!
        from.onBackPressed()
        await("back") { top.takeIf { it != from } }
    }

    private fun ZalveroServer.votes(poll: Int) = store().part(PollMeetingHandlers.State::class.java) { PollMeetingHandlers.State() }
            .votes[poll].orEmpty().mapValues { (_, choices) -> choices.map { it["choice_id"].asString } }

    @Test
    fun votesInTwoPollsAndAQuiz() {
        LocalServer(PollsProject.seed(folder)).use { local ->
            val server = local.start()
            val host = Host()
            NewsProject.signIn(server, PollsProject.ANN)
            AlertManager.onAlertObtained().subscribe { alerts += it.text.toString() }
            host.launch()
            shows(host, "Opening")

            NewsProject.openFromMenu(host, "Polls")
            shows(host, app.getString(R.string.active_polls), "Which day suits you?", "Which topics?", "City quiz",
                    app.getString(R.string.polls_result), "Last year's venue")
            // the section headers take the list's text colour
            assertEquals(app.getColor(R.color.text_dark_primary), text(host.top!!.window.decorView, app.getString(R.string.active_polls))!!.currentTextColor)

            // the first poll: voting with no answer chosen is refused
            host.tap("Which day suits you?")
            shows(host, "Which day suits you?", "Monday", "Tuesday")
            host.vote()
            host.alert(app.getString(R.string.server_error))
            assertEquals(emptyMap<Int, List<String>>(), server.votes(900))

            // one answer: counted, and the screen shows the results the server computed
            host.choose("Monday")
            host.vote()
            host.alert(app.getString(R.string.your_voice_is_allowed))
            shows(host, "100% Monday", "0% Tuesday")
            assertEquals(mapOf(PollsProject.ANN to listOf("mon")), server.votes(900))
            host.back()

            // the second poll takes two answers at most: three are refused with the code's message
            host.tap("Which topics?")
            host.choose("Robots", "Biology", "Art")
            host.vote()
            host.alert(app.getString(R.string.max_choices_exceed_exception, "2", "Which topics?"))
            host.choose("Art")
            host.vote()
            shows(host, "50% Robots", "50% Biology", "0% Art")
            assertEquals(mapOf(PollsProject.ANN to listOf("ai", "bio")), server.votes(901))
            host.back()

            // the quiz: both questions on one screen, one answer right
            host.tap("City quiz")
            shows(host, "City quiz", "Capital of France?", "Two plus two?")
            host.choose("Paris", "Three")
            host.vote()
            shows(host, "100% Paris", "100% Three")
            assertEquals(1, PollMeetingHandlers.score(server.store(), 903, PollsProject.ANN))
        }
    }
}
