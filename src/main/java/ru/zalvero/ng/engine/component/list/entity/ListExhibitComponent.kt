/*
 * Renders an exhibit as a list row. It inflates its own item layout, and after the base bind it
 * binds itself and its entity to the row's data binding, then hooks up the root click listener. A
 * tap is backed by a navigation action to the entity's screen, titled with the exhibit title
 * string.
 */
package ru.zalvero.ng.engine.component.list.entity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ComponentExhibitListItemBinding

import ru.zalvero.ZalveroApplication
import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.ng.factory.DCActionFactory

open class ListExhibitComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent)
    : ListEntityComponent(componentObject, parentComponent) {

    override fun generateView(context: Context, parent: ViewGroup?): View {
        // attachToRoot is false, so the adapter, not the inflater, adds the view to parent. Parent
        // only supplies layout params and may be null.
        return LayoutInflater.from(context).inflate(R.layout.component_exhibit_list_item, parent, false)
    }

    override fun bindData(ctx: Context, entity: EntityObject, parentHolder: ListComponentAdapter.ListEntityComponentViewHolder) {
        super.bindData(ctx, entity, parentHolder)

        val binding = parentHolder.getBinding<ComponentExhibitListItemBinding>()
        binding.vm = this
        // the component's own entity, not the bound parameter
        binding.entity = this.entity

        setOnRootClickListener(parentHolder)
    }

    override fun buildActionForGenerateScreen(): DCActionObject? {
        // Subclasses override this to send a tap to a different screen while keeping this row
        // layout and binding.
        return DCActionFactory.goToEntityComponent(entity, ZalveroApplication.getInstance().getString(R.string.exhibit_title))
    }
}
