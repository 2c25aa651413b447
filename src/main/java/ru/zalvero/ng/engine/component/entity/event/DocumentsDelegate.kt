/*
 * Rebuilds a container of document groups. Each relationship of type document is resolved to its
 * entities through DCContentManager. Each non-empty group then adds a titled header followed by
 * one ListDocumentComponent view per entity, all as direct children of the same parent.
 */
package ru.zalvero.ng.engine.component.entity.event

import android.databinding.DataBindingUtil
import android.view.ViewGroup
import com.ixretec.R
import com.ixretec.databinding.PartialComponentVoteDocumentsGroupBinding
import kotlin.jvm.JvmStatic
import ru.zalvero.base.util.inflater
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.ng.engine.component.access.Relationship
import ru.zalvero.ng.engine.component.list.entity.document.ListDocumentComponent
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent
import ru.zalvero.ng.engine.manager.DCContentManager

object DocumentsDelegate {

    @JvmStatic
    fun generateDocuments(parent: ViewGroup, relationships: List<Relationship>) {
        val context = parent.context
        // Clearing first means a repeated call replaces the groups instead of appending
        // duplicates.
        parent.removeAllViews()
        val documentRelationAndValues = relationships
            .filter { it.type == "document" }
            .map { relationship -> relationship to DCContentManager.get(relationship.type, relationship.identifiers) }
            .filter { it.second.isNotEmpty() }

        val inflater = context.inflater
        for ((documentRelation, documents) in documentRelationAndValues) {
            // attachToRoot is true, so the header joins parent before its documents, which keeps
            // each title directly above its entries.
            val binding = DataBindingUtil.inflate<PartialComponentVoteDocumentsGroupBinding>(inflater, R.layout.partial_component_vote_documents_group, parent, true)
            binding.title = DCGenerateScreenComponent.createSectionTitle(documentRelation.relType, documentRelation.type, documents)
            for (entity in documents) {
                val ctx = parent.context
                // Each document gets a new component with a null parent component; its view is
                // built and bound at once, then appended.
                val component = ListDocumentComponent(DCViewComponentObject(entity), null)
                val view = component.generateView(ctx, parent)
                component.bindData(ctx, entity, ListComponentAdapter.ListEntityComponentViewHolder(view))
                parent.addView(view)
            }
        }
    }
}
