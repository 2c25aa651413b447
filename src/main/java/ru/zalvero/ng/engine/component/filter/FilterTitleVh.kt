package ru.zalvero.ng.engine.component.filter

import android.app.Activity
import com.ixretec.databinding.ItemFilterSubtitleBinding
import ru.zalvero.base.listcomponent.BaseViewHolder

/**
 * Filter title item view holder
 */
internal class FilterTitleVh(
    binding: ItemFilterSubtitleBinding,
    activity: Activity
) : BaseViewHolder<FilterTitleVm, ItemFilterSubtitleBinding>(binding, activity)
