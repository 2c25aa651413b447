package ru.zalvero.ng.engine.component.entity.event

import android.content.Intent
import android.support.v4.app.DialogFragment
import android.view.View
import android.widget.RatingBar
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.entity.event.EventProject.event
import ru.zalvero.ng.engine.component.entity.event.EventProject.find
import ru.zalvero.ng.engine.component.entity.event.EventProject.screenShowing
import ru.zalvero.ng.engine.component.entity.event.EventProject.signIn
import ru.zalvero.ng.engine.component.entity.event.EventProject.start
import ru.zalvero.ng.engine.component.entity.event.EventProject.tapRow
import ru.zalvero.ui.activity.screen.ScreenActivity
import ru.zalvero.ui.dialog.RateDialog
import server.ScheduleHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * The event screen: a tap on an event of the programme opens its screen (time, place,
 * description, the average rating); the user rates it and sees the server's new average; shares it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class EventScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    private fun Host.rate(screen: ScreenActivity, stars: Int) {
        find(screen.window.decorView, app.getString(R.string.layouts1_rate))!!.performClick()
        val dialog = await("rate dialog") {
            (screen.supportFragmentManager.findFragmentByTag("estimateEvent") as? DialogFragment)?.dialog?.takeIf { it.isShowing }
        }
        dialog.findViewById<RatingBar>(R.id.rating).rating = stars.toFloat()
        await("rate dialog bound") { find(dialog.window!!.decorView, app.getString(R.string.ok))?.takeIf { it.hasOnClickListeners() } }
                .performClick()
    }

    @Test
    fun opensAnEventRatesItAndShares() {
        EventProject.seed(folder, event(500, "Opening", 9), event(501, "Keynote", 10))
        LocalServer(folder.root).use { local ->
            val server = local.start()
            val host = Host()
            val programme = host.start("Opening", "Keynote")
            host.signIn()
            // another attendee has rated the opening with 2
            server.store().part(ScheduleHandlers.State::class.java) { ScheduleHandlers.State() }
                    .votes["event/500"] = linkedMapOf(EventProject.OTHER_USER to 2)

            tapRow(programme, "Opening")
            val screen = host.screenShowing("Opening", "About Opening.", "2.0")
            // the header's date shows below the top bar laid over the content; no row without its text
            // (time and place show as tags, the event has no documents)
            val entity = find(screen.window.decorView, "About Opening.")!!.parent as View
            val (date, bar) = listOf(entity.findViewById<View>(R.id.date), screen.findViewById<View>(R.id.top_bar_root))
                    .map { IntArray(2).also(it::getLocationInWindow)[1] to it.height }
            assertTrue(date.first >= bar.first + bar.second)
            assertEquals(listOf(false, false, false), listOf(R.id.time, R.id.place, R.id.docs).map { entity.findViewById<View>(it).isShown })

            // no star chosen: the code's warning, and nothing is sent
            host.rate(screen, 0)
            host.screenShowing(app.getString(R.string.you_must_select_rating))

            host.rate(screen, 5)
            host.screenShowing("3.5")
            assertEquals(mapOf(EventProject.OTHER_USER to 2, EventProject.USER to 5),
                    server.store().part(ScheduleHandlers.State::class.java) { ScheduleHandlers.State() }.votes["event/500"])

            // one vote a user: once rated, the screen offers no Rate any more
            host.await("Rate gone") { (find(screen.window.decorView, app.getString(R.string.layouts1_rate)) == null).takeIf { it } }

            // share hands the chooser the text the code builds
            screen.findViewById<android.view.View>(R.id.option_share).performClick()
            val chooser = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
            assertNotNull(send)
            assertEquals("Test Event: Opening https://example.org/app", send!!.getStringExtra(Intent.EXTRA_TEXT))
        }
    }

    @Test
    fun aRateDialogRebuiltByTheSystemClosesItself() {
        // its listener is held in a field, which the rebuilt one lacks
        assertNull(Host.rebuilt(RateDialog.newInstance({}, 5)).findFragmentByTag("dialog"))
    }
}
