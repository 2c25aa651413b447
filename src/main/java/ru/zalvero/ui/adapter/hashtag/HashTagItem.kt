/*
 * Shows one hashtag string as a FlexibleAdapter row. createViewHolder inflates the view_hash_tag
 * layout through data binding into a HashTagVh, and bindViewHolder pushes the string into that
 * holder.
 */
package ru.zalvero.ui.adapter.hashtag

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ViewHashTagBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class HashTagItem(val hashTag: String) : AbstractFlexibleItem<HashTagVh>() {

    /**
     * Two items count as the same row when their strings match, even if they are different
     * instances.
     */
    override fun equals(other: Any?): Boolean {
        return other is HashTagItem && other.hashTag == hashTag
    }

    override fun createViewHolder(adapter: FlexibleAdapter<out IFlexible<*>>?,
                                  inflater: LayoutInflater, parent: ViewGroup?): HashTagVh {
        // attachToParent is false, so the list attaches the view itself.
        val binding = DataBindingUtil.inflate<ViewHashTagBinding>(inflater, layoutRes, parent, false)
        return HashTagVh(binding, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<out IFlexible<*>>?,
                                holder: HashTagVh, position: Int, payloads: MutableList<Any>?) {
        holder.bind(hashTag)
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_hash_tag
    }
}
