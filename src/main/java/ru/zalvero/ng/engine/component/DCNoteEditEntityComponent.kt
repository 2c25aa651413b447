/*
 * Edits a note entity through a title field and a text field, and saves it on a "NOTE_CLICK" event
 * or on back press. createNewNote sets the starting focus, chooses a CREATE or UPDATE event, and
 * decides whether a back press that fails validation deletes the entity. A noteParentId of 0 shows
 * the title field and requires it. Otherwise the note takes its title from the parent's "name"
 * and, when new, is linked and tagged to that parent. getView must run before either save path,
 * because both read the binding with !!.
 */
package ru.zalvero.ng.engine.component

import android.app.Activity
import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.ixretec.R
import com.ixretec.databinding.ComponentNoteEditEntityBinding
import java.util.Date
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.engine.component.screen.DCNoteGenerateScreenComponent
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.DCTagManager
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.ng.model.EventObject
import ru.zalvero.util.ViewUtil

class DCNoteEditEntityComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent)
    : DCEntityComponent(componentObject, parentComponent) {
    /**
     * Set only in getView.
     */
    private var binding: ComponentNoteEditEntityBinding? = null
    private val isNewNote: Boolean = componentObject.getBoolean("createNewNote")
    /**
     * True when the component data has no parent note id.
     */
    private val isOtherNote: Boolean = componentObject.getInt("noteParentId") == 0

    override fun getView(context: Context, parentView: ViewGroup?): View {
        val componentBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.component_note_edit_entity, parentView, false
        ) as ComponentNoteEditEntityBinding
        this.binding = componentBinding

        val root = componentBinding.root

        componentBinding.noteTitle.visibility = if (isOtherNote) View.VISIBLE else View.GONE

        if (isNewNote) {
            // Focus waits for a global layout callback. A new note without a parent starts at the
            // title, and any other new note starts at the text.
            ViewUtil.onGlobalLayout(root, object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val focusView = if (isOtherNote) componentBinding.noteTitle else componentBinding.noteText
                    focusView.requestFocus()
                }

            })
        } else {
            componentBinding.noteTitle.setText(entity?.getString("title"))
            componentBinding.noteText.setText(entity?.getString("text"))

            ViewUtil.onGlobalLayout(root, object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    componentBinding.noteText.requestFocus()
                    // Puts the cursor at the end of the loaded text.
                    componentBinding.noteText.setSelection(componentBinding.noteText.length())
                }

            })
        }

        return root
    }

    override fun onEvent(eventObject: EventObject) {
        // All other event types are ignored.
        when (eventObject.eventType) {
            "NOTE_CLICK" -> onNoteClicked()
        }
    }

    private fun onNoteClicked() {
        // Throws if there is no current activity.
        val currentActivity = currentActivity!!
        if (tryToSaveNote()) {
            ViewUtil.hideSoftKeyboard(binding!!.root)

            currentActivity.setResult(Activity.RESULT_OK)
            currentActivity.finish()
        } else {
            // The message matches the rule that failed: both fields for notes without a parent,
            // the text alone otherwise.
            AlertManager.error(if (isOtherNote) R.string.need_fill_all_fields else R.string.need_fill_text_field)

            ViewUtil.hideSoftKeyboard(currentActivity)
        }
    }

    private fun notifyNoteSaved() {
        postToAllComponents(
                DCEventFactory.createUpdateNotesEvent(
                        if (isNewNote)
                            DCNoteGenerateScreenComponent.DCNoteEventInfo.UpdateType.CREATE
                        else
                            DCNoteGenerateScreenComponent.DCNoteEventInfo.UpdateType.UPDATE,
                        entity!!
                )
        )
    }

    private fun tryToSaveNote(): Boolean {
        val title = binding!!.noteTitle.text.trim().toString()
        val noteText = binding!!.noteText.text.trim().toString()
        // For a note without a parent, a title of "  " and text "milk" fail because the title
        // trims to empty. A note with a parent only needs text.
        val canSave = noteText.isNotBlank() && (!isOtherNote || title.isNotBlank())

        if (canSave) {
            saveNote(title, noteText)
        }

        return canSave
    }

    private fun saveNote(title: String, noteText: String) {
        val noteParentId = mComponentObject.getInt("noteParentId")
        // The parent's name is used only when noteParentId is non-zero.
        val parentNote = EntityObject(DCContentManager.getByGeneratedId(noteParentId))

        // With no entity, nothing is written or posted, yet tryToSaveNote still reports success.
        entity?.let {
            it.set("text", noteText)
            // Stores the edit time as epoch milliseconds.
            it.set(PARAM_EDIT_DATE, Date().time)
            //notes with a parent take their title from the parent's name
            it.set("title", if (!isOtherNote) parentNote.getString("name") else title)
            it.save()

            if (!isOtherNote && isNewNote) {
                parentNote.relateWith(it)
                // The tag value is the parent's type and id joined by a comma.
                DCTagManager.setTag("note", it.generatedId, "noteParentId", "${parentNote.type},${parentNote.id}")
            }

            // Posted to all components after save and any parent linking.
            notifyNoteSaved()
        }
    }

    override fun onBackPressed(): Boolean {
        // A valid note is saved. An invalid new note is deleted, while an invalid existing note
        // keeps its stored fields. In every case the base handling then runs.
        if (!tryToSaveNote()) {
            if (isNewNote) {
                entity?.delete()
            }
        }

        return super.onBackPressed()
    }

    companion object {
        /**
         * Entity field key for the last edit time.
         */
        const val PARAM_EDIT_DATE = "PARAM_EDIT_DATE"
    }

}
