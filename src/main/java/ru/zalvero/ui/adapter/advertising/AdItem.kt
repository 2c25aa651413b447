/*
 * Base for ad list items: the item keeps the activity, and its AdVh holder binds itself as the
 * layout's vm variable at construction. bind only calls setImage; subclasses supply image loading
 * and the click action.
 */
package ru.zalvero.ui.adapter.advertising

import android.app.Activity
import android.content.Context
import android.databinding.ViewDataBinding

import com.ixretec.BR

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import ru.zalvero.base.util.context

abstract class AdItem<VH : AdItem.AdVh<*>>(
        val activity: Activity
) : AbstractFlexibleItem<VH>() {

    abstract class AdVh<Binding : ViewDataBinding>(
            val binding: Binding,
            adapter: FlexibleAdapter<out IFlexible<*>>?,
            val activity: Activity
    ) : FlexibleViewHolder(binding.root, adapter) {

        val context: Context = binding.context

        init {
            with(binding) {
                // this@AdVh is needed because a bare this inside with(binding) would refer to the
                // binding.
                setVariable(BR.vm, this@AdVh)
            }
        }

        fun bind() {
            setImage()
        }

        abstract fun onClick()

        abstract fun setImage()
    }
}
