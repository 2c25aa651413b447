/*
 * List component for notes. It sorts entries by PARAM_EDIT_DATE, newest first, and forces the note
 * grouping type. When note mode is enabled, it adds a note icon to the top bar and builds
 * note-specific items. Refreshes come from the parent's trigger merged with "notesIsUpdated"
 * events, which are pushed through a subject.
 */
package ru.zalvero.ng.engine.component.list

import android.view.View
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.sort.DCSortObject
import ru.zalvero.database.`object`.sort.Sorter
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.TopBarUtils
import ru.zalvero.ng.engine.component.list.core.DCListComponent
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.manager.ComponentManager
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.model.EventObject

class DCNoteListComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) :
    DCListComponent(componentObject, parentComponent) {

    /**
     * Emits once per "notesIsUpdated" event. It feeds updateTrigger so the list reloads.
     */
    private val onNotesUpdated = PublishSubject.create<Unit>()

    init {
        setSorter(createNoteSorter())
        // This writes into the passed-in componentObject itself, so anyone else holding that
        // object sees the grouping change.
        componentObject["typeOfGrouping"] = "NOTE_LIST_GROUPER"
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)
        if (DCSettingsManager.getInstance().isNoteModeEnabled) {
            // The `!!` throws if no activity is attached. A missing top bar skips the icon
            // silently.
            currentScreen.topBar?.addIcon(currentActivity!!, createTopBarIcon())
        }
    }

    private fun createNoteSorter(): Sorter {
        val mSorter = DCSortObject()
        mSorter["ascending"] = false
        mSorter["type"] = "key"
        mSorter["key"] = "PARAM_EDIT_DATE"
        return mSorter
    }

    override fun updateTrigger(): Observable<Unit> =
            Observable.merge(super.updateTrigger(), onNotesUpdated
                    .hide())

    override fun onEvent(eventObject: EventObject) {
        when (eventObject.eventType) {
            "NOTE_CLICK" -> execute(DCActionFactory.createNextToNoteScreenComponent(EntityObject(), true))
            "notesIsUpdated" -> onNotesUpdated.onNext(Unit)
            else -> super.onEvent(eventObject)
        }
    }

    private fun createTopBarIcon(): EntityObject {
        val icon = TopBarUtils.createSimpleNoteIconEntity()
        // Same navigation as NOTE_CLICK but with arguments (false, true).
        icon.action = DCActionFactory.createNextToNoteScreenComponent(EntityObject(), false, true)
        return icon
    }

    override fun createItem(viewComponent: DCViewComponentObject): ListEntityComponent =
            if (DCSettingsManager.getInstance().isNoteModeEnabled)
                ComponentManager.getNoteListComponent(viewComponent, this)
            else
                super.createItem(viewComponent)
}
