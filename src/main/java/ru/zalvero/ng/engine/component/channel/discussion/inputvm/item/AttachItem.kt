/*
 * Adapts an AssetVm into a list item that inflates the attach layout, builds an AttachVh, and
 * compares items through the model's identity and content checks.
 */
package ru.zalvero.ng.engine.component.channel.discussion.inputvm.item

import android.app.Activity
import android.databinding.ViewDataBinding

import com.ixretec.R
import com.ixretec.databinding.ComponentChannelInputAttachBinding

import ru.zalvero.base.listcomponent.BaseItem

class AttachItem(
        model: AssetVm,
        activity: Activity
) : BaseItem<AssetVm, AttachItem, AttachVh>(model, activity) {
    override fun getLayoutRes() = R.layout.component_channel_input_attach

    override fun createViewHolder(binding: ViewDataBinding, activity: Activity) =
            AttachVh(binding as ComponentChannelInputAttachBinding, activity)

    override fun isSame(other: BaseItem<*, *, *>): Boolean {
        return other is AttachItem && model.isSame(other.model)
    }

    /**
     * Equality needs both the identity match and matching contents, so a status change makes items
     * unequal while isSame still holds.
     */
    override fun equals(other: Any?): Boolean {
        return other is AttachItem && isSame(other) && model.contentsAreSame(other.model)
    }
}
