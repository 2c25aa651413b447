/*
 * Wraps an ActListItemInfo as a list item: it supplies the view_fire_content layout and the
 * item_act type id, and builds an ActViewHolder from the inflated binding.
 */
package biz.i20.fire_android.feature.main.section.general.item

import android.app.Activity
import android.databinding.ViewDataBinding
import biz.i20.fire_android.R
import biz.i20.fire_android.base.listcomponent.BaseItem
import biz.i20.fire_android.databinding.ViewFireContentBinding
import biz.i20.fire_android.feature.main.section.general.item.actinfo.ActListItemInfo

open class ActItem(actInfo: ActListItemInfo)
    : BaseItem<ActListItemInfo, ActItem, ActViewHolder>(actInfo) {
    override fun getLayoutRes(): Int = R.layout.view_fire_content

    override fun getType(): Int = R.id.item_act

    override fun createViewHolder(binding: ViewDataBinding, activity: Activity): ActViewHolder {
        // The cast works only for a binding generated from view_fire_content, the layout that
        // getLayoutRes returns.
        return ActViewHolder(binding as ViewFireContentBinding)
    }
}
