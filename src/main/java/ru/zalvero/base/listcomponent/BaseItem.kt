/*
 * Wraps a model as a FastAdapter list item. The item's layout resource serves as its view type.
 * The view holder is built over a data binding of the inflated view, and bindView passes the model
 * and a change Bundle to the holder.
 */
package ru.zalvero.base.listcomponent

import android.app.Activity
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.view.View

import com.mikepenz.fastadapter.items.GenericAbstractItem

import javax.annotation.Nonnull

abstract class BaseItem<Model, Item : BaseItem<Model, Item, VH>, VH : BaseViewHolder<Model, ViewDataBinding>>
    (model: Model, val activity: Activity)
    : GenericAbstractItem<Model, Item, VH>(model) {

    /**
     * Items that share a layout also share recycled view holders.
     */
    override fun getType(): Int {
        return layoutRes
    }

    override fun getViewHolder(view: View): VH {
        // Throws a null-pointer exception if the view's layout is not a data-binding layout.
        val binding = DataBindingUtil.bind<ViewDataBinding>(view)!!
        return createViewHolder(binding, activity)
    }

    protected abstract fun createViewHolder(binding: ViewDataBinding, activity: Activity): VH

    @Nonnull
    override fun getModel(): Model = super.getModel()

    override fun bindView(holder: VH, payloads: List<Any?>?) {
        super.bindView(holder, payloads)
        // Only the first payload is read, and it must be a Bundle. With no payloads, an empty
        // Bundle makes the holder do a full bind.
        val models = if (payloads != null && payloads.isNotEmpty()) {
            payloads[0] as Bundle
        } else {
            Bundle()
        }

        holder.bind(model, models)
    }

    open fun isSame(other: BaseItem<*, *, *>) = model == other.model

    open fun computePayloads(other: BaseItem<*, *, *>) = Bundle()

    /**
     * Only the models are compared, so items of different subclasses that wrap equal models are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is BaseItem<*, *, *> && model == other.model
    }

    override fun toString(): String {
        return model.toString()
    }
}
