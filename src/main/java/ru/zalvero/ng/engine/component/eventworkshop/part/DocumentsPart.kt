/*
 * Keeps the set of documents attached to a workshop event and mirrors it as item rows inside the
 * bound layout. adjustTo loads documents by the event's ids and adds a row for each, and modify
 * writes the current ids back into the event. Picking replaces the whole set and rebuilds the
 * rows, while each row's cancel button drops both its view and its document. bindTo must run
 * before any row work, because binding is lateinit.
 */
package ru.zalvero.ng.engine.component.eventworkshop.part

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixretec.R
import com.ixretec.databinding.ComponentEventWorkshopDocumentsBinding
import com.ixretec.databinding.ComponentEventWorkshopDocumentsItemBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.zalvero.base.util.getInflater
import ru.zalvero.database.`object`.wrap.Document
import ru.zalvero.ng.engine.component.eventworkshop.EventWorkshopComponent
import ru.zalvero.ng.engine.component.eventworkshop.model.WorkshopEvent
import ru.zalvero.ng.engine.component.picker.PickerListComponent
import ru.zalvero.ng.engine.manager.DCContentManager
import timber.log.Timber

class DocumentsPart(parent: EventWorkshopComponent) : EventWorkshopPart(parent) {
    private lateinit var binding: ComponentEventWorkshopDocumentsBinding
    private var docs: MutableSet<Document> = HashSet()

    fun bindTo(binding: ComponentEventWorkshopDocumentsBinding) {
        this.binding = binding
        this.binding.vm = this
    }

    fun onAddClick() {
        val pickAction = PickerListComponent.with("", false, "document", "next")
        // The entities already chosen go to the picker with the action, and the picked entities
        // come back wrapped as Document on the main thread.
        val list = docs.map { it.entity }
        parent.goPick(pickAction, list)
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.map { Document(it) } }
                .subscribe(this::onDocumentsPick, Timber::e)
                .connect()
    }

    override fun modify(event: WorkshopEvent) {
        // Clearing first means ids dropped by cancel or by a new pick also vanish from the event;
        // the id order follows HashSet iteration.
        event.documents.clear()
        event.documents.addAll(docs.map { it.id })
    }

    override fun adjustTo(event: WorkshopEvent) {
        docs = DCContentManager.get("document", event.documents)
                .map { Document(it) }
                .toMutableSet()
        invalidate()
    }

    fun onDocumentsPick(documents: List<Document>) {
        // Converting to a set collapses repeats, so picking A, B, A gives two rows.
        resetDocViews(documents.toSet())
    }

    private fun invalidate() {
        createDocViews(docs)
    }

    private fun createDocViews(docs: Set<Document>) {
        // The !! throws if the parent currently has no activity.
        val activity = parent.currentActivity!!
        val inflater = getInflater(activity)
        val documentsLayout = binding.documents
        docs.map { createDocView(it, inflater, documentsLayout) }
                .forEach { documentsLayout.addView(it) }
    }

    private fun resetDocViews(docs: Set<Document>) {
        this.docs.clear()
        this.docs.addAll(docs)
        val activity = parent.currentActivity!!
        val inflater = getInflater(activity)
        val documentsLayout = binding.documents
        // Old rows are removed before re-adding so only the picked documents stay visible.
        documentsLayout.removeAllViews()
        docs.map { createDocView(it, inflater, documentsLayout) }
                .forEach { documentsLayout.addView(it) }
    }

    private fun createDocView(document: Document, inflater: LayoutInflater, container: ViewGroup): View {
        val itemBinding = DataBindingUtil.inflate<ComponentEventWorkshopDocumentsItemBinding>(
                inflater,
                R.layout.component_event_workshop_documents_item,
                container,
                false
        )
        val root = itemBinding.root
        itemBinding.title.text = document.title
        // Removing the document here means the next modify no longer writes its id.
        itemBinding.cancel.setOnClickListener {
            container.removeView(root)
            docs.remove(document)
        }
        return root
    }
}
