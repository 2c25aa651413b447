/*
 * Keeps at most one selected post and redraws the affected rows by rebuilding their view models
 * through the factory. select toggles: tapping the selected post clears it, and tapping another
 * replaces it and redraws the old one too.
 */
package ru.zalvero.ng.engine.component.channel.tools

import ru.zalvero.database.`object`.wrap.chat.Post
import ru.zalvero.ng.engine.component.channel.discussion.ZalveroMessagesListAdapter
import ru.zalvero.ng.engine.component.channel.discussion.Neighborhood
import ru.zalvero.ng.engine.component.channel.vm.chat.PostVm

class ChannelPostSelector(
    private val adapter: ZalveroMessagesListAdapter,
    private val postFactory: (Neighborhood) -> PostVm
) {
    /**
     * Although this is a list, select clears it before adding, so it never holds more than one
     * post.
     */
    private val selectedPosts: MutableList<Post> = mutableListOf()

    fun select(post: Post) {
        if (selectedPosts.contains(post)) {
            cancelSelection()
        } else {
            val postSelected = selectedPosts.firstOrNull()
            clearSelection()
            selectedPosts.add(post)
            // Redraw the previously selected post so it loses its selection state
            postSelected?.let { adapter.update(postFactory(adapter.getNeighborhood(it))) }
        }

        // This runs in both branches, so the tapped post is redrawn whether it was just selected
        // or deselected.
        adapter.update(postFactory(adapter.getNeighborhood(post)))
    }

    fun clearSelection() {
        // This does not redraw anything, so callers must update rows themselves, as
        // cancelSelection does.
        selectedPosts.clear()
    }

    fun cancelSelection() {
        selectedPosts.firstOrNull()?.let {
            clearSelection()
            adapter.update(postFactory(adapter.getNeighborhood(it)))
        }
    }

    /**
     * Matches by id, while select's contains check uses equals.
     */
    fun isPostSelected(post: Post): Boolean = selectedPosts.any { it.id == post.id }
}
