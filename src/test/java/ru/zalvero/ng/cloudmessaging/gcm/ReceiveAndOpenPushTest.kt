/*
 * Checks receiving and opening a push end to end, with no user signed in. Each test seeds a
 * temporary folder with an API key, an empty user list and the shared PROJECT, and starts a
 * LocalServer on it. It launches the app through Host and waits for the default screen. Each push
 * is then handed to a freshly built PushListenerService, and the test waits for its notification,
 * sends its content intent as a tap, and waits for the ScreenActivity that the tap should bring to
 * the front.
 */
package ru.zalvero.ng.cloudmessaging.gcm

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zalvero.ui.activity.screen.ScreenActivity
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * Receive and open a push: the program from its launcher against the replacement server;
 * pushes arrive (the test hands each RemoteMessage to the app's messaging service, as Google's
 * servers would), their notifications show, and a tap on each opens what it names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class ReceiveAndOpenPushTest {
    /**
     * A fresh folder for each test run; its root becomes the LocalServer's data folder, and the
     * folder is deleted after the test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds and creates a new service on every call, so no state from the previous push's service
     * instance carries over; both "message" and "json" data keys are always set.
     */
    private fun push(message: String, json: String) {
        val service = Robolectric.buildService(PushListenerService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.example").addData("message", message).addData("json", json).build())
    }

    /**
     * singleOrNull gives null when there are no notifications or more than one, so the await keeps
     * polling until exactly one is posted.
     */
    private fun Host.notification(): Notification = await("a notification") {
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.singleOrNull()
    }

    /**
     * Returns the front ScreenActivity only once its view tree holds every given text; await polls
     * until then.
     */
    private fun Host.screenShows(vararg texts: String) = await("a screen showing ${texts.toList()}") {
        (top as? ScreenActivity)?.takeIf { Host.texts(it.window.decorView).containsAll(texts.toList()) }
    }

    @Test
    fun pushesShowTheirTextAndATapOpensWhatTheyName() {
        folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
        // An empty user list and no saved tokens, so the app runs with no one signed in.
        folder.newFile("users.json").writeText("[]")
        folder.newFile("project.json").writeText(PROJECT)

        // use closes the LocalServer when the block ends, even when an assertion fails.
        LocalServer(folder.root).use { local ->
            val server = local.start()
            val host = Host()
            host.launch()
            // The starting component 15000 lists events, so the default screen shows both seeded
            // sessions.
            host.screenShows("Opening session", "Keynote")

            // a session published after the app has loaded, and a push of the new format about it
            server.store().entities("event").add(JsonParser().parse(
                    """{"id": 1502, "name": "Evening concert", "dateStart": ${DAY + 19 * 3600}, "dateEnd": ${DAY + 21 * 3600}}"""))
            // Event 1502 exists only in the server's store, added after launch, so the screen
            // asserted below can only show it by getting it from the server. The JSON's own
            // message is the text the notification is expected to show.
            push("New session", """{"type": "action", "message": "Evening concert at 19:00",
                    "data": {"component": {"entity": {"type": "event", "id": 1502}}}}""")
            val first = host.notification()
            assertEquals("Evening concert at 19:00", first.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
            // Sending the content intent stands in for the user's tap.
            first.contentIntent.send()
            // With timeZone +00:00, DAY + 19 * 3600 to DAY + 21 * 3600 shows as 19:00-21:00.
            host.screenShows("Evening concert", "19:00-21:00")

            // the old format, naming a component and a session the app has: its text is the push's own
            push("Keynote moves to the foyer", """{"component": {"id": 15000, "entity": {"type": "event", "id": 1501}}}""")
            val second = host.notification()
            // This JSON has no message of its own, so the notification shows the data's "message"
            // field.
            assertEquals("Keynote moves to the foyer", second.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
            second.contentIntent.send()
            // Event 1501 runs from DAY + 10 * 3600 to DAY + 11 * 3600, shown as 10:00-11:00.
            host.screenShows("Keynote", "10:00-11:00")
        }
    }

    /**
     * PROJECT is public so that PushRulesTest can run on the same project.
     */
    companion object {
        /** A day in the future (UTC midnight), so that no event is over. */
        const val DAY = 1915747200L

        /**
         * A project whose starting screen 15000 lists events (empty identifiers, and both seeded
         * sessions show), with a hamburger menu of one Programme row leading back to it; DAY is
         * its only date.
         */
        val PROJECT = """{
            "settings": {"applicationName": "Test Event", "timeZone": "+00:00", "dataUpdateType": "default",
                         "startingComponentId": 15000, "menu": {"id": 15002, "type": "hamburger"},
                         "anonymousUserRole": 1, "dates": [$DAY]},
            "theme": {},
            "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}]},
                         {"id": 2, "name": "hamburger_menu", "regions": [{"name": "content"}]}],
            "component": [
              {"id": 15000, "type": "screen", "template": {"id": 1}, "regions": [{"name": "content", "components": [{"id": 15001}]}]},
              {"id": 15001, "type": "list", "filters": [{"type": "content", "entityType": "event", "identifiers": []}]},
              {"id": 15002, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 15003}]}]},
              {"id": 15003, "type": "list", "filters": [{"type": "content", "entityType": "menu", "identifiers": [1500]}]}
            ],
            "content": [
              {"type": "menu", "data": [{"id": 1500, "name": "Programme", "action": {"type": "next", "component": {"id": 15000}}}]},
              {"type": "event", "label": "Session", "labelPlural": "Sessions", "data": [
                {"id": 1500, "name": "Opening session", "dateStart": ${DAY + 9 * 3600}, "dateEnd": ${DAY + 10 * 3600}},
                {"id": 1501, "name": "Keynote", "dateStart": ${DAY + 10 * 3600}, "dateEnd": ${DAY + 11 * 3600}}
              ]}
            ]
        }"""
    }
}
