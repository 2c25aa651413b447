package ru.zalvero.ng.engine.component.createsynopsiscomponent

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.component.news.NewsProject.shows
import server.SynopsisHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * The record button's states: DISABLED while no stream is on (taps do nothing) or it has not
 * started, ACTIVE once the polled list has it in progress, PUSHED while recording (the timer
 * runs), then, released, the new synopsis's screen with the stream's name as its hint; left
 * without saving, the button comes back ACTIVE after its cooldown and nothing is sent. The button
 * of each state shows its own picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class RecordButtonRulesTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    private fun Host.shown(id: Int) = await("view $id shown") { top!!.findViewById<View>(id)?.takeIf { it.visibility == View.VISIBLE } }

    /** The picture that the shown button [id] draws, laid out with a size: its animation's image. */
    private fun Host.picture(id: Int) = await("view $id's picture") {
        top!!.findViewById<LottieAnimationView>(id)?.takeIf { it.visibility == View.VISIBLE && it.width > 0 && it.height > 0 && (it.drawable?.intrinsicWidth ?: 0) > 0 }
                ?.let { (it.drawable as LottieDrawable).composition.images.values.single().fileName }
    }

    /** Runs the looper for [seconds] (nothing to wait for). */
    private fun Host.idle(seconds: Long) {
        val until = System.nanoTime() + seconds * 1_000_000_000
        await("$seconds s") { Unit.takeIf { System.nanoTime() > until } }
    }

    @Test
    fun disabledUntilAStreamIsOnThenRecordsAndCoolsDown() {
        LocalServer(SynopsisProject.seed(folder, SynopsisProject.stream(endsIn = -60))).use { local ->
            val server = local.start()
            val host = Host()
            NewsProject.signIn(server, 1)
            host.launch()

            // the stream is over: disabled, a tap does nothing
            shows(host, app.getString(R.string.active_acts_is_empty))
            assertEquals("rec_disabled.png", host.picture(R.id.disabled_animation))
            host.shown(R.id.disabled_animation).performClick()
            host.top!!.findViewById<View>(R.id.active_animation).performClick()
            host.idle(1)
            assertTrue(host.top!!.findViewById<View>(R.id.pushed_animation).visibility != View.VISIBLE)

            // the stream is on again in 22 s: the next poll brings it not started (the countdown), a
            // later one in progress: the button is on
            val stream = server.store().entity("stream", 1400)!!
            stream.addProperty("dateStart", System.currentTimeMillis() / 1000 + 22)
            stream.addProperty("dateEnd", System.currentTimeMillis() / 1000 + 3600)
            host.await("the countdown") { NewsProject.texts(host).firstOrNull { it.startsWith("Starts in") } }
            shows(host, "Morning session")
            assertEquals("rec_active.png", host.picture(R.id.active_animation))
            host.shown(R.id.active_animation).performClick()

            // recording: the timer runs; a second tap stops it and the new synopsis's screen opens
            assertEquals("rec_pushed.png", host.picture(R.id.pushed_animation))
            host.await("the timer at 1 s") { host.top!!.findViewById<TextView>(R.id.synopsis_timer)?.takeIf { it.text.toString() == "00:00:01" } }
            host.top!!.findViewById<View>(R.id.pushed_animation).performClick()
            val description = host.await("the new synopsis's screen") { host.top!!.findViewById<EditText>(R.id.description) }
            assertEquals("Morning session", description.hint.toString())

            // left without saving: back on, nothing sent but the button's start and end
            host.top!!.onBackPressed()
            assertEquals("rec_active.png", host.picture(R.id.active_animation))
            assertEquals(0, server.store().entities("fragment").size())
            val events = server.store().part(SynopsisHandlers.State::class.java) { SynopsisHandlers.State() }.fireEvents.values
            assertEquals(listOf(1400), events.map { it["stream_id"].asInt })
        }
    }
}
