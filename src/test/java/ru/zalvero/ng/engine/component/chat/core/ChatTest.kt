/*
 * Drives the app in Robolectric against a local server seeded by TalkProject. Pavel's discussion
 * with Anna is created on the server first, then Anna signs in and walks from the menu into that
 * discussion. Messages are typed and sent through the real views. The stored discussion is then
 * read back from the server to check its texts and authors in order.
 */
package ru.zalvero.ng.engine.component.chat.core

import android.view.View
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
import ru.zalvero.ng.engine.component.news.NewsProject.shows
import ru.zalvero.ng.engine.component.news.NewsProject.text
import ru.zalvero.ng.engine.component.talk.TalkProject
import server.ChannelHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * Chat: the user's discussions that the menu opens, one opened, an empty message refused
 * and two messages sent to the other user, as the demo participant Anna.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class ChatTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun sendsMessagesInADiscussion() {
        LocalServer(TalkProject.seed(folder)).use { local ->
            val server = local.start()
            TalkProject.discussion(server, TalkProject.PAVEL, TalkProject.ANNA, "Lunch together?")
            val host = Host()
            TalkProject.signIn(server, TalkProject.ANNA)
            host.launch()
            shows(host, "Notes")
            NewsProject.openFromMenu(host, "Discussions")
            shows(host, "Lunch together?")
            // The title text view may not take taps itself, so the walk climbs its parents to the
            // first one with a click listener; first throws if no ancestor has one.
            generateSequence<View>(text(host.top!!.window.decorView, "Lunch together?")) { it.parent as? View }
                    .first { it.hasOnClickListeners() }.performClick()

            // The block yields null until the message field exists and is shown; its result is the
            // EditText reused for every message below.
            val message = host.await("the chat") { host.top!!.findViewById<EditText>(R.id.message)?.takeIf { it.isShown } }
            shows(host, "Lunch together?")
            val send = host.top!!.findViewById<View>(R.id.send_btn)

            // an empty message is not sent
            message.setText("  ")
            // The text is two spaces, not empty, so the refusal also covers whitespace-only input.
            send.performClick()
            shows(host, app.getString(R.string.message_must_me_not_null))

            for (text in listOf("Sure, at one?", "See you at the entrance")) {
                // Each pass starts only once the send button is enabled again.
                host.await("the send button on") { send.takeIf { it.isEnabled } }
                message.setText(text)
                send.performClick()
                // A message counts as sent once the field has been cleared.
                host.await("'$text' sent") { message.takeIf { it.text.isEmpty() } }
                shows(host, text)
            }
            // single fails unless the store holds exactly one discussion, so the messages sent
            // from the UI must have joined the seeded discussion.
            val messages = ChannelHandlers.state(server.store()).discussions.single()["messages"].asJsonArray.map { it.asJsonObject }
            assertEquals(listOf("Lunch together?", "Sure, at one?", "See you at the entrance"), messages.map { it["text"].asString })
            // The seeded opening message carries PAVEL's uid; both messages typed here carry
            // ANNA's, the signed-in user.
            assertEquals(listOf(TalkProject.PAVEL, TalkProject.ANNA, TalkProject.ANNA), messages.map { it["uid"].asInt })
        }
    }
}
