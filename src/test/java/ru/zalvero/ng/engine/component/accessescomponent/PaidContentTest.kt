package ru.zalvero.ng.engine.component.accessescomponent

import android.webkit.WebView
import android.widget.ProgressBar
import com.ixretec.R
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.engine.component.AccessProject
import ru.zalvero.ng.engine.component.AccessProject.ANNA
import ru.zalvero.ng.engine.component.AccessProject.COURSE
import ru.zalvero.ng.engine.component.AccessProject.VIDEO
import ru.zalvero.ng.engine.component.PeopleProject
import ru.zalvero.ng.engine.component.PeopleProject.leaveTo
import ru.zalvero.ng.engine.component.PeopleProject.openFromMenu
import ru.zalvero.ng.engine.component.PeopleProject.see
import ru.zalvero.ng.engine.component.PeopleProject.shown
import server.AccessHandlers
import server.ZalveroServer
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * Paid courses and videos: Anna's purchases (accessList: the Courses and Videos tabs)
 * show none while the server answers unpaid; after the test's own call on the server's Store
 * makes a course and a video paid, they show. The payment page (payment) opens in its WebView and
 * is filled with Anna's name and e-mail once loaded. With the server down the tabs show an error
 * instead of waiting; up again, the user info comes again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class PaidContentTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun unpaidThenPaidAndThePaymentPage() {
        LocalServer(AccessProject.seed(folder)).use { local ->
            val server = local.start()
            PeopleProject.signIn(server, ANNA)
            val host = Host()
            host.launch()
            host.see("Opening")

            // unpaid: both tabs say there is nothing
            host.openFromMenu("My courses")
            host.see(app.getString(R.string.course), app.getString(R.string.video),
                    app.getString(R.string.access_course_gap_title), app.getString(R.string.access_course_gap_text))
            assertTrue(host.shown.toString(), "Data course" !in host.shown)

            // the test pays for a course and a video on the server: they show
            AccessHandlers.pay(server.store(), ANNA, "programAccess", COURSE)
            AccessHandlers.pay(server.store(), ANNA, "programPaid", VIDEO)
            host.leaveTo("Programme")
            host.see("Opening")
            host.openFromMenu("My courses")
            host.see("Data course")
            host.see("Video editing")

            // the payment page, loaded, gets Anna's name and e-mail
            host.leaveTo("Payment")
            val web = host.await("the payment page") { PeopleProject.views(host.top!!.window.decorView) { it is WebView }.firstOrNull() as WebView? }
            val url = shadowOf(web).lastLoadedUrl
            assertEquals("http://127.0.0.1:${local.port}/pay/course", url)
            shadowOf(web).webViewClient.onPageFinished(web, url)
            val js = host.await("the form filled") { shadowOf(web).lastEvaluatedJavascript }
            assertTrue(js, "\"Anna Orlova\"" in js && "\"anna@example.org\"" in js)

            // the server down: both tabs stop waiting and an error shows; up again, the user info comes
            val alerts = Collections.synchronizedList(mutableListOf<String>())
            AlertManager.onAlertObtained().subscribe { alerts += it.text.toString() }
            server.stop()
            host.leaveTo("My courses")
            host.await("the error and no progress") { alerts.takeIf { it.isNotEmpty() && PeopleProject.views(host.top!!.window.decorView) { v -> v is ProgressBar }.isEmpty() } }
            val back = ZalveroServer(server.store(), local.port).apply { start() }
            try {
                BmAccessInteractor.updateUserInfo()
                host.await("the user info again") { BmAccessInteractor.onUserInfoUpdate().test().takeIf { it.valueCount() == 1 } }
            } finally {
                back.stop()
            }
        }
    }
}
