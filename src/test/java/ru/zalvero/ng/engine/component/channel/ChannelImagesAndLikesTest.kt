package ru.zalvero.ng.engine.component.channel

import android.graphics.Bitmap
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import com.ixretec.R
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.component.news.NewsProject.find
import ru.zalvero.ng.engine.component.news.NewsProject.shows
import ru.zalvero.ng.engine.component.news.NewsProject.text
import ru.zalvero.ng.engine.component.talk.TalkProject
import server.ChannelHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint
import java.io.File
import java.net.URL

/**
 * Pictures and likes in a channel: as the demo participant Anna, a picture posted alone and
 * one with a text (each uploaded first as an assetImage, then related to the post), and likes given
 * to another's post and her own, one taken back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class ChannelImagesAndLikesTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun picture(name: String, color: Int): File = folder.newFile(name).apply {
        outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The rows of the posts shown (not those a change animation leaves faded out). */
    private fun Host.rows(): List<View> = top!!.findViewById<RecyclerView>(R.id.list).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            .filter { it.alpha == 1f }

    /** The like box of the post that shows [text], once on screen: the user scrolls to the older posts or the newer ones to find it. */
    private fun Host.likes(text: String): CheckBox? = rows().firstOrNull { text(it, text) != null }?.findViewById<CheckBox>(R.id.likes)
            ?: null.also { top!!.findViewById<RecyclerView>(R.id.list).scrollBy(0, if (text == "Welcome everyone") -300 else 300) }

    private fun Host.like(text: String) = await("the like of '$text'") { likes(text) }.performClick()

    private fun Host.likeShown(text: String, liked: Boolean, count: String) =
            await("'$text' liked $liked, $count") { likes(text)?.takeIf { it.isChecked == liked && it.text.toString() == count } }

    @Test
    fun postsPicturesAndLikesPosts() {
        LocalServer(TalkProject.seed(folder)).use { local ->
            val server = local.start()
            TalkProject.post(server, 800, TalkProject.PAVEL, "Welcome everyone")
            val state = ChannelHandlers.state(server.store())
            val host = Host()
            TalkProject.signIn(server, TalkProject.ANNA)
            host.launch()
            shows(host, "Notes")
            NewsProject.openFromMenu(host, "Channels")
            shows(host, "Announcements")
            generateSequence<View>(host.await("the channel row") { text(host.top!!.window.decorView, "Announcements") }) { it.parent as? View }
                    .first { it.hasOnClickListeners() }.performClick()
            shows(host, "Welcome everyone")
            val input = host.await("the input") { host.top!!.findViewById<EditText>(R.id.input)?.takeIf { it.isShown } }
            val send = host.top!!.findViewById<ImageView>(R.id.action)
            val attach = host.top!!.findViewById<View>(R.id.add_image)
            val attachments = host.top!!.findViewById<RecyclerView>(R.id.attachments)

            // the picker closed without a picture: nothing is attached and there is nothing to send
            attach.performClick()
            host.await("the send action off") { send.takeIf { !it.isClickable && it.alpha == 0.5f && !attachments.isShown } }

            val pictures = listOf(picture("stand.png", 0xff2080c0.toInt()), picture("hall.png", 0xffc08020.toInt()))
            for ((n, text) in listOf("", "Our stand is open").withIndex()) {
                RxPaparazzo.pickNext(pictures[n])
                attach.performClick()
                // with no text yet, the send action comes on once the picture is uploaded
                host.await("the picture uploaded") { send.takeIf { attachments.isShown && attachments.childCount == 1 && it.isClickable } }
                input.setText(text)
                send.performClick()
                host.await("post ${n + 1} sent") { state.posts[800]!!.takeIf { it.size == n + 2 && !attachments.isShown } }
                // the post's picture, loaded from the server
                host.await("the picture of post ${n + 1}") {
                    host.rows().filter { find(it, ImageView::class.java) { v -> v.id == R.id.image && v.drawable != null } != null }.takeIf { it.size == n + 1 }
                }
            }
            shows(host, "Our stand is open")

            val sent = state.posts[800]!!.take(2)
            assertEquals(listOf("Our stand is open", ""), sent.map { it["info"].asString })
            for ((post, picture) in sent.zip(pictures.reversed())) {
                val relation = post["relationships"].asJsonArray.single().asJsonObject
                assertEquals("assetImage", relation["type"].asString)
                val image = server.store().entity("assetImage", relation["identifiers"].asJsonArray.single().asLong)!!
                assertTrue(URL(image["imageUrl"].asString.replace("{server}", server.baseUrl())).readBytes().contentEquals(picture.readBytes()))
            }

            // likes: Pavel's post and her own, then Pavel's taken back
            val welcome = state.posts[800]!!.last()["id"].asInt
            val stand = sent[0]["id"].asInt
            host.like("Welcome everyone")
            host.await("liked on the server") { state.likes[welcome]?.takeIf { it == setOf(TalkProject.ANNA) } }
            host.likeShown("Welcome everyone", true, "1")
            host.like("Our stand is open")
            host.await("her own liked on the server") { state.likes[stand]?.takeIf { it == setOf(TalkProject.ANNA) } }
            host.likeShown("Our stand is open", true, "1")
            host.like("Welcome everyone")
            host.await("taken back on the server") { state.likes[welcome]?.takeIf { it.isEmpty() } }
            host.likeShown("Welcome everyone", false, "")
            host.likeShown("Our stand is open", true, "1")
        }
    }
}
