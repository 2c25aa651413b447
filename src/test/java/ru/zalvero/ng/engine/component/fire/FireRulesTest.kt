package ru.zalvero.ng.engine.component.fire

import android.widget.ImageButton
import com.google.gson.JsonParser
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.PeopleProject.openFromMenu
import ru.zalvero.ng.engine.component.PeopleProject.see
import ru.zalvero.ng.engine.component.PeopleProject.tap
import ru.zalvero.ng.engine.component.fire.FireProject.NOW
import ru.zalvero.ng.engine.component.fire.FireProject.event
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.manager.FireTagManager
import server.FireHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * The rules of the fire screen: the button rests after a tap until its animation ends; when the
 * chosen event is over (the app's 30-second check asks the server), the screen offers the next
 * event, to accept (I am here) or reject (Another event: the events going on now).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class FireRulesTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    private fun Host.fireButton() = await("the fire button") { top?.findViewById<ImageButton>(R.id.fire_button)?.takeIf { it.isShown } }

    @Test
    fun buttonRestsAndAnEventOverOffersTheNext() {
        val data = FireProject.seed(folder, event(1300, "Fire talk", NOW - 600, NOW + 3000),
                event(1301, "Late talk", NOW + 3600, NOW + 7200), fireModule = true)
        LocalServer(data).use { local ->
            val server = local.start()
            val host = Host()
            NewsProject.signIn(server, 1)
            host.launch()
            host.see("Fire talk", "Late talk")
            host.openFromMenu("Fire")
            host.see(app.getString(R.string.right_now), "Fire talk")
            host.tap("Fire talk")

            // a tap turns the button off until its two-second animation ends
            val button = host.fireButton()
            host.await("the button on") { button.takeIf { it.isEnabled } }.performClick()
            assertFalse(button.isEnabled)
            host.await("the fire on the server") { server.store().part(FireHandlers.State::class.java) { FireHandlers.State() }.labels.takeIf { it.size == 1 } }
            host.await("the button on again", 10) { button.takeIf { it.isEnabled } }

            // the event is over: the next one is offered
            server.store().entity("event", 1300)!!.addProperty("dateEnd", System.currentTimeMillis() / 1000 - 1)
            host.see(app.getString(R.string.layouts1_i_am_here), app.getString(R.string.layouts1_another_event), "Late talk", seconds = 90)
            host.tap(app.getString(R.string.layouts1_i_am_here))
            host.await("the next event chosen") { FireTagManager.eventId.takeIf { it == 1301 } }
            host.fireButton()

            // it has not begun: offered again; another event instead gives the events going on now
            host.see(app.getString(R.string.layouts1_another_event), seconds = 30)
            host.tap(app.getString(R.string.layouts1_another_event))
            host.see(app.getString(R.string.right_now))
            assertEquals(1301, FireTagManager.eventId)

            // the chosen event leaves the programme: the fire screen still opens
            server.store().setProject(JsonParser().parse(FireProject.project(event(1302, "Other talk", NOW - 600, NOW + 3000), fireModule = true)).asJsonObject)
            host.leaveAndReturn()
            host.see("Other talk")
            host.openFromMenu("Fire")
            host.fireButton()
        }
    }
}
