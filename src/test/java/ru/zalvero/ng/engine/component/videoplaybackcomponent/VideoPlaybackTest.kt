package ru.zalvero.ng.engine.component.videoplaybackcomponent

import android.content.pm.ActivityInfo
import android.support.v7.widget.RecyclerView
import android.view.View
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import ru.zalvero.ng.engine.component.createsynopsiscomponent.SynopsisProject
import ru.zalvero.ng.engine.component.media.MediaProject
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.component.news.NewsProject.shows
import start.Host
import start.LocalServer
import start.TextSizePaint
import java.io.File

/**
 * The synopsis player (VideoPlaybackComponent over ExoPlayerDelegate): each of two
 * synopses plays its part of the video from the server; pause and play go as the player reports
 * them; past its part the player goes back to the part's start and pauses, while a synopsis of no
 * part length plays the whole video on; the full-screen button
 * asks the device to turn, which shows the player over the whole window, and Exit asks to turn back,
 * which shows the synopsis again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class VideoPlaybackTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun fragment(id: Int, description: String, start: Int, length: Int) =
            """{"id": $id, "uuid": "0d3c0000-0000-4000-8000-00000000000$id", "fragment_type": "user_video_fragment", "streamId": 1400,
                "profile_id": 1, "created": ${System.currentTimeMillis() / 1000 - 600 + id}, "offset_position": $start, "offset_length": $length,
                "likes_count": 0, "description": "$description", "tags": [],
                "fragment": {"url": "{server}/api/v2/files/media/clip.mp4", "access_type": "public"}}"""

    private fun Host.player(): SimpleExoPlayer = await("the player") {
        top?.window?.decorView?.let { MediaProject.all(it, SimpleExoPlayerView::class.java).firstOrNull() }?.player as SimpleExoPlayer?
    }

    private fun Host.open(description: String) {
        var row: View = await(description) { NewsProject.text(top!!.window.decorView, description) }
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
    }

    @Test
    fun playsPausesAndKeepsToTheSynopsisPart() {
        ShadowLog.stream = System.out
        val data = SynopsisProject.seed(folder, fragments = listOf(fragment(1401, "Opening words", 2, 3), fragment(1402, "The demo", 5, 4), fragment(1400, "The whole talk", 0, 0)))
        File("stubs/server/data/media").copyRecursively(File(data, "media"))
        LocalServer(data).use { local ->
            val server = local.start()
            val host = Host()
            NewsProject.signIn(server, 1)
            host.launch()
            shows(host, "Morning session")
            NewsProject.openFromMenu(host, "My synopses")
            shows(host, "Opening words", "The demo")

            for ((description, start) in listOf("Opening words" to 2000L, "The demo" to 5000L)) {
                host.open(description)
                val player = host.player()
                host.await("$description playing") { player.takeIf { it.playbackState == Player.STATE_READY && it.playWhenReady } }
                assertEquals(12_000L, player.duration)
                host.await("from its start") { player.takeIf { it.currentPosition >= start } }

                // pause, then play: the buttons follow the player
                val decor = host.top!!.window.decorView
                decor.findViewById<View>(R.id.pause).performClick()
                host.await("paused") { player.takeIf { !it.playWhenReady } }
                host.await("play offered") { decor.findViewById<View>(R.id.play).takeIf { it.visibility == View.VISIBLE } }
                decor.findViewById<View>(R.id.play).performClick()
                host.await("playing again") { player.takeIf { it.playWhenReady } }

                // past the part: back to its start, paused
                host.await("$description over", 30) { player.takeIf { !it.playWhenReady } }
                assertEquals(start, player.currentPosition)

                // full screen: the device is asked to turn; turned, the same screen shows the player over the whole window
                val front = host.top!!
                front.findViewById<View>(R.id.enter_fullscreen).performClick()
                assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, front.requestedOrientation)
                host.turn("+land")
                assertSame(front, host.top)
                host.await("the player in full") { front.findViewById<View>(R.id.video_container).takeIf { it.height == front.window.decorView.height } }
                // its Exit asks to turn back; turned back, the synopsis shows below the player again
                front.findViewById<View>(R.id.enter_fullscreen).performClick()
                assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, front.requestedOrientation)
                host.turn("+port")
                shows(host, description)
                front.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

                front.onBackPressed()
                host.await("back to the list") { host.top.takeIf { it !== front } }
            }

            // a synopsis of no part length, the oldest, last in the list, plays the whole video on
            var row: View = host.await("The demo") { NewsProject.text(host.top!!.window.decorView, "The demo") }
            while (row.parent !is RecyclerView) row = row.parent as View
            (row.parent as RecyclerView).scrollToPosition(2)
            host.open("The whole talk")
            val player = host.player()
            host.await("the whole talk playing on", 30) { player.takeIf { it.playWhenReady && it.currentPosition >= 4000 } }
        }
    }
}
