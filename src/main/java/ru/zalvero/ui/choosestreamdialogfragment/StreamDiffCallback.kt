/*
 * Matches old and new stream rows by stream id so a list differ can pair them.
 */
package ru.zalvero.ui.choosestreamdialogfragment

import ru.zalvero.util.SimpleDiffCallback

class StreamDiffCallback(
        oldList: List<StreamItem>, newList: List<StreamItem>
) : SimpleDiffCallback<StreamItem>(oldList, newList) {

    /**
     * A row whose selection changed still counts as the same row.
     */
    override fun areItemsTheSame(oldItem: StreamItem, newItem: StreamItem) =
            oldItem.stream.id == newItem.stream.id
}
