package ru.zalvero.ng.engine.component.list.core

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.format.DateTimeFormatter
import ru.zalvero.ui.activity.screen.ScreenActivity
import start.Host
import start.LocalServer
import start.TextSizePaint
import java.util.TimeZone

/**
 * The rules of the list of events as the screen joins its parts: a list grouped by date
 * heads each day's events with the day; an event row shows a tag for each of its tracks; the
 * search keeps the matching events under their day's header, and a search that matches nothing
 * shows the list's empty text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class], qualifiers = "w480dp-h2400dp")
class ProgrammeListRulesTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val day = DateTimeFormatter.ofPattern("d MMMM yyyy")
    private val today = day.format(org.threeten.bp.LocalDate.parse(Programme.today().toString()))
    private val tomorrow = day.format(org.threeten.bp.LocalDate.parse(Programme.tomorrow().toString()))

    @Test
    fun dayHeadersTrackTagsAndTheSearch() {
        // the phone keeps the time of the programme's days (UTC)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val noon = Programme.tomorrow().atStartOfDay().toEpochSecond(java.time.ZoneOffset.UTC) + 12 * 3600
        Programme.seed(folder, Programme.project(
                extraComponents = """,
                  {"id": 4080, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 4081}, {"id": 4083}]}, {"name": "content", "components": [{"id": 4082}]}]},
                  {"id": 4081, "type": "topbar", "name": "Day by day"},
                  {"id": 4083, "type": "searchBar"},
                  {"id": 4082, "type": "list", "filters": [{"type": "content", "entityType": "event", "identifiers": []}],
                   "sort": {"type": "key", "key": "dateStart"}, "typeOfGrouping": "FIELD_DATE", "emptyContentMessage": "No sessions found"}""",
                extraMenu = """,
                  {"id": 407, "name": "Day by day", "weight": 3, "action": {"type": "next", "from_menu": true, "component": {"id": 4080}}}""",
                extraEvents = """,
                  {"id": 406, "name": "Pair session", "dateStart": $noon, "dateEnd": ${noon + 3600},
                   "relationships": [{"type": "term", "identifiers": [400, 401]}]}"""))
        LocalServer(folder.root).use { local ->
            local.start()
            val host = Host()
            host.launch()
            val home = host.await("home screen") { (host.top as? ScreenActivity)?.takeIf { Host.texts(it.window.decorView).contains("Room A") } }
            Programme.openMenuItem(host, home, "Day by day")

            // each day's events under the day
            val days = listOf(today) + Programme.TODAY + listOf(tomorrow, "Testing on the JVM", "Pair session", "Closing panel")
            val screen = host.await("the days and their events") { (host.top as? ScreenActivity)?.takeIf { listed(it).filter(days::contains) == days } }

            // a tag for each track of the event, in the track's colour
            assertEquals(listOf("Development", "Design"), row(screen, "Pair session").map(String::trim).filter { it == "Development" || it == "Design" })
            assertEquals(listOf("Development"), row(screen, "Kotlin on the server").map(String::trim).filter { it == "Development" || it == "Design" })

            // the search, typed with a capital letter, keeps the match under its day; no match
            // shows the list's empty text
            val search = Programme.find<EditText>(screen.window.decorView) { it.id == R.id.search_view }!!
            search.setText("Panel")
            host.await("the match under its day") { listed(screen).filter((days + "No sessions found")::contains).takeIf { it == listOf(tomorrow, "Closing panel") } }
            search.setText("zzz")
            host.await("the empty text") { Host.texts(screen.window.decorView).takeIf { "No sessions found" in it && days.none(it::contains) } }
        }
    }

    /** The texts the screen shows, in order. */
    private fun listed(screen: ScreenActivity) = Host.texts(screen.window.decorView)

    /** The texts of the list row that shows [name]. */
    private fun row(screen: ScreenActivity, name: String): List<String> {
        val list = Programme.find<RecyclerView>(screen.window.decorView) { it.isShown && it.childCount > 0 && Host.texts(it).contains(name) }!!
        return (0 until list.childCount).map { list.getChildAt(it) as View }.map(Host::texts).first { name in it }
    }
}
