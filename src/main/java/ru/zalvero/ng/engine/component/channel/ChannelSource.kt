/*
 * Keeps one shared, periodically refreshed channel list for DCComponent subscribers. While at
 * least one subscriber is registered, the stream loads from the server at once, then re-emits
 * every 30 seconds, and it stops when the count drops to zero. forceUpdate restarts this cycle.
 * Loaded channels are mapped, filtered, sorted and cached on the main thread.
 */
package ru.zalvero.ng.engine.component.channel

import com.google.gson.JsonObject

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.chat.Channel
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.response.ListResponse
import ru.zalvero.ng.db.ZalveroNgWrapper
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.manager.functions.Functions
import ru.zalvero.util.kotlin.throwErrorsIfExists

object ChannelSource {

    /**
     * Last processed list; null sends the next cache read to the server.
     */
    private var channels: List<Channel>? = null

    private val subscribersObservable: BehaviorSubject<List<DCComponent>> = BehaviorSubject.create()

    private val subscribers = mutableListOf<DCComponent>()

    private val forceUpdateSource = BehaviorSubject.create<Boolean>()
    private val updater = createChannelsOnUpdate(forceUpdateSource)

    init {
        // The BehaviorSubject holds this value, so the first subscriber starts loading without
        // calling forceUpdate.
        forceUpdateSource.onNext(true)
    }

    fun forceUpdate() {
        forceUpdateSource.onNext(true)
    }

    /**
     * A component added twice is counted twice and needs two dispose calls; every caller gets the
     * same shared stream.
     */
    fun subscribeToChannelsUpdate(component: DCComponent): Observable<List<Channel>> {
        subscribers.add(component)
        subscribersObservable.onNext(subscribers)
        return updater
    }

    fun dispose(component: DCComponent) {
        if (subscribers.remove(component)) {
            subscribersObservable.onNext(subscribers)
        }
    }

    private fun createChannelsOnUpdate(forceUpdateSource: Observable<Boolean>): Observable<List<Channel>> {
        // Each force update resubscribes to the count, which the BehaviorSubject replays, so the
        // timer restarts with a server load; switchMap drops the previous timer and any pending
        // request.
        return forceUpdateSource
            .switchMap { subscribersObservable.map { it.size } }
            .switchMap { subscribersCount ->
                if (subscribersCount == 0) {
                    Observable.empty()
                } else {
                    // The initial -1 and the first tick reload from the server, later ticks use the cache
                    Observable.merge(Observable.just(-1L), Observable.interval(30L, TimeUnit.SECONDS))
                        .switchMapSingle { getChannels(it > 0) }
                }

            }
            .share()
    }

    private fun getChannels(fromCache: Boolean): Single<List<Channel>> {
        return if (fromCache) {
            channels?.let {
                Single.just(it)
            } ?: requestChannels()
        } else {
            // Clearing first makes cache reads go back to the server until this load succeeds.
            channels = null
            requestChannels()
        }
    }

    /**
     * A failed load leaves the cache as it was.
     */
    fun requestChannels(): Single<List<Channel>> {
        return loadChannelsFromServer()
                .observeOn(AndroidSchedulers.mainThread())
                .map { map(it) }
                .map { filter(it) }
                .map { sort(it) }
                .doOnSuccess { channels = it }
    }

    private fun loadChannelsFromServer() = ZalveroApiManager.getChannels().throwErrorsIfExists()

    private fun map(response: ListResponse<JsonObject>) = ZalveroNgWrapper()
            .parseEntities(response.data, EntityObject.CHANNEL)
            .asSequence()
            .map { EntityObject(it) }
            .map { Channel(it) }
            .toList()

    private fun filter(channels: List<Channel>) = channels
            .filterNot { needToHide(it) }

    /**
     * Reversing puts channels in the opposite order to ChannelListSorter.
     */
    private fun sort(channels: List<Channel>) = channels
            .sortedWith(ChannelListSorter())
            .reversed()

    /**
     * Feedback channels show only with the feedbackChannelOnChannelList function, and personal
     * channels only once they have posts.
     */
    private fun needToHide(channel: Channel) = when (channel.channelType) {
        Channel.Type.FEEDBACK -> !Functions.hasAccessToFunction("feedbackChannelOnChannelList")
        Channel.Type.PERSONAL -> channel.posts.isEmpty()
        else -> false
    }

}
