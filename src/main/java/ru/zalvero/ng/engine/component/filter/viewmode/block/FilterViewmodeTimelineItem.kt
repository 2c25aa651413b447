/*
 * Connects a FilterTimelineModel to its list row, supplying the timeline layout and wrapping its
 * binding in a FilterViewmodeTimelineVh.
 */
package ru.zalvero.ng.engine.component.filter.viewmode.block

import android.app.Activity
import android.databinding.ViewDataBinding

import com.ixretec.R
import com.ixretec.databinding.ItemFilterViewmodeTimelineBinding

import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.ng.engine.component.filter.viewmode.timeline.FilterTimelineModel

class FilterViewmodeTimelineItem(model: FilterTimelineModel, activity: Activity) :
        BaseItem<FilterTimelineModel, FilterViewmodeTimelineItem, FilterViewmodeTimelineVh>(model, activity) {

    /**
     * The cast holds only for a binding inflated from item_filter_viewmode_timeline.
     */
    override fun createViewHolder(binding: ViewDataBinding, activity: Activity) = FilterViewmodeTimelineVh(binding as ItemFilterViewmodeTimelineBinding, activity)

    /**
     * Reports the layout id as the item type, which FilterViewmodeBlockItem leaves to the base
     * class.
     */
    override fun getType() = R.layout.item_filter_viewmode_timeline

    override fun getLayoutRes() = R.layout.item_filter_viewmode_timeline
}
