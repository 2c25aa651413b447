/*
 * A recycler list item for the online broadcast content row. Each time a view holder is created,
 * it wraps the inflated binding in a BroadcastContentVh and also emits that binding to a subject,
 * so outside code can reach the views. Binding then passes the item's view model to the holder.
 */
package biz.i20.fire_android.feature.broadcast.online.content;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import biz.i20.fire_android.R;
import biz.i20.fire_android.base.listcomponent.BaseItem;
import biz.i20.fire_android.databinding.ItemBroadcastOnlineContentBinding;
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class BroadcastContentItem extends BaseItem<BroadcastOnlineVm, BroadcastContentItem, BroadcastContentVh> {

    /**
     * A PublishSubject replays nothing, so only subscribers already attached when a holder is
     * created receive that binding, and each holder created adds one emission.
     */
    private PublishSubject<ItemBroadcastOnlineContentBinding> binding = PublishSubject.create();

    public BroadcastContentItem(BroadcastOnlineVm vm) {
        super(vm);
    }

    public Observable<ItemBroadcastOnlineContentBinding> getBinding() {
        // hide() returns a read-only Observable, so callers can subscribe but cannot push bindings
        // in.
        return binding.hide();
    }

    @Override
    protected BroadcastContentVh createViewHolder(ViewDataBinding binding, Activity activity) {
        // The cast holds only while getLayoutRes names the layout whose binding class is
        // ItemBroadcastOnlineContentBinding; any other layout fails here with a
        // ClassCastException.
        final ItemBroadcastOnlineContentBinding contentBinding = (ItemBroadcastOnlineContentBinding) binding;
        this.binding.onNext(contentBinding);
        return new BroadcastContentVh(contentBinding);
    }

    @Override
    public int getType() {
        return R.id.broadcast_online_content_item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_broadcast_online_content;
    }

    @Override
    public void bindView(@NonNull BroadcastContentVh holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.bind(getModel());
    }
}
