/*
 * View holder for the broadcast info row that attaches the view model to the data binding and
 * collapses the description.
 */
package biz.i20.fire_android.feature.broadcast.online.content

import biz.i20.fire_android.base.listcomponent.BaseViewHolder
import biz.i20.fire_android.base.util.AnimationUtils
import biz.i20.fire_android.databinding.ItemBroadcastInfoBinding
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm

class BroadcastInfoVh(binding: ItemBroadcastInfoBinding) :
        BaseViewHolder<BroadcastOnlineVm, ItemBroadcastInfoBinding>(binding) {

    override fun bind(model: BroadcastOnlineVm?) {
        binding.vm = model
        // Runs on every bind, so a recycled row always starts with its description collapsed.
        AnimationUtils.collapse(binding.description)
    }
}
