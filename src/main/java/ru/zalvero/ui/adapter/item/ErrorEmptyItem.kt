/*
 * Empty-state error row with a refresh button. The item holds the callback, each bindView copies
 * it into the holder, and the holder's button click invokes it.
 */
package ru.zalvero.ui.adapter.item

import android.app.Activity
import android.databinding.ViewDataBinding

import com.ixretec.R
import com.ixretec.databinding.ItemErrorEmptyBinding

import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.base.listcomponent.BaseViewHolder

class ErrorEmptyItem(private val refreshClickListener: () -> Unit,
                     activity: Activity) : BaseItem<Unit, ErrorEmptyItem, ErrorEmptyItem.ErrorEmptyVh>(Unit, activity) {

    override fun equals(other: Any?): Boolean {
        // Any two instances are equal, so a list treats them as one row.
        return other is ErrorEmptyItem
    }

    override fun createViewHolder(binding: ViewDataBinding, activity: Activity): ErrorEmptyVh {
        return ErrorEmptyVh(binding as ItemErrorEmptyBinding, activity)
    }

    override fun bindView(holder: ErrorEmptyVh, payloads: List<Any?>?) {
        super.bindView(holder, payloads)
        // Set on every bind because holders are recycled and must call the current item's
        // callback.
        holder.refreshClick = refreshClickListener
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_error_empty
    }

    class ErrorEmptyVh(binding: ItemErrorEmptyBinding,
                       activity: Activity) : BaseViewHolder<Unit, ItemErrorEmptyBinding>(binding, activity) {

        /**
         * Stays a no-op until bound, so early clicks do nothing.
         */
        var refreshClick: () -> Unit = {}

        init {
            binding.refresh.setOnClickListener { refresh() }
        }

        fun refresh() {
            refreshClick()
        }
    }
}
