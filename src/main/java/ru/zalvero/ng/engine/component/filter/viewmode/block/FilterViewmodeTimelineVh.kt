/*
 * Binds a timeline filter model through the base view holder alone, adding no bind logic of its
 * own.
 */
package ru.zalvero.ng.engine.component.filter.viewmode.block

import android.app.Activity

import com.ixretec.databinding.ItemFilterViewmodeTimelineBinding

import ru.zalvero.base.listcomponent.BaseViewHolder
import ru.zalvero.ng.engine.component.filter.viewmode.timeline.FilterTimelineModel

class FilterViewmodeTimelineVh(binding: ItemFilterViewmodeTimelineBinding, activity: Activity) :
        BaseViewHolder<FilterTimelineModel, ItemFilterViewmodeTimelineBinding>(binding, activity) {
}
