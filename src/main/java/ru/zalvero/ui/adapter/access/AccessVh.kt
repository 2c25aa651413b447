/*
 * Holds a row's binding and an observable title that the layout reads through its vm variable.
 */
package ru.zalvero.ui.adapter.access

import com.ixretec.databinding.ViewAccessListItemBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import ru.zalvero.base.databinding.model.ObservableString

class AccessVh(
        val binding: ViewAccessListItemBinding,
        adapter: FlexibleAdapter<out IFlexible<*>>?
) : FlexibleViewHolder(binding.root, adapter) {

    val title = ObservableString()

    /**
     * vm is set before the title changes, so the layout is already bound to this holder when the
     * new text arrives.
     */
    fun bind(title: String) {
        binding.vm = this
        this.title.set(title)
    }
}
