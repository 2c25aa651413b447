package ru.zalvero.ng.engine.component.saas

import com.ixretec.R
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
import ru.zalvero.saas.SaasServerInfoStorage
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * Job 2, the list of events: the menu's "Events" (instance_list) lists the events of
 * instance/list. Two events joined (by their codes), "My events" (SAAS_MENU_LIST under
 * SAAS_MENU_IMAGE) lists them, in the order joined, with the selected one in its header.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class InstanceListTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun Host.join(code: String, name: String) {
        EventCodeData.enterCode(openFromMenu("Join by code", RuntimeEnvironment.getApplication().getString(R.string.layouts1_enter_event_code)), code)
        await("$name selected") { SaasServerInfoStorage.getCurrentServer()?.takeIf { it.name == name } }
        screenShowing("Programme", "Opening", "Keynote")
    }

    @Test
    fun listsTheEventsAndKeepsTheJoinedOnesInMyEvents() {
        EventCodeData.seed(folder)
        LocalServer(folder.root).use { local ->
            local.start()
            val host = Host()
            host.launch()
            host.screenShowing("Programme", "Opening", "Keynote")

            // the list of events, from instance/list
            host.openFromMenu("Events", "Spring forum", "Autumn camp", "Winter meetup").onBackPressed()
            host.screenShowing("Programme", "Opening", "Keynote")
            host.join("AUTUMN25", "Autumn camp")
            host.join("WINTER26", "Winter meetup")

            host.openFromMenu("My events", "WI", "Autumn camp", "Winter meetup")
            assertEquals(listOf("Autumn camp", "Winter meetup"), SaasServerInfoStorage.getUserInstances().map { it.name })
        }
    }
}
