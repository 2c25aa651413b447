package ru.zalvero.ng.engine.component.media

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import android.webkit.WebView
import com.ixretec.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URI
import java.net.URL
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.PeopleProject.leaveTo
import ru.zalvero.ng.engine.component.PeopleProject.openFromMenu
import ru.zalvero.ng.engine.component.PeopleProject.see
import ru.zalvero.ng.engine.component.PeopleProject.tap
import ru.zalvero.ng.engine.component.media.MediaProject.list
import ru.zalvero.ui.activity.video.VideoActivity
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * Media, from the launcher: a photo of the gallery (the default screen) opens in the
 * slider, the video rows play in the player, the document rows open their PDFs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class MediaTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun opensPhotosPlaysVideosOpensPdfs() {
        LocalServer(MediaProject.seed(folder)).use { local ->
            val server = local.start()
            val host = Host()
            host.launch()

            // the gallery by date: its day, then the video and the photos, newest first
            val grid = host.await("the gallery") { host.top?.window?.decorView?.let { list(it, 4) } }
            val cell = host.await("the cells") { grid.findViewHolderForAdapterPosition(2)?.itemView }
            cell.performClick()
            host.see("2/3", "Hall at 10")
            // shared, the photo goes out as a content URI that the receiving app is let read
            host.top!!.findViewById<View>(R.id.share).performClick()
            // the chooser is no activity of the app's, which host.await starts: taken here
            val chooser = (1..3000).firstNotNullOf {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20); shadowOf(app).nextStartedActivity }
            val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            val uri = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            assertEquals("content", uri.scheme)
            assertTrue(sent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
            assertArrayEquals(File("stubs/server/data/media/hall.png").readBytes(), app.contentResolver.openInputStream(uri)!!.readBytes())
            host.top!!.onBackPressed()

            // the video rows: each plays in the player, for as long as its file or playlist says
            host.openFromMenu("Videos")
            for ((name, millis) in listOf("Opening film" to 12_000L, "Keynote talk" to 18_000L)) {
                host.tap(name)
                val player = host.await("$name playing") {
                    (host.top as? VideoActivity)?.let { MediaProject.all(it.window.decorView, SimpleExoPlayerView::class.java).firstOrNull() }
                            ?.player?.takeIf { it.playbackState == Player.STATE_READY && it.playWhenReady }
                }
                assertEquals(millis, player.duration)
                if (name == "Opening film") {
                    // turned sideways, the same screen shows the video over the whole window; upright again, too
                    val video = host.top!!
                    val fills = { wide: Boolean -> video.window.decorView.takeIf { d -> val v = video.findViewById<View>(R.id.video)
                        (d.width > d.height) == wide && v.width == d.width && v.height == d.height } }
                    host.turn("+land")
                    assertSame(video, host.top)
                    host.await("the video fullscreen") { fills(true) }
                    host.turn("+port")
                    host.await("the video upright") { fills(false) }
                }
                host.top!!.onBackPressed()
                host.await("back to the videos") { host.top.takeIf { it !is VideoActivity } }
            }

            // the document rows: the PDF comes from the server, and the web view shows it through the app's own local server
            host.leaveTo("Documents")
            for ((name, file) in listOf("Venue guide" to "guide.pdf", "House rules" to "rules.pdf")) {
                host.tap(name)
                val web = host.await("$name shown") { host.top?.window?.decorView?.let { MediaProject.all(it, WebView::class.java).firstOrNull() } }
                val url = host.await("$name loaded") { shadowOf(web).lastLoadedUrl }
                assertEquals(8080, URI(url).port)
                val document = "${server.baseUrl()}/api/v2/files/media/$file"
                assertArrayEquals(File("stubs/server/data/media/$file").readBytes(),
                        File(app.filesDir, "docs/${document.hashCode()}").readBytes())
                assertTrue(URL("http://127.0.0.1:8080/").readText().contains("pdf"))
                host.top!!.onBackPressed()
                host.await("back to the documents") { host.top.takeIf { MediaProject.all(it!!.window.decorView, WebView::class.java).isEmpty() } }
            }

            // a document the server lacks: the app says so
            host.tap("Old map")
            host.see(app.getString(R.string.try_again_later))
        }
    }
}
