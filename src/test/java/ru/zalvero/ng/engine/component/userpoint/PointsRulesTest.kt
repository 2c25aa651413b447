package ru.zalvero.ng.engine.component.userpoint

import android.widget.EditText
import android.widget.RadioButton
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.AccessProject
import ru.zalvero.ng.engine.component.AccessProject.ANNA
import ru.zalvero.ng.engine.component.AccessProject.OLEG
import ru.zalvero.ng.engine.component.AccessProject.PAVEL
import ru.zalvero.ng.engine.component.PeopleProject
import ru.zalvero.ng.engine.component.PeopleProject.openFromMenu
import ru.zalvero.ng.engine.component.PeopleProject.see
import ru.zalvero.ng.engine.component.PeopleProject.shown
import ru.zalvero.ng.engine.component.PeopleProject.tap
import ru.zalvero.ng.engine.component.userpoint.contactslist.LikeDislike
import server.AccessHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * The rules networking points rest on: numbers checked before any call (none, zero, one's own),
 * one vote for a participant (a second gets the code's message), the vote button enabled only
 * with a choice, a contact shown only when both have voted, and the contact's icon by the pair of
 * votes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class PointsRulesTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    private fun Host.search(number: String) {
        val field = await("the number field") { PeopleProject.views(top!!.window.decorView) { it.id == R.id.component_user_point_number_tv }.firstOrNull() as EditText? }
        field.setText(number)
        PeopleProject.views(top!!.window.decorView) { it.id == R.id.image_view4 }.first().performClick()
    }

    private fun Host.alert(message: Int) {
        see(app.getString(message))
        tap(app.getString(android.R.string.ok))
    }

    /** Oleg is found and rated neutral; [then] is the message after the vote. */
    private fun Host.rateOleg(then: (Host) -> Unit) {
        search("$OLEG")
        see(app.getString(R.string.component_user_point_add_rate_user))
        val decor = top!!.window.decorView
        val vote = PeopleProject.views(decor) { it.id == R.id.component_user_point_add_vote_btn }.first()
        assertFalse(vote.isEnabled)
        (PeopleProject.views(decor) { it.id == R.id.component_user_point_add_button_neutral }.first() as RadioButton).performClick()
        vote.performClick()
        then(this)
    }

    @Test
    fun numbersOneVoteAndMutualContacts() {
        LocalServer(AccessProject.seed(folder)).use { local ->
            val server = local.start()
            PeopleProject.signIn(server, ANNA)
            val host = Host()
            host.launch()
            host.see("Opening")
            host.openFromMenu("Points")
            host.see("$ANNA")

            // checked before any call: nothing, zero, one's own number
            host.search("")
            host.alert(R.string.component_user_point_search_id_must_be_greater_than_zero)
            host.search("0")
            host.alert(R.string.component_user_point_search_id_must_be_greater_than_zero)
            host.search("$ANNA")
            host.alert(R.string.component_user_point_search_you_cannot_use_own_id)

            // one vote a participant: the second gets the code's message
            host.rateOleg { it.see(app.getString(R.string.component_user_point_search_my_contacts)) }
            host.rateOleg { it.alert(R.string.component_user_point_add_you_already_voted) }
            assertEquals(1, AccessHandlers.vote(server.store(), ANNA, OLEG))

            // Oleg has not rated Anna: no contact; Pavel has, but Anna has not rated him: none either
            host.top!!.onBackPressed()
            host.see(app.getString(R.string.component_user_point_search_my_contacts))
            host.tap(app.getString(R.string.component_user_point_search_my_contacts))
            host.see(app.getString(R.string.component_user_contacts_list_empty))
            assertEquals(-1, AccessHandlers.vote(server.store(), ANNA, PAVEL))
        }

        // the contact's icon by my vote and theirs; a dislike on either side has none
        assertEquals(LikeDislike.LIKE_NEUTRAL, LikeDislike.byPoints(2, 1))
        assertEquals(LikeDislike.NEUTRAL_LIKE, LikeDislike.byPoints(1, 2))
        assertEquals(null, LikeDislike.byPoints(2, 0))
    }
}
