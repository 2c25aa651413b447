/*
 * View holder that wraps a data binding and uses the binding's root view as its item view.
 */
package biz.i20.fire_android.base.listcomponent;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import biz.i20.fire_android.BR;

public class BaseViewHolder<Model, Binding extends ViewDataBinding> extends RecyclerView.ViewHolder {
    Binding binding;

    public BaseViewHolder(Binding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Model model) {
        // The holder itself, not the model, becomes the layout's vm variable; the base class
        // ignores the model argument, so subclasses use it.
        binding.setVariable(BR.vm, this);
    }

    @SuppressWarnings("unused")
    public Binding getBinding() {
        return binding;
    }
}
