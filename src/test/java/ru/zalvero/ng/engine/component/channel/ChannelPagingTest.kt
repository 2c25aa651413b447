package ru.zalvero.ng.engine.component.channel

import android.support.v7.widget.RecyclerView
import android.view.View
import com.ixretec.R
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.component.news.NewsProject.shows
import ru.zalvero.ng.engine.component.news.NewsProject.text
import ru.zalvero.ng.engine.component.news.NewsProject.texts
import ru.zalvero.ng.engine.component.talk.TalkProject
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * The rule channel paging rests on: a channel shows its newest 20 posts, and scrolling up to the
 * oldest of them loads the next ones from where the shown posts end (the date header among the
 * rows does not count), so no post is skipped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class ChannelPagingTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun scrollingToTheOldestLoadsTheNextPostsWithoutGaps() {
        LocalServer(TalkProject.seed(folder)).use { local ->
            val server = local.start()
            for (n in 1..25) TalkProject.post(server, 800, TalkProject.PAVEL, "Post $n")
            val host = Host()
            TalkProject.signIn(server, TalkProject.ANNA)
            host.launch()
            shows(host, "Notes")
            NewsProject.openFromMenu(host, "Channels")
            generateSequence<View>(host.await("the channel row") { text(host.top!!.window.decorView, "Announcements") }) { it.parent as? View }
                    .first { it.hasOnClickListeners() }.performClick()
            shows(host, "Post 25")
            val list = host.top!!.findViewById<RecyclerView>(R.id.list)

            // the user scrolls up to the oldest posts, one after another
            for (n in 6 downTo 1) {
                host.await("Post $n") { texts(host).takeIf { "Post $n" in it } ?: null.also { list.scrollBy(0, -200) } }
            }
        }
    }
}
