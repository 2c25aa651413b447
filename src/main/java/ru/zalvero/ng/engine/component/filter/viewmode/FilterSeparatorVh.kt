package ru.zalvero.ng.engine.component.filter.viewmode

import android.app.Activity
import com.ixretec.databinding.ItemFilterSeparatorBinding
import ru.zalvero.base.listcomponent.BaseViewHolder

/**
 * Single item with line between filter items
 */
internal class FilterSeparatorVh(
    binding: ItemFilterSeparatorBinding,
    activity: Activity
) : BaseViewHolder<Unit, ItemFilterSeparatorBinding>(binding, activity)
