package ru.zalvero.ng.engine.component.createsynopsiscomponent

import android.view.View
import android.widget.EditText
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import ru.zalvero.ng.engine.component.createsynopsiscomponent.SynopsisProject.pickFromPopup
import ru.zalvero.ng.engine.component.createsynopsiscomponent.SynopsisProject.rowOf
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * The rules of the search by hashtag: the most popular tags come first, a tag is found whatever
 * its case and with its "#", a result row opens its synopsis, my own result's Delete removes it,
 * and a tag no synopsis carries lists none.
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

    /** Whether the view [id] on the screen in front starts below its sibling [above], once laid out. */
    private fun Host.startsBelow(id: Int, above: Int): Boolean {
        val bar = await("laid out") { top!!.findViewById<View>(above)?.takeIf { it.isLaidOut && !(it.parent as View).isLayoutRequested } }
        return (bar.parent as View).findViewById<View>(id).top >= bar.bottom
    }

    @Test
    fun popularTagsFirstAnyCaseFoundUnknownTagNone() {
        val fragments = listOf(
                SynopsisProject.fragment(1, 2, "Robots on stage #AI #keynote", "ai", "keynote"),
                SynopsisProject.fragment(2, 3, "Panel talk #keynote #ai", "keynote", "ai"),
                SynopsisProject.fragment(3, 2, "Lunch break #keynote", "keynote"),
                SynopsisProject.fragment(4, 3, "Hall corner #qa", "qa"))
        LocalServer(SynopsisProject.seed(folder, fragments = fragments)).use { local ->
            val server = local.start()
            val host = Host()
            NewsProject.signIn(server, 2)
            host.launch()
            shows(host, "Morning session")
            // my synopses first, so the app knows which are mine
            NewsProject.openFromMenu(host, "My synopses")
            shows(host, "Robots on stage #AI #keynote")

            NewsProject.openFromMenu(host, "Hashtags")
            shows(host, app.getString(R.string.most_popular), "#keynote", "#ai", "#qa")
            assertEquals(listOf("#keynote", "#ai", "#qa"), texts(host).filter { it.startsWith("#") })
            assertTrue("the tags start below the search field", host.startsBelow(R.id.list, R.id.search_bar_box))

            host.search("#AI")
            shows(host, "Robots on stage #AI #keynote", "Panel talk #keynote #ai")
            assertFalse(texts(host).contains("Lunch break #keynote"))
            assertTrue("the results start below the search field", host.startsBelow(R.id.swipe_refresh_layout, R.id.search_bar_box))

            // a result row opens its synopsis
            rowOf(host, "Panel talk #keynote #ai").performClick()
            host.await("the synopsis screen") { host.top!!.findViewById<View>(R.id.player_view) }
            assertTrue("the synopsis's list starts below its video", host.startsBelow(R.id.list, R.id.list_constraint))
            host.top!!.onBackPressed()

            // my row's Delete: gone on the server and from the list, the other's row stays
            host.await("my row's menu") { rowOf(host, "Robots on stage #AI #keynote").findViewById<View>(R.id.action_more).takeIf { it.isShown } }.performClick()
            pickFromPopup(host, app.getString(R.string.delete))
            host.await("deleted on the server") { server.store().entities("fragment").takeIf { it.size() == 3 } }
            host.await("gone from the list") { texts(host).takeIf { !it.contains("Robots on stage #AI #keynote") } }
            assertTrue(texts(host).contains("Panel talk #keynote #ai"))

            // a tag that no synopsis carries: the list empties
            host.search("#nobody")
            host.await("the list empty") { texts(host).takeIf { it.none { text -> text.contains("#keynote") } } }
        }
    }
}
