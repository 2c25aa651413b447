/*
 * Tells FastAdapter's diffing how to compare lists of BaseItem: isSame decides identity, equals
 * decides whether contents changed, and computePayloads supplies the partial-update payload; the
 * class is open so a list can override these rules.
 */
package ru.zalvero.util

import com.mikepenz.fastadapter.commons.utils.DiffCallback

import ru.zalvero.base.listcomponent.BaseItem

open class BaseDiffCallback : DiffCallback<BaseItem<*, *, *>> {

    override fun getChangePayload(oldItem: BaseItem<*, *, *>, oldPosition: Int, newItem: BaseItem<*, *, *>, newPosition: Int): Any? {
        return oldItem.computePayloads(newItem)
    }

    override fun areItemsTheSame(oldItem: BaseItem<*, *, *>, newItem: BaseItem<*, *, *>): Boolean {
        return oldItem.isSame(newItem)
    }

    override fun areContentsTheSame(oldItem: BaseItem<*, *, *>, newItem: BaseItem<*, *, *>): Boolean {
        return oldItem == newItem
    }
}
