/*
 * Checks the "Events" list and "My events" against a local server seeded by EventCodeData. The
 * test opens the list from the menu, checks one event's detail screen, and goes back to the
 * programme. It then joins two events by code, each time waiting until the app selects the event
 * and the programme shows again. Finally it checks that "My events" and SaasServerInfoStorage hold
 * both events in the order they were joined.
 */
package ru.zalvero.ng.engine.component.saas

import com.ixretec.R
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.saas.EventCodeData.openFromMenu
import ru.zalvero.ng.engine.component.saas.EventCodeData.screenShowing
import org.threeten.bp.format.DateTimeFormatter
import ru.zalvero.saas.SaasServerInfoStorage
import ru.zalvero.ui.activity.screen.ScreenActivity
import ru.zalvero.util.kotlin.toLocalDateTime
import java.util.Date
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * The list of events: the menu's "Events" (instance_list) lists the events of
 * instance/list; picking one opens its screen (INSTANCE) with its name, dates and place. Two events joined (by their codes), "My events" (SAAS_MENU_LIST under
 * SAAS_MENU_IMAGE) lists them, in the order joined, with the selected one in its header.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class InstanceListTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Types the code into the "Join by code" screen and waits until SaasServerInfoStorage reports
     * the named event as current. It then waits for the programme's texts before returning, so the
     * next step starts on the programme screen.
     */
    private fun Host.join(code: String, name: String) {
        EventCodeData.enterCode(openFromMenu("Join by code", RuntimeEnvironment.getApplication().getString(R.string.layouts1_enter_event_code)), code)
        await("$name selected") { SaasServerInfoStorage.getCurrentServer()?.takeIf { it.name == name } }
        screenShowing("Programme", "Opening", "Keynote")
    }

    @Test
    fun listsTheEventsAndKeepsTheJoinedOnesInMyEvents() {
        EventCodeData.seed(folder)
        // The server serves the files EventCodeData.seed wrote into the folder; use stops it when
        // the block ends, even if an assertion fails.
        LocalServer(folder.root).use { local ->
            local.start()
            val host = Host()
            host.launch()
            host.screenShowing("Programme", "Opening", "Keynote")

            // the list of events, from instance/list; picking one shows its name, dates and place
            val list = host.openFromMenu("Events", "Spring forum", "Autumn camp", "Winter meetup")
            // The tap goes to the innermost clickable view under the text's centre, which may be
            // the row rather than the TextView.
            EventCodeData.tap(list, "Autumn camp")
            val app = RuntimeEnvironment.getApplication()
            // Formats the instant DAY + days × 86400 seconds, converted to milliseconds, with the
            // pattern string [pattern]; for example, day(30, …) gives Autumn camp's start and
            // day(36, …) its end.
            val day = { days: Int, pattern: Int -> DateTimeFormatter.ofPattern(app.getString(pattern)).format(Date((EventCodeData.DAY + days * 86400) * 1000).toLocalDateTime()) }
            // Waits for a screen other than the list whose scrollable area already has texts, so
            // the assertion does not read a half-built screen.
            host.await("the event's screen") { (host.top as? ScreenActivity)?.takeIf { it !== list && it.findViewById<View>(R.id.scrollable_area)?.let(Host::texts)?.isNotEmpty() == true } }.let { screen ->
                assertEquals(listOf("${day(30, R.string.component_instance_title_date_format)} - ${day(36, R.string.component_instance_title_date_format)}",
                        "Autumn camp", "Autumn camp", app.getString(R.string.layouts1_instance_start), day(30, R.string.component_instance_date_format),
                        app.getString(R.string.layouts1_instance_end), day(36, R.string.component_instance_date_format),
                        app.getString(R.string.layouts1_instance_location), "Lakeside camp", "A week outdoors"),
                        Host.texts(screen.findViewById(R.id.scrollable_area)))
                screen.onBackPressed()
            }
            // Going back from the list returns to the programme screen, where the joins start.
            host.screenShowing("Spring forum", "Autumn camp", "Winter meetup").onBackPressed()
            host.screenShowing("Programme", "Opening", "Keynote")
            host.join("AUTUMN25", "Autumn camp")
            host.join("WINTER26", "Winter meetup")

            // The header shows the event selected last, Winter meetup, since each join makes its
            // event current.
            host.openFromMenu("My events", "WI", "Autumn camp", "Winter meetup")
            // The user's events keep the order in which they were joined.
            assertEquals(listOf("Autumn camp", "Winter meetup"), SaasServerInfoStorage.getUserInstances().map { it.name })
        }
    }
}
