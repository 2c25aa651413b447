/*
 * Adapts a FilterViewmodeCheckboxesModel into a list row: getLayoutRes names the row layout, and
 * createViewHolder wraps the binding made from that layout in a FilterViewmodeCheckboxesVh.
 */
package ru.zalvero.ng.engine.component.filter.viewmode.checkboxes

import android.app.Activity
import android.databinding.ViewDataBinding

import com.ixretec.R
import com.ixretec.databinding.ItemFilterViewmodeCheckboxesBinding

import ru.zalvero.base.listcomponent.BaseItem

class FilterViewmodeCheckboxItem(model: FilterViewmodeCheckboxesModel,
                                 activity: Activity)
    : BaseItem<FilterViewmodeCheckboxesModel, FilterViewmodeCheckboxItem, FilterViewmodeCheckboxesVh>(model, activity) {

    override
    fun createViewHolder(binding: ViewDataBinding, activity: Activity): FilterViewmodeCheckboxesVh {
        // The cast holds only if the binding was inflated from the layout that getLayoutRes
        // returns; any other binding type throws ClassCastException.
        return FilterViewmodeCheckboxesVh(binding as ItemFilterViewmodeCheckboxesBinding,
                activity)
    }

    override
    fun getLayoutRes(): Int {
        return R.layout.item_filter_viewmode_checkboxes
    }


}
