package ru.zalvero.ng.engine.component.channel.tools

import com.google.gson.JsonObject
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.chat.Channel
import ru.zalvero.database.`object`.wrap.chat.Post
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.response.ListResponse
import ru.zalvero.ng.db.ZalveroNgWrapper
import ru.zalvero.ng.engine.component.channel.discussion.ZalveroMessagesListAdapter
import ru.zalvero.util.kotlin.throwErrorsIfExists

/**
 * Loads channel posts from server by pages
 */
class ChannelPostLoader(
        private val channel: Channel,
        private val adapter: ZalveroMessagesListAdapter
) {

    companion object {
        private const val PAGE_SIZE = 20
    }


    fun loadFirstPage(): Single<List<Post>> = load(PAGE_SIZE, 0)


    /**
     * The offset is the number of posts shown (the adapter's items hold date headers too), not
     * derived from the page. With 40 posts shown, the request asks for the 20 posts starting at
     * offset 40.
     */
    fun loadNextPage(page: Int): Single<List<Post>> = load(PAGE_SIZE, adapter.posts.size)


    private fun load(limit: Int, offset: Int): Single<List<Post>> =
            ZalveroApiManager.getPosts(channel.id, limit, offset)
                    .throwErrorsIfExists()
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(::mapAnswerToPosts)


    private fun mapAnswerToPosts(answer: ListResponse<JsonObject>): List<Post> =
            ZalveroNgWrapper().parseEntitiesOutside(answer.data, "post")
                    .map(::EntityObject)
                    .map(::Post)

}
