package ru.zalvero.ng.engine.component

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CheckBox
import android.widget.CheckedTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.ixretec.R
import org.robolectric.annotation.Config
import ru.zalvero.interfaces.ListHeaderProvider
import ru.zalvero.ng.engine.component.PeopleProject.openFromMenu
import ru.zalvero.ng.engine.component.PeopleProject.leaveTo
import ru.zalvero.ng.engine.component.PeopleProject.see
import ru.zalvero.ng.engine.component.PeopleProject.shown
import ru.zalvero.ng.engine.component.PeopleProject.tap
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * People: the participants by letter (list_user), a person's profile from a row
 * (privateOffice with the person, refreshed by GET user/{id}), the alumni with their education
 * filter (list_education over GET user/list) and the contacts page (contacts).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class PeopleTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun participantsByLetterAProfileAlumniAndContacts() {
        LocalServer(PeopleProject.seed(folder)).use { local ->
            val server = local.start()
            PeopleProject.signIn(server, PeopleProject.OLGA)
            val host = Host()
            host.launch()

            // the default screen: the participants, sorted by surname, under their letters
            val names = listOf("Abramova Vera", "Antonov Boris", "Belova Olga", "Chernov Ivan")
            host.see(*names.toTypedArray())
            val list = host.await("the list") { PeopleProject.views(host.top!!.window.decorView) { it is RecyclerView && it.adapter is ListHeaderProvider }.firstOrNull() as RecyclerView? }
            val headers = list.adapter as ListHeaderProvider
            assertEquals(listOf("A", "A", "B", "C"), (0 until 4).map { headers.getHeaderText(it) })

            // a row opens the person
            host.tap("Antonov Boris")
            println("PROFILE " + host.see("Tailspin", "Speaker"))

            // the contacts page: people under their relation
            host.leaveTo("Contacts")
            println("CONTACTS " + host.see("Organizers", "Belova Olga", "Speakers", "Antonov Boris", "Chernov Ivan"))

            // his chat from his card; the participants then list each person once
            val contacts = host.top
            PeopleProject.views(contacts!!.window.decorView) { it.id == R.id.card && "Antonov Boris" in Host.texts(it) }.single().findViewById<View>(R.id.chat_button).performClick()
            host.await("the chat") { host.top.takeIf { it !== contacts } }
            host.leaveTo("Participants")
            host.await("each person once") { host.shown.filter(names::contains).takeIf { it == names } }

            // the alumni: the people with accounts, then those of one faculty
            host.leaveTo("Alumni")
            println("ALUMNI " + host.see("Abramova Vera", "Antonov Boris", "Belova Olga", seconds = 60))
            host.tap("Physics")
            host.await("Physics alumni") { host.shown.takeIf { "Belova Olga" in it && "Antonov Boris" !in it } }
            println("PHYSICS " + host.shown)

            // a year nobody entered in: the filter names it and nobody is left
            host.tap(app.getString(R.string.component_list_user_education_filter_admission_year))
            host.tap("1950")
            host.await("nobody admitted in 1950") { host.shown.takeIf { "Admitted from 1950" in it && "Belova Olga" !in it && "Abramova Vera" !in it } }

            // the year buttons stand apart, the chosen one in its own colour
            val admission = host.top!!.findViewById<CheckedTextView>(R.id.year_admission)
            val graduation = host.top!!.findViewById<CheckedTextView>(R.id.year_graduation)
            assertTrue(admission.right < graduation.left)
            assertNotEquals(graduation.currentTextColor, admission.currentTextColor)
        }
    }
}
