/*
 * Sends a channel post optimistically. A placeholder post built locally is shown at the top of the
 * list as soon as sendPost is called, before the returned Single is subscribed. Once the server
 * responds, the response is parsed into a Post on the main thread, and updateSent swaps the
 * placeholder's row for a view model of the real post. The placeholder's id is the key that links
 * the two steps.
 */
package ru.zalvero.ng.engine.component.channel.tools

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.assets.AssetImage
import ru.zalvero.database.`object`.wrap.chat.Channel
import ru.zalvero.database.`object`.wrap.chat.Post
import ru.zalvero.database.`object`.wrap.user.User
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.db.ZalveroNgWrapper
import ru.zalvero.ng.engine.component.channel.discussion.ZalveroMessagesListAdapter
import ru.zalvero.ng.engine.component.channel.discussion.Neighborhood
import ru.zalvero.ng.engine.component.channel.vm.chat.PostVm
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.engine.manager.TimeManager
import ru.zalvero.ng.model.server.CreateChannelPostRequest
import ru.zalvero.util.UtilsKt
import ru.zalvero.util.kotlin.throwErrorsIfExists

class ChannelPostSender(
    private val channel: Channel,
    private val adapter: ZalveroMessagesListAdapter,
    private val postFactory: (Neighborhood) -> PostVm
) {
    fun sendPost(text: String?, attachments: List<AssetImage>?): Single<Post> {
        val postEntity = createPostEntity(text)
        val post = Post(postEntity)

        // The placeholder's Neighborhood has null neighbors, so it is built on its own, without
        // surrounding posts.
        val temporalPostVm = postFactory(Neighborhood(post, null, null))
        adapter.addToStart(temporalPostVm, true)

        return ZalveroApiManager.createChannelPost(channel.id, CreateChannelPostRequest.post(text, attachments))
            .throwErrorsIfExists()
            .observeOn(AndroidSchedulers.mainThread())
            .map { ZalveroNgWrapper().parseEntityOutside("post", it.data) }
            .map { EntityObject(it) }
            .map { Post(it) }
            .doOnSuccess { updateSent(it, temporalPostVm) }
    }

    private fun updateSent(actualPost: Post, temporalPostVm: PostVm) {
        // The neighborhood comes from the adapter's current list. The update is keyed by the
        // placeholder's id, so the real post replaces that row.
        val neighborhood = adapter.getNeighborhood(actualPost)
        val vm: PostVm = postFactory(neighborhood)
        adapter.update(temporalPostVm.id, vm)
    }

    private fun createPostEntity(text: String?): EntityObject {
        // If there is no current user entity, user is null and every author field below is set to
        // null.
        val user = DCUserManager.getUserAsEntity()?.let { User(it) }

        val postEntity = EntityObject()
        // The temporary id lies in [0, 1e9); for example, a random value of 0.25 gives 250000000.
        postEntity.id = (1e9 * Math.random()).toInt()

        // For null or blank text, name and info are left unset. Otherwise, name holds the md5 of
        // the text.
        if (!text.isNullOrBlank()) {
            postEntity.set("name", UtilsKt.md5(text))
            postEntity.set("info", text)
        }

        postEntity.set("created", TimeManager.currentTimeSeconds())
        postEntity.set("authorName", user?.name)
        postEntity.set("authorSurName", user?.surName)
        postEntity.set("authorImageUrl", user?.imageUrl)
        postEntity.set("author", user?.id)
        return postEntity
    }
}
