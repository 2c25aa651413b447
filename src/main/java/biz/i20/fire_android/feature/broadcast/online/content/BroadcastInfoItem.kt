/*
 * List item for the broadcast info row that supplies its type id and layout and creates its view
 * holder. Each time a view holder is created, the binding is pushed into a subject. Observers of
 * binding therefore receive every binding created after they subscribe.
 */
package biz.i20.fire_android.feature.broadcast.online.content

import android.app.Activity
import android.databinding.ViewDataBinding

import biz.i20.fire_android.R
import biz.i20.fire_android.base.listcomponent.BaseItem
import biz.i20.fire_android.databinding.ItemBroadcastInfoBinding
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class BroadcastInfoItem(vm: BroadcastOnlineVm) : BaseItem<BroadcastOnlineVm,
        BroadcastInfoItem, BroadcastInfoVh>(vm) {

    override fun getType(): Int {
        return R.id.broadcast_info
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_broadcast_info
    }

    override fun createViewHolder(binding: ViewDataBinding, activity: Activity?):
            BroadcastInfoVh {
        binding as ItemBroadcastInfoBinding
        // PublishSubject keeps no history, so a binding emitted before anyone subscribes to
        // binding is never delivered.
        bindingItem.onNext(binding)
        return BroadcastInfoVh(binding)
    }

    private val bindingItem: PublishSubject<ItemBroadcastInfoBinding> by lazy {
        PublishSubject.create<ItemBroadcastInfoBinding>()
    }

    val binding: Observable<ItemBroadcastInfoBinding>
        get() = bindingItem.hide()
}
