/*
 * Seeds the talk project, signs in as Anna on the server and collects every alert's text before
 * launching the app. The test opens Questions from the menu, then asks twice from Pavel's row. The
 * first time it also checks that a question with only a theme is refused. Each time it waits for
 * the chat, checks it shows the question and goes back to the same list. Finally it reads the
 * server's discussions to check each question's theme and text in the order they were asked.
 */
package ru.zalvero.ng.engine.component.list

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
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
import ru.zalvero.ng.engine.component.talk.TalkProject
import server.ChannelHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint
import java.util.Collections

/**
 * The list of people to ask (list_question): as the demo participant Anna, Pavel's row opens
 * the question screen; a question without its text is refused, then two questions are asked, and
 * each time the chat with Pavel that takes the question screen's place shows the question.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class QuestionListTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The list is synchronized because the alert subscription adds to it while await reads it.
     */
    private val alerts: MutableList<String> = Collections.synchronizedList(mutableListOf())

    @Test
    fun asksFromTheListAndTheChatShowsTheQuestion() {
        LocalServer(TalkProject.seed(folder)).use { local ->
            val server = local.start()
            val host = Host()
            TalkProject.signIn(server, TalkProject.ANNA)
            // The subscription is made before launch, so no alert raised from then on is missed.
            AlertManager.onAlertObtained().subscribe { alerts += it.text.toString() }
            host.launch()
            shows(host, "Notes")
            NewsProject.openFromMenu(host, "Questions")
            // The list screen is taken to be the top activity once a TextView containing "Pavel"
            // exists.
            val list = host.await("the list of people") { host.top?.takeIf { find(it.window.decorView, TextView::class.java) { v -> "Pavel" in v.text.toString() } != null } }

            val questions = listOf("Visa letter" to "Can you send an invitation letter?", "Parking" to "Is there parking for guests?")
            for ((n, question) in questions.withIndex()) {
                // Climbs from Pavel's text view through its parents to the first one with a click
                // listener, which is the row. first fails if no parent has a listener.
                generateSequence<View>(find(list.window.decorView, TextView::class.java) { "Pavel" in it.text.toString() }) { it.parent as? View }
                        .first { it.hasOnClickListeners() }.performClick()
                host.await("the question screen") { host.top!!.findViewById<EditText>(R.id.component_question_theme)?.takeIf { it.isShown } }
                // The send action is the first child in the top bar's right icon wrapper; the
                // block waits until that child exists.
                val send = host.await("the send icon") {
                    host.top!!.findViewById<ViewGroup>(R.id.component_top_bar_right_icon_wrapper)?.takeIf { it.childCount > 0 }?.getChildAt(0)
                }
                host.top!!.findViewById<EditText>(R.id.component_question_theme).setText(question.first)
                // Only the first round sends with the text empty, to get the refusal.
                if (n == 0) {
                    // a theme without the question: the app asks for the text
                    send.performClick()
                    host.await("the refusal") { alerts.takeIf { app.getString(R.string.question_need_fill_text) in it } }
                }
                host.top!!.findViewById<EditText>(R.id.component_question_text).setText(question.second)
                send.performClick()

                // the chat with Pavel shows the question
                host.await("the chat") { find(host.top!!.window.decorView, EditText::class.java) { it.id == R.id.message } }
                shows(host, question.second)
                host.top!!.onBackPressed()
                // Back must bring back the same list activity instance, which the next round
                // reuses.
                host.await("the list again") { list.takeIf { host.top == it } }
            }

            val discussions = ChannelHandlers.state(server.store()).discussions
            // There is one discussion per question, in the order asked: the theme is its thread,
            // and the text is its only message.
            assertEquals(questions.map { it.first }, discussions.map { it["thread"].asString })
            assertEquals(questions.map { it.second }, discussions.map { it["messages"].asJsonArray.single().asJsonObject["text"].asString })
        }
    }
}
