/*
 * As user 2, opens a news item from the list and edits its text through the top bar's edit icon
 * and the workshop. It then deletes the item with the workshop's delete icon after a confirmation
 * dialog. Each step is checked both on screen and in the server's store. topBarIcon takes the last
 * child of the top bar's right icon wrapper and can skip a given view. This lets the delete icon
 * be told apart from the edit icon once the workshop is in front.
 */
package ru.zalvero.ng.engine.component.news.workshop

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.component.news.NewsProject.dialogView
import ru.zalvero.ng.engine.component.news.NewsProject.field
import ru.zalvero.ng.engine.component.news.NewsProject.news
import ru.zalvero.ng.engine.component.news.NewsProject.shows
import ru.zalvero.ng.engine.component.news.NewsProject.text
import ru.zalvero.ng.engine.component.news.NewsProject.texts
import ru.zalvero.ng.engine.component.news.NewsProject.turns
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * Editing and deleting news, as the demo organizer (roles 2 and 3: news admin): a news item
 * opened from the list, its text edited from the news screen's edit icon, then deleted from the workshop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class NewsEditTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = org.robolectric.RuntimeEnvironment.getApplication()

    /** The newest icon of the top bar in front (the wrapper's last child). */
    private fun Host.topBarIcon(after: View? = null) = await("the top bar icon") {
        // Gives null, so await keeps waiting, while the wrapper is missing, empty, or its last
        // child is still after; with after = edit it waits until another icon is last.
        top!!.findViewById<ViewGroup>(R.id.component_top_bar_right_icon_wrapper)
                ?.takeIf { it.childCount > 0 }?.let { it.getChildAt(it.childCount - 1) }?.takeIf { it !== after }
    }

    @Test
    fun editsAndDeletesNewsFromItsScreen() {
        val data = NewsProject.seed(folder, news(700, "Doors open", 2), news(701, "Keynote moved", 0))
        LocalServer(data).use { local ->
            val server = local.start()
            val host = Host()
            NewsProject.signIn(server, 2)
            host.launch()
            shows(host, "Doors open", "Keynote moved")

            // the news screen's edit icon opens the workshop with the news item
            val list = host.top
            var row: View = text(host.top!!.window.decorView, "Doors open")!!
            // Climbs from the title to the first ancestor with a click listener and taps that
            // view.
            while (!row.hasOnClickListeners()) row = row.parent as View
            row.performClick()
            // Compares with the saved list activity because the list itself also shows the title.
            host.await("the news screen") { host.top.takeIf { it !== list && texts(host).contains("Doors open") } }
            val edit = host.topBarIcon()
            edit.performClick()
            val textField = host.field(R.id.text)
            val save = host.top!!.findViewById<Button>(R.id.save)
            host.await("the workshop of the news") { textField.takeIf { it.text.toString().contains("Text of Doors open") } }
            // Save stays off while the loaded text is unchanged and turns on only after the edit
            // below.
            host.turns(save, on = false)
            textField.setText("Doors open at 8:30.")
            host.turns(save, on = true).performClick()
            host.await("the edit on the server") { server.store().entity("news", 700)?.takeIf { it["info"].asString == "Doors open at 8:30." } }
            // The name must stay as seeded, since only the text was edited.
            assertEquals("Doors open", server.store().entity("news", 700)!!["name"].asString)
            host.await("the edited alert") { dialogView<android.widget.TextView>(R.id.title)?.takeIf { it.text == app.getString(R.string.news_edit_title) } }
            host.await("the alert's OK") { dialogView<Button>(R.id.ok) }.performClick()

            // delete: the workshop's delete icon asks first, then the server drops it and the list no longer shows it
            host.topBarIcon(after = edit).performClick()
            // The confirmation is the latest showing dialog, taken as an AppCompat AlertDialog;
            // while the cast gives null, await keeps waiting.
            val confirm = host.await("the delete confirmation") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as? android.support.v7.app.AlertDialog }
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            host.await("the news deleted on the server") { Unit.takeIf { server.store().entity("news", 700) == null } }
            assertNull(server.store().entity("news", 700))
            // Passes 20 as the wait limit; the list must drop the deleted item while still showing
            // the other.
            host.await("the list without it", 20) { texts(host).takeIf { "Keynote moved" in it && "Doors open" !in it } }
        }
    }
}
