/*
 * Checks that tapping a box that is already streaming opens the Fire broadcast screen and that its
 * online fragment plays. After the server starts and before the app launches, its store is edited
 * to hold a live act 1300 and to mark box 1300 as streaming toward that act.
 */
package ru.zalvero.ng.engine.component.fireto.mediabox

import android.view.View
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenVm
import com.ixretec.R
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.PeopleProject.openFromMenu
import ru.zalvero.ng.engine.component.PeopleProject.see
import ru.zalvero.ng.engine.component.PeopleProject.tap
import ru.zalvero.ng.engine.component.fire.FireProject
import ru.zalvero.ng.engine.component.fire.FireProject.NOW
import ru.zalvero.ng.engine.component.fire.FireProject.event
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.component.news.NewsProject.text
import start.Host
import start.LocalServer
import start.TextSizePaint
import java.io.File

/**
 * Acts and broadcasts: a streaming box of the media boxes (the side menu) opens its
 * broadcast in the Fire module's broadcast screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class MediaBoxOpenBroadcastTest {
    /**
     * Gives the seeded data and the copied media a fresh folder for each run.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /** The view [id] in the list row titled [title]. */
    private fun Host.inRow(title: String, id: Int): View {
        // Same row lookup as in the start test: the title must sit inside a view with the card id.
        var row: View = text(top!!.window.decorView, title)!!
        while (row.id != R.id.card) row = row.parent as View
        return row.findViewById(id)
    }

    @Test
    fun opensTheBroadcastOfAStreamingBox() {
        val data = FireProject.seed(folder, event(1300, "Fire talk", NOW - 600, NOW + 3000))
        // Copies stub media from a path relative to the working directory into the seeded data, so
        // that the act's talk.m3u8 can be served.
        File("stubs/server/data/media").copyRecursively(File(data, "media"))
        LocalServer(data).use { local ->
            val server = local.start()
            // Edits the running server's store before launch, so the app's first load already sees
            // the live act.
            server.store().entities("fire_act").add(com.google.gson.JsonParser().parse(
                    """{"id": 1300, "title": "Main stage live", "content_type": "video_stream", "broadcast_status": "is_live",
                    "video_stream": {"id": 13000, "stream_provider_id": "stream_wowza", "file": "{server}/api/v2/files/media/talk.m3u8"}}"""))
            // Changes the stored box in place, setting the same two fields that the start test
            // checks after a stream starts.
            server.store().entity("fire_mediabox", 1300)!!.apply { addProperty("status", "streaming"); addProperty("target_act_id", 1300) }
            val host = Host()
            NewsProject.signIn(server, 1)
            host.launch()
            host.see("Fire talk")
            host.openFromMenu("Media boxes")
            host.see("Hall A box", "Hall B box")
            // The stop button showing means the list took the box as streaming, so the tap below
            // should open the broadcast rather than raise the not-streaming alert.
            host.await("the box streaming") { host.inRow("Hall A box", R.id.stop).takeIf { it.isShown } }
            host.tap("Hall A box")
            val broadcast = host.await("the broadcast screen") { host.top as? BroadcastScreenVm }
            // The broadcast is hosted as a fragment, so it is looked up among the screen's
            // fragments.
            val online = host.await("the broadcast opened") { broadcast.supportFragmentManager.fragments.filterIsInstance<BroadcastOnlineVm>().firstOrNull() }
            // once the player is ready, the progress bar shows the stream's time as a share of its duration
            host.await("progress within the stream", 10) { online.progress.get().takeIf { it > 0f && it <= 1f } }
        }
    }
}
