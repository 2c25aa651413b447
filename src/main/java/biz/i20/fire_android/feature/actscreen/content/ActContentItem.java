/*
 * Wraps an ActVm as one list item that renders with the item_act_screen_content layout. When the
 * list asks for a view holder, the item casts the generic binding to the content binding,
 * publishes it through getBinding so outside code can reach the views, and hands it to
 * ActContentVh. Each later bind call first lets BaseItem do its work and then pushes the model
 * into the holder.
 */
package biz.i20.fire_android.feature.actscreen.content;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import biz.i20.fire_android.R;
import biz.i20.fire_android.base.listcomponent.BaseItem;
import biz.i20.fire_android.databinding.ItemActScreenContentBinding;
import biz.i20.fire_android.feature.actscreen.ActVm;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class ActContentItem extends BaseItem<ActVm, ActContentItem, ActContentVh> {

    /**
     * A PublishSubject replays nothing, so a subscriber only sees bindings created after it
     * subscribes; subscribe before the list builds holders.
     */
    private PublishSubject<ItemActScreenContentBinding> binding = PublishSubject.create();


    public ActContentItem(ActVm actVm) { super(actVm); }

    public Observable<ItemActScreenContentBinding> getBinding() { return binding.hide(); }

    @Override
    protected ActContentVh createViewHolder(ViewDataBinding binding, Activity activity) {
        ItemActScreenContentBinding contentBinding = (ItemActScreenContentBinding) binding;
        // This emits once per created holder, so a recycled list can emit several bindings over
        // the item's life.
        this.binding.onNext(contentBinding);
        return new ActContentVh(contentBinding);
    }

    @Override public int getType() {
        return R.id.act_content_item;
    }

    @Override public int getLayoutRes() {
        return R.layout.item_act_screen_content;
    }

    @Override public void bindView(@NonNull ActContentVh viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        viewHolder.bind(getModel());
    }
}
