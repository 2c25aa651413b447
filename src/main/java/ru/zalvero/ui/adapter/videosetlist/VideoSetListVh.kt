/*
 * View holder for the row that hosts the horizontal video-set list. It sets itself as the layout's
 * vm and opts out of recycling. Its bind method attaches the shared inner adapter, routes clicks
 * by item type, and triggers loadMore at the right end of the list.
 */
package ru.zalvero.ui.adapter.videosetlist

import android.support.v7.widget.RecyclerView
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.ixretec.databinding.ViewVideoSetListBinding


import kotlin.Unit

import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.base.listcomponent.BaseViewHolder
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ui.adapter.addvideoset.AddVideoSetItem
import ru.zalvero.ui.adapter.addvideosetmini.AddVideoSetMiniItem
import ru.zalvero.ui.adapter.videoset.VideoSetItem

class VideoSetListVh(
        val component: DCComponent,
        binding: ViewVideoSetListBinding
) : BaseViewHolder<Unit, ViewVideoSetListBinding>(binding, component.currentActivity!!) {

    init {
        binding.vm = this
        // This holder is kept out of the RecyclerView's recycled pool.
        setIsRecyclable(false)
    }

    /**
     * Each bind sets a new click listener on the shared adapter and reattaches it to the list, and
     * has the list call loadMore when it cannot scroll further right.
     */
    fun bind(videoAdapter: ItemAdapter<BaseItem<*, *, *>>, loadMore: () -> Unit) {
        // Returning true for a video-set item or for either add item consumes the click; any other
        // item type returns false.
        videoAdapter.fastAdapter
                .withOnClickListener { view, adapter, item, position ->
                    when (item) {
                        is VideoSetItem -> onVideoSetClick(item)
                        is AddVideoSetMiniItem -> onAddItemClick()
                        is AddVideoSetItem -> onAddItemClick()
                        else -> false
                    }
                }

        binding.list.adapter = videoAdapter
        // Old listeners are cleared first so that repeated binds do not stack scroll listeners
        // that would each call loadMore.
        binding.list.clearOnScrollListeners()
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollHorizontally(1) is false once the list cannot move further right, so
                // every scroll event at that end calls loadMore again.
                if (!recyclerView.canScrollHorizontally(1)) loadMore()
            }
        })
    }

    private fun onVideoSetClick(item: VideoSetItem): Boolean {
        // Navigates to the clicked set, passing its title and id to the action factory.
        component.execute(DCActionFactory.createActionGoToVideoSetList(item.videoSet.title, item.videoSet.id))
        return true
    }

    private fun onAddItemClick(): Boolean {
        return true
    }

}
