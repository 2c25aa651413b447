package start

import android.app.Dialog
import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import com.google.gson.JsonParser
import com.ixretec.R
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.zalvero.ng.engine.manager.DCDatabaseManager
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.ui.activity.screen.ScreenActivity

/**
 * Start and load: the program from its launcher against the replacement server, seeded
 * here with a project of two components (a screen, the list of events on it), the menu item that
 * opens the screen (the app's default screen is one the menu opens) and three events.
 * One run, as on a phone: the app's state lives on from step to step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class StartAndLoadTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun event(id: Int, name: String, hour: Int) =
            """{"id": $id, "name": "$name", "dateStart": ${DAY + hour * 3600}, "dateEnd": ${DAY + hour * 3600 + 3000}}"""

    private fun project(vararg events: String) = """{
        "settings": {"applicationName": "Test Event", "timeZone": "+00:00", "dataUpdateType": "default",
                     "startingComponentId": 1, "anonymousUserRole": 1, "dates": [$DAY]},
        "theme": {},
        "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}]}],
        "component": [
          {"id": 1, "type": "screen", "template": {"id": 1}, "regions": [{"name": "content", "components": [{"id": 2}]}]},
          {"id": 2, "type": "list", "filters": [{"type": "content", "entityType": "event", "identifiers": []}]}
        ],
        "content": [
          {"type": "menu", "data": [{"id": 1, "name": "Programme", "action": {"type": "next", "component": {"id": 1}}}]},
          {"type": "event", "label": "Session", "labelPlural": "Sessions", "data": [${events.joinToString()}]}
        ]
    }"""

    private fun Host.defaultScreenShows(vararg names: String) = await("default screen showing ${names.toList()}") {
        (top as? ScreenActivity)?.let { Host.texts(it.window.decorView) }?.takeIf { it.containsAll(names.toList()) }
    }

    @Test
    fun retriesWithoutServerThenLoadsAndReloadsTheChange() {
        val events = arrayOf(event(1, "Opening", 9), event(2, "Keynote", 10), event(3, "Lunch", 12))
        folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
        folder.newFile("users.json").writeText("[]")
        folder.newFile("project.json").writeText(project(*events))
        val app = RuntimeEnvironment.getApplication()

        LocalServer(folder.root).use { local ->
            val host = Host()

            // the server is down and nothing is cached: the retry dialog
            host.launch()
            // (its texts once it is laid out)
            val dialog = host.await("retry dialog") {
                (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf(Dialog::isShowing)
                        ?.takeIf { Host.texts(it.window!!.decorView).containsAll(listOf(app.getString(R.string.error), app.getString(R.string.retry))) }
            }

            // the server is up, retry: the default screen with the events
            val server = local.start()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            host.defaultScreenShows("Opening", "Keynote", "Lunch")

            // an event more on the server; the user leaves the app and comes back: it loads again
            server.store().setProject(JsonParser().parse(project(*events, event(4, "Closing", 16))).asJsonObject)
            host.leaveAndReturn()
            host.defaultScreenShows("Opening", "Keynote", "Lunch", "Closing")

            // the saved data is gone but the etags stay; the app starts again: the server answers
            // not modified, the app asks again without them and shows the events
            DCDatabaseManager.clearTables()
            DCScreenManager.restartApplication()
            host.defaultScreenShows("Opening", "Keynote", "Lunch", "Closing")
        }
    }

    private companion object {
        /** A day in the future (UTC midnight), so that no event is over. */
        const val DAY = 1915747200L
    }
}
