package ru.zalvero.ng.engine.component

import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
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
import ru.zalvero.ng.engine.component.talk.TalkProject
import server.ChannelHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * A question to an expert: the screen the menu opens offers it (sendQuestion), the question
 * screen refuses a question without a theme and a text, then sends two questions; each reaches the
 * server as a discussion with the expert, and the question screen gives way to the chat with him,
 * which shows the question.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class QuestionToExpertTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun asksAnExpertAndTheQuestionOpensAChat() {
        LocalServer(TalkProject.seed(folder)).use { local ->
            val server = local.start()
            val host = Host()
            TalkProject.signIn(server, TalkProject.ANNA)
            host.launch()
            shows(host, "Notes")
            NewsProject.openFromMenu(host, "Ask an expert")
            val ask = app.getString(R.string.send_question_to_expert)
            val questions = listOf("Visa letter" to "Can you send an invitation letter?", "Parking" to "Is there parking for guests?")
            for ((n, question) in questions.withIndex()) {
                val askScreen = host.top!!
                host.await("the ask button") { find(host.top!!.window.decorView, Button::class.java) { it.text.toString() == ask } }.performClick()
                val name = host.await("the question screen") { host.top!!.findViewById<EditText>(R.id.component_question_name)?.takeIf { it.isShown } }
                if (name.text.isEmpty()) name.setText("Anna")
                val send = host.await("the send icon") {
                    host.top!!.findViewById<ViewGroup>(R.id.component_top_bar_right_icon_wrapper)?.takeIf { it.childCount > 0 }?.getChildAt(0)
                }
                if (n == 0) {
                    // no theme and no text: the app asks to fill the fields
                    send.performClick()
                    shows(host, app.getString(R.string.need_fill_all_fields))
                }
                host.top!!.findViewById<EditText>(R.id.component_question_theme).setText(question.first)
                host.top!!.findViewById<EditText>(R.id.component_question_text).setText(question.second)
                send.performClick()

                // the question screen gives way to the chat with the expert
                host.await("the chat") { find(host.top!!.window.decorView, EditText::class.java) { it.id == R.id.message } }
                shows(host, question.second)
                host.await("question ${n + 1} on the server") { ChannelHandlers.state(server.store()).discussions.getOrNull(n) }
                host.top!!.onBackPressed()
                host.await("the ask screen again") { askScreen.takeIf { host.top == it } }
            }

            val discussions = ChannelHandlers.state(server.store()).discussions
            assertEquals(questions.map { it.first }, discussions.map { it["thread"].asString })
            assertEquals(questions.map { it.second }, discussions.map { it["messages"].asJsonArray.single().asJsonObject["text"].asString })
            for (discussion in discussions) {
                assertEquals(listOf(TalkProject.ANNA, TalkProject.PAVEL), discussion["users"].asJsonArray.map { it.asInt })
            }
        }
    }
}
