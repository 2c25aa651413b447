/*
 * Drives the media box list end to end against a local server. It seeds an event that is under
 * way, signs in and opens the boxes from the side menu. It then checks the alerts and the server's
 * stored box and act as a stream is refused, started and stopped. Alerts reach the test through an
 * AlertManager subscription into a shared list, and dialogs are found as Robolectric's latest
 * dialog. The steps must run in this order, since each one waits for the state the previous one
 * left behind.
 */
package ru.zalvero.ng.engine.component.fireto.mediabox

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenVm
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.engine.component.PeopleProject.openFromMenu
import ru.zalvero.ng.engine.component.PeopleProject.see
import ru.zalvero.ng.engine.component.PeopleProject.shown
import ru.zalvero.ng.engine.component.PeopleProject.tap
import ru.zalvero.ng.engine.component.fire.FireProject
import ru.zalvero.ng.engine.component.fire.FireProject.NOW
import ru.zalvero.ng.engine.component.fire.FireProject.event
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.component.news.NewsProject.text
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * Acts and broadcasts: the media boxes from the side menu; a stream started on a box
 * (first with no title, which the app refuses) and stopped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class MediaBoxBroadcastTest {
    /**
     * The rule is put on the getter so that JUnit finds it; it gives the seeded data a fresh
     * folder for each run.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Used to resolve the string resources that the alerts are matched against.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The alert subscription fills this list and the await blocks read it, so it is wrapped to
     * make those accesses synchronized.
     */
    private val alerts: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** The view [id] in the list row titled [title]. */
    private fun Host.inRow(title: String, id: Int): View {
        // Finds the view that carries the title in the top activity, then climbs its parents until
        // one has the card id. The title must sit inside such a card, or the climb reaches a
        // parent that is not a View and the cast fails.
        var row: View = text(top!!.window.decorView, title)!!
        while (row.id != R.id.card) row = row.parent as View
        return row.findViewById(id)
    }

    /**
     * Null when no dialog has been shown yet or the latest one is not an AlertDialog, which keeps
     * the await blocks below waiting.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as? AlertDialog

    private fun Host.alerted(text: String) = try {
        // The block yields the whole list only once it holds the text, and null until then.
        await("the alert '$text'") { alerts.takeIf { text in it } }
    } catch (e: AssertionError) {
        // Rethrows the timeout with every alert seen so far and what the top screen shows, to tell
        // a missing alert from a wrong screen.
        throw AssertionError("${e.message}; alerts $alerts; $top shows $shown")
    }

    @Test
    fun startsAndStopsAStream() {
        // Event 1300 runs from 600 before NOW to 3000 after it, so NOW falls inside it.
        val data = FireProject.seed(folder, event(1300, "Fire talk", NOW - 600, NOW + 3000))
        LocalServer(data).use { local ->
            val server = local.start()
            val host = Host()
            NewsProject.signIn(server, 1)
            // Subscribed before launch, so no alert raised while the app starts is missed.
            AlertManager.onAlertObtained().subscribe { alerts += it.text.toString() }
            host.launch()
            host.see("Fire talk")
            host.openFromMenu("Media boxes")
            host.see("Hall A box", "Hall B box")

            // a box that streams nothing has no broadcast to open
            host.tap("Hall B box")
            host.alerted(app.getString(R.string.component_media_box_this_box_is_not_streaming))

            // start: the stream needs a title
            host.inRow("Hall A box", R.id.start).performClick()
            // Confirms the stream dialog with its fields left empty.
            host.await("the stream dialog") { dialog()?.takeIf { it.isShowing } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            host.alerted("Заполните название стрима")
            // The refused start leaves box 1300 as it was on the server.
            assertEquals("awaiting", server.store().entity("fire_mediabox", 1300)!!["status"].asString)
            host.inRow("Hall A box", R.id.start).performClick()
            val start = host.await("the stream dialog") { dialog()?.takeIf { it.isShowing } }
            val fields = mutableListOf<EditText>()
            // Walks the dialog's view tree depth first, so the fields keep their layout order. The
            // next lines need at least two fields, and the first one becomes the act's title, as
            // asserted below.
            fun collect(v: View) { if (v is EditText) fields += v else if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
            collect(start.window!!.decorView)
            fields[0].setText("Morning stream")
            fields[1].setText("From hall A")
            start.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            host.alerted(app.getString(R.string.component_media_box_list_stream_started))
            val box = server.store().entity("fire_mediabox", 1300)!!
            assertEquals("streaming", box["status"].asString)
            // The box points through target_act_id at the act that was made for the stream.
            val act = server.store().entity("fire_act", box["target_act_id"].asLong)!!
            assertEquals("Morning stream", act["title"].asString)
            // Waits for the row to swap to its stop button before tapping that button.
            host.await("stop shown") { host.inRow("Hall A box", R.id.stop).takeIf { it.visibility == View.VISIBLE } }

            // stop, confirmed
            host.inRow("Hall A box", R.id.stop).performClick()
            host.await("the stop dialog") { dialog()?.takeIf { it.isShowing } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            host.alerted(app.getString(R.string.component_media_box_list_stream_stopped))
            assertEquals("awaiting", server.store().entity("fire_mediabox", 1300)!!["status"].asString)
            // Reads the act object fetched before the stop, rather than looking it up again.
            assertEquals("finish", act["broadcast_status"].asString)
            // Unlike the visibility check above, isShown also needs every ancestor to be visible.
            host.await("start shown again") { host.inRow("Hall A box", R.id.start).takeIf { it.isShown } }
        }
    }
}
