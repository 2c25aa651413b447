package start

import android.widget.TextView
import com.ixretec.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvero.ui.activity.screen.ScreenActivity
import java.io.File
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The start command (README): the replacement server on the app's server port with its data
 * folder (stubs/server/data, or -Ddata=FOLDER), then the program from its launcher under
 * Robolectric until the default screen shows; prints the screen's title and the texts of its
 * visible views, in Robolectric's legacy graphics as the tests (its native graphics have no
 * library for Linux on Arm in the pinned nativeruntime-dist-compat 1.0.19). `mvn test` leaves it out (pom.xml); it runs alone with -Dtest=ProgramStart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [TextSizePaint::class])
class ProgramStart {
    @Test
    fun start() {
        // OkHttp's log of every call (the app's logging interceptor) stays out of the output; the
        // logger is held here, for the log manager holds it only weakly
        val okhttp = Logger.getLogger("okhttp3.OkHttpClient").apply { level = Level.WARNING }
        LocalServer(File(System.getProperty("data", "stubs/server/data"))).use { server ->
            server.start()
            val host = Host()
            host.launch()
            // it fills in as its components load (and the app may open it anew): shown once the same
            // screen's texts stay the same for a second
            var last: Pair<ScreenActivity, List<String>>? = null
            var since = System.nanoTime()
            val (screen, texts) = host.await("default screen") {
                val now = (host.top as? ScreenActivity)?.let { it to Host.texts(it.window.decorView) }
                if (now != last) since = System.nanoTime().also { last = now }
                now?.takeIf { it.second.isNotEmpty() && System.nanoTime() - since > 1_000_000_000L }
            }
            val title = screen.findViewById<TextView>(R.id.component_top_bar_title)?.text ?: screen.title
            println("Default screen (${screen.javaClass.simpleName}): \"$title\"")
            texts.forEach { println("  $it") }
        }
    }
}
