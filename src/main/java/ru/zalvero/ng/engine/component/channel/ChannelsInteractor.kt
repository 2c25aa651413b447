/*
 * Wraps two API calls in Rx Singles. Each response passes through throwErrorsIfExists, then
 * switches to the Android main thread. Its data is then parsed by a new ZalveroNgWrapper into
 * EntityObject values.
 */
package ru.zalvero.ng.engine.component.channel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.db.ZalveroNgWrapper
import ru.zalvero.util.kotlin.throwErrorsIfExists

object ChannelsInteractor {
    /**
     * Parses the response data as a single "channel" entity. The parse and the wrap run on the
     * main thread because observeOn comes before them.
     */
    fun createDiscussionChannel(channel: PendingChannel): Single<EntityObject> =
            ZalveroApiManager.createDiscussionChannel(channel)
                    .throwErrorsIfExists()
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { ZalveroNgWrapper().parseEntityOutside("channel", it.data) }
                    .map { EntityObject(it) }

    /**
     * Parses the data as a list of "post" entities and wraps each one in EntityObject; limit and
     * offset go to the API unchanged.
     */
    fun getPosts(channelId: Int, limit: Int, offset: Int): Single<List<EntityObject>> =
            ZalveroApiManager.getPosts(channelId, limit, offset)
                    .throwErrorsIfExists()
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { ZalveroNgWrapper().parseEntitiesOutside(it.data, "post").map { EntityObject(it) } }
}
