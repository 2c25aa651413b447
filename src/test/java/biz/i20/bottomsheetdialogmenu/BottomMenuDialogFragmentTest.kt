/*
 * Checks under Robolectric two things about the bottom menu sheet that BottomMenuDialogBuilder
 * builds. It shows its title and items in order, runs only the clicked item and then closes. A
 * sheet recreated along with its activity removes itself. Each step that shows, clicks or
 * recreates is followed by idling the main looper, because the sheet is shown and dismissed
 * through fragment transactions that run there. Without that, the asserts would still see the old
 * state. Two recursive helpers walk the view tree: one collects every TextView's text in child
 * order, and the other finds the first view with a given text.
 */
package biz.i20.bottomsheetdialogmenu

import android.app.Application
import android.os.Looper
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomMenuDialogFragmentTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findText(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    @Test
    fun showsTitleAndItemsAndRunsTheClickedItemOnce() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val clicks = mutableListOf<String>()
        val sheet = BottomMenuDialogBuilder()
                .withTitle("Share")
                .withItem(BottomMenuItem(text = "Copy link", onClickListener = { clicks.add("copy") }))
                .withItem(BottomMenuItem(text = "Send by e-mail", onClickListener = { clicks.add("mail") }))
                .build()
        sheet.show(activity.supportFragmentManager, "menu")
        shadowOf(Looper.getMainLooper()).idle()

        val root = sheet.view!!
        assertEquals(listOf("Share", "Copy link", "Send by e-mail"), texts(root))

        (findText(root, "Send by e-mail")!!.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The click went to the parent of the item's text view. A single "mail" entry shows that
        // only that item's listener ran, and only once.
        assertEquals(listOf("mail"), clicks)
        assertFalse(sheet.isAdded)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("menu") == null)
    }

    @Test
    fun aSheetRebuiltByTheSystemClosesItself() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        BottomMenuDialogBuilder()
                .withItem(BottomMenuItem(text = "Copy link", onClickListener = {}))
                .build().show(controller.get().supportFragmentManager, "menu")
        shadowOf(Looper.getMainLooper()).idle()

        // a setting changed: the activity and the sheet are rebuilt, the sheet without its items
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // After recreate, controller.get() returns the new activity. Finding no "menu" fragment in
        // its manager shows that the restored sheet, rebuilt without its items, has removed
        // itself.
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("menu") == null)
    }
}
