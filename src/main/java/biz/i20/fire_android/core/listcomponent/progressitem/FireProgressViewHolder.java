/*
 * Binds the progress item's view, with the model fixed to FireProgress and the binding to
 * ViewFireProgressBinding.
 */
package biz.i20.fire_android.core.listcomponent.progressitem;

import biz.i20.fire_android.base.listcomponent.BaseViewHolder;
import biz.i20.fire_android.databinding.ViewFireProgressBinding;

public class FireProgressViewHolder extends BaseViewHolder<FireProgress, ViewFireProgressBinding> {

    public FireProgressViewHolder(ViewFireProgressBinding binding) {
        super(binding);
    }
}
