/*
 * Edits a post optimistically. A temporary view model with the new text goes into the adapter
 * before the request. On success it is replaced by one built from the server's parsed post; on
 * failure the item is rebuilt from the saved text and image. Both the temporary and the restored
 * states write into the same post entity, so the old values must be read before anything changes
 * it.
 */
package ru.zalvero.ng.engine.component.channel.tools

import com.stfalcon.chatkit.commons.models.IMessage
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.chat.Post
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.db.ZalveroNgWrapper
import ru.zalvero.ng.engine.component.channel.discussion.ZalveroMessagesListAdapter
import ru.zalvero.ng.engine.component.channel.discussion.Neighborhood
import ru.zalvero.ng.engine.component.channel.vm.chat.PostVm
import ru.zalvero.ng.model.server.CreateChannelPostRequest
import ru.zalvero.util.kotlin.throwErrorsIfExists

/**
 * Edits a channel post: shows the new text at once and restores the old state if the server call fails.
 */
class ChannelPostEditor(
        private val adapter: ZalveroMessagesListAdapter,
        private val postFactory: (Neighborhood) -> PostVm
) {


    fun editPost(post: Post, text: String?): Single<Post> {
        // These are read before updateTemp, which overwrites the name and info fields of this same
        // entity, so these locals keep the only pre-edit values.
        val textBeforeEdit = post.info
        val imageBeforeEdit = post.attachedImage

        val ngWrapper = ZalveroNgWrapper()
        val temporalPostVm = updateTemp(post, text)
        adapter.update(temporalPostVm)

        return ZalveroApiManager.editPost(post.id, CreateChannelPostRequest.post(text, null))
                .throwErrorsIfExists()
                .observeOn(AndroidSchedulers.mainThread())
                .map { ngWrapper.parseEntityOutside("post", it.data) }
                .map(::EntityObject)
                .map(::Post)
                .doOnSuccess { updateEdited(it, temporalPostVm) }
                .doOnError { restoreStateBeforeEdit(post, textBeforeEdit, imageBeforeEdit) }
    }

    private fun restoreStateBeforeEdit(post: Post, oldText: String, oldImage: String) {
        val entity = post.entity
        entity["name"] = oldText
        entity["info"] = oldText
        entity["imageUrl"] = oldImage
        val resultingPost = Post(entity)

        // postFactory builds the view model only from the neighborhood that the adapter works out
        // for the post, so the adapter is asked for it again after the entity is changed.
        val neighbourhood = adapter.getNeighborhood(resultingPost)
        val vm = postFactory(neighbourhood)
        adapter.update(vm)
    }

    private fun updateEdited(actualPost: Post, temporalPostVm: PostVm) {
        val neighborhood = adapter.getNeighborhood(actualPost)
        val vm = postFactory(neighborhood)
        // The item is found by the temporary view model's id, because that is the item the adapter
        // now holds in place of the original.
        adapter.update(temporalPostVm.id, vm)
    }

    private fun updateTemp(post: Post, text: String?): PostVm {
        val entity = post.entity
        // Name and info both get the new text, which may be null.
        entity["name"] = text
        entity["info"] = text
        val resultingPost = Post(entity)

        val neighborhood = adapter.getNeighborhood(resultingPost)
        return postFactory(neighborhood)
    }

}
