/*
 * Signs in as user 1 and fills the workshop's title and text fields. It checks that the save
 * button reads news_workshop_suggest and that saving shows the moderator message. It also checks
 * that the stored item has status 0. field returns each EditText only once its bindings have no
 * pending work, so the text set here reaches the screen's listeners.
 */
package ru.zalvero.ng.engine.component.news.workshop

import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.component.news.NewsProject.dialogView
import ru.zalvero.ng.engine.component.news.NewsProject.field
import ru.zalvero.ng.engine.component.news.NewsProject.find
import ru.zalvero.ng.engine.component.news.NewsProject.news
import ru.zalvero.ng.engine.component.news.NewsProject.texts
import ru.zalvero.ng.engine.component.news.NewsProject.turns
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * The news workshop's rule for participants: without the news admin's role the workshop only suggests, and
 * the news item waits for review (status 0). (One run of the program per test class.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class NewsSuggestTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aParticipantSuggestsNewsForReview() {
        val data = NewsProject.seed(folder, news(700, "Doors open", 2))
        LocalServer(data).use { local ->
            val server = local.start()
            val host = Host()
            NewsProject.signIn(server, 1)
            host.launch()
            host.await("the news list") { texts(host).takeIf { it.contains("Doors open") } }
            NewsProject.openFromMenu(host, "Write news")
            host.field(R.id.title).setText("Lost keys")
            host.field(R.id.text).setText("Found at the desk.")
            // turns waits for the bindings to enable save once both fields hold text, then returns
            // the button.
            val save = host.turns(host.top!!.findViewById(R.id.save), on = true)
            assertEquals(app.getString(R.string.news_workshop_suggest), save.text.toString())
            save.performClick()
            host.await("sent for review") { dialogView<android.widget.TextView>(R.id.message)?.takeIf { it.text == app.getString(R.string.news_created_message_moderator) } }
            // single fails if no stored item or more than one has this name; status 0 is the item
            // waiting for review, as against the seeded items' status 1.
            assertEquals(0, server.store().entities("news").map { it.asJsonObject }.single { it["name"].asString == "Lost keys" }["status"].asInt)
        }
    }
}
