/*
 * Runs the exhibitors screen against a local server built from an inline project. That project has
 * a hamburger menu with Home and Exhibitors, and its Exhibitors screen stacks a carousel of
 * organizations, a slider of exhibits and a list of organizations. The test writes server.json,
 * users.json and project.json into a temporary folder, starts LocalServer on that folder and
 * launches the app without signing in. Two private Host extensions leave and open screens, each
 * waiting until a different activity object is on top. Every opened screen is then checked by the
 * texts it shows.
 */
package ru.zalvero.ng.engine.component.company

import android.support.v4.view.ViewPager
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import ru.zalvero.ng.engine.component.PeopleProject.openFromMenu
import ru.zalvero.ng.engine.component.PeopleProject.see
import ru.zalvero.ng.engine.component.PeopleProject.tap
import ru.zalvero.ng.engine.component.PeopleProject.views
import com.ixretec.R
import ru.zalvero.ng.engine.component.DCTopBarComponent
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * Exhibitors: the menu opens a screen with the carousel of organizations, the slider of
 * exhibits and the list of organizations; the user opens two organizations (the first with its place and
 * its person, whose profile opens) and an exhibit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class], qualifiers = "w360dp-h1000dp")
class ExhibitorsTest {
    /**
     * A fresh folder for each test; the server reads its three files from the folder's root.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Presses back on the front activity and waits until another one is on top. The check compares
     * identity, not class, so it also tells apart two screens of the same type.
     */
    private fun Host.back() {
        val front = top!!
        front.onBackPressed()
        await("back from ${front.javaClass.simpleName}") { top.takeIf { it !== front } }
    }

    /** Taps [text] (the row or slide that takes the tap) and waits for the screen it opens. */
    private fun Host.open(text: String) {
        val front = top!!
        // Searches only the front activity's views, and only for a TextView whose text equals the
        // given text exactly.
        var view: View = await(text) { views(front.window.decorView) { it is TextView && it.text.toString() == text }.firstOrNull() }
        // Rows and slides take taps on a container, so the loop climbs to the nearest ancestor
        // with a listener. Reaching the top of the tree without one fails on the cast.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        await("the screen of $text") { top.takeIf { it !== front } }
    }

    @Test
    fun opensOrganizationsAndAnExhibit() {
        // Routes Robolectric's Android log to standard output.
        ShadowLog.stream = System.out
        folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
        folder.newFile("users.json").writeText(USERS)
        folder.newFile("project.json").writeText(PROJECT)
        // use closes the server when the block ends, including when an assertion fails.
        LocalServer(folder.root).use { local ->
            local.start()
            val host = Host()
            host.launch()
            // Opening is the one event on the starting Home list, so seeing it means the first
            // screen has loaded.
            host.see("Opening")

            host.openFromMenu("Exhibitors")
            host.see("Exhibitors", "Northwind Robotics", "Contoso Labs")
            // the slides' names show below their picture in the slider
            host.await("the exhibits in the slider") {
                // height > 0 keeps only labels that have been laid out, so a name that is in the
                // tree but not yet measured does not count.
                listOf("Walking robot", "Lab bench").takeIf { names -> names.all { name -> views(host.top!!.window.decorView) { it is TextView && it.text.toString() == name && it.height > 0 }.isNotEmpty() } }
            }
            // notes are on: the top bar offers a note on the slide shown
            host.await("the note icon") { views(host.top!!.window.decorView) { it.tag == DCTopBarComponent.NOTE_ICON }.firstOrNull() }
            // The carousel is found by R.id.pager and cast to ViewPager. A view with that id of
            // another type would fail on the cast.
            val carousel = host.await("the carousel") { views(host.top!!.window.decorView) { it.id == R.id.pager }.firstOrNull() as ViewPager? }
            // The two organizations in the content give two carousel pages.
            host.await("two carousel pages") { carousel.adapter?.takeIf { it.count == 2 } }

            host.open("Contoso Labs")
            host.see("Contoso Labs", "Lab equipment")
            host.back()

            host.open("Northwind Robotics")
            // its person (related with no relType) is listed and opens the profile
            host.see("Northwind Robotics", "Robots for warehouses", "Hall 1", "Orlova Lena")
            val organization = host.top
            // tap does not wait for a new screen, so the wait against the organization screen is
            // written out here.
            host.tap("Orlova Lena")
            host.await("the profile") { host.top.takeIf { it !== organization } }
            host.see("Orlova Lena", "Information")
            host.back()
            // Two steps back: from the profile to the organization, then to the exhibitors screen.
            host.back()

            // Walking robot is a slide in the slider, opened the same way as a list row.
            host.open("Walking robot")
            host.see("Walking robot", "Walks on two legs")
        }
    }

