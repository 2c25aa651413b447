/*
 * Keeps a channel's message list current by reloading the first page of posts and merging it into
 * the adapter. startUpdate merges a 30-second timer, one immediate tick and the external refresh
 * stream. Each tick loads the first page through a ChannelPostLoader, and onPostsObtained turns
 * the result into PostVm items. Those items replace matching adapter entries or are added to the
 * start. Nothing loads until the returned Observable is subscribed.
 */
package ru.zalvero.ng.engine.component.channel.tools

import com.stfalcon.chatkit.commons.models.IMessage
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import ru.zalvero.database.`object`.wrap.chat.Channel
import ru.zalvero.database.`object`.wrap.chat.Post
import ru.zalvero.ng.engine.component.channel.discussion.ZalveroMessagesListAdapter
import ru.zalvero.ng.engine.component.channel.discussion.Neighborhood
import ru.zalvero.ng.engine.component.channel.vm.chat.PostVm

class ChannelPostUpdater(private val channel: Channel,
                         private val adapter: ZalveroMessagesListAdapter,
                         private val onRefresh: Observable<Long>,
                         private val postFactory: (Neighborhood) -> PostVm) {


    private val postLoader: ChannelPostLoader = ChannelPostLoader(channel, adapter)

    companion object {
        const val MESSAGE_REQUEST_INTERVAL_MILLIS = 30000L // 30sec
    }

    fun startUpdate(): Observable<List<Post>> {
        return Observable.merge(Observable.interval(MESSAGE_REQUEST_INTERVAL_MILLIS, TimeUnit.MILLISECONDS),
                Observable.just(1L),
                onRefresh)
                .flatMapSingle { postLoader.loadFirstPage() }
                .doOnNext(this::onPostsObtained)
    }

    private fun onPostsObtained(posts: List<Post>) {
        val currentPosts = adapter.posts
        // The fetched page takes the place of the same number of leading adapter posts; for
        // example, 3 fetched and 10 current gives the 3 fetched followed by current posts 4 to 10.
        val messagesToSort = posts + currentPosts.drop(posts.size)
        val neighborhoods = posts.map { adapter.getNeighborhood(it, messagesToSort) }
        // Reversed so that, when items are added to the start one by one, the last one added is
        // the page's first post.
        val postVmList = neighborhoods.map(postFactory).reversed()
        if (postVmList.isEmpty()) {
            adapter.updateItemCount()
        } else {
            postVmList.forEach {
                if (!adapter.update(it)) adapter.addToStart(it, false)
            }
            // The post that was first before this update gets a new neighborhood computed against
            // the merged list, since new posts may now sit next to it.
            currentPosts.firstOrNull()?.let {
                val neighborhood = adapter.getNeighborhood(it, messagesToSort)
                val postVm = postFactory(neighborhood)
                adapter.update(postVm)
            }
        }
    }
}
