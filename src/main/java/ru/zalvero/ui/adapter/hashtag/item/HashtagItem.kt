/*
 * Wraps a server Hashtag model as a row backed by item_hashtag. The adapter creates a HashtagVh
 * through createViewHolder and hands it the model on each bind.
 */
package ru.zalvero.ui.adapter.hashtag.item

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ItemHashtagBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

import ru.zalvero.model.server.protobrain.response.Hashtag
import ru.zalvero.ui.adapter.hashtag.viewholder.HashtagVh

class HashtagItem(val model: Hashtag) : AbstractFlexibleItem<HashtagVh>() {

    override fun equals(other: Any?): Boolean {
        // Identity is the tag field only, so two models with the same tag count as one row.
        return other is HashtagItem && model.tag == other.model.tag
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<*>?, holder: HashtagVh?, position: Int,
                                payloads: MutableList<Any>?) {
        // A null holder skips binding.
        holder?.bind(model)
    }

    override fun createViewHolder(adapter: FlexibleAdapter<*>?, inflater: LayoutInflater?,
                                  parent: ViewGroup?): HashtagVh {
        // Throws if the inflater is null.
        val binding = DataBindingUtil.inflate<ItemHashtagBinding>(inflater!!, layoutRes, parent, false)
        return HashtagVh(binding, adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_hashtag
    }
}
