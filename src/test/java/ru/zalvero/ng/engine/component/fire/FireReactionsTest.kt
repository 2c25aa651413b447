package ru.zalvero.ng.engine.component.fire

import android.widget.ImageButton
import android.widget.ProgressBar
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import ru.zalvero.ng.engine.component.PeopleProject.openFromMenu
import ru.zalvero.ng.engine.component.PeopleProject.see
import ru.zalvero.ng.engine.component.PeopleProject.shown
import ru.zalvero.ng.engine.component.PeopleProject.tap
import ru.zalvero.ng.engine.component.PeopleProject.views
import ru.zalvero.ng.engine.component.fire.FireProject.NOW
import ru.zalvero.ng.engine.component.fire.FireProject.event
import ru.zalvero.ng.engine.component.news.NewsProject
import server.FireHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * Fire reactions: the Fire screen from the side menu; with no event chosen it gives way
 * to the events going on now; the user picks one, and two taps on the fire button are counted by
 * the server and shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class FireReactionsTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun firesTwiceAtTheEventGoingOn() {
        ShadowLog.stream = System.out
        val data = FireProject.seed(folder, event(1300, "Fire talk", NOW - 600, NOW + 3000), event(1301, "Late talk", NOW + 3600, NOW + 7200))
        LocalServer(data).use { local ->
            val server = local.start()
            val host = Host()
            NewsProject.signIn(server, 1)
            host.launch()
            host.see("Fire talk", "Late talk")

            host.openFromMenu("Fire")
            // no event chosen: the events going on now, to pick from
            host.see(app.getString(R.string.right_now), "Fire talk")
            // once loaded, no loading layer (its spinner; the rows' bars tell the time gone) stays over the list
            host.await("the list with no loading layer", 10) { host.top?.window?.decorView?.takeIf { views(it) { v -> v is ProgressBar && v.isIndeterminate }.isEmpty() } }
            host.tap("Fire talk")
            val button = try { host.await("the fire button") { host.top?.findViewById<ImageButton>(R.id.fire_button)?.takeIf { it.isShown && it.isEnabled } } } catch (e: AssertionError) { throw AssertionError("${e.message}; ${host.top} shows ${host.shown}") }
            host.see("Fire talk", "0")

            for (n in 1..2) {
                host.await("the fire button on") { button.takeIf { it.isEnabled } }.performClick()
                host.await("fire $n on the server") { server.store().part(FireHandlers.State::class.java) { FireHandlers.State() }.labels.takeIf { it.size == n } }
            }
            host.see("2")
            val labels = server.store().part(FireHandlers.State::class.java) { FireHandlers.State() }.labels
            assertEquals(listOf(1300, 1300), labels.map { it.event })
            assertEquals(listOf(1, 1), labels.map { it.user })
        }
    }
}
