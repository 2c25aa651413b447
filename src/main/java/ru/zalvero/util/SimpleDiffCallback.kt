/*
 * Feeds `DiffUtil` with two lists, answering size and per-position questions by looking up items
 * and delegating to two overridable comparisons. Subclasses usually override only those item-level
 * methods.
 */
package ru.zalvero.util

import android.support.v7.util.DiffUtil

open class SimpleDiffCallback<Model>(private val oldList: List<Model> = emptyList(),
                                     private val newList: List<Model> = emptyList()) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return areItemsTheSame(getOldItem(oldItemPosition), getNewItem(newItemPosition))
    }

    /**
     * Defaults to `equals`, which works as an identity check only when `equals` compares keys.
     * Override it to compare a stable id instead.
     */
    open fun areItemsTheSame(oldItem: Model, newItem: Model): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return areContentsTheSame(getOldItem(oldItemPosition), getNewItem(newItemPosition))
    }

    /**
     * An old item that is null never counts as unchanged, even when the new item is also null, so
     * `DiffUtil` treats it as changed content.
     */
    open fun areContentsTheSame(oldItem: Model, newItem: Model): Boolean {
        return oldItem != null && oldItem == newItem
    }

    private fun getOldItem(pos: Int) = oldList[pos]

    private fun getNewItem(pos: Int) = newList[pos]
}
