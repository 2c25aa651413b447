/*
 * Compares list components by their entities alone. Items count as the same, and as unchanged,
 * exactly when their entities are equal.
 */
package ru.zalvero.util

import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent

class ListEntityComponentDiffCallback(oldList: List<ListEntityComponent>, newList: List<ListEntityComponent>) :
        SimpleDiffCallback<ListEntityComponent>(oldList, newList) {
    override fun areItemsTheSame(oldItem: ListEntityComponent, newItem: ListEntityComponent) =
            oldItem.entity == newItem.entity

    override fun areContentsTheSame(oldItem: ListEntityComponent, newItem: ListEntityComponent) =
            oldItem.entity == newItem.entity
}
