/*
 * Load-more footer row that carries no data. It names the item_load_more layout and wraps the
 * inflated binding in a LoadMoreVh, with no bindView override.
 */
package ru.zalvero.ui.adapter.item

import android.app.Activity
import android.databinding.ViewDataBinding

import com.ixretec.R
import com.ixretec.databinding.ItemLoadMoreBinding

import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.ui.adapter.viewholder.LoadMoreVh

class LoadMoreItem(activity: Activity) : BaseItem<Unit, LoadMoreItem, LoadMoreVh>(Unit, activity) {

    override fun getLayoutRes(): Int {
        return R.layout.item_load_more
    }

    override fun equals(other: Any?): Boolean {
        // Every LoadMoreItem equals every other, so it counts as one row.
        return other is LoadMoreItem
    }

    override fun createViewHolder(binding: ViewDataBinding, activity: Activity): LoadMoreVh {
        return LoadMoreVh(binding as ItemLoadMoreBinding, activity)
    }
}