    private companion object {
        /**
         * Unix seconds, used as the project's only date and as the base of the Opening event, 9:00
         * to 10:00 on that day in the +00:00 zone.
         */
        const val DAY = 1915747200L

        /**
         * The only user, id 1000, is the one Northwind's user relationship points to; role 2
         * matches authorizedUserRole in the settings.
         */
        const val USERS = """[{"id": 1000, "email": "lena@example.org", "name": "Lena", "surName": "Orlova", "roles": [2], "listed": true}]"""

        /**
         * A raw string template, so DAY and the event times are spliced in as numbers. For
         * example, DAY + 9 * 3600 = 1915779600. The note icon depends on isNoteEnabled being true
         * here.
         */
        val PROJECT = """{
            "settings": {"applicationName": "Expo", "timeZone": "+00:00", "dataUpdateType": "default",
                         "startingComponentId": 10000, "menu": {"id": 10, "type": "hamburger"},
                         "anonymousUserRole": 1, "authorizedUserRole": 2, "dates": [$DAY], "isNoteEnabled": true},
            "theme": {},
            "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
                         {"id": 2, "name": "hamburger_menu", "regions": [{"name": "image"}, {"name": "content"}]}],
            "component": [
              {"id": 10, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 11}]}]},
              {"id": 11, "type": "list", "filters": [{"type": "content", "entityType": "menu", "identifiers": []}]},
              {"id": 10000, "type": "screen", "template": {"id": 1},
               "regions": [{"name": "topbar", "components": [{"id": 10001}]}, {"name": "content", "components": [{"id": 10002}]}]},
              {"id": 10001, "type": "topbar", "name": "Home"},
              {"id": 10002, "type": "list", "filters": [{"type": "content", "entityType": "event", "identifiers": []}]},
              {"id": 10030, "type": "screen", "template": {"id": 1},
               "regions": [{"name": "topbar", "components": [{"id": 10031}]},
                           {"name": "content", "components": [{"id": 10032}, {"id": 10033}, {"id": 10034}]}]},
              {"id": 10031, "type": "topbar", "name": "Exhibitors"},
              {"id": 10032, "type": "carousel", "filters": [{"type": "content", "entityType": "organization", "identifiers": []}]},
              {"id": 10033, "type": "slider", "filters": [{"type": "content", "entityType": "exhibit", "identifiers": []}]},
              {"id": 10034, "type": "list", "filters": [{"type": "content", "entityType": "organization", "identifiers": []}]}
            ],
            "content": [
              {"type": "menu", "data": [{"id": 1000, "name": "Home", "weight": 1, "action": {"type": "next", "from_menu": true, "component": {"id": 10000}}},
                                        {"id": 1003, "name": "Exhibitors", "weight": 2, "action": {"type": "next", "from_menu": true, "component": {"id": 10030}}}]},
              {"type": "event", "label": "Session", "labelPlural": "Sessions",
               "data": [{"id": 1000, "name": "Opening", "dateStart": ${DAY + 9 * 3600}, "dateEnd": ${DAY + 10 * 3600}}]},
              {"type": "place", "label": "Place", "labelPlural": "Places", "data": [{"id": 1000, "name": "Hall 1"}]},
              {"type": "user", "label": "Person", "labelPlural": "People", "data": []},
              {"type": "organization", "label": "Exhibitor", "labelPlural": "Exhibitors", "data": [
                {"id": 1000, "name": "Northwind Robotics", "info": "Robots for warehouses", "link": "https://northwind.example",
                 "relationships": [{"type": "place", "identifiers": [1000]}, {"type": "user", "identifiers": [1000]}]},
                {"id": 1001, "name": "Contoso Labs", "info": "Lab equipment"}]},
              {"type": "exhibit", "label": "Exhibit", "labelPlural": "Exhibits", "data": [
                {"id": 1000, "name": "Walking robot", "info": "Walks on two legs", "relationships": [{"type": "organization", "identifiers": [1000]}]},
                {"id": 1001, "name": "Lab bench", "info": "A bench for tests", "relationships": [{"type": "organization", "identifiers": [1001]}]}]}
            ]
        }"""
    }
}
