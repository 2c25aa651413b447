/*
 * No-connection error row with a refresh button, wired like the empty-state row. The item stores
 * the refresh callback, bindView hands it to the holder, and the holder's click listener calls it.
 * The holder is also exposed to the layout as vm.
 */
package ru.zalvero.ui.adapter.item

import android.app.Activity
import android.databinding.ViewDataBinding

import com.ixretec.R
import com.ixretec.databinding.ItemErrorConnectionEmptyBinding

import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.base.listcomponent.BaseViewHolder

class ErrorNoConnectionEmptyItem(private val refreshClickListener: () -> Unit,
                                 activity: Activity) : BaseItem<Unit, ErrorNoConnectionEmptyItem,
                ErrorNoConnectionEmptyItem.ErrorNoConnectionEmptyVh>(Unit, activity) {

    override fun equals(other: Any?): Boolean {
        // Matches any other instance, so only one such row is treated as distinct.
        return other is ErrorNoConnectionEmptyItem
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_error_connection_empty
    }

    override fun createViewHolder(binding: ViewDataBinding,
                                  activity: Activity): ErrorNoConnectionEmptyVh {
        return ErrorNoConnectionEmptyVh(binding as ItemErrorConnectionEmptyBinding, activity)
    }

    override fun bindView(holder: ErrorNoConnectionEmptyVh, payloads: List<Any?>?) {
        super.bindView(holder, payloads)
        // Reassigned on each bind so that a recycled holder calls this item's callback.
        holder.refreshClick = refreshClickListener
    }

    class ErrorNoConnectionEmptyVh(binding: ItemErrorConnectionEmptyBinding,
                                   activity: Activity)
        : BaseViewHolder<Unit, ItemErrorConnectionEmptyBinding>(binding, activity) {

        /**
         * The default no-op covers clicks that come before the first bind.
         */
        var refreshClick: () -> Unit = {}

        init {
            binding.vm = this
            binding.refresh.setOnClickListener { refresh() }
        }

        fun refresh() {
            refreshClick()
        }
    }
}
