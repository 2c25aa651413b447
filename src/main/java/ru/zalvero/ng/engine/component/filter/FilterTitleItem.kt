/*
 * Turns a filter subtitle model into a list row by supplying the subtitle layout and wrapping that
 * layout's binding in a FilterTitleVh holder.
 */
package ru.zalvero.ng.engine.component.filter

import android.app.Activity
import android.databinding.ViewDataBinding
import com.ixretec.R
import com.ixretec.databinding.ItemFilterSubtitleBinding
import ru.zalvero.base.listcomponent.BaseItem

internal class FilterTitleItem(
    model: FilterTitleVm,
    activity: Activity
) : BaseItem<FilterTitleVm, FilterTitleItem, FilterTitleVh>(model, activity) {

    override fun getLayoutRes() = R.layout.item_filter_subtitle

    /**
     * The cast assumes the binding was inflated from the subtitle layout.
     */
    override fun createViewHolder(binding: ViewDataBinding, activity: Activity) =
            FilterTitleVh(binding as ItemFilterSubtitleBinding, this.activity)
}
