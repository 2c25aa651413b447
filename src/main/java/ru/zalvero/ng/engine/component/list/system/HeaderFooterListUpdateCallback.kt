/*
 * Forwards list change callbacks, such as those that a DiffUtil result dispatches, to the
 * content-only notify methods of the wrapped adapter. Positions and counts pass through unchanged,
 * so they count from the first content item, and shifting them past any header rows is left to the
 * adapter.
 */
package ru.zalvero.ng.engine.component.list.system

import android.support.v7.util.ListUpdateCallback
import android.support.v7.widget.RecyclerView

class HeaderFooterListUpdateCallback<ContentVH: RecyclerView.ViewHolder, HeaderVH: RecyclerView.ViewHolder, FooterVH: RecyclerView.ViewHolder>(
        private val headerFooterRecyclerViewAdapter: HeaderFooterRecyclerViewAdapter<ContentVH, HeaderVH, FooterVH>
) : ListUpdateCallback {

    /**
     * The payload is dropped, so partial-bind payloads never reach the adapter.
     */
    override fun onChanged(position: Int, count: Int, payload: Any?) {
        headerFooterRecyclerViewAdapter.notifyContentItemRangeChanged(position, count)
    }

    override fun onMoved(from: Int, to: Int) {
        headerFooterRecyclerViewAdapter.notifyContentItemMoved(from, to)
    }

    override fun onInserted(position: Int, count: Int) {
        headerFooterRecyclerViewAdapter.notifyContentItemRangeInserted(position, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        headerFooterRecyclerViewAdapter.notifyContentItemRangeRemoved(position, count)
    }
}
