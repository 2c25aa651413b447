/*
 * Holds one list row's binding. bind stores the model in a plain field and an observable field,
 * then sets the holder itself as the layout's vm variable.
 */
package ru.zalvero.base.listcomponent

import android.app.Activity
import android.content.Context
import android.databinding.ObservableField
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import com.ixretec.BR

import ru.zalvero.base.util.context

open class BaseViewHolder<Model, out Binding : ViewDataBinding>(
        val binding: Binding,
        val activity: Activity)
    : RecyclerView.ViewHolder(binding.root) {
    var model: Model? = null
    val oModel = ObservableField<Model>()
    val ctx = binding.context

    open fun bind(model: Model) {
        this.model = model
        oModel.set(model)
        // binding variable id that receives this view holder
        binding.setVariable(BR.vm, this)
    }

    fun bind(model: Model, payloads: Bundle) {
        this.model = model
        oModel.set(model)
        binding.setVariable(BR.vm, this)
        // An empty Bundle means a full bind. Otherwise applyPayloads runs; by default it also does
        // a full bind, so subclasses override it for partial updates.
        if (payloads.isEmpty) {
            bind(model)
        } else {
            applyPayloads(model, payloads)
        }
    }

    open fun applyPayloads(model: Model, payloads: Bundle) {
        bind(model)
    }
}
