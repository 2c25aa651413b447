package ru.zalvero.ng.engine.component.accessescomponent

import android.webkit.WebView
import com.ixretec.R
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
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * Paid courses and videos: Anna's purchases (accessList: the Courses and Videos tabs)
 * show none while the server answers unpaid; after the test's own call on the server's Store
 * makes a course and a video paid, they show. The payment page (payment) opens in its WebView and
 * is filled with Anna's name and e-mail once loaded.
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
        }
    }
}
