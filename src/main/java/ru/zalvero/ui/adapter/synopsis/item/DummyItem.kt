/*
 * Filler row backed by item_dummy and a DummyVh, with no model and no binding logic of its own.
 */
package ru.zalvero.ui.adapter.synopsis.item

import android.app.Activity
import android.databinding.ViewDataBinding
import com.ixretec.R
import com.ixretec.databinding.ItemDummyBinding
import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.ui.adapter.synopsis.viewholder.DummyVh

class DummyItem(activity: Activity) :
        BaseItem<Unit, DummyItem, DummyVh>(Unit, activity) {

    /**
     * Any DummyItem equals any other, so separate dummy rows are indistinguishable.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is DummyItem -> true
            else -> false
        }
    }

    override fun getLayoutRes() = R.layout.item_dummy

    override fun createViewHolder(binding: ViewDataBinding, activity: Activity): DummyVh {
        return DummyVh(binding as ItemDummyBinding, activity)
    }
}
