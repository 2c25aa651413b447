/*
 * Holds one stream row's view binding and exposes observable selected and title values that the
 * layout reads through its vm variable.
 */
package ru.zalvero.ui.choosestreamdialogfragment

import android.support.v7.widget.RecyclerView

import com.ixretec.databinding.ViewStreamListItemBinding

import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.databinding.model.ObservableString

class StreamVh(
        val binding: ViewStreamListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    val selected = ObservableBool()
    val title = ObservableString()

    init {
        binding.vm = this
    }

    /**
     * Copies the item's state into the observables, so a reused holder shows the new row.
     */
    fun bind(item: StreamItem) {
        selected.set(item.selected)
        title.set(item.title)
    }
}
