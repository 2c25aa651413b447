/*
 * Shows a document entity as a list row with its title and a document icon. bindData wraps the
 * entity in a Document and stores it, and buildActionForGenerateScreen then picks an action from
 * that document's URL. So bindData must run before the action is built, or reading the lateinit
 * property throws UninitializedPropertyAccessException. URLs ending in ".pdf" open a PDF
 * component, and any other URL gets a generic view action.
 */
package ru.zalvero.ng.engine.component.list.entity.document

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixretec.R
import com.ixretec.databinding.ItemAssetMediaBinding
import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.Document
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.component.list.entity.binding
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.factory.ActionFactoryKt
import ru.zalvero.ng.factory.DCActionFactory

class ListDocumentComponent(
    componentObject: DCComponentObject<*>,
    parentComponent: DCComponent?
) : ListEntityComponent(componentObject, parentComponent) {

    /**
     * Reassigned on every bind, so it always holds the most recently bound entity.
     */
    lateinit var document: Document

    override fun generateView(context: Context, parent: ViewGroup?): View {
        // Uses a plain inflate rather than DataBindingUtil; the binding is later reached through
        // parentHolder.binding.
        return LayoutInflater.from(context).inflate(R.layout.item_asset_media, parent, false)
    }

    override fun bindData(ctx: Context, entity: EntityObject, parentHolder: ListComponentAdapter.ListEntityComponentViewHolder) {
        super.bindData(ctx, entity, parentHolder)
        // A fresh wrapper is made on each bind, so a recycled row never keeps an older document.
        document = Document(entity)
        with(parentHolder.binding as ItemAssetMediaBinding) {
            title.text = document.title
            icon.setImageResource(R.drawable.ic_document)
        }
        // Registered on each bind, after the document field has been assigned.
        setOnRootClickListener(parentHolder)
    }

    override fun buildActionForGenerateScreen(): DCActionObject? {
        // The document URL is resolved against the asset path from the settings singleton.
        val path = document.getUrl(DCSettingsManager.getInstance().assetPath)
        // The check is case-sensitive. For example, "a/report.pdf" opens the PDF component, but
        // "a/report.PDF" falls through to the view action.
        return if (path.endsWith(".pdf")) {
            ActionFactoryKt.goToPdfComponent(document)
        } else {
            DCActionFactory.createActionView(path)
        }
    }
}
