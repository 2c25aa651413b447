/*
 * Adapts a FilterViewmodeListModel into a list row by naming its layout and wrapping the binding
 * inflated from it in a FilterViewmodeListVh.
 */
package ru.zalvero.ng.engine.component.filter.viewmode.list

import android.app.Activity
import android.databinding.ViewDataBinding

import com.ixretec.R
import com.ixretec.databinding.ItemFilterViewmodeListBinding

import ru.zalvero.base.listcomponent.BaseItem

class FilterViewmodeListItem (model: FilterViewmodeListModel,
                               activity: Activity)
    : BaseItem<FilterViewmodeListModel, FilterViewmodeListItem, FilterViewmodeListVh>(model, activity) {

    override fun createViewHolder(binding: ViewDataBinding, activity: Activity): FilterViewmodeListVh {
        // The cast assumes the binding came from the layout returned by getLayoutRes; any other
        // binding type throws ClassCastException.
        return FilterViewmodeListVh(binding as ItemFilterViewmodeListBinding, activity)
    }

    override
    fun getLayoutRes(): Int {
        return R.layout.item_filter_viewmode_list
    }
}
