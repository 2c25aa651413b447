/*
 * Holder that keeps a row's data binding and reads its context from it.
 */
package ru.zalvero.ng.engine.component.myprofile

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import ru.zalvero.base.util.context

class SimpleVh<Binding : ViewDataBinding>(val binding: Binding) : RecyclerView.ViewHolder(binding.root) {
    val context get() = binding.context
}
