/*
 * Drives the making of the user's own events through my schedule and checks where they end up. The
 * create helper goes through the add button, the add menu's New event item and the form. It saves
 * once with no name to see the required-field message, then saves with a name and waits for the
 * schedule to return to the front. The test opens my schedule through menu item 501's action and
 * makes two events. It then waits for both names on the schedule and checks the device's
 * FilterMine events and the server's schedule for the user.
 */
package ru.zalvero.ng.engine.component.entity.event.createevent

import android.support.design.widget.TextInputLayout
import android.support.v4.app.DialogFragment
import android.view.View
import android.widget.EditText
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
import ru.zalvero.data.execute
import ru.zalvero.data.isFavorite
import ru.zalvero.database.`object`.filter.FilterMine
import ru.zalvero.ng.engine.component.entity.event.EventProject
import ru.zalvero.ng.engine.component.entity.event.EventProject.event
import ru.zalvero.ng.engine.component.entity.event.EventProject.find
import ru.zalvero.ng.engine.component.entity.event.EventProject.signIn
import ru.zalvero.ng.engine.component.entity.event.EventProject.start
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ui.activity.screen.ScreenActivity
import server.ScheduleHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * The user's own events: from my schedule's add button and its "New event" item, the
 * EVENT_CREATE screen refuses an empty name with the code's message, then makes two events; the
 * app keeps them on the device (in the user's schedule, not sent to the server), and my schedule
 * lists them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class OwnEventsTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Returns the same schedule activity it was given, once the form has closed and the schedule
     * is in front again.
     */
    private fun Host.create(schedule: ScreenActivity, name: String, about: String): ScreenActivity {
        await("the add button") { schedule.findViewById<View>(R.id.component_my_schedule_add_button)?.takeIf { it.isShown } }.performClick()
        val menu = await("the add menu") {
            // The add menu is the first dialog fragment of the schedule whose dialog is showing.
            schedule.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing }
        }
        var item: View = await("its New event item") { find(menu.window!!.decorView, app.getString(R.string.component_my_schedule_new_event)) }
        // Climbs from the label to the nearest ancestor with a click listener, the same walk as
        // tapRow.
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        // The save button must be shown and must have a listener before the form counts as open.
        // This keeps the clicks below from landing before the form is bound.
        val form = await("the new event form, bound") {
            (top as? ScreenActivity)?.takeIf { it != schedule && it.findViewById<View>(R.id.save_btn)?.run { isShown && hasOnClickListeners() } == true }
        }
        val theme = form.findViewById<TextInputLayout>(R.id.theme)
        // The description is filled first, so the first save lacks only the name.
        NewsProject.find(form.findViewById(R.id.description), EditText::class.java)!!.setText(about)

        // no name: the code's message under the field, and the form stays
        form.findViewById<View>(R.id.save_btn).performClick()
        assertEquals(app.getString(R.string.component_create_event_required), theme.error?.toString())
        // The failed save leaves the form in front.
        assertEquals(form, top)

        NewsProject.find(theme, EditText::class.java)!!.setText(name)
        form.findViewById<View>(R.id.save_btn).performClick()
        // A successful save closes the form, and the schedule is in front again.
        await("the form closed") { top.takeIf { it == schedule } }
        return schedule
    }

    @Test
    fun makesTwoOwnEventsThatMyScheduleLists() {
        EventProject.seed(folder, event(500, "Opening", 9), event(501, "Keynote", 10), settings = """, "isMeetingEnabled": true""")
        LocalServer(folder.root).use { local ->
            val server = local.start()
            val host = Host()
            val programme = host.start("Opening", "Keynote")
            host.signIn()

            // Menu item 501's action opens component 502, the screen with the mySchedule list.
            DCContentManager.get("menu", 501)!!.action!!.execute()
            val schedule = host.await("my schedule") { (host.top as? ScreenActivity)?.takeIf { it != programme } }

            host.create(schedule, "Team dinner", "With the speakers.")
            host.create(schedule, "Morning run", "Along the river.")
            host.await("both in my schedule") {
                Host.texts(schedule.window.decorView).takeIf { it.containsAll(listOf("Team dinner", "Morning run")) }
            }

            // kept on the device as the user's own events, in the schedule; the server has none of them
            val mine = DCContentManager.get("event", listOf(FilterMine()))
            assertEquals(setOf("Team dinner", "Morning run"), mine.map { it.getString("name") }.toSet())
            assertTrue(mine.all { it.isFavorite })
            // The server's schedules map has no entry, or an empty one, for USER.
            assertTrue(server.store().part(ScheduleHandlers.State::class.java) { ScheduleHandlers.State() }.schedules[EventProject.USER].isNullOrEmpty())
        }
    }
}
