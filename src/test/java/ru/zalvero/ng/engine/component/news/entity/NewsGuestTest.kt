package ru.zalvero.ng.engine.component.news.entity

import android.view.View
import android.widget.CheckBox
import com.ixretec.R
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.component.news.NewsProject.find
import ru.zalvero.ng.engine.component.news.NewsProject.news
import ru.zalvero.ng.engine.component.news.NewsProject.text
import ru.zalvero.ng.engine.component.news.NewsProject.texts
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * The news rule for guests: with the functions granting likes and comments to participants only,
 * a guest sees the likes and cannot like or comment. (One run of the program per test class: the
 * app's state lives on in the JVM.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class NewsGuestTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** The bottom part of the list row whose title is [title]. */
    private fun Host.rowOf(title: String): View {
        var row: View = text(top!!.window.decorView, title)!!
        while (row.id != R.id.bottom_part) row = row.parent as View
        return row
    }

    /** The like box of the list row whose title is [title]. */
    private fun Host.likesOf(title: String) = find(rowOf(title), CheckBox::class.java, hidden = true)!!

    @Test
    fun aGuestSeesTheLikesButCannotLikeOrComment() {
        val data = NewsProject.seed(folder, news(700, "Doors open", 2), news(701, "Keynote moved", 0))
        LocalServer(data).use { local ->
            local.start()
            val host = Host()
            host.launch()
            host.await("the news list") { texts(host).takeIf { it.containsAll(listOf("Doors open", "Keynote moved", "2")) } }
            assertFalse(host.likesOf("Doors open").isEnabled)
            // no likes to show and none to give: no like box
            assertFalse(host.likesOf("Keynote moved").isShown)
            assertFalse(find(host.rowOf("Doors open"), View::class.java, hidden = true) { it.id == R.id.comments }!!.isShown)
        }
    }
}
