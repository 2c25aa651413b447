/*
 * Turns end-of-list scroll events on a RecyclerView into a stream of loaded post pages, and
 * appends each page to the adapter as view models. Page numbers from the scroll listener go
 * through ChannelPostLoader, and each loaded list then goes to onPostsObtained. That method reads
 * adapter.posts before appending, so the rows on both sides of the join are built against the same
 * merged list.
 */
package ru.zalvero.ng.engine.component.channel.tools

import android.support.v7.widget.RecyclerView

import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener

import io.reactivex.Observable

import ru.zalvero.database.`object`.wrap.chat.Channel
import ru.zalvero.database.`object`.wrap.chat.Post
import ru.zalvero.ng.engine.component.channel.discussion.ZalveroMessagesListAdapter
import ru.zalvero.ng.engine.component.channel.discussion.Neighborhood
import ru.zalvero.ng.engine.component.channel.vm.chat.PostVm

class ChannelPostPaginator(
    private val channel: Channel,
    private val adapter: ZalveroMessagesListAdapter,
    private val recyclerView: RecyclerView,
    private val postFactory: (Neighborhood) -> PostVm
) {
    private val postLoader = ChannelPostLoader(channel, adapter)

    /**
     * Each subscription adds its own scroll listener, removed when it is disposed, and each
     * load-more request emits its page number to be loaded and appended.
     */
    fun paginate(): Observable<List<Post>> =
        Observable.create<Int> { source ->
            val listener = object : EndlessRecyclerOnScrollListener() {
                override fun onLoadMore(currentPage: Int) {
                    source.onNext(currentPage)
                }
            }
            recyclerView.addOnScrollListener(listener)
            source.setCancellable { recyclerView.removeOnScrollListener(listener) }
        }.flatMapSingle { postLoader.loadNextPage(it) }
            .doOnNext { onPostsObtained(it) }

    private fun onPostsObtained(newPosts: List<Post>) {
        // Neighborhoods are computed against the existing posts plus the new page, so posts at the
        // join can see across the boundary; with 20 loaded posts and a page of 10, this holds 30.
        val nextPageTotal: MutableList<Post> = (adapter.posts + newPosts).toMutableList()

        // The last existing post gets its neighborhood recomputed against the merged list and its
        // row redrawn. If the adapter is empty, this step is skipped.
        adapter.posts.lastOrNull()?.let {
            adapter.update(postFactory(adapter.getNeighborhood(it, nextPageTotal)))
        }

        // Each new post is mapped to its neighborhood in the merged list, then to a view model.
        val listOfVm = newPosts.asSequence()
            .map { adapter.getNeighborhood(it, nextPageTotal) }
            .map(postFactory)
            .toList()

        // Only the new page's view models are appended, and the existing rows stay in place.
        adapter.addToEnd(listOfVm, false)
    }
}
