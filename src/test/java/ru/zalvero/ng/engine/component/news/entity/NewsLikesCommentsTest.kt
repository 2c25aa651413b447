/*
 * Runs the news flow as user 1 against a local server seeded with news 700 (2 likes, 9:00) and 701
 * (0 likes, 10:00). Likes are toggled from the list rows and checked both on the row's CheckBox
 * and in the server's store. Then the first item's screen and its comments screen are opened, and
 * two comments are sent. rowOf and likesOf find a row's like box by walking up from its title.
 * Each change is waited on with host.await, since the screen and the server catch up later.
 */
package ru.zalvero.ng.engine.component.news.entity

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.component.news.NewsProject.find
import ru.zalvero.ng.engine.component.news.NewsProject.news
import ru.zalvero.ng.engine.component.news.NewsProject.text
import ru.zalvero.ng.engine.component.news.NewsProject.texts
import server.NewsHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * News: the list of news that the menu opens (the default screen), likes from the list,
 * a news item's screen and its comments, as the demo participant.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class NewsLikesCommentsTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    /** The bottom part of the list row whose title is [title]. */
    private fun Host.rowOf(title: String): View {
        // Walks up from the title's TextView to the ancestor with id bottom_part; a title not
        // shown fails on !!, and a missing ancestor fails when the walk passes the root.
        var row: View = text(top!!.window.decorView, title)!!
        while (row.id != R.id.bottom_part) row = row.parent as View
        return row
    }

    /** The like box of the list row whose title is [title]. */
    private fun Host.likesOf(title: String) = find(rowOf(title), CheckBox::class.java, hidden = true)!!

    @Test
    fun likesNewsAndCommentsOnIt() {
        val data = NewsProject.seed(folder, news(700, "Doors open", 2, hour = 9), news(701, "Keynote moved", 0, hour = 10))
        LocalServer(data).use { local ->
            val server = local.start()
            val host = Host()
            // Tokens and the user id are stored before launch, so the app starts signed in as user
            // 1.
            NewsProject.signIn(server, 1)
            host.launch()
            host.await("the news list") { texts(host).takeIf { it.containsAll(listOf("Doors open", "Keynote moved", "2")) } }

            // like both, then take the like of the first back: the rows count as the server does
            host.likesOf("Doors open").performClick()
            // Worked numbers: the seeded 2 plus this like shows 3 on a checked box; the second tap
            // on this row below takes it back to 2 on the server and unchecks it.
            host.await("3 likes") { host.likesOf("Doors open").takeIf { it.text == "3" && it.isChecked } }
            host.likesOf("Keynote moved").performClick()
            host.await("1 like") { host.likesOf("Keynote moved").takeIf { it.text == "1" } }
            // Waiting on the store, not only the row, makes sure the server has counted the like
            // before the first row is tapped again.
            host.await("the likes on the server") { server.store().entity("news", 701)?.takeIf { it["likes"].asInt == 1 } }
            host.likesOf("Doors open").performClick()
            host.await("2 likes") { server.store().entity("news", 700)?.takeIf { it["likes"].asInt == 2 } }
            assertEquals("2", host.likesOf("Doors open").text)
            assertFalse(host.likesOf("Doors open").isChecked)

            // the news item's screen, and its comments
            text(host.top!!.window.decorView, "Doors open")!!.performClick()
            val noComments = app.getString(R.string.post_comment)
            // Waits until the post_comment text is shown along with the title, then taps that text
            // to open the comments screen.
            host.await("the news screen") { text(host.top!!.window.decorView, noComments)?.takeIf { texts(host).contains("Doors open") } }
                    .performClick()
            val input = host.await("the comments screen") { find(host.top!!.window.decorView, EditText::class.java) }
            val send = host.top!!.findViewById<ImageView>(R.id.action)

            // an empty comment is not sent: the send action is off
            input.setText("   ")
            // A text of spaces only turns the send action off, seen as not clickable and half
            // transparent.
            host.await("the send action off") { send.takeIf { !it.isClickable && it.alpha == 0.5f } }

            for ((n, comment) in listOf("Great start", "See you there").withIndex()) {
                input.setText(comment)
                host.await("the send action on") { send.takeIf { it.isClickable && it.alpha == 1f } }.performClick()
                // A comment counts as sent once its text is shown and the input has been cleared;
                // n + 1 numbers the steps 1 and 2 in failure messages.
                host.await("comment ${n + 1} shown") { texts(host).takeIf { it.contains(comment) && input.text.isEmpty() } }
            }
            // Comments are kept in NewsHandlers.State under the key "news 700"; the !! fails the
            // test when nothing was stored under that key.
            val stored = server.store().part(NewsHandlers.State::class.java) { NewsHandlers.State() }.comments["news 700"]!!
            assertEquals(listOf("Great start", "See you there"), stored.map { it["message"].asString })
            assertEquals(1, stored[0]["author"].asInt)
            // Two comments sent give commentsCount 2 on the stored item, up from the seeded 0.
            assertEquals(2, server.store().entity("news", 700)!!["commentsCount"].asInt)
            assertTrue(texts(host).containsAll(listOf("Great start", "See you there")))
        }
    }
}
