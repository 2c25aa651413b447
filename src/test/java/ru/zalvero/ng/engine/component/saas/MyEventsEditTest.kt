package ru.zalvero.ng.engine.component.saas

import android.os.SystemClock
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
 * Editing "My events" (SAAS_MENU_LIST): three events joined by their codes; in edit mode
 * the first is dragged by its handle below the other two, and another is picked and removed. The
 * order and the removal are kept in the app's list of the user's events.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class MyEventsEditTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** The names in the rows of [list], top to bottom. */
    private fun names(list: RecyclerView) = (0 until list.childCount).map(list::getChildAt).sortedBy(View::getTop)
            .mapNotNull { it.findViewById<TextView>(R.id.event_name)?.text?.toString() }

    /** The user holds the drag handle of the top row and moves it down by [rows] rows, step by step, and lets go. */
    private fun Host.dragFirstDown(list: RecyclerView, rows: Int) {
        val row = list.getChildAt(0)
        val handle = row.findViewById<View>(R.id.drag_icon)
        val x = handle.left + handle.width / 2f
        val y = row.top + handle.top + handle.height / 2f
        val time = SystemClock.uptimeMillis()
        fun send(action: Int, dy: Float) {
            list.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y + dy, 0))
            await("the list laid out") { list.takeIf { !it.isLayoutRequested } }
        }
        send(MotionEvent.ACTION_DOWN, 0f)
        for (step in 1..rows * 4) send(MotionEvent.ACTION_MOVE, row.height * step / 4f + 2)
        send(MotionEvent.ACTION_UP, row.height * rows + 2f)
    }

    @Test
    fun reordersAndRemovesJoinedEvents() {
        EventCodeData.seed(folder)
        LocalServer(folder.root).use { local ->
            local.start()
            val host = Host()
            host.launch()
            host.screenShowing("Programme", "Opening", "Keynote")
            host.join("SPRING25", "Spring forum")
            host.join("AUTUMN25", "Autumn camp")
            host.join("WINTER26", "Winter meetup")

            val screen = host.openFromMenu("My events", "Spring forum", "Autumn camp", "Winter meetup")
            val list = screen.findViewById<RecyclerView>(R.id.list)
            // the list starts below the My events bar, not over its close and edit buttons
            assertTrue(list.top >= screen.findViewById<View>(R.id.saas_instances_top).bottom)
            screen.findViewById<View>(R.id.btn_edit).performClick()
            val remove = host.await("edit mode") { screen.findViewById<View>(R.id.btn_remove).takeIf(View::isShown) }
            // nothing picked yet: the remove button stays off
            assertFalse(remove.isEnabled)

            host.dragFirstDown(list, 2)
            host.await("the order dropped") { SaasServerInfoStorage.getUserInstances().map { it.name }.takeIf { it[0] != "Spring forum" } }
            assertEquals(listOf("Autumn camp", "Winter meetup", "Spring forum"), SaasServerInfoStorage.getUserInstances().map { it.name })
            assertEquals(listOf("Autumn camp", "Winter meetup", "Spring forum"), names(list))

            EventCodeData.tap(screen, "Autumn camp")
            host.await("remove enabled") { remove.takeIf(View::isEnabled) }
            remove.performClick()
            host.await("the list without it") { names(list).takeIf { it == listOf("Winter meetup", "Spring forum") } }
            assertEquals(listOf("Winter meetup", "Spring forum"), SaasServerInfoStorage.getUserInstances().map { it.name })
            assertEquals("Winter meetup", SaasServerInfoStorage.getCurrentServer()?.name)
        }
    }
}
