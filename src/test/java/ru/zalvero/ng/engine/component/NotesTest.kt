package ru.zalvero.ng.engine.component

import android.widget.EditText
import android.widget.ImageView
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
import ru.zalvero.database.model.DCEntityModel
import ru.zalvero.database.model.DCRelationshipModel
import ru.zalvero.ng.engine.component.news.NewsProject.find
import ru.zalvero.ng.engine.component.news.NewsProject.shows
import ru.zalvero.ng.engine.component.news.NewsProject.text
import ru.zalvero.ng.engine.component.news.NewsProject.texts
import ru.zalvero.ng.engine.component.talk.TalkProject
import ru.zalvero.ng.engine.manager.DCContentManager
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * Notes: the list of notes (the default screen), a note written from its top bar's note
 * icon, viewed, edited and deleted; the notes stay in the app's store after the app is left and
 * opened again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class NotesTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    /** The note icon of the top bar in front. */
    private fun Host.noteIcon() = await("the note icon") {
        find(top!!.window.decorView, ImageView::class.java) { it.tag == DCTopBarComponent.NOTE_ICON }
    }

    private fun Host.fields() = await("the note's fields") {
        top!!.findViewById<EditText>(R.id.note_text)?.let { top!!.findViewById<EditText>(R.id.note_title) to it }
    }

    private fun Host.write(title: String, text: String) {
        noteIcon().performClick()
        val (titleField, textField) = fields()
        titleField.setText(title)
        textField.setText(text)
        noteIcon().performClick()
        shows(this, title)
    }

    /** The user taps the row of the note titled [title]. */
    private fun Host.open(title: String) =
            generateSequence<android.view.View>(text(top!!.window.decorView, title)) { it.parent as? android.view.View }
                    .first { it.hasOnClickListeners() }.performClick()

    @Test
    fun relationsRebuiltFromContentKeepTheNotes() {
        // no app: an event related to a note and to a place drops, before its relations are built
        // again from new content, the place's relation and keeps the note's
        fun entity(type: String, id: Int) = DCEntityModel().also { it.type = type; it.id = id }
        fun relation(vararg entities: DCEntityModel) = DCRelationshipModel().also { it.entities.addAll(entities) }
        val event = entity("event", 1)
        val toNote = relation(event, entity("note", 2))
        event.addRelation(relation(event, entity("place", 3)))
        event.addRelation(toNote)
        event.clearRelationExceptNotes()
        assertEquals(listOf(toNote), event.entityRelations.toList())
    }

    @Test
    fun writesListsEditsAndDeletesNotes() {
        LocalServer(TalkProject.seed(folder)).use { local ->
            local.start()
            val host = Host()
            host.launch()
            shows(host, "Notes")
            val list = host.top!!

            // a title without a text is not saved: the app says what is missing
            host.noteIcon().performClick()
            val (title, _) = host.fields()
            title.setText("Questions for the panel")
            host.noteIcon().performClick()
            shows(host, app.getString(R.string.need_fill_all_fields))
            host.fields().second.setText("Ask about the roadmap")
            host.noteIcon().performClick()
            host.await("the list again") { list.takeIf { host.top == it } }
            shows(host, "Questions for the panel")

            host.write("Dinner", "Table 4 at seven")
            assertEquals(listOf("Questions for the panel", "Dinner"), DCContentManager.getEntitiesNoCheckAccess("note").map { it.getString("title") })

            // the note's screen shows it; edit changes its text
            host.open("Dinner")
            shows(host, "Dinner", "Table 4 at seven")
            host.top!!.findViewById<android.view.View>(R.id.note_view_component_edit_button).performClick()
            host.await("the edit screen") { host.top!!.findViewById<EditText>(R.id.note_text)?.takeIf { it.text.toString() == "Table 4 at seven" } }
                    .setText("Table 5 at eight")
            host.noteIcon().performClick()
            // the note's screen shows the new text (on a phone it closes on the edit's result)
            host.await("the edited note") { texts(host).takeIf { "Table 5 at eight" in it } ?: listOf<String>().takeIf { host.top == list } }
            if (host.top != list) host.top!!.onBackPressed()
            host.await("the list again") { list.takeIf { host.top == it } }
            host.open("Dinner")
            shows(host, "Table 5 at eight")

            // delete it
            host.top!!.findViewById<android.view.View>(R.id.note_view_component_remove_button).performClick()
            host.await("the list again") { list.takeIf { host.top == it } }
            host.await("Dinner gone") { texts(host).takeIf { "Dinner" !in it && "Questions for the panel" in it } }

            // the app is left and opened again: the note stays
            host.leaveAndReturn()
            shows(host, "Questions for the panel")
            assertFalse("Dinner" in texts(host))
            assertEquals(listOf("Ask about the roadmap"), DCContentManager.getEntitiesNoCheckAccess("note").map { it.getString("text") })
        }
    }
}
