package ru.zalvero.ng.engine.component.saas

import com.ixretec.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.saas.EventCodeData.alertTexts
import ru.zalvero.ng.engine.component.saas.EventCodeData.screenShowing
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * Required event code: the project names an event code, so the app asks for it before the
 * content; a wrong code is refused with the code's message, the right one lets the user in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class RequiredCodeTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun asksForTheCodeBeforeTheContentAndLetsInWithTheRightOneOnly() {
        EventCodeData.seed(folder, """, "eventCode": "OPEN42"""")
        val app = RuntimeEnvironment.getApplication()
        LocalServer(folder.root).use { local ->
            local.start()
            val host = Host()
            host.launch()
            val entry = host.await("the code entry") { host.top?.takeIf { it.findViewById<android.view.View>(R.id.send_code)?.isShown == true } }
            assertTrue("Opening" !in Host.texts(entry.window.decorView))

            EventCodeData.enterCode(entry, "WRONG")
            val (dialog, texts) = host.alertTexts()
            assertTrue(texts.toString(), texts.containsAll(listOf(app.getString(R.string.error), app.getString(R.string.event_code_is_wrong))))
            dialog.dismiss()

            EventCodeData.enterCode(entry, " OPEN42 ")
            host.screenShowing("Programme", "Opening", "Keynote")
        }
    }
}
