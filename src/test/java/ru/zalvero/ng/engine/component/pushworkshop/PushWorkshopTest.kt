package ru.zalvero.ng.engine.component.pushworkshop

import android.view.View
import android.view.ViewGroup
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.widget.Button
import android.widget.CompoundButton
import android.widget.CheckedTextView
import android.widget.EditText
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDateTime
import ru.zalvero.feature.dialog.SaasDialogMultipleChoice
import ru.zalvero.feature.dialog.SaasDialogSingleChoice
import ru.zalvero.feature.userpicker.dialogs.UserPickerDialog
import ru.zalvero.network.request.CreatePushRequest
import ru.zalvero.ng.engine.component.pushmanager.model.Push
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.component.news.NewsProject.find
import ru.zalvero.ng.engine.component.news.NewsProject.texts
import ru.zalvero.ng.engine.component.pushworkshop.option.addressee.option.email.EmailInputDialog
import server.NewsHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * Composing a push, as the demo organizer: the push manager from the menu, a push to all
 * users and one to the organizers' role, each sent to the server and listed by the manager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class PushWorkshopTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    private fun Host.view(id: Int, under: Int = android.R.id.content) =
            await("view $id") { top!!.findViewById<ViewGroup>(under)?.findViewById<View>(id)?.takeIf { it.isShown } }

    /** The text field [id], once its screen's bindings (the field's listeners) are applied. */
    private fun Host.field(id: Int) = await("field $id") {
        find(top!!.window.decorView, EditText::class.java) { it.id == id && DataBindingUtil.findBinding<ViewDataBinding>(it)?.hasPendingBindings() == false }
    }

    /** Waits for the bindings to turn [button] on or off. */
    private fun Host.turns(button: Button, on: Boolean) = await("${button.text} ${if (on) "on" else "off"}") { button.takeIf { it.isEnabled == on } }

    /** Opens the workshop from the manager's add button and writes the push's title and text. */
    private fun Host.write(title: String, message: String): Button {
        view(R.id.add).performClick()
        field(R.id.title).setText(title)
        field(R.id.message).setText(message)
        return view(R.id.save) as Button
    }

    @Test
    fun sendsPushesToAllAndToARole() {
        val data = NewsProject.seed(folder)
        LocalServer(data).use { local ->
            val server = local.start()
            val host = Host()
            NewsProject.signIn(server, 2)
            host.launch()
            host.await("the default screen") { host.top as? ru.zalvero.ui.activity.screen.ScreenActivity }
            NewsProject.openFromMenu(host, "Pushes")
            val manager = host.await("the push manager") { host.top?.takeIf { it.findViewById<View>(R.id.add)?.isShown == true } }
            /** The rows of the manager's list, once the workshop has closed and the manager is in front again. */
            fun listed(vararg titles: String) = host.await("${titles.toList()} listed") {
                manager.takeIf { host.top === it }?.findViewById<View>(R.id.list)?.let { Host.texts(it) }?.takeIf { it.containsAll(titles.toList()) }
            }

            // to everyone; without a text the push cannot be sent
            var ready = host.write("Buses", "")
            host.turns(ready, on = false)
            host.field(R.id.message).setText("Buses leave at 18:00")
            host.turns(ready, on = true).performClick()
            assertTrue(listed("Buses").contains(app.getString(R.string.all_users)))

            // to the organizers: the addressee option, all users off, the role picked
            ready = host.write("Briefing", "Organizers meet at the desk")
            host.view(R.id.option_addressee).performClick()
            val allUsers = host.view(R.id.all_users, under = R.id.container) as CompoundButton
            host.await("all users ticked") { allUsers.takeIf { it.isChecked } }.performClick()
            host.view(R.id.option_role, under = R.id.container).performClick()
            val dialog = host.await("the roles") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            find(dialog.window!!.decorView, CheckedTextView::class.java) { it.text == "Organizer" }!!.performClick()
            dialog.findViewById<View>(R.id.accept).performClick()
            host.turns(host.view(R.id.save, under = R.id.container) as Button, on = true).performClick()
            host.turns(ready, on = true).performClick()
            val pushes = server.store().part(NewsHandlers.State::class.java) { NewsHandlers.State() }.pushes
            host.await("the second push sent") { pushes.takeIf { it.size == 2 } }
            assertEquals(listOf("Buses leave at 18:00", "Organizers meet at the desk"), pushes.map { it["message"].asString })
            assertTrue(pushes[0]["all"].asBoolean)
            assertFalse(pushes[1]["all"].asBoolean)
            assertEquals(3, pushes[1]["rids"].asJsonArray.single().asInt)
            assertTrue(pushes.all { it["author"].asInt == 2 })
            // the manager lists both, the newest first (once the rows of its first listing are gone)
            listed("Buses", "Briefing")
            host.await("the newest first") {
                Host.texts(manager.findViewById<View>(R.id.list)).filter { it == "Buses" || it == "Briefing" }.takeIf { it == listOf("Briefing", "Buses") }
            }
        }
    }

    @Test
    fun aPushNeedsItsTextsWithinTheLimitAndAnAddressee() {
        val push = Push(title = "Buses", message = "Buses leave at 18:00")
        assertTrue(push.isValid())
        assertFalse(push.copy(title = " ").isValid())
        assertTrue(push.copy(message = "x".repeat(250)).isValid())
        assertFalse(push.copy(message = "x".repeat(251)).isValid())
        assertFalse(push.copy(all = false).isValid())
        assertTrue(push.copy(all = false, emails = listOf("a@example.org")).isValid())

        // the request sends now, with only the addressees the push has; a later push, the seconds until then
        val request = CreatePushRequest(push.copy(all = false, emails = listOf("a@example.org", "b@example.org")))
        assertEquals(0L, request.time)
        assertEquals("a@example.org, b@example.org", request.emails)
        assertNull(request.uids)
        assertNull(request.rids)
        val later = push.copy(rightNow = false).apply { changeDateTime(LocalDateTime.now().plusHours(1)) }
        assertTrue(CreatePushRequest(later).time in 3590L..3600L)
    }

    @Test
    fun theAddresseeDialogsRebuiltByTheSystemCloseThemselves() {
        // their choices and listeners are held in fields, which the rebuilt ones lack
        listOf(SaasDialogMultipleChoice.newInstance(title = "Roles", items = listOf("Organizer")),
                SaasDialogSingleChoice.newInstance(title = "Role", items = listOf("Organizer")),
                EmailInputDialog.newInstance(listOf("a@example.org")) {},
                UserPickerDialog.newInstance(arrayListOf(2)) {})
                .forEach { assertNull(it.javaClass.simpleName, Host.rebuilt(it).findFragmentByTag("dialog")) }
    }
}
