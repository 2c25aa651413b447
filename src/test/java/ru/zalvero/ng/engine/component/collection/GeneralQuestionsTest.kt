/*
 * Signs in as Anna against the TalkProject seed, opens the general questions screen from the menu
 * and drives its theme field, text field and the top bar's send icon. Alerts raised through
 * AlertManager are collected into a list, and the waits poll that list for the refusal and success
 * texts. Themes are picked from the dialog the theme field opens. After two questions, the
 * server's NewsHandlers state is read to check that each question landed under its theme's key
 * with Anna as author.
 */
package ru.zalvero.ng.engine.component.collection

import android.support.v7.app.AlertDialog
import android.view.ViewGroup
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
import org.robolectric.shadows.ShadowDialog
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.component.news.NewsProject.shows
import ru.zalvero.ng.engine.component.talk.TalkProject
import server.NewsHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint
import java.util.Collections

/**
 * General questions (generalQuestions): as the demo participant Anna, a question with no
 * theme and no text is refused; then two questions, each on a theme chosen from the list the screen
 * offers, reach the server as comments on their themes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class GeneralQuestionsTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Texts of every alert raised during the test, in order. The list is synchronized because the
     * subscription adds to it while the waits read it.
     */
    private val alerts: MutableList<String> = Collections.synchronizedList(mutableListOf())

    @Test
    fun asksQuestionsOnThemes() {
        LocalServer(TalkProject.seed(folder)).use { local ->
            val server = local.start()
            val host = Host()
            TalkProject.signIn(server, TalkProject.ANNA)
            // Subscribed before launch, so alerts from the first screens are also recorded.
            AlertManager.onAlertObtained().subscribe { alerts += it.text.toString() }
            host.launch()
            shows(host, "Notes")
            NewsProject.openFromMenu(host, "General questions")
            val theme = host.await("the theme field") { host.top!!.findViewById<EditText>(R.id.component_question_theme)?.takeIf { it.isShown } }
            val text = host.top!!.findViewById<EditText>(R.id.component_question_text)
            // The send icon is the first child of the top bar's right wrapper; the block yields
            // null until the wrapper has a child.
            val send = host.await("the send icon") {
                host.top!!.findViewById<ViewGroup>(R.id.component_top_bar_right_icon_wrapper)?.takeIf { it.childCount > 0 }?.getChildAt(0)
            }

            // no theme and no text: the app asks to fill the fields
            send.performClick()
            // Both fields are empty here, so the need_fill_all_fields text must turn up among the
            // alerts.
            host.await("the refusal") { alerts.takeIf { app.getString(R.string.need_fill_all_fields) in it } }

            val success = app.getString(R.string.general_questions_sending_success)
            val questions = listOf("Programme" to "When does the first talk start?", "Venue" to "Is there a cloakroom?")
            for ((n, question) in questions.withIndex()) {
                theme.performClick()
                // Tapping the theme field shows an AlertDialog of themes; the most recent dialog,
                // once it is showing, is taken as that list.
                val dialog = host.await("the themes") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
                val list = dialog.listView
                // single fails unless exactly one row's text equals the wanted theme, e.g.
                // "Programme".
                val at = (0 until list.adapter.count).single { list.adapter.getItem(it).toString() == question.first }
                // The row view is taken by the same index as the adapter position, which matches
                // only while the list shows its rows from the first one.
                list.performItemClick(list.getChildAt(at), at, list.adapter.getItemId(at))
                // The choice is done when the field holds the theme and the dialog has closed.
                host.await("the theme chosen") { theme.takeIf { it.text.toString() == question.first && !dialog.isShowing } }
                text.setText(question.second)
                send.performClick()
                // Successes are counted, not just seen. After question n + 1, the success alert
                // must appear n + 1 times and both fields must be cleared. For example, the second
                // pass waits for two success alerts.
                host.await("question ${n + 1} sent") { alerts.takeIf { it.count { alert -> alert == success } == n + 1 && theme.text.isEmpty() && text.text.isEmpty() } }
            }

            val comments = server.store().part(NewsHandlers.State::class.java) { NewsHandlers.State() }.comments
            // The keys go by theme: Venue's question is stored under "theme 800" and Programme's
            // under "theme 801".
            assertEquals(listOf("Is there a cloakroom?"), comments["theme 800"]!!.map { it["message"].asString })
            assertEquals(listOf("When does the first talk start?"), comments["theme 801"]!!.map { it["message"].asString })
            assertEquals(TalkProject.ANNA, comments["theme 800"]!!.single()["author"].asInt)
        }
    }
}
