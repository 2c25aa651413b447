/*
 * Presents a place as a list row by delegating to a PlaceItem built once from the entity. The item
 * inflates the view and binds it, and its click callback forwards to onItemClick. The row is drawn
 * without a divider.
 */
package ru.zalvero.ng.engine.component.list.entity

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.ixretec.databinding.ItemPlaceBinding

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.entity.placeitem.Place
import ru.zalvero.ng.engine.component.list.entity.placeitem.PlaceItem
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter

class ListPlaceNgComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) : ListEntityComponent(componentObject, parentComponent) {

    /**
     * Lazy, so entity is read on first use rather than during construction. It throws if entity is
     * still null then.
     */
    val item: PlaceItem by lazy  {
        PlaceItem(Place(entity!!)) { onItemClick() }
    }

    override fun bindData(ctx: Context, entity: EntityObject, parentHolder: ListComponentAdapter.ListEntityComponentViewHolder) {
        super.bindData(ctx, entity, parentHolder)
        // The second argument is passed as null.
        item.bindView(parentHolder.getBinding<ItemPlaceBinding>(), null)
    }


    override fun generateView(context: Context, parent: ViewGroup?): View {
        return item.generateView(context, parent)
    }

    override fun needDivider(): Boolean {
        return false
    }
}
