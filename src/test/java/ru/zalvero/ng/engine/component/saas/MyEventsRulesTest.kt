package ru.zalvero.ng.engine.component.saas

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.saas.EventCodeData.join
import ru.zalvero.ng.engine.component.saas.EventCodeData.openFromMenu
import ru.zalvero.ng.engine.component.saas.EventCodeData.screenShowing
import ru.zalvero.saas.SaasServerInfoStorage
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * The rules of "My events" (SAAS_MENU_LIST): out of edit mode a tap on another joined event
 * switches the app to it; in edit mode one event is picked at a time; removing the event in use
 * takes the app back to its own event.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class MyEventsRulesTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** A tap on the row of [list] that shows the event [name]. */
    private fun Host.tapRow(list: RecyclerView, name: String) = await("row $name") {
        (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.event_name)?.text?.toString() == name }
    }.performClick()

    /** The names of the rows whose selection mark shows. */
    private fun picked(list: RecyclerView) = (0 until list.childCount).map(list::getChildAt)
            .filter { it.findViewById<View>(R.id.event_selected)?.isShown == true }.map { it.findViewById<TextView>(R.id.event_name).text.toString() }

    @Test
    fun switchesPicksOneAtATimeAndLeavesTheRemovedEventInUse() {
        EventCodeData.seed(folder)
        LocalServer(folder.root).use { local ->
            local.start()
            val host = Host()
            host.launch()
            host.screenShowing("Programme", "Opening", "Keynote")
            host.join("SPRING25", "Spring forum")
            host.join("AUTUMN25", "Autumn camp")

            // out of edit mode a tap on another event switches to it
            host.tapRow(host.openFromMenu("My events", "Spring forum", "Autumn camp").findViewById(R.id.list), "Spring forum")
            host.await("Spring forum selected") { SaasServerInfoStorage.getCurrentServer()?.takeIf { it.name == "Spring forum" } }
            host.screenShowing("Programme", "Opening", "Keynote")

            val screen = host.openFromMenu("My events", "Spring forum", "Autumn camp")
            val list = screen.findViewById<RecyclerView>(R.id.list)
            screen.findViewById<View>(R.id.btn_edit).performClick()
            val remove = host.await("edit mode") { screen.findViewById<View>(R.id.btn_remove).takeIf(View::isShown) }
            // one pick at a time: a tap on another leaves the first; a second tap on it takes it back
            host.tapRow(list, "Spring forum")
            host.tapRow(list, "Autumn camp")
            assertEquals(listOf("Spring forum"), host.await("one picked") { picked(list).takeIf { it.isNotEmpty() } })
            host.tapRow(list, "Spring forum")
            host.await("none picked") { remove.takeIf { !it.isEnabled && picked(list).isEmpty() } }

            // the event in use removed: the app goes back to its own event
            host.tapRow(list, "Spring forum")
            host.await("remove enabled") { remove.takeIf(View::isEnabled) }.performClick()
            host.await("no event selected") { SaasServerInfoStorage.takeIf { it.getCurrentServer() == null } }
            host.screenShowing("Programme", "Opening", "Keynote")
            assertEquals(listOf("Autumn camp"), SaasServerInfoStorage.getUserInstances().map { it.name })
        }
    }
}
