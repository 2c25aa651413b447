/*
 * Base class for FastAdapter items built on data binding. It binds the row view to create a holder
 * and uses the layout resource as the view type. It then forwards the holder-level bind to a
 * binding-level bindView for subclasses.
 */
package ru.zalvero.ng.engine.component.myprofile

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.View
import com.mikepenz.fastadapter.items.AbstractItem

abstract class SimpleItem<Binding : ViewDataBinding> : AbstractItem<SimpleItem<Binding>, SimpleVh<Binding>>() {
    override fun getViewHolder(view: View): SimpleVh<Binding> {
        // This fails when the view's layout has no data binding.
        val binding = DataBindingUtil.bind<Binding>(view)
                ?: throw TypeCastException("null cannot be cast to non-null type Binding")
        return SimpleVh(binding)
    }

    override fun getType() = layoutRes

    override fun bindView(holder: SimpleVh<Binding>, payloads: List<Any>?) {
        super.bindView(holder, payloads)
        bindView(holder.binding, payloads)
    }

    /**
     * Subclasses that override this must call super to keep this item set on the binding.
     */
    open fun bindView(binding: Binding, payloads: List<Any>?) {
        // generated data binding variable id
        binding.setVariable(6, this)
    }
}
