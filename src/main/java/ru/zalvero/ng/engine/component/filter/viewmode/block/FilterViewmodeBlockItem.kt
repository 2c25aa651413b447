/*
 * Connects a FilterViewmodeBlockModel to its list row: it supplies the block layout resource and
 * wraps the binding in a FilterViewmodeBlockVh, which builds the grid of entries.
 */
package ru.zalvero.ng.engine.component.filter.viewmode.block

import android.app.Activity
import android.databinding.ViewDataBinding

import com.ixretec.R
import com.ixretec.databinding.ItemFilterViewmodeBlockBinding

import ru.zalvero.base.listcomponent.BaseItem

class FilterViewmodeBlockItem(model: FilterViewmodeBlockModel, activity: Activity) :
        BaseItem<FilterViewmodeBlockModel, FilterViewmodeBlockItem, FilterViewmodeBlockVh>(model, activity) {

    /**
     * The cast holds only when the binding was inflated from item_filter_viewmode_block, the
     * layout returned below.
     */
    override fun createViewHolder(binding: ViewDataBinding, activity: Activity) = FilterViewmodeBlockVh(binding as ItemFilterViewmodeBlockBinding, activity)

    override fun getLayoutRes() = R.layout.item_filter_viewmode_block
}
