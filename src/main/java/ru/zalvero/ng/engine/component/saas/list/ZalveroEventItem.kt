package ru.zalvero.ng.engine.component.saas.list

import android.app.Activity
import android.databinding.ViewDataBinding
import com.ixretec.R
import com.ixretec.databinding.ItemZalveroEventBinding
import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.saas.model.ZalveroInstanceInfo

/**
 * List item for one ZalveroInstanceInfo, shown through item_zalvero_event with a ZalveroEventVH.
 */
class ZalveroEventItem(instanceInfo: ZalveroInstanceInfo, activity: Activity)
    : BaseItem<ZalveroInstanceInfo, ZalveroEventItem, ZalveroEventVH>(instanceInfo, activity) {

    override fun getLayoutRes() = R.layout.item_zalvero_event

    override fun getType() = R.id.zalvero_event

    /**
     * The cast holds only while the binding is inflated from item_zalvero_event; any other layout
     * throws ClassCastException.
     */
    override fun createViewHolder(binding: ViewDataBinding, activity: Activity): ZalveroEventVH =
            ZalveroEventVH(binding as ItemZalveroEventBinding, activity)

}
