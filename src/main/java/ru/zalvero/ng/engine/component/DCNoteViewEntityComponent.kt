/*
 * Shows a note entity as a text card, but only while note mode is enabled in the settings;
 * otherwise an empty plain View is returned and nothing is bound. getView inflates the binding and
 * fills it through updateViewData, which also replaces the held entity, so later "notesIsUpdated"
 * events carrying the same generatedId refresh the card in place. The edit button opens the note
 * screen, and the remove button tears the note down. A successful activity result finishes the
 * component.
 */
package ru.zalvero.ng.engine.component

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentNoteViewEntityBinding

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.screen.DCNoteGenerateScreenComponent
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.DCTagManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.ng.model.EventObject

class DCNoteViewEntityComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent): DCEntityComponent(componentObject, parentComponent) {
    /**
     * Stays null until getView runs in note mode, so the safe calls in updateViewData do nothing
     * before that.
     */
    private var binding: ComponentNoteViewEntityBinding? = null

    /** Заметка не привязана к родительской сущности (нет параметра noteParentId) */
    private val isOtherNote = !componentObject.hasParam("noteParentId")


    override fun getView(context: Context, parentView: ViewGroup?): View {
        if (DCSettingsManager.getInstance().isNoteModeEnabled) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_note_view_entity, parentView, false)
            updateViewData(entity)

            binding?.noteViewComponentEditButton?.setOnClickListener { execute(DCActionFactory.createNextToNoteScreenComponent(entity, false, isOtherNote)) }

            binding?.noteViewComponentRemoveButton?.setOnClickListener {
                DCTagManager.removeTag("note", entity!!.generatedId, "noteParentId")
                // Posted before entity.delete(), so receivers get the DELETE update while the note
                // object still exists; the top screen is then closed.
                postToAllComponents(DCEventFactory.createUpdateNotesEvent(DCNoteGenerateScreenComponent.DCNoteEventInfo.UpdateType.DELETE, entity!!))
                entity?.delete()
                DCScreenManager.getTopScreen()!!.onBackPressed()
            }

            return binding!!.root
        } else {
            return View(context)
        }
    }

    override fun onEvent(eventObject: EventObject) {
        if (DCSettingsManager.getInstance().isNoteModeEnabled) {
            when (eventObject.eventType) {
                "notesIsUpdated" -> {
                    val eventInfo = eventObject.eventData as DCNoteGenerateScreenComponent.DCNoteEventInfo
                    // Only the note this card shows is refreshed; the event's note then becomes
                    // the held entity.
                    if (eventInfo.note.generatedId == entity!!.generatedId) {
                        updateViewData(eventInfo.note)
                    }
                }
            }
        }
    }

    private fun updateViewData(entity: EntityObject?) {
        this.entity = entity
        if (isOtherNote) {
            binding?.noteTitle?.setText(entity?.getString("title"))
        }
        binding?.noteTitle?.visibleOrGone(isOtherNote)
        binding?.noteText?.setText(entity?.getString("text"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, finishedComponentType: String?) {
        super.onActivityResult(requestCode, resultCode, data, finishedComponentType)
        if (resultCode == Activity.RESULT_OK) {
            finish()
        }
    }
}
