/*
 * Deletes a channel post on the server and then updates the message list on the main thread. It
 * removes the post's item and clears the selection if that post was selected, then emits the post
 * that was passed in.
 */
package ru.zalvero.ng.engine.component.channel.tools

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.zalvero.database.`object`.wrap.chat.Post
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.engine.component.channel.discussion.ZalveroMessagesListAdapter

class ChannelPostDeleter(
        private val channelPostSelector: ChannelPostSelector,
        private val adapter: ZalveroMessagesListAdapter
) {

    fun deletePost(post: Post): Single<Post> =
            ZalveroApiManager.deletePost(post.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess {
                        // This runs only on success, so a failed request leaves the list and the
                        // selection as they were.
                        onPostDeleted(post)
                    }
                    .map { post }

    private fun onPostDeleted(post: Post) {
        adapter.deleteById(post.id.toString())
        if (channelPostSelector.isPostSelected(post)) {
            channelPostSelector.clearSelection()
        }
    }

}
