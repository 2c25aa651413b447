/*
 * Checks that an event's related users show as speaker rows on its screen, and that each row opens
 * a matching profile. The project is seeded with the opening linked to users 502 and 503. The user
 * signs in and opens the opening from the programme, then scrolls its list to the end so the
 * speaker rows are laid out. For each speaker the test taps the row, waits for a different
 * activity showing the name and company, and goes back to the same opening screen.
 */
package ru.zalvero.ng.engine.component.entity.event

import android.support.v7.widget.RecyclerView
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.entity.event.EventProject.event
import ru.zalvero.ng.engine.component.entity.event.EventProject.screenShowing
import ru.zalvero.ng.engine.component.entity.event.EventProject.signIn
import ru.zalvero.ng.engine.component.entity.event.EventProject.start
import ru.zalvero.ng.engine.component.entity.event.EventProject.tapRow
import ru.zalvero.ng.engine.component.news.NewsProject
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * The event screen's speakers: the opening's screen lists its two speakers, and each row
 * opens that speaker's profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class EventSpeakersTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun speakerRowsOpenTheirProfiles() {
        // The opening's extra field, led by a comma as event() requires, links users 502 and 503.
        // Both users are appended to users.json with role 1 and have no e-mail or password.
        EventProject.seed(folder,
                event(500, "Opening", 9, """, "relationships": [{"type": "user", "identifiers": [502, 503]}]"""), event(501, "Keynote", 10),
                users = """, {"id": 502, "name": "Carl", "surName": "Moss", "company": "North Labs", "profession": "Chemist", "roles": [1], "listed": true},
                           {"id": 503, "name": "Dana", "surName": "Fox", "company": "South Works", "profession": "Architect", "roles": [1], "listed": true}""")
        LocalServer(folder.root).use { local ->
            local.start()
            val host = Host()
            val programme = host.start("Opening", "Keynote")
            host.signIn()

            tapRow(programme, "Opening")
            // the speakers follow the event's own part: the user scrolls down to them
            val screen = host.screenShowing("Opening", "About Opening.")
            // Picks the RecyclerView with more than one item. The elvis binds tighter than the
            // comparison, so a list without an adapter counts as 0 items and is skipped.
            val list = NewsProject.find(screen.window.decorView, RecyclerView::class.java) { it.adapter?.itemCount ?: 0 > 1 }!!
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            // Rows show the surname first: name Carl with surName Moss gives Moss Carl.
            val opening = host.screenShowing("Moss Carl", "Fox Dana")
            for ((name, company) in listOf("Moss Carl" to "North Labs", "Fox Dana" to "South Works")) {
                tapRow(opening, name)
                val profile = host.await("$name's profile") {
                    host.top.takeIf { it != opening && Host.texts(it!!.window.decorView).containsAll(listOf(name, company)) }
                }
                profile!!.onBackPressed()
                // Waits for the same opening activity to come back to the front, so the next loop
                // pass taps a row on it.
                host.await("back to the opening") { host.top.takeIf { it == opening } }
            }
        }
    }
}
