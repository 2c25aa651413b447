/*
 * Exercises a channel's posting flow as Anna against a local server, watching both the screen and
 * the posts stored by ChannelHandlers. tapRow climbs from a shown text to its first clickable
 * ancestor. postMenu long-clicks a post and returns its popup menu's items as actions keyed by
 * item id. The texts extension lists a channel's stored post texts, newest first as the assertions
 * show. The test checks that a blank post is blocked, sends two posts, edits one and deletes the
 * other through the menu, then checks that another's post offers only copy.
 */
package ru.zalvero.ng.engine.component.channel

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.view.MenuItem
import android.widget.ListView
import android.widget.TextView
import ru.zalvero.ng.engine.component.PeopleProject
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.component.news.NewsProject.shows
import ru.zalvero.ng.engine.component.news.NewsProject.text
import ru.zalvero.ng.engine.component.news.NewsProject.texts
import ru.zalvero.ng.engine.component.talk.TalkProject
import server.ChannelHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * Channels: the list of channels that the menu opens, a channel's posts, two posts
 * written, one edited and one deleted through the post's menu, as the demo participant Anna.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class ChannelsTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** The user taps the row that shows [text]. */
    private fun Host.tapRow(text: String) =
            generateSequence<View>(await("'$text' shown") { text(top!!.window.decorView, text) }) { it.parent as? View }
                    .first { it.hasOnClickListeners() }.performClick()

    /** The user holds the post that shows [text]: the items its menu offers, by id. */
    private fun Host.postMenu(text: String): Map<Int, () -> Unit> {
        // Noted before the long click so the wait below can tell the post's new popup from any
        // earlier one.
        val shown = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // the one view of the post (a sent post's row is bound anew once the server answers)
        await("post '$text'") { PeopleProject.views(top!!.window.decorView) { it is TextView && it.text.toString() == text }.singleOrNull() }.performLongClick()
        // Waits for a popup that differs from the noted one and is showing.
        val popup = await("the post's menu") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it != shown && it.isShowing } }
        val list = NewsProject.find(popup.contentView, ListView::class.java, hidden = true)!!
        // Each action clicks its row as the user would and then dismisses the popup; the keys come
        // from each MenuItem's id, so a missing key means the menu does not offer that item.
        return (0 until list.adapter.count).associate { i ->
            (list.adapter.getItem(i) as MenuItem).itemId to { list.performItemClick(null, i, list.adapter.getItemId(i)); popup.dismiss() }
        }
    }

    /**
     * An unknown channel gives an empty list rather than null.
     */
    private fun ChannelHandlers.State.texts(channel: Int) = posts[channel].orEmpty().map { it["info"].asString }

    @Test
    fun postsEditsAndDeletesInAChannel() {
        LocalServer(TalkProject.seed(folder)).use { local ->
            val server = local.start()
            TalkProject.post(server, 800, TalkProject.PAVEL, "Welcome everyone")
            val state = ChannelHandlers.state(server.store())
            val host = Host()
            TalkProject.signIn(server, TalkProject.ANNA)
            host.launch()
            shows(host, "Notes")
            NewsProject.openFromMenu(host, "Channels")
            shows(host, "Announcements", "Hallway talk")

            host.tapRow("Announcements")
            shows(host, "Welcome everyone")
            val input = host.await("the input") { host.top!!.findViewById<EditText>(R.id.input)?.takeIf { it.isShown } }
            val send = host.top!!.findViewById<ImageView>(R.id.action)

            // an empty post is not sent: the send action is off
            input.setText("   ")
            // Blank text counts as empty: the send action stays unclickable and dimmed to half
            // alpha.
            host.await("the send action off") { send.takeIf { !it.isClickable && it.alpha == 0.5f } }

            for (post in listOf("Where is the cloakroom?", "Slides are online")) {
                input.setText(post)
                host.await("the send action on") { send.takeIf { it.isClickable } }.performClick()
                // The post counts as sent once the server holds it and the input has been cleared.
                host.await("'$post' sent") { state.texts(800).takeIf { post in it && input.text.isEmpty() } }
            }
            shows(host, "Where is the cloakroom?", "Slides are online")
            // The server keeps the newest post first, so the second post sent leads the list.
            assertEquals(listOf("Slides are online", "Where is the cloakroom?", "Welcome everyone"), state.texts(800))
            assertEquals(TalkProject.ANNA, state.posts[800]!![0]["author"].asInt)

            // edit her own post
            host.postMenu("Where is the cloakroom?")[R.id.edit]!!()
            // Choosing edit loads the post's text back into the input; the same send action then
            // sends the edit.
            host.await("the post in the input") { input.takeIf { it.text.toString() == "Where is the cloakroom?" } }
            input.setText("Where is the cloakroom, please?")
            host.await("the edit action on") { send.takeIf { it.isClickable } }.performClick()
            host.await("the edit on the server") { state.texts(800).takeIf { "Where is the cloakroom, please?" in it } }
            shows(host, "Where is the cloakroom, please?")

            // delete the other one
            host.postMenu("Slides are online")[R.id.delete]!!()
            host.await("the post deleted") { state.texts(800).takeIf { "Slides are online" !in it } }
            // Both the stored posts and the screen must lose the deleted post.
            host.await("the post gone") { texts(host).takeIf { "Slides are online" !in it } }
            assertEquals(listOf("Where is the cloakroom, please?", "Welcome everyone"), state.texts(800))

            // another's post offers neither edit nor delete
            assertEquals(setOf(R.id.copy), host.postMenu("Welcome everyone").keys)
        }
    }
}
