/*
 * View holder that exposes the hashtag text as an observable for its data-bound layout.
 */
package ru.zalvero.ui.adapter.hashtag

import com.ixretec.databinding.ViewHashTagBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import ru.zalvero.base.databinding.model.ObservableString

class HashTagVh(binding: ViewHashTagBinding, adapter: FlexibleAdapter<out IFlexible<*>>?)
    : FlexibleViewHolder(binding.root, adapter) {

    val text: ObservableString = ObservableString()

    init {
        // The layout reads text through vm, so the set() call in bind updates the shown view.
        binding.vm = this
    }

    fun bind(hashTag: String) {
        text.set(hashTag)
    }
}
