/*
 * Supplies the list row that draws a line between filter items; it carries no data, so its model
 * is Unit.
 */
package ru.zalvero.ng.engine.component.filter.viewmode

import android.app.Activity
import android.databinding.ViewDataBinding
import com.ixretec.R
import com.ixretec.databinding.ItemFilterSeparatorBinding
import ru.zalvero.base.listcomponent.BaseItem

internal class FilterSeparatorItem(
    activity: Activity
) : BaseItem<Unit, FilterSeparatorItem, FilterSeparatorVh>(Unit, activity) {

    override fun getLayoutRes() = R.layout.item_filter_separator

    /**
     * The layout id doubles as the view type, so every separator shares one type.
     */
    override fun getType(): Int = R.layout.item_filter_separator

    override fun createViewHolder(binding: ViewDataBinding, activity: Activity) =
            FilterSeparatorVh(binding as ItemFilterSeparatorBinding, this.activity)
}
