/*
 * Full-screen progress row with no data (Unit) and no binding logic of its own. It only supplies
 * the item_fullscreen_progress layout and a holder built from that binding.
 */
package ru.zalvero.ui.adapter.item

import android.app.Activity
import android.databinding.ViewDataBinding

import com.ixretec.R
import com.ixretec.databinding.ItemFullscreenProgressBinding

import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.base.listcomponent.BaseViewHolder

class FullscreenProgressItem(activity: Activity) : BaseItem<Unit, FullscreenProgressItem,
        FullscreenProgressItem.FullscreenProgressVh>(Unit, activity) {

    override fun equals(other: Any?): Boolean {
        // All instances are equal, so the adapter sees a single progress row.
        return other is FullscreenProgressItem
    }

    override fun createViewHolder(binding: ViewDataBinding,
                                  activity: Activity): FullscreenProgressItem.FullscreenProgressVh {
        // The cast fails if the binding is not an ItemFullscreenProgressBinding.
        return FullscreenProgressVh(binding as ItemFullscreenProgressBinding, activity)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_fullscreen_progress
    }

    class FullscreenProgressVh(binding: ItemFullscreenProgressBinding,
                               activity: Activity) : BaseViewHolder<Unit, ItemFullscreenProgressBinding>(binding, activity)
}
