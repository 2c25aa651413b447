package ru.zalvero.ng.engine.component.meeting.schedule

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.view.View
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.entity.event.EventProject
import ru.zalvero.ng.engine.component.entity.event.EventProject.event
import ru.zalvero.ng.engine.component.entity.event.EventProject.find
import ru.zalvero.ng.engine.component.entity.event.EventProject.screenShowing
import ru.zalvero.ng.engine.component.entity.event.EventProject.signIn
import ru.zalvero.ng.engine.component.entity.event.EventProject.start
import ru.zalvero.data.execute
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ui.activity.screen.ScreenActivity
import server.ScheduleHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * My schedule: the user adds two events of the programme to the schedule, sees them on
 * the my-schedule screen (opened from the menu), removes one there; the reminder of the other
 * fires 15 minutes before it starts and posts its notification.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class MyScheduleTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    /** The add-to-schedule star of the row that shows [name], once the row is bound. */
    private fun Host.star(screen: ScreenActivity, name: String): View = await("the star of $name") {
        var row: View = find(screen.window.decorView, name)!!
        while (row.findViewById<View>(R.id.favorite_button) == null) row = row.parent as View
        row.findViewById<View>(R.id.favorite_button).takeIf { it.hasOnClickListeners() }
    }

    private fun schedule(server: server.ZalveroServer) =
            server.store().part(ScheduleHandlers.State::class.java) { ScheduleHandlers.State() }.schedules[EventProject.USER].orEmpty()

    @Test
    fun addsTwoEventsRemovesOneAndTheOtherRemindsBeforeItStarts() {
        EventProject.seed(folder, event(500, "Opening", 9), event(501, "Keynote", 10), event(502, "Lunch", 12))
        LocalServer(folder.root).use { local ->
            val server = local.start()
            val host = Host()
            val programme = host.start("Opening", "Keynote", "Lunch")
            host.signIn()

            host.star(programme, "Lunch").performClick()
            host.star(programme, "Opening").performClick()
            host.screenShowing(app.getString(R.string.event_is_liked))
            host.await("both on the server") { schedule(server).takeIf { it == setOf("event/502", "event/500") } }

            // my schedule, from the menu (its row runs the menu item's action): the events in the order of their time
            DCContentManager.get("menu", 501)!!.action!!.execute()
            val mine = host.await("my schedule") {
                (host.top as? ScreenActivity)?.takeIf { it != programme }
                        ?.takeIf { Host.texts(it.window.decorView).containsAll(listOf("Opening", "Lunch")) }
            }
            val texts = Host.texts(mine.window.decorView)
            assertFalse("Keynote" in texts)
            assertTrue(texts.indexOf("Opening") < texts.indexOf("Lunch"))

            // remove the lunch there: its alarm goes, the opening's stays
            host.star(mine, "Lunch").performClick()
            host.await("lunch off the server") { schedule(server).takeIf { it == setOf("event/500") } }
            val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            val reminder = alarms.scheduledAlarms.single()
            assertEquals((EventProject.DAY + 9 * 3600) * 1000 - 15 * 60 * 1000, reminder.triggerAtTime)

            // the device's clock reaches the reminder's time: the alarm fires, the app posts its notification
            val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            assertTrue(notifications.allNotifications.isEmpty())
            alarms.fireAlarm(reminder)
            val posted = host.await("the reminder's notification") { notifications.allNotifications.singleOrNull() }
            assertEquals(app.getString(R.string.event_is_about_to_start, "Opening"),
                    shadowOf(posted).contentText.toString())
        }
    }
}
