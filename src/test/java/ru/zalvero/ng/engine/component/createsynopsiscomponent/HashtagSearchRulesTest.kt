package ru.zalvero.ng.engine.component.createsynopsiscomponent

import android.widget.EditText
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.component.news.NewsProject.shows
import ru.zalvero.ng.engine.component.news.NewsProject.texts
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * The rules of the search by hashtag: the most popular tags come first, a tag is found whatever
 * its case and with its "#", and a tag no synopsis carries lists none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class HashtagSearchRulesTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    /** Types [text] in the screen's search field and taps its search icon. */
    private fun Host.search(text: String) {
        await("the search field") { top!!.findViewById<EditText>(R.id.search) }.setText(text)
        await("the search icon on") { top!!.findViewById<android.view.View>(R.id.search_icon)?.takeIf { it.isEnabled } }.performClick()
    }

    @Test
    fun popularTagsFirstAnyCaseFoundUnknownTagNone() {
        val fragments = listOf(
                SynopsisProject.fragment(1, 2, "Robots on stage #AI #keynote", "ai", "keynote"),
                SynopsisProject.fragment(2, 3, "Panel talk #keynote #ai", "keynote", "ai"),
                SynopsisProject.fragment(3, 2, "Lunch break #keynote", "keynote"),
                SynopsisProject.fragment(4, 3, "Hall corner #qa", "qa"))
        LocalServer(SynopsisProject.seed(folder, fragments = fragments)).use { local ->
            local.start()
            val host = Host()
            host.launch()
            shows(host, "Morning session")

            NewsProject.openFromMenu(host, "Hashtags")
            shows(host, app.getString(R.string.most_popular), "#keynote", "#ai", "#qa")
            assertEquals(listOf("#keynote", "#ai", "#qa"), texts(host).filter { it.startsWith("#") })

            host.search("#AI")
            shows(host, "Robots on stage #AI #keynote", "Panel talk #keynote #ai")
            assertFalse(texts(host).contains("Lunch break #keynote"))

            // a tag that no synopsis carries: the list empties
            host.search("#nobody")
            host.await("the list empty") { texts(host).takeIf { it.none { text -> text.contains("#keynote") } } }
        }
    }
}
