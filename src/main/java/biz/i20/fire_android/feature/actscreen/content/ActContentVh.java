/*
 * Holds the content item's binding and, on bind, sets the ActVm as the layout's vm variable.
 */
package biz.i20.fire_android.feature.actscreen.content;

import biz.i20.fire_android.base.listcomponent.BaseViewHolder;
import biz.i20.fire_android.databinding.ItemActScreenContentBinding;
import biz.i20.fire_android.feature.actscreen.ActVm;

public class ActContentVh extends BaseViewHolder<ActVm, ItemActScreenContentBinding> {

    public ActContentVh(ItemActScreenContentBinding itemView) { super(itemView); }

    @Override
    public void bind(ActVm actVm) {
        getBinding().setVm(actVm);
    }

}
