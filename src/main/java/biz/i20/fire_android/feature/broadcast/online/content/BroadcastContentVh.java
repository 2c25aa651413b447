/*
 * Holds the inflated content row binding and, on bind, sets the shared broadcast view model on it,
 * so the layout's data-binding expressions read from that model.
 */
package biz.i20.fire_android.feature.broadcast.online.content;

import biz.i20.fire_android.base.listcomponent.BaseViewHolder;
import biz.i20.fire_android.databinding.ItemBroadcastOnlineContentBinding;
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm;

public class BroadcastContentVh extends BaseViewHolder<BroadcastOnlineVm, ItemBroadcastOnlineContentBinding> {

    public BroadcastContentVh(ItemBroadcastOnlineContentBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BroadcastOnlineVm vm) {
        getBinding().setVm(vm);
    }
}
