/*
 * Placeholder row for the main list when there is no data. It carries Unit as its model and hands
 * the inflated binding to EmptyDataMainInfoVh.
 */
package ru.zalvero.ui.adapter.main

import android.app.Activity
import android.databinding.ViewDataBinding
import com.ixretec.R
import com.ixretec.databinding.ItemMainEmptyDataInfoBinding
import ru.zalvero.base.listcomponent.BaseItem

class EmptyDataMainInfoItem(activity: Activity) :
        BaseItem<Unit, EmptyDataMainInfoItem, EmptyDataMainInfoVh>(Unit, activity) {

    /**
     * Equality is by type only, so every instance matches every other.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is EmptyDataMainInfoItem -> true
            else -> false
        }
    }

    override fun getLayoutRes() = R.layout.item_main_empty_data_info

    override fun createViewHolder(binding: ViewDataBinding, activity: Activity): EmptyDataMainInfoVh {
        return EmptyDataMainInfoVh(binding as ItemMainEmptyDataInfoBinding, activity)
    }
}
