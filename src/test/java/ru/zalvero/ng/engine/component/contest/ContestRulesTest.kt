/*
 * Seeds the contest project, then writes straight into the server's ContestHandlers state so that
 * Chess blitz starts full. Lena is signed in through NewsProject.signIn, and the test walks
 * through the contests list, the full contest, a successful registration for Robot race and a
 * refused one for Hackathon. Each contest screen is left with the local back helper before the
 * next one is tapped in the list. The server's registered set confirms that the refusal stored
 * nothing.
 */
package ru.zalvero.ng.engine.component.contest

import android.view.View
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.PeopleProject.openFromMenu
import ru.zalvero.ng.engine.component.PeopleProject.see
import ru.zalvero.ng.engine.component.PeopleProject.shown
import ru.zalvero.ng.engine.component.PeopleProject.tap
import ru.zalvero.ng.engine.component.PeopleProject.views
import ru.zalvero.ng.engine.component.contest.ContestProject.LENA
import ru.zalvero.ng.engine.component.contest.ContestProject.registered
import ru.zalvero.ng.engine.component.news.NewsProject
import server.ContestHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * The rules the contests rest on, for a signed-in participant: past contests stand in their own
 * section; a contest whose places are taken shows no free places and its button takes no taps; taking part in
 * a contest at the same time as one she takes part in is refused with the code's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class], qualifiers = "w360dp-h1000dp")
class ContestRulesTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    private fun Host.back() {
        val front = top!!
        front.onBackPressed()
        await("back from ${front.javaClass.simpleName}") { top.takeIf { it !== front } }
    }

    @Test
    fun fullAndOverlappingContestsAreRefused() {
        LocalServer(ContestProject.seed(folder)).use { local ->
            val server = local.start()
            // two others hold both places of Chess blitz
            server.store().part(ContestHandlers.State::class.java) { ContestHandlers.State() }.registered[1002] = linkedSetOf(1001, 1002)
            val host = Host()
            NewsProject.signIn(server, LENA)
            host.launch()
            host.see("Opening")

            host.openFromMenu("Contests")
            // The texts see returns are used below for their order on screen.
            val list = host.see("Current contests", "Robot race", "Past contests", "Quiz night")
            // Chess blitz must stand above the Past contests header and Quiz night below it.
            assertTrue(list.indexOf("Chess blitz") < list.indexOf("Past contests") && list.indexOf("Past contests") < list.indexOf("Quiz night"))

            host.tap("Chess blitz")
            host.see("Chess blitz", app.getString(R.string.component_contest_entity_no_free_places))
            // the button stays, greyed and taking no taps
            var button: View = views(host.top!!.window.decorView) { it is TextView && it.text.toString() == app.getString(R.string.component_contest_entity_participate) }.single()
            // Climbs from the participate label to the view holding the click listener. That view
            // must still report itself not clickable.
            while (!button.hasOnClickListeners()) button = button.parent as View
            assertFalse(button.isClickable)
            host.back()

            host.tap("Robot race")
            // A limit of 10 with nobody registered gives ten places left.
            host.see("Robot race", "Places left: 10")
            host.tap(app.getString(R.string.component_contest_entity_participate))
            host.see(app.getString(R.string.component_contest_entity_you_are_registered), "Cancel participation")
            host.back()

            host.tap("Hackathon")
            host.see("Hackathon", app.getString(R.string.component_contest_entity_registration_opened))
            host.tap(app.getString(R.string.component_contest_entity_participate))
            // Hackathon (11:00 to 17:00) overlaps Robot race (10:00 to 12:00), which Lena has just
            // joined, so the overlap message shows.
            host.see(app.getString(R.string.component_contest_entity_error_cant_be_registered_because_another_event_same_time))
            // After the refusal, nobody is registered for Hackathon on the server and the screen
            // offers no cancel.
            assertEquals(emptySet<Int>(), registered(server, 1001))
            assertFalse(host.shown.contains("Cancel participation"))
        }
    }
}
