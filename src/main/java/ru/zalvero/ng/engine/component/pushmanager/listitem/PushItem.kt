/*
 * A list item that inflates the push row layout and wraps its binding in a PushVh.
 */
package ru.zalvero.ng.engine.component.pushmanager.listitem

import android.app.Activity
import android.databinding.ViewDataBinding
import com.ixretec.R
import com.ixretec.databinding.ComponentPushListItemBinding
import ru.zalvero.base.listcomponent.BaseItem

class PushItem(
        model: PushVm,
        activity: Activity)
    : BaseItem<PushVm, PushItem, PushVh>(model, activity) {

    override fun getLayoutRes(): Int = R.layout.component_push_list_item

    override fun createViewHolder(binding: ViewDataBinding, activity: Activity) =
            PushVh(binding as ComponentPushListItemBinding, activity)

    /**
     * Row identity comes from the push id, while equals compares view models. An item whose push
     * changed but kept its id counts as the same item with new content.
     */
    override fun isSame(other: BaseItem<*, *, *>): Boolean =
            other is PushItem && other.model.push.id == model.push.id

    override fun equals(other: Any?): Boolean =
            other is PushItem && other.model == model
}
