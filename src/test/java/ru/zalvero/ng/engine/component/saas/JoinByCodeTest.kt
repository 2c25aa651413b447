package ru.zalvero.ng.engine.component.saas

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
import ru.zalvero.ng.engine.component.saas.EventCodeData.alertTexts
import ru.zalvero.ng.engine.component.saas.EventCodeData.openFromMenu
import ru.zalvero.ng.engine.component.saas.EventCodeData.screenShowing
import ru.zalvero.saas.SaasServerInfoStorage
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * Join by code: from the menu the user opens the code entry (INPUT_CODE), types a wrong
 * code (the app says so), then the codes of two events: each time the app asks instance/by-code,
 * selects the event it names and loads again from the launcher. The events joined are the user's,
 * the last one is the selected one, and "My events" shows it in its header.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class JoinByCodeTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun joinsTheEventsOfTwoCodesAndRefusesAWrongOne() {
        EventCodeData.seed(folder)
        val app = RuntimeEnvironment.getApplication()
        LocalServer(folder.root).use { local ->
            local.start()
            val host = Host()
            host.launch()
            host.screenShowing("Programme", "Opening", "Keynote")

            val entry = host.openFromMenu("Join by code", app.getString(R.string.layouts1_enter_event_code))
            EventCodeData.enterCode(entry, "NOSUCH")
            val (dialog, texts) = host.alertTexts()
            assertTrue(texts.toString(), texts.containsAll(listOf(app.getString(R.string.error), app.getString(R.string.event_code_is_wrong))))
            dialog.dismiss()
            assertEquals(null, SaasServerInfoStorage.getCurrentServer())

            EventCodeData.enterCode(entry, " SPRING25 ")
            host.await("Spring forum selected") { SaasServerInfoStorage.getCurrentServer()?.takeIf { it.name == "Spring forum" } }
            host.screenShowing("Programme", "Opening", "Keynote")

            EventCodeData.enterCode(host.openFromMenu("Join by code", app.getString(R.string.layouts1_enter_event_code)), "AUTUMN25")
            host.await("Autumn camp selected") { SaasServerInfoStorage.getCurrentServer()?.takeIf { it.name == "Autumn camp" } }
            host.screenShowing("Programme", "Opening", "Keynote")

            assertEquals(listOf("Spring forum", "Autumn camp"), SaasServerInfoStorage.getUserInstances().map { it.name })
            host.openFromMenu("My events", "Autumn camp", "AU", "Spring forum")
        }
    }
}
