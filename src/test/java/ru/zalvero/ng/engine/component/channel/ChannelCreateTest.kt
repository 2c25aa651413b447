/*
 * Creates channels through the app as a signed-in participant against a local server, checking
 * both the screens and the server's store. Alerts from AlertManager are collected into a list, and
 * the alert helper waits until a given text appears there. The test first sends the form without a
 * topic and waits for the refusal, then loops over two topics, picking a participant on a separate
 * picker screen for one. Finally it compares the channel list and the stored channels with the
 * topics, descriptions and participants used.
 */
package ru.zalvero.ng.engine.component.channel

import android.view.View
import android.view.ViewGroup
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
import org.robolectric.annotation.Config
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.component.news.NewsProject.find
import ru.zalvero.ng.engine.component.news.NewsProject.shows
import ru.zalvero.ng.engine.component.talk.TalkProject
import ru.zalvero.ng.engine.component.talk.TalkProject.tap
import ru.zalvero.ng.engine.component.talk.TalkProject.view
import ru.zalvero.ng.engine.filter.FilterCanIChatWithUsers
import start.Host
import start.LocalServer
import start.TextSizePaint
import java.util.Collections

/**
 * A new channel (CHANNEL_CREATE) from the menu, as the demo participant Anna: one without
 * a topic is refused with the server's message, then two are made (one with Pavel, picked from the
 * users she may chat with, one with no one else), and the channel list shows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class ChannelCreateTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Written by the AlertManager subscription and read by each alert wait; it is never cleared,
     * so a text once shown stays matched for the rest of the test.
     */
    private val alerts: MutableList<String> = Collections.synchronizedList(mutableListOf())

    private fun Host.alert(text: String) = await("the alert \"$text\" (alerts: $alerts)") { alerts.takeIf { text in it } }

    @Test
    fun makesChannelsWithAndWithoutParticipants() {
        LocalServer(TalkProject.seed(folder)).use { local ->
            val server = local.start()
            val host = Host()
            TalkProject.signIn(server, TalkProject.ANNA)
            AlertManager.onAlertObtained().subscribe { alerts += it.text.toString() }
            host.launch()
            shows(host, "Notes")

            // no topic: the server refuses and the app shows its message
            NewsProject.openFromMenu(host, "New channel")
            host.view(R.id.btn_create).performClick()
            host.alert("A channel needs a title")

            val made = listOf("Speakers' corner" to "Pavel", "Volunteers" to null)
            for ((topic, with) in made) {
                // After the refusal the form may still be open, so it is reopened from the menu
                // only when its create button is not shown, as after a successful creation the
                // screen has closed.
                if (host.top!!.findViewById<View>(R.id.btn_create)?.isShown != true) NewsProject.openFromMenu(host, "New channel")
                val topicField = host.view(R.id.topic) as EditText
                // Kept to tell the picker screen apart from the form and to wait for the return to
                // it.
                val create = host.top!!
                topicField.setText(topic)
                (host.view(R.id.description) as EditText).setText("About $topic")
                if (with != null) {
                    host.view(R.id.add_participants).performClick()
                    host.await("the user picker") { host.top.takeIf { it != create } }
                    // a copy of the picker's chat filter (as a filter screen makes) is a chat filter too
                    assertTrue(FilterCanIChatWithUsers().copy() is FilterCanIChatWithUsers)
                    host.tap(with)
                    val icons = host.view(R.id.component_top_bar_right_icon_wrapper) as ViewGroup
                    // The last icon on the right side of the top bar confirms the pick.
                    icons.getChildAt(icons.childCount - 1).performClick()
                    host.await("back to the new channel") { host.top.takeIf { it == create } }
                    host.await("$with among the participants") { find(host.view(R.id.participants), TextView::class.java) { with in it.text.toString() } }
                }
                host.view(R.id.btn_create).performClick()
                // Polls the store until a channel with this name appears; its id then fixes the
                // expected success alert.
                val channel = host.await("'$topic' on the server") { server.store().entities("channel").map { it.asJsonObject }.firstOrNull { it["name"].asString == topic } }
                host.alert("Successfully created channel ${channel["id"].asInt}")
                host.await("the new channel's screen closed") { host.top.takeIf { it != create } }
            }

            NewsProject.openFromMenu(host, "Channels")
            shows(host, "Announcements", "Hallway talk", "Speakers' corner", "Volunteers")
            // The first two stored channels are not made by this test, so dropping them leaves the
            // two made here in creation order. The one with Pavel lists Anna then Pavel, and the
            // other lists Anna alone.
            val channels = server.store().entities("channel").map { it.asJsonObject }.drop(2)
            assertEquals(made.map { it.first }, channels.map { it["name"].asString })
            assertEquals(made.map { "About ${it.first}" }, channels.map { it["info"].asString })
            assertEquals(listOf(listOf(TalkProject.ANNA, TalkProject.PAVEL), listOf(TalkProject.ANNA)),
                    channels.map { channel -> channel["participants"].asJsonArray.map { it.asInt } })
        }
    }
}
