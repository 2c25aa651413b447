package ru.zalvero.ng.cloudmessaging.gcm

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.saas.ZalveroServerInfoStorage
import ru.zalvero.ui.activity.screen.ScreenActivity
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * The rules that receiving and opening a push rest on, in one run of the app with a signed-in
 * user: the text a notification shows, what a tap on a push of each kind opens (nothing, when the
 * push names nothing the app can open), and a silent push, which shows nothing and refreshes the
 * user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class PushRulesTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun push(message: String?, json: String?) {
        val builder = RemoteMessage.Builder("sender@fcm.example")
        message?.let { builder.addData("message", it) }
        json?.let { builder.addData("json", it) }
        Robolectric.buildService(PushListenerService::class.java).create().get().onMessageReceived(builder.build())
    }

    /** The push's notification, its text, and what is in front once a tap on it has been handled. */
    private fun Host.tap(): Pair<String, Any?> {
        val notification = await("a notification") { notifications.allNotifications.singleOrNull() }
        val text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
        notification.contentIntent.send()
        // the tap's activity (StartTransparentActivity) is in front until it has handled the push
        await("the tap handled") { top.takeIf { shadowOf(app).peekNextStartedActivity() == null && it is ScreenActivity } }
        app.getSystemService(NotificationManager::class.java).cancelAll()
        return text to top
    }

    @Test
    fun whatEachPushShowsAndOpens() {
        folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
        folder.newFile("users.json").writeText("""[{"id": 1500, "email": "ann@example.org", "password": "ann12345", "name": "Ann", "roles": [2]}]""")
        folder.newFile("project.json").writeText(ReceiveAndOpenPushTest.PROJECT)

        LocalServer(folder.root).use { local ->
            val server = local.start()
            // the user signed in on an earlier run
            ZalveroServerInfoStorage.saveTokens(server.store().issueAccessToken(1500), server.store().issueRefreshToken(1500))
            val host = Host()
            host.launch()
            val start = host.await("default screen") {
                (host.top as? ScreenActivity)?.takeIf { Host.texts(it.window.decorView).contains("Keynote") }
            }

            // a blank text in the push's JSON gives way to the message it came with
            push("From the organizers", """{"type": "none", "message": " "}""")
            // a push of type none opens nothing
            assertEquals("From the organizers" to start, host.tap())

            // an entity the server does not have: nothing opens
            push("Gone", """{"type": "action", "message": "A session that was cancelled",
                    "data": {"component": {"entity": {"type": "event", "id": 1599}}}}""")
            assertEquals("A session that was cancelled" to start, host.tap())

            // a component given by its id alone names no entity: nothing opens
            push("Changes", """{"type": "action", "message": "The programme has changed", "data": {"component": 15000}}""")
            assertEquals("The programme has changed" to start, host.tap())

            // the old format naming only a component: the new strategy takes it, and opens only entities
            push("See the programme", """{"component": {"id": 15000}}""")
            assertEquals("See the programme" to start, host.tap())

            // no JSON at all (the old strategy): the app is only brought to the front
            push("Welcome", null)
            assertEquals("Welcome" to start, host.tap())

            // a silent push shows nothing; one of user_info_update brings the user's new data
            server.store().user(1500).addProperty("name", "Anna")
            push(null, """{"type": "silent", "data": {"type": "user_info_update"}}""")
            host.await("the user's new name") { DCUserManager.getUserInfo().name.takeIf { it == "Anna" } }
            assertTrue(notifications.allNotifications.isEmpty())
            assertSame(start, host.top)
        }
    }
}
