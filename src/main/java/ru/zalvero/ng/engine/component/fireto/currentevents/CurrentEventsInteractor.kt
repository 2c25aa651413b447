/*
 * Merges a caller-supplied list of broadcasts with the active broadcasts fetched from
 * ZalveroApiManager, attaching to each live broadcast the event now running in its room.
 * getCurrentEvents builds a stream that does nothing until refresh pushes a value into
 * refreshSubject. Each push re-runs both requests, pairs their results with zip and emits a
 * Response. Failures become Response.error inside flatMap, so one failed load does not end the
 * stream and later refreshes still work. Callers subscribe and then call refresh, and the
 * BehaviorSubject also replays the last refresh to a late subscriber.
 */
package ru.zalvero.ng.engine.component.fireto.currentevents

import biz.i20.fire_android.base.model.Response
import biz.i20.fire_android.network.response.ActInfo

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.engine.component.fireto.currentevents.data.CurrentEvent
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.model.server.ActiveBroadcast
import ru.zalvero.ng.model.server.ActiveBroadcastStatus
import ru.zalvero.ng.model.server.ActiveBroadcastsResponse
import ru.zalvero.util.ZalveroUtil

class CurrentEventsInteractor(private val actRequestFactory: () -> Single<List<ActInfo>>) {
    private val refreshSubject = BehaviorSubject.create<Unit>()

    fun getCurrentEvents(): Observable<Response<List<CurrentEvent>>> {
        val firetoBroadcasts = actRequestFactory().toObservable()

        val activeBroadcasts = ZalveroApiManager.getActiveBroadcasts()

        // Unused sample response
        val mockBroadcasts = Single.just(
                retrofit2.Response.success(
                        ActiveBroadcastsResponse(listOf(
                                ActiveBroadcast(752, ActiveBroadcastStatus.IS_LIVE, 3185),
                                ActiveBroadcast(788, ActiveBroadcastStatus.IS_LIVE, 3184)
                        ))
                )
        )

        val zalveroBroadcasts = activeBroadcasts
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // The result maps actId to the event running now in that broadcast's room, and
                    // leaves out broadcasts whose room or current event is not found.
                    val broadcastData = it.body()!!.data
                    // With no rooms to look up, the place query is skipped.
                    if (broadcastData.isEmpty()) return@map emptyMap<Int, EntityObject>()

                    val broadcastIds = broadcastData.map { it.roomId }
                    val places = DCContentManager.get("place", broadcastIds)

                    val placesWithKeys = places.associateBy { it.id }
                    val placesWithEvents = broadcastData.map {
                        val place = placesWithKeys[it.roomId]

                        // Takes the first related event whose time window contains now, so when
                        // several windows overlap, list order decides.
                        val currentEvent = place?.getRelated("event")?.firstOrNull { getEventIsNow(it) }

                        Pair(it.actId, currentEvent)
                    }

                    val placesWithEventsWithoutNulls = placesWithEvents.mapNotNull { (first, second) -> if (second == null) null else Pair(first, second) }
                    // Keyed by actId so the zip step can match on the ActInfo id, and a repeated
                    // actId keeps the last event.
                    val placesWithEventsWithoutNullsWithKeys = placesWithEventsWithoutNulls.toMap()

                    return@map placesWithEventsWithoutNullsWithKeys
                }.toObservable()

        return Observable.zip(firetoBroadcasts, zalveroBroadcasts, BiFunction<List<ActInfo>, Map<Int, EntityObject>, Response<List<CurrentEvent>>> { firetoBroadcasts, zalveroBroadcasts ->
            val currentEvents = firetoBroadcasts.map { broadcast ->
                val currentEvent = zalveroBroadcasts[broadcast.id]
                // Only live broadcasts with a matched event get the view model, and on-air
                // visibility is always false here. All other broadcasts pass through bare.
                if (currentEvent != null && broadcast.isLiveBroadcast) {
                    val user = findUser(currentEvent)
                    val place = findPlace(currentEvent)
                    val term = findTerm(currentEvent)
                    return@map CurrentEvent(broadcast, CurrentEventVm(currentEvent, place, term, user, false))
                }

                return@map CurrentEvent(broadcast)
            }
            return@BiFunction Response.success(currentEvents)
        }).let { events ->
            refreshSubject.flatMap {
                events.subscribeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(Function<Throwable, Observable<Response<List<CurrentEvent>>>> { err -> Observable.just(Response.error(err)) })
            }
        }
    }

    private fun getEventIsNow(currentEvent: EntityObject): Boolean {
        val start = LocalDateTime.ofEpochSecond(currentEvent.getLong("dateStart"), 0, ZoneOffset.UTC)
        val end = LocalDateTime.ofEpochSecond(currentEvent.getLong("dateEnd"), 0, ZoneOffset.UTC)
        val now = LocalDateTime.now(ZoneOffset.UTC)

        // Both bounds are exclusive epoch seconds in UTC. With dateStart 1000 and dateEnd 2000,
        // now at 1500 gives true, and now at exactly 1000 or 2000 gives false.
        return now.isAfter(start) && now.isBefore(end)
    }

    private fun findUser(event: EntityObject): EntityObject? {
        return event.getRelated("user").firstOrNull()
    }

    private fun findPlace(event: EntityObject): EntityObject? {
        return event.getRelated("place").firstOrNull()
    }

    private fun findTerm(event: EntityObject): EntityObject? {
        val term = ZalveroUtil.getColoredEntityRecursive(event)

        return term
    }

    /**
     * Triggers one reload in every stream returned by getCurrentEvents.
     */
    fun refresh() {
        refreshSubject.onNext(Unit)
    }
}
