package ru.zalvero.ng.engine.component.broadcast

import android.content.pm.ActivityInfo
import android.view.MotionEvent
import android.view.View
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.createsynopsiscomponent.SynopsisProject
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.component.news.NewsProject.shows
import server.SynopsisHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint
import java.io.File

/**
 * The live broadcast: the record screen (the default screen) of a stream that has a video
 * offers its live broadcast; the broadcast shows the stream going on, and each like is sent to
 * the server, which counts it; when the stream is over the broadcast closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class], qualifiers = "w360dp-h640dp")
class BroadcastLiveTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun Host.shownView(id: Int) = await("the view ${top!!.resources.getResourceEntryName(id)}") {
        top!!.findViewById<View>(id)?.takeIf { it.isShown && it.isEnabled && it.width > 0 }
    }

    @Test
    fun likesTheLiveBroadcast() {
        val stream = SynopsisProject.stream().replace("\"showVideoStream\": false", "\"showVideoStream\": true, \"dataLayerId\": 1400")
        val data = SynopsisProject.seed(folder, stream)
        File("stubs/server/data/media").copyRecursively(File(data, "media"))
        LocalServer(data).use { local ->
            val server = local.start()
            server.store().entity("stream", 1400)!!.addProperty("videoUrl", "${server.baseUrl()}/api/v2/files/media/talk.m3u8")
            val likes = server.store().part(SynopsisHandlers.State::class.java) { SynopsisHandlers.State() }.streamLikes
            val host = Host()
            NewsProject.signIn(server, 1)
            host.launch()
            shows(host, "Morning session")

            val record = host.top!!
            host.shownView(R.id.btn_live).performClick()
            host.await("the live broadcast") { host.top.takeIf { it !== record } }
            shows(host, "Morning session")
            host.shownView(R.id.like_left).performClick()
            host.await("the first like counted") { likes[1400]?.takeIf { it == 1 } }
            host.shownView(R.id.like_right).performClick()
            host.await("the second like counted") { likes[1400]?.takeIf { it == 2 } }

            // "Full" turns the phone: the same screen goes fullscreen, the video and its record button inside the window; back turns it back
            val live = host.top!!
            fun View.inWindow() = isShown && Host.onScreen(live.window.decorView).contains(Host.onScreen(this))
            host.shownView(R.id.enter_fullscreen).performClick()
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, live.requestedOrientation)
            host.turn("+land")
            assertSame(live, host.top)
            val button = host.shownView(R.id.active_animation_fullscreen)
            assertTrue(listOf(button, live.findViewById(R.id.video_container)).all { it.inWindow() })
            // the player's controls hide after a while: a tap on the video shows them
            if (!live.findViewById<View>(R.id.action_back).isShown) live.findViewById<View>(R.id.player_view).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            host.shownView(R.id.action_back).performClick()
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, live.requestedOrientation)
            host.turn("+port")
            host.await("the portrait record button and likes") {
                listOf(R.id.active_animation, R.id.like_left, R.id.like_right).map { live.findViewById<View>(it) }.takeIf { it.all { v -> v.inWindow() } }
            }

            // the stream ends (the app asks every 20 s): the broadcast closes, back to the record screen
            server.store().entity("stream", 1400)!!.addProperty("dateEnd", System.currentTimeMillis() / 1000 - 1)
            host.await("back to the record screen", 90) { host.top.takeIf { it === record } }
        }
    }
}
