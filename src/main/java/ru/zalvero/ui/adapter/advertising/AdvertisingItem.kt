/*
 * Wraps a DCComponent as a list entry. It builds one AdvertisingItemInteractor from the component
 * and passes it, with the component and activity, to each AdvertisingVh it creates. bindView gives
 * the holder this item. All instances compare equal.
 */
package ru.zalvero.ui.adapter.advertising

import android.app.Activity
import android.databinding.ViewDataBinding
import android.support.v7.app.AppCompatActivity

import com.ixretec.R
import com.ixretec.databinding.ItemAdvertizingBinding

import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.ng.engine.component.DCComponent

class AdvertisingItem(activity: AppCompatActivity, val component: DCComponent) :
        BaseItem<Unit, AdvertisingItem, AdvertisingVh>(Unit, activity) {

    override fun getLayoutRes(): Int = R.layout.item_advertizing

    /**
     * Reset to 0 each time createViewHolder builds a new holder.
     */
    var curScrollPosition: Int = 0

    private val interactor: AdvertisingItemInteractor

    init {
        interactor = AdvertisingItemInteractor(component)
        // isUserListedOnce belongs to the AdvertisingVh class rather than to one holder, so
        // constructing any item clears it for all holders.
        AdvertisingVh.isUserListedOnce = false
    }

    override fun createViewHolder(binding: ViewDataBinding, activity: Activity): AdvertisingVh {
        curScrollPosition = 0
        return AdvertisingVh(binding as ItemAdvertizingBinding, interactor, component, activity as AppCompatActivity)
    }

    override fun bindView(holder: AdvertisingVh, payloads: List<Any?>?) {
        super.bindView(holder, payloads)
        holder.bind(this)
    }

    override fun equals(other: Any?): Boolean {
        return other is AdvertisingItem
    }

    /**
     * Delegates to the interactor created in init, the same instance given to every holder this
     * item creates.
     */
    fun refresh() {
        interactor.refresh()
    }
}
