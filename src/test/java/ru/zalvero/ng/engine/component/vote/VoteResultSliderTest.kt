package ru.zalvero.ng.engine.component.vote

import android.support.v4.view.ViewPager
import com.google.gson.JsonObject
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
import ru.zalvero.ng.engine.component.news.NewsProject.shows
import ru.zalvero.ng.engine.component.slider.system.SliderComponentAdapter
import server.PollMeetingHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint
import java.io.File

/**
 * The results of the voted polls (voteResult): the side menu's "vote" screen pages through
 * the polls the user voted in and the closed ones with votes, each page the results the server
 * counted (with the earlier votes the project gives a poll), in the order the screen sorts them,
 * opening on the screen's poll; a swipe brings the other poll.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class VoteResultSliderTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun vote(choice: String) = listOf(JsonObject().apply { addProperty("choice_id", choice) })

    /** What the slider's page [position] shows. */
    private fun Host.page(pager: ViewPager, position: Int) =
            (pager.adapter as SliderComponentAdapter).getItem(position)?.takeIf { it.hasCachedView() }
                    ?.let { Host.texts(it.getCachedView(top, null)) }.orEmpty()

    @Test
    fun pagesThroughTheResultsOfVotedPolls() {
        val data = PollsProject.seed(folder)
        // the closed poll's earlier votes, as the project gives them: four for the new hall; the
        // pages sorted by their question, so the closed poll comes first
        File(data, "project.json").apply {
            writeText(readText().replace("\"active\": false,", "\"active\": false, \"votes\": 4,")
                    .replace("\"type\": \"voteResult\",", "\"type\": \"voteResult\", \"sort\": {\"type\": \"key\", \"key\": \"question\"},")
                    .replace("\"choice\": \"New hall\", \"weight\": 2", "\"choice\": \"New hall\", \"weight\": 2, \"amount\": 4"))
        }
        LocalServer(data).use { local ->
            val server = local.start()
            // the server's votes: Ann's and Bob's in the open poll, Bob's in the closed one
            val votes = server.store().part(PollMeetingHandlers.State::class.java) { PollMeetingHandlers.State() }.votes
            votes[900] = linkedMapOf(PollsProject.ANN to vote("mon"), PollsProject.BOB to vote("tue"))
            votes[902] = linkedMapOf(PollsProject.BOB to vote("old"))
            val host = Host()
            NewsProject.signIn(server, PollsProject.ANN)
            host.launch()
            shows(host, "Opening")

            NewsProject.openFromMenu(host, "Poll results")
            val app = RuntimeEnvironment.getApplication()
            // the slider names the screen
            shows(host, app.getString(R.string.polls_result))
            val pager = host.await("the pages") { host.top!!.findViewById<ViewPager>(R.id.component_slider_view_pager)?.takeIf { it.adapter?.count == 2 } }
            // it opens on the screen's poll, the second page; the open poll Ann did not vote in has no page
            assertEquals(1, pager.currentItem)
            host.await("the second page") { host.page(pager, 1).takeIf { it.isNotEmpty() } }
            assertEquals(listOf("Which day suits you?", "50% Monday", "50% Tuesday"), host.page(pager, 1))

            // the swipe to the previous poll: the closed one, Bob's vote added to the earlier ones
            pager.beginFakeDrag()
            pager.fakeDragBy(pager.width * 0.7f)
            pager.endFakeDrag()
            host.await("the first page") { pager.takeIf { it.currentItem == 0 && host.page(it, 0).isNotEmpty() } }
            assertEquals(listOf("Last year's venue", "20% Old hall", "80% New hall"), host.page(pager, 0))
        }
    }
}
