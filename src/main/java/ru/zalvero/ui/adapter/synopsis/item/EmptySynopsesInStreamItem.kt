/*
 * Row shown when a stream has no synopses. Unlike the other items, it extends FlexibleAdapter's
 * AbstractFlexibleItem directly, inflates its own data binding, and sets a string-resource message
 * on each bind.
 */
package ru.zalvero.ui.adapter.synopsis.item

import android.databinding.DataBindingUtil
import android.support.annotation.StringRes
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixretec.R
import com.ixretec.databinding.ItemEmptyConspectsInStreamBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.viewholders.FlexibleViewHolder

class EmptySynopsesInStreamItem(@StringRes val text: Int = R.string.synopsis_list_in_stream_empty) : AbstractFlexibleItem<EmptySynopsesInStreamItem.EmptySynopsesInStreamVh>() {

	/**
	 * Equality is by type, so items with different text resources still compare equal.
	 */
	override fun equals(other: Any?) = when (other) {
		is EmptySynopsesInStreamItem -> true
		else -> false
	}

	override fun getLayoutRes() = R.layout.item_empty_conspects_in_stream

	override fun createViewHolder(adapter: FlexibleAdapter<*>, inflater: LayoutInflater, parent: ViewGroup?): EmptySynopsesInStreamVh {
		// The view is inflated with attachToParent false because RecyclerView attaches it to the
		// parent itself.
		val binding = DataBindingUtil.inflate<ItemEmptyConspectsInStreamBinding>(inflater, R.layout.item_empty_conspects_in_stream, parent, false)
		return EmptySynopsesInStreamVh(binding, adapter)
	}

	/**
	 * Position and payloads are ignored; the text is set again on every bind.
	 */
	override fun bindViewHolder(adapter: FlexibleAdapter<*>?, holder: EmptySynopsesInStreamVh, position: Int, payloads: MutableList<Any>?) {
		holder.bind(text)
	}

	class EmptySynopsesInStreamVh(val binding: ItemEmptyConspectsInStreamBinding, adapter: FlexibleAdapter<*>): FlexibleViewHolder(binding.root, adapter) {

		fun bind(@StringRes textRes: Int) {
			binding.emptyMessage.setText(textRes)
		}
	}
}
