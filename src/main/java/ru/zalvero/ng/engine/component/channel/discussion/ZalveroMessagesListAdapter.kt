/*
 * Extends the chatkit MessagesListAdapter for PostVm items. Each overridden add or delete method
 * reports the new item count through a callback. Helpers read the posts back in adapter order and
 * find a post's neighbours by id, treating a lower index as newer. The sender id is the user's id
 * as a string, or "anonymous" when there is no user.
 */
package ru.zalvero.ng.engine.component.channel.discussion

import com.stfalcon.chatkit.messages.MessagesListAdapter
import ru.zalvero.database.`object`.wrap.chat.Channel
import ru.zalvero.database.`object`.wrap.chat.Post
import ru.zalvero.database.`object`.wrap.user.User
import ru.zalvero.ng.engine.component.channel.vm.chat.PostVm

/**
 * onItemCountChanged receives itemCount after each overridden mutation, once the super call has
 * finished.
 */
class ZalveroMessagesListAdapter(
        channel: Channel,
        me: User?,
        val onItemCountChanged: (Int) -> Unit
) : MessagesListAdapter<PostVm>(me?.id?.toString() ?: "anonymous", ChannelPostHolders(), ChannelPostImageLoader) {

    override fun addToStart(message: PostVm?, scroll: Boolean) {
        super.addToStart(message, scroll)
        updateItemCount()
    }

    override fun addToEnd(messages: List<PostVm>?, reverse: Boolean) {
        super.addToEnd(messages, reverse)
        updateItemCount()
    }

    override fun delete(message: PostVm?) {
        super.delete(message)
        updateItemCount()
    }

    override fun delete(messages: MutableList<PostVm>?) {
        super.delete(messages)
        updateItemCount()
    }

    override fun deleteById(id: String?) {
        super.deleteById(id)
        updateItemCount()
    }

    override fun deleteByIds(ids: Array<out String>?) {
        super.deleteByIds(ids)
        updateItemCount()
    }

    override fun deleteSelectedMessages() {
        super.deleteSelectedMessages()
        updateItemCount()
    }

    /**
     * It is public, so it can be called after changes made through methods not overridden here.
     */
    fun updateItemCount() {
        onItemCountChanged(itemCount)
    }

    /**
     * Builds a new list on each access and skips any entry whose item is not a PostVm.
     */
    val posts: List<Post>
        get() = items.asSequence().map { it.item }.filterIsInstance<PostVm>().map { it.post }.toMutableList()

    val postVms: List<PostVm>
        get() = items.asSequence().map { it.item }.filterIsInstance<PostVm>().toMutableList()

    /**
     * Returns the entry before the match. For a missing post, the index is -1 and getOrNull(-2)
     * returns null.
     */
    private fun getNewer(post: Post, items: List<Post> = posts): Post? {
        val index = items.indexOfFirst { it.id == post.id }
        // RECYCLER_VIEW INDEXING!
        return items.getOrNull(index - 1)
    }

    /**
     * The -1 check is needed: without it, a missing post would give index 0 and return the newest
     * post.
     */
    private fun getOlder(post: Post, items: List<Post> = posts): Post? {
        val index = items.indexOfFirst { it.id == post.id }
        // RECYCLER_VIEW INDEXING!
        return if (index == -1) null else items.getOrNull(index + 1)
    }

    /**
     * Passing one precomputed items list avoids rebuilding posts for both lookups.
     */
    fun getNeighborhood(post: Post, items: List<Post> = posts) = Neighborhood(
            post, getNewer(post, items), getOlder(post, items)
    )

    /**
     * Returns null when the post is absent. indexOf matches with equals, while the neighbour
     * lookups match by id.
     */
    fun getNeighborhoodOrNull(post: Post, items: List<Post> = posts) = items.indexOf(post).takeIf { it != -1 }?.let {
        getNeighborhood(
                post, items
        )
    }

    /**
     * Takes one snapshot of posts for all arguments; a post passed twice keeps a single map entry.
     */
    fun getNeighborhoodsFor(vararg posts: Post): Map<Post, Neighborhood> = this.posts.let { allPosts ->
        mapOf(*posts.map { it to getNeighborhood(it, allPosts) }.toTypedArray())
    }
}
