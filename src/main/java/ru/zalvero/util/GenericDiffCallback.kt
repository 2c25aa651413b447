package ru.zalvero.util

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.commons.utils.DiffCallback

/**
 * Items are the same when their identifiers are, and unchanged when they are equal.
 */
class GenericDiffCallback<Item : IItem<*, *>> : DiffCallback<Item> {

    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem.identifier == newItem.identifier

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem

    override fun getChangePayload(oldItem: Item, oldItemPosition: Int, newItem: Item, newItemPosition: Int): Any? = null
}
