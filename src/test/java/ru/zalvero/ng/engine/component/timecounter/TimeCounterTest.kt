/*
 * Writes the server, users and project files into a temporary folder, starts a local server on
 * them, launches the app and waits until its first screen shows the texts of three countdown
 * banners. The project's dates are built from the current time, so each banner's case stays the
 * same whenever the test runs. The files must be written before the server starts.
 */
package ru.zalvero.ng.engine.component.timecounter

import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvero.ui.activity.screen.ScreenActivity
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * The countdown: the default screen holds three timeCounter banners, one before its start
 * (hours and minutes left, "Until the start"), one whose dates have passed (the code's own text
 * for it), one passed with its own text after the end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class TimeCounterTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun countsDownToTheStartAndTellsWhenTheDatesHavePassed() {
        // Seconds, as the project's dates are. Banner 1101 starts 3 × 3600 + 30 × 60 = 12600 s
        // ahead: 3 whole hours and 30 minutes. The hours left stay "3" unless the test runs past
        // half an hour.
        val now = System.currentTimeMillis() / 1000
        folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
        folder.newFile("users.json").writeText("[]")
        // Banners 1102 and 1103 both ended an hour ago and differ only in textAfterEventEnd. So
        // "The event has ended" can only come from 1102, and "See you next year" from 1103.
        folder.newFile("project.json").writeText("""{
            "settings": {"applicationName": "Test Event", "timeZone": "+00:00", "dataUpdateType": "default",
                         "startingComponentId": 1100, "anonymousUserRole": 1, "dates": [$now]},
            "theme": {},
            "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}]}],
            "component": [
              {"id": 1100, "type": "screen", "template": {"id": 1},
               "regions": [{"name": "content", "components": [{"id": 1101}, {"id": 1102}, {"id": 1103}]}]},
              {"id": 1101, "type": "timeCounter", "viewMode": "banner", "dateStart": ${now + 3 * 3600 + 30 * 60}, "dateEnd": ${now + 9 * 3600}},
              {"id": 1102, "type": "timeCounter", "viewMode": "banner", "dateStart": ${now - 7200}, "dateEnd": ${now - 3600}},
              {"id": 1103, "type": "timeCounter", "viewMode": "banner", "dateStart": ${now - 7200}, "dateEnd": ${now - 3600},
               "textAfterEventEnd": "See you next year"}
            ],
            "content": [{"type": "menu", "data": [{"id": 110, "name": "Countdown", "action": {"type": "next", "component": {"id": 1100}}}]}]
        }""")
        LocalServer(folder.root).use { local ->
            local.start()
            val host = Host()
            host.launch()
            // The block yields null until the top activity is a ScreenActivity whose texts hold
            // all four strings. Await tries it again until then.
            host.await("the counters") {
                (host.top as? ScreenActivity)?.let { Host.texts(it.window.decorView) }?.takeIf {
                    it.containsAll(listOf("3", "Until the start", "The event has ended", "See you next year"))
                }
            }
        }
    }
}
