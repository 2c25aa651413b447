/*
 * Adapter row that shows a progress layout and carries no data. Its model is Unit, its equality
 * depends only on its type, and its holder adds nothing to BaseViewHolder.
 */
package ru.zalvero.ui.adapter.item

import android.app.Activity
import android.databinding.ViewDataBinding
import com.ixretec.R
import com.ixretec.databinding.ItemProgressSimpleBinding
import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.base.listcomponent.BaseViewHolder

class SimpleProgressItem(activity: Activity): BaseItem<Unit, SimpleProgressItem, SimpleProgressItem.SimpleProgressVh>(Unit, activity) {
    /**
     * Any two SimpleProgressItem instances compare equal, so the list cannot tell one progress row
     * from another.
     */
    override fun equals(other: Any?): Boolean {
        return when(other) {
            is SimpleProgressItem -> true
            else -> false
        }
    }

    override fun getLayoutRes() = R.layout.item_progress_simple

    override fun createViewHolder(binding: ViewDataBinding, activity: Activity) =
            SimpleProgressVh(binding as ItemProgressSimpleBinding, activity)

    class SimpleProgressVh(binding: ItemProgressSimpleBinding, activity: Activity):
            BaseViewHolder<Unit, ItemProgressSimpleBinding>(binding, activity)
}
