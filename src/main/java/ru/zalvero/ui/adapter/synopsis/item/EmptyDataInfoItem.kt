/*
 * Placeholder row for a synopsis list with no data. It reports its layout id as its view type and
 * builds an EmptyDataInfoVh from the inflated binding.
 */
package ru.zalvero.ui.adapter.synopsis.item

import android.app.Activity
import android.databinding.ViewDataBinding
import com.ixretec.R
import com.ixretec.databinding.ItemEmptyDataInfoBinding
import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.ui.adapter.synopsis.viewholder.EmptyDataInfoVh

class EmptyDataInfoItem(activity: Activity) :
        BaseItem<Unit, EmptyDataInfoItem, EmptyDataInfoVh>(Unit, activity) {

    /**
     * Using the layout resource as the view type gives this row a type distinct from rows with
     * other layouts.
     */
    override fun getType(): Int = R.layout.item_empty_data_info

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is EmptyDataInfoItem -> true
            else -> false
        }
    }

    override fun getLayoutRes() = R.layout.item_empty_data_info

    override fun createViewHolder(binding: ViewDataBinding, activity: Activity): EmptyDataInfoVh {
        return EmptyDataInfoVh(binding as ItemEmptyDataInfoBinding, activity)
    }
}
