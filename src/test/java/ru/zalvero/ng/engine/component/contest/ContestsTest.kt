/*
 * Starts the app without a signed-in user against the contest project. A guest goes through the
 * contests list, the Robot race screen and the registration form that Take part opens, then makes
 * two registrations and one cancellation. Two Host helpers leave a screen and find a form field by
 * its TextInputLayout id. DCUserManager is checked before and after the form to show that
 * registering signs the user in. The server's registered sets and participantsCount are checked
 * after each step.
 */
package ru.zalvero.ng.engine.component.contest

import android.support.design.widget.TextInputLayout
import android.widget.CheckBox
import android.widget.EditText
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.PeopleProject.openFromMenu
import ru.zalvero.ng.engine.component.PeopleProject.see
import ru.zalvero.ng.engine.component.PeopleProject.tap
import ru.zalvero.ng.engine.component.PeopleProject.views
import ru.zalvero.ng.engine.component.contest.ContestProject.LENA
import ru.zalvero.ng.engine.component.contest.ContestProject.registered
import ru.zalvero.ng.engine.manager.DCUserManager
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * Contests: a guest opens the contests from the menu and a contest's screen; taking part
 * asks for the registration form (a required field left empty first), which signs her in; she
 * takes part in two contests and cancels one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class], qualifiers = "w360dp-h1000dp")
class ContestsTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    private fun Host.back() {
        val front = top!!
        front.onBackPressed()
        await("back from ${front.javaClass.simpleName}") { top.takeIf { it !== front } }
    }

    /**
     * Waits for the TextInputLayout with this id on the top screen; the wait's label uses the
     * resource entry name, e.g. "field full_name".
     */
    private fun Host.field(id: Int) = await("field ${app.resources.getResourceEntryName(id)}") {
        views(top!!.window.decorView) { it is TextInputLayout && it.id == id }.firstOrNull() as TextInputLayout?
    }

    @Test
    fun guestRegistersAndTakesPartInTwoContestsThenCancelsOne() {
        LocalServer(ContestProject.seed(folder)).use { local ->
            val server = local.start()
            val host = Host()
            host.launch()
            host.see("Opening")

            host.openFromMenu("Contests")
            host.see("Contests", "Current contests", "Robot race", "Hackathon", "Chess blitz", "Past contests", "Quiz night")

            host.tap("Robot race")
            host.see("Robot race", "About Robot race", "Places left: 10", "Take part")
            host.tap("Take part")

            // a guest gets the registration form; the name left empty is refused
            val name = host.field(R.id.full_name)
            host.field(R.id.phone).editText!!.setText("+7 900 123-10-00")
            // The email is Lena's from USERS; after registering, the signed-in id equals LENA.
            host.field(R.id.email).editText!!.setText("lena@example.org")
            // single fails unless the form has exactly one checkbox; it is ticked before each
            // submit.
            views(host.top!!.window.decorView) { it is CheckBox }.single().performClick()
            host.tap(app.getString(R.string.layouts1_register))
            // With the name empty the form is refused: the field shows the required error and
            // nobody is signed in.
            host.await("the name required") { name.takeIf { it.error == app.getString(R.string.component_contest_registration_required) } }
            assertEquals(false, DCUserManager.isLoggedIn())

            name.editText!!.setText("Lena Orlova")
            host.tap(app.getString(R.string.layouts1_register))
            // Registering returns to the contest screen, now signed in, with Take part still
            // offered.
            host.see("Robot race", "Take part")
            assertEquals(LENA, DCUserManager.getUserId())

            host.tap("Take part")
            host.see("You are registered.", "Cancel participation", "Robot race")
            // The check waits until the server's set for Robot race is exactly {LENA}.
            host.await("registered on the server") { registered(server, 1000).takeIf { it == setOf(LENA) } }

            host.back()
            host.tap("Chess blitz")
            host.see("Chess blitz", "Places left: 2")
            host.tap("Take part")
            host.see("You are registered.", "Cancel participation", "Chess blitz")
            assertEquals(setOf(LENA), registered(server, 1002))

            // cancelled after the confirmation
            host.tap("Cancel participation")
            // Cancelling asks for confirmation; Yes sends the cancellation.
            host.tap(app.getString(R.string.yes))
            host.see("Your registration is cancelled.", "Take part", "Places left: 2")
            assertEquals(emptySet<Int>(), registered(server, 1002))
            // The stored participantsCount follows registrations: Chess blitz is back to 0 after
            // the cancel, and Robot race stays at 1.
            assertEquals(0, server.store().entity("contest", 1002)!!["participantsCount"].asInt)
            assertEquals(1, server.store().entity("contest", 1000)!!["participantsCount"].asInt)
        }
    }
}
