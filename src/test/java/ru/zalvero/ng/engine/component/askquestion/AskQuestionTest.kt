/*
 * Drives the ask-a-question screen end to end against a local server seeded by TalkProject, signed
 * in as Anna. The test records the text of each alert, checks the refusal toast when no addressee
 * is set, and picks Pavel through the addressee picker. It then sends one named and one anonymous
 * question, waiting after each for a success alert and an emptied field. Finally it reads the
 * server's store to check the single feedback channel and its posts, and opens the channel list to
 * see both questions in the app.
 */
package ru.zalvero.ng.engine.component.askquestion

import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.component.news.NewsProject.find
import ru.zalvero.ng.engine.component.news.NewsProject.shows
import ru.zalvero.ng.engine.component.talk.TalkProject
import ru.zalvero.ng.engine.component.talk.TalkProject.tap
import ru.zalvero.ng.engine.component.talk.TalkProject.view
import server.ChannelHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint
import java.util.Collections

/**
 * Asking a question (question): as the demo participant Anna, a question without an
 * addressee is refused; Pavel is picked as the addressee, then one question is asked in her name
 * and one anonymously. Both reach Pavel's feedback channel, which the channel list shows with them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class AskQuestionTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Written by the AlertManager subscription and read inside the awaits, so it is a synchronized
     * list; only success alerts are counted from it.
     */
    private val alerts: MutableList<String> = Collections.synchronizedList(mutableListOf())

    @Test
    fun asksPavelInHerNameAndAnonymously() {
        LocalServer(TalkProject.seed(folder)).use { local ->
            val server = local.start()
            val host = Host()
            TalkProject.signIn(server, TalkProject.ANNA)
            // Subscribed before the app launches, so alerts raised by the first screens are also
            // recorded.
            AlertManager.onAlertObtained().subscribe { alerts += it.text.toString() }
            host.launch()
            shows(host, "Notes")
            NewsProject.openFromMenu(host, "Ask a question")
            // The question screen itself, kept to tell when the picker has come in front of it and
            // when it is back in front.
            val ask = host.top!!
            val question = host.view(R.id.question_field) as EditText

            // no addressee: the app asks for one
            question.setText("Where is the cloakroom?")
            host.view(R.id.send_btn).performClick()
            assertEquals(app.getString(R.string.component_ask_question_choose_addressee), ShadowToast.getTextOfLatestToast())

            host.view(R.id.add_adressee_btn).performClick()
            host.await("the addressee picker") { host.top.takeIf { it != ask } }
            host.tap("Pavel")
            val icons = host.view(R.id.component_top_bar_right_icon_wrapper) as android.view.ViewGroup
            // Taps the last icon of the top bar's right group; the next await expects this to
            // close the picker and bring the question screen back.
            icons.getChildAt(icons.childCount - 1).performClick()
            host.await("back to the question") { host.top.takeIf { it == ask } }
            host.await("Pavel as the addressee") { find(host.view(R.id.addressee_container), TextView::class.java) { "Pavel" in it.text.toString() } }

            val success = app.getString(R.string.component_event_entity_ask_question_success)
            for ((n, text) in listOf("Where is the cloakroom?", "Will the slides be shared?").withIndex()) {
                if (n == 1) (host.view(R.id.anonymity_switcher) as CompoundButton).isChecked = true
                question.setText(text)
                host.view(R.id.send_btn).performClick()
                // Counts success alerts cumulatively: for the second question n is 1, so the wait
                // needs two success alerts, and the emptied field shows the screen reset after the
                // send.
                host.await("question ${n + 1} sent") { alerts.takeIf { it.count { alert -> alert == success } == n + 1 && question.text.isEmpty() } }
            }

            // single throws if the store holds no feedback channel or more than one, so both
            // questions must have gone to the same channel.
            val channel = server.store().entities("channel").map { it.asJsonObject }.single { it["channelType"].asString == "feedback" }
            // The channel is tied to the user with id 801.
            assertEquals(listOf("user", "801"), listOf(channel["entityType"].asString, channel["entityId"].asString))
            val posts = ChannelHandlers.state(server.store()).posts[channel["id"].asInt]!!
            // Posts are listed newest first, so the anonymous second question sits at index 0.
            assertEquals(listOf("Will the slides be shared?", "Where is the cloakroom?"), posts.map { it["info"].asString })
            assertFalse(posts[0].has("author"))
            // Only the question asked in her name carries an author, and it is Anna's id.
            assertEquals(TalkProject.ANNA, posts[1]["author"].asInt)

            // the channel list shows Pavel's feedback channel; in it, both questions
            NewsProject.openFromMenu(host, "Channels")
            host.tap("Pavel")
            shows(host, "Where is the cloakroom?", "Will the slides be shared?")
        }
    }
}
