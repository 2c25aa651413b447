package ru.zalvero.ng.engine.component.userpoint

import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ru.zalvero.ng.engine.component.AccessProject
import ru.zalvero.ng.engine.component.AccessProject.ANNA
import ru.zalvero.ng.engine.component.AccessProject.NINA
import ru.zalvero.ng.engine.component.AccessProject.PAVEL
import ru.zalvero.ng.engine.component.PeopleProject
import ru.zalvero.ng.engine.component.PeopleProject.openFromMenu
import ru.zalvero.ng.engine.component.PeopleProject.see
import ru.zalvero.ng.engine.component.PeopleProject.tap
import server.AccessHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * Networking points: Anna opens Points from the menu (her number and the points Pavel and
 * Nina gave her), looks up a number nobody has, then rates Pavel and Nina by their numbers and
 * sees them among her mutual contacts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class NetworkingPointsTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    private fun Host.search(number: Int) {
        val field = await("the number field") { PeopleProject.views(top!!.window.decorView) { it.id == R.id.component_user_point_number_tv }.firstOrNull() as EditText? }
        field.setText("$number")
        PeopleProject.views(top!!.window.decorView) { it.id == R.id.image_view4 }.first().performClick()
    }

    /** The participant of [number] found and rated with [button] and [comment]; back on the search. */
    private fun Host.rate(number: Int, button: Int, comment: String) {
        search(number)
        see(app.getString(R.string.component_user_point_add_rate_user))
        val decor = top!!.window.decorView
        (PeopleProject.views(decor) { it.id == button }.first() as RadioButton).performClick()
        (PeopleProject.views(decor) { it.id == R.id.component_user_point_add_enter_comment_tv }.first() as EditText).setText(comment)
        PeopleProject.views(decor) { it.id == R.id.component_user_point_add_vote_btn }.first().performClick()
        await("the vote saved") { ShadowToast.getTextOfLatestToast()?.takeIf { it == app.getString(R.string.component_user_point_add_successfully_voted_for_user) } }
        ShadowToast.reset()
        see(app.getString(R.string.component_user_point_search_my_contacts))
    }

    @Test
    fun pointsByNumberAndMutualContacts() {
        LocalServer(AccessProject.seed(folder)).use { local ->
            val server = local.start()
            PeopleProject.signIn(server, ANNA)
            val host = Host()
            host.launch()
            host.see("Opening")

            // Points: Anna's number and the points Pavel (2) and Nina (1) gave her
            host.openFromMenu("Points")
            host.see("$ANNA", "3")

            // a number of nobody: the code's message
            host.search(9999)
            host.see(app.getString(R.string.component_user_point_search_user_not_found))
            host.tap(app.getString(android.R.string.ok))

            // Pavel and Nina rated by their numbers; the server holds both votes
            host.rate(PAVEL, R.id.component_user_point_add_button_like, "Good questions")
            host.rate(NINA, R.id.component_user_point_add_button_neutral, "")
            assertEquals(listOf(2, 1), listOf(PAVEL, NINA).map { AccessHandlers.vote(server.store(), ANNA, it) })

            // both rated Anna too: both are her mutual contacts
            host.tap(app.getString(R.string.component_user_point_search_my_contacts))
            host.see("Gromov Pavel", "Sizova Nina")
        }
    }
}
