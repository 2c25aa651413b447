/*
 * Checks the full-size picture viewer in a channel under Robolectric, with a local server that
 * serves the copied media files. Two posts by Pavel each get an imageUrl on the server. Signed in
 * as Anna, the test then opens the channel and taps each post's picture. It checks that the viewer
 * fragment got the right URL and loaded a drawable, then closes the viewer through its close area.
 * viewer() finds the fragment by its tag, so it returns null once the viewer is gone.
 */
package ru.zalvero.ng.engine.component.channel.discussion

import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.ImageView
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.PeopleProject
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.component.news.NewsProject.shows
import ru.zalvero.ng.engine.component.talk.TalkProject
import server.ChannelHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint
import java.io.File

/**
 * The full-size viewer: in a channel, a tap on a post's picture opens it over the whole
 * screen, the picture loaded from the server; the close area closes it. Two posts, two pictures.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class FullSizeImageTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** The viewer in front, if it shows. */
    private fun Host.viewer() = (top as FragmentActivity).supportFragmentManager.findFragmentByTag("FullSizeImageViewer") as FullSizeImageViewer?

    @Test
    fun opensPostPicturesFullSize() {
        val data = TalkProject.seed(folder)
        // The media files are copied into the seeded data so the local server can serve them by
        // file name.
        File("stubs/server/data/media").copyRecursively(File(data, "media"))
        LocalServer(data).use { local ->
            val server = local.start()
            val files = "${server.baseUrl()}/api/v2/files/media/"
            for ((text, file) in listOf("Main stage today" to "stage.png", "The hall is ready" to "hall.png")) {
                TalkProject.post(server, 800, TalkProject.PAVEL, text)
                // Index 0 is the post just made, as the store keeps the newest first, so each
                // picture goes to its own post.
                ChannelHandlers.state(server.store()).posts[800]!![0].addProperty("imageUrl", files + file)
            }
            val host = Host()
            TalkProject.signIn(server, TalkProject.ANNA)
            host.launch()
            shows(host, "Notes")
            NewsProject.openFromMenu(host, "Channels")
            shows(host, "Announcements")
            generateSequence<View>(host.await("the channel") { NewsProject.text(host.top!!.window.decorView, "Announcements") }) { it.parent as? View }
                    .first { it.hasOnClickListeners() }.performClick()
            shows(host, "Main stage today", "The hall is ready")

            // newest first: the hall, then the stage
            val pictures = host.await("both pictures") {
                PeopleProject.views(host.top!!.window.decorView) { it.id == R.id.image1 && it.hasOnClickListeners() }.takeIf { it.size == 2 }
            }
            // The screen lists the newest post first, so the first clickable image1 belongs to the
            // hall post.
            for ((picture, file) in pictures.zip(listOf("hall.png", "stage.png"))) {
                picture.performClick()
                val viewer = host.await("the viewer of $file") { host.viewer()?.takeIf { it.dialog?.isShowing == true } }
                assertEquals(files + file, viewer.arguments!!.getString("EXTRA_IMAGE_URL"))
                val image = viewer.dialog!!.findViewById<ImageView>(R.id.image)
                host.await("$file shown full size") { image.drawable }

                // the close area
                PeopleProject.views(viewer.dialog!!.window!!.decorView) { it.hasOnClickListeners() && it.id != R.id.share_btn }
                        .first { it.id == View.NO_ID }.performClick()
                // Clicking the close area, the clickable view without an id other than share,
                // removes the tagged fragment, so viewer() becomes null.
                host.await("the viewer closed") { host.takeIf { it.viewer() == null } }
            }
        }
    }
}
