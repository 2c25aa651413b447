package ru.zalvero.ng.engine.component.media

import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import ru.zalvero.ng.engine.component.PeopleProject.leaveTo
import ru.zalvero.ng.engine.component.PeopleProject.openFromMenu
import ru.zalvero.ng.engine.component.PeopleProject.see
import ru.zalvero.ng.engine.component.PeopleProject.tap
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * Media, from the launcher: the audio rows play and pause in the audio player, the web
 * page loads in its screen, the full-screen banner shows the project's banner picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class MediaPagesTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** The audio player in front. */
    private fun Host.audioPlayer() = (top as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag("AudioPlayerDialog") as? DialogFragment

    /** The picture the play/pause button shows. */
    private fun Host.control() = audioPlayer()!!.dialog!!.findViewById<ImageView>(R.id.play_stop_btn).drawable?.let { shadowOf(it).createdFromResId }

    @Test
    fun playsAudioShowsPageAndBanner() {
        // the device's part: its media player knows the file's length (30 s)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(30_000, 0) }
        LocalServer(MediaProject.seed(folder)).use { local ->
            val server = local.start()
            val host = Host()
            host.launch()

            // the audio rows: each opens the player, which plays, then pauses at a tap
            host.openFromMenu("Audio")
            for (name in listOf("Welcome", "Closing words")) {
                host.tap(name)
                host.await("$name playing") { host.audioPlayer()?.dialog?.takeIf { host.control() == R.drawable.ic_zalvero_player_pause } }
                host.see(name)
                val dialog = host.audioPlayer()!!.dialog!!
                dialog.findViewById<ImageView>(R.id.play_stop_btn).performClick()
                assertEquals(R.drawable.ic_zalvero_player_play, host.control())
                // the time played and the time left make up the file's 30 s
                val (played, left) = listOf(R.id.current_time, R.id.time_left).map { id ->
                    dialog.findViewById<TextView>(id).text.split(":").let { it[0].toInt() * 60 + it[1].toInt() }
                }
                assertTrue("$played + $left", played + left in 29..30)
                host.audioPlayer()!!.dialog!!.findViewById<ImageView>(R.id.close).performClick()
                host.await("$name closed") { if (host.audioPlayer() == null) Unit else null }
            }

            // the web page: it loads in the screen's web view, and its links stay there
            host.leaveTo("About")
            val web = host.await("the page") { host.top?.window?.decorView?.let { MediaProject.all(it, WebView::class.java).firstOrNull() } }
            assertEquals("${server.baseUrl()}/api/v2/files/media/about.html", host.await("the page loaded") { shadowOf(web).lastLoadedUrl })
            assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "${server.baseUrl()}/api/v2/files/media/venue.html"))

            // the full-screen banner shows the project's banner picture
            host.leaveTo("Partner")
            host.await("the banner") { host.top?.findViewById<ImageView>(R.id.banner)?.drawable }
        }
    }
}
